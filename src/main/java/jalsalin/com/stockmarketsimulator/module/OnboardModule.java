/*
 * Contributes an injector subcomponent for OnboardActivity and installs OnboardFragmentModule
 * within it, so OnboardFragment is injected from the activity's graph.
 */
package jalsalin.com.stockmarketsimulator.module;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import jalsalin.com.stockmarketsimulator.activity.OnboardActivity;

@Module
public abstract class OnboardModule {
    @ContributesAndroidInjector(modules = OnboardFragmentModule.class)
    abstract OnboardActivity contributeOnboardActivity();
}
