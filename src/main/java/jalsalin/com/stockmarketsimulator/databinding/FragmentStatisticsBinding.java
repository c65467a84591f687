/*
 * Gives access to the peRatio and divYield text views by id, plus the bindable statistic that the
 * subclass spreads over its other text views. getStatistic returns the last value set.
 */
package jalsalin.com.stockmarketsimulator.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jalsalin.com.stockmarketsimulator.entity.Statistic;

/**
 * Views of fragment_statistics that carry an id, and the statistic it shows.
 */
public abstract class FragmentStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final TextView divYield;

  @NonNull
  public final TextView peRatio;

  @Bindable
  protected Statistic mStatistic;

  protected FragmentStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView divYield, TextView peRatio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divYield = divYield;
    this.peRatio = peRatio;
  }

  /**
   * The subclass stores the value, flags a rebind and notifies listeners.
   */
  public abstract void setStatistic(@Nullable Statistic Statistic);

  @Nullable
  public Statistic getStatistic() {
    return mStatistic;
  }
}
