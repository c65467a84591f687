/*
 * Holds the title and the integer setting type for a plain settings row. Both setters are
 * abstract, so storing the value and scheduling the rebind fall to a subclass. The getters return
 * the stored values; mType starts at 0 and mTitle at null.
 */
package jalsalin.com.stockmarketsimulator.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The title and setting type of a plain row of item_setting.
 */
public abstract class ItemSettingBinding extends ViewDataBinding {
  @Bindable
  protected String mTitle;

  @Bindable
  protected int mType;

  protected ItemSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setType(int Type);

  public int getType() {
    return mType;
  }
}
