/*
 * Exposes the native ad view of the ad row and holds the ad's title and body strings. The
 * subclass's setters store each string, mark it dirty and schedule a rebind, and the getters
 * return the last value set.
 */
package jalsalin.com.stockmarketsimulator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * The native ad view of item_native_ads_news and the two ad texts it shows.
 */
public abstract class ItemNativeAdsNewsBinding extends ViewDataBinding {
  @NonNull
  public final NativeAdView adsBanner;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mBody;

  protected ItemNativeAdsNewsBinding(Object _bindingComponent, View _root, int _localFieldCount, NativeAdView adsBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adsBanner = adsBanner;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setBody(@Nullable String Body);

  @Nullable
  public String getBody() {
    return mBody;
  }
}
