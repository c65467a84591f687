/*
 * Holds the EventHandler that the recent-news view calls, with its getter. A subclass implements
 * setListener to store the handler and rebind; mListener stays null until then.
 */
package jalsalin.com.stockmarketsimulator.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jalsalin.com.stockmarketsimulator.common.EventHandler;

/**
 * The listener that the "show more" text of view_stock_detail_recent_news calls.
 */
public abstract class ViewStockDetailRecentNewsBinding extends ViewDataBinding {
  /**
   * Null until setListener runs.
   */
  @Bindable
  protected EventHandler mListener;

  protected ViewStockDetailRecentNewsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setListener(@Nullable EventHandler Listener);

  @Nullable
  public EventHandler getListener() {
    return mListener;
  }
}
