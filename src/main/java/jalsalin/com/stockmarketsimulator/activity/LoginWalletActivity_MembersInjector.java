/*
 * Fills the injectable fields of a LoginWalletActivity: the view model factory declared on
 * BaseActivity and the fragment injector declared on the activity itself. injectMembers resolves
 * both providers on every call and writes the fields directly. That is why the target fields
 * cannot be private.
 */
package jalsalin.com.stockmarketsimulator.activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LoginWalletActivity_MembersInjector implements MembersInjector<LoginWalletActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  public LoginWalletActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  /**
   * Static wiring entry point that does the same as the constructor.
   */
  public static MembersInjector<LoginWalletActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
    return new LoginWalletActivity_MembersInjector(viewModelFactoryProvider, dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(LoginWalletActivity instance) {
    // The inherited field is set first through BaseActivity's injector, then the subclass field.
    // Both providers are queried on every call.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  public static void injectDispatchingAndroidInjector(LoginWalletActivity instance,
      DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    // Direct field write, which needs dispatchingAndroidInjector to stay visible within this
    // package.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
