/*
 * Models a Gson-decoded price payload whose items array becomes a list of CoinPrice entries, and
 * lets callers pick one entry by slug.
 */
package jalsalin.com.stockmarketsimulator.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PriceResponse {

    @SerializedName("items")
    List<CoinPrice> coinPriceList;

    public List<CoinPrice> getCoinPriceList() {
        return coinPriceList;
    }

    public void setCoinPriceList(List<CoinPrice> coinPriceList) {
        this.coinPriceList = coinPriceList;
    }

    /**
     * The first entry for the slug, or null when the list has none.
     */
    public CoinPrice getCoinPrice(String slug) {
        // Scans the list in order with equals on each entry's slug. When slugs repeat, only the
        // earliest match is returned. A null list, or an entry with a null slug reached before a
        // match, throws NullPointerException.
        return coinPriceList.stream()
                .filter(val -> val.getSlug().equals(slug))
                .findFirst()
                .orElse(null);
    }

    /**
     * Prices are kept as text and parsed on every read.
     */
    public class CoinPrice {
        @SerializedName("slug")
        String slug;

        @SerializedName("symbol")
        String symbol;

        @SerializedName("quote_price_change_24h")
        String priceChange24hRaw;

        @SerializedName("usd_price")
        String usdPriceRaw;

        @SerializedName("name")
        String name;

        public double getUsdPrice() {
            // Double.valueOf parses the stored text, for example "1234.5" gives 1234.5. Null text
            // throws NullPointerException and non-numeric text throws NumberFormatException.
            return Double.valueOf(usdPriceRaw);
        }

        public double getPriceChange24h() {
            return Double.valueOf(priceChange24hRaw);
        }

        public String getSlug() {
            return slug;
        }

        public String getName() {
            return name;
        }

        public String getSymbol() {
            return symbol;
        }
    }
}
