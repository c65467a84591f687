/*
 * Dagger factory for UserTransactionDao. get() asks dbProvider for the StockDB on every call and
 * forwards it with the stored module to AppModule.userTransactionDao. Any reuse of the DAO depends
 * on the provider and module, not on this class.
 */
package jalsalin.com.stockmarketsimulator.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jalsalin.com.stockmarketsimulator.db.StockDB;
import jalsalin.com.stockmarketsimulator.db.UserTransactionDao;

public final class AppModule_UserTransactionDaoFactory
    implements Factory<UserTransactionDao> {
  private final AppModule module;

  private final Provider<StockDB> dbProvider;

  public AppModule_UserTransactionDaoFactory(AppModule module, Provider<StockDB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public UserTransactionDao get() {
    return proxyUserTransactionDao(module, dbProvider.get());
  }

  public static AppModule_UserTransactionDaoFactory create(AppModule module,
      Provider<StockDB> dbProvider) {
    return new AppModule_UserTransactionDaoFactory(module, dbProvider);
  }

  /**
   * Same path as get() but with arguments supplied directly; a null from the module method throws
   * a NullPointerException instead of being returned.
   */
  public static UserTransactionDao proxyUserTransactionDao(AppModule instance, StockDB db) {
    return Preconditions.checkNotNull(instance.userTransactionDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
