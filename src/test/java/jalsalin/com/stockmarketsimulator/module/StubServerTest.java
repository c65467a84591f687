/*
 * Checks the stub servers' rules through the app's own clients: Retrofit services from AppModule
 * for login and chart data, and the Apollo client for GraphQL buys, tweet rewards and user reads.
 * The servers are brought up once for the class through AppHost.servers, which also gives access
 * to the stub market's prices. Each user case signs in with a newly created key pair, so balances
 * and rewards start fresh, and stores the token through MainPreferences before any Apollo call, as
 * the app does. Apollo's callbacks are bridged to blocking results through call, with a 30-second
 * limit.
 */
package jalsalin.com.stockmarketsimulator.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.sellelor.GetUserQuery;
import com.sellelor.InsertNewTransactionMutation;
import com.sellelor.ShareTwitterV2Mutation;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import jalsalin.com.stockmarketsimulator.AppHost;
import jalsalin.com.stockmarketsimulator.common.ApolloGraphqlUtils;
import jalsalin.com.stockmarketsimulator.common.MainPreferences;
import jalsalin.com.stockmarketsimulator.entity.Graph;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.web3j.crypto.ECKeyPair;
import org.web3j.crypto.Keys;
import org.web3j.crypto.Sign;
import org.web3j.utils.Numeric;

/** The stub server's rules that jobs rest on, through the app's own clients (AppModule's services, the Apollo client). */
@RunWith(RobolectricTestRunner.class)
public class StubServerTest {
    @BeforeClass
    public static void servers() {
        AppHost.servers();
    }

    @Test
    public void loginWithASignatureThatDoesNotRecoverToTheAddressIsRefused() throws Exception {
        ECKeyPair key = Keys.createEcKeyPair();
        String address = "0x" + Keys.getAddress(key);
        // The signature is made with another key over the same address, so it recovers to a
        // different address: 401 with no body.
        retrofit2.Response<?> other = login(address, signature(Keys.createEcKeyPair(), address));
        assertEquals(401, other.code());
        assertNull(other.body());
        assertFalse(login(address, "0x00").isSuccessful());
        // A signature by the address's own key gives a token.
        assertNotNull(token(key));
    }

    @Test
    public void aBuyOfMoreThanTheAvailableMoneyIsRefused() throws Exception {
        String user = signIn();
        double shown = AppHost.servers().market.priceNow(AppHost.servers().market.coin("bitcoin"));
        // The buy is sized to cost about 6000 at the shown price; the second identical buy is
        // refused only because what is left after the first is below that.
        double amount = 6000 / shown;
        // The price the server filled at may differ from the shown one, so the remaining money is
        // computed with the filled price.
        double price = buy(amount, shown).data().handleNewTransaction().price();
        double left = money(user);
        assertEquals(stubserver.Backend.STARTING_MONEY - amount * price, left, 1e-6);
        Response<InsertNewTransactionMutation.Data> second = buy(amount, shown);
        assertNull(second.data());
        assertTrue(second.hasErrors());
        // The refused buy leaves the balance exactly as it was.
        assertEquals(left, money(user), 0);
    }

    @Test
    public void aSecondTweetRewardInside24HoursIsRefused() throws Exception {
        String user = signIn();
        ShareTwitterV2Mutation.HandleShareTwitterV2 first = call(ApolloGraphqlUtils.getApolloClient()
                .mutate(ShareTwitterV2Mutation.builder().build())).data().handleShareTwitterV2();
        assertTrue(first.success());
        ShareTwitterV2Mutation.HandleShareTwitterV2 second = call(ApolloGraphqlUtils.getApolloClient()
                .mutate(ShareTwitterV2Mutation.builder().build())).data().handleShareTwitterV2();
        assertFalse(second.success());
        // The user's reward equals the first reward alone, so the refused second share added
        // nothing.
        assertEquals(first.rewardedToken(), number(call(ApolloGraphqlUtils.getApolloClient()
                .query(GetUserQuery.builder().userId(user).build())).data().User_by_pk().rewarded_token()), 0);
    }

