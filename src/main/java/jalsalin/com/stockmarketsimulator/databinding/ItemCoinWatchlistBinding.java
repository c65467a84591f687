/*
 * Exposes the row's percent-change TextView and a WatchTop value. The getter returns the stored
 * field, and a subclass implements the setter.
 */
package jalsalin.com.stockmarketsimulator.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jalsalin.com.stockmarketsimulator.entity.WatchTop;

/**
 * Views of item_coin_watchlist that carry an id, and the watched coin it shows.
 */
public abstract class ItemCoinWatchlistBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView4;

  @Bindable
  protected WatchTop mWatchTop;

  /**
   * Stores only textView4; the row's other text views are held by the subclass that fills them.
   */
  protected ItemCoinWatchlistBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView4 = textView4;
  }

  public abstract void setWatchTop(@Nullable WatchTop WatchTop);

  @Nullable
  public WatchTop getWatchTop() {
    return mWatchTop;
  }
}
