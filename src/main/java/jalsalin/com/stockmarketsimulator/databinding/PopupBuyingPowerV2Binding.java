/*
 * Exposes the five id-bearing views of the second buying-power popup as public final fields: btn,
 * the inline and outline containers, title and linearLayout. The constructor stores what the Impl
 * subclass passes from its mapped slots. Unlike PopupBuyingPowerBinding, it has no message or
 * txtToken field.
 */
package jalsalin.com.stockmarketsimulator.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of popup_buying_power_v2 that carry an id; the popup binds no variables.
 */
public abstract class PopupBuyingPowerV2Binding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  @NonNull
  public final ConstraintLayout inline;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout outline;

  @NonNull
  public final TextView title;

  /**
   * Parameters are in alphabetical id order. The subclass picks the matching slot for each one.
   */
  protected PopupBuyingPowerV2Binding(Object _bindingComponent, View _root, int _localFieldCount, Button btn, ConstraintLayout inline, LinearLayout linearLayout, LinearLayout outline, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.inline = inline;
    this.linearLayout = linearLayout;
    this.outline = outline;
    this.title = title;
  }
}
