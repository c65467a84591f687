/*
 * Binds TransactionFragment's view fields to the views with matching ids in the inflated layout,
 * and releases them again. The constructor finds each id and casts it to the field's type,
 * throwing with a message that names the field if the view is missing or has another type. unbind
 * nulls every field and the stored target.
 */
package jalsalin.com.stockmarketsimulator.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jalsalin.com.stockmarketsimulator.R;
import jalsalin.com.stockmarketsimulator.common.EditTextExtensible;

public class TransactionFragment_ViewBinding implements Unbinder {
  private TransactionFragment target;

  @UiThread
  public TransactionFragment_ViewBinding(TransactionFragment target, View source) {
    this.target = target;

    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tvShare, "field 'tvShare'", EditTextExtensible.class);
    target.tvShareValue = Utils.findRequiredViewAsType(source, R.id.tvShareValue, "field 'tvShareValue'", EditTextExtensible.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", EditTextExtensible.class);
    target.btnPlaceOrder = Utils.findRequiredViewAsType(source, R.id.btnPlaceOrder, "field 'btnPlaceOrder'", Button.class);
    target.loadingProgress = Utils.findRequiredViewAsType(source, R.id.loading_progress, "field 'loadingProgress'", ConstraintLayout.class);
    target.constraintLayout4 = Utils.findRequiredViewAsType(source, R.id.constraintLayout4, "field 'constraintLayout4'", ConstraintLayout.class);
    target.textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", TextView.class);
    // The layout id textView4 fills the field tvTitleShareValue; id and field names differ here.
    target.tvTitleShareValue = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'tvTitleShareValue'", TextView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShare = null;
    target.tvShareValue = null;
    target.tvTotal = null;
    target.btnPlaceOrder = null;
    target.loadingProgress = null;
    target.constraintLayout4 = null;
    target.textView5 = null;
    target.tvTitleShareValue = null;
    target.frameLayout = null;
  }
}
