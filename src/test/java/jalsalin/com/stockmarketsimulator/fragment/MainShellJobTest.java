/*
 * Exercises MainActivity's shell under Robolectric. Each test builds a start state in the database
 * or in remote config, reaches the main screen, then drives the UI as a user would and checks
 * tabs, toolbar texts, the back stack and the sort popup. Remote config reaches the app through a
 * system property naming a temporary file. That property must be set before the main screen is
 * reached and is cleared after each test. The package-private static helpers are shared with other
 * tests; OrderHistoryJobTest calls coversTheScreensBelow.
 */
package jalsalin.com.stockmarketsimulator.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jalsalin.com.stockmarketsimulator.AppHost;
import jalsalin.com.stockmarketsimulator.MainActivity;
import jalsalin.com.stockmarketsimulator.R;
import jalsalin.com.stockmarketsimulator.common.MainPreferences;
import jalsalin.com.stockmarketsimulator.db.StockDB;
import jalsalin.com.stockmarketsimulator.entity.Account;
import jalsalin.com.stockmarketsimulator.entity.PortfolioStock;
import jalsalin.com.stockmarketsimulator.entity.PortfolioTransaction;
import jalsalin.com.stockmarketsimulator.entity.WatchTop;
import jalsalin.com.stockmarketsimulator.widget.CenteredToolbar;
import jalsalin.com.stockmarketsimulator.widget.SearchBarView;
import stubserver.Market;

/** MainActivity's shell: SimulateFragment's tabs, the toolbar per screen, Back, the sort popup, the learn tab. */
@RunWith(RobolectricTestRunner.class)
public class MainShellJobTest {
    @BeforeClass
    public static void servers() {
        AppHost.servers();
    }

    @After
    public void noRemoteConfig() {
        // Cleared after every test, so a learn-tab config set by one test does not change the tabs
        // of the next.
        System.clearProperty("stocksim.remoteconfig.file");
    }

    /** An account with no wallet user id (local mode), and the main screen reached from the start. */
    static MainActivity localUser() {
        // The account is inserted and the handle closed before the start, so the app opens the
        // database itself and finds exactly one account.
        StockDB db = Installed.db();
        Account account = new Account();
        // Cash starts at the default money, and no wallet user id is set.
        account.setAccount_uninvested(MainPreferences.getMoney());
        db.accountDao().insert(account);
        db.close();
        return Installed.main();
    }

    /** The values that the remote-config stand-in serves from the next start on. */
    static void remoteConfig(String properties) throws IOException {
        // A new temp file per call keeps each config apart, and deleteOnExit removes it when the
        // JVM ends.
        File file = File.createTempFile("remote-config", ".properties");
        file.deleteOnExit();
        Files.write(file.toPath(), properties.getBytes(StandardCharsets.UTF_8));
        // Only the path goes into the property. The values are read at the next start, so this
        // must be called before localUser or Installed.main.
        System.setProperty("stocksim.remoteconfig.file", file.getPath());
    }

    static SimulateFragment simulate(MainActivity main) {
        // Valid only while SimulateFragment is on top; with a detail or news screen open, the cast
        // throws ClassCastException.
        return (SimulateFragment) main.getTopFragment();
    }

    /** SimulateFragment's search result list (its layout's second child, over the pages). */
    static RecyclerView searchList(MainActivity main) {
        // Found by position in SimulateFragment's root, so reordering that layout's children
        // breaks this helper.
        return (RecyclerView) ((ViewGroup) simulate(main).getView()).getChildAt(1);
    }

    /** Types into the search bar, as the user does. */
    static void type(MainActivity main, String keyword) {
        // The bar's second child is taken as its text field; focus is requested before setText, as
        // when a user types.
        EditText field = (EditText) ((SearchBarView) main.findViewById(R.id.search_bar)).getChildAt(1);
        field.requestFocus();
        field.setText(keyword);
    }

    /** Opens a coin's detail from the search bar's results. */
    static StockDetailFragment openFromSearch(MainActivity main, String name) {
        type(main, name);
        RecyclerView list = searchList(main);
        // Waits for exactly one row naming the coin, so a partial or stale result list is never
        // clicked.
        AppHost.waitUntil(name + " is listed", () -> list.getChildCount() == 1 && AppHost.texts(list).contains(name));
        list.getChildAt(0).performClick();
        // Both the fragment's type and its created view are awaited, since the fragment can be on
        // top before its view exists.
        AppHost.waitUntil("the coin's detail", () -> main.getTopFragment() instanceof StockDetailFragment
                && main.getTopFragment().getView() != null);
        return (StockDetailFragment) main.getTopFragment();
    }

