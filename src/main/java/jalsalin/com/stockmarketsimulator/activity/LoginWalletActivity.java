/*
 * Shows either the create-wallet panel or the import-wallet panel, chosen by an intent flag. In
 * the create case it keeps the seed passed in, and hosted fragments can read it through getSeed().
 * The steps run in a fixed order: inject, read the intent, inflate, bind with ButterKnife, then
 * set the action bar and panel visibility. The order matters because the bound views are null
 * until bind() runs.
 */
package jalsalin.com.stockmarketsimulator.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

import jalsalin.com.stockmarketsimulator.MainActivity;
import jalsalin.com.stockmarketsimulator.R;

public class LoginWalletActivity extends BaseActivity implements HasSupportFragmentInjector {
    @Inject
    DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;

    @BindView(R.id.view_create_wallet)
    ConstraintLayout viewCreateWallet;
    @BindView(R.id.view_import_wallet)
    ConstraintLayout viewImportWallet;

    /**
     * True in create mode; onCreate sets it from the intent.
     */
    boolean is_create = false;
    String seed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidInjection.inject(this);
        Intent intent = getIntent();
        // The condition assigns as well as tests. The flag defaults to true when IS_CREATE_WALLET
        // is absent, so an intent without it opens create mode.
        if (is_create = intent.getBooleanExtra("IS_CREATE_WALLET", true)) {
            // In import mode seed stays null, so getSeed() returns null there.
            seed = intent.getStringExtra("SEEDS");
        }
        setContentView(R.layout.activity_login_wallet);
        // Must follow setContentView, because ButterKnife looks the views up in the inflated
        // layout.
        ButterKnife.bind(this);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(is_create ? "Create Wallet" : "Import Wallet");
        }

        // Exactly one panel is visible. Create mode shows viewCreateWallet and hides
        // viewImportWallet, and import mode does the reverse.
        viewCreateWallet.setVisibility(is_create ? ConstraintLayout.VISIBLE : ConstraintLayout.GONE);
        viewImportWallet.setVisibility(is_create ? ConstraintLayout.GONE : ConstraintLayout.VISIBLE);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return dispatchingAndroidInjector;
    }

    private void onLoginComplete() {
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        // If a MainActivity already exists in the task, FLAG_ACTIVITY_CLEAR_TOP finishes the
        // activities above it, including this one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    public String getSeed() {
        return seed;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
