/*
 * Supplies SelectCountryRepository objects from an executors provider and a BitService provider.
 * get() reads both and builds a new repository on every call. create wraps the two providers, and
 * newSelectCountryRepository builds a repository from values in hand.
 */
package jalsalin.com.stockmarketsimulator.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import jalsalin.com.stockmarketsimulator.network.BitService;
import jalsalin.com.stockmarketsimulator.network.StockExecutors;

/**
 * Builds SelectCountryRepository instances from its providers; nothing is cached here.
 */
public final class SelectCountryRepository_Factory implements Factory<SelectCountryRepository> {
  private final Provider<StockExecutors> executorsProvider;

  private final Provider<BitService> bitServiceProvider;

  public SelectCountryRepository_Factory(Provider<StockExecutors> executorsProvider, Provider<BitService> bitServiceProvider) {
    this.executorsProvider = executorsProvider;
    this.bitServiceProvider = bitServiceProvider;
  }

  /**
   * Executors are passed first, then the service. The two types differ, so swapping the arguments
   * would not compile.
   */
  @Override
  public SelectCountryRepository get() {
    return new SelectCountryRepository(executorsProvider.get(), bitServiceProvider.get());
  }

  public static SelectCountryRepository_Factory create(Provider<StockExecutors> executorsProvider, Provider<BitService> bitServiceProvider) {
    return new SelectCountryRepository_Factory(executorsProvider, bitServiceProvider);
  }

  public static SelectCountryRepository newSelectCountryRepository(StockExecutors executors, BitService bitService) {
    return new SelectCountryRepository(executors, bitService);
  }
}
