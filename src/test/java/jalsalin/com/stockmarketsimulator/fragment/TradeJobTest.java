/*
 * Drives buy and sell orders from a coin's detail and checks the stored account, position and
 * transaction rows against the stub market's prices. start seeds a local-mode database with cash
 * and launches the app; the db field holds that handle for assertions. close() shuts the
 * activities and the database after each test. The helpers chain in order: openDetail, then order
 * or limit to reach TransactionFragment, then type or place, with alert reading and dismissing a
 * refusal.
 */
package jalsalin.com.stockmarketsimulator.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.widget.TextView;

import androidx.room.Room;

import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import jalsalin.com.stockmarketsimulator.AppHost;
import jalsalin.com.stockmarketsimulator.MainActivity;
import jalsalin.com.stockmarketsimulator.R;
import jalsalin.com.stockmarketsimulator.db.StockDB;
import jalsalin.com.stockmarketsimulator.entity.Account;
import jalsalin.com.stockmarketsimulator.entity.PortfolioStock;
import jalsalin.com.stockmarketsimulator.entity.PortfolioTransaction;
import stubserver.Market;

/** Buy and sell from a coin's detail: market orders in both modes, limit and stop-loss orders. */
@RunWith(RobolectricTestRunner.class)
public class TradeJobTest {
    /**
     * Each test must assign this through start or Installed.db(), since close() closes it.
     */
    private StockDB db;

    @BeforeClass
    public static void servers() {
        AppHost.servers();
    }

    @After
    public void close() {
        AppHost.closeActivities();
        db.close();
    }

    @Test
    public void localMarketOrdersBookAtTheShownPriceAndRefuseWhatTheAccountCannotCover() {
        // A local-mode install holding 10,000 in cash.
        MainActivity main = start(10000);
        StockDetailFragment detail = openDetail(main, "ethereum", "ETH", "Ethereum");
        // Type 0 picks the first entry of the order-type dialog, a market order.
        TransactionFragment buy = order(main, detail, R.id.btnBuy, 0);
        MainShellJobTest.coversTheScreensBelow(buy);
        // Thousands separators are removed before parsing, so "2,345.67" becomes 2345.67.
        double price = Double.parseDouble(buy.tvShareValue.getText().toString().replace(",", ""));
        assertEquals(marketPrice("ethereum"), price, price * 0.01);

        // With no amount entered, a click must leave Place Order disabled.
        buy.tvShare.setText("");
        buy.btnPlaceOrder.performClick();
        assertFalse(buy.btnPlaceOrder.isEnabled());
        type(buy, "2");
        buy.tvShare.setText("5");
        buy.btnPlaceOrder.performClick(); // tapped before the check of 5 answers
        assertEquals("Not enough money", alert());
        // Once the check of 5 answers, the button is disabled again.
        AppHost.waitUntil("5 is refused", () -> !buy.btnPlaceOrder.isEnabled());
        place(db, main, detail, buy, "2");
        // Cash drops by 2 × the shown price; for example, at 2,000 it falls to 6,000.
        assertEquals(10000 - 2 * price, db.accountDao().getFirst().getAccount_uninvested(), 1e-6);
        assertEquals(2, db.portfolioStockDao().getPortfolioStockBySymbol("ethereum").getQuantity(), 0);

        TransactionFragment sell = order(main, detail, R.id.btnSell, 0);
        double sold = Double.parseDouble(sell.tvShareValue.getText().toString().replace(",", ""));
        type(sell, "1");
        // Three exceeds the two ETH held.
        sell.tvShare.setText("3");
        sell.btnPlaceOrder.performClick();
        assertEquals("Not enough shares", alert());
        place(db, main, detail, sell, "1.5");
        // The sale adds 1.5 × the shown sell price back to the cash left after the purchase.
        assertEquals(10000 - 2 * price + 1.5 * sold, db.accountDao().getFirst().getAccount_uninvested(), 1e-6);
        assertEquals(0.5, db.portfolioStockDao().getPortfolioStockBySymbol("ethereum").getQuantity(), 1e-9);
        List<PortfolioTransaction> done = db.portfolioTransactionDao().getPortfolioTransactionBuy("ethereum");
        assertEquals(2, done.size());
        // The second row is the sale, stored with a negative quantity.
        assertEquals(-1.5, done.get(1).getQuantity(), 0);
    }

