package jalsalin.com.stockmarketsimulator.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of popup_confirm_seeds that carry an id: the key phrase to confirm and the two buttons.
 */
public abstract class PopupConfirmSeedsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView textSeeds;

  protected PopupConfirmSeedsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnCancel, Button btnConfirm, TextView textSeeds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.textSeeds = textSeeds;
  }
}
