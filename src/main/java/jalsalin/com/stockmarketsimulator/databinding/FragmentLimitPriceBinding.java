/*
 * Base binding for the limit price screen: exposes the Continue button, the price field and a
 * label, and keeps three bound values, a title, a subtitle and a nullable Boolean for visibility,
 * each with an abstract setter for subclasses and a getter that returns the stored field.
 */
package jalsalin.com.stockmarketsimulator.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of fragment_limit_price that carry an id, the order title and note, and whether Continue is shown.
 */
public abstract class FragmentLimitPriceBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView textView21;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mSubTitle;

  /**
   * A Boolean object, so it can be null as well as true or false; getVisible returns it as stored.
   */
  @Bindable
  protected Boolean mVisible;

  protected FragmentLimitPriceBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnContinue, EditText editText, TextView textView21) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.editText = editText;
    this.textView21 = textView21;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setSubTitle(@Nullable String SubTitle);

  @Nullable
  public String getSubTitle() {
    return mSubTitle;
  }

  public abstract void setVisible(@Nullable Boolean Visible);

  @Nullable
  public Boolean getVisible() {
    return mVisible;
  }
}
