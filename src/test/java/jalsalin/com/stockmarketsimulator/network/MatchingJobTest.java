/*
 * Checks that pending orders in local mode are settled against the prices the stub market served
 * after each order's date. dippedCoin finds a coin whose lowest price over two days sits at least
 * 1% below its price now, and between picks the midpoint. A buy limit or a stop-loss at that
 * midpoint was therefore reached, while 90% of the low never was. The first case writes the
 * account and orders straight into the database and then starts the app. The second places an
 * order through the detail screen, backdates it, and returns to the Summary. In both, the test
 * waits for the job and then checks the orders, holdings and account totals.
 */
package jalsalin.com.stockmarketsimulator.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import jalsalin.com.stockmarketsimulator.AppHost;
import jalsalin.com.stockmarketsimulator.MainActivity;
import jalsalin.com.stockmarketsimulator.R;
import jalsalin.com.stockmarketsimulator.db.StockDB;
import jalsalin.com.stockmarketsimulator.entity.Account;
import jalsalin.com.stockmarketsimulator.entity.PortfolioStock;
import jalsalin.com.stockmarketsimulator.entity.PortfolioTransaction;
import jalsalin.com.stockmarketsimulator.fragment.StockDetailFragment;
import jalsalin.com.stockmarketsimulator.fragment.TradeJobTest;
import stubserver.Market;

