package jalsalin.com.stockmarketsimulator.entity;

/**
 * One labelled row of the order detail screen, such as ("PRICE", "12.5").
 */
public class KeyValue {
    private String key;
    private String value;

    public KeyValue(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
