/*
 * Holds the one list view of the pending-order layout that has an id, so fragment code can reach
 * it without a lookup.
 */
package jalsalin.com.stockmarketsimulator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of fragment_pending_order that carry an id.
 */
public abstract class FragmentPendingOrderBinding extends ViewDataBinding {
  /**
   * Set once from the view that the subclass finds in slot 1 of its mapped array.
   */
  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentPendingOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
