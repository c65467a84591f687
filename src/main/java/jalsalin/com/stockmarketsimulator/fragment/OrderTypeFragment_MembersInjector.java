/*
 * Dagger members injector for OrderTypeFragment. It keeps one provider for the view-model factory
 * and one for the navigation controller. injectMembers takes an object from each provider and
 * writes it into the matching field of the fragment.
 */
package jalsalin.com.stockmarketsimulator.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import jalsalin.com.stockmarketsimulator.common.NavigationController;

/**
 * Sets the injected fields of OrderTypeFragment.
 */
public final class OrderTypeFragment_MembersInjector implements MembersInjector<OrderTypeFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NavigationController> mNavProvider;

  public OrderTypeFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<NavigationController> mNavProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mNavProvider = mNavProvider;
  }

  public static MembersInjector<OrderTypeFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<NavigationController> mNavProvider) {
    return new OrderTypeFragment_MembersInjector(viewModelFactoryProvider, mNavProvider);
  }

  @Override
  public void injectMembers(OrderTypeFragment instance) {
    // The factory field belongs to BaseFragment, so BaseFragment's injector writes it. Only mNav,
    // the field OrderTypeFragment declares itself, is set in this class.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMNav(instance, mNavProvider.get());
  }

  /**
   * The method is static and assigns the field directly, so any caller in this package can use it
   * without an injector instance. mNav must stay visible to the package for this to compile.
   */
  public static void injectMNav(OrderTypeFragment instance, NavigationController mNav) {
    instance.mNav = mNav;
  }
}
