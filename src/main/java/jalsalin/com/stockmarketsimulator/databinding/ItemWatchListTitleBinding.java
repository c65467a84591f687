package jalsalin.com.stockmarketsimulator.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_watch_list_title, a section title fixed in the layout; no ids and no variables.
 */
public abstract class ItemWatchListTitleBinding extends ViewDataBinding {
  protected ItemWatchListTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
