/*
 * Dagger factory for WithdrawHistoryDao. Each get() obtains StockDB from dbProvider and calls
 * AppModule.withdrawHistoryDao through proxyWithdrawHistoryDao. The module and provider are fixed
 * at construction, either directly or through create, and this class holds no instance of its own.
 */
package jalsalin.com.stockmarketsimulator.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jalsalin.com.stockmarketsimulator.db.StockDB;
import jalsalin.com.stockmarketsimulator.db.WithdrawHistoryDao;

public final class AppModule_WithdrawHistoryDaoFactory
    implements Factory<WithdrawHistoryDao> {
  private final AppModule module;

  private final Provider<StockDB> dbProvider;

  public AppModule_WithdrawHistoryDaoFactory(AppModule module, Provider<StockDB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public WithdrawHistoryDao get() {
    return proxyWithdrawHistoryDao(module, dbProvider.get());
  }

  public static AppModule_WithdrawHistoryDaoFactory create(AppModule module,
      Provider<StockDB> dbProvider) {
    return new AppModule_WithdrawHistoryDaoFactory(module, dbProvider);
  }

  public static WithdrawHistoryDao proxyWithdrawHistoryDao(AppModule instance, StockDB db) {
    return Preconditions.checkNotNull(instance.withdrawHistoryDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
