/*
 * Looks up LimitPriceFragment's editText and current-price TextView inside a given view and
 * assigns them to the fragment. unbind clears both fields and refuses a second call.
 */
package jalsalin.com.stockmarketsimulator.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jalsalin.com.stockmarketsimulator.R;

public class LimitPriceFragment_ViewBinding implements Unbinder {
  private LimitPriceFragment target;

  @UiThread
  public LimitPriceFragment_ViewBinding(LimitPriceFragment target, View source) {
    this.target = target;

    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    // The price view is found by the id textView21. findRequiredViewAsType throws if that view is
    // missing or has another type.
    target.tvCurrentPrice = Utils.findRequiredViewAsType(source, R.id.textView21, "field 'tvCurrentPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LimitPriceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, which is what makes a repeated unbind throw.
    this.target = null;

    target.editText = null;
    target.tvCurrentPrice = null;
  }
}
