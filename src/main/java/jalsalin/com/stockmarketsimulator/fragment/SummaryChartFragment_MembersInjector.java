/*
 * Fills a SummaryChartFragment's injected fields from two providers: the view model factory goes
 * in through BaseFragment's injector helper, and the navigation controller is assigned straight to
 * the fragment's field. The constructor and create only store the providers. Each injectMembers
 * call asks both providers for a value at that moment.
 */
package jalsalin.com.stockmarketsimulator.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import jalsalin.com.stockmarketsimulator.common.NavigationController;

public final class SummaryChartFragment_MembersInjector implements
        MembersInjector<SummaryChartFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  public SummaryChartFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavigationController> navigationControllerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigationControllerProvider = navigationControllerProvider;
  }

  public static MembersInjector<SummaryChartFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavigationController> navigationControllerProvider) {
    return new SummaryChartFragment_MembersInjector(
        viewModelFactoryProvider, navigationControllerProvider);
  }

  @Override
  public void injectMembers(SummaryChartFragment instance) {
    // The base-class field is set before the subclass field, and neither step depends on the
    // other.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
  }

  /**
   * Being static, this can set a given controller on an instance without going through a provider.
   */
  public static void injectNavigationController(
      SummaryChartFragment instance, NavigationController navigationController) {
    instance.navigationController = navigationController;
  }
}
