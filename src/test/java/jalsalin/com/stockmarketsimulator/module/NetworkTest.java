/*
 * Runs the app's Retrofit services against a local HttpServer that answers every request with the
 * status and body held in two static fields. Each test first sets those fields through answer,
 * then builds a service through at, which points the URL setting at this server only while
 * AppModule builds the service. The cases check three things: how market answers with odd numbers
 * are read, what LeaderBoardRepository's LiveData gives for success, empty and error answers, and
 * how RealTimeStock writes prices into an in-memory Room database. All tests share the one server
 * and its two fields, so each request answers whatever answer set last.
 */
package jalsalin.com.stockmarketsimulator.module;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.room.Room;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import jalsalin.com.stockmarketsimulator.AppHost;
import jalsalin.com.stockmarketsimulator.Repository.LeaderBoardRepository;
import jalsalin.com.stockmarketsimulator.db.StockDB;
import jalsalin.com.stockmarketsimulator.entity.ExchangeRate;
import jalsalin.com.stockmarketsimulator.entity.Graph;
import jalsalin.com.stockmarketsimulator.entity.LeaderBoardResponse;
import jalsalin.com.stockmarketsimulator.entity.PortfolioStock;
import jalsalin.com.stockmarketsimulator.network.ApiResponse;
import jalsalin.com.stockmarketsimulator.network.BitService;
import jalsalin.com.stockmarketsimulator.network.RealTimeStock;
import jalsalin.com.stockmarketsimulator.network.StockExecutors;
import jalsalin.com.stockmarketsimulator.network.UserService;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The services as AppModule builds them, and a job's use of them, against a server on this machine that answers what each case sets. */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
    /**
     * Created once in start and stopped in stop, so every test in the class talks to the same
     * port.
     */
    private static HttpServer server;
    /**
     * Written on the test thread and read on the server's handler thread, hence volatile.
     */
    private static volatile int code;
    private static volatile String body;

    @BeforeClass
    public static void start() throws Exception {
        // Port 0 lets the system pick a free port, which at later reads back from getAddress; a
        // backlog of 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The context "/" matches every path and query, so each endpoint gets the same canned
        // answer, and answer must run before the first request.
        server.createContext("/", exchange -> {
            // The length is counted in UTF-8 bytes, not chars, so a body with multi-byte
            // characters still matches its Content-Length.
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // A length of 0 would switch to chunked encoding; every body set here is non-empty.
            exchange.sendResponseHeaders(code, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
    }

    @AfterClass
    public static void stop() {
        server.stop(0);
    }

    /** A number that comes as text, empty, null or not a number leaves a null entry or 0, and the rest is read. */
    @Test
    public void marketAnswersReadNumbersFailSafe() throws Exception {
        BitService market = at("stocksim.market.url", () -> new AppModule().provideBitService());
        // The four arrays mix a JSON number, a numeric string, an empty string, null and a
        // non-number.
        answer(200, "{\"ts\":[1700000000000,\"1700000060000\"],\"high\":[\"10.5\",\"\"],\"low\":[null,\"9\"],\"close\":[10,\"n/a\"]}");
        Graph graph = market.getOHLCChartV2("bitcoin", "0", "1", false, "1m").execute().body();
        // Both the number 1700000000000 and the string "1700000060000" become Doubles.
        assertArrayEquals(new Double[]{1.7e12, 1.70000006e12}, graph.getTs());
        assertArrayEquals(new Double[]{10.5, null}, graph.getHigh());
        assertArrayEquals(new Double[]{null, 9.0}, graph.getLow());
        // The number 10 becomes 10.0 and "n/a" becomes null without stopping the rest of the
        // parse.
        assertArrayEquals(new Double[]{10.0, null}, graph.getClose());
        answer(200, "[{\"pair\":\"USD/EUR\",\"rate\":\"0.9\"},{\"pair\":\"USD/JPY\",\"rate\":\"\"},{\"pair\":\"USD/GBP\",\"rate\":null}]");
        List<ExchangeRate> rates = market.getExchangeRate().execute().body();
        assertEquals(0.9, rates.get(0).getRate(), 0);
        // An empty rate and a null rate are each expected to read as 0, so their sum is 0.
        assertEquals(0.0, rates.get(1).getRate() + rates.get(2).getRate(), 0);
        // The pair is still read on the entry whose rate is null.
        assertEquals("USD/GBP", rates.get(2).getPair());
    }

    /** The leaderboard call as LeaderBoardRepository hands it to DataHandler: success, empty and error. */
    @Test
    public void leaderBoardAnswersSuccessEmptyAndError() {
        UserService users = at("stocksim.user.url", () -> new AppModule().provideUserService());
        // Only the executors and the user service are given; the other three arguments are null
        // for this call.
        LeaderBoardRepository repository = new LeaderBoardRepository(new StockExecutors(), users, null, null, null);
        answer(200, "[{\"id\":\"0xa\",\"balance\":1250.5,\"bought\":3}]");
        ApiResponse<List<LeaderBoardResponse>> success = first(repository.getLeaderBoardData());
        assertTrue(success.isSuccessful());
        assertEquals("0xa", success.body.get(0).getId());
        assertEquals(1250.5, success.body.get(0).getBalance(), 0);
        assertNull(success.errorMessage);
        answer(200, "[]");
        ApiResponse<List<LeaderBoardResponse>> empty = first(repository.getLeaderBoardData());
        assertTrue(empty.isSuccessful());
        assertTrue(empty.body.isEmpty());
        answer(500, "{}");
        ApiResponse<List<LeaderBoardResponse>> error = first(repository.getLeaderBoardData());
        assertFalse(error.isSuccessful());
        assertNull(error.body);
        // The answer's status is 500, yet the expected message is the fixed text "Not Found".
        assertEquals("Not Found", error.errorMessage);
    }

    /** The held coins' refresh pairs each price with its own coin, whatever the answer's order, and skips a coin it omits. */
    @Test
    public void heldCoinsTakeTheirOwnPricesFromAnAnswerInAnotherOrder() {
        BitService market = at("stocksim.market.url", () -> new AppModule().provideBitService());
        // Main-thread queries are allowed because the inserts and RealTimeStock.run all happen on
        // the test thread.
        StockDB db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), StockDB.class).allowMainThreadQueries().build();
        for (String slug : new String[]{"gone", "bitcoin", "ethereum"}) {
            PortfolioStock stock = new PortfolioStock();
            stock.setSlug(slug);
            stock.setQuantity(1.0);
            stock.setPrice(5.0);
            db.portfolioStockDao().insert(stock);
        }
        // The answer lists ethereum before bitcoin, the reverse of the insert order, and leaves
        // out "gone".
        answer(200, "{\"items\":[{\"slug\":\"ethereum\",\"usd_price\":\"2000\"},{\"slug\":\"bitcoin\",\"usd_price\":\"50000\"}]}");
        // run is called directly, so the refresh finishes before the assertions read the database.
        new RealTimeStock(null, db.portfolioStockDao(), db.portfolioTransactionDao(), market).run();
        assertEquals(5.0, db.portfolioStockDao().getPortfolioStockNormalBySlug("gone").getPrice(), 0);
        assertEquals(50000.0, db.portfolioStockDao().getPortfolioStockNormalBySlug("bitcoin").getPrice(), 0);
        assertEquals(2000.0, db.portfolioStockDao().getPortfolioStockNormalBySlug("ethereum").getPrice(), 0);
        db.close();
    }

    private static void answer(int status, String json) {
        code = status;
        body = json;
    }

    /** Builds a service with the setting pointing at this test's server, then puts the setting back. */
    private static <T> T at(String key, Supplier<T> build) {
        String old = System.getProperty(key);
        // The trailing slash is needed because Retrofit requires a base URL that ends in "/".
        System.setProperty(key, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        try {
            // The service keeps the local URL after the setting is restored below.
            return build.get();
        } finally {
            // The key is cleared when it was unset before, because System.setProperty rejects a
            // null value.
            if (old == null) {
                System.clearProperty(key);
            } else {
                System.setProperty(key, old);
            }
        }
    }

    private static <T> T first(LiveData<T> data) {
        List<T> seen = new ArrayList<>();
        Observer<T> observer = seen::add;
        // observeForever makes the LiveData active without a lifecycle owner, so its work starts
        // here.
        data.observeForever(observer);
        AppHost.waitUntil("the call answers", () -> !seen.isEmpty());
        // Removing the observer leaves the LiveData inactive, so no later answer is delivered into
        // this list.
        data.removeObserver(observer);
        return seen.get(0);
    }
}
