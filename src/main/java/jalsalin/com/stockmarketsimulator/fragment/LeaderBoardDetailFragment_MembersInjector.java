/*
 * Injects LeaderBoardDetailFragment with one Provider for each field. injectMembers first sets the
 * inherited viewModelFactory through BaseFragment's injector, then sets mNav.
 */
package jalsalin.com.stockmarketsimulator.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import jalsalin.com.stockmarketsimulator.common.NavigationController;

/**
 * Sets the injected fields of LeaderBoardDetailFragment.
 */
public final class LeaderBoardDetailFragment_MembersInjector implements MembersInjector<LeaderBoardDetailFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NavigationController> mNavProvider;

  public LeaderBoardDetailFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<NavigationController> mNavProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mNavProvider = mNavProvider;
  }

  public static MembersInjector<LeaderBoardDetailFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<NavigationController> mNavProvider) {
    return new LeaderBoardDetailFragment_MembersInjector(viewModelFactoryProvider, mNavProvider);
  }

  @Override
  public void injectMembers(LeaderBoardDetailFragment instance) {
    // The inherited field goes through BaseFragment_MembersInjector, so the base class setter
    // lives in one place.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMNav(instance, mNavProvider.get());
  }

  /**
   * Being public and static, this can set mNav on an existing fragment with a chosen controller,
   * without a Provider.
   */
  public static void injectMNav(LeaderBoardDetailFragment instance, NavigationController mNav) {
    instance.mNav = mNav;
  }
}
