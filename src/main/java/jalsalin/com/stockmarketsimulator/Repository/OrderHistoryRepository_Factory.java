/*
 * Dagger factory that builds OrderHistoryRepository. It keeps one Provider per constructor
 * argument, and on each get() it asks every provider for a value and passes them in constructor
 * order. create wraps a set of providers in a new factory, and newOrderHistoryRepository calls the
 * constructor directly with values already at hand. get() itself builds a new repository on every
 * call, so sharing one instance depends on scoping applied where the factory is used.
 */
package jalsalin.com.stockmarketsimulator.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import jalsalin.com.stockmarketsimulator.db.AccountDao;
import jalsalin.com.stockmarketsimulator.db.PortfolioTransactionDao;
import jalsalin.com.stockmarketsimulator.db.ShareTwitterDao;
import jalsalin.com.stockmarketsimulator.db.StockDB;
import jalsalin.com.stockmarketsimulator.db.WithdrawHistoryDao;
import jalsalin.com.stockmarketsimulator.network.BitService;
import jalsalin.com.stockmarketsimulator.network.StockExecutors;

/**
 * Holds no state besides its providers, so one factory can serve every request.
 */
public final class OrderHistoryRepository_Factory implements Factory<OrderHistoryRepository> {
  /**
   * Providers are stored rather than their values, so each dependency is resolved only when get()
   * runs.
   */
  private final Provider<StockExecutors> stockExecutorsProvider;

  private final Provider<StockDB> stockDBProvider;

  private final Provider<PortfolioTransactionDao> portfolioTransactionDaoProvider;

  private final Provider<AccountDao> accountDaoProvider;

  private final Provider<WithdrawHistoryDao> withdrawHistoryDaoProvider;

  private final Provider<ShareTwitterDao> shareTwitterDaoProvider;

  private final Provider<BitService> bitServiceProvider;

  /**
   * Parameter order mirrors the repository constructor, which create and get() both rely on.
   */
  public OrderHistoryRepository_Factory(Provider<StockExecutors> stockExecutorsProvider,
      Provider<StockDB> stockDBProvider,
      Provider<PortfolioTransactionDao> portfolioTransactionDaoProvider,
      Provider<AccountDao> accountDaoProvider,
      Provider<WithdrawHistoryDao> withdrawHistoryDaoProvider,
      Provider<ShareTwitterDao> shareTwitterDaoProvider, Provider<BitService> bitServiceProvider) {
    this.stockExecutorsProvider = stockExecutorsProvider;
    this.stockDBProvider = stockDBProvider;
    this.portfolioTransactionDaoProvider = portfolioTransactionDaoProvider;
    this.accountDaoProvider = accountDaoProvider;
    this.withdrawHistoryDaoProvider = withdrawHistoryDaoProvider;
    this.shareTwitterDaoProvider = shareTwitterDaoProvider;
    this.bitServiceProvider = bitServiceProvider;
  }

  @Override
  public OrderHistoryRepository get() {
    // Argument order must match the constructor exactly: executors, database, transaction DAO,
    // account DAO, withdraw DAO, share DAO, then the service.
    return new OrderHistoryRepository(stockExecutorsProvider.get(), stockDBProvider.get(), portfolioTransactionDaoProvider.get(), accountDaoProvider.get(), withdrawHistoryDaoProvider.get(), shareTwitterDaoProvider.get(), bitServiceProvider.get());
  }

  /**
   * Static entry point that wraps the providers in a new factory.
   */
  public static OrderHistoryRepository_Factory create(
      Provider<StockExecutors> stockExecutorsProvider, Provider<StockDB> stockDBProvider,
      Provider<PortfolioTransactionDao> portfolioTransactionDaoProvider,
      Provider<AccountDao> accountDaoProvider,
      Provider<WithdrawHistoryDao> withdrawHistoryDaoProvider,
      Provider<ShareTwitterDao> shareTwitterDaoProvider, Provider<BitService> bitServiceProvider) {
    return new OrderHistoryRepository_Factory(stockExecutorsProvider, stockDBProvider, portfolioTransactionDaoProvider, accountDaoProvider, withdrawHistoryDaoProvider, shareTwitterDaoProvider, bitServiceProvider);
  }

  /**
   * Builds the repository from ready values, without going through providers.
   */
  public static OrderHistoryRepository newOrderHistoryRepository(StockExecutors stockExecutors,
      StockDB stockDB, PortfolioTransactionDao portfolioTransactionDao, AccountDao accountDao,
      WithdrawHistoryDao withdrawHistoryDao, ShareTwitterDao shareTwitterDao,
      BitService bitService) {
    return new OrderHistoryRepository(stockExecutors, stockDB, portfolioTransactionDao, accountDao, withdrawHistoryDao, shareTwitterDao, bitService);
  }
}
