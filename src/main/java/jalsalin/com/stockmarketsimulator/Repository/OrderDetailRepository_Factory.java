/*
 * Supplies OrderDetailRepository objects from five providers: executors, the database, and the
 * transaction, portfolio-stock and account DAOs. get() draws one value from each provider and
 * passes them to the constructor in that fixed order. create builds the factory, and
 * newOrderDetailRepository builds a repository from values already at hand.
 */
package jalsalin.com.stockmarketsimulator.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import jalsalin.com.stockmarketsimulator.db.AccountDao;
import jalsalin.com.stockmarketsimulator.db.PortfolioStockDao;
import jalsalin.com.stockmarketsimulator.db.PortfolioTransactionDao;
import jalsalin.com.stockmarketsimulator.db.StockDB;
import jalsalin.com.stockmarketsimulator.network.StockExecutors;

/**
 * Builds OrderDetailRepository instances from its providers; nothing is cached here.
 */
public final class OrderDetailRepository_Factory implements Factory<OrderDetailRepository> {
  /**
   * There is one provider per constructor parameter, kept in the constructor's order, and none is
   * read until get() runs.
   */
  private final Provider<StockExecutors> stockExecutorsProvider;

  private final Provider<StockDB> stockDBProvider;

  private final Provider<PortfolioTransactionDao> portfolioTransactionDaoProvider;

  private final Provider<PortfolioStockDao> portfolioStockDaoProvider;

  private final Provider<AccountDao> accountDaoProvider;

  public OrderDetailRepository_Factory(Provider<StockExecutors> stockExecutorsProvider, Provider<StockDB> stockDBProvider, Provider<PortfolioTransactionDao> portfolioTransactionDaoProvider, Provider<PortfolioStockDao> portfolioStockDaoProvider, Provider<AccountDao> accountDaoProvider) {
    this.stockExecutorsProvider = stockExecutorsProvider;
    this.stockDBProvider = stockDBProvider;
    this.portfolioTransactionDaoProvider = portfolioTransactionDaoProvider;
    this.portfolioStockDaoProvider = portfolioStockDaoProvider;
    this.accountDaoProvider = accountDaoProvider;
  }

  /**
   * Each call asks all five providers again and returns a new repository. Keeping one shared
   * instance is left to the scope that wraps this factory.
   */
  @Override
  public OrderDetailRepository get() {
    return new OrderDetailRepository(stockExecutorsProvider.get(), stockDBProvider.get(), portfolioTransactionDaoProvider.get(), portfolioStockDaoProvider.get(), accountDaoProvider.get());
  }

  public static OrderDetailRepository_Factory create(Provider<StockExecutors> stockExecutorsProvider, Provider<StockDB> stockDBProvider, Provider<PortfolioTransactionDao> portfolioTransactionDaoProvider, Provider<PortfolioStockDao> portfolioStockDaoProvider, Provider<AccountDao> accountDaoProvider) {
    return new OrderDetailRepository_Factory(stockExecutorsProvider, stockDBProvider, portfolioTransactionDaoProvider, portfolioStockDaoProvider, accountDaoProvider);
  }

  /**
   * Takes plain values in the same order that get() passes them, for callers that already hold the
   * database and DAOs.
   */
  public static OrderDetailRepository newOrderDetailRepository(StockExecutors stockExecutors, StockDB stockDB, PortfolioTransactionDao portfolioTransactionDao, PortfolioStockDao portfolioStockDao, AccountDao accountDao) {
    return new OrderDetailRepository(stockExecutors, stockDB, portfolioTransactionDao, portfolioStockDao, accountDao);
  }
}
