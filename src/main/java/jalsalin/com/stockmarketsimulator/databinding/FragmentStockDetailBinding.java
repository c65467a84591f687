/*
 * Gives the stock detail screen typed, final references to each view in its layout that carries an
 * id, plus eight bound values: a Status, two Boolean flags and five strings. A concrete subclass
 * maps the views out of the inflated tree and hands them to the protected constructor, which only
 * stores them. The values live in protected @Bindable fields. Each getter returns its field as it
 * stands, and each abstract setter leaves storing the value and scheduling a rebind to that
 * subclass. Nothing here initialises those fields, so they begin as null.
 */
package jalsalin.com.stockmarketsimulator.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.flexbox.FlexboxLayout;

import jalsalin.com.stockmarketsimulator.common.InteractionView;
import jalsalin.com.stockmarketsimulator.common.LockableScrollView;
import jalsalin.com.stockmarketsimulator.entity.Status;

/**
 * Views of fragment_stock_detail that carry an id, and the price header values.
 */
public abstract class FragmentStockDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView Time1D;

  @NonNull
  public final TextView Time1M;

  @NonNull
  public final TextView Time1W;

  @NonNull
  public final TextView Time1Y;

  @NonNull
  public final TextView Time3M;

  @NonNull
  public final TextView TimeYTD;

  @NonNull
  public final Button btnBuy;

  @NonNull
  public final Button btnSell;

  @NonNull
  public final TextView btnShowMoreNews;

  @NonNull
  public final ConstraintLayout chartView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final FlexboxLayout flexboxLayout2;

  @NonNull
  public final InteractionView interactionView;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LockableScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvLow;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceChange;

  @NonNull
  public final TextView tvTime;

  /**
   * Declared as a plain View rather than a widget type, so callers see only View methods on it.
   */
  @NonNull
  public final View viewPendingOrder;

  @Bindable
  protected Status mStatus;

  @Bindable
  protected String mPrice;

  /**
   * Boxed rather than boolean, so it can hold null as a third state apart from true and false; the
   * same holds for mPending.
   */
  @Bindable
  protected Boolean mIsMoving;

  @Bindable
  protected String mPriceChange;

  @Bindable
  protected String mTextTimeFrame;

  @Bindable
  protected Boolean mPending;

  @Bindable
  protected String mTextSelected;

  @Bindable
  protected String mCurrency;

  /**
   * Hands the binding component, the root view and the local field count to ViewDataBinding, then
   * stores each view in its field. Several parameters share the type TextView or ConstraintLayout,
   * so a subclass that passes arguments out of this order still compiles but puts the wrong views
   * under the names.
   */
  protected FragmentStockDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView Time1D, TextView Time1M, TextView Time1W, TextView Time1Y, TextView Time3M, TextView TimeYTD, Button btnBuy, Button btnSell, TextView btnShowMoreNews, ConstraintLayout chartView, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, FlexboxLayout flexboxLayout2, InteractionView interactionView, LineChart lineChart, LinearLayout linearLayout2, ProgressBar loadingProgress, RecyclerView recyclerView, LockableScrollView scrollView, SwipeRefreshLayout swipeContainer, TextView textView16, TextView tvHigh, TextView tvLow, TextView tvPrice, TextView tvPriceChange, TextView tvTime, View viewPendingOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Time1D = Time1D;
    this.Time1M = Time1M;
    this.Time1W = Time1W;
    this.Time1Y = Time1Y;
    this.Time3M = Time3M;
    this.TimeYTD = TimeYTD;
    this.btnBuy = btnBuy;
    this.btnSell = btnSell;
    this.btnShowMoreNews = btnShowMoreNews;
    this.chartView = chartView;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.flexboxLayout2 = flexboxLayout2;
    this.interactionView = interactionView;
    this.lineChart = lineChart;
    this.linearLayout2 = linearLayout2;
    this.loadingProgress = loadingProgress;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.swipeContainer = swipeContainer;
    this.textView16 = textView16;
    this.tvHigh = tvHigh;
    this.tvLow = tvLow;
    this.tvPrice = tvPrice;
    this.tvPriceChange = tvPriceChange;
    this.tvTime = tvTime;
    this.viewPendingOrder = viewPendingOrder;
  }

  /**
   * Abstract: this class only declares the setter, and getStatus returns whatever the subclass has
   * written to mStatus.
   */
  public abstract void setStatus(@Nullable Status Status);

  @Nullable
  public Status getStatus() {
    return mStatus;
  }

  public abstract void setPrice(@Nullable String Price);

  @Nullable
  public String getPrice() {
    return mPrice;
  }

  public abstract void setIsMoving(@Nullable Boolean IsMoving);

  /**
   * Returns null whenever mIsMoving holds null, so a caller must check before treating the result
   * as a boolean.
   */
  @Nullable
  public Boolean getIsMoving() {
    return mIsMoving;
  }

  public abstract void setPriceChange(@Nullable String PriceChange);

  @Nullable
  public String getPriceChange() {
    return mPriceChange;
  }

  public abstract void setTextTimeFrame(@Nullable String TextTimeFrame);

  @Nullable
  public String getTextTimeFrame() {
    return mTextTimeFrame;
  }

  public abstract void setPending(@Nullable Boolean Pending);

  @Nullable
  public Boolean getPending() {
    return mPending;
  }

  public abstract void setTextSelected(@Nullable String TextSelected);

  @Nullable
  public String getTextSelected() {
    return mTextSelected;
  }

  public abstract void setCurrency(@Nullable String Currency);

  @Nullable
  public String getCurrency() {
    return mCurrency;
  }
}
