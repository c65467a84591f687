// Stand-in for Google Mobile Ads' InterstitialAd (the ads SDK is not served here): none is ever
// loaded, so no instance exists outside a caller's own subclass.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;

public abstract class InterstitialAd {

    public abstract void show(Activity activity);
}
