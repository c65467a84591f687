/*
 * Exercises the search list against the stub market's coins. The test first waits until the Search
 * table holds one row per served coin, then types keywords through MainShellJobTest and compares
 * the shown names with `served`, which filters the served coins by the same keyword. It then picks
 * a coin, checks that its detail opens and that the pick gets a timestamp, and checks that the
 * pick now sorts first for the same keyword. `names` reads the second text of each laid-out row.
 */
package jalsalin.com.stockmarketsimulator.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import jalsalin.com.stockmarketsimulator.AppHost;
import jalsalin.com.stockmarketsimulator.MainActivity;
import jalsalin.com.stockmarketsimulator.db.StockDB;
import stubserver.Market;

/** The search bar over the Search table that the first start fills from the market API. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobTest {
    @BeforeClass
    public static void servers() {
        AppHost.servers();
    }

    /** The names of the served coins whose name or symbol holds the keyword, by rank. */
    private static List<String> served(String keyword) {
        List<String> names = new ArrayList<>();
        for (Market.Coin coin : AppHost.servers().market.coins()) {
            // Name and symbol are joined with a space and lowercased with Locale.US, so only a
            // lowercase keyword can match; for example "coin" matches "Litecoin LTC".
            if ((coin.name + " " + coin.symbol).toLowerCase(Locale.US).contains(keyword)) {
                names.add(coin.name);
            }
        }
        return names;
    }

    /** The coin names that the result rows show (each row: symbol, name). */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Index 1 is the name, because each row's texts come as symbol, then name.
            names.add(AppHost.texts(list.getChildAt(i)).get(1));
        }
        return names;
    }

    @Test
    public void keywordListsMatchingCoinsAndAPickOpensItsDetailAndIsSavedAsRecent() {
        MainActivity main = MainShellJobTest.localUser();
        StockDB db = Installed.db();
        int served = AppHost.servers().market.coins().size();
        // Searching before the whole list is stored could show only part of the matches, so the
        // row count must first equal the served count.
        AppHost.waitUntil("the coin list is stored", () -> db.searchDao().getHistory().size() == served);
        RecyclerView list = MainShellJobTest.searchList(main);

        MainShellJobTest.type(main, "coin");
        List<String> matching = served("coin");
        // This is a guard on the stub data: exactly three served coins must hold "coin", or the
        // recent-first check below proves little.
        assertEquals(3, matching.size());
        // List equality is ordered, so the rows must also follow the served rank.
        AppHost.waitUntil("the coins matching the keyword", () -> names(list).equals(matching));

        MainShellJobTest.type(main, "zzz");
        AppHost.waitUntil("no coin", () -> list.getAdapter().getItemCount() == 0);
        // A search with no result keeps the list visible and only empties its adapter.
        assertEquals(View.VISIBLE, list.getVisibility());

        StockDetailFragment detail = MainShellJobTest.openFromSearch(main, "Litecoin");
        assertEquals("LTC", detail.getSymbol());
        // The pick is recorded as a timestamp on that slug's Search row, and the test polls until
        // that timestamp is set.
        AppHost.waitUntil("the pick is saved", () -> db.searchDao().getSearchBySlug("litecoin").getTimeStamp() != null);
        main.onBackPressed();
        AppHost.waitUntil("the detail is closed", () -> detail.getView() == null);
        MainShellJobTest.type(main, "coin");
        // The same three rows come back, but Litecoin now leads, so a saved timestamp puts a row
        // ahead of rank order.
        AppHost.waitUntil("the recent search first", () -> list.getChildCount() == matching.size()
                && names(list).get(0).equals("Litecoin"));
    }
}