    @Test
    public void ohlcAnswersTheCandlesBetweenFromAndToAtTheAskedInterval() throws Exception {
        long hour = 3600_000L;
        // Example: at 12:34 the hour floor is 12:00; minus 5 hours gives 07:00, and 10 minutes
        // more gives from = 07:10 and to = 11:10, both in the past.
        long from = (System.currentTimeMillis() / hour - 5) * hour + 600_000L;
        long to = from + 4 * hour;
        Graph graph = new AppModule().provideBitService()
                .getOHLCChartV2("bitcoin", String.valueOf(from), String.valueOf(to), false, "1h").execute().body();
        Double[] ts = graph.getTs();
        assertEquals(5, ts.length);
        // The first candle starts at from itself (07:10), and the next four start on whole hours:
        // 08:00, 09:00, 10:00 and 11:00, five in all.
        assertEquals(from, ts[0], 0);
        for (int i = 1; i < ts.length; i++) {
            assertEquals(from - 600_000L + i * hour, ts[i], 0);
            // The first candle's ordering is not checked, because the loop starts at 1.
            assertTrue(graph.getLow()[i] <= graph.getClose()[i] && graph.getClose()[i] <= graph.getHigh()[i]);
        }
        // The last candle closes at the market price at to; price takes seconds, hence the
        // division by 1000.
        assertEquals(AppHost.servers().market.price(AppHost.servers().market.coin("bitcoin"), to / 1000),
                graph.getClose()[4], 0);
    }

    /** A new wallet user signed in as the app does: its token stored; answers its address. */
    private static String signIn() throws Exception {
        ECKeyPair key = Keys.createEcKeyPair();
        MainPreferences.setTokenId(token(key));
        return "0x" + Keys.getAddress(key);
    }

    private static String token(ECKeyPair key) throws Exception {
        String address = "0x" + Keys.getAddress(key);
        // login is typed Response<?> so that it can carry refusals, so the successful body is cast
        // here.
        return ((jalsalin.com.stockmarketsimulator.entity.UserResponse) login(address, signature(key, address)).body()).getToken();
    }

    /** The login request as WalletRepository.getWalletUser makes it. */
    private static retrofit2.Response<?> login(String address, String signature) throws Exception {
        HashMap<String, String> map = new HashMap<>();
        map.put("address", address);
        map.put("signature", signature);
        map.put("isMobile", "true");
        map.put("deviceType", "Android");
        return new AppModule().provideUserService().getUser(map).execute();
    }

    /** "Authenticate for <address>" signed as Web3jUtils.getSignatureMessage does, joined as its callers join r, s and v. */
    private static String signature(ECKeyPair key, String address) {
        // signPrefixedMessage signs the message with the Ethereum signed-message prefix added.
        Sign.SignatureData data = Sign.signPrefixedMessage(("Authenticate for " + address).getBytes(StandardCharsets.UTF_8), key);
        // Each toHexString result starts with "0x", so that prefix is cut from s and v to give one
        // 0x-prefixed r, s, v string.
        return Numeric.toHexString(data.getR()) + Numeric.toHexString(data.getS()).substring(2) + Numeric.toHexString(data.getV()).substring(2);
    }

    /** A market buy of bitcoin as TransactionRepository sends it. */
    private static Response<InsertNewTransactionMutation.Data> buy(double amount, double shownPrice) throws Exception {
        return call(ApolloGraphqlUtils.getApolloClient().mutate(InsertNewTransactionMutation.builder()
                .symbol("BTC").type("Buy").isUseAmount(true).amount(amount).total(amount * shownPrice).build()));
    }

    private static double money(String user) throws Exception {
        return number(call(ApolloGraphqlUtils.getApolloClient().query(GetUserQuery.builder().userId(user).build()))
                .data().User_by_pk().availableMoney());
    }

    private static double number(Object value) {
        // Going through String and BigDecimal reads the field whether GraphQL returns it as a
        // number or as a string; a null value becomes "null" and throws NumberFormatException.
        return new BigDecimal(String.valueOf(value)).doubleValue();
    }

    private static <T> Response<T> call(ApolloCall<T> call) throws Exception {
        CompletableFuture<Response<T>> answer = new CompletableFuture<>();
        // enqueue answers on another thread, and the future carries the answer back to the test.
        call.enqueue(new ApolloCall.Callback<T>() {
            @Override
            public void onResponse(Response<T> response) {
                answer.complete(response);
            }

            @Override
            public void onFailure(ApolloException e) {
                answer.completeExceptionally(e);
            }
        });
        // A missing callback fails the test with a TimeoutException after 30 seconds, and a
        // failure surfaces as an ExecutionException.
        return answer.get(30, TimeUnit.SECONDS);
    }
}
