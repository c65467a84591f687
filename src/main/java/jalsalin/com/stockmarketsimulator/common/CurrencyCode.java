package jalsalin.com.stockmarketsimulator.common;

/**
 * A currency code with its rate against USD.
 */
public class CurrencyCode {
    private String code;
    private Float rate;

    public CurrencyCode(String code, float rate) {
        this.code = code;
        this.rate = rate;
    }

    public Float getRate() {
        return rate;
    }
}
