/*
 * Asks dagger.android to give InitialMoneyFragment its own injector; the abstract method is never
 * called and only marks the binding.
 */
package jalsalin.com.stockmarketsimulator.module;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import jalsalin.com.stockmarketsimulator.fragment.InitialMoneyFragment;

@Module
public abstract class InitialMoneyFragmentModule {
    @ContributesAndroidInjector
    abstract InitialMoneyFragment contributeInitialMoneyFragment();
}
