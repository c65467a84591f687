package jalsalin.com.stockmarketsimulator.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_summary_title, a section title fixed in the layout; no ids and no variables.
 */
public abstract class ItemSummaryTitleBinding extends ViewDataBinding {
  protected ItemSummaryTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
