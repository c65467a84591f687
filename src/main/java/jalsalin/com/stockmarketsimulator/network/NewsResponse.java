package jalsalin.com.stockmarketsimulator.network;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * One news item of BitService.getCoinNews; time is read by the Date adapter (epoch ms).
 */
public class NewsResponse {
    @SerializedName("url")
    String url;

    @SerializedName("title")
    String title;

    @SerializedName("time")
    Date time;

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public Date getTime() {
        return time;
    }
}
