/*
 * Sets the fragment injector field of an InitialMoneyActivity from a provider. injectMembers reads
 * the provider once per call, and the static setter lets a caller set a value without one.
 */
package jalsalin.com.stockmarketsimulator.activity;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of InitialMoneyActivity.
 */
public final class InitialMoneyActivity_MembersInjector implements MembersInjector<InitialMoneyActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  /**
   * Keeps only the provider; its value is not asked for until injectMembers runs, so building this
   * injector does not build the dispatching injector.
   */
  public InitialMoneyActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<InitialMoneyActivity> create(Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
    return new InitialMoneyActivity_MembersInjector(dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(InitialMoneyActivity instance) {
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible from this package.
   */
  public static void injectDispatchingAndroidInjector(InitialMoneyActivity instance, DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
