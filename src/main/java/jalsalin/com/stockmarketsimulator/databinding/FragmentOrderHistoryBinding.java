/*
 * Base binding for the order history screen: exposes a LinearLayout and the result list, and keeps
 * five bound values, the cash and invested amounts as text, a nullable Boolean for the empty
 * state, an int progress and its display text. Subclasses implement the setters; each getter
 * returns the stored field.
 */
package jalsalin.com.stockmarketsimulator.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of fragment_order_history that carry an id, and the cash and invested header values.
 */
public abstract class FragmentOrderHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final RecyclerView searchList;

  @Bindable
  protected String mCashMoney;

  @Bindable
  protected String mInvestedMoney;

  @Bindable
  protected Boolean mIsNoCoin;

  /**
   * A primitive int, so it reads 0 before any set and cannot be null, unlike the other four
   * values.
   */
  @Bindable
  protected int mProgress;

  @Bindable
  protected String mProgressDisplay;

  protected FragmentOrderHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linearLayout7, RecyclerView searchList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout7 = linearLayout7;
    this.searchList = searchList;
  }

  public abstract void setCashMoney(@Nullable String CashMoney);

  @Nullable
  public String getCashMoney() {
    return mCashMoney;
  }

  public abstract void setInvestedMoney(@Nullable String InvestedMoney);

  @Nullable
  public String getInvestedMoney() {
    return mInvestedMoney;
  }

  public abstract void setIsNoCoin(@Nullable Boolean IsNoCoin);

  @Nullable
  public Boolean getIsNoCoin() {
    return mIsNoCoin;
  }

  public abstract void setProgress(int Progress);

  public int getProgress() {
    return mProgress;
  }

  /**
   * Kept apart from mProgress; nothing here derives one from the other, so each must be set on its
   * own.
   */
  public abstract void setProgressDisplay(@Nullable String ProgressDisplay);

  @Nullable
  public String getProgressDisplay() {
    return mProgressDisplay;
  }
}
