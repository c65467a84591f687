/*
 * Tests two flows from the summary chart: the share reward and the purchase of buying power.
 * `share` taps the buying power and then the popup's button, and returns the share Intent wrapped
 * in the chooser. `alert` polls for a showing dialog with exactly the given message. A local
 * user's reward is added to cash at most once in 24 hours, judged by the last reward time in the
 * preferences. A wallet user's reward is granted and recorded by the server, and a second share is
 * refused. A purchase reported paid is sent to the server, which refuses it, and the money stays
 * the same locally and on the server.
 */
package jalsalin.com.stockmarketsimulator.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.time.Duration;
import java.util.Collections;

import org.json.JSONException;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import jalsalin.com.stockmarketsimulator.AppHost;
import jalsalin.com.stockmarketsimulator.R;
import jalsalin.com.stockmarketsimulator.common.MainPreferences;
import jalsalin.com.stockmarketsimulator.db.StockDB;
import jalsalin.com.stockmarketsimulator.entity.Account;
import jalsalin.com.stockmarketsimulator.utils.Utils;

/** The share-to-Twitter reward and the purchase of buying power on the Summary. */
@RunWith(RobolectricTestRunner.class)
public class SummaryChartJobTest {
    private static final long HOUR_MS = 3600_000L;

    @BeforeClass
    public static void servers() {
        AppHost.servers();
    }

    @Test
    public void localShareSharesTheScreenAndAddsTheRewardOncePer24Hours() {
        StockDB db = Installed.db();
        Account account = new Account();
        account.setAccount_uninvested(5000d);
        db.accountDao().insert(account);
        db.close();
        SummaryChartFragment chart = Installed.chart(Installed.main());
        // The buying power shows the seeded cash formatted as USD.
        AppHost.waitUntil("the cash", () -> Utils.formatUSD(5000d).equals(chart.databinding.getBuyingPower()));

        Intent sent = share(chart);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).startsWith("$BTC\n"));
        // One share adds 100, so 5000 becomes 5100.
        AppHost.waitUntil("the reward", () -> Utils.formatUSD(5100d).equals(chart.databinding.getBuyingPower()));
        Dialog paid = alert("You have received 100.0$ from event share twitter!");
        paid.dismiss();

        // Inside 24 hours a share pays nothing.
        share(chart);
        // After a second of idling the main looper, the latest dialog must still be the first
        // alert, which means no second reward alert was shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertSame(paid, ShadowDialog.getLatestDialog());
        assertEquals(Utils.formatUSD(5100d), chart.databinding.getBuyingPower());

        // Moving the last reward time 25 hours back puts it outside the 24-hour window, so the
        // next share pays and 5100 becomes 5200.
        MainPreferences.setLastTimeReward(System.currentTimeMillis() - 25 * HOUR_MS);
        share(chart);
        AppHost.waitUntil("the next day's reward", () -> Utils.formatUSD(5200d).equals(chart.databinding.getBuyingPower()));
    }

    @Test
    public void walletShareIsRewardedByTheServerOnceIn24Hours() {
        Installed.walletUser();
        SummaryChartFragment chart = Installed.chart(Installed.main());

        assertEquals(Intent.ACTION_SEND, share(chart).getAction());
        Dialog paid = alert("You have received 100.0 SIM from Twitter sharing event!");
        paid.dismiss();
        StockDB db = Installed.db();
        // The reward is already stored on the account by the time the alert shows.
        assertEquals(100, db.accountDao().getFirst().getAccount_rewarded(), 0);
        // The history row arrives later, so the test waits for it.
        AppHost.waitUntil("the reward's history", () -> Installed.rows(db, "ShareTwitterHistory") == 1);

        share(chart);
        alert("You can only get the reward after at least 24h since the last time!");
        // The refused second share leaves the rewarded total at 100.
        assertEquals(100, db.accountDao().getFirst().getAccount_rewarded(), 0);
        db.close();
    }

    @Test
    public void buyingPowerIsOnlyGrantedByTheServerForAPaidPurchase() throws JSONException {
        Installed.walletUser();
        SummaryChartFragment chart = Installed.chart(Installed.main());
        // The check starts from the money held in the preferences as shown on screen.
        AppHost.waitUntil("the cash", () -> Utils.formatUSD(MainPreferences.getMoney()).equals(chart.databinding.getBuyingPower()));

        chart.databinding.addBuyingPower.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.btn).performClick();
        // No store here: the purchase flow never starts and nothing is granted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(popup.isShowing());
        assertEquals(View.VISIBLE, popup.getContentView().findViewById(R.id.loading_progress).getVisibility());
        // No activity starts, and the popup keeps showing its progress.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(Utils.formatUSD(MainPreferences.getMoney()), chart.databinding.getBuyingPower());

        // A paid purchase, as the store would report it: the server is asked for the grant and,
        // refusing it, the user is told and keeps the same money.
        Purchase purchase = new Purchase("{\"productId\":\"net.bsapp.market.simulator\",\"purchaseToken\":\"paid-in-test\","
                + "\"purchaseState\":1}", "");
        // The billing listener is called directly with an OK result and the purchase, as the store
        // would call it.
        chart.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
                Collections.singletonList(purchase));
        alert("Something is wrong! Please try again!");
        assertFalse(popup.isShowing());
        assertEquals(Utils.formatUSD(MainPreferences.getMoney()), chart.databinding.getBuyingPower());
        // The local money still equals the server's.
        assertEquals(MainPreferences.getMoney(), Installed.serverMoney(), 0);
    }

    /** Taps the buying power, then Share on the popup; answers the shared Intent. */
    private static Intent share(SummaryChartFragment chart) {
        chart.databinding.buyingPower.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.btn).performClick();
        // The popup closes as soon as Share is tapped.
        assertFalse(popup.isShowing());
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share Intent is carried inside the chooser as EXTRA_INTENT.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /** Waits for the app's alert with this message. */
    private static Dialog alert(String message) {
        AppHost.waitUntil(message, () -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            // A missing or hidden dialog counts as no match.
            TextView text = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(android.R.id.message);
            return text != null && message.equals(text.getText().toString());
        });
        // The dialog returned is the latest one, which the wait has just matched.
        return ShadowDialog.getLatestDialog();
    }
}
