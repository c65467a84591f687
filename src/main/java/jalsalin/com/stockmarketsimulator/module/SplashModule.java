/*
 * Asks for an injector of SplashActivity. Its subcomponent installs SplashFragmentModule, which
 * makes the splash fragment's injector a child of it.
 */
package jalsalin.com.stockmarketsimulator.module;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import jalsalin.com.stockmarketsimulator.activity.SplashActivity;

@Module
public abstract class SplashModule {
    @ContributesAndroidInjector(modules = SplashFragmentModule.class)
    abstract SplashActivity contributeSplashActivity();
}
