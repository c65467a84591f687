/*
 * Butter Knife binding for StockDetailFragment. It finds chartView as a ConstraintLayout under the
 * root and stores it in the fragment. unbind nulls the field and forgets the target.
 */
package jalsalin.com.stockmarketsimulator.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jalsalin.com.stockmarketsimulator.R;

public class StockDetailFragment_ViewBinding implements Unbinder {
  private StockDetailFragment target;

  @UiThread
  public StockDetailFragment_ViewBinding(StockDetailFragment target, View source) {
    this.target = target;

    // Throws if chartView is missing or is not a ConstraintLayout.
    target.chartView = Utils.findRequiredViewAsType(source, R.id.chartView, "field 'chartView'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockDetailFragment target = this.target;
    // Guards against a second unbind after the target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chartView = null;
  }
}
