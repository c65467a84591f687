/*
 * Bridges the injection graph to AppModule: each get() asks the StockDB provider for a database
 * and passes it to the module's portfolioStockDao method. The result is returned unchanged unless
 * it is null.
 */
package jalsalin.com.stockmarketsimulator.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jalsalin.com.stockmarketsimulator.db.PortfolioStockDao;
import jalsalin.com.stockmarketsimulator.db.StockDB;

/**
 * Supplies the PortfolioStockDao of AppModule.portfolioStockDao.
 */
public final class AppModule_PortfolioStockDaoFactory implements Factory<PortfolioStockDao> {
  private final AppModule module;

  /**
   * The database is resolved lazily: it is requested only when get() runs, not when the factory is
   * constructed.
   */
  private final Provider<StockDB> stockDBProvider;

  public AppModule_PortfolioStockDaoFactory(AppModule module, Provider<StockDB> stockDBProvider) {
    this.module = module;
    this.stockDBProvider = stockDBProvider;
  }

  @Override
  public PortfolioStockDao get() {
    return proxyPortfolioStockDao(module, stockDBProvider.get());
  }

  public static AppModule_PortfolioStockDaoFactory create(AppModule module, Provider<StockDB> stockDBProvider) {
    return new AppModule_PortfolioStockDaoFactory(module, stockDBProvider);
  }

  /**
   * Throws NullPointerException with the given message when the module returns null, because this
   * binding is not declared nullable.
   */
  public static PortfolioStockDao proxyPortfolioStockDao(AppModule instance, StockDB stockDB) {
    return Preconditions.checkNotNull(instance.portfolioStockDao(stockDB), "Cannot return null from a non-@Nullable @Provides method");
  }
}
