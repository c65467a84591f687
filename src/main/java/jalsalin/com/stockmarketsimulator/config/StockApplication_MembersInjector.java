/*
 * Writes the activity injector into a StockApplication instance: create wraps a provider, and each
 * injectMembers call asks that provider for a value and hands it to the static setter, which
 * assigns the field directly.
 */
package jalsalin.com.stockmarketsimulator.config;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of StockApplication.
 */
public final class StockApplication_MembersInjector implements MembersInjector<StockApplication> {
  private final Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  public StockApplication_MembersInjector(Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<StockApplication> create(Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider) {
    return new StockApplication_MembersInjector(dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(StockApplication instance) {
    // A new get() happens on every call, so the instance receives whatever the provider yields at
    // that moment.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  public static void injectDispatchingAndroidInjector(StockApplication instance, DispatchingAndroidInjector<Activity> dispatchingAndroidInjector) {
    // Direct field assignment: the field must be visible from this package and must not be final.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
