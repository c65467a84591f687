/*
 * Holds the transaction that a history row displays. setTransaction is abstract, so storing the
 * value and scheduling a rebind fall to the subclass. getTransaction returns the stored value,
 * which is null until one is set.
 */
package jalsalin.com.stockmarketsimulator.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jalsalin.com.stockmarketsimulator.entity.PortfolioTransaction;

/**
 * The transaction that a row of item_order shows.
 */
public abstract class ItemOrderBinding extends ViewDataBinding {
  @Bindable
  protected PortfolioTransaction mTransaction;

  protected ItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTransaction(@Nullable PortfolioTransaction Transaction);

  @Nullable
  public PortfolioTransaction getTransaction() {
    return mTransaction;
  }
}
