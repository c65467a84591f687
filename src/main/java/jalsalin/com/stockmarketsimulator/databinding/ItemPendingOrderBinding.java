/*
 * Holds the pending order that a row displays. setPortfolioTransaction is abstract, so a subclass
 * stores the value and schedules the rebind. getPortfolioTransaction returns the stored value,
 * which is null until set and can be set back to null.
 */
package jalsalin.com.stockmarketsimulator.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jalsalin.com.stockmarketsimulator.entity.PortfolioTransaction;

/**
 * The pending order that a row of item_pending_order shows.
 */
public abstract class ItemPendingOrderBinding extends ViewDataBinding {
  @Bindable
  protected PortfolioTransaction mPortfolioTransaction;

  protected ItemPendingOrderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPortfolioTransaction(@Nullable PortfolioTransaction PortfolioTransaction);

  @Nullable
  public PortfolioTransaction getPortfolioTransaction() {
    return mPortfolioTransaction;
  }
}
