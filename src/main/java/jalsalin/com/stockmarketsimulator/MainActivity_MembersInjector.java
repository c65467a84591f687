/*
 * Fills the three injected fields of a MainActivity from providers: the view model factory it
 * inherits from BaseActivity, the navigation controller and the fragment injector. The constructor
 * and create only keep the providers. Each provider is asked for a value on every injectMembers
 * call, so whether instances are shared depends on the providers handed in.
 */
package jalsalin.com.stockmarketsimulator;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import jalsalin.com.stockmarketsimulator.activity.BaseActivity_MembersInjector;
import jalsalin.com.stockmarketsimulator.common.NavigationController;

/**
 * Sets the injected fields of MainActivity.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NavigationController> mNavigationControllerProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  public MainActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<NavigationController> mNavigationControllerProvider, Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mNavigationControllerProvider = mNavigationControllerProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<NavigationController> mNavigationControllerProvider, Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
    return new MainActivity_MembersInjector(viewModelFactoryProvider, mNavigationControllerProvider, dispatchingAndroidInjectorProvider);
  }

  /**
   * The inherited field is set first, through BaseActivity_MembersInjector's static setter, and
   * MainActivity's own two fields after it. Each provider's get() runs once per call.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMNavigationController(instance, mNavigationControllerProvider.get());
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  /**
   * The static setters write the package-private fields directly, which is why this class sits in
   * MainActivity's package. They let a caller set a value it already holds, without a provider.
   */
  public static void injectMNavigationController(MainActivity instance, NavigationController mNavigationController) {
    instance.mNavigationController = mNavigationController;
  }

  public static void injectDispatchingAndroidInjector(MainActivity instance, DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
