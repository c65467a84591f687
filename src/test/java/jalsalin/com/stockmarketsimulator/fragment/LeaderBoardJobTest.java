/*
 * Runs the LeaderBoard tab against the stub backend, using four other signed-in users plus this
 * test's wallet user with two buys. It first checks that the LeaderBoard table matches the
 * server's list, and that the screen shows up to ten of those users in rank order, with balances
 * close to the server's. It then turns on the detail switch through a remote-config file named by
 * a system property, restarts the main screen, taps a user who has trades, and checks the detail's
 * rank, address and transactions against the server. The @After removes that property so that
 * later tests start with the switch off.
 */
package jalsalin.com.stockmarketsimulator.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import jalsalin.com.stockmarketsimulator.AppHost;
import jalsalin.com.stockmarketsimulator.MainActivity;
import jalsalin.com.stockmarketsimulator.common.MainPreferences;
import jalsalin.com.stockmarketsimulator.db.StockDB;
import jalsalin.com.stockmarketsimulator.entity.LeaderBoard;
import jalsalin.com.stockmarketsimulator.entity.UserTransaction;

/** The LeaderBoard tab and, with the remote switch on, a user's transactions. */
@RunWith(RobolectricTestRunner.class)
public class LeaderBoardJobTest {
    /**
     * System property holding the path of a properties file that is read as the remote config.
     */
    private static final String CONFIG = "stocksim.remoteconfig.file";

    @BeforeClass
    public static void servers() {
        AppHost.servers();
    }

    @After
    public void noConfig() {
        System.clearProperty(CONFIG);
    }