    static List<String> tabs(SimulateFragment simulate) {
        List<String> titles = new ArrayList<>();
        // Titles come from the adapter rather than the tab strip, so tabs that are not laid out
        // still count.
        for (int i = 0; i < simulate.adapter.getCount(); i++) {
            titles.add(simulate.adapter.getPageTitle(i).toString());
        }
        return titles;
    }

    /** The toolbar's texts, each shown whole on its line in a colour that reads on the dark bar. */
    static List<String> toolbar(MainActivity main) {
        CenteredToolbar toolbar = main.findViewById(R.id.toolbar);
        // A hidden toolbar counts as showing no texts, which is what the tab screen expects.
        if (toolbar.getVisibility() != View.VISIBLE) {
            return Arrays.asList();
        }
        // Widths are valid only after layout, so the checks wait until no layout is pending.
        AppHost.waitUntil("the toolbar is laid out", () -> !toolbar.isLayoutRequested());
        List<String> texts = AppHost.texts(toolbar);
        for (String text : texts) {
            ArrayList<View> found = new ArrayList<>();
            // findViewsWithText matches text contained case-insensitively, so the equals check
            // below keeps only views whose text is exactly this one.
            toolbar.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            for (View view : found) {
                TextView line = (TextView) view;
                if (line.getText().toString().equals(text)) {
                    // Whole, or cut with an ellipsis where it takes the bar's room.
                    assertTrue(text + " is whole", line.getWidth() >= line.getPaint().measureText(text)
                            || line.getLayout().getEllipsisCount(0) > 0 && line.getWidth() > toolbar.getWidth() / 2);
                    // Luminance above 0.5 means a light colour; white, for example, is 1.0.
                    assertTrue(text + " reads on the bar", Color.luminance(line.getCurrentTextColor()) > 0.5f);
                }
            }
        }
        return texts;
    }

