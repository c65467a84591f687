/*
 * Checks the Order History tab against trades stored in the database, in local mode and in wallet
 * mode. The local test seeds cash, a held ETH position, one done buy and one pending BTC order. It
 * then opens each trade's detail and cancels the pending order, checking the refund and the tab's
 * Cash and Invested figures. The wallet test has the stub server record a buy and a reward, waits
 * for the app to store both, and reads the merged list on a second start.
 */
package jalsalin.com.stockmarketsimulator.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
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
import jalsalin.com.stockmarketsimulator.entity.PortfolioStock;
import jalsalin.com.stockmarketsimulator.entity.PortfolioTransaction;

/** The Order History tab, a trade's detail and the cancel of a pending order. */
@RunWith(RobolectricTestRunner.class)
public class OrderHistoryJobTest {
    /**
     * Each test must assign it, since close() closes it without a null check.
     */
    private StockDB db;

    @BeforeClass
    public static void servers() {
        AppHost.servers();
    }

    @After
    public void close() {
        // Activities are closed first, then the handle this test opened.
        AppHost.closeActivities();
        db.close();
    }

    @Test
    public void localHistoryListsDoneAndPendingTradesAndCancelRefundsAPendingOrder() {
        long now = System.currentTimeMillis() / 1000;
        db = TradeJobTest.install(3000);
        // Available is 6000 while uninvested stays 3000; the cancel brings uninvested up to this
        // figure.
        db.accountDao().updateAvailabelAccount(6000);
        PortfolioStock eth = new PortfolioStock();
        eth.setSlug("ethereum");
        eth.setSymbol("ETH");
        eth.setName("Ethereum");
        // The held 2 ETH back the Invested figure checked after the cancel.
        eth.setQuantity(2);
        eth.setAvailableQuantity(2);
        db.portfolioStockDao().insert(eth);
        // A done buy (type 0) a day ago: 2 × 2000 shows as $4,000.00.
        store("ethereum", "ETH", 2, 2000, 0, now - 86400);
        // A pending buy (type 1) an hour ago, shown as Placed.
        store("bitcoin", "BTC", 0.1, 30000, 1, now - 3600);
        MainActivity main = Installed.main();
        OrderHistoryFragment history = (OrderHistoryFragment) Installed.tab(main, "Order History");
        AppHost.waitUntil("two rows", () -> rows(history).size() == 2);
        // Newest first: the hour-old BTC order comes before the day-old ETH buy.
        assertEquals(Arrays.asList("BUY BTC", "Placed"), AppHost.texts(rows(history).get(0)).subList(0, 2));
        assertEquals(Arrays.asList("BUY ETH", "$4,000.00"), AppHost.texts(rows(history).get(1)).subList(0, 2));
        assertEquals(Arrays.asList("Cash", "$3,000.00", "Invested"), AppHost.texts(history.getView()).subList(0, 3));

        rows(history).get(1).performClick();
        // Six rows signal that the detail has bound all its fields.
        AppHost.waitUntil("the done trade's detail", () -> main.getTopFragment() instanceof TransactionDetailFragment
                && rows(main.getTopFragment()).size() == 6);
        // A done trade offers no cancel.
        assertTrue(main.getTopFragment().getView().findViewById(R.id.btnCancel).getVisibility() != View.VISIBLE);
        MainShellJobTest.coversTheScreensBelow(main.getTopFragment());
        main.onBackPressed();
        rows(history).get(0).performClick();
        AppHost.waitUntil("the pending order's detail", () -> main.getTopFragment() instanceof TransactionDetailFragment
                && rows(main.getTopFragment()).size() == 6
                && main.getTopFragment().getView().findViewById(R.id.btnCancel).getVisibility() == View.VISIBLE);
        List<String> detail = new ArrayList<>();
        for (View row : rows(main.getTopFragment())) {
            detail.addAll(AppHost.texts(row));
        }
        assertEquals(Arrays.asList("SYMBOL", "BTC", "ACTION", "Buy"), detail.subList(0, 4));
        // Entries 4 and 5 are skipped; price and quantity print as raw doubles, while the total
        // gets grouping and two decimals.
        assertEquals(Arrays.asList("PRICE", "30000.0", "QUANTITY", "0.1", "TOTAL", "3,000.00"), detail.subList(6, 12));

        main.getTopFragment().getView().findViewById(R.id.btnCancel).performClick();
        // Cancelling returns to the tabs and leaves only the done ETH row.
        AppHost.waitUntil("one row", () -> main.getTopFragment() instanceof SimulateFragment && rows(history).size() == 1);
        // The refund is 0.1 × 30000 = 3000, added to the 3000 cash to make 6000.
        assertEquals(6000, db.accountDao().getFirst().getAccount_uninvested(), 0);
        assertTrue(db.portfolioTransactionDao().getPortfolioPendingOrderNormal().isEmpty());
        // "$0.0000" is taken as not yet computed, so the wait holds until a real invested value
        // shows.
        AppHost.waitUntil("the refunded cash and the invested value", () -> AppHost.texts(history.getView()).get(1).equals("$6,000.00")
                && !AppHost.texts(history.getView()).get(3).equals("$0.0000"));
        // Strips the dollar sign and grouping commas so the text parses as a double.
        double invested = Double.parseDouble(AppHost.texts(history.getView()).get(3).replaceAll("[$,]", ""));
        // Invested is the 2 held ETH at the market price, within 1%.
        assertEquals(2 * TradeJobTest.marketPrice("ethereum"), invested, invested * 0.01);
    }

