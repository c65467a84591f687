package jalsalin.com.stockmarketsimulator.entity;

/**
 * One row of the settings list; type is one of SettingAdapter's constants and picks the row's
 * layout. The token amounts are only used by the TOKEN row.
 */
public class Setting {
    private String title;
    private String content;
    private int type;
    private Double convertibleTokens;
    private Double earnedTokens;

    public Setting(String title, String content, int type) {
        this.title = title;
        this.content = content;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getType() {
        return type;
    }

    public Double getConvertibleTokens() {
        return convertibleTokens;
    }

    public void setConvertibleTokens(Double convertibleTokens) {
        this.convertibleTokens = convertibleTokens;
    }

    public Double getEarnedTokens() {
        return earnedTokens;
    }

    public void setEarnedTokens(Double earnedTokens) {
        this.earnedTokens = earnedTokens;
    }
}
