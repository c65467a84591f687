/*
 * Exposes the eight id-bearing views of the premium popup as public final fields: btn (a TextView
 * here, not a Button), nothank, oldPrice, price, the loadingProgress layout and three
 * LinearLayouts. The constructor only stores what a subclass passes in. No variables are bound, so
 * any text or visibility change is made by callers on these fields.
 */
package jalsalin.com.stockmarketsimulator.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of popup_premium that carry an id; the popup binds no variables.
 */
public abstract class PopupPremiumBinding extends ViewDataBinding {
  @NonNull
  public final TextView btn;

  @NonNull
  public final LinearLayout inline;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ConstraintLayout loadingProgress;

  @NonNull
  public final TextView nothank;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final LinearLayout outline;

  @NonNull
  public final TextView price;

  /**
   * Parameters are in alphabetical id order; a subclass must pass the view of each slot in that
   * order.
   */
  protected PopupPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btn, LinearLayout inline, LinearLayout linearLayout, ConstraintLayout loadingProgress, TextView nothank, TextView oldPrice, LinearLayout outline, TextView price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.inline = inline;
    this.linearLayout = linearLayout;
    this.loadingProgress = loadingProgress;
    this.nothank = nothank;
    this.oldPrice = oldPrice;
    this.outline = outline;
    this.price = price;
  }
}
