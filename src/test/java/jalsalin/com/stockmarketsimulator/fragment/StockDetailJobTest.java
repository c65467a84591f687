/*
 * Checks a coin's detail screen against the stub market. The first test seeds a local user with
 * 0.5 BTC and two BTC transactions, opens the detail from the position list, and checks the price
 * and 24h change, the chart times per frame, the statistics tips from a remote config file, the
 * profile, the first news, the position and the pending order. The other tests cover the live
 * price from the feed while the detail is open and after it closes, the full news list and a news
 * page, and the full chart activity. Because the app fetches a price some seconds before it is
 * checked, a price or change is matched against any of the last six served seconds, not just the
 * current one.
 */
package jalsalin.com.stockmarketsimulator.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import jalsalin.com.stockmarketsimulator.AppHost;
import jalsalin.com.stockmarketsimulator.MainActivity;
import jalsalin.com.stockmarketsimulator.R;
import jalsalin.com.stockmarketsimulator.activity.FullChartActivity;
import jalsalin.com.stockmarketsimulator.config.StockApplication;
import jalsalin.com.stockmarketsimulator.db.StockDB;
import jalsalin.com.stockmarketsimulator.entity.Account;
import jalsalin.com.stockmarketsimulator.entity.PortfolioStock;
import jalsalin.com.stockmarketsimulator.entity.PortfolioTransaction;
import jalsalin.com.stockmarketsimulator.utils.Utils;
import stubserver.Market;

/** A coin's detail (StockDetailFragment): price, chart, statistics, profile, news, position, live price, full chart. */
@RunWith(RobolectricTestRunner.class)
public class StockDetailJobTest {
    /**
     * Set once per class and shared by every test and helper.
     */
    private static Market market;

    @BeforeClass
    public static void servers() {
        market = AppHost.servers().market;
    }

    @After
    public void noRemoteConfig() {
        // After each test this clears the system property naming a remote config file, so a file
        // given to one test is not seen by the next.
        System.clearProperty("stocksim.remoteconfig.file");
    }

    /** A local user who holds 0.5 BTC bought two days ago and has a limit buy of 0.1 BTC pending. */
    private static MainActivity localUserHoldingBitcoin() {
        StockDB db = Installed.db();
        Account account = new Account();
        account.setAccount_uninvested(10000.0);
        account.setAccount_available(8000.0);
        account.setAccount_stock(15000.0);
        db.accountDao().insert(account);
        PortfolioStock held = new PortfolioStock();
        held.setSlug("bitcoin");
        held.setSymbol("BTC");
        held.setName("Bitcoin");
        held.setQuantity(0.5);
        held.setAvailableQuantity(0.5);
        held.setPrice(30000.0);
        held.setOld_price(30000.0);
        db.portfolioStockDao().insert(held);
        // Epoch seconds, which the transaction dates use.
        long now = System.currentTimeMillis() / 1000;
        // The held buy is dated two days back (2 × 86400 s) with type 0. The 0.1 BTC at 20000,
        // type 1, is dated now, and the pending order view shows it later.
        db.portfolioTransactionDao().insert(trade(0.5, 30000.0, now - 2 * 86400, 0));
        db.portfolioTransactionDao().insert(trade(0.1, 20000.0, now, 1));
        // The test's own handle is closed before Installed.main starts the app.
        db.close();
        return Installed.main();
    }

    private static PortfolioTransaction trade(double quantity, double price, long date, int type) {
        PortfolioTransaction trade = new PortfolioTransaction();
        trade.setSlug("bitcoin");
        trade.setSymbol("BTC");
        trade.setName("Bitcoin");
        trade.setQuantity(quantity);
        trade.setShare_value(price);
        trade.setDate(date);
        trade.setType(type);
        return trade;
    }

