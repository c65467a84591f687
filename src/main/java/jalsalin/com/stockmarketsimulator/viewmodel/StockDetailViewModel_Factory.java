/*
 * Lets Dagger build a StockDetailViewModel from a StockDetailRepository provider and a
 * NewsRepository provider. On each get it reads both providers, stock detail first and news
 * second, and passes them to the constructor.
 */
package jalsalin.com.stockmarketsimulator.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import jalsalin.com.stockmarketsimulator.Repository.NewsRepository;
import jalsalin.com.stockmarketsimulator.Repository.StockDetailRepository;

/**
 * Builds StockDetailViewModel instances from its providers; nothing is cached here.
 */
public final class StockDetailViewModel_Factory implements Factory<StockDetailViewModel> {
  private final Provider<StockDetailRepository> stockDetailRepositoryProvider;

  private final Provider<NewsRepository> newsRepositoryProvider;

  public StockDetailViewModel_Factory(Provider<StockDetailRepository> stockDetailRepositoryProvider, Provider<NewsRepository> newsRepositoryProvider) {
    this.stockDetailRepositoryProvider = stockDetailRepositoryProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
  }

  @Override
  public StockDetailViewModel get() {
    // Argument order follows the constructor. A new view model comes out of every call, and
    // repository sharing depends on the providers' scope.
    return new StockDetailViewModel(stockDetailRepositoryProvider.get(), newsRepositoryProvider.get());
  }

  /**
   * Wraps the providers only, so no repository is fetched until get is called.
   */
  public static StockDetailViewModel_Factory create(Provider<StockDetailRepository> stockDetailRepositoryProvider, Provider<NewsRepository> newsRepositoryProvider) {
    return new StockDetailViewModel_Factory(stockDetailRepositoryProvider, newsRepositoryProvider);
  }

  /**
   * Builds the view model directly from repositories the caller already holds, without any
   * provider.
   */
  public static StockDetailViewModel newStockDetailViewModel(StockDetailRepository stockDetailRepository, NewsRepository newsRepository) {
    return new StockDetailViewModel(stockDetailRepository, newsRepository);
  }
}
