/*
 * Fills a LeaderBoardFragment's injected fields from two Dagger providers: the view-model factory
 * declared on BaseFragment and the NavigationController. The constructor and the static create
 * method only hold the providers, and each injectMembers call asks both providers for a value at
 * that moment.
 */
package jalsalin.com.stockmarketsimulator.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import jalsalin.com.stockmarketsimulator.common.NavigationController;

public final class LeaderBoardFragment_MembersInjector implements MembersInjector<LeaderBoardFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NavigationController> mNavProvider;

  public LeaderBoardFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavigationController> mNavProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mNavProvider = mNavProvider;
  }

  public static MembersInjector<LeaderBoardFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavigationController> mNavProvider) {
    return new LeaderBoardFragment_MembersInjector(viewModelFactoryProvider, mNavProvider);
  }

  @Override
  public void injectMembers(LeaderBoardFragment instance) {
    // The inherited factory is set through BaseFragment_MembersInjector, so the base-class field
    // is filled the same way OnboardFragment's is.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMNav(instance, mNavProvider.get());
  }

  /**
   * This only assigns the package-visible field, so it can be called with any controller instance.
   */
  public static void injectMNav(LeaderBoardFragment instance, NavigationController mNav) {
    instance.mNav = mNav;
  }
}