/**
 * Pending limit and stop-loss orders (local mode) matched against the prices that the stub market
 * served since they were placed: filled when reached, refunded after five days, else left.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchingJobTest {
    /**
     * One day in seconds, the unit of Market.nowSecond and of the order dates.
     */
    private static final long DAY = 86400;
    private StockDB db;

    @BeforeClass
    public static void servers() {
        AppHost.servers();
    }

    @After
    public void close() {
        // Activities close first so that nothing still uses the database when it is closed.
        AppHost.closeActivities();
        db.close();
    }

    @Test
    public void atTheNextStartReachedOrdersFillExpiredOnesAreRefundedAndTheRestWait() {
        long now = Market.nowSecond();
        Market.Coin buyCoin = dippedCoin(now - 2 * DAY, null);
        // Passing buyCoin makes the stop-loss coin a different one, so each coin's holding checks
        // only its own order.
        Market.Coin stopCoin = dippedCoin(now - 2 * DAY, buyCoin);
        double reached = between(stopCoin, now - 2 * DAY);
        double limit = between(buyCoin, now - 2 * DAY);
        // 90% of the two-day low, below every price served since, so this limit never fills.
        double never = market().range(buyCoin, now - 2 * DAY, now, 60)[0] * 0.9;
        // Uninvested starts with every buy's reserve already taken out: 0.3×limit for the two
        // fills, 0.1×never for the waiting one and 1×100 for the expired one. Available is then
        // set to 10000 without those reserves.
        db = TradeJobTest.install(10000 - 0.3 * limit - 0.1 * never - 100);
        db.accountDao().updateAvailabelAccount(10000);
        // 0.1 of the 1 held is not available, matching the stop-loss sell of 0.1 below.
        holding(stopCoin, 1, 0.9);
        long filled = store(buyCoin, 0.1, limit, 1, now - 2 * DAY);
        long alsoFilled = store(buyCoin, 0.2, limit, 1, now - 2 * DAY);
        long waiting = store(buyCoin, 0.1, never, 1, now - 2 * DAY);
        // Dated six days back, past the five-day limit, so it is deleted and its 100 is refunded.
        long expired = store(market().coin("binancecoin"), 1, 100, 1, now - 6 * DAY);
        // A sell is stored with a negative quantity; type 2 is stop-loss.
        long stopped = store(stopCoin, -0.1, reached, 2, now - 2 * DAY);

        TradeJobTest.launch();
        // Only the never-reached order should stay pending.
        AppHost.waitUntil("the orders are settled", () -> db.portfolioTransactionDao().getPortfolioPendingOrderNormal().size() == 1);
        assertEquals(1, db.portfolioTransactionDao().getPortfolioTransaction(waiting).getType());
        assertNull(db.portfolioTransactionDao().getPortfolioTransaction(expired));
        PortfolioTransaction bought = db.portfolioTransactionDao().getPortfolioTransaction(filled);
        assertEquals(0, bought.getType());
        // The fill uses the order's own limit price, not the market price at the fill.
        assertEquals(limit, bought.getShare_value(), 0);
        assertEquals(0, db.portfolioTransactionDao().getPortfolioTransaction(alsoFilled).getType());
        assertEquals(0, db.portfolioTransactionDao().getPortfolioTransaction(stopped).getType());
        PortfolioStock got = db.portfolioStockDao().getPortfolioStockBySymbol(buyCoin.slug);
        // The two filled buys add up: 0.1 + 0.2.
        assertEquals(0.3, got.getQuantity(), 1e-9);
        assertEquals(0.3, got.getAvailableQuantity(), 1e-9);
        PortfolioStock sold = db.portfolioStockDao().getPortfolioStockBySymbol(stopCoin.slug);
        // The sale takes 0.1 off the quantity but leaves available at 0.9, since that 0.1 was
        // already held back.
        assertEquals(0.9, sold.getQuantity(), 1e-9);
        assertEquals(0.9, sold.getAvailableQuantity(), 1e-9);
        Account account = db.accountDao().getFirst();
        // Trace: the fills leave uninvested alone because it was reserved at start, the refund
        // adds back the 100 taken out, and the sale adds 0.1×reached.
        assertEquals(10000 - 0.3 * limit - 0.1 * never + 0.1 * reached, account.getAccount_uninvested(), 1e-6);
        // Available falls by the two filled buys and rises by the sale; the waiting and expired
        // orders never touched it.
        assertEquals(10000 - 0.3 * limit + 0.1 * reached, account.getAccount_available(), 1e-6);
    }

    @Test
    public void onReturnToTheSummaryAnOrderWhosePriceWasReachedIsFilled() {
        db = TradeJobTest.install(10000);
        MainActivity main = TradeJobTest.launch();
        long now = Market.nowSecond();
        Market.Coin coin = dippedCoin(now - 2 * DAY, null);
        StockDetailFragment detail = TradeJobTest.openDetail(main, coin.slug, coin.symbol, coin.name);
        TradeJobTest.place(db, main, detail, TradeJobTest.limit(main, detail, R.id.btnBuy, 1, between(coin, now - 2 * DAY)), "0.1");
        PortfolioTransaction placed = db.portfolioTransactionDao().getPortfolioPendingOrderNormal().get(0);
        // Placing reserves the cost in uninvested right away, but no holding exists until the
        // order fills.
        assertEquals(10000 - 0.1 * placed.getShare_value(), db.accountDao().getFirst().getAccount_uninvested(), 1e-6);
        assertNull(db.portfolioStockDao().getPortfolioStockBySymbol(coin.slug));

        placed.setDate(now - 2 * DAY); // as if placed two days ago
        // Inserting the order again with its id is how the date change is written to the stored
        // row.
        db.portfolioTransactionDao().insert(placed);
        // Going back to the Summary is the step this test expects to trigger matching.
        main.onBackPressed();
        AppHost.waitUntil("the order is filled", () -> db.portfolioTransactionDao().getPortfolioTransaction(placed.getId()).getType() == 0);
        assertEquals(0.1, db.portfolioStockDao().getPortfolioStockBySymbol(coin.slug).getQuantity(), 0);
        // Filling leaves uninvested where the reserve put it and lowers available to the same
        // value.
        assertEquals(10000 - 0.1 * placed.getShare_value(), db.accountDao().getFirst().getAccount_uninvested(), 1e-6);
        assertEquals(10000 - 0.1 * placed.getShare_value(), db.accountDao().getFirst().getAccount_available(), 1e-6);
    }

    private static Market market() {
        return AppHost.servers().market;
    }

    /** A coin above 1 USD (other than not) whose price since then went at least 1% below its price now. */
    private static Market.Coin dippedCoin(long since, Market.Coin not) {
        for (Market.Coin coin : market().coins()) {
            double now = market().priceNow(coin);
            // range over 60-second steps gives the low as its first element; the coin qualifies
            // when that low is below 99% of its price now.
            if (coin != not && coin.basePrice > 1 && market().range(coin, since, Market.nowSecond(), 60)[0] < now * 0.99) {
                return coin;
            }
        }
        throw new AssertionError("no coin dipped");
    }

    /** A price (to the cent) halfway between the coin's lowest since then and its price now. */
    private static double between(Market.Coin coin, long since) {
        double low = market().range(coin, since, Market.nowSecond(), 60)[0];
        // Example: a low of 100 and a price now of 103 give 101.5, rounded to the cent, so the
        // result lies below the price now and above the low.
        return Math.round((low + market().priceNow(coin)) / 2 * 100) / 100.0;
    }

    private void holding(Market.Coin coin, double quantity, double available) {
        PortfolioStock stock = new PortfolioStock();
        stock.setSlug(coin.slug);
        stock.setSymbol(coin.symbol);
        stock.setName(coin.name);
        stock.setQuantity(quantity);
        stock.setAvailableQuantity(available);
        db.portfolioStockDao().insert(stock);
    }

    /** A pending order as TransactionRepository stores it (its reserve is in the account). */
    private long store(Market.Coin coin, double quantity, double price, int type, long date) {
        PortfolioTransaction order = new PortfolioTransaction();
        order.setSlug(coin.slug);
        order.setSymbol(coin.symbol);
        order.setName(coin.name);
        order.setQuantity(quantity);
        order.setShare_value(price);
        order.setType(type);
        order.setDate(date);
        db.portfolioTransactionDao().insert(order);
        List<PortfolioTransaction> all = db.portfolioTransactionDao().getPortfolioPendingOrderNormal();
        // The new id is taken from the last pending order, since pending orders come back in id
        // order.
        return all.get(all.size() - 1).getId();
    }
}
