/*
 * Dagger factory for SearchRepository. It holds four providers, and get() pulls a value from each
 * and calls the constructor in its parameter order. create builds a factory from providers, and
 * newSearchRepository builds the repository directly from values.
 */
package jalsalin.com.stockmarketsimulator.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import jalsalin.com.stockmarketsimulator.db.AccountDao;
import jalsalin.com.stockmarketsimulator.db.SearchDao;
import jalsalin.com.stockmarketsimulator.network.BitService;
import jalsalin.com.stockmarketsimulator.network.StockExecutors;

/**
 * Stateless besides its providers, and each get() call constructs a new repository.
 */
public final class SearchRepository_Factory implements Factory<SearchRepository> {
  private final Provider<StockExecutors> stockExecutorsProvider;

  private final Provider<SearchDao> searchDaoProvider;

  private final Provider<AccountDao> accountDaoProvider;

  private final Provider<BitService> bitServiceProvider;

  public SearchRepository_Factory(Provider<StockExecutors> stockExecutorsProvider,
      Provider<SearchDao> searchDaoProvider, Provider<AccountDao> accountDaoProvider,
      Provider<BitService> bitServiceProvider) {
    this.stockExecutorsProvider = stockExecutorsProvider;
    this.searchDaoProvider = searchDaoProvider;
    this.accountDaoProvider = accountDaoProvider;
    this.bitServiceProvider = bitServiceProvider;
  }

  @Override
  public SearchRepository get() {
    // Argument order is executors, search DAO, account DAO, then service, matching the
    // constructor.
    return new SearchRepository(stockExecutorsProvider.get(), searchDaoProvider.get(), accountDaoProvider.get(), bitServiceProvider.get());
  }

  public static SearchRepository_Factory create(Provider<StockExecutors> stockExecutorsProvider,
      Provider<SearchDao> searchDaoProvider, Provider<AccountDao> accountDaoProvider,
      Provider<BitService> bitServiceProvider) {
    return new SearchRepository_Factory(stockExecutorsProvider, searchDaoProvider, accountDaoProvider, bitServiceProvider);
  }

  /**
   * Bypasses the providers and passes the values straight to the constructor.
   */
  public static SearchRepository newSearchRepository(StockExecutors stockExecutors,
      SearchDao searchDao, AccountDao accountDao, BitService bitService) {
    return new SearchRepository(stockExecutors, searchDao, accountDao, bitService);
  }
}
