package jalsalin.com.stockmarketsimulator.entity;

import com.google.gson.annotations.SerializedName;

/**
 * OHLC answer of BitService.getOHLCChartV2: parallel arrays, one entry per candle. ts holds epoch
 * milliseconds. Entries that come as text, empty or null are read by FailSafeDoubleArray.
 */
public class Graph {
    @SerializedName("ts")
    Double[] ts;

    @SerializedName("high")
    Double[] high;

    @SerializedName("low")
    Double[] low;

    @SerializedName("close")
    Double[] close;

    public Double[] getTs() {
        return ts;
    }

    public Double[] getHigh() {
        return high;
    }

    public Double[] getLow() {
        return low;
    }

    public Double[] getClose() {
        return close;
    }
}
