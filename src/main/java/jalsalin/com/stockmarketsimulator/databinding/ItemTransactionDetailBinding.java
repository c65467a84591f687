/*
 * Declares the binding of a row that shows one KeyValue. It holds the item and its getter. The
 * Impl subclass supplies setItem, which stores the item and schedules a rebind of the row's two
 * texts.
 */
package jalsalin.com.stockmarketsimulator.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jalsalin.com.stockmarketsimulator.entity.KeyValue;

/**
 * The label and value pair that a row of item_transaction_detail shows.
 */
public abstract class ItemTransactionDetailBinding extends ViewDataBinding {
  /**
   * Null until setItem is called. executeBindings reads it once per pass.
   */
  @Bindable
  protected KeyValue mItem;

  protected ItemTransactionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations also set a dirty bit and request a rebind, so the views change on a later pass
   * rather than during this call.
   */
  public abstract void setItem(@Nullable KeyValue Item);

  @Nullable
  public KeyValue getItem() {
    return mItem;
  }
}
