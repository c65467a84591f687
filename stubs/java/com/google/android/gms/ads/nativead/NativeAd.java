// Stand-in for Google Mobile Ads' NativeAd (the ads SDK is not served here): none is ever loaded.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();
}
