/*
 * Dagger members injector for PendingOrderFragment. It holds a view-model factory provider and a
 * navigation controller provider. Each injectMembers call pulls one value from both and stores
 * them in the fragment.
 */
package jalsalin.com.stockmarketsimulator.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import jalsalin.com.stockmarketsimulator.common.NavigationController;

/**
 * Sets the injected fields of PendingOrderFragment.
 */
public final class PendingOrderFragment_MembersInjector implements MembersInjector<PendingOrderFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NavigationController> mNavProvider;

  public PendingOrderFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<NavigationController> mNavProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mNavProvider = mNavProvider;
  }

  public static MembersInjector<PendingOrderFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<NavigationController> mNavProvider) {
    return new PendingOrderFragment_MembersInjector(viewModelFactoryProvider, mNavProvider);
  }

  @Override
  public void injectMembers(PendingOrderFragment instance) {
    // BaseFragment's injector sets the factory because the field is declared there. The controller
    // goes through this class's injectMNav.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMNav(instance, mNavProvider.get());
  }

  /**
   * A direct field write, so mNav must be reachable from this package.
   */
  public static void injectMNav(PendingOrderFragment instance, NavigationController mNav) {
    instance.mNav = mNav;
  }
}
