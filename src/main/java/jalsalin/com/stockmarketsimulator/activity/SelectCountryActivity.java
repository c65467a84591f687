/*
 * Hosts SelectCountryFragment in R.id.container and gives its fragments Dagger's injector through
 * supportFragmentInjector. Unlike OnboardActivity, it extends FragmentActivity rather than
 * BaseActivity, so it carries no view model factory field.
 */
package jalsalin.com.stockmarketsimulator.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

import jalsalin.com.stockmarketsimulator.R;
import jalsalin.com.stockmarketsimulator.fragment.SelectCountryFragment;

/**
 * Hosts SelectCountryFragment, the currency choice of local mode.
 */
public class SelectCountryActivity extends FragmentActivity implements HasSupportFragmentInjector {
    @Inject
    DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_country);
        // Skipped when restoring, because the fragment manager puts the fragment back itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, new SelectCountryFragment())
                    .commit();
        }
    }

    /**
     * Fragments that ask for injection get it from here. The field it returns is set by
     * SelectCountryActivity_MembersInjector.
     */
    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return dispatchingAndroidInjector;
    }
}
