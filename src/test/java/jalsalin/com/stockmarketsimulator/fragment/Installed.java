package jalsalin.com.stockmarketsimulator.fragment;

import android.app.Application;
import android.database.Cursor;

import androidx.fragment.app.Fragment;
import androidx.room.Room;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;
import org.web3j.crypto.ECKeyPair;
import org.web3j.crypto.Keys;
import org.web3j.crypto.Sign;
import org.web3j.utils.Numeric;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Map;

import jalsalin.com.stockmarketsimulator.AppHost;
import jalsalin.com.stockmarketsimulator.MainActivity;
import jalsalin.com.stockmarketsimulator.R;
import jalsalin.com.stockmarketsimulator.common.MainPreferences;
import jalsalin.com.stockmarketsimulator.common.ViewPagerAdapter;
import jalsalin.com.stockmarketsimulator.common.Web3jUtils;
import jalsalin.com.stockmarketsimulator.db.StockDB;
import jalsalin.com.stockmarketsimulator.entity.Account;

/**
 * What the job tests of the Summary, Setting and LeaderBoard tabs start from: an installed user,
 * and the main screen reached from the app's start.
 */
final class Installed {
    private Installed() {
    }

    /**
     * A wallet user as onboarding leaves one: the wallet file, the user id with password "", the
     * account with the starting money and the token of a signed login. Answers its address.
     */
    static String walletUser() {
        Application app = RuntimeEnvironment.getApplication();
        String[] address = new String[1];
        Web3jUtils.getInstance(app).createWalletWithSeeds("", new Web3jUtils.SeedsListener() {
            @Override
            public void onSuccess(org.web3j.crypto.Bip39Wallet wallet) {
                address[0] = "0x" + wallet.getFilename();
            }

            @Override
            public void onFail(Exception error) {
                throw new AssertionError(error);
            }
        });
        MainPreferences.setUserId(address[0]);
        MainPreferences.setPasswordUser("");
        MainPreferences.setInitialBalance(MainPreferences.getMoney().floatValue());
        Account account = new Account();
        account.setAccount_uninvested(MainPreferences.getMoney());
        StockDB db = db();
        db.accountDao().insert(account);
        db.close();

        String[] signature = new String[1];
        Web3jUtils.getInstance(app).getSignatureMessage(address[0], "", "Authenticate for " + address[0],
                new Web3jUtils.SignatureMessageListener() {
                    @Override
                    public void onSuccess(String v, String r, String s) {
                        signature[0] = r + s.substring(2) + v.substring(2);
                    }

                    @Override
                    public void onFail(Exception error) {
                        throw new AssertionError(error);
                    }
                });
        AppHost.waitUntil("the login message is signed", () -> signature[0] != null);
        String token = AppHost.servers().backend.login(address[0], signature[0]);
        if (token == null) {
            throw new AssertionError("the server refused the login");
        }
        MainPreferences.setTokenId(token);
        return address[0];
    }

    /** A market buy made on the server by this user (as from another device). */
    static void buyOnServer(String symbol, double amount) {
        Map<String, Object> answer = AppHost.servers().backend.graphql(MainPreferences.getTokenId(), JsonParser.parseString(
                "{\"operationName\":\"InsertNewTransaction\",\"variables\":{\"symbol\":\"" + symbol
                        + "\",\"type\":\"Buy\",\"isUseAmount\":true,\"amount\":" + amount + ",\"total\":0}}").getAsJsonObject());
        if (answer.containsKey("errors")) {
            throw new AssertionError(answer);
        }
    }

    /** Users of other devices that signed in to the server (with no trades). */
    static void otherUsersOnServer(int count) {
        try {
            for (int i = 0; i < count; i++) {
                ECKeyPair key = Keys.createEcKeyPair();
                String address = "0x" + Keys.getAddress(key);
                Sign.SignatureData signature = Sign.signPrefixedMessage(("Authenticate for " + address).getBytes(StandardCharsets.UTF_8), key);
                AppHost.servers().backend.login(address, Numeric.toHexString(signature.getR())
                        + Numeric.toHexStringNoPrefix(signature.getS()) + Numeric.toHexStringNoPrefix(signature.getV()));
            }
        } catch (GeneralSecurityException e) {
            throw new AssertionError(e);
        }
    }

    /** A share-to-Twitter reward given by the server to this user. */
    static void rewardOnServer() {
        AppHost.servers().backend.graphql(MainPreferences.getTokenId(),
                JsonParser.parseString("{\"operationName\":\"ShareTwitterV2\",\"variables\":{}}").getAsJsonObject());
    }

    /** The user's money on the server (GetUserQuery's availableMoney). */
    static double serverMoney() {
        Map<?, ?> answer = AppHost.servers().backend.graphql(MainPreferences.getTokenId(), JsonParser.parseString(
                "{\"operationName\":\"getUser\",\"variables\":{\"userId\":\"" + MainPreferences.getUserId() + "\"}}").getAsJsonObject());
        return (Double) ((Map<?, ?>) ((Map<?, ?>) answer.get("data")).get("User_by_pk")).get("availableMoney");
    }

    /** The app's database, opened beside the app's own connection. */
    static StockDB db() {
        return Room.databaseBuilder(RuntimeEnvironment.getApplication(), StockDB.class, "stock.db").allowMainThreadQueries().build();
    }

    /** The number of rows in a table of the app's database. */
    static int rows(StockDB db, String table) {
        try (Cursor cursor = db.query("SELECT COUNT(*) FROM `" + table + "`", null)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    /** Starts the app from its launcher and answers the main screen once its tabs are there. */
    static MainActivity main() {
        AppHost.start();
        MainActivity main = (MainActivity) AppHost.follow();
        AppHost.waitUntil("the tabs", () -> main.getTopFragment() instanceof SimulateFragment
                && ((SimulateFragment) main.getTopFragment()).getSummaryFragment().getView() != null);
        return main;
    }

    /** Opens the tab with this title and answers its fragment once its view is there. */
    static Fragment tab(MainActivity main, String title) {
        ViewPager pager = main.findViewById(R.id.viewPager);
        int index = 0;
        while (!title.equals(pager.getAdapter().getPageTitle(index))) {
            index++;
        }
        pager.setCurrentItem(index);
        Fragment tab = ((ViewPagerAdapter) pager.getAdapter()).getItem(index);
        AppHost.waitUntil(title, () -> tab.getView() != null);
        return tab;
    }

    static SummaryFragment summary(MainActivity main) {
        return ((SimulateFragment) main.getTopFragment()).getSummaryFragment();
    }

    static SummaryChartFragment chart(MainActivity main) {
        return (SummaryChartFragment) summary(main).getChildFragmentManager().findFragmentById(R.id.view_chart);
    }
}
