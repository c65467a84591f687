/*
 * Binds the two wallet panels of a LoginWalletActivity to their layout views and clears them on
 * unbind. Lookups use ButterKnife's required-view helper, which fails at bind time if a view id is
 * missing or has another type.
 */
package jalsalin.com.stockmarketsimulator.activity;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jalsalin.com.stockmarketsimulator.R;

public class LoginWalletActivity_ViewBinding implements Unbinder {
  private LoginWalletActivity target;

  public LoginWalletActivity_ViewBinding(LoginWalletActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LoginWalletActivity_ViewBinding(LoginWalletActivity target, View source) {
    this.target = target;

    target.viewCreateWallet = Utils.findRequiredViewAsType(source, R.id.view_create_wallet, "field 'viewCreateWallet'", ConstraintLayout.class);
    target.viewImportWallet = Utils.findRequiredViewAsType(source, R.id.view_import_wallet, "field 'viewImportWallet'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    LoginWalletActivity target = this.target;
    // A second unbind is rejected rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewCreateWallet = null;
    target.viewImportWallet = null;
  }
}
