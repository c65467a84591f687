// Replacement server for the market data API (network.BitService), part of the stub server program
// (see StubServer): coins from a small data file, and one price series per coin that is a
// deterministic function of time, from which every answer (price, OHLC, detail, news, live feed)
// is computed.
package stubserver;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.MathContext;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Market {

    public static final class Coin {
        public final String slug, symbol, name, website, github, desc;
        public final double basePrice, circulating, totalSupply, maxSupply;
        public final int rank;
        final double[] phase = new double[WAVES.length + 1];

        Coin(String[] f, int rank) {
            slug = f[0].trim();
            symbol = f[1].trim();
            name = f[2].trim();
            basePrice = Double.parseDouble(f[3].trim());
            circulating = Double.parseDouble(f[4].trim());
            totalSupply = Double.parseDouble(f[5].trim());
            maxSupply = Double.parseDouble(f[6].trim());
            website = f.length > 7 ? f[7].trim() : "";
            github = f.length > 8 ? f[8].trim() : "";
            desc = f.length > 9 ? f[9].trim() : "";
            this.rank = rank;
            long h = slug.hashCode() * 0x9E3779B97F4A7C15L;
            for (int i = 0; i < phase.length; i++) {
                h ^= h >>> 29;
                h *= 0xBF58476D1CE4E5B9L;
                phase[i] = (h >>> 11) / (double) (1L << 53) * 2 * Math.PI;
            }
        }
    }

    /** Period in seconds and amplitude (of the log price) of each wave of the price series. */
    private static final double[][] WAVES = {
            {300, 0.004}, {3600, 0.01}, {86400 * 1.7, 0.03}, {86400 * 9, 0.06}, {86400 * 41, 0.12}, {86400 * 173, 0.2}};
    private static final MathContext DIGITS = new MathContext(10);

    private final Map<String, Coin> coins = new LinkedHashMap<>();
    private final Map<String, Double> rates = new LinkedHashMap<>();

    /** Reads the coins file (see stubs/coins.csv) and rates.csv in the same folder. */
    public Market(File coinsFile) throws IOException {
        for (String line : Files.readAllLines(coinsFile.toPath(), StandardCharsets.UTF_8)) {
            if (!line.trim().isEmpty() && !line.startsWith("#")) {
                Coin coin = new Coin(line.split(",", 10), coins.size() + 1);
                coins.put(coin.slug, coin);
            }
        }
        File ratesFile = new File(coinsFile.getAbsoluteFile().getParentFile(), "rates.csv");
        for (String line : Files.readAllLines(ratesFile.toPath(), StandardCharsets.UTF_8)) {
            if (!line.trim().isEmpty() && !line.startsWith("#")) {
                String[] f = line.split(",");
                rates.put(f[0].trim(), Double.parseDouble(f[1].trim()));
            }
        }
    }

    public Coin coin(String slug) {
        return slug == null ? null : coins.get(slug);
    }

    /** The coin with this symbol (any case) or slug. */
    public Coin coinBySymbol(String symbol) {
        for (Coin coin : coins.values()) {
            if (coin.symbol.equalsIgnoreCase(symbol)) {
                return coin;
            }
        }
        return coin(symbol);
    }

    public List<Coin> coins() {
        return new ArrayList<>(coins.values());
    }

    public Map<String, Double> rates() {
        return rates;
    }

    /** The price in USD at an epoch second, with 10 significant digits. */
    public double price(Coin coin, long second) {
        double log = 0;
        for (int i = 0; i < WAVES.length; i++) {
            log += WAVES[i][1] * Math.sin(2 * Math.PI * second / WAVES[i][0] + coin.phase[i]);
        }
        return new BigDecimal(coin.basePrice * Math.exp(log)).round(DIGITS).doubleValue();
    }

    public double priceNow(Coin coin) {
        return price(coin, nowSecond());
    }

    /** Change of the price over the last 24 hours as a fraction (0.05 is 5%), as the app reads it. */
    public double change24h(Coin coin, long second) {
        double before = price(coin, second - 86400);
        return (price(coin, second) - before) / before;
    }

    /** Traded volume in USD of one day ending at an epoch second. */
    public double dayVolume(Coin coin, long second) {
        double turnover = 0.03 + 0.015 * Math.sin(2 * Math.PI * second / (86400 * 3.3) + coin.phase[WAVES.length]);
        return price(coin, second) * coin.circulating * turnover;
    }

    /** {min, max} of the price sampled every step seconds over [from, to], both ends included. */
    public double[] range(Coin coin, long from, long to, long step) {
        double min = Double.MAX_VALUE, max = -Double.MAX_VALUE;
        for (long t = from; ; t = Math.min(t + step, to)) {
            double p = price(coin, t);
            min = Math.min(min, p);
            max = Math.max(max, p);
            if (t >= to) {
                return new double[]{min, max};
            }
        }
    }

    /**
     * OHLC candles between two epoch seconds: candles start at multiples of the interval, each one
     * clipped to [from, to] and to now (no price of the future is served); ts is the clipped start
     * in milliseconds; high and low are taken over every second of the candle (at most 300 samples).
     * Answers {ts, open, high, low, close} arrays, or null when there would be more than 5000.
     */
    public Map<String, List<Number>> ohlc(Coin coin, long from, long to, long interval) {
        to = Math.min(to, nowSecond());
        Map<String, List<Number>> graph = new LinkedHashMap<>();
        for (String key : new String[]{"ts", "open", "high", "low", "close"}) {
            graph.put(key, new ArrayList<>());
        }
        if (from > to || interval <= 0 || (to - from) / interval > 5000) {
            return from > to ? graph : null;
        }
        for (long start = Math.floorDiv(from, interval) * interval; start <= to; start += interval) {
            long a = Math.max(start, from);
            long b = Math.min(start + interval - 1, to);
            if (a > b) {
                continue;
            }
            double[] range = range(coin, a, b, Math.max(1, (b - a) / 300));
            graph.get("ts").add(a * 1000);
            graph.get("open").add(price(coin, a));
            graph.get("high").add(range[1]);
            graph.get("low").add(range[0]);
            graph.get("close").add(price(coin, b));
        }
        return graph;
    }

    /** "15m", "1h", "2d", "1w" in seconds; 0 when unreadable. */
    public static long intervalSeconds(String interval) {
        try {
            long n = Long.parseLong(interval.substring(0, interval.length() - 1));
            switch (interval.charAt(interval.length() - 1)) {
                case 'm': return n * 60;
                case 'h': return n * 3600;
                case 'd': return n * 86400;
                case 'w': return n * 7 * 86400;
                default: return 0;
            }
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** The fields of entity.CoinDetail, computed from the series at an epoch second. */
    public Map<String, Object> detail(Coin coin, long now) {
        double price = price(coin, now);
        double[] day = range(coin, now - 86400, now, 60);
        double[] year = range(coin, now - 364 * 86400L, now, 3600);
        double ath = Math.max(year[1], range(coin, now - 730 * 86400L, now, 7200)[1]);
        double volume52w = 0;
        for (int d = 0; d < 364; d++) {
            volume52w += dayVolume(coin, now - d * 86400L);
        }
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("name", coin.name);
        detail.put("slug", coin.slug);
        detail.put("symbol", coin.symbol);
        detail.put("l24h", text(day[0]));
        detail.put("h24h", text(day[1]));
        detail.put("avai_spl", text(coin.circulating));
        detail.put("desc", coin.desc);
        detail.put("totalSpl", text(coin.totalSupply));
        detail.put("max_spl", text(coin.maxSupply));
        detail.put("circulatingSpl", text(coin.circulating));
        detail.put("website", coin.website);
        detail.put("github", coin.github);
        detail.put("highestPrice", text(ath));
        detail.put("percentFromHighestPrice", text((price - ath) / ath * 100));
        detail.put("l52w", text(year[0]));
        detail.put("h52w", text(year[1]));
        detail.put("vlm", text(dayVolume(coin, now)));
        detail.put("rank", coin.rank);
        detail.put("cap", text(price * coin.circulating));
        detail.put("vlm52w", text(volume52w / 364));
        return detail;
    }

    /**
     * One news item for each of the last days (newest first): how the coin closed that day (UTC),
     * computed from the series; url is a page of this server.
     */
    public List<Map<String, Object>> news(Coin coin, long now, String baseUrl) {
        List<Map<String, Object>> list = new ArrayList<>();
        long today = Math.floorDiv(now, 86400);
        for (long day = today - 1; day >= today - 6; day--) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("url", baseUrl + "news/" + coin.slug + "/" + day);
            item.put("title", headline(coin, day));
            item.put("time", StubServer.utc("yyyy-MM-dd HH:mm:ss", (day + 1) * 86400_000L));
            list.add(item);
        }
        return list;
    }

    /** The headline of a day's news item (epoch day, UTC). */
    public String headline(Coin coin, long day) {
        double open = price(coin, day * 86400);
        double close = price(coin, (day + 1) * 86400);
        double change = (close - open) / open * 100;
        return String.format(java.util.Locale.US, "%s (%s) closes the day %s %.2f%% at $%s",
                coin.name, coin.symbol, change >= 0 ? "up" : "down", Math.abs(change), text(close));
    }

    public static long nowSecond() {
        return System.currentTimeMillis() / 1000;
    }

    static String text(double value) {
        return new BigDecimal(value).round(DIGITS).stripTrailingZeros().toPlainString();
    }
}
