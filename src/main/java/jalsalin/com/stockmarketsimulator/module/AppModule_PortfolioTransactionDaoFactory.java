/*
 * Lets the injection graph obtain a PortfolioTransactionDao: get() fetches a StockDB from the
 * supplied provider and forwards it to AppModule.portfolioTransactionDao. The DAO therefore comes
 * from whatever database instance that provider yields.
 */
package jalsalin.com.stockmarketsimulator.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jalsalin.com.stockmarketsimulator.db.PortfolioTransactionDao;
import jalsalin.com.stockmarketsimulator.db.StockDB;

/**
 * Supplies the PortfolioTransactionDao of AppModule.portfolioTransactionDao.
 */
public final class AppModule_PortfolioTransactionDaoFactory implements Factory<PortfolioTransactionDao> {
  private final AppModule module;

  private final Provider<StockDB> stockDBProvider;

  public AppModule_PortfolioTransactionDaoFactory(AppModule module, Provider<StockDB> stockDBProvider) {
    this.module = module;
    this.stockDBProvider = stockDBProvider;
  }

  @Override
  public PortfolioTransactionDao get() {
    // Nothing is cached here: every call asks the provider again and invokes the module method
    // again.
    return proxyPortfolioTransactionDao(module, stockDBProvider.get());
  }

  public static AppModule_PortfolioTransactionDaoFactory create(AppModule module, Provider<StockDB> stockDBProvider) {
    return new AppModule_PortfolioTransactionDaoFactory(module, stockDBProvider);
  }

  /**
   * Static entry point usable without a factory instance; a null result from the module raises
   * NullPointerException with the message below.
   */
  public static PortfolioTransactionDao proxyPortfolioTransactionDao(AppModule instance, StockDB stockDB) {
    return Preconditions.checkNotNull(instance.portfolioTransactionDao(stockDB), "Cannot return null from a non-@Nullable @Provides method");
  }
}
