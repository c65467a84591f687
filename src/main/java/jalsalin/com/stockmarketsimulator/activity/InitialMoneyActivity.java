/*
 * Hosts an InitialMoneyFragment built from a currency string and a rate taken from the launching
 * intent. It also exposes Dagger's fragment injector so that fragment can receive its
 * dependencies. The activity injects itself before inflating its layout. On recreation the
 * fragment manager restores the existing fragment instead of adding a new one.
 */
package jalsalin.com.stockmarketsimulator.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.UUID;

import javax.inject.Inject;

import jalsalin.com.stockmarketsimulator.R;
import jalsalin.com.stockmarketsimulator.fragment.InitialMoneyFragment;

public class InitialMoneyActivity extends FragmentActivity
        implements HasSupportFragmentInjector {
    Float rate;
    String currency;
    @Inject
    DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before the fragment is added, so dispatchingAndroidInjector is already
        // set when the fragment asks for it.
        AndroidInjection.inject(this);
        setContentView(R.layout.activity_initial_money);

        Bundle bundle = getIntent().getExtras();
        currency =bundle.getString("CURRENCY");
        // getFloat returns 0 when RATE is absent, so a missing extra gives a rate of 0. A missing
        // CURRENCY gives null.
        rate = bundle.getFloat("RATE");

        // A fresh random tag is used on each first creation. The tag is never looked up afterwards.
        if (savedInstanceState == null) {
            UUID uuid = UUID.randomUUID();
            InitialMoneyFragment fragment = InitialMoneyFragment.newInstance(currency,rate);
            // commitAllowingStateLoss does not throw if the state was already saved, but an add
            // made after that point may not survive restoration.
            getSupportFragmentManager().beginTransaction().add(R.id.container, fragment, uuid.toString())
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return dispatchingAndroidInjector;
    }


}
