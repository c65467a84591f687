/*
 * Dagger factory for ShareTwitterDao. get() first resolves StockDB through dbProvider, then passes
 * it to AppModule.shareTwitterDao via the static proxy. Nothing is cached here, so repeated get()
 * calls repeat both steps.
 */
package jalsalin.com.stockmarketsimulator.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jalsalin.com.stockmarketsimulator.db.ShareTwitterDao;
import jalsalin.com.stockmarketsimulator.db.StockDB;

public final class AppModule_ShareTwitterDaoFactory
    implements Factory<ShareTwitterDao> {
  private final AppModule module;

  private final Provider<StockDB> dbProvider;

  public AppModule_ShareTwitterDaoFactory(AppModule module, Provider<StockDB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ShareTwitterDao get() {
    return proxyShareTwitterDao(module, dbProvider.get());
  }

  public static AppModule_ShareTwitterDaoFactory create(AppModule module,
      Provider<StockDB> dbProvider) {
    return new AppModule_ShareTwitterDaoFactory(module, dbProvider);
  }

  /**
   * The static form lets callers that already hold a module and a database skip the factory
   * object; a null DAO fails with a NullPointerException.
   */
  public static ShareTwitterDao proxyShareTwitterDao(AppModule instance, StockDB db) {
    return Preconditions.checkNotNull(instance.shareTwitterDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