    @Test
    public void walletMarketOrderGoesThroughTheServerAtItsPrice() {
        Installed.walletUser();
        db = Installed.db();
        MainActivity main = launch();
        StockDetailFragment detail = openDetail(main, "bitcoin", "BTC", "Bitcoin");
        // -1 skips the type dialog, which only local mode shows.
        TransactionFragment buy = order(main, detail, R.id.btnBuy, -1);
        // In wallet mode the price field cannot be edited.
        assertFalse(buy.tvShareValue.isEnabled());
        type(buy, "0.1");
        buy.tvShare.setText("10");
        buy.btnPlaceOrder.performClick(); // tapped before the check of 10 answers: the server refuses
        assertEquals("Not enough money", alert());
        // After the server refuses, its money is still exactly 10,000.
        assertEquals(10000, Installed.serverMoney(), 0);
        place(db, main, detail, buy, "0.1");

        PortfolioTransaction trade = db.portfolioTransactionDao().getPortfolioTransactionBuy("bitcoin").get(0);
        assertEquals(0.1, trade.getQuantity(), 0);
        double cash = db.accountDao().getFirst().getAccount_uninvested();
        assertEquals(10000 - 0.1 * trade.getShare_value(), cash, 1e-6);
        assertEquals(0.1, db.portfolioStockDao().getPortfolioStockBySymbol("bitcoin").getQuantity(), 0);
        // The local account's cash must match the server's money.
        assertEquals(cash, Installed.serverMoney(), 1e-6);
    }

    @Test
    public void limitAndStopOrdersFillAtOnceWhenReachedElseWaitWithTheirReserve() {
        MainActivity main = start(10000);
        PortfolioStock held = new PortfolioStock();
        held.setSlug("ethereum");
        held.setSymbol("ETH");
        held.setName("Ethereum");
        held.setQuantity(2);
        held.setAvailableQuantity(2);
        // Two ETH are held before the detail opens, so the stop-loss sell has something to
        // reserve.
        db.portfolioStockDao().insert(held);
        StockDetailFragment detail = openDetail(main, "ethereum", "ETH", "Ethereum");
        double price = marketPrice("ethereum");

        // A limit buy at twice the market price is reached at once, so it fills at the market
        // price rather than the limit.
        TransactionFragment limitBuy = limit(main, detail, R.id.btnBuy, 1, 2 * price);
        assertEquals("Limit Price", limitBuy.tvTitleShareValue.getText().toString());
        place(db, main, detail, limitBuy, "1");
        PortfolioTransaction filled = db.portfolioTransactionDao().getPortfolioTransactionBuy("ethereum").get(0);
        assertEquals(price, filled.getShare_value(), price * 0.01);
        // With 1 ETH bought, the cost equals the filled share value.
        assertEquals(10000 - filled.getShare_value(), db.accountDao().getFirst().getAccount_uninvested(), 1e-6);

        // A stop-loss (type 2) sell of 1 at half the market price is not reached, so it waits as a
        // pending order.
        place(db, main, detail, limit(main, detail, R.id.btnSell, 2, price / 2), "1");
        PortfolioTransaction stop = db.portfolioTransactionDao().getPortfolioPendingOrderNormal().get(0);
        assertEquals(2, stop.getType());
        assertEquals(-1, stop.getQuantity(), 0);
        PortfolioStock eth = db.portfolioStockDao().getPortfolioStockBySymbol("ethereum");
        assertEquals(3, eth.getQuantity(), 0);
        // Quantity 3 is the 2 held plus 1 bought; only 2 are available because the pending sale
        // reserves 1. The cash is unchanged until it fills.
        assertEquals(2, eth.getAvailableQuantity(), 0);
        assertEquals(10000 - filled.getShare_value(), db.accountDao().getFirst().getAccount_uninvested(), 1e-6);
    }

    private MainActivity start(double cash) {
        db = install(cash);
        return launch();
    }

