/*
 * Base binding for the initial money screen: exposes the Continue button, the extensible amount
 * field, the container and two labels, and keeps two bound values, the load Status and the
 * currency text, whose setters subclasses implement and whose getters return the stored fields.
 */
package jalsalin.com.stockmarketsimulator.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jalsalin.com.stockmarketsimulator.common.EditTextExtensible;
import jalsalin.com.stockmarketsimulator.entity.Status;

/**
 * Views of fragment_initial_money that carry an id, the load status and the currency shown before the amount.
 */
public abstract class FragmentInitialMoneyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final EditTextExtensible editText;

  @NonNull
  public final ConstraintLayout frameLayout7;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView28;

  /**
   * Null until set; read back unchanged through getStatus.
   */
  @Bindable
  protected Status mStatus;

  /**
   * Plain String; getCurrency returns it unchanged, and null before any value is assigned.
   */
  @Bindable
  protected String mCurrency;

  /**
   * The views arrive already located by the subclass and are kept as final public fields for
   * direct access.
   */
  protected FragmentInitialMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnContinue, EditTextExtensible editText, ConstraintLayout frameLayout7, TextView textView21, TextView textView28) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.editText = editText;
    this.frameLayout7 = frameLayout7;
    this.textView21 = textView21;
    this.textView28 = textView28;
  }

  public abstract void setStatus(@Nullable Status Status);

  @Nullable
  public Status getStatus() {
    return mStatus;
  }

  public abstract void setCurrency(@Nullable String Currency);

  @Nullable
  public String getCurrency() {
    return mCurrency;
  }
}
