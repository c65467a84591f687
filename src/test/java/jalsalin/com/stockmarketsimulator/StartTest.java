/*
 * Launches the app from its launcher activity under Robolectric, with the stub servers up, and
 * checks which screen comes next. With nothing stored, the next screen is onboarding. With a
 * wallet user and an account row already saved, it is the main screen, whose pager must offer four
 * tabs in a fixed order.
 */
package jalsalin.com.stockmarketsimulator;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.room.Room;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jalsalin.com.stockmarketsimulator.activity.OnboardActivity;
import jalsalin.com.stockmarketsimulator.common.MainPreferences;
import jalsalin.com.stockmarketsimulator.common.Web3jUtils;
import jalsalin.com.stockmarketsimulator.db.StockDB;
import jalsalin.com.stockmarketsimulator.entity.Account;

/** The app started from its launcher, as the README's start command does. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @BeforeClass
    public static void servers() {
        // AppHost starts the servers only once per JVM and sets the base-URL properties before any
        // activity is launched.
        AppHost.servers();
    }

    @Test
    public void freshInstallGoesOnToOnboarding() {
        AppHost.start();
        assertTrue(AppHost.follow() instanceof OnboardActivity);
    }

    @Test
    public void installedWalletUserReachesTheMainScreenWithItsTabs() {
        Application app = RuntimeEnvironment.getApplication();
        // No wait follows this call: the test relies on onSuccess having run before
        // createWalletWithSeeds returns.
        Web3jUtils.getInstance(app).createWalletWithSeeds("", new Web3jUtils.SeedsListener() {
            @Override
            public void onSuccess(org.web3j.crypto.Bip39Wallet wallet) {
                // The user id is 0x followed by the wallet's file name, the same address form that
                // the other tests use.
                MainPreferences.setUserId("0x" + wallet.getFilename());
                MainPreferences.setPasswordUser("");
            }

            @Override
            public void onFail(Exception error) {
                throw new AssertionError(error);
            }
        });
        // Opens the stock.db file the app itself uses and closes it again before launch, so the
        // app finds this account row on start.
        StockDB db = Room.databaseBuilder(app, StockDB.class, "stock.db").allowMainThreadQueries().build();
        Account account = new Account();
        account.setAccount_uninvested(10000.0);
        db.accountDao().insert(account);
        db.close();

        AppHost.start();
        Activity main = AppHost.follow();
        assertTrue(main instanceof MainActivity);
        ViewPager pager = main.findViewById(R.id.viewPager);
        PagerAdapter tabs = pager.getAdapter();
        // Titles are read from the adapter instead of the screen, so pages that are not yet built
        // still count.
        String[] titles = new String[tabs.getCount()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = tabs.getPageTitle(i).toString();
        }
        assertArrayEquals(new String[]{"Summary", "Order History", "LeaderBoard", "Setting"}, titles);
    }
}
