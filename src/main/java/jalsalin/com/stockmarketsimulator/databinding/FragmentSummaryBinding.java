/*
 * Gives the summary screen typed references to its id-carrying views and four bound values: three
 * Boolean flags and a Status. The protected constructor only stores the views that a concrete
 * subclass has mapped. Each getter returns its protected @Bindable field, and the abstract setters
 * leave storing and rebinding to that subclass.
 */
package jalsalin.com.stockmarketsimulator.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jalsalin.com.stockmarketsimulator.common.LockableScrollView;
import jalsalin.com.stockmarketsimulator.entity.Status;

/**
 * Views of fragment_summary that carry an id, and the flags that show the positions, the watchlist or the empty state.
 */
public abstract class FragmentSummaryBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final ConstraintLayout noCoin;

  @NonNull
  public final LockableScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView textView14;

  /**
   * viewAds, viewChart, viewStockPosition and viewStockWatchList are typed only as View, so
   * callers get View methods without a cast.
   */
  @NonNull
  public final View viewAds;

  @NonNull
  public final View viewChart;

  @NonNull
  public final View viewStockPosition;

  @NonNull
  public final View viewStockWatchList;

  /**
   * All three flags are boxed Booleans, so null is possible alongside true and false and must be
   * handled before unboxing.
   */
  @Bindable
  protected Boolean mIsHaveCoin;

  @Bindable
  protected Status mStatus;

  @Bindable
  protected Boolean mIsVisibleWatchlist;

  @Bindable
  protected Boolean mIsVisibleStocks;

  /**
   * Stores each view as passed. Button, ConstraintLayout and View parameters sit side by side, so
   * the subclass must keep this order for the fields to name the right views.
   */
  protected FragmentSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button, ConstraintLayout noCoin, LockableScrollView scrollView, SwipeRefreshLayout swipeContainer, TextView textView14, View viewAds, View viewChart, View viewStockPosition, View viewStockWatchList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.noCoin = noCoin;
    this.scrollView = scrollView;
    this.swipeContainer = swipeContainer;
    this.textView14 = textView14;
    this.viewAds = viewAds;
    this.viewChart = viewChart;
    this.viewStockPosition = viewStockPosition;
    this.viewStockWatchList = viewStockWatchList;
  }

  public abstract void setIsHaveCoin(@Nullable Boolean IsHaveCoin);

  @Nullable
  public Boolean getIsHaveCoin() {
    return mIsHaveCoin;
  }

  public abstract void setStatus(@Nullable Status Status);

  @Nullable
  public Status getStatus() {
    return mStatus;
  }

  public abstract void setIsVisibleWatchlist(@Nullable Boolean IsVisibleWatchlist);

  @Nullable
  public Boolean getIsVisibleWatchlist() {
    return mIsVisibleWatchlist;
  }

  public abstract void setIsVisibleStocks(@Nullable Boolean IsVisibleStocks);

  @Nullable
  public Boolean getIsVisibleStocks() {
    return mIsVisibleStocks;
  }
}
