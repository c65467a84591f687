/*
 * Base binding for the onboarding screen, with no bound variables: it only exposes five views
 * located by the subclass, namely the pager, a LinearLayout, the create and import wallet buttons,
 * and the progress container, as final public fields.
 */
package jalsalin.com.stockmarketsimulator.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * Views of fragment_onboard that carry an id.
 */
public abstract class FragmentOnboardBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCreateWallet;

  @NonNull
  public final TextView btnImportWallet;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ViewPager viewPage;

  @NonNull
  public final ConstraintLayout viewProgress;

  /**
   * Each view is assigned once here; callers read them directly rather than through getters.
   */
  protected FragmentOnboardBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnCreateWallet, TextView btnImportWallet, LinearLayout linearLayout, ViewPager viewPage, ConstraintLayout viewProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateWallet = btnCreateWallet;
    this.btnImportWallet = btnImportWallet;
    this.linearLayout = linearLayout;
    this.viewPage = viewPage;
    this.viewProgress = viewProgress;
  }
}
