package jalsalin.com.stockmarketsimulator.entity;

/**
 * A currency of the select-country list: its name, its ISO code (the exchange-rate key) and the
 * short code (symbol) put before displayed amounts.
 */
public class Country {
    private String title;
    private String code;
    private String shortCode;

    public Country(String title, String code, String shortCode) {
        this.title = title;
        this.code = code;
        this.shortCode = shortCode;
    }

    public String getTitle() {
        return title;
    }

    public String getCode() {
        return code;
    }

    public String getShortCode() {
        return shortCode;
    }
}
