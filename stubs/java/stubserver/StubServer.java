// Replacement servers for the app's outside services, in one program on this machine: the market
// data API (network.BitService), the user service (network.UserService), the GraphQL backend
// (common.ApolloGraphqlUtils), the chain node's JSON-RPC (smartchain.BinanceManager) on one HTTP
// port, and the realtime price feed (socket.io, as StockApplication's socket uses it) on another.
// Start it with main() (prints the settings that point the app at it) or in-process with
// start()/stop().
package stubserver;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class StubServer {

    private static final String HOST = "127.0.0.1";
    /** Seconds between two avg_price_update events of a subscribed coin. */
    private static final int TICK_SECONDS = 2;
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static StubServer running;

    public final Market market;
    public final Backend backend;
    public final int httpPort;
    public final int socketPort;
    private final HttpServer http;
    private final ExecutorService httpThreads;
    private final SocketIOServer socket;
    private final ScheduledExecutorService ticker;
    private final Map<UUID, Set<String>> subscriptions = new ConcurrentHashMap<>();

    /**
     * Usage: StubServer [--port HTTP_PORT (8480)] [--socket-port PORT (8481)] [--coins FILE
     * (stubs/coins.csv; rates.csv beside it)]. Prints the settings that point the app at it.
     */
    public static void main(String[] args) throws IOException {
        Map<String, String> options = new HashMap<>();
        for (int i = 0; i + 1 < args.length; i += 2) {
            options.put(args[i], args[i + 1]);
        }
        StubServer server = start(Integer.parseInt(options.getOrDefault("--port", "8480")),
                Integer.parseInt(options.getOrDefault("--socket-port", "8481")), options.getOrDefault("--coins", "stubs/coins.csv"));
        Runtime.getRuntime().addShutdownHook(new Thread(StubServer::stop));
        System.out.println("Stub servers running. Settings for the app (JVM flags):");
        for (Map.Entry<String, String> setting : server.settings().entrySet()) {
            System.out.println("  -D" + setting.getKey() + "=" + setting.getValue());
        }
    }

    /** Starts the servers (a port of 0 takes a free one) unless they are running; answers them. */
    public static synchronized StubServer start(int httpPort, int socketPort, String coinsFile) throws IOException {
        if (running == null) {
            running = new StubServer(httpPort, socketPort, new Market(new File(coinsFile)));
        }
        return running;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.ticker.shutdownNow();
            running.socket.stop();
            running.http.stop(0);
            running.httpThreads.shutdownNow();
            running = null;
        }
    }

    private StubServer(int httpPort, int socketPort, Market market) throws IOException {
        this.market = market;
        this.backend = new Backend(market);
        http = HttpServer.create(new InetSocketAddress(HOST, httpPort), 0);
        http.createContext("/", this::handle);
        httpThreads = Executors.newFixedThreadPool(8, daemon());
        http.setExecutor(httpThreads);
        http.start();
        this.httpPort = http.getAddress().getPort();

        if (socketPort == 0) {
            try (ServerSocket free = new ServerSocket(0)) {
                socketPort = free.getLocalPort();
            }
        }
        this.socketPort = socketPort;
        Configuration config = new Configuration();
        config.setHostname(HOST);
        config.setPort(socketPort);
        socket = new SocketIOServer(config);
        socket.addEventListener("RealTimeAvgPriceSubAdd", Map.class, (client, data, ack) -> {
            Set<String> subs = subscriptions.computeIfAbsent(client.getSessionId(), id -> ConcurrentHashMap.newKeySet());
            for (String slug : slugs(data)) {
                if (market.coin(slug) != null && subs.add(slug)) {
                    sendPrice(client, slug);
                }
            }
        });
        socket.addEventListener("RealTimeAvgPriceSubRemove", Map.class, (client, data, ack) -> {
            Set<String> subs = subscriptions.get(client.getSessionId());
            if (subs != null) {
                subs.removeAll(slugs(data));
            }
        });
        socket.addDisconnectListener(client -> subscriptions.remove(client.getSessionId()));
        socket.start();
        ticker = Executors.newSingleThreadScheduledExecutor(daemon());
        ticker.scheduleAtFixedRate(() -> {
            for (SocketIOClient client : socket.getAllClients()) {
                for (String slug : subscriptions.getOrDefault(client.getSessionId(), Collections.emptySet())) {
                    sendPrice(client, slug);
                }
            }
        }, TICK_SECONDS, TICK_SECONDS, TimeUnit.SECONDS);
    }

    public String baseUrl() {
        return "http://" + HOST + ":" + httpPort + "/";
    }

    /** The base-URL settings (system properties) that point the app at these servers. */
    public Map<String, String> settings() {
        Map<String, String> settings = new LinkedHashMap<>();
        settings.put("stocksim.market.url", baseUrl());
        settings.put("stocksim.user.url", baseUrl());
        settings.put("stocksim.graphql.url", baseUrl() + "v1/graphql");
        settings.put("stocksim.rpc.url", baseUrl() + "rpc");
        settings.put("stocksim.yahoo.url", baseUrl());
        settings.put("stocksim.socket.url", "http://" + HOST + ":" + socketPort);
        return settings;
    }

    private void sendPrice(SocketIOClient client, String slug) {
        client.sendEvent("avg_price_update", Arrays.asList(slug, market.priceNow(market.coin(slug))));
    }

    private static Collection<String> slugs(Map<?, ?> data) {
        List<String> slugs = new ArrayList<>();
        if (data != null && data.get("subs") instanceof Collection) {
            for (Object slug : (Collection<?>) data.get("subs")) {
                slugs.add(String.valueOf(slug));
            }
        }
        return slugs;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "").split("/");
        String route = exchange.getRequestMethod() + " " + String.join("/", path);
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        long now = Market.nowSecond();
        try {
            if (route.equals("GET api/v1/search/client")) {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Market.Coin coin : market.coins()) {
                    list.add(map("slug", coin.slug, "name", coin.name, "symbol", coin.symbol, "rank", coin.rank));
                }
                json(exchange, 200, list);
            } else if (route.equals("GET api/v1/exchange_rate")) {
                List<Map<String, Object>> list = new ArrayList<>();
                market.rates().forEach((pair, rate) -> list.add(map("pair", pair, "rate", rate)));
                json(exchange, 200, list);
            } else if (route.equals("POST api/v1/watch_list")) {
                List<Map<String, Object>> items = new ArrayList<>();
                for (com.google.gson.JsonElement item : body(exchange).getAsJsonArray("items")) {
                    Market.Coin coin = market.coin(item.getAsJsonObject().get("slug").getAsString());
                    if (coin != null) {
                        items.add(map("slug", coin.slug, "symbol", coin.symbol, "name", coin.name,
                                "usd_price", Market.text(market.price(coin, now)),
                                "quote_price_change_24h", Market.text(market.change24h(coin, now))));
                    }
                }
                json(exchange, 200, map("items", items));
            } else if (route.matches("GET api/v4/coins/[^/]+") && market.coin(path[3]) != null) {
                json(exchange, 200, market.detail(market.coin(path[3]), now));
            } else if (route.matches("GET api/v1/coins/[^/]+/news") && market.coin(path[3]) != null) {
                json(exchange, 200, market.news(market.coin(path[3]), now, "http://" + exchange.getRequestHeaders().getFirst("Host") + "/"));
            } else if (route.matches("GET news/[^/]+/-?\\d+") && market.coin(path[1]) != null) {
                String title = market.headline(market.coin(path[1]), Long.parseLong(path[2]));
                send(exchange, 200, "text/html", "<html><body><h1>" + title + "</h1><p>" + title + ".</p></body></html>");
            } else if (route.matches("GET api/v2/graphs/ohlc/[^/]+") && market.coin(path[4]) != null) {
                Map<String, List<Number>> graph = market.ohlc(market.coin(path[4]), Long.parseLong(query.get("from")) / 1000,
                        Long.parseLong(query.get("to")) / 1000, Market.intervalSeconds(String.valueOf(query.get("interval"))));
                json(exchange, graph == null ? 400 : 200, graph == null ? map("error", "Too many candles or no interval") : graph);
            } else if (route.equals("POST api/user/login")) {
                JsonObject body = body(exchange);
                String token = backend.login(body.has("address") ? body.get("address").getAsString() : null,
                        body.has("signature") ? body.get("signature").getAsString() : "");
                json(exchange, token == null ? 401 : 200, token == null ? map("error", "The signature does not match the address") : map("token", token));
            } else if (route.equals("GET api/leaderboard")) {
                json(exchange, 200, backend.leaderboard());
            } else if (route.equals("POST v1/graphql")) {
                String authorization = exchange.getRequestHeaders().getFirst("Authorization");
                String token = authorization != null && authorization.startsWith("Bearer ") ? authorization.substring(7).trim() : null;
                json(exchange, 200, backend.graphql(token, body(exchange)));
            } else if (route.equals("POST rpc")) {
                json(exchange, 200, backend.rpc(body(exchange)));
            } else {
                json(exchange, 404, map("error", "Not found: " + route));
            }
        } catch (RuntimeException e) {
            json(exchange, 400, map("error", String.valueOf(e)));
        }
    }

    private static JsonObject body(HttpExchange exchange) {
        return JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            try {
                query.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return query;
    }

    private static void json(HttpExchange exchange, int status, Object body) throws IOException {
        send(exchange, status, "application/json", GSON.toJson(body));
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    /** A time in epoch milliseconds, formatted in UTC. */
    static String utc(String pattern, long millis) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    private static java.util.concurrent.ThreadFactory daemon() {
        return runnable -> {
            Thread thread = new Thread(runnable, "stub-server");
            thread.setDaemon(true);
            return thread;
        };
    }
}
