/*
 * Dagger members injector for StockPositionFragment. It keeps providers for the view-model factory
 * and the navigation controller. injectMembers takes one value from each and writes them into the
 * fragment.
 */
package jalsalin.com.stockmarketsimulator.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import jalsalin.com.stockmarketsimulator.common.NavigationController;

/**
 * Sets the injected fields of StockPositionFragment.
 */
public final class StockPositionFragment_MembersInjector implements MembersInjector<StockPositionFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NavigationController> mNavProvider;

  public StockPositionFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<NavigationController> mNavProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mNavProvider = mNavProvider;
  }

  public static MembersInjector<StockPositionFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<NavigationController> mNavProvider) {
    return new StockPositionFragment_MembersInjector(viewModelFactoryProvider, mNavProvider);
  }

  @Override
  public void injectMembers(StockPositionFragment instance) {
    // The factory field lives in BaseFragment, so that class's injector writes it.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMNav(instance, mNavProvider.get());
  }

  /**
   * Writes mNav directly, so the field must stay accessible from this package.
   */
  public static void injectMNav(StockPositionFragment instance, NavigationController mNav) {
    instance.mNav = mNav;
  }
}
