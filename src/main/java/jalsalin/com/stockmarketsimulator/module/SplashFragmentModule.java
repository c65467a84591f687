/*
 * Asks for an injector of SplashFragment; the abstract method only marks the request and is never
 * called.
 */
package jalsalin.com.stockmarketsimulator.module;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import jalsalin.com.stockmarketsimulator.fragment.SplashFragment;

@Module
public abstract class SplashFragmentModule {
    @ContributesAndroidInjector
    abstract SplashFragment contributeSplashFragment();
}
