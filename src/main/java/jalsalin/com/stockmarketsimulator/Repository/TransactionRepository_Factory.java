/*
 * Builds TransactionRepository instances for Dagger from seven providers: the executors, the
 * database, four DAOs and a network service. The providers are stored at construction and only
 * resolved inside get(). Each call to get() therefore asks every provider for a value and passes
 * those values into a new repository. create() wraps the providers in a factory, while
 * newTransactionRepository() skips providers and takes instances the caller already holds.
 */
package jalsalin.com.stockmarketsimulator.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import jalsalin.com.stockmarketsimulator.db.AccountDao;
import jalsalin.com.stockmarketsimulator.db.PortfolioStockDao;
import jalsalin.com.stockmarketsimulator.db.PortfolioTransactionDao;
import jalsalin.com.stockmarketsimulator.db.StockDB;
import jalsalin.com.stockmarketsimulator.db.WatchTopDao;
import jalsalin.com.stockmarketsimulator.network.BitService;
import jalsalin.com.stockmarketsimulator.network.StockExecutors;

/**
 * The factory keeps no built instance of its own. Each get() constructs a fresh repository, so any
 * single-instance behaviour has to come from how the component uses this factory.
 */
public final class TransactionRepository_Factory implements Factory<TransactionRepository> {
  private final Provider<StockExecutors> stockExecutorsProvider;

  private final Provider<StockDB> stockDBProvider;

  private final Provider<AccountDao> accountDaoProvider;

  private final Provider<PortfolioStockDao> portfolioStockDaoProvider;

  private final Provider<PortfolioTransactionDao> portfolioTransactionDaoProvider;

  private final Provider<BitService> bitServiceProvider;

  private final Provider<WatchTopDao> watchTopDaoProvider;

  /**
   * Only stores the providers and calls none of them. Construction has no side effects, and a
   * provider is first asked for a value inside get().
   */
  public TransactionRepository_Factory(Provider<StockExecutors> stockExecutorsProvider,
      Provider<StockDB> stockDBProvider, Provider<AccountDao> accountDaoProvider,
      Provider<PortfolioStockDao> portfolioStockDaoProvider,
      Provider<PortfolioTransactionDao> portfolioTransactionDaoProvider,
      Provider<BitService> bitServiceProvider, Provider<WatchTopDao> watchTopDaoProvider) {
    this.stockExecutorsProvider = stockExecutorsProvider;
    this.stockDBProvider = stockDBProvider;
    this.accountDaoProvider = accountDaoProvider;
    this.portfolioStockDaoProvider = portfolioStockDaoProvider;
    this.portfolioTransactionDaoProvider = portfolioTransactionDaoProvider;
    this.bitServiceProvider = bitServiceProvider;
    this.watchTopDaoProvider = watchTopDaoProvider;
  }

  @Override
  public TransactionRepository get() {
    // Argument order must match the TransactionRepository constructor: executors, database,
    // AccountDao, PortfolioStockDao, PortfolioTransactionDao, BitService, WatchTopDao. Every
    // provider.get() runs on each call, left to right in that order.
    return new TransactionRepository(stockExecutorsProvider.get(), stockDBProvider.get(), accountDaoProvider.get(), portfolioStockDaoProvider.get(), portfolioTransactionDaoProvider.get(), bitServiceProvider.get(), watchTopDaoProvider.get());
  }

  /**
   * Static wiring entry point that does the same as the constructor.
   */
  public static TransactionRepository_Factory create(
      Provider<StockExecutors> stockExecutorsProvider, Provider<StockDB> stockDBProvider,
      Provider<AccountDao> accountDaoProvider,
      Provider<PortfolioStockDao> portfolioStockDaoProvider,
      Provider<PortfolioTransactionDao> portfolioTransactionDaoProvider,
      Provider<BitService> bitServiceProvider, Provider<WatchTopDao> watchTopDaoProvider) {
    return new TransactionRepository_Factory(stockExecutorsProvider, stockDBProvider, accountDaoProvider, portfolioStockDaoProvider, portfolioTransactionDaoProvider, bitServiceProvider, watchTopDaoProvider);
  }

  /**
   * Builds a repository directly from resolved dependencies without touching any provider.
   */
  public static TransactionRepository newTransactionRepository(StockExecutors stockExecutors,
      StockDB stockDB, AccountDao accountDao, PortfolioStockDao portfolioStockDao,
      PortfolioTransactionDao portfolioTransactionDao, BitService bitService,
      WatchTopDao watchTopDao) {
    return new TransactionRepository(stockExecutors, stockDB, accountDao, portfolioStockDao, portfolioTransactionDao, bitService, watchTopDao);
  }
}
