/*
 * Hosts OnboardFragment and hands Dagger's fragment injector to the fragments it contains. On
 * first creation it adds the fragment to R.id.container. As a BaseActivity, it also carries the
 * injected view model factory.
 */
package jalsalin.com.stockmarketsimulator.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

import jalsalin.com.stockmarketsimulator.R;
import jalsalin.com.stockmarketsimulator.fragment.OnboardFragment;

/**
 * First screen of a fresh install: hosts OnboardFragment.
 */
public class OnboardActivity extends BaseActivity implements HasSupportFragmentInjector {
    @Inject
    DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboard);
        // Runs only on a fresh start. After re-creation the fragment manager has already restored
        // the fragment, and adding it again would give two.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, new OnboardFragment())
                    .commit();
        }
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return dispatchingAndroidInjector;
    }
}
