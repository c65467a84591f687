/*
 * Declares the binding for the item_summary_stock layout: it exposes eight views (two
 * ConstraintLayouts and six TextViews) and one PortfolioStock variable. It also offers static
 * factories that inflate the layout or attach to an existing view. setPortfolioStock is abstract,
 * so the subclass decides how a new stock reaches the views. getPortfolioStock returns whatever
 * was last stored, or null before the first set.
 */
package jalsalin.com.stockmarketsimulator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jalsalin.com.stockmarketsimulator.R;
import jalsalin.com.stockmarketsimulator.entity.PortfolioStock;

public abstract class ItemSummaryStockBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ConstraintLayout linearLayout5;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textViewTotal;

  /**
   * Written by the subclass setter and read by its binding pass. It may be null, in which case the
   * pass reads no stock fields.
   */
  @Bindable
  protected PortfolioStock mPortfolioStock;

  /**
   * Keeps views already located by the subclass in final fields, so they stay fixed for the life
   * of the binding; _localFieldCount goes to the base class unchanged.
   */
  protected ItemSummaryStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout5, ConstraintLayout linearLayout5, TextView textView10,
      TextView textView11, TextView textView12, TextView textView13, TextView textView17,
      TextView textViewTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout5 = constraintLayout5;
    this.linearLayout5 = linearLayout5;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView17 = textView17;
    this.textViewTotal = textViewTotal;
  }

  public abstract void setPortfolioStock(@Nullable PortfolioStock PortfolioStock);

  @Nullable
  public PortfolioStock getPortfolioStock() {
    return mPortfolioStock;
  }

  /**
   * Inflates with the default binding component; when attachToRoot is false the parent only
   * supplies layout parameters.
   */
  @NonNull
  public static ItemSummaryStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSummaryStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSummaryStockBinding>inflateInternal(inflater, R.layout.item_summary_stock, root, attachToRoot, component);
  }

  /**
   * Parentless inflate: delegates with a null root and attachToRoot false.
   */
  @NonNull
  public static ItemSummaryStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSummaryStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSummaryStockBinding>inflateInternal(inflater, R.layout.item_summary_stock, null, false, component);
  }

  /**
   * Binds to a view already inflated from item_summary_stock; the cast in the two-argument
   * overload relies on that layout.
   */
  @NonNull
  public static ItemSummaryStockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSummaryStockBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSummaryStockBinding)bind(component, view, R.layout.item_summary_stock);
  }
}
