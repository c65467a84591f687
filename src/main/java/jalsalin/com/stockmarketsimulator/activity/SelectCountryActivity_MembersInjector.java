/*
 * Sets SelectCountryActivity's fragment injector field from a provider. create and the constructor
 * only keep the provider, injectMembers reads it once per call, and the static setter takes a
 * ready value.
 */
package jalsalin.com.stockmarketsimulator.activity;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of SelectCountryActivity.
 */
public final class SelectCountryActivity_MembersInjector implements MembersInjector<SelectCountryActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  public SelectCountryActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<SelectCountryActivity> create(Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
    return new SelectCountryActivity_MembersInjector(dispatchingAndroidInjectorProvider);
  }

  /**
   * Sets only the one field. This activity does not extend BaseActivity, so unlike
   * MainActivity_MembersInjector no view model factory is set here.
   */
  @Override
  public void injectMembers(SelectCountryActivity instance) {
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  public static void injectDispatchingAndroidInjector(SelectCountryActivity instance, DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
