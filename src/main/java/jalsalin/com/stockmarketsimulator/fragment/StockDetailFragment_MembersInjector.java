/*
 * Dagger members injector for StockDetailFragment. injectMembers fills BaseFragment's factory
 * field, then the navigation controller, then the factory again through this class. That makes two
 * separate get calls on the factory provider.
 */
package jalsalin.com.stockmarketsimulator.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import jalsalin.com.stockmarketsimulator.common.NavigationController;

/**
 * Sets the injected fields of StockDetailFragment.
 */
public final class StockDetailFragment_MembersInjector implements MembersInjector<StockDetailFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  public StockDetailFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<NavigationController> navigationControllerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigationControllerProvider = navigationControllerProvider;
  }

  public static MembersInjector<StockDetailFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<NavigationController> navigationControllerProvider) {
    return new StockDetailFragment_MembersInjector(viewModelFactoryProvider, navigationControllerProvider);
  }

  @Override
  public void injectMembers(StockDetailFragment instance) {
    // The base field is filled first. The fragment's own setter then writes a second factory
    // value.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
    // A new get on the provider, so the two factory values are the same object only if the binding
    // is shared. PendingOrderFragment builds its view model from its parent, this fragment, using
    // its own factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectNavigationController(StockDetailFragment instance, NavigationController navigationController) {
    instance.navigationController = navigationController;
  }

  public static void injectViewModelFactory(StockDetailFragment instance, ViewModelProvider.Factory viewModelFactory) {
    // The field is resolved from the StockDetailFragment type at compile time.
    instance.viewModelFactory = viewModelFactory;
  }
}
