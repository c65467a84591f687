/*
 * Declares the binding for the item_setting_user layout: it holds five view references (cardView,
 * linearLayout9, textConvertible, textEarned, textView4) and six bindable variables (title,
 * content, type, convertible and earned token counts, and a hide flag). It also offers static
 * factories that inflate the layout or attach to an existing view. The setters are abstract, so
 * the concrete subclass decides how a new value reaches the views, while the getters here return
 * the last stored value. Callers obtain an instance through inflate or bind, then set variables,
 * and the views change on the subclass's next binding pass.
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

public abstract class ItemSettingUserBinding extends ViewDataBinding {
  @NonNull
  public final TextView cardView;

  @NonNull
  public final ConstraintLayout linearLayout9;

  @NonNull
  public final TextView textConvertible;

  @NonNull
  public final TextView textEarned;

  @NonNull
  public final TextView textView4;

  /**
   * Backing fields for the bindable variables: the subclass setters write them and its binding
   * pass reads them, so a new value shows on screen only after that pass runs.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mContent;

  /**
   * A primitive, so it starts at 0 rather than null; the binding pass treats the value 4 as a
   * special case.
   */
  @Bindable
  protected int mType;

  @Bindable
  protected Double mConvertibleTokens;

  @Bindable
  protected Double mEarnedTokens;

  @Bindable
  protected Boolean mIsHide;

  /**
   * Keeps views the subclass has already located in final fields, so the references stay fixed for
   * the life of the binding; _localFieldCount goes to the base class unchanged.
   */
  protected ItemSettingUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cardView, ConstraintLayout linearLayout9, TextView textConvertible,
      TextView textEarned, TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.linearLayout9 = linearLayout9;
    this.textConvertible = textConvertible;
    this.textEarned = textEarned;
    this.textView4 = textView4;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setContent(@Nullable String Content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  public abstract void setType(int Type);

  public int getType() {
    return mType;
  }

  public abstract void setConvertibleTokens(@Nullable Double ConvertibleTokens);

  @Nullable
  public Double getConvertibleTokens() {
    return mConvertibleTokens;
  }

  public abstract void setEarnedTokens(@Nullable Double EarnedTokens);

  @Nullable
  public Double getEarnedTokens() {
    return mEarnedTokens;
  }

  public abstract void setIsHide(@Nullable Boolean IsHide);

  @Nullable
  public Boolean getIsHide() {
    return mIsHide;
  }

  /**
   * Inflates with the default binding component. attachToRoot has the usual LayoutInflater
   * meaning, so when it is false the root only supplies layout parameters.
   */
  @NonNull
  public static ItemSettingUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSettingUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSettingUserBinding>inflateInternal(inflater, R.layout.item_setting_user, root, attachToRoot, component);
  }

  /**
   * Parentless inflate: delegates to the overload that passes a null root and attachToRoot false.
   */
  @NonNull
  public static ItemSettingUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSettingUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSettingUserBinding>inflateInternal(inflater, R.layout.item_setting_user, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_setting_user; the cast in the two-argument overload
   * relies on the view coming from that layout.
   */
  @NonNull
  public static ItemSettingUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSettingUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSettingUserBinding)bind(component, view, R.layout.item_setting_user);
  }
}