    @Test
    public void walletHistoryMergesTheServersTradesAndRewards() {
        Installed.walletUser();
        db = Installed.db();
        Installed.buyOnServer("BTC", 0.1);
        Installed.rewardOnServer();
        Installed.main();
        // Both the trade and the reward must be in the database before the second start reads
        // them.
        AppHost.waitUntil("the history is stored", () -> db.portfolioTransactionDao().getPortfolioTransactionDoneNormal().size() == 1
                && rewardsStored() == 1);
        // Shown at the next start: Room 2.2.5 may miss a row stored while the first start's lists set up their triggers.
        MainActivity main = Installed.main();
        OrderHistoryFragment history = (OrderHistoryFragment) Installed.tab(main, "Order History");
        AppHost.waitUntil("two rows", () -> rows(history).size() == 2);
        PortfolioTransaction trade = db.portfolioTransactionDao().getPortfolioTransactionBuy("bitcoin").get(0);
        assertEquals(0.1, trade.getQuantity(), 0);
        // The name is not set by the test, so it comes from the server's trade.
        assertEquals("Bitcoin", trade.getName());
        List<String> shown = new ArrayList<>(); // both made in the same second: in either order
        for (View row : rows(history)) {
            shown.add(String.join(" ", AppHost.texts(row).subList(0, 2)));
        }
        // Sorting fixes the order for comparison, putting "BUY …" before "Reward …".
        shown.sort(null);
        // The row's total is the quantity times the stored share value, formatted US style with
        // two decimals.
        assertEquals(Arrays.asList(String.format(java.util.Locale.US, "BUY BTC $%,.2f", 0.1 * trade.getShare_value()), "Reward +100"), shown);
    }

    /**
     * In these tests type 0 is a done trade and 1 a pending order; the date is in seconds.
     */
    private void store(String slug, String symbol, double quantity, double price, int type, long date) {
        PortfolioTransaction order = new PortfolioTransaction();
        order.setSlug(slug);
        order.setSymbol(symbol);
        order.setQuantity(quantity);
        order.setShare_value(price);
        order.setType(type);
        order.setDate(date);
        db.portfolioTransactionDao().insert(order);
    }

    private int rewardsStored() {
        // Counts reward rows with a raw query; try-with-resources closes the cursor.
        try (Cursor rewards = db.query("SELECT * FROM ShareTwitterHistory", null)) {
            return rewards.getCount();
        }
    }

    /** The rows of the fragment's list. */
    private static List<View> rows(androidx.fragment.app.Fragment fragment) {
        List<View> rows = new ArrayList<>();
        // Order History's list is searchList, and the trade detail's list is recycleView.
        RecyclerView list = fragment.getView().findViewById(fragment instanceof OrderHistoryFragment ? R.id.searchList : R.id.recycleView);
        // Laying out the list by hand on a 1000 by 4000 box binds its rows so getChildCount sees
        // them; rows beyond that height are not counted.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }
}
