/*
 * Turns a StockDB from its provider into a WatchTopDao by calling AppModule.watchTopDao each time
 * get() runs. create() is the static way to build the factory from a module and a provider.
 */
package jalsalin.com.stockmarketsimulator.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jalsalin.com.stockmarketsimulator.db.StockDB;
import jalsalin.com.stockmarketsimulator.db.WatchTopDao;

/**
 * Supplies the WatchTopDao of AppModule.watchTopDao.
 */
public final class AppModule_WatchTopDaoFactory implements Factory<WatchTopDao> {
  private final AppModule module;

  /**
   * Database source, which is not touched until get() is called.
   */
  private final Provider<StockDB> stockDBProvider;

  public AppModule_WatchTopDaoFactory(AppModule module, Provider<StockDB> stockDBProvider) {
    this.module = module;
    this.stockDBProvider = stockDBProvider;
  }

  @Override
  public WatchTopDao get() {
    return proxyWatchTopDao(module, stockDBProvider.get());
  }

  public static AppModule_WatchTopDaoFactory create(AppModule module, Provider<StockDB> stockDBProvider) {
    return new AppModule_WatchTopDaoFactory(module, stockDBProvider);
  }

  /**
   * Throws NullPointerException if the module yields null, since the provides method is not
   * nullable.
   */
  public static WatchTopDao proxyWatchTopDao(AppModule instance, StockDB stockDB) {
    return Preconditions.checkNotNull(instance.watchTopDao(stockDB), "Cannot return null from a non-@Nullable @Provides method");
  }
}
