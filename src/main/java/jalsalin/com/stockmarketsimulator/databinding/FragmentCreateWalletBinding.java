/*
 * Base binding class for the fragment_create_wallet layout. It holds final references to the
 * fourteen views with ids and a bindable Status. Its static factories inflate the layout or bind
 * an already inflated view through ViewDataBinding and return the generated subclass. That
 * subclass implements setStatus, and the status is what drives the visibility of the loading
 * views.
 */
package jalsalin.com.stockmarketsimulator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jalsalin.com.stockmarketsimulator.R;
import jalsalin.com.stockmarketsimulator.entity.Status;

public abstract class FragmentCreateWalletBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor from the views the subclass
   * found in the inflated layout.
   */
  @NonNull
  public final Button btnBackTest;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnCopy;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final LinearLayout viewBottom;

  @NonNull
  public final LinearLayout viewBottomVerify;

  @NonNull
  public final GridLayout viewPhrase;

  @NonNull
  public final ConstraintLayout viewPreview;

  @NonNull
  public final ConstraintLayout viewProgress;

  @NonNull
  public final GridLayout viewSelectPhrase;

  @NonNull
  public final ConstraintLayout viewTest;

  @NonNull
  public final LinearLayout viewTop;

  @NonNull
  public final LinearLayout viewTopVerify;

  @NonNull
  public final GridLayout viewVerifyPhrase;

  /**
   * Written by the subclass's setStatus and read by getStatus. It stays null until a status is
   * set.
   */
  @Bindable
  protected Status mStatus;

  /**
   * The subclass passes the views in exactly this parameter order, so reordering the parameters
   * here means changing both classes together.
   */
  protected FragmentCreateWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBackTest, Button btnContinue, Button btnCopy, Button btnNext, LinearLayout viewBottom,
      LinearLayout viewBottomVerify, GridLayout viewPhrase, ConstraintLayout viewPreview,
      ConstraintLayout viewProgress, GridLayout viewSelectPhrase, ConstraintLayout viewTest,
      LinearLayout viewTop, LinearLayout viewTopVerify, GridLayout viewVerifyPhrase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackTest = btnBackTest;
    this.btnContinue = btnContinue;
    this.btnCopy = btnCopy;
    this.btnNext = btnNext;
    this.viewBottom = viewBottom;
    this.viewBottomVerify = viewBottomVerify;
    this.viewPhrase = viewPhrase;
    this.viewPreview = viewPreview;
    this.viewProgress = viewProgress;
    this.viewSelectPhrase = viewSelectPhrase;
    this.viewTest = viewTest;
    this.viewTop = viewTop;
    this.viewTopVerify = viewTopVerify;
    this.viewVerifyPhrase = viewVerifyPhrase;
  }

  /**
   * The implementation also marks the binding dirty and schedules a rebind, so views follow the
   * new status.
   */
  public abstract void setStatus(@Nullable Status status);

  @Nullable
  public Status getStatus() {
    return mStatus;
  }

  @NonNull
  public static FragmentCreateWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated. Data binding picks the matching subclass and
    // casts it to this type.
    return ViewDataBinding.<FragmentCreateWalletBinding>inflateInternal(inflater, R.layout.fragment_create_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<FragmentCreateWalletBinding>inflateInternal(inflater, R.layout.fragment_create_wallet, null, false, component);
  }

  public static FragmentCreateWalletBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from fragment_create_wallet, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id and casts it to this type.
    return (FragmentCreateWalletBinding)bind(component, view, R.layout.fragment_create_wallet);
  }
}
