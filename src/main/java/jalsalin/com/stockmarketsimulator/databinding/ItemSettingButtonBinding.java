/*
 * Exposes a button settings row's disconnect button and linearLayout9 as public final fields,
 * assigned once by the constructor from views the subclass passes in. It also holds the bindable
 * title and integer type. Both setters are abstract, and the getters return the stored values,
 * with mType starting at 0 and mTitle at null.
 */
package jalsalin.com.stockmarketsimulator.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of item_setting_button that carry an id, and its title and setting type.
 */
public abstract class ItemSettingButtonBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDisconnect;

  @NonNull
  public final LinearLayout linearLayout9;

  @Bindable
  protected String mTitle;

  @Bindable
  protected int mType;

  protected ItemSettingButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnDisconnect, LinearLayout linearLayout9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDisconnect = btnDisconnect;
    this.linearLayout9 = linearLayout9;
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
