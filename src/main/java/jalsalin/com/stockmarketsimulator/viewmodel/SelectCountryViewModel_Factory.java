/*
 * Lets Dagger build a SelectCountryViewModel from two providers, one for the country repository
 * and one for BitService. It reads both on every get and passes them in constructor order.
 */
package jalsalin.com.stockmarketsimulator.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import jalsalin.com.stockmarketsimulator.Repository.SelectCountryRepository;
import jalsalin.com.stockmarketsimulator.network.BitService;

/**
 * Builds SelectCountryViewModel instances from its providers; nothing is cached here.
 */
public final class SelectCountryViewModel_Factory implements Factory<SelectCountryViewModel> {
  private final Provider<SelectCountryRepository> selectCountryRepositoryProvider;

  private final Provider<BitService> bitServiceProvider;

  public SelectCountryViewModel_Factory(Provider<SelectCountryRepository> selectCountryRepositoryProvider, Provider<BitService> bitServiceProvider) {
    this.selectCountryRepositoryProvider = selectCountryRepositoryProvider;
    this.bitServiceProvider = bitServiceProvider;
  }

  @Override
  public SelectCountryViewModel get() {
    // The order matches the constructor: repository first, then service. Both providers are read
    // at call time, so each call gets whatever they supply then.
    return new SelectCountryViewModel(selectCountryRepositoryProvider.get(), bitServiceProvider.get());
  }

  /**
   * Wraps the two providers without reading them. Nothing is fetched until get runs.
   */
  public static SelectCountryViewModel_Factory create(Provider<SelectCountryRepository> selectCountryRepositoryProvider, Provider<BitService> bitServiceProvider) {
    return new SelectCountryViewModel_Factory(selectCountryRepositoryProvider, bitServiceProvider);
  }

  /**
   * Builds the view model directly for callers that already hold both objects, with no provider
   * involved.
   */
  public static SelectCountryViewModel newSelectCountryViewModel(SelectCountryRepository selectCountryRepository, BitService bitService) {
    return new SelectCountryViewModel(selectCountryRepository, bitService);
  }
}
