/*
 * Runs the wallet flows from a fresh install through OnboardActivity, LoginWalletActivity and
 * SplashActivity. The tests check preferences, the wallet file in the app's files directory, the
 * local account and the stub backend's records. createWallet reaches the shown phrase, words reads
 * it back from the numbered tiles, and tile picks words for the verification step.
 * assertWalletMode checks the main screen's four tabs. Screens are followed one at a time with
 * AppHost.follow, so each step must match the order in which the activities start.
 */
package jalsalin.com.stockmarketsimulator.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.room.Room;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonParser;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.web3j.crypto.Bip39Wallet;
import org.web3j.crypto.MnemonicUtils;

import jalsalin.com.stockmarketsimulator.AppHost;
import jalsalin.com.stockmarketsimulator.MainActivity;
import jalsalin.com.stockmarketsimulator.R;
import jalsalin.com.stockmarketsimulator.Repository.WalletRepository;
import jalsalin.com.stockmarketsimulator.activity.LoginWalletActivity;
import jalsalin.com.stockmarketsimulator.activity.OnboardActivity;
import jalsalin.com.stockmarketsimulator.activity.SplashActivity;
import jalsalin.com.stockmarketsimulator.common.MainPreferences;
import jalsalin.com.stockmarketsimulator.db.StockDB;
import jalsalin.com.stockmarketsimulator.entity.Account;
import jalsalin.com.stockmarketsimulator.smartchain.BinanceManager;

