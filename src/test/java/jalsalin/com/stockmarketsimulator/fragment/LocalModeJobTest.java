/*
 * Drives the local-mode start under Robolectric. Each test launches a screen through AppHost and
 * waits for its asynchronous work with AppHost.waitUntil, then checks the Room database and the
 * MainActivity that follows. The stub servers are set up once per class, before any test runs. The
 * database handle that accounts() opens lazily is shared by a test's helpers and closed after each
 * test. The currency and initial-money tests both end by letting the screens' delay pass and
 * following the activity started. The third test seeds an account directly and goes through
 * AppHost.start().
 */
package jalsalin.com.stockmarketsimulator.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;
import androidx.viewpager.widget.ViewPager;

import java.time.Duration;
import java.util.ArrayList;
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
import jalsalin.com.stockmarketsimulator.activity.InitialMoneyActivity;
import jalsalin.com.stockmarketsimulator.activity.SelectCountryActivity;
import jalsalin.com.stockmarketsimulator.common.MainPreferences;
import jalsalin.com.stockmarketsimulator.db.AccountDao;
import jalsalin.com.stockmarketsimulator.db.StockDB;
import jalsalin.com.stockmarketsimulator.entity.Account;

/** Picking a currency, the initial money and the next start in local mode (an account and no wallet user id). */
@RunWith(RobolectricTestRunner.class)
public class LocalModeJobTest {
    /**
     * Opened only when accounts() is first called in a test, and stays null in tests that never
     * touch the database, which closeDb checks.
     */
    private StockDB db;

    /**
     * Runs once before any test of the class; the screens below depend on what it sets up, such as
     * the stub market whose USD/EUR rate the first test expects.
     */
    @BeforeClass
    public static void servers() {
        AppHost.servers();
    }

    @After
    public void closeDb() {
        if (db != null) {
            db.close();
        }
    }

    @Test
    public void pickingACurrencyCreatesTheLocalAccountAndOpensMain() {
        Activity select = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), SelectCountryActivity.class));
        RecyclerView list = select.findViewById(R.id.recyclerView);
        // The list fills asynchronously, so the test waits for more than one row before reading
        // texts; subList(1, 7) skips the screen's first text.
        AppHost.waitUntil("the currencies are listed", () -> list.getChildCount() > 1);
        // Rows show symbol, name and code: USD first, then the asset files' currencies by code.
        assertEquals(List.of("$", "U.S.Dollar", "USD", "A$", "Australian Dollar", "AUD"),
                AppHost.texts(select).subList(1, 7));

        // row() matches any text child of a row, so finding "Euro" returns and clicks the whole
        // row.
        row(list, "Euro").performClick();
        // The stub market's USD/EUR rate is 0.92, so the money of 10000 becomes 9200.
        AppHost.waitUntil("the account is created", () -> account() != null);
        // The preference holds the shown symbol "€", not a three-letter code.
        assertEquals("€", MainPreferences.getCurrencyCode());
        // Compared against the money preference rather than a literal, so the check holds for any
        // default amount; the 0.001 delta absorbs the float rounding of the rate.
        assertEquals(MainPreferences.getMoney() * 0.92, account().getAccount_uninvested(), 0.001);
        assertLocalMain(afterDelay());
    }

    @Test
    public void initialMoneyRefusesABadAmountAndStartsTheAccountWithAGoodOne() {
        // The screen is launched directly with a currency symbol and a float rate as extras,
        // without going through the currency list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InitialMoneyActivity.class)
                .putExtra("CURRENCY", "€").putExtra("RATE", 0.92f);
        Activity screen = AppHost.launch(intent);
        assertTrue(AppHost.texts(screen).contains("€"));
        EditText amount = screen.findViewById(R.id.editText);
        for (String bad : new String[] {"", "abc", "NaN"}) {
            amount.setText(bad);
            // Clearing the error before each click makes sure the assertion sees an error set by
            // this attempt, not one left over from the previous bad value.
            amount.setError(null);
            screen.findViewById(R.id.btnContinue).performClick();
            assertNotNull(bad, amount.getError());
        }
        // Idling past the screens' 2 s delay shows that no refused attempt scheduled the next
        // activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        amount.setText("2500");
        screen.findViewById(R.id.btnContinue).performClick();
        AppHost.waitUntil("the account is created", () -> account() != null);
        // The typed amount is stored as is: the 0.92 rate in the intent is not applied, so 2500
        // stays 2500.
        assertEquals(2500, account().getAccount_uninvested(), 0.001);
        assertLocalMain(afterDelay());
    }

    @Test
    public void theNextStartWithAnAccountAndNoUserGoesStraightToMain() {
        // Seeded directly with no wallet user id set, which is the local-mode case the start must
        // recognise.
        Account account = new Account();
        account.setAccount_uninvested(5000d);
        account.setAccount_available(5000d);
        account.setAccount_rewarded(0d);
        accounts().insert(account);

        // follow() opens whatever activity the start launched, which must already be MainActivity
        // with no currency or money screen in between.
        AppHost.start();
        assertLocalMain(AppHost.follow());
    }

    /** Lets the screens' fixed 2 s wait pass, then opens the activity they start. */
    private static Activity afterDelay() {
        // Advancing the main looper's clock by 2 s fires the delayed start, so follow() finds the
        // intent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return AppHost.follow();
    }

    /**
     * Local mode is recognised by MainActivity showing exactly the two tabs Summary and Order
     * History.
     */
    private static void assertLocalMain(Activity main) {
        assertTrue(main instanceof MainActivity);
        // The pager may not exist yet when follow() returns, so it is polled before its adapter is
        // read.
        AppHost.waitUntil("the tabs are shown", () -> main.findViewById(R.id.viewPager) != null);
        ViewPager pager = main.findViewById(R.id.viewPager);
        List<String> tabs = new ArrayList<>();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            tabs.add(pager.getAdapter().getPageTitle(i).toString());
        }
        assertEquals(List.of("Summary", "Order History"), tabs);
    }

    /**
     * Only bound children are searched, so the row must already be laid out; each child of a row
     * is cast to TextView.
     */
    private static View row(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) list.getChildAt(i);
            for (int j = 0; j < row.getChildCount(); j++) {
                if (title.equals(((TextView) row.getChildAt(j)).getText().toString())) {
                    return row;
                }
            }
        }
        // Fails the test with the missing title instead of returning null.
        throw new AssertionError("no row " + title);
    }

    /**
     * Opens the file named "stock.db" so the test sees the rows the screens write; main-thread
     * queries are allowed because the DAO is called directly from the test.
     */
    private AccountDao accounts() {
        if (db == null) {
            db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), StockDB.class, "stock.db")
                    .allowMainThreadQueries().build();
        }
        return db.accountDao();
    }

    /**
     * Null until an account row exists, which the waitUntil conditions use as their signal.
     */
    private Account account() {
        return accounts().getFirst();
    }
}
