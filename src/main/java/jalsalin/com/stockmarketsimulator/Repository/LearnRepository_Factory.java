/*
 * Supplies LearnRepository objects. get() asks the executors provider for its value and builds a
 * new repository each time, and the static methods build either the factory or a repository
 * directly.
 */
package jalsalin.com.stockmarketsimulator.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import jalsalin.com.stockmarketsimulator.network.StockExecutors;

/**
 * Builds LearnRepository instances from its providers; nothing is cached here.
 */
public final class LearnRepository_Factory implements Factory<LearnRepository> {
  private final Provider<StockExecutors> stockExecutorsProvider;

  public LearnRepository_Factory(Provider<StockExecutors> stockExecutorsProvider) {
    this.stockExecutorsProvider = stockExecutorsProvider;
  }

  /**
   * Holds no instance, so any one shared repository must be kept by whatever wraps this factory.
   */
  @Override
  public LearnRepository get() {
    return new LearnRepository(stockExecutorsProvider.get());
  }

  public static LearnRepository_Factory create(Provider<StockExecutors> stockExecutorsProvider) {
    return new LearnRepository_Factory(stockExecutorsProvider);
  }

  public static LearnRepository newLearnRepository(StockExecutors stockExecutors) {
    return new LearnRepository(stockExecutors);
  }
}
