/*
 * Contributes an injector subcomponent for OnboardFragment. OnboardModule installs this module
 * inside OnboardActivity's subcomponent.
 */
package jalsalin.com.stockmarketsimulator.module;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import jalsalin.com.stockmarketsimulator.fragment.OnboardFragment;

@Module
public abstract class OnboardFragmentModule {
    @ContributesAndroidInjector
    abstract OnboardFragment contributeOnboardFragment();
}
