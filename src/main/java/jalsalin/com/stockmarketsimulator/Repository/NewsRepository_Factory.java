/*
 * Builds NewsRepository from two providers, taking an executor and a BitService instance on each
 * get() and passing them to the constructor. create and newNewsRepository are static shortcuts for
 * making the factory and the repository.
 */
package jalsalin.com.stockmarketsimulator.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import jalsalin.com.stockmarketsimulator.network.BitService;
import jalsalin.com.stockmarketsimulator.network.StockExecutors;

public final class NewsRepository_Factory implements Factory<NewsRepository> {
  private final Provider<StockExecutors> appExecutorsProvider;

  private final Provider<BitService> bitServiceProvider;

  public NewsRepository_Factory(Provider<StockExecutors> appExecutorsProvider,
      Provider<BitService> bitServiceProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.bitServiceProvider = bitServiceProvider;
  }

  @Override
  public NewsRepository get() {
    // A fresh repository on every call, because the factory stores no instance.
    return newNewsRepository(appExecutorsProvider.get(), bitServiceProvider.get());
  }

  public static NewsRepository_Factory create(Provider<StockExecutors> appExecutorsProvider,
      Provider<BitService> bitServiceProvider) {
    return new NewsRepository_Factory(appExecutorsProvider, bitServiceProvider);
  }

  public static NewsRepository newNewsRepository(StockExecutors appExecutors,
      BitService bitService) {
    return new NewsRepository(appExecutors, bitService);
  }
}
