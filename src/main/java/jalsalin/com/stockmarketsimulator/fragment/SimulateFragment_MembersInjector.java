/*
 * Dagger members injector for SimulateFragment. injectMembers writes the view-model factory twice:
 * once through BaseFragment's injector and once through this class. Between the two it writes the
 * navigation controller.
 */
package jalsalin.com.stockmarketsimulator.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import jalsalin.com.stockmarketsimulator.common.NavigationController;

/**
 * Sets the injected fields of SimulateFragment.
 */
public final class SimulateFragment_MembersInjector implements MembersInjector<SimulateFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  public SimulateFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<NavigationController> navigationControllerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigationControllerProvider = navigationControllerProvider;
  }

  public static MembersInjector<SimulateFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<NavigationController> navigationControllerProvider) {
    return new SimulateFragment_MembersInjector(viewModelFactoryProvider, navigationControllerProvider);
  }

  @Override
  public void injectMembers(SimulateFragment instance) {
    // This fills the factory field as BaseFragment declares it.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
    // The provider is asked again here, so the two factory writes can receive different objects
    // unless the factory binding returns one shared instance. This call fills the viewModelFactory
    // field as seen through SimulateFragment's type.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectNavigationController(SimulateFragment instance, NavigationController navigationController) {
    instance.navigationController = navigationController;
  }

  public static void injectViewModelFactory(SimulateFragment instance, ViewModelProvider.Factory viewModelFactory) {
    // The field is resolved from the declared type SimulateFragment at compile time. If that class
    // declares its own viewModelFactory, this writes that field and not the one in BaseFragment.
    instance.viewModelFactory = viewModelFactory;
  }
}
