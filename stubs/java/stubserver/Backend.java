// Replacement server for the user service (network.UserService: login, leaderboard), the GraphQL
// backend (common.ApolloGraphqlUtils, operations in com.sellelor) and the chain node's balance
// calls (smartchain.BinanceManager), part of the stub server program (see StubServer). Everything
// is kept in memory; prices come from the same Market as the market API.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.web3j.crypto.Keys;
import org.web3j.crypto.Sign;
import org.web3j.utils.Numeric;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public final class Backend {

    /** A new user's money: the app's own starting money (MainPreferences.getMoney). */
    public static final double STARTING_MONEY = 10000;
    /** SIM tokens of one share-to-Twitter reward; one reward in 24 hours. */
    public static final double TWEET_REWARD = 100;
    private static final long DAY_MS = 86400_000L;
    private static final String TIMESTAMPTZ = "yyyy-MM-dd'T'HH:mm:ss.SSS'+00:00'";
    private static final String TIMESTAMP = "yyyy-MM-dd'T'HH:mm:ss.SSS";

    private static final class Holding {
        double amount;
        double price;
    }

    private static final class Trade {
        final String id = UUID.randomUUID().toString();
        final long time = System.currentTimeMillis();
        String type, slug, symbol;
        double amount, price;
    }

    private static final class Reward {
        final String id = UUID.randomUUID().toString();
        final long time = System.currentTimeMillis();
        final double amount = TWEET_REWARD;
    }

    private static final class User {
        final String id;
        double availableMoney = STARTING_MONEY;
        double rewardedToken;
        Long lastVisited, firstTrans;
        String country;
        final Map<String, Holding> coins = new LinkedHashMap<>();
        final List<Trade> trades = new ArrayList<>();
        final List<Reward> rewards = new ArrayList<>();
        /** Withdrawals and granted purchases: no operation of the app makes one, so they stay empty. */
        final List<Map<String, Object>> withdraws = new ArrayList<>();
        final List<Double> purchases = new ArrayList<>();

        User(String id) {
            this.id = id;
        }
    }

    private final Market market;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> nonces = new HashMap<>();
    private int logins;

    Backend(Market market) {
        this.market = market;
    }

    /**
     * POST api/user/login: the token for the address when the signature (r + s + v, hex) of
     * "Authenticate for " + address recovers to it, else null. A new address gets a user with the
     * starting money.
     */
    public synchronized String login(String address, String signature) {
        logins++;
        try {
            byte[] sig = Numeric.hexStringToByteArray(signature);
            if (sig.length != 65) {
                return null;
            }
            byte v = sig[64] < 27 ? (byte) (sig[64] + 27) : sig[64];
            BigInteger key = Sign.signedPrefixedMessageToKey(("Authenticate for " + address).getBytes(StandardCharsets.UTF_8),
                    new Sign.SignatureData(v, Arrays.copyOfRange(sig, 0, 32), Arrays.copyOfRange(sig, 32, 64)));
            if (!("0x" + Keys.getAddress(key)).equals(normalize(address))) {
                return null;
            }
        } catch (Exception e) {
            return null;
        }
        User user = users.computeIfAbsent(normalize(address), User::new);
        String token = Numeric.toHexStringNoPrefix(randomBytes(32));
        tokens.put(token, user.id);
        return token;
    }

    /** How many login requests have been answered, accepted or refused. */
    public synchronized int logins() {
        return logins;
    }

    /** GET api/leaderboard: every user by balance (money plus coins at the current price), highest first. */
    public synchronized List<Map<String, Object>> leaderboard() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (User user : users.values()) {
            double bought = 0;
            for (Map.Entry<String, Holding> coin : user.coins.entrySet()) {
                bought += coin.getValue().amount * market.priceNow(market.coin(coin.getKey()));
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", user.id);
            row.put("balance", user.availableMoney + bought);
            row.put("bought", bought);
            list.add(row);
        }
        list.sort((a, b) -> Double.compare((Double) b.get("balance"), (Double) a.get("balance")));
        return list;
    }

    /**
     * One GraphQL request, answered by its operationName and variables: {"data": ...} or
     * {"errors": [{"message": ...}]}. token is the Bearer token of the request, or null.
     */
    public synchronized Map<String, Object> graphql(String token, JsonObject request) {
        String operation = request.has("operationName") ? request.get("operationName").getAsString() : "";
        JsonObject vars = request.has("variables") && request.get("variables").isJsonObject()
                ? request.getAsJsonObject("variables") : new JsonObject();
        if (operation.equals("getNonce")) {
            Map<String, Object> output = typed("NonceOutput");
            output.put("output", nonces.computeIfAbsent(normalize(string(vars, "address")),
                    a -> Numeric.toHexStringNoPrefix(randomBytes(16))));
            return data("getNonce", output);
        }
        User me = token == null ? null : users.get(tokens.get(token));
        if (me == null) {
            return error("Could not verify the token");
        }
        User own = normalize(string(vars, "userId")).equals(me.id) ? me : null;
        switch (operation) {
            case "getUser":
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("User_by_pk", own == null ? null : user(own));
                List<Map<String, Object>> purchases = new ArrayList<>();
                for (Double amount : own == null ? Collections.<Double>emptyList() : own.purchases) {
                    purchases.add(typed("AddBuyingPower_History", "amount", amount));
                }
                data.put("AddBuyingPower_History", purchases);
                return Collections.singletonMap("data", data);
            case "getAllTransactionHistory":
                return data("Transactions", trades(own, TIMESTAMPTZ));
            case "getTransactionDetail":
                return data("getTransactionsDetail", trades(users.get(normalize(string(vars, "userId"))), TIMESTAMP));
            case "getAllShareTwitterHistory":
                return data("ShareTwitter_History", rewards(own, Integer.MAX_VALUE));
            case "getShareTwitter":
                return data("ShareTwitter_History", rewards(own, 1));
            case "getAllWithdrawHistory":
                List<Map<String, Object>> withdraws = new ArrayList<>(own == null ? Collections.emptyList() : own.withdraws);
                Collections.reverse(withdraws);
                return data("Withdraw_History", withdraws);
            case "ShareTwitterV2":
                return data("handleShareTwitterV2", shareTwitter(me));
            case "InsertNewTransaction":
                return trade(me, vars);
            case "InsertAppPurchase":
                // No purchase can be verified here, so none is granted.
                return data("inAppPurchase", typed("InAppPurchaseOutput", "success", false, "availableMoney", me.availableMoney));
            case "UpdateUser":
                JsonObject object = vars.has("object") ? vars.getAsJsonObject("object") : new JsonObject();
                if (own != null && object.has("last_visited")) {
                    own.lastVisited = System.currentTimeMillis();
                }
                if (own != null && object.has("country")) {
                    own.country = string(object, "country");
                }
                return data("update_User", typed("User_mutation_response", "affected_rows", own == null ? 0 : 1));
            default:
                return error("Unknown operation " + operation);
        }
    }

    /**
     * One JSON-RPC call of the chain node: eth_getBalance (no BNB is held in this store: 0) and
     * eth_call of balanceOf(holder), which answers the SIM tokens rewarded to that user.
     */
    public synchronized Map<String, Object> rpc(JsonObject request) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("jsonrpc", "2.0");
        answer.put("id", request.get("id"));
        String method = request.has("method") ? request.get("method").getAsString() : "";
        // Only the first element of params is read, so the contract address in "to" and any block
        // argument are ignored, unlike a real node, which runs the call against that contract at
        // that block.
        String data = method.equals("eth_call") ? string(request.getAsJsonArray("params").get(0).getAsJsonObject(), "data") : "";
        if (method.equals("eth_getBalance")) {
            answer.put("result", "0x0");
        } else if (data.startsWith("0x70a08231") && data.length() >= 50) {
            User holder = users.get(normalize(data.substring(data.length() - 40)));
            // The answer comes from the in-memory rewardedToken, shifted 18 decimal places, not
            // from contract storage. For example, one reward of 100 answers 100 × 10^18 as 64
            // zero-padded hex digits. The holder is taken from the last 40 hex digits of data.
            BigDecimal tokensHeld = BigDecimal.valueOf(holder == null ? 0 : holder.rewardedToken).movePointRight(18);
            answer.put("result", Numeric.toHexStringWithPrefixZeroPadded(tokensHeld.toBigInteger(), 64));
        } else {
            // Any other method, and any eth_call whose data is not balanceOf, gets Method not
            // found here, where a real node would run the call.
            answer.put("error", typed(null, "code", -32601, "message", "Method not found"));
        }
        return answer;
    }

    private Map<String, Object> trade(User me, JsonObject vars) {
        Market.Coin coin = market.coinBySymbol(string(vars, "symbol"));
        String type = string(vars, "type");
        if (coin == null || !(type.equals("Buy") || type.equals("Sell"))) {
            return error("Unknown coin or type");
        }
        double price = market.priceNow(coin);
        double amount = vars.get("isUseAmount").getAsBoolean()
                ? vars.get("amount").getAsDouble() : vars.get("total").getAsDouble() / price;
        if (!(amount > 0)) {
            return error("The amount must be above 0");
        }
        double cost = BigDecimal.valueOf(amount).multiply(BigDecimal.valueOf(price)).doubleValue();
        Holding holding = me.coins.getOrDefault(coin.slug, new Holding());
        if (type.equals("Buy")) {
            if (cost > me.availableMoney) {
                return error("Not enough money");
            }
            double held = sum(holding.amount, amount);
            holding.price = BigDecimal.valueOf(holding.amount).multiply(BigDecimal.valueOf(holding.price)).add(BigDecimal.valueOf(cost))
                    .divide(BigDecimal.valueOf(held), MathContext.DECIMAL64).doubleValue();
            holding.amount = held;
            me.availableMoney = sum(me.availableMoney, -cost);
        } else {
            if (amount > holding.amount) {
                return error("Not enough coins");
            }
            holding.amount = sum(holding.amount, -amount);
            me.availableMoney = sum(me.availableMoney, cost);
        }
        me.coins.put(coin.slug, holding);
        Trade trade = new Trade();
        trade.type = type;
        trade.slug = coin.slug;
        trade.symbol = coin.symbol;
        trade.amount = amount;
        trade.price = price;
        me.trades.add(trade);
        if (me.firstTrans == null) {
            me.firstTrans = trade.time;
        }
        return data("handleNewTransaction", typed("NewTransactionOutput", "idTransaction", trade.id, "price", price));
    }

    private Map<String, Object> shareTwitter(User me) {
        Reward last = me.rewards.isEmpty() ? null : me.rewards.get(me.rewards.size() - 1);
        if (last != null && System.currentTimeMillis() - last.time < DAY_MS) {
            return typed("ShareTwitterOutput", "success", false, "message", "Already rewarded in the last 24 hours", "rewardedToken", null);
        }
        me.rewards.add(new Reward());
        me.rewardedToken += TWEET_REWARD;
        return typed("ShareTwitterOutput", "success", true, "message", "Rewarded", "rewardedToken", me.rewardedToken);
    }

    private Map<String, Object> user(User user) {
        List<Map<String, Object>> coins = new ArrayList<>();
        for (Map.Entry<String, Holding> coin : user.coins.entrySet()) {
            coins.add(typed("User_Coins", "amount", coin.getValue().amount, "price", coin.getValue().price, "slug", coin.getKey()));
        }
        return typed("User", "User_Coins", coins,
                "last_visited", user.lastVisited == null ? null : StubServer.utc(TIMESTAMPTZ, user.lastVisited),
                "availableMoney", user.availableMoney,
                "firstTrans", user.firstTrans == null ? null : StubServer.utc(TIMESTAMPTZ, user.firstTrans),
                "streak_day", 0, "country", user.country, "rewarded_token", user.rewardedToken);
    }

    /** A user's trades, newest first. */
    private List<Map<String, Object>> trades(User user, String timeFormat) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Trade t : user == null ? Collections.<Trade>emptyList() : user.trades) {
            list.add(0, typed("Transactions", "amount", t.amount, "price", t.price, "time", StubServer.utc(timeFormat, t.time),
                    "type", t.type, "id", t.id, "slug", t.slug, "symbol", t.symbol));
        }
        return list;
    }

    /** A user's rewards, newest first, at most limit. */
    private List<Map<String, Object>> rewards(User user, int limit) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = user == null ? -1 : user.rewards.size() - 1; i >= 0 && list.size() < limit; i--) {
            Reward r = user.rewards.get(i);
            list.add(typed("ShareTwitter_History", "amount", r.amount, "id", r.id, "time", StubServer.utc(TIMESTAMPTZ, r.time),
                    "userId", user.id, "username_twitter", null));
        }
        return list;
    }

    /** a + b in decimal, so that 0.1 - 0.04 is 0.06. */
    private static double sum(double a, double b) {
        return BigDecimal.valueOf(a).add(BigDecimal.valueOf(b)).doubleValue();
    }

    private static Map<String, Object> typed(String typename, Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        if (typename != null) {
            map.put("__typename", typename);
        }
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    private static Map<String, Object> data(String field, Object value) {
        return Collections.singletonMap("data", Collections.singletonMap(field, value));
    }

    private static Map<String, Object> error(String message) {
        return Collections.singletonMap("errors", Collections.singletonList(Collections.singletonMap("message", message)));
    }

    private static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** An address as "0x" + lower-case hex. */
    private static String normalize(String address) {
        return "0x" + Numeric.cleanHexPrefix(address == null ? "" : address).toLowerCase(Locale.ROOT);
    }

    private byte[] randomBytes(int n) {
        byte[] bytes = new byte[n];
        random.nextBytes(bytes);
        return bytes;
    }
}
