/*
 * Checks the watchlist from two sides: toggling the favourite menu item on a coin's detail, and a
 * market buy. Each test ends by checking the watch_top row in the database and the Summary's watch
 * list. Both tests start from MainShellJobTest.localUser and open coins through its search helper.
 * The static market, read from the stub servers before any test, supplies the expected price and
 * 24-hour change.
 */
package jalsalin.com.stockmarketsimulator.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import jalsalin.com.stockmarketsimulator.AppHost;
import jalsalin.com.stockmarketsimulator.MainActivity;
import jalsalin.com.stockmarketsimulator.R;
import jalsalin.com.stockmarketsimulator.db.StockDB;
import stubserver.Market;

/** The watchlist: the favourite on a coin's detail, the Summary's list with live prices, a trade's coin. */
@RunWith(RobolectricTestRunner.class)
public class WatchListJobTest {
    /**
     * Set once in servers() and shared by both tests.
     */
    private static Market market;

    @BeforeClass
    public static void servers() {
        market = AppHost.servers().market;
    }

    private static RecyclerView watchList(MainActivity main) {
        WatchListFragment watchList = (WatchListFragment) Installed.summary(main).getChildFragmentManager()
                .findFragmentById(R.id.view_stock_watch_list);
        return watchList.binding.get().recyclerView;
    }

    private static double number(String text) {
        // Keeps only digits, dots and minus signs; for example, "$1,234.50" gives 1234.5 and
        // "-2.3%" gives -2.3.
        return Double.parseDouble(text.replaceAll("[^0-9.\\-]", ""));
    }

    private static void back(MainActivity main, StockDetailFragment detail) {
        main.onBackPressed();
        // The detail's view is null once it has been popped off the stack.
        AppHost.waitUntil("the detail is closed", () -> detail.getView() == null);
    }

    @Test
    public void favouriteAddsTheCoinWhichTheSummaryShowsLiveAndFavouriteAgainRemovesIt() {
        MainActivity main = MainShellJobTest.localUser();
        StockDB db = Installed.db();
        StockDetailFragment detail = MainShellJobTest.openFromSearch(main, "Bitcoin");
        // getSelected() false means the coin is not yet a favourite.
        AppHost.waitUntil("the detail is loaded", () -> detail.stockDetailViewModel.getPrice() != null && !detail.getSelected());
        shadowOf(main).clickMenuItem(R.id.action_favorite);
        AppHost.waitUntil("the coin is watched", () -> db.watchTopDao().getWatchTop("bitcoin") != null && detail.getSelected());
        back(main, detail);

        RecyclerView rows = watchList(main);
        Market.Coin bitcoin = market.coin("bitcoin");
        // The row is ready when it shows four texts and a positive price.
        AppHost.waitUntil("the watched coin with its price", () -> rows.getChildCount() == 1
                && AppHost.texts(rows.getChildAt(0)).size() == 4 && number(AppHost.texts(rows.getChildAt(0)).get(2)) > 0);
        List<String> row = AppHost.texts(rows.getChildAt(0));
        assertEquals("BTC", row.get(0));
        assertEquals("Bitcoin", row.get(1));
        // The shown price must be within 0.2% of the market's current price.
        assertEquals(market.priceNow(bitcoin), number(row.get(2)), market.priceNow(bitcoin) * 0.002);
        // The change is shown as a percentage, so the fraction is multiplied by 100 and compared
        // within 0.05 points.
        assertEquals(market.change24h(bitcoin, Market.nowSecond()) * 100, number(row.get(3)), 0.05);
        Set<String> prices = new HashSet<>();
        // Set.add is true only for new text, so a size of 3 means the first price plus two
        // changes.
        AppHost.waitUntil("the live price moves twice", () -> prices.add(AppHost.texts(rows.getChildAt(0)).get(2)) && prices.size() == 3);

        rows.getChildAt(0).performClick();
        AppHost.waitUntil("the coin's detail", () -> main.getTopFragment() instanceof StockDetailFragment
                && ((StockDetailFragment) main.getTopFragment()).getSelected());
        StockDetailFragment again = (StockDetailFragment) main.getTopFragment();
        shadowOf(main).clickMenuItem(R.id.action_favorite);
        AppHost.waitUntil("the coin is not watched", () -> db.watchTopDao().getWatchTop("bitcoin") == null && !again.getSelected());
        back(main, again);
        // Either the list is hidden or it has no rows.
        AppHost.waitUntil("the watchlist shows no coin", () -> !rows.isShown() || rows.getChildCount() == 0);
    }

    @Test
    public void aMarketBuyWatchesItsCoin() {
        MainActivity main = MainShellJobTest.localUser();
        StockDB db = Installed.db();
        StockDetailFragment detail = MainShellJobTest.openFromSearch(main, "Solana");
        AppHost.waitUntil("the detail's price", () -> detail.stockDetailViewModel.getPrice() != null);
        detail.getView().findViewById(R.id.btnBuy).performClick();
        // Item 0 of the order-type dialog, a market order.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        AppHost.waitUntil("the order screen", () -> main.getTopFragment() instanceof TransactionFragment
                && main.getTopFragment().getView() != null);
        TransactionFragment order = (TransactionFragment) main.getTopFragment();
        order.tvShare.setText("2");
        order.btnPlaceOrder.performClick();
        // The order screen's view is null once the order completes and the screen closes.
        AppHost.waitUntil("the order is done", () -> order.getView() == null);
        // Buying the coin must add it to the watchlist without a favourite tap.
        assertNotNull(db.watchTopDao().getWatchTop("solana"));
        back(main, detail);
        RecyclerView rows = watchList(main);
        AppHost.waitUntil("the bought coin is watched", () -> rows.getChildCount() == 1
                && AppHost.texts(rows.getChildAt(0)).get(0).equals("SOL"));
    }
}
