/*
 * Injects LimitPriceFragment: it sets the inherited viewModelFactory through BaseFragment's
 * injector, then its own mNav, each from a separate Provider.
 */
package jalsalin.com.stockmarketsimulator.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import jalsalin.com.stockmarketsimulator.common.NavigationController;

/**
 * Sets the injected fields of LimitPriceFragment.
 */
public final class LimitPriceFragment_MembersInjector implements MembersInjector<LimitPriceFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NavigationController> mNavProvider;

  public LimitPriceFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<NavigationController> mNavProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mNavProvider = mNavProvider;
  }

  public static MembersInjector<LimitPriceFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<NavigationController> mNavProvider) {
    return new LimitPriceFragment_MembersInjector(viewModelFactoryProvider, mNavProvider);
  }

  @Override
  public void injectMembers(LimitPriceFragment instance) {
    // Each get() asks its Provider again on every injection, so a fragment injected twice can
    // receive new instances unless the Provider is scoped.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMNav(instance, mNavProvider.get());
  }

  /**
   * This static setter works without a Provider, for example to put a chosen NavigationController
   * on an existing fragment.
   */
  public static void injectMNav(LimitPriceFragment instance, NavigationController mNav) {
    instance.mNav = mNav;
  }
}
