/*
 * Dagger members injector for TransactionFragment. injectMembers stores one view-model factory
 * through BaseFragment's injector and one navigation controller in navigationController. The
 * fragment has no second factory field of its own to fill.
 */
package jalsalin.com.stockmarketsimulator.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import jalsalin.com.stockmarketsimulator.common.NavigationController;

/**
 * Sets the injected fields of TransactionFragment.
 */
public final class TransactionFragment_MembersInjector implements MembersInjector<TransactionFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  public TransactionFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<NavigationController> navigationControllerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigationControllerProvider = navigationControllerProvider;
  }

  public static MembersInjector<TransactionFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<NavigationController> navigationControllerProvider) {
    return new TransactionFragment_MembersInjector(viewModelFactoryProvider, navigationControllerProvider);
  }

  @Override
  public void injectMembers(TransactionFragment instance) {
    // The single factory write for this fragment, into the field BaseFragment declares.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
  }

  public static void injectNavigationController(TransactionFragment instance, NavigationController navigationController) {
    // The field is set directly, so navigationController must be reachable from this package.
    instance.navigationController = navigationController;
  }
}
