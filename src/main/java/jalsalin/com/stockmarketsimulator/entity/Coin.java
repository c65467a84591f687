/*
 * Builds the request body for one coin's market data: each call returns a new map that pairs a
 * fixed exchange value with the given slug.
 */
package jalsalin.com.stockmarketsimulator.entity;

import java.util.HashMap;

public class Coin {

    private String name;
    private String slug;
    private String symbol;

    public static HashMap<String, String> getPostObject(String symbol) {
        HashMap<String, String> obj = new HashMap<>();
        obj.put("exchange", "MarketAverage");
        obj.put("slug", symbol);
        return obj;
    }
}
