package jalsalin.com.stockmarketsimulator.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_no_transaction, the placeholder row with a fixed text; no ids and no variables.
 */
public abstract class ItemNoTransactionBinding extends ViewDataBinding {
  protected ItemNoTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
