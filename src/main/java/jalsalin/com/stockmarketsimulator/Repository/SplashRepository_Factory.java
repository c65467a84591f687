/*
 * Builds SplashRepository instances from nine javax.inject providers, one for each constructor
 * dependency: the executors, five DAOs, BitService, the StockDB database and the watch DAO. The
 * factory keeps only the providers and resolves nothing until a repository is requested. Each
 * request builds a new SplashRepository from values fetched at that moment.
 */
package jalsalin.com.stockmarketsimulator.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import jalsalin.com.stockmarketsimulator.db.AccountDao;
import jalsalin.com.stockmarketsimulator.db.PortfolioStockDao;
import jalsalin.com.stockmarketsimulator.db.PortfolioTransactionDao;
import jalsalin.com.stockmarketsimulator.db.ShareTwitterDao;
import jalsalin.com.stockmarketsimulator.db.StockDB;
import jalsalin.com.stockmarketsimulator.db.WatchTopDao;
import jalsalin.com.stockmarketsimulator.db.WithdrawHistoryDao;
import jalsalin.com.stockmarketsimulator.network.BitService;
import jalsalin.com.stockmarketsimulator.network.StockExecutors;

public final class SplashRepository_Factory implements Factory<SplashRepository> {
  /**
   * Each field holds the provider for one constructor argument, and none of them is called until
   * get() runs.
   */
  private final Provider<StockExecutors> executorsProvider;

  private final Provider<PortfolioTransactionDao> portfolioTransactionDaoProvider;

  private final Provider<PortfolioStockDao> portfolioStockDaoProvider;

  private final Provider<BitService> bitServiceProvider;

  private final Provider<AccountDao> accountDaoProvider;

  private final Provider<StockDB> stockDBProvider;

  private final Provider<WithdrawHistoryDao> withdrawHistoryDaoProvider;

  private final Provider<ShareTwitterDao> shareTwitterDaoProvider;

  private final Provider<WatchTopDao> watchTopDaoProvider;

  /**
   * The parameter order here follows the repository constructor; watchTopDao comes last even
   * though the repository assigns it before the withdraw and share DAOs.
   */
  public SplashRepository_Factory(Provider<StockExecutors> executorsProvider,
      Provider<PortfolioTransactionDao> portfolioTransactionDaoProvider,
      Provider<PortfolioStockDao> portfolioStockDaoProvider,
      Provider<BitService> bitServiceProvider, Provider<AccountDao> accountDaoProvider,
      Provider<StockDB> stockDBProvider, Provider<WithdrawHistoryDao> withdrawHistoryDaoProvider,
      Provider<ShareTwitterDao> shareTwitterDaoProvider, Provider<WatchTopDao> watchTopDaoProvider) {
    this.executorsProvider = executorsProvider;
    this.portfolioTransactionDaoProvider = portfolioTransactionDaoProvider;
    this.portfolioStockDaoProvider = portfolioStockDaoProvider;
    this.bitServiceProvider = bitServiceProvider;
    this.accountDaoProvider = accountDaoProvider;
    this.stockDBProvider = stockDBProvider;
    this.withdrawHistoryDaoProvider = withdrawHistoryDaoProvider;
    this.shareTwitterDaoProvider = shareTwitterDaoProvider;
    this.watchTopDaoProvider = watchTopDaoProvider;
  }

  /**
   * Calls all nine providers again on each invocation, in constructor order, so sharing of the
   * database and DAOs depends entirely on each provider's own scoping.
   */
  @Override
  public SplashRepository get() {
    return new SplashRepository(
        executorsProvider.get(),
        portfolioTransactionDaoProvider.get(),
        portfolioStockDaoProvider.get(),
        bitServiceProvider.get(),
        accountDaoProvider.get(),
        stockDBProvider.get(),
        withdrawHistoryDaoProvider.get(),
        shareTwitterDaoProvider.get(),
        watchTopDaoProvider.get());
  }

  /**
   * Static entry point that wraps the providers in a new factory, so swapping two providers of the
   * same type would pass the wrong one without any error.
   */
  public static SplashRepository_Factory create(Provider<StockExecutors> executorsProvider,
      Provider<PortfolioTransactionDao> portfolioTransactionDaoProvider,
      Provider<PortfolioStockDao> portfolioStockDaoProvider,
      Provider<BitService> bitServiceProvider, Provider<AccountDao> accountDaoProvider,
      Provider<StockDB> stockDBProvider, Provider<WithdrawHistoryDao> withdrawHistoryDaoProvider,
      Provider<ShareTwitterDao> shareTwitterDaoProvider, Provider<WatchTopDao> watchTopDaoProvider) {
    return new SplashRepository_Factory(executorsProvider, portfolioTransactionDaoProvider, portfolioStockDaoProvider, bitServiceProvider, accountDaoProvider, stockDBProvider, withdrawHistoryDaoProvider, shareTwitterDaoProvider, watchTopDaoProvider);
  }

  /**
   * Builds a repository directly from ready dependency instances, skipping the providers; the
   * argument order must match the SplashRepository constructor exactly.
   */
  public static SplashRepository newSplashRepository(StockExecutors executors,
      PortfolioTransactionDao portfolioTransactionDao, PortfolioStockDao portfolioStockDao,
      BitService bitService, AccountDao accountDao, StockDB stockDB,
      WithdrawHistoryDao withdrawHistoryDao, ShareTwitterDao shareTwitterDao,
      WatchTopDao watchTopDao) {
    return new SplashRepository(executors, portfolioTransactionDao, portfolioStockDao, bitService, accountDao, stockDB, withdrawHistoryDao, shareTwitterDao, watchTopDao);
  }
}
