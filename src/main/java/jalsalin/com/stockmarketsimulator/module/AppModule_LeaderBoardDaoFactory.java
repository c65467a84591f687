/*
 * Dagger factory for LeaderBoardDao: get() pulls the StockDB from dbProvider and hands it, with
 * the module, to proxyLeaderBoardDao, which calls AppModule.leaderBoardDao. The factory keeps no
 * cache, so each get() calls the module again.
 */
package jalsalin.com.stockmarketsimulator.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jalsalin.com.stockmarketsimulator.db.LeaderBoardDao;
import jalsalin.com.stockmarketsimulator.db.StockDB;

public final class AppModule_LeaderBoardDaoFactory
    implements Factory<LeaderBoardDao> {
  private final AppModule module;

  private final Provider<StockDB> dbProvider;

  public AppModule_LeaderBoardDaoFactory(AppModule module, Provider<StockDB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public LeaderBoardDao get() {
    return proxyLeaderBoardDao(module, dbProvider.get());
  }

  public static AppModule_LeaderBoardDaoFactory create(AppModule module,
      Provider<StockDB> dbProvider) {
    return new AppModule_LeaderBoardDaoFactory(module, dbProvider);
  }

  public static LeaderBoardDao proxyLeaderBoardDao(AppModule instance, StockDB db) {
    return Preconditions.checkNotNull(instance.leaderBoardDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
