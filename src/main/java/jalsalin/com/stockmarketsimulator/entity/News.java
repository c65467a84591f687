package jalsalin.com.stockmarketsimulator.entity;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * A news row: either an article (title, url, time) or a native ad placed between articles.
 */
public class News {
    String title;
    String url;
    String time;
    NativeAd nativeAd;

    public News(String title, String url, String time) {
        this.title = title;
        this.url = url;
        this.time = time;
    }

    public News(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getTime() {
        return time;
    }

    public NativeAd getNativeAd() {
        return nativeAd;
    }
}
