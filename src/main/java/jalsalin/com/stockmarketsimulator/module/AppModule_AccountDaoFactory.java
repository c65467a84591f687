/*
 * Dagger factory for AccountDao. Each get asks the StockDB provider for the database and passes it
 * to the module's accountDao method; nothing is cached in this class.
 */
package jalsalin.com.stockmarketsimulator.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jalsalin.com.stockmarketsimulator.db.AccountDao;
import jalsalin.com.stockmarketsimulator.db.StockDB;

/**
 * Supplies the AccountDao of AppModule.accountDao.
 */
public final class AppModule_AccountDaoFactory implements Factory<AccountDao> {
  private final AppModule module;

  private final Provider<StockDB> stockDBProvider;

  public AppModule_AccountDaoFactory(AppModule module, Provider<StockDB> stockDBProvider) {
    this.module = module;
    this.stockDBProvider = stockDBProvider;
  }

  @Override
  public AccountDao get() {
    // Each call runs the module method again. Whether the same dao comes back depends on
    // AppModule.
    return proxyAccountDao(module, stockDBProvider.get());
  }

  public static AppModule_AccountDaoFactory create(AppModule module, Provider<StockDB> stockDBProvider) {
    return new AppModule_AccountDaoFactory(module, stockDBProvider);
  }

  public static AccountDao proxyAccountDao(AppModule instance, StockDB stockDB) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message instead of handing null to the injected code.
    return Preconditions.checkNotNull(instance.accountDao(stockDB), "Cannot return null from a non-@Nullable @Provides method");
  }
}
