/*
 * Asks for an injector of SelectCountryActivity. Its subcomponent also installs
 * SelectCountryFragmentModule, so the fragment's injector sits beneath the activity's.
 */
package jalsalin.com.stockmarketsimulator.module;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import jalsalin.com.stockmarketsimulator.activity.SelectCountryActivity;

@Module
public abstract class SelectCountryModule {
    @ContributesAndroidInjector(modules = SelectCountryFragmentModule.class)
    abstract SelectCountryActivity contributeSelectCountryActivity();
}
