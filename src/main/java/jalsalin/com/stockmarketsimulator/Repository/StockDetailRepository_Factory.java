/*
 * Builds StockDetailRepository for Dagger. It keeps one Provider for each constructor dependency
 * and only asks the providers for values when get() is called, then passes those values to the
 * constructor in its declared order. The static methods offer the same construction without an
 * instance: create wraps the providers, and newStockDetailRepository calls the constructor with
 * ready values.
 */
package jalsalin.com.stockmarketsimulator.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import jalsalin.com.stockmarketsimulator.db.AccountDao;
import jalsalin.com.stockmarketsimulator.db.PortfolioStockDao;
import jalsalin.com.stockmarketsimulator.db.PortfolioTransactionDao;
import jalsalin.com.stockmarketsimulator.db.WatchTopDao;
import jalsalin.com.stockmarketsimulator.network.BitService;
import jalsalin.com.stockmarketsimulator.network.StockExecutors;

public final class StockDetailRepository_Factory implements Factory<StockDetailRepository> {
  private final Provider<StockExecutors> stockExecutorsProvider;

  private final Provider<PortfolioStockDao> portfolioStockDaoProvider;

  private final Provider<PortfolioTransactionDao> portfolioTransactionDaoProvider;

  private final Provider<AccountDao> accountDaoProvider;

  private final Provider<WatchTopDao> watchTopDaoProvider;

  private final Provider<BitService> bitServiceProvider;

  public StockDetailRepository_Factory(
      Provider<StockExecutors> stockExecutorsProvider,
      Provider<PortfolioStockDao> portfolioStockDaoProvider,
      Provider<PortfolioTransactionDao> portfolioTransactionDaoProvider,
      Provider<AccountDao> accountDaoProvider,
      Provider<WatchTopDao> watchTopDaoProvider,
      Provider<BitService> bitServiceProvider) {
    this.stockExecutorsProvider = stockExecutorsProvider;
    this.portfolioStockDaoProvider = portfolioStockDaoProvider;
    this.portfolioTransactionDaoProvider = portfolioTransactionDaoProvider;
    this.accountDaoProvider = accountDaoProvider;
    this.watchTopDaoProvider = watchTopDaoProvider;
    this.bitServiceProvider = bitServiceProvider;
  }

  /**
   * Each call fetches all six dependencies from their providers at that moment. Whether one shared
   * repository is returned depends on the scoping that wraps this factory, not on this method.
   */
  @Override
  public StockDetailRepository get() {
    return newStockDetailRepository(
        stockExecutorsProvider.get(),
        portfolioStockDaoProvider.get(),
        portfolioTransactionDaoProvider.get(),
        accountDaoProvider.get(),
        watchTopDaoProvider.get(),
        bitServiceProvider.get());
  }

  /**
   * Only stores the providers; no dependency is requested until get() runs.
   */
  public static StockDetailRepository_Factory create(
      Provider<StockExecutors> stockExecutorsProvider,
      Provider<PortfolioStockDao> portfolioStockDaoProvider,
      Provider<PortfolioTransactionDao> portfolioTransactionDaoProvider,
      Provider<AccountDao> accountDaoProvider,
      Provider<WatchTopDao> watchTopDaoProvider,
      Provider<BitService> bitServiceProvider) {
    return new StockDetailRepository_Factory(
        stockExecutorsProvider,
        portfolioStockDaoProvider,
        portfolioTransactionDaoProvider,
        accountDaoProvider,
        watchTopDaoProvider,
        bitServiceProvider);
  }

  /**
   * Argument order must match the repository constructor exactly, since several parameters are
   * DAOs that are distinguished only by type.
   */
  public static StockDetailRepository newStockDetailRepository(
      StockExecutors stockExecutors,
      PortfolioStockDao portfolioStockDao,
      PortfolioTransactionDao portfolioTransactionDao,
      AccountDao accountDao,
      WatchTopDao watchTopDao,
      BitService bitService) {
    return new StockDetailRepository(
        stockExecutors,
        portfolioStockDao,
        portfolioTransactionDao,
        accountDao,
        watchTopDao,
        bitService);
  }
}
