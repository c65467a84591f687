/*
 * Callback receiving a new current price for a given slug.
 */
package jalsalin.com.stockmarketsimulator.common;

public interface OnRealTimeCallback {
    void onAvgPriceUpdate(String slug, double curPrice);
}