    /** An installed app in local mode (no user id) with an account of this cash. */
    public static StockDB install(double cash) {
        // Builds the app's stock.db with main-thread queries allowed, since tests query it on
        // their own thread. It is returned open and the caller closes it.
        StockDB db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), StockDB.class, "stock.db").allowMainThreadQueries().build();
        Account account = new Account();
        account.setAccount_uninvested(cash);
        account.setAccount_available(cash);
        db.accountDao().insert(account);
        return db;
    }

    /** Starts the app from its launcher and answers the main screen. */
    public static MainActivity launch() {
        AppHost.start();
        // Answers the activity that follows the launch, cast to MainActivity.
        return (MainActivity) AppHost.follow();
    }

    static double marketPrice(String slug) {
        Market market = AppHost.servers().market;
        return market.priceNow(market.coin(slug));
    }

    public static StockDetailFragment openDetail(MainActivity main, String slug, String symbol, String name) {
        // Navigates directly through the main fragment's controller instead of tapping through
        // search.
        AppHost.waitUntil("the main screen", () -> main.getTopFragment() instanceof SimulateFragment);
        ((SimulateFragment) main.getTopFragment()).navigationController.gotoStockDetailFragment(slug, symbol, name);
        // Returns only after the detail is on top and its price has loaded, so Buy and Sell act on
        // a real price.
        AppHost.waitUntil("the coin's price", () -> main.getTopFragment() instanceof StockDetailFragment
                && ((StockDetailFragment) main.getTopFragment()).stockDetailViewModel.getPrice() != null);
        return (StockDetailFragment) main.getTopFragment();
    }

    /** Taps Buy or Sell and picks the order type from the dialog that local mode shows (-1: none). */
    static TransactionFragment order(MainActivity main, StockDetailFragment detail, int button, int type) {
        AppHost.waitUntil("the button", () -> detail.getView().findViewById(button).isEnabled());
        detail.getView().findViewById(button).performClick();
        if (type >= 0) {
            AlertDialog types = ShadowAlertDialog.getLatestAlertDialog();
            // The type index is the dialog item's position.
            shadowOf(types).clickOnItem(type);
        }
        AppHost.waitUntil("the order screen", () -> main.getTopFragment() instanceof TransactionFragment
                || main.getTopFragment() instanceof LimitPriceFragment);
        // A limit or stop type lands on LimitPriceFragment, and then null is returned; limit()
        // takes over from there.
        return main.getTopFragment() instanceof TransactionFragment ? (TransactionFragment) main.getTopFragment() : null;
    }

    /** A limit (1) or stop-loss (2) order: its price on LimitPriceFragment, then back to the order. */
    public static TransactionFragment limit(MainActivity main, StockDetailFragment detail, int button, int type, double price) {
        order(main, detail, button, type);
        LimitPriceFragment limit = (LimitPriceFragment) main.getTopFragment();
        MainShellJobTest.coversTheScreensBelow(limit);
        // Locale.US keeps a dot as the decimal separator; for example, 1234.5 becomes "1234.50".
        limit.editText.setText(String.format(java.util.Locale.US, "%.2f", price));
        limit.binding.btnContinue.performClick();
        AppHost.waitUntil("the order screen", () -> main.getTopFragment() instanceof TransactionFragment);
        return (TransactionFragment) main.getTopFragment();
    }

    static void type(TransactionFragment order, String amount) {
        order.tvShare.setText(amount);
        // Setting the text alone does not enable the order; the check must answer first.
        AppHost.waitUntil("the order is allowed", () -> order.btnPlaceOrder.isEnabled());
    }

    /** Places a good order and waits until the app has stored it (its row comes with the rest). */
    public static void place(StockDB db, MainActivity main, StockDetailFragment detail, TransactionFragment order, String amount) {
        // Counts rows before placing, so the wait below needs exactly one new row and the detail
        // back on top.
        int rows = rows(db);
        type(order, amount);
        order.btnPlaceOrder.performClick();
        AppHost.waitUntil("the order is stored", () -> main.getTopFragment() == detail && rows(db) == rows + 1);
    }

    private static int rows(StockDB db) {
        // Pending plus done rows, so an order counts whether it fills at once or waits.
        return db.portfolioTransactionDao().getPortfolioPendingOrderNormal().size()
                + db.portfolioTransactionDao().getPortfolioTransactionDoneNormal().size();
    }

    static String alert() {
        AppHost.waitUntil("an alert", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        // Dismissing makes isShowing false, so a later alert() waits for a new dialog instead of
        // returning this one.
        dialog.dismiss();
        return message;
    }
}
