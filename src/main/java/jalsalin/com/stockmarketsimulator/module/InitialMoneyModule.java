/*
 * Gives InitialMoneyActivity its own injector and installs InitialMoneyFragmentModule in it, so
 * the fragment's injector sits beneath the activity's.
 */
package jalsalin.com.stockmarketsimulator.module;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import jalsalin.com.stockmarketsimulator.activity.InitialMoneyActivity;

@Module
public abstract class InitialMoneyModule {
    @ContributesAndroidInjector(modules = InitialMoneyFragmentModule.class)
    abstract InitialMoneyActivity contributeInitialMoneyActivity();
}
