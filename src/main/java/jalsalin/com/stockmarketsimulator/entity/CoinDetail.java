/*
 * Describes one coin's detailed market and profile data as Gson decodes it, adding these fields to
 * the name, slug and symbol inherited from Coin. Each annotation maps a JSON key to a field, so
 * the Java names can differ from the payload keys, and only those keys are matched. Almost every
 * value arrives as text and stays as text, so any numeric parsing is left to whoever reads the
 * getters.
 */
package jalsalin.com.stockmarketsimulator.entity;

import com.google.gson.annotations.SerializedName;

public class CoinDetail extends Coin {
    /**
     * A key that is absent from the JSON leaves its String field null, so readers of these getters
     * must allow for null.
     */
    @SerializedName("l24h")
    private String oneDayLow;
    @SerializedName("h24h")
    private String oneDayHigh;
    @SerializedName("avai_spl")
    private String availSupply;
    @SerializedName("desc")
    private String desc;
    @SerializedName("totalSpl")
    private String total_supply;
    @SerializedName("max_spl")
    private String max_supply;
    @SerializedName("circulatingSpl")
    private String circulatingSpl;
    @SerializedName("website")
    private String website;
    @SerializedName("github")
    private String github;
    @SerializedName("highestPrice")
    private String highestPrice;
    @SerializedName("percentFromHighestPrice")
    private String percentFromHighestPrice;
    @SerializedName("l52w")
    private String l52w;
    @SerializedName("h52w")
    private String h52w;
    @SerializedName("vlm")
    private String vlm;
    /**
     * This is the only numeric field. Gson parses the rank into a long, and a missing key leaves
     * the primitive at 0 rather than null, so 0 means either that no rank was sent or that the
     * rank is zero.
     */
    @SerializedName("rank")
    private long rank;
    @SerializedName("cap")
    private String cap;
    @SerializedName("vlm52w")
    private String vlm52w;

    /**
     * The getters and setters below are plain pass-throughs. A value stored through a setter is
     * what Gson would write back out under the annotated key.
     */
    public String getOneDayLow() {
        return oneDayLow;
    }

    public void setOneDayLow(String oneDayLow) {
        this.oneDayLow = oneDayLow;
    }

    public String getOneDayHigh() {
        return oneDayHigh;
    }

    public void setOneDayHigh(String oneDayHigh) {
        this.oneDayHigh = oneDayHigh;
    }

    public String getAvailSupply() {
        return availSupply;
    }

    public void setAvailSupply(String availSupply) {
        this.availSupply = availSupply;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getTotal_supply() {
        return total_supply;
    }

    public void setTotal_supply(String total_supply) {
        this.total_supply = total_supply;
    }

    public String getMax_supply() {
        return max_supply;
    }

    public void setMax_supply(String max_supply) {
        this.max_supply = max_supply;
    }

    public String getCirculatingSpl() {
        return circulatingSpl;
    }

    public void setCirculatingSpl(String circulatingSpl) {
        this.circulatingSpl = circulatingSpl;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getGithub() {
        return github;
    }

    public void setGithub(String github) {
        this.github = github;
    }

    public String getHighestPrice() {
        return highestPrice;
    }

    public void setHighestPrice(String highestPrice) {
        this.highestPrice = highestPrice;
    }

    public String getPercentFromHighestPrice() {
        return percentFromHighestPrice;
    }

    public void setPercentFromHighestPrice(String percentFromHighestPrice) {
        this.percentFromHighestPrice = percentFromHighestPrice;
    }

    public String getL52w() {
        return l52w;
    }

    public void setL52w(String l52w) {
        this.l52w = l52w;
    }

    public String getH52w() {
        return h52w;
    }

    public void setH52w(String h52w) {
        this.h52w = h52w;
    }

    public String getVlm() {
        return vlm;
    }

    public void setVlm(String vlm) {
        this.vlm = vlm;
    }

    public String getCap() {
        return cap;
    }

    public void setCap(String cap) {
        this.cap = cap;
    }

    public long getRank() {
        return rank;
    }

    public void setRank(long rank) {
        this.rank = rank;
    }

    public String getVlm52w() {
        return vlm52w;
    }

    public void setVlm52w(String vlm52w) {
        this.vlm52w = vlm52w;
    }
}
