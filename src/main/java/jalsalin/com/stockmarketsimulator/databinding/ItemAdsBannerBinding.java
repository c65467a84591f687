package jalsalin.com.stockmarketsimulator.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The container of item_ads_banner into which a banner ad view is added.
 */
public abstract class ItemAdsBannerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adsBanner;

  protected ItemAdsBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout adsBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adsBanner = adsBanner;
  }
}
