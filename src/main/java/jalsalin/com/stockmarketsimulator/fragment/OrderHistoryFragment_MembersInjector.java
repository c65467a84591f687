/*
 * Injects OrderHistoryFragment in the same way as the other fragment injectors, except that its
 * navigation field is named navigationController. injectMembers takes one value from each Provider
 * and writes the inherited viewModelFactory before navigationController.
 */
package jalsalin.com.stockmarketsimulator.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import jalsalin.com.stockmarketsimulator.common.NavigationController;

/**
 * Sets the injected fields of OrderHistoryFragment.
 */
public final class OrderHistoryFragment_MembersInjector implements MembersInjector<OrderHistoryFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  /**
   * Both Providers are only stored here, and nothing is obtained from them until injectMembers
   * runs.
   */
  public OrderHistoryFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<NavigationController> navigationControllerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigationControllerProvider = navigationControllerProvider;
  }

  public static MembersInjector<OrderHistoryFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<NavigationController> navigationControllerProvider) {
    return new OrderHistoryFragment_MembersInjector(viewModelFactoryProvider, navigationControllerProvider);
  }

  @Override
  public void injectMembers(OrderHistoryFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
  }

  /**
   * Being public and static, this sets the field directly with a given controller, without the
   * Provider. The field must be reachable from this package.
   */
  public static void injectNavigationController(OrderHistoryFragment instance, NavigationController navigationController) {
    instance.navigationController = navigationController;
  }
}
