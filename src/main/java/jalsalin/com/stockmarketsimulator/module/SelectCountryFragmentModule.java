/*
 * Asks Dagger-Android for an injector of SelectCountryFragment; the abstract method only marks the
 * request and is never called.
 */
package jalsalin.com.stockmarketsimulator.module;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import jalsalin.com.stockmarketsimulator.fragment.SelectCountryFragment;

@Module
public abstract class SelectCountryFragmentModule {
    @ContributesAndroidInjector
    abstract SelectCountryFragment contributeSelectCountryFragment();
}
