package jalsalin.com.stockmarketsimulator.entity;

import com.google.gson.annotations.SerializedName;

/**
 * One rate of BitService.getExchangeRate, such as pair "USD/EUR".
 */
public class ExchangeRate {
    @SerializedName("pair")
    String pair;

    @SerializedName("rate")
    double rate;

    public String getPair() {
        return pair;
    }

    public double getRate() {
        return rate;
    }
}
