/*
 * Drives the Setting tab of a wallet user. One test buys BTC and rewards on the server first, then
 * taps rows that `row` finds by their title. It checks the address copied to the clipboard and its
 * shortened text, and recomputes the token totals from the local database. It also checks the mail
 * and store Intents. The other test confirms Disconnect wallet and checks three things: the app
 * restarts at SplashActivity, every user table and the user and token ids are empty, and the app
 * then goes on to OnboardActivity.
 */
package jalsalin.com.stockmarketsimulator.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import jalsalin.com.stockmarketsimulator.AppHost;
import jalsalin.com.stockmarketsimulator.MainActivity;
import jalsalin.com.stockmarketsimulator.activity.OnboardActivity;
import jalsalin.com.stockmarketsimulator.activity.SplashActivity;
import jalsalin.com.stockmarketsimulator.adapter.SettingAdapter;
import jalsalin.com.stockmarketsimulator.common.MainPreferences;
import jalsalin.com.stockmarketsimulator.db.StockDB;
import jalsalin.com.stockmarketsimulator.entity.Account;
import jalsalin.com.stockmarketsimulator.entity.PortfolioStock;
import jalsalin.com.stockmarketsimulator.entity.Setting;

/** The Setting tab of a wallet user. */
@RunWith(RobolectricTestRunner.class)
public class SettingJobTest {
    @BeforeClass
    public static void servers() {
        AppHost.servers();
    }

    @Test
    public void walletRowsCopyTheAddressTotalTheTokensAndOpenMailAndStore() {
        String address = Installed.walletUser();
        Installed.buyOnServer("BTC", 0.01);
        Installed.rewardOnServer();
        SettingFragment settings = (SettingFragment) Installed.tab(Installed.main(), "Setting");
        RecyclerView rows = settings.binding.recyclerView2;

        row(rows, "Wallet address").performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(address, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The row shows the first 7 characters, "...", then the last 8; a 42-character address
        // therefore shows as 18 characters.
        assertTrue(AppHost.texts(rows).contains(address.substring(0, 7) + "..." + address.substring(address.length() - 8)));

        // Earned: the rewards synced from the server; convertible: cash and holdings above the
        // starting balance and the bought buying power.
        StockDB db = Installed.db();
        // Every value is re-read on each poll, because the server sync fills the account and the
        // portfolio over time; the wait ends only when all of them agree.
        AppHost.waitUntil("the token totals", () -> {
            Setting tokens = null;
            for (Setting setting : settings.adapter.getDataList()) {
                // The last TOKEN-type setting in the list wins, and null entries are passed over.
                tokens = setting != null && setting.getType() == SettingAdapter.TOKEN ? setting : tokens;
            }
            Account account = db.accountDao().getFirst();
            double worth = account.getAccount_uninvested();
            for (PortfolioStock stock : db.portfolioStockDao().getListPortfolioStockNormal()) {
                // Worth is uninvested cash plus price × quantity per holding; for example, 1000
                // cash and 0.01 BTC at 30000 gives 1300.
                worth += stock.getPrice() * stock.getQuantity();
            }
            // The value is clamped at zero. With worth 1300, a starting balance of 1000 and no
            // bought buying power, convertible is 300; worth below that sum gives 0, not a
            // negative value.
            double convertible = Math.max(0, worth - MainPreferences.getBalance() - MainPreferences.getBuyingPowerBalance());
            // Earned must be a Double equal to 100.0, so null also fails; convertible must match
            // within 1e-6.
            return account.getAccount_stock() != null && Double.valueOf(100).equals(tokens.getEarnedTokens())
                    && tokens.getConvertibleTokens() != null && Math.abs(convertible - tokens.getConvertibleTokens()) < 1e-6;
        });
        // The handle is closed only once the wait is over and the lambda that used it no longer
        // runs.
        db.close();

        row(rows, "Feedback").performClick();
        // getNextStartedActivity takes the next Intent that the shadow application recorded as
        // started.
        Intent mail = shadowOf().getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[]{"support@mailhost.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("[Android] Feedback for Stock Market Simulator", mail.getStringExtra(Intent.EXTRA_SUBJECT));

        row(rows, "Rate App").performClick();
        Intent store = shadowOf().getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Only the start of the store URL is checked; the part after "id=" is not.
        assertTrue(store.getDataString().startsWith("https://play.google.com/store/apps/details?id="));
    }

    @Test
    public void disconnectWipesTheUsersDataAndStartsOverAtOnboarding() {
        Installed.walletUser();
        Installed.buyOnServer("BTC", 0.01);
        MainActivity main = Installed.main();
        StockDB db = Installed.db();
        // The test waits until the BTC bought on the server reaches the local PortfolioStock
        // table, so that the wipe is tested on a table with a row.
        AppHost.waitUntil("the synced coin", () -> Installed.rows(db, "PortfolioStock") == 1);
        SettingFragment settings = (SettingFragment) Installed.tab(main, "Setting");

        row(settings.binding.recyclerView2, "Disconnect wallet").performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((AlertDialog) confirm).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // follow returns the activity started next, which must be the splash screen.
        assertTrue(AppHost.follow() instanceof SplashActivity);
        for (String table : new String[]{"Account", "PortfolioStock", "PortfolioTransaction", "WatchTop",
                "ShareTwitterHistory", "WithdrawHistory"}) {
            // The table name is the assertion message, so a failure names the table that kept
            // rows.
            assertEquals(table, 0, Installed.rows(db, table));
        }
        db.close();
        // Both ids in the preferences must be cleared before the splash screen moves on.
        assertNull(MainPreferences.getUserId());
        assertNull(MainPreferences.getTokenId());
        // With no user left, the splash screen hands over to onboarding.
        assertTrue(AppHost.follow() instanceof OnboardActivity);
    }

    private static ShadowApplication shadowOf() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication());
    }

    /** The row of the list that shows this title. */
    private static View row(RecyclerView rows, String title) {
        // Only laid-out children are searched, so the title must be on a row that is bound on
        // screen.
        AppHost.waitUntil(title, () -> {
            for (int i = 0; i < rows.getChildCount(); i++) {
                if (AppHost.texts(rows.getChildAt(i)).contains(title)) {
                    return true;
                }
            }
            return false;
        });
        // The loop has no end condition; it returns the first child holding the title, which the
        // wait above has just found.
        for (int i = 0; ; i++) {
            if (AppHost.texts(rows.getChildAt(i)).contains(title)) {
                return rows.getChildAt(i);
            }
        }
    }
}
