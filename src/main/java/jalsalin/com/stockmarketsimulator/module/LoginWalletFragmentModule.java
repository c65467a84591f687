/*
 * Declares an injector subcomponent for each of ImportWalletFragment and CreateWalletFragment.
 * LoginWalletModule installs this module in LoginWalletActivity's subcomponent, so both fragment
 * injectors are children of it and can resolve its bindings.
 */
package jalsalin.com.stockmarketsimulator.module;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import jalsalin.com.stockmarketsimulator.fragment.CreateWalletFragment;
import jalsalin.com.stockmarketsimulator.fragment.ImportWalletFragment;

/**
 * Fragment injectors used inside the wallet login activity.
 */
@Module
public abstract class LoginWalletFragmentModule {
    @ContributesAndroidInjector
        abstract ImportWalletFragment contributeImportWalletFragment();

    @ContributesAndroidInjector
        abstract CreateWalletFragment contributeCreateWalletFragment();
}
