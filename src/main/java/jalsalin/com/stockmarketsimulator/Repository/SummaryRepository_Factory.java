/*
 * Builds SummaryRepository instances for Dagger from nine Providers, one per constructor argument.
 * get asks every provider for a value on each call and passes the values to newSummaryRepository,
 * which calls the constructor directly; create is a static shortcut for this class's constructor.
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
import jalsalin.com.stockmarketsimulator.network.BitService;
import jalsalin.com.stockmarketsimulator.network.StockExecutors;
import jalsalin.com.stockmarketsimulator.network.UserService;

/**
 * Implements dagger.internal.Factory, so the graph can call get wherever a SummaryRepository is
 * required; keeping a single instance is left to the component, not to this class.
 */
public final class SummaryRepository_Factory implements Factory<SummaryRepository> {
  /**
   * Each provider field feeds one constructor parameter and is read afresh on every get.
   */
  private final Provider<StockExecutors> executorsProvider;

  private final Provider<PortfolioStockDao> portfolioStockDaoProvider;

  private final Provider<AccountDao> accountDaoProvider;

  private final Provider<PortfolioTransactionDao> portfolioTransactionDaoProvider;

  private final Provider<WatchTopDao> watchTopDaoProvider;

  private final Provider<BitService> bitServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<ShareTwitterDao> shareTwitterDaoProvider;

  private final Provider<StockDB> stockDBProvider;

  /**
   * Only stores the providers; no provider is queried until get runs.
   */
  public SummaryRepository_Factory(Provider<StockExecutors> executorsProvider,
      Provider<PortfolioStockDao> portfolioStockDaoProvider,
      Provider<AccountDao> accountDaoProvider,
      Provider<PortfolioTransactionDao> portfolioTransactionDaoProvider,
      Provider<WatchTopDao> watchTopDaoProvider, Provider<BitService> bitServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<ShareTwitterDao> shareTwitterDaoProvider, Provider<StockDB> stockDBProvider) {
    this.executorsProvider = executorsProvider;
    this.portfolioStockDaoProvider = portfolioStockDaoProvider;
    this.accountDaoProvider = accountDaoProvider;
    this.portfolioTransactionDaoProvider = portfolioTransactionDaoProvider;
    this.watchTopDaoProvider = watchTopDaoProvider;
    this.bitServiceProvider = bitServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.shareTwitterDaoProvider = shareTwitterDaoProvider;
    this.stockDBProvider = stockDBProvider;
  }

  /**
   * Provider values are read in the order of SummaryRepository's parameter list, which puts
   * userService before shareTwitterDao and stockDB last, so both sides must change together.
   */
  @Override
  public SummaryRepository get() {
    return newSummaryRepository(executorsProvider.get(), portfolioStockDaoProvider.get(), accountDaoProvider.get(), portfolioTransactionDaoProvider.get(), watchTopDaoProvider.get(), bitServiceProvider.get(), userServiceProvider.get(), shareTwitterDaoProvider.get(), stockDBProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same providers in the same order.
   */
  public static SummaryRepository_Factory create(
      Provider<StockExecutors> executorsProvider,
      Provider<PortfolioStockDao> portfolioStockDaoProvider,
      Provider<AccountDao> accountDaoProvider,
      Provider<PortfolioTransactionDao> portfolioTransactionDaoProvider,
      Provider<WatchTopDao> watchTopDaoProvider, Provider<BitService> bitServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<ShareTwitterDao> shareTwitterDaoProvider, Provider<StockDB> stockDBProvider) {
    return new SummaryRepository_Factory(executorsProvider, portfolioStockDaoProvider, accountDaoProvider, portfolioTransactionDaoProvider, watchTopDaoProvider, bitServiceProvider, userServiceProvider, shareTwitterDaoProvider, stockDBProvider);
  }

  /**
   * Builds a repository from already-resolved dependencies with no provider lookups, for callers
   * that hold the values themselves.
   */
  public static SummaryRepository newSummaryRepository(StockExecutors executors,
      PortfolioStockDao portfolioStockDao, AccountDao accountDao,
      PortfolioTransactionDao portfolioTransactionDao, WatchTopDao watchTopDao,
      BitService bitService, UserService userService, ShareTwitterDao shareTwitterDao,
      StockDB stockDB) {
    return new SummaryRepository(executors, portfolioStockDao, accountDao, portfolioTransactionDao, watchTopDao, bitService, userService, shareTwitterDao, stockDB);
  }
}
