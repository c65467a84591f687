/*
 * Exposes the two return text views by id and the bindable position that the subclass renders.
 * getPosition returns whatever setPosition last stored, null included.
 */
package jalsalin.com.stockmarketsimulator.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jalsalin.com.stockmarketsimulator.entity.Position;

/**
 * Views of fragment_position that carry an id, and the position it shows.
 */
public abstract class FragmentPositionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTodayReturn;

  @NonNull
  public final TextView tvTotalReturn;

  /**
   * Written only through setPosition, whose subclass version also flags a rebind.
   */
  @Bindable
  protected Position mPosition;

  protected FragmentPositionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTodayReturn, TextView tvTotalReturn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTodayReturn = tvTodayReturn;
    this.tvTotalReturn = tvTotalReturn;
  }

  /**
   * Implemented by FragmentPositionBindingImpl, which stores the value and schedules a rebind.
   */
  public abstract void setPosition(@Nullable Position Position);

  @Nullable
  public Position getPosition() {
    return mPosition;
  }
}
