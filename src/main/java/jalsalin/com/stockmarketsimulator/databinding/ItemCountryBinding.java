/*
 * Holds the Country that a currency row shows. The getter returns the stored field, and a subclass
 * implements the setter.
 */
package jalsalin.com.stockmarketsimulator.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jalsalin.com.stockmarketsimulator.entity.Country;

/**
 * The currency that a row of item_country shows.
 */
public abstract class ItemCountryBinding extends ViewDataBinding {
  @Bindable
  protected Country mItem;

  /**
   * Passes no views up: the row's text views are kept by the subclass, which takes them from the
   * bindings array.
   */
  protected ItemCountryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable Country Item);

  @Nullable
  public Country getItem() {
    return mItem;
  }
}
