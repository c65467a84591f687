/*
 * Supplies SearchDao instances by chaining two steps: the StockDB provider yields a database, then
 * AppModule.searchDao derives the DAO from it.
 */
package jalsalin.com.stockmarketsimulator.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jalsalin.com.stockmarketsimulator.db.SearchDao;
import jalsalin.com.stockmarketsimulator.db.StockDB;

/**
 * Supplies the SearchDao of AppModule.searchDao.
 */
public final class AppModule_SearchDaoFactory implements Factory<SearchDao> {
  private final AppModule module;

  /**
   * Queried on each get(), so whether the same database is reused is decided by whoever builds
   * this provider.
   */
  private final Provider<StockDB> stockDBProvider;

  public AppModule_SearchDaoFactory(AppModule module, Provider<StockDB> stockDBProvider) {
    this.module = module;
    this.stockDBProvider = stockDBProvider;
  }

  @Override
  public SearchDao get() {
    return proxySearchDao(module, stockDBProvider.get());
  }

  public static AppModule_SearchDaoFactory create(AppModule module, Provider<StockDB> stockDBProvider) {
    return new AppModule_SearchDaoFactory(module, stockDBProvider);
  }

  /**
   * Calls the module directly; a null from searchDao raises NullPointerException with the message
   * below.
   */
  public static SearchDao proxySearchDao(AppModule instance, StockDB stockDB) {
    return Preconditions.checkNotNull(instance.searchDao(stockDB), "Cannot return null from a non-@Nullable @Provides method");
  }
}
