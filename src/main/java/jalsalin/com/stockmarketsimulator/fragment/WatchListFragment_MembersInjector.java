/*
 * Dagger members injector for WatchListFragment. It takes the view-model factory and the
 * navigation controller from their providers and assigns them to the fragment on each
 * injectMembers call.
 */
package jalsalin.com.stockmarketsimulator.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import jalsalin.com.stockmarketsimulator.common.NavigationController;

/**
 * Sets the injected fields of WatchListFragment.
 */
public final class WatchListFragment_MembersInjector implements MembersInjector<WatchListFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NavigationController> mNavProvider;

  public WatchListFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<NavigationController> mNavProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mNavProvider = mNavProvider;
  }

  public static MembersInjector<WatchListFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<NavigationController> mNavProvider) {
    return new WatchListFragment_MembersInjector(viewModelFactoryProvider, mNavProvider);
  }

  @Override
  public void injectMembers(WatchListFragment instance) {
    // The factory lands in BaseFragment's field through that class's injector.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMNav(instance, mNavProvider.get());
  }

  /**
   * Assigns mNav directly, so the field must stay package-visible.
   */
  public static void injectMNav(WatchListFragment instance, NavigationController mNav) {
    instance.mNav = mNav;
  }
}