/** Onboarding, creating or importing a wallet, its signed login, and the session at the next start. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobTest {
    @BeforeClass
    public static void servers() {
        AppHost.servers();
    }

    @Test
    public void createWalletVerifiesThePhraseSignsInAndRestartsInWalletMode() {
        Activity login = createWallet();
        String address = MainPreferences.getUserId();
        // The wallet file is named by the address without its "0x" prefix.
        assertTrue(new File(login.getFilesDir(), address.substring(2)).exists());
        String[] words = words(login);
        assertEquals(12, words.length);
        // web3j checks the words and their checksum against its BIP39 word list.
        assertTrue(MnemonicUtils.validateMnemonic(String.join(" ", words)));

        login.findViewById(R.id.btnCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) login.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(String.join(" ", words), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        login.findViewById(R.id.btnNext).performClick();
        ViewGroup tiles = login.findViewById(R.id.viewSelectPhrase);
        ViewGroup chosen = login.findViewById(R.id.viewVerifyPhrase);
        // A tile other than the first word is tapped first and must add nothing, as verification
        // starts with words[0]; words[2] is used if the first two words are equal.
        tile(tiles, words[1].equals(words[0]) ? words[2] : words[1]).performClick();
        assertEquals(0, chosen.getChildCount());
        for (String word : words) {
            tile(tiles, word).performClick();
        }
        // Tapping all twelve in order fills the verification row.
        assertEquals(12, chosen.getChildCount());

        login.findViewById(R.id.btnContinue).performClick();
        Activity splash = AppHost.follow();
        assertTrue(splash instanceof SplashActivity);
        String token = MainPreferences.getTokenId();
        assertNotNull(token);
        // The new wallet's local account starts with 10,000 uninvested.
        assertEquals(10000.0, account().getAccount_uninvested(), 0);

        // The restart restores the session with the stored token.
        assertWalletMode(AppHost.follow());
        assertEquals(token, MainPreferences.getTokenId());

        // A token that the server no longer knows: the next start signs in again.
        MainPreferences.setTokenId("expired");
        // Starting the splash again with the replaced token must end in wallet mode with a
        // different token.
        AppHost.launch(new Intent(splash, SplashActivity.class));
        assertWalletMode(AppHost.follow());
        assertNotEquals("expired", MainPreferences.getTokenId());
        // The new token must answer a getUser query for this address with data.
        assertNotNull(AppHost.servers().backend.graphql(MainPreferences.getTokenId(),
                JsonParser.parseString("{\"operationName\":\"getUser\",\"variables\":{\"userId\":\""
                        + address + "\"}}").getAsJsonObject()).get("data"));
    }

    @Test
    public void importRefusesBadPhrasesAndRestoresTheAddressOfAWalletMadeBefore() throws Exception {
        // Made in a temporary directory with an empty password, so the app sees it only through
        // its phrase.
        Bip39Wallet before = BinanceManager.generateBip39Wallet("", Files.createTempDirectory("wallet").toFile());
        AppHost.start();
        AppHost.follow().findViewById(R.id.btnImportWallet).performClick();
        Activity login = AppHost.follow();
        EditText phrase = login.findViewById(R.id.tvSeeds);

        // Dropping the first word leaves eleven.
        phrase.setText(before.getMnemonic().substring(before.getMnemonic().indexOf(' ') + 1));
        login.findViewById(R.id.btnImport).performClick();
        // The word count is refused from btnImport alone, before any confirmation dialog.
        AppHost.waitUntil("the word count is refused", () -> AppHost.texts(login).contains("The key phrase must have 12 words"));

        // Twelve words the app must reject as an invalid phrase.
        phrase.setText("abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon");
        importPhrase(login);
        AppHost.waitUntil("the phrase is refused", () -> AppHost.texts(login).contains("Invalid key phrase"));
        // No user id is stored after a refused import.
        assertNull(MainPreferences.getUserId());

        phrase.setText(before.getMnemonic());
        importPhrase(login);
        assertTrue(AppHost.follow() instanceof SplashActivity);
        // The restored user id is "0x" plus the earlier wallet's file name, the same address.
        assertEquals("0x" + before.getFilename(), MainPreferences.getUserId());
        assertNotNull(MainPreferences.getTokenId());
        assertWalletMode(AppHost.follow());
    }

    @Test
    public void refusedLoginLeavesTheUserOnTheScreenWithNoAccount() throws Exception {
        Activity login = createWallet();
        String address = MainPreferences.getUserId();
        String[] words = words(login);
        login.findViewById(R.id.btnNext).performClick();
        for (String word : words) {
            tile(login.findViewById(R.id.viewSelectPhrase), word).performClick();
        }
        // The device's wallet file holds another key, so the signature doesn't match the address.
        File elsewhere = Files.createTempDirectory("wallet").toFile();
        Bip39Wallet other = BinanceManager.generateBip39Wallet("", elsewhere);
        // Overwrites the device's wallet file for this address with another key's file.
        Files.copy(new File(elsewhere, other.getFilename()).toPath(), new File(login.getFilesDir(), address.substring(2)).toPath(),
                StandardCopyOption.REPLACE_EXISTING);
        // The backend's login count before Continue, so the wait can see a new attempt.
        int logins = AppHost.servers().backend.logins();

        login.findViewById(R.id.btnContinue).performClick();
        // The server has answered, and no thread of the app is still handling the answer.
        AppHost.waitUntil("the login is answered", () -> AppHost.servers().backend.logins() > logins
                && Thread.getAllStackTraces().values().stream().flatMap(Arrays::stream)
                .noneMatch(frame -> frame.getClassName().startsWith(WalletRepository.class.getName())));
        // Three idle seconds on the main looper let any posted navigation run before the check
        // that none started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The screen says so, and the progress no longer covers Continue.
        assertEquals(View.GONE, login.findViewById(R.id.view_create_wallet).findViewById(R.id.viewProgress).getVisibility());
        assertTrue(AppHost.texts(ShadowToast.getLatestToast().getView()).contains("Login failed"));
        assertNull(MainPreferences.getTokenId());
        assertNull(account());
        // The refused address must not appear on the backend's leaderboard.
        assertFalse(AppHost.servers().backend.leaderboard().stream().anyMatch(row -> address.equals(row.get("id"))));
    }

    /** A fresh install, from onboarding to the new wallet's phrase. */
    private static Activity createWallet() {
        AppHost.start();
        Activity onboard = AppHost.follow();
        assertTrue(onboard instanceof OnboardActivity);
        // The first onboarding slide's title must be on screen.
        assertTrue(AppHost.texts(onboard).contains(onboard.getString(R.string.title_slide_1)));
        onboard.findViewById(R.id.btnCreateWallet).performClick();
        Activity login = AppHost.follow();
        assertTrue(login instanceof LoginWalletActivity);
        return login;
    }

    /** The phrase's words as the numbered tiles show them. */
    private static String[] words(Activity login) {
        ViewGroup phrase = login.findViewById(R.id.viewPhrase);
        String[] words = new String[phrase.getChildCount()];
        for (int i = 0; i < words.length; i++) {
            // Each tile reads "n. word", so the prefix length depends on n; for example, "10. " is
            // four characters at i = 9.
            words[i] = text(phrase.getChildAt(i)).substring((i + 1 + ". ").length());
        }
        return words;
    }

    private static void importPhrase(Activity login) {
        login.findViewById(R.id.btnImport).performClick();
        // Import asks for confirmation in a dialog before acting.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();
    }

    private static void assertWalletMode(Activity main) {
        assertTrue(main instanceof MainActivity);
        PagerAdapter tabs = ((ViewPager) main.findViewById(R.id.viewPager)).getAdapter();
        String[] titles = new String[tabs.getCount()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = tabs.getPageTitle(i).toString();
        }
        // Wallet mode has exactly these four tabs, in this order.
        assertArrayEquals(new String[]{"Summary", "Order History", "LeaderBoard", "Setting"}, titles);
    }

    /** The first visible tile that shows the word. */
    private static View tile(ViewGroup tiles, String word) {
        for (int i = 0; i < tiles.getChildCount(); i++) {
            View tile = tiles.getChildAt(i);
            // Only visible tiles match, so a repeated word returns the first tile still shown.
            if (tile.getVisibility() == View.VISIBLE && text(tile).equals(word)) {
                return tile;
            }
        }
        // Fails the test when no visible tile shows the word.
        throw new AssertionError("no tile " + word);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static Account account() {
        // A fresh handle per call, closed in finally; the tests expect null when no account row
        // exists.
        StockDB db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), StockDB.class, "stock.db")
                .allowMainThreadQueries().build();
        try {
            return db.accountDao().getFirst();
        } finally {
            db.close();
        }
    }
}