    private static String text(Fragment fragment, int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    private static double number(String text) {
        // Every character except digits, dot and minus is dropped before parsing, so "$29,123.45"
        // reads as 29123.45 and "(+1.23%)" as 1.23.
        return Double.parseDouble(text.replaceAll("[^0-9.\\-]", ""));
    }

    private static boolean servedLately(Market.Coin coin, double price) {
        long now = Market.nowSecond();
        // The seconds checked run from now down to now − 5, six in all. The comparison is exact,
        // so the price must be one the market served in that span.
        for (long second = now; second > now - 6; second--) {
            if (market.price(coin, second) == price) {
                return true;
            }
        }
        return false;
    }

    private static Fragment child(StockDetailFragment detail, int id) {
        return detail.getChildFragmentManager().findFragmentById(id);
    }

    @Test
    public void positionRowOpensTheDetailWithPriceChartStatisticsProfileNewsPositionAndPendingOrder() throws IOException {
        MainShellJobTest.remoteConfig("detail_pe_ratio_info=Price divided by earnings per share\n"
                + "detail_link_to_school_android=https://school.example/pe\n");
        MainActivity main = localUserHoldingBitcoin();
        Market.Coin bitcoin = market.coin("bitcoin");
        StockPositionFragment positions = (StockPositionFragment) Installed.summary(main).getChildFragmentManager()
                .findFragmentById(R.id.view_stock_position);
        RecyclerView rows = positions.getView().findViewById(R.id.recyclerView);
        AppHost.waitUntil("the held coin is listed", () -> AppHost.texts(rows).contains("BTC"));
        // The tap goes to the last laid-out row, where the held BTC is expected.
        rows.getChildAt(rows.getChildCount() - 1).performClick();
        AppHost.waitUntil("the coin's detail", () -> main.getTopFragment() instanceof StockDetailFragment
                && main.getTopFragment().getView() != null);
        StockDetailFragment detail = (StockDetailFragment) main.getTopFragment();
        AppHost.waitUntil("the price and its change", () -> text(detail, R.id.tvPrice).length() > 0
                && text(detail, R.id.tvPriceChange).contains("("));

        // Price and the 24h change, from the market API.
        assertEquals(market.priceNow(bitcoin), number(text(detail, R.id.tvPrice)), market.priceNow(bitcoin) * 0.002);
        String change = text(detail, R.id.tvPriceChange);
        // change24h is a fraction, so it is multiplied by 100 and compared with the percent in
        // parentheses to within 0.05.
        assertEquals(market.change24h(bitcoin, Market.nowSecond()) * 100,
                number(change.substring(change.indexOf('('))), 0.05);
        // The change in money is the price less the price of a day before.
        double moved = number(change.substring(0, change.indexOf('(')));
        long fetched = Market.nowSecond();
        boolean dayMove = false;
        for (long second = fetched; second > fetched - 6; second--) {
            // Any of the six recent seconds may be the fetch second, so the check passes when the
            // price at some second minus the price 86400 s earlier equals the shown move to within
            // 0.01.
            dayMove |= Math.abs(market.price(bitcoin, second) - market.price(bitcoin, second - 86400) - moved) < 0.01;
        }
        assertTrue(change, dayMove);

        // The line chart for each time frame, from the OHLC answer.
        int[] frames = {R.id.Time_1D, R.id.Time_1W, R.id.Time_1M, R.id.Time_3M, R.id.Time_1Y, R.id.Time_YTD};
        // A value of 0 marks YTD, whose start is 1 January of this year.
        long[] days = {1, 7, 30, 90, 360, 0};
        // YTD has no fixed interval, so the interval comes from Utils.getIntervalTimeOHLC over the
        // same start and now.
        String[] intervals = {"15m", "1h", "6h", "12h", "2d", null};
        Calendar january = Calendar.getInstance();
        // set leaves the milliseconds of getInstance in place; dividing by 1000 below drops them.
        january.set(january.get(Calendar.YEAR), Calendar.JANUARY, 1, 0, 0, 0);
        for (int i = 0; i < frames.length; i++) {
            long now = Market.nowSecond();
            long from = days[i] > 0 ? now - days[i] * 86400 : january.getTimeInMillis() / 1000;
            long interval = Market.intervalSeconds(intervals[i] != null ? intervals[i] : Utils.getIntervalTimeOHLC(now, from));
            detail.getView().findViewById(frames[i]).performClick();
            AppHost.waitUntil("the chart of frame " + i, () -> {
                List<Long> times = detail.stockDetailViewModel.getListTimeFrame();
                // The spacing of the second and third points must equal the expected interval, and
                // the first time must lie within 60 s of the frame's start.
                return times != null && times.size() > 2 && times.get(2) - times.get(1) == interval
                        && Math.abs(times.get(0) - from) < 60;
            });
            List<Long> times = detail.stockDetailViewModel.getListTimeFrame();
            // Each bucket's close is the served price at its last second; with the 15m interval
            // (900 s), a bucket starting at t closes at price(t + 899).
            assertEquals(market.price(bitcoin, times.get(1) + interval - 1), detail.stockDetailViewModel.getClosePrices().get(1), 1e-6);
            assertTrue(detail.interactionView.isEnabled());
        }
        // YTD is the last frame clicked, so its first time must be midnight of 1 January exactly.
        assertEquals(january.getTimeInMillis() / 1000, (long) detail.stockDetailViewModel.getListTimeFrame().get(0));

        // Statistics and their tips from remote config, the company profile.
        Fragment statistics = child(detail, R.id.view_statistics);
        AppHost.waitUntil("the statistics", () -> AppHost.texts(statistics.getView()).contains("19.60M"));
        statistics.getView().findViewById(R.id.peRatio).performClick();
        AlertDialog tip = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Price divided by earnings per share", ((TextView) tip.findViewById(android.R.id.message)).getText().toString());
        tip.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A one-element array lets the lambda keep the Intent it takes from the queue.
        Intent[] learnMore = new Intent[1];
        AppHost.waitUntil("the learn-more link opens", () ->
                (learnMore[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals("https://school.example/pe", learnMore[0].getDataString());
        String profile = String.join("\n", AppHost.texts(child(detail, R.id.view_company_profile).getView()));
        assertTrue(profile.contains("Rank: 1") && profile.contains("Website: " + bitcoin.website)
                && profile.contains("Github: " + bitcoin.github) && profile.contains(bitcoin.desc));

        // The first four news items.
        List<Map<String, Object>> news = market.news(bitcoin, Market.nowSecond(), "");
        View showMore = detail.getView().findViewById(R.id.btnShowMoreNews);
        ViewGroup column = (ViewGroup) showMore.getParent();
        // The news list is the sibling just before the show-more button in the same parent.
        RecyclerView newsRows = (RecyclerView) column.getChildAt(column.indexOfChild(showMore) - 1);
        AppHost.waitUntil("the news", () -> newsRows.getChildCount() == 4);
        List<String> shown = AppHost.texts(newsRows);
        for (int i = 0; i < 4; i++) {
            assertTrue(shown.contains(news.get(i).get("title")));
        }

        // The position held and the pending order of the coin.
        View position = child(detail, R.id.view_position).getView();
        AppHost.waitUntil("the position", () -> AppHost.texts(position).contains("0.5"));
        List<String> held = AppHost.texts(position);
        // Each value is the text right after its label.
        assertEquals("0.5", held.get(held.indexOf("Shares") + 1));
        assertEquals(0.5 * market.priceNow(bitcoin), number(held.get(held.indexOf("Equity") + 1)), market.priceNow(bitcoin) * 0.002);
        // The average cost is the price taken back by the position's gain: the 30000 paid.
        assertEquals(30000, number(held.get(held.indexOf("Average cost") + 1)), 0.01);
        List<String> pending = AppHost.texts(child(detail, R.id.view_pending_order).getView());
        // The quantity of the pending buy is shown with four decimals.
        assertTrue(pending.contains("BUY BTC") && pending.contains("0.1000"));
    }

    @Test
    public void livePriceFollowsTheFeedWhileTheDetailIsOpenAndStopsAfter() {
        MainActivity main = MainShellJobTest.localUser();
        Market.Coin ethereum = market.coin("ethereum");
        StockDetailFragment detail = MainShellJobTest.openFromSearch(main, "Ethereum");
        AppHost.waitUntil("the price", () -> detail.stockDetailViewModel.getPrice() != null);
        Set<Double> prices = new HashSet<>();
        AppHost.waitUntil("three prices from the feed", () -> {
            double price = detail.stockDetailViewModel.getPrice();
            // Each polled price must be one the market served in the last six seconds.
            assertTrue(price + " is a price of the last seconds", servedLately(ethereum, price));
            prices.add(price);
            // Three distinct prices mean the feed has updated the price at least twice.
            return prices.size() == 3;
        });
        // The shown price is the model's price rounded to cents.
        AppHost.waitUntil("the shown price follows", () -> number(text(detail, R.id.tvPrice)) == Math.round(detail.stockDetailViewModel.getPrice() * 100) / 100.0);

        main.onBackPressed();
        AppHost.waitUntil("the detail is closed", () -> detail.getView() == null);
        // The detail's view model is still reachable after its view is gone.
        double last = detail.stockDetailViewModel.getPrice();
        long end = System.currentTimeMillis() + 5000;
        AppHost.waitUntil("two more ticks of the feed", () -> System.currentTimeMillis() > end);
        // The last price must be unchanged after five seconds of waiting.
        assertEquals(last, detail.stockDetailViewModel.getPrice(), 0);
        // The summary's own feed on the application's socket goes on.
        assertTrue(StockApplication.getInstance().getSocket().connected());
    }

    @Test
    public void showMoreListsTheCoinsNewsAndAnItemOpensItsPage() {
        MainActivity main = MainShellJobTest.localUser();
        StockDetailFragment detail = MainShellJobTest.openFromSearch(main, "Solana");
        detail.getView().findViewById(R.id.btnShowMoreNews).performClick();
        AppHost.waitUntil("the news screen", () -> main.getTopFragment() instanceof NewsFragment);
        NewsFragment newsScreen = (NewsFragment) main.getTopFragment();
        List<Map<String, Object>> news = market.news(market.coin("solana"), Market.nowSecond(), AppHost.servers().baseUrl());
        RecyclerView rows = newsScreen.binding.recyclerView;
        // The wait also requires more than one laid-out row, so that child 1 exists for the checks
        // below.
        AppHost.waitUntil("all the coin's news", () -> rows.getAdapter().getItemCount() == news.size() && rows.getChildCount() > 1);
        for (int i = 0; i < news.size(); i++) {
            // Titles must match the served news one for one and in order.
            assertEquals(news.get(i).get("title"), newsScreen.adapter.getDataList().get(i).getTitle());
        }
        // The first text of a news row is its title.
        assertEquals(news.get(1).get("title"), AppHost.texts(rows.getChildAt(1)).get(0));

        rows.getChildAt(1).performClick();
        AppHost.waitUntil("the news page", () -> main.getTopFragment() instanceof WebViewFragment
                && main.getTopFragment().getView() != null);
        // The toolbar shows only the item's title.
        assertEquals(Arrays.asList(news.get(1).get("title")), MainShellJobTest.toolbar(main));
        MainShellJobTest.coversTheScreensBelow(main.getTopFragment());
        WebView page = main.getTopFragment().getView().findViewById(R.id.webView);
        assertEquals(news.get(1).get("url"), shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void fullChartOpensFullChartActivityWithTheTradingViewChart() {
        MainActivity main = MainShellJobTest.localUser();
        // The chart is opened through the navigation controller with a symbol and an exchange name
        // and prefix.
        MainShellJobTest.simulate(main).navigationController.gotoChartView("BTC", "Binance", "BINANCE");
        Activity chart = AppHost.follow();
        assertTrue(chart instanceof FullChartActivity);
        Fragment fragment = ((FullChartActivity) chart).getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(fragment instanceof ChartTradingViewFragment);
        WebView page = fragment.getView().findViewById(R.id.webView);
        // The loaded HTML must hold the exchange prefix and the symbol joined by a colon.
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("BINANCE:BTC"));
    }
}
