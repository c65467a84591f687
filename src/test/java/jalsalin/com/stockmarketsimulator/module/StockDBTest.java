/*
 * Exercises the database that AppModule.provideDb builds, opening it before each test and closing
 * it after. Blocking DAO calls and their assertions run inside io on one background thread, so
 * they run in order and off the test thread. LiveData queries are read on the test thread through
 * live, which waits for the first value, or the first one that meets a condition. The cases cover
 * the DAO methods the jobs call, the account row the Summary observes, search ordering, order
 * types and the leaderboard's top ten.
 */
package jalsalin.com.stockmarketsimulator.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

import jalsalin.com.stockmarketsimulator.AppHost;
import jalsalin.com.stockmarketsimulator.db.PortfolioStockDao;
import jalsalin.com.stockmarketsimulator.db.PortfolioTransactionDao;
import jalsalin.com.stockmarketsimulator.db.StockDB;
import jalsalin.com.stockmarketsimulator.db.WatchTopDao;
import jalsalin.com.stockmarketsimulator.entity.Account;
import jalsalin.com.stockmarketsimulator.entity.LeaderBoard;
import jalsalin.com.stockmarketsimulator.entity.PortfolioStock;
import jalsalin.com.stockmarketsimulator.entity.PortfolioTransaction;
import jalsalin.com.stockmarketsimulator.entity.Search;
import jalsalin.com.stockmarketsimulator.entity.ShareTwitterHistory;
import jalsalin.com.stockmarketsimulator.entity.UserTransaction;
import jalsalin.com.stockmarketsimulator.entity.WatchTop;
import jalsalin.com.stockmarketsimulator.entity.WithdrawHistory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** stock.db as AppModule builds it, with the DAO calls and queries that the jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class StockDBTest {
    /**
     * One thread keeps successive io calls in submission order; it is shut down in close after the
     * database.
     */
    private final ExecutorService disk = Executors.newSingleThreadExecutor();
    private StockDB db;

    @Before
    public void open() {
        db = new AppModule().provideDb(RuntimeEnvironment.getApplication());
    }

    @After
    public void close() {
        db.close();
        disk.shutdown();
    }

    @Test
    public void everyDaoMethodThatAJobCallsRunsOnIt() throws Exception {
        // One Callable holds every step, so a failing assertion inside surfaces from io as an
        // ExecutionException and fails the test.
        io(() -> {
            db.accountDao().insert(new Account());
            PortfolioStockDao stocks = db.portfolioStockDao();
            stocks.insert(stock("bitcoin", 2));
            // A stock with quantity 0; the Normal queries below leave it out, so
            // getPortfolioStockNormalBySlug gives null and the list counts 1.
            stocks.insert(stock("ethereum", 0));
            stocks.update(10.0, 12.0, 4.0, 20.0, "bitcoin");
            stocks.update(13.0, 6.0, 30.0, "bitcoin");
            stocks.update("bitcoin", 14.0, 13.0);
            stocks.updateQuantity("bitcoin", 3);
            stocks.updateAvailableQuantity("bitcoin", 1);
            PortfolioStock held = stocks.getPortfolioStockBySymbol("bitcoin");
            // The expected values show which call wins for each column: 3 and 1 from the quantity
            // setters, 14 and 13 from the third update, 6 and 30 from the second.
            assertEquals(Arrays.asList(3.0, 1.0, 14.0, 13.0, 6.0, 30.0), Arrays.asList(held.getQuantity(),
                    held.getAvailableQuantity(), held.getPrice(), held.getOld_price(), held.getChange(), held.getPercentChange()));
            assertEquals("bitcoin", stocks.getAvailablePortfolioStockBySymbol("bitcoin").getSlug());
            assertNull(stocks.getPortfolioStockNormalBySlug("ethereum"));
            assertEquals(1, stocks.getListPortfolioStockNormal().size());
            PortfolioTransactionDao orders = db.portfolioTransactionDao();
            orders.insert(order(7L, "bitcoin", 0, 100));
            orders.insert(order(8L, "bitcoin", 0, 200));
            // Orders dated 100 and 200: from date 150 only the order dated 200 is returned.
            assertEquals(1, orders.getPortfolioFromDate("bitcoin", 150L).size());
            assertEquals(2, orders.getPortfolioBySymbol("bitcoin").size());
            assertEquals("bitcoin", orders.getPortfolioTransaction(7L).getSlug());
            orders.deleteTransactionID(7L);
            assertNull(orders.getPortfolioTransaction(7L));
            WatchTopDao watch = db.watchTopDao();
            WatchTop top = new WatchTop();
            top.setSlug("bitcoin");
            watch.insert(top);
            watch.updateCoin("bitcoin", 14, 1, 5);
            assertEquals(14.0, watch.getWatchTop("bitcoin").getCurrent_price(), 0);
            assertEquals(1, watch.getListWatchTopNormal().size());
            // After this delete, the LiveData reads below give null for the ticker and an empty
            // list.
            watch.deleteWatchTopID(watch.getWatchTop("bitcoin").getId());
            Search coin = search("bitcoin", "Bitcoin", "BTC", 1, null);
            db.searchDao().insert(coin);
            // updateCoin rewrites the existing bitcoin row rather than adding one, so the history
            // still counts 1.
            db.searchDao().updateCoin("bitcoin", "Bitcoin", "XBT", 2);
            assertEquals("XBT", db.searchDao().getSearchBySlug("bitcoin").getSymbol());
            assertEquals(1, db.searchDao().getHistory().size());
            db.withdrawHistoryDao().insert(new WithdrawHistory());
            db.shareTwitterDao().insert(new ShareTwitterHistory());
            UserTransaction trade = new UserTransaction();
            trade.setId("t1");
            trade.setWallet("0xabc");
            db.userTransactionDao().insert(trade);
            // The same object gets a new id and is inserted as a list; both rows share wallet
            // "0xabc", so that wallet's list counts 2.
            trade.setId("t2");
            db.userTransactionDao().insert(Arrays.asList(trade));
            db.leaderBoardDao().insert(Arrays.asList(new LeaderBoard("0xabc", 1.0, 0.0)));
            return null;
        });
        // These counts follow from the first block: the zero-quantity ethereum stock is left out,
        // and order 7 was deleted, leaving order 8.
        assertEquals(1, live(db.portfolioStockDao().getListPortfolioStock()).size());
        assertEquals(1, live(db.portfolioTransactionDao().getListPortfolioTransactions()).size());
        assertNull(live(db.watchTopDao().getWatchTopByTicker("bitcoin")));
        assertEquals(0, live(db.watchTopDao().getListWatchTop()).size());
        assertEquals(1, live(db.withdrawHistoryDao().getAllWithdrawHistory()).size());
        assertEquals(1, live(db.shareTwitterDao().getAllShareTwitterHistory()).size());
        assertEquals(2, live(db.userTransactionDao().getListUserTransactions("0xabc")).size());
        // The deletes and their checks share one io call, so the checks see every delete already
        // done.
        io(() -> {
            db.accountDao().deleteAccount();
            db.portfolioStockDao().delete();
            db.portfolioTransactionDao().delete();
            db.watchTopDao().delete();
            db.withdrawHistoryDao().delete();
            db.shareTwitterDao().delete();
            assertNull(db.accountDao().getFirst());
            assertEquals(0, db.portfolioTransactionDao().getPortfolioTransactionDoneNormal().size());
            return null;
        });
    }

    /** The Summary observes the account; each trade's update of cash and invested shows there. */
    @Test
    public void accountTotalsFollowTheirUpdates() throws Exception {
        // The LiveData is taken before any account exists, so its first value is null.
        LiveData<Account> summary = db.accountDao().getFirstLive();
        assertNull(live(summary));
        io(() -> {
            Account account = new Account();
            account.setAccount_uninvested(1000.0);
            account.setAccount_available(1000.0);
            db.accountDao().insert(account);
            return null;
        });
        // The condition skips a stale null that the LiveData may still deliver before the insert
        // reaches it.
        assertEquals(1000.0, live(summary, a -> a != null).getAccount_uninvested(), 0);
        io(() -> {
            db.accountDao().updateUninvestedValue(750);
            db.accountDao().updateStockAccount(250.0);
            db.accountDao().updateAvailabelAccount(900);
            db.accountDao().updateRewardedValue(3);
            return null;
        });
        // The four updates run as separate statements and may each emit; waiting for a non-null
        // rewarded value waits for the last one.
        Account account = live(summary, a -> a.getAccount_rewarded() != null);
        assertEquals(Arrays.asList(750.0, 250.0, 900.0, 3.0), Arrays.asList(account.getAccount_uninvested(),
                account.getAccount_stock(), account.getAccount_available(), account.getAccount_rewarded()));
    }

    /** The search bar lists by keyword in name or symbol, the coins picked last first, then by rank. */
    @Test
    public void searchByKeyword() throws Exception {
        io(() -> {
            db.searchDao().insert(search("bitcoin", "Bitcoin", "BTC", 1, null));
            db.searchDao().insert(search("ethereum", "Ethereum", "ETH", 2, null));
            db.searchDao().insert(search("bitcoin-cash", "Bitcoin Cash", "BCH", 20, null));
            db.searchDao().insert(search("wrapped-bitcoin", "Wrapped Bitcoin", "WBTC", 15, 1700000000L));
            return null;
        });
        // "btc" matches symbols BTC and WBTC regardless of case, but not BCH or the name "Bitcoin
        // Cash"; wrapped-bitcoin comes first because only it has a timestamp.
        assertEquals(Arrays.asList("wrapped-bitcoin", "bitcoin"), slugs(live(db.searchDao().search("btc"))));
        // "Bit" matches three names: the picked coin first, then ranks 1 and 20.
        assertEquals(Arrays.asList("wrapped-bitcoin", "bitcoin", "bitcoin-cash"), slugs(live(db.searchDao().search("Bit"))));
        // An empty keyword matches every coin: the picked one, then ranks 1, 2 and 20.
        assertEquals(Arrays.asList("wrapped-bitcoin", "bitcoin", "ethereum", "bitcoin-cash"), slugs(live(db.searchDao().search(""))));
        assertTrue(live(db.searchDao().search("zzz")).isEmpty());
    }

    /** Type 0 is a filled order; 1 (limit) and 2 (stop-loss) are pending until matched or refunded. */
    @Test
    public void pendingOrdersByType() throws Exception {
        io(() -> {
            db.portfolioTransactionDao().insert(order(1L, "bitcoin", 0, 100));
            db.portfolioTransactionDao().insert(order(2L, "bitcoin", 1, 200));
            db.portfolioTransactionDao().insert(order(3L, "bitcoin", 2, 300));
            db.portfolioTransactionDao().insert(order(4L, "ethereum", 1, 400));
            db.portfolioTransactionDao().insert(order(5L, "ethereum", 0, 500));
            // Types 1 and 2 across both coins come back in id order; the type 0 orders fall in the
            // done list.
            assertEquals(Arrays.asList(2L, 3L, 4L), ids(db.portfolioTransactionDao().getPortfolioPendingOrderNormal()));
            assertEquals(Arrays.asList(1L, 5L), ids(db.portfolioTransactionDao().getPortfolioTransactionDoneNormal()));
            assertEquals(Arrays.asList(1L), ids(db.portfolioTransactionDao().getPortfolioTransactionBuy("bitcoin")));
            return null;
        });
        // For one coin the LiveData lists pending orders in the reverse of the order above: 3,
        // dated 300, before 2, dated 200.
        assertEquals(Arrays.asList(3L, 2L), ids(live(db.portfolioTransactionDao().getPortfolioPendingOrder("bitcoin"))));
    }

    @Test
    public void leaderBoardIsTheTopTenByBalance() throws Exception {
        io(() -> {
            List<LeaderBoard> users = new ArrayList<>();
            for (int i = 1; i <= 12; i++) {
                // Balances are i*7 mod 13, which gives the distinct values 1 to 12: 0x11 gets 12
                // and 0x9 gets 11, while 0x4 (2) and 0x2 (1) fall outside the top ten.
                users.add(new LeaderBoard("0x" + i, (double) (i * 7 % 13), 0.0));
            }
            db.leaderBoardDao().insert(users);
            return null;
        });
        List<String> top = new ArrayList<>();
        for (LeaderBoard user : live(db.leaderBoardDao().getTop10ListLeaderBoard())) {
            top.add(user.getWalletAddress());
        }
        assertEquals(Arrays.asList("0x11", "0x9", "0x7", "0x5", "0x3", "0x1", "0x12", "0x10", "0x8", "0x6"), top);
    }

    /**
     * Blocks until the work is done; an exception thrown inside comes out of get wrapped in
     * ExecutionException.
     */
    private <T> T io(Callable<T> work) throws Exception {
        return disk.submit(work).get();
    }

    /** The first value that the LiveData gives to an observer, as a screen would see it. */
    private static <T> T live(LiveData<T> data) {
        return live(data, value -> true);
    }

    /** The first value that the LiveData gives to an observer that meets the condition. */
    private static <T> T live(LiveData<T> data, Predicate<T> condition) {
        List<T> seen = new ArrayList<>();
        Observer<T> observer = value -> {
            // Only the first accepted value is kept; later emissions, even if they also match, are
            // ignored.
            if (seen.isEmpty() && condition.test(value)) {
                seen.add(value);
            }
        };
        data.observeForever(observer);
        AppHost.waitUntil("the query answers", () -> !seen.isEmpty());
        data.removeObserver(observer);
        return seen.get(0);
    }

    private static PortfolioStock stock(String slug, double quantity) {
        PortfolioStock stock = new PortfolioStock();
        stock.setSlug(slug);
        stock.setQuantity(quantity);
        // Available quantity starts equal to quantity, so nothing is held back by pending sells.
        stock.setAvailableQuantity(quantity);
        return stock;
    }

    private static PortfolioTransaction order(Long id, String slug, int type, long date) {
        PortfolioTransaction order = new PortfolioTransaction();
        order.setId(id);
        order.setSlug(slug);
        order.setType(type);
        order.setDate(date);
        // Every order has quantity 1 and share value 10, so only slug, type and date tell them
        // apart.
        order.setQuantity(1);
        order.setShare_value(10.0);
        return order;
    }

    private static Search search(String slug, String name, String symbol, int rank, Long timeStamp) {
        Search search = new Search();
        search.setSlug(slug);
        search.setName(name);
        search.setSymbol(symbol);
        search.setRank(rank);
        // A null timestamp marks a coin never picked; a non-null one sorts ahead of rank.
        search.setTimeStamp(timeStamp);
        return search;
    }

    private static List<String> slugs(List<Search> list) {
        List<String> slugs = new ArrayList<>();
        for (Search search : list) {
            slugs.add(search.getSlug());
        }
        return slugs;
    }

    private static List<Long> ids(List<PortfolioTransaction> list) {
        List<Long> ids = new ArrayList<>();
        for (PortfolioTransaction order : list) {
            ids.add(order.getId());
        }
        return ids;
    }
}
