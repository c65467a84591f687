/*
 * Contributes an injector subcomponent for LoginWalletActivity and installs
 * LoginWalletFragmentModule inside it, so the wallet fragments are injected from the activity's
 * graph.
 */
package jalsalin.com.stockmarketsimulator.module;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import jalsalin.com.stockmarketsimulator.activity.LoginWalletActivity;

@Module
public abstract class LoginWalletModule {
    @ContributesAndroidInjector(modules = LoginWalletFragmentModule.class)
    abstract LoginWalletActivity contributeLoginWalletActivity();
}
