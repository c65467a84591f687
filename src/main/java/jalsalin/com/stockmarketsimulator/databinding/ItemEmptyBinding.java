package jalsalin.com.stockmarketsimulator.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_empty, a blank spacer row with no ids and no variables.
 */
public abstract class ItemEmptyBinding extends ViewDataBinding {
  protected ItemEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
