/*
 * Builds SettingRepository instances from four javax.inject providers, passing them in the
 * repository constructor's order: executors, share DAO, account DAO and portfolio DAO. The factory
 * keeps only the providers, and each request for a repository builds a new one.
 */
package jalsalin.com.stockmarketsimulator.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import jalsalin.com.stockmarketsimulator.db.AccountDao;
import jalsalin.com.stockmarketsimulator.db.PortfolioStockDao;
import jalsalin.com.stockmarketsimulator.db.ShareTwitterDao;
import jalsalin.com.stockmarketsimulator.network.StockExecutors;

public final class SettingRepository_Factory implements Factory<SettingRepository> {
  private final Provider<StockExecutors> stockExecutorsProvider;

  private final Provider<ShareTwitterDao> shareTwitterDaoProvider;

  private final Provider<AccountDao> accountDaoProvider;

  private final Provider<PortfolioStockDao> portfolioStockDaoProvider;

  /**
   * Stores the providers without calling them; no dependency is resolved until get() runs.
   */
  public SettingRepository_Factory(Provider<StockExecutors> stockExecutorsProvider,
      Provider<ShareTwitterDao> shareTwitterDaoProvider, Provider<AccountDao> accountDaoProvider,
      Provider<PortfolioStockDao> portfolioStockDaoProvider) {
    this.stockExecutorsProvider = stockExecutorsProvider;
    this.shareTwitterDaoProvider = shareTwitterDaoProvider;
    this.accountDaoProvider = accountDaoProvider;
    this.portfolioStockDaoProvider = portfolioStockDaoProvider;
  }

  /**
   * Calls every provider again on each invocation, so whether dependencies are shared depends on
   * how each provider scopes its values.
   */
  @Override
  public SettingRepository get() {
    return new SettingRepository(
        stockExecutorsProvider.get(),
        shareTwitterDaoProvider.get(),
        accountDaoProvider.get(),
        portfolioStockDaoProvider.get());
  }

  /**
   * Static entry point that wraps the four providers in a new factory; the argument order must
   * match the constructor.
   */
  public static SettingRepository_Factory create(Provider<StockExecutors> stockExecutorsProvider,
      Provider<ShareTwitterDao> shareTwitterDaoProvider, Provider<AccountDao> accountDaoProvider,
      Provider<PortfolioStockDao> portfolioStockDaoProvider) {
    return new SettingRepository_Factory(stockExecutorsProvider, shareTwitterDaoProvider, accountDaoProvider, portfolioStockDaoProvider);
  }

  /**
   * Builds a repository directly from ready dependency instances, without any providers.
   */
  public static SettingRepository newSettingRepository(StockExecutors stockExecutors,
      ShareTwitterDao shareTwitterDao, AccountDao accountDao, PortfolioStockDao portfolioStockDao) {
    return new SettingRepository(stockExecutors, shareTwitterDao, accountDao, portfolioStockDao);
  }
}