    /** A screen added over the others hides them: its root is opaque and takes the taps made on it. */
    static void coversTheScreensBelow(Fragment screen) {
        View root = screen.getView();
        // Alpha 0xFF is fully opaque, so nothing below shows through; the cast requires a plain
        // colour background.
        assertEquals(0xFF, Color.alpha(((ColorDrawable) root.getBackground()).getColor()));
        long t = SystemClock.uptimeMillis();
        // A touch one pixel above the bottom edge returning true shows that the root consumes it
        // instead of letting it fall through to the screens below.
        assertTrue(root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, root.getWidth() / 2f, root.getHeight() - 1, 0)));
    }

    @Test
    public void localModeShowsTwoTabsAndScreensOverThemWithTheirTitlesAndGoesBackThroughItsStack() {
        MainActivity main = localUser();
        assertEquals(Arrays.asList("Summary", "Order History"), tabs(simulate(main)));
        SearchBarView searchBar = main.findViewById(R.id.search_bar);
        assertEquals(View.VISIBLE, searchBar.getVisibility());
        // On the tab screen the toolbar is hidden, so the helper returns no texts.
        assertEquals(Arrays.asList(), toolbar(main));

        StockDetailFragment detail = openFromSearch(main, "Ethereum");
        // The detail shows the coin's name and symbol as two toolbar texts.
        assertEquals(Arrays.asList("Ethereum", "ETH"), toolbar(main));
        coversTheScreensBelow(detail);
        // The search bar is hidden while a screen lies over the tabs.
        assertEquals(View.GONE, searchBar.getVisibility());
        detail.getView().findViewById(R.id.btnShowMoreNews).performClick();
        AppHost.waitUntil("the news screen", () -> main.getTopFragment() instanceof NewsFragment);
        NewsFragment news = (NewsFragment) main.getTopFragment();
        assertEquals(Arrays.asList("Recent News"), toolbar(main));
        coversTheScreensBelow(news);
        // Three entries: the tabs, the detail and the news screen.
        assertEquals(3, main.getmBackStacks().size());

        main.onBackPressed();
        // Removal is asynchronous; waiting for the news view to go null makes sure the next
        // getTopFragment reads the detail.
        AppHost.waitUntil("the news screen is removed", () -> news.getView() == null);
        assertSame(detail, main.getTopFragment());
        assertEquals(Arrays.asList("Ethereum", "ETH"), toolbar(main));

        main.onBackPressed();
        AppHost.waitUntil("the detail is removed", () -> detail.getView() == null);
        assertTrue(main.getTopFragment() instanceof SimulateFragment);
        assertEquals(View.VISIBLE, searchBar.getVisibility());
        assertEquals(Arrays.asList(), toolbar(main));

        // Back on the last screen keeps it.
        main.onBackPressed();
        // The stack keeps its single base entry, and the activity does not finish.
        assertEquals(1, main.getmBackStacks().size());
        assertFalse(main.isFinishing());
    }

    @Test
    public void localSortChoiceOrdersPositionsAndWatchlistAndKeepsItAsPricesUpdate() {
        StockDB db = Installed.db();
        Account account = new Account();
        account.setAccount_uninvested(MainPreferences.getMoney());
        db.accountDao().insert(account);
        // The same stub market the app queries, so the stored prices match the ones it reports.
        Market market = AppHost.servers().market;
        // Stored in none of the orders: bought at twice, once and half the price.
        String[] slugs = {"ethereum", "bitcoin", "dogecoin"};
        for (int i = 0; i < slugs.length; i++) {
            Market.Coin coin = market.coin(slugs[i]);
            PortfolioStock stock = new PortfolioStock();
            stock.setSlug(coin.slug);
            stock.setSymbol(coin.symbol);
            stock.setName(coin.name);
            stock.setQuantity(1);
            stock.setPrice(market.priceNow(coin));
            db.portfolioStockDao().insert(stock);
            PortfolioTransaction trade = new PortfolioTransaction();
            trade.setSlug(coin.slug);
            trade.setQuantity(1);
            // For i = 0, 1, 2 the divisor 1 << i is 1, 2 and 4, so the buys cost 2x, 1x and 0.5x
            // the current price: ethereum is down, bitcoin is flat and dogecoin is up.
            trade.setShare_value(market.priceNow(coin) * 2 / (1 << i));
            // Dated an hour before now, in seconds.
            trade.setDate(System.currentTimeMillis() / 1000 - 3600);
            // Type 0 gives done trades, like the ETH row in OrderHistoryJobTest, rather than
            // pending orders.
            trade.setType(0);
            db.portfolioTransactionDao().insert(trade);
            WatchTop watched = new WatchTop();
            watched.setSlug(coin.slug);
            watched.setSymbol(coin.symbol);
            watched.setName(coin.name);
            db.watchTopDao().insert(watched);
        }
        // Closed before the start so the app opens the file itself.
        db.close();
        MainActivity main = Installed.main();
        StockPositionFragment positions = (StockPositionFragment) Installed.summary(main).getChildFragmentManager()
                .findFragmentById(R.id.view_stock_position);
        WatchListFragment watchList = (WatchListFragment) Installed.summary(main).getChildFragmentManager()
                .findFragmentById(R.id.view_stock_watch_list);
        // Sorting by change needs every row's percent change, so all of them must be present
        // before any sort is picked.
        AppHost.waitUntil("the day's changes", () -> positions.adapter.getItemCount() == 3 && watchList.adapter.getItemCount() == 3
                && positions.adapter.getDataList().stream().allMatch(p -> p.getPercentChange() != null)
                && watchList.adapter.getDataList().stream().allMatch(w -> w.getChangePercent() != null));

        sortBy(main, "Sort by name");
        // By name: Bitcoin, Dogecoin, Ethereum, in both lists.
        assertEquals(Arrays.asList("BTC", "DOGE", "ETH", "BTC", "DOGE", "ETH"), shown(positions, watchList));
        sortBy(main, "Sort by price");
        // By price, highest first: BTC, then ETH, then DOGE.
        assertEquals(Arrays.asList("BTC", "ETH", "DOGE", "BTC", "ETH", "DOGE"), shown(positions, watchList));
        // Each price update hands both lists over again, in the order stored.
        List<PortfolioStock> sortedPositions = positions.adapter.getDataList();
        List<WatchTop> sortedWatchList = watchList.adapter.getDataList();
        // Reference inequality detects that both adapters were handed new lists, meaning a price
        // update arrived.
        AppHost.waitUntil("the next price update", () -> positions.adapter.getDataList() != sortedPositions
                && watchList.adapter.getDataList() != sortedWatchList);
        assertEquals(Arrays.asList("BTC", "ETH", "DOGE", "BTC", "ETH", "DOGE"), shown(positions, watchList));

        sortBy(main, "Sort by change");
        // Positions by change since purchase: DOGE is up, BTC is flat and ETH is down, so highest
        // first gives DOGE, BTC, ETH.
        assertEquals(Arrays.asList("DOGE", "BTC", "ETH"), shown(positions, watchList).subList(0, 3));
        // The watchlist's changes come from the market and are not fixed by the test, so its order
        // is checked against its own values sorted highest first.
        List<Double> changes = watchList.adapter.getDataList().stream().map(WatchTop::getChangePercent).collect(Collectors.toList());
        List<Double> highestFirst = new ArrayList<>(changes);
        highestFirst.sort(Collections.reverseOrder());
        assertEquals(highestFirst, changes);
    }

    /** Picks a choice of the sort popup that the search bar's drop-down button opens. */
    private static void sortBy(MainActivity main, String choice) {
        ((SearchBarView) main.findViewById(R.id.search_bar)).getChildAt(3).performClick();
        // Robolectric records the last popup shown, so reading it right after the click requires
        // the popup to open synchronously.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView choices = (ListView) popup.getContentView();
        int index = 0;
        // Walks the menu items by title; a choice that is not offered runs past the adapter's end
        // and throws.
        while (!choice.equals(((MenuItem) choices.getAdapter().getItem(index)).getTitle().toString())) {
            index++;
        }
        // performItemClick with a null view still calls the list's item click listener.
        choices.performItemClick(null, index, index);
        // Picking a choice must close the popup.
        assertFalse(popup.isShowing());
    }

    /** The symbols of the positions, then of the watchlist, as their adapters hold them. */
    private static List<String> shown(StockPositionFragment positions, WatchListFragment watchList) {
        List<String> symbols = positions.adapter.getDataList().stream().map(PortfolioStock::getSymbol).collect(Collectors.toList());
        // Watchlist symbols go after the positions, so indices 0 to 2 are positions and 3 to 5 are
        // the watchlist.
        watchList.adapter.getDataList().forEach(watched -> symbols.add(watched.getSymbol()));
        return symbols;
    }

    @Test
    public void walletModeOffersNoSortPopup() {
        Installed.walletUser();
        MainActivity main = Installed.main();
        ((SearchBarView) main.findViewById(R.id.search_bar)).getChildAt(3).performClick();
        // No popup recorded means the drop-down button opened nothing in wallet mode.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    @Test
    public void learnTabSwitchedOnByRemoteConfigOpensTheLinkAndTheStore() throws IOException {
        // Sets the learn flag and link before localUser starts the app, so a third tab is built.
        remoteConfig("android_enable_learn=1\nandroid_link_tab_learn=https://stocksim.example/app\n");
        MainActivity main = localUser();
        SimulateFragment simulate = simulate(main);
        assertEquals(Arrays.asList("Summary", "Order History", "Learn"), tabs(simulate));

        ((ViewGroup) simulate.getView().<ViewGroup>findViewById(R.id.tabs).getChildAt(0)).getChildAt(2).performClick();
        LearnFragment learn = (LearnFragment) simulate.adapter.getItem(2);
        // The learn page's view and its two rows appear only after the pager selects that page, so
        // both are awaited.
        AppHost.waitUntil("the learn rows", () -> learn.getView() != null
                && learn.binding.recyclerView2.getChildCount() == 2);
        RecyclerView rows = learn.binding.recyclerView2;
        assertTrue(AppHost.texts(rows).containsAll(Arrays.asList("StockSim", "Stock Market Simulator")));

        rows.getChildAt(0).performClick();
        // The first row starts a view intent for the link from the config.
        Intent link = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://stocksim.example/app", link.getDataString());
        rows.getChildAt(1).performClick();
        // The second row opens the app's store page, built from the package name.
        assertEquals("https://play.google.com/store/apps/details?id=" + RuntimeEnvironment.getApplication().getPackageName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }
}
