/*
 * Base binding class for the fragment_import_wallet layout. It holds final references to six views
 * and two bindable variables, a Status and a word count string, whose setters are left to the
 * generated subclass. Its static factories inflate fragment_import_wallet or bind an existing view
 * through ViewDataBinding.
 */
package jalsalin.com.stockmarketsimulator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jalsalin.com.stockmarketsimulator.R;
import jalsalin.com.stockmarketsimulator.entity.Status;

public abstract class FragmentImportWalletBinding extends ViewDataBinding {
  @NonNull
  public final Button btnImport;

  @NonNull
  public final LinearLayout selectImport;

  /**
   * The only editable text view among the bound views.
   */
  @NonNull
  public final EditText tvSeeds;

  @NonNull
  public final ConstraintLayout viewProgress;

  @NonNull
  public final ConstraintLayout viewSeeds;

  @NonNull
  public final LinearLayout viewTop;

  /**
   * Stays null until the subclass's setStatus stores a value.
   */
  @Bindable
  protected Status mStatus;

  /**
   * Held as a String, not a number, so the layout can show it as text directly.
   */
  @Bindable
  protected String mWordCount;

  /**
   * The subclass passes the views in this exact parameter order, so both classes must change
   * together.
   */
  protected FragmentImportWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnImport, LinearLayout selectImport, EditText tvSeeds,
      ConstraintLayout viewProgress, ConstraintLayout viewSeeds, LinearLayout viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnImport = btnImport;
    this.selectImport = selectImport;
    this.tvSeeds = tvSeeds;
    this.viewProgress = viewProgress;
    this.viewSeeds = viewSeeds;
    this.viewTop = viewTop;
  }

  public abstract void setStatus(@Nullable Status status);

  @Nullable
  public Status getStatus() {
    return mStatus;
  }

  /**
   * Implemented by the subclass, which stores the value for getWordCount to return.
   */
  public abstract void setWordCount(@Nullable String wordCount);

  @Nullable
  public String getWordCount() {
    return mWordCount;
  }

  @NonNull
  public static FragmentImportWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent for the process.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImportWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which XML is inflated and which generated subclass is returned.
    return ViewDataBinding.<FragmentImportWalletBinding>inflateInternal(inflater, R.layout.fragment_import_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImportWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImportWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentImportWalletBinding>inflateInternal(inflater, R.layout.fragment_import_wallet, null, false, component);
  }

  public static FragmentImportWalletBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_import_wallet.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImportWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts it to this type.
    return (FragmentImportWalletBinding)bind(component, view, R.layout.fragment_import_wallet);
  }
}
