/*
 * Butter Knife binding for OrderTypeFragment. The constructor finds three ConstraintLayout views
 * by id under the given root and stores them in the fragment's fields. unbind nulls those fields
 * and drops the target, so the fragment stops pointing at views that are gone.
 */
package jalsalin.com.stockmarketsimulator.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jalsalin.com.stockmarketsimulator.R;

public class OrderTypeFragment_ViewBinding implements Unbinder {
  private OrderTypeFragment target;

  @UiThread
  public OrderTypeFragment_ViewBinding(OrderTypeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or if the view is not a
    // ConstraintLayout. The quoted text names the field in that error.
    target.tvMarket = Utils.findRequiredViewAsType(source, R.id.tvMarket, "field 'tvMarket'", ConstraintLayout.class);
    target.tvLimit = Utils.findRequiredViewAsType(source, R.id.tvLimit, "field 'tvLimit'", ConstraintLayout.class);
    target.tvStopLoss = Utils.findRequiredViewAsType(source, R.id.tvStopLoss, "field 'tvStopLoss'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderTypeFragment target = this.target;
    // The first call clears target, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMarket = null;
    target.tvLimit = null;
    target.tvStopLoss = null;
  }
}