    @Test
    public void topThreeAndTheListFromTheServerAndWithTheSwitchAUsersTransactions() throws IOException {
        Installed.otherUsersOnServer(4);
        Installed.walletUser();
        Installed.buyOnServer("BTC", 0.01);
        Installed.buyOnServer("ETH", 0.5);
        MainActivity main = Installed.main();
        LeaderBoardFragment board = (LeaderBoardFragment) Installed.tab(main, "LeaderBoard");
        // The first top entry is set only once the list has loaded; waiting on it avoids reading
        // an empty board.
        AppHost.waitUntil("the leaderboard", () -> board.databinding.get().getTop1() != null);

        // The table holds every user of the server's list; the screen its first ten by balance,
        // three on top and the rest in the list, ranked in that order.
        Map<String, Double> server = new HashMap<>();
        // The server's list, keyed by wallet id, for the set comparison and the balance lookups
        // below.
        for (Map<String, Object> user : AppHost.servers().backend.leaderboard()) {
            server.put((String) user.get("id"), (Double) user.get("balance"));
        }
        StockDB db = Installed.db();
        List<String> table = new ArrayList<>();
        try (Cursor cursor = db.query("SELECT walletAddress FROM LeaderBoard ORDER BY balance DESC", null)) {
            while (cursor.moveToNext()) {
                table.add(cursor.getString(0));
            }
        }
        db.close();
        assertEquals(server.keySet(), new HashSet<>(table));
        List<LeaderBoard> shown = new ArrayList<>();
        Collections.addAll(shown, board.databinding.get().getTop1(), board.databinding.get().getTop2(), board.databinding.get().getTop3());
        shown.addAll(board.adapter.getData());
        // This test adds five users, and the shared server may keep more from earlier tests; the
        // cap of ten applies once there are more than ten.
        assertEquals(table.subList(0, Math.min(10, table.size())), wallets(shown));
        for (int i = 0; i < shown.size(); i++) {
            assertEquals(Integer.valueOf(i + 1), shown.get(i).getRank());
            // Balances move with the prices of the coins held, a little, since the fetch.
            assertEquals(server.get(shown.get(i).getWalletAddress()), shown.get(i).getBalance(), 100);
        }
        // The first list row follows the three top entries, so its label is 4.; this needs at
        // least four users.
        assertTrue(AppHost.texts(board.databinding.get().recyclerView).contains("4."));

        // The switch is off by default: a row opens nothing.
        board.databinding.get().viewTop1.performClick();
        // With the switch off the tap opens nothing, so the simulate screen stays on top.
        assertTrue(main.getTopFragment() instanceof SimulateFragment);

        File config = File.createTempFile("remoteconfig", ".properties");
        config.deleteOnExit();
        try (FileWriter writer = new FileWriter(config)) {
            writer.write("android_enable_leaderboard_detail=1\n");
        }
        // Installed.main starts a new activity, which reads this file; the preference check below
        // confirms that the switch took effect.
        System.setProperty(CONFIG, config.getPath());
        MainActivity next = Installed.main();
        assertEquals(1, MainPreferences.getEnableLeaderboardDetail());
        LeaderBoardFragment board2 = (LeaderBoardFragment) Installed.tab(next, "LeaderBoard");
        AppHost.waitUntil("the leaderboard", () -> board2.databinding.get().getTop1() != null);
        // Opens the first user shown with trades on the server (this test's user at least, when
        // the server has ten users or fewer), else the first.
        List<LeaderBoard> rows2 = new ArrayList<>();
        Collections.addAll(rows2, board2.databinding.get().getTop1(), board2.databinding.get().getTop2(), board2.databinding.get().getTop3());
        rows2.addAll(board2.adapter.getData());
        int pick = 0;
        // The loop stops at the last row even if no trades are found there, so pick is always a
        // valid index.
        while (pick < rows2.size() - 1 && serverTrades(rows2.get(pick).getWalletAddress()).isEmpty()) {
            pick++;
        }
        View[] tops = {board2.databinding.get().viewTop1, board2.databinding.get().viewTop2, board2.databinding.get().viewTop3};
        RecyclerView list = board2.databinding.get().recyclerView;
        // Picks 0 to 2 are the three top views, and later picks sit in the list at pick minus 3;
        // for example, pick 5 is list position 2.
        int index = pick - 3;
        if (index >= 0) {
            // Scrolls first so that the row's view holder exists before it is tapped.
            list.scrollToPosition(index);
            AppHost.waitUntil("the picked row", () -> list.findViewHolderForAdapterPosition(index) != null);
        }
        // Users with equal balances may swap places when the list is fetched again: the row is
        // read as it stands when it is tapped.
        LeaderBoard picked = index < 0 ? new LeaderBoard[]{board2.databinding.get().getTop1(),
                board2.databinding.get().getTop2(), board2.databinding.get().getTop3()}[pick] : board2.adapter.getData().get(index);
        (index < 0 ? tops[pick] : list.findViewHolderForAdapterPosition(index).itemView).performClick();
        AppHost.waitUntil("the user's detail", () -> next.getTopFragment() instanceof LeaderBoardDetailFragment);
        LeaderBoardDetailFragment detail = (LeaderBoardDetailFragment) next.getTopFragment();
        // The detail shows the rank as text, one more than the zero-based pick.
        assertEquals(String.valueOf(pick + 1), detail.databinding.get().getRank());
        assertEquals(picked.getWalletAddress(), detail.databinding.get().getWalletAddress());
        MainShellJobTest.coversTheScreensBelow(detail);

        List<String> trades = new ArrayList<>();
        for (Object trade : serverTrades(picked.getWalletAddress())) {
            Map<?, ?> t = (Map<?, ?>) trade;
            // Each trade becomes its symbol and amount, with a minus sign for any type other than
            // Buy, such as BTC 0.01, to match the detail rows' quantity.
            trades.add(t.get("symbol") + " " + ("Buy".equals(t.get("type")) ? "" : "-") + t.get("amount"));
        }
        Collections.sort(trades);
        // Polls until the loaded rows match, because the detail fetches them after it opens.
        AppHost.waitUntil("the user's transactions", () -> trades.equals(rows(detail)));
    }

    /** The detail's rows as symbol and signed amount, sorted; null until they are loaded. */
    private static List<String> rows(LeaderBoardDetailFragment detail) {
        // Answering null before the rows load keeps the wait going instead of comparing against an
        // empty list.
        if (detail.adapter.getDataList() == null) {
            return null;
        }
        List<String> rows = new ArrayList<>();
        for (UserTransaction row : detail.adapter.getDataList()) {
            // Null entries in the adapter's list are skipped.
            if (row != null) {
                rows.add(row.getSymbol() + " " + row.getQuantity());
            }
        }
        Collections.sort(rows);
        return rows;
    }

    private static List<String> wallets(List<LeaderBoard> rows) {
        List<String> wallets = new ArrayList<>();
        for (LeaderBoard row : rows) {
            wallets.add(row.getWalletAddress());
        }
        return wallets;
    }

    /** GetTransactionDetailQuery's answer for a user, as the server gives it. */
    private static List<?> serverTrades(String wallet) {
        // Queries the stub backend directly with this user's token, without going through the app.
        Map<?, ?> answer = AppHost.servers().backend.graphql(MainPreferences.getTokenId(), JsonParser.parseString(
                "{\"operationName\":\"getTransactionDetail\",\"variables\":{\"userId\":\"" + wallet + "\"}}").getAsJsonObject());
        return (List<?>) ((Map<?, ?>) answer.get("data")).get("getTransactionsDetail");
    }
}
