package jalsalin.com.stockmarketsimulator.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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
import jalsalin.com.stockmarketsimulator.widget.CenteredToolbar;
import jalsalin.com.stockmarketsimulator.widget.SearchBarView;

/** MainActivity's shell: SimulateFragment's tabs, the toolbar per screen, Back, the sort popup, the learn tab. */
@RunWith(RobolectricTestRunner.class)
public class MainShellJobTest {
    @BeforeClass
    public static void servers() {
        AppHost.servers();
    }

    @After
    public void noRemoteConfig() {
        System.clearProperty("stocksim.remoteconfig.file");
    }

    /** An account with no wallet user id (local mode), and the main screen reached from the start. */
    static MainActivity localUser() {
        StockDB db = Installed.db();
        Account account = new Account();
        account.setAccount_uninvested(MainPreferences.getMoney());
        db.accountDao().insert(account);
        db.close();
        return Installed.main();
    }

    /** The values that the remote-config stand-in serves from the next start on. */
    static void remoteConfig(String properties) throws IOException {
        File file = File.createTempFile("remote-config", ".properties");
        file.deleteOnExit();
        Files.write(file.toPath(), properties.getBytes(StandardCharsets.UTF_8));
        System.setProperty("stocksim.remoteconfig.file", file.getPath());
    }

    static SimulateFragment simulate(MainActivity main) {
        return (SimulateFragment) main.getTopFragment();
    }

    /** SimulateFragment's search result list (its layout's second child, over the pages). */
    static RecyclerView searchList(MainActivity main) {
        return (RecyclerView) ((ViewGroup) simulate(main).getView()).getChildAt(1);
    }

    /** Types into the search bar, as the user does. */
    static void type(MainActivity main, String keyword) {
        EditText field = (EditText) ((SearchBarView) main.findViewById(R.id.search_bar)).getChildAt(1);
        field.requestFocus();
        field.setText(keyword);
    }

    /** Opens a coin's detail from the search bar's results. */
    static StockDetailFragment openFromSearch(MainActivity main, String name) {
        type(main, name);
        RecyclerView list = searchList(main);
        AppHost.waitUntil(name + " is listed", () -> list.getChildCount() == 1 && AppHost.texts(list).contains(name));
        list.getChildAt(0).performClick();
        AppHost.waitUntil("the coin's detail", () -> main.getTopFragment() instanceof StockDetailFragment
                && main.getTopFragment().getView() != null);
        return (StockDetailFragment) main.getTopFragment();
    }

    static List<String> tabs(SimulateFragment simulate) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < simulate.adapter.getCount(); i++) {
            titles.add(simulate.adapter.getPageTitle(i).toString());
        }
        return titles;
    }

    static List<String> toolbar(MainActivity main) {
        CenteredToolbar toolbar = main.findViewById(R.id.toolbar);
        return toolbar.getVisibility() == View.VISIBLE ? AppHost.texts(toolbar) : Arrays.asList();
    }

    @Test
    public void localModeShowsTwoTabsTheSortPopupAndTitlesAndGoesBackThroughItsStack() {
        MainActivity main = localUser();
        assertEquals(Arrays.asList("Summary", "Order History"), tabs(simulate(main)));
        SearchBarView searchBar = main.findViewById(R.id.search_bar);
        assertEquals(View.VISIBLE, searchBar.getVisibility());
        assertEquals(Arrays.asList(), toolbar(main));

        searchBar.getChildAt(3).performClick();
        PopupWindow sort = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(sort != null && sort.isShowing());
        sort.dismiss();

        StockDetailFragment detail = openFromSearch(main, "Ethereum");
        assertEquals(Arrays.asList("Ethereum", "ETH"), toolbar(main));
        assertEquals(View.GONE, searchBar.getVisibility());
        detail.getView().findViewById(R.id.btnShowMoreNews).performClick();
        AppHost.waitUntil("the news screen", () -> main.getTopFragment() instanceof NewsFragment);
        NewsFragment news = (NewsFragment) main.getTopFragment();
        assertEquals(Arrays.asList("Recent News"), toolbar(main));
        assertEquals(3, main.getmBackStacks().size());

        main.onBackPressed();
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
        assertEquals(1, main.getmBackStacks().size());
        assertFalse(main.isFinishing());
    }

    @Test
    public void walletModeOffersNoSortPopup() {
        Installed.walletUser();
        MainActivity main = Installed.main();
        ((SearchBarView) main.findViewById(R.id.search_bar)).getChildAt(3).performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    @Test
    public void learnTabSwitchedOnByRemoteConfigOpensTheLinkAndTheStore() throws IOException {
        remoteConfig("android_enable_learn=1\nandroid_link_tab_learn=https://stocksim.example/app\n");
        MainActivity main = localUser();
        SimulateFragment simulate = simulate(main);
        assertEquals(Arrays.asList("Summary", "Order History", "Learn"), tabs(simulate));

        ((ViewGroup) simulate.getView().<ViewGroup>findViewById(R.id.tabs).getChildAt(0)).getChildAt(2).performClick();
        LearnFragment learn = (LearnFragment) simulate.adapter.getItem(2);
        AppHost.waitUntil("the learn rows", () -> learn.getView() != null
                && learn.binding.recyclerView2.getChildCount() == 2);
        RecyclerView rows = learn.binding.recyclerView2;
        assertTrue(AppHost.texts(rows).containsAll(Arrays.asList("StockSim", "Stock Market Simulator")));

        rows.getChildAt(0).performClick();
        Intent link = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://stocksim.example/app", link.getDataString());
        rows.getChildAt(1).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=" + RuntimeEnvironment.getApplication().getPackageName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }
}
