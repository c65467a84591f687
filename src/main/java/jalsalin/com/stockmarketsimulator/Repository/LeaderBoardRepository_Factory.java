/*
 * Provider-based factory that builds LeaderBoardRepository for the Dagger graph. It holds one
 * Provider per constructor argument. Each get() asks every provider for an instance and passes
 * them, in constructor order, to newLeaderBoardRepository. create wraps the providers into a
 * factory, and newLeaderBoardRepository calls the injected constructor directly. A change to that
 * constructor's parameters must be mirrored in the fields, get() and both static methods.
 */
package jalsalin.com.stockmarketsimulator.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import jalsalin.com.stockmarketsimulator.db.LeaderBoardDao;
import jalsalin.com.stockmarketsimulator.db.UserTransactionDao;
import jalsalin.com.stockmarketsimulator.network.BitService;
import jalsalin.com.stockmarketsimulator.network.StockExecutors;
import jalsalin.com.stockmarketsimulator.network.UserService;

public final class LeaderBoardRepository_Factory implements Factory<LeaderBoardRepository> {
  /**
   * Providers are held rather than values, so dependencies are resolved only when get() runs.
   */
  private final Provider<StockExecutors> stockExecutorsProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<BitService> bitServiceProvider;

  private final Provider<UserTransactionDao> userTransactionDaoProvider;

  private final Provider<LeaderBoardDao> leaderBoardDaoProvider;

  public LeaderBoardRepository_Factory(Provider<StockExecutors> stockExecutorsProvider,
      Provider<UserService> userServiceProvider, Provider<BitService> bitServiceProvider,
      Provider<UserTransactionDao> userTransactionDaoProvider,
      Provider<LeaderBoardDao> leaderBoardDaoProvider) {
    this.stockExecutorsProvider = stockExecutorsProvider;
    this.userServiceProvider = userServiceProvider;
    this.bitServiceProvider = bitServiceProvider;
    this.userTransactionDaoProvider = userTransactionDaoProvider;
    this.leaderBoardDaoProvider = leaderBoardDaoProvider;
  }

  @Override
  public LeaderBoardRepository get() {
    // Builds a new repository on every call, because this factory keeps no instance.
    return newLeaderBoardRepository(stockExecutorsProvider.get(), userServiceProvider.get(), bitServiceProvider.get(), userTransactionDaoProvider.get(), leaderBoardDaoProvider.get());
  }

  public static LeaderBoardRepository_Factory create(Provider<StockExecutors> stockExecutorsProvider,
      Provider<UserService> userServiceProvider, Provider<BitService> bitServiceProvider,
      Provider<UserTransactionDao> userTransactionDaoProvider,
      Provider<LeaderBoardDao> leaderBoardDaoProvider) {
    return new LeaderBoardRepository_Factory(stockExecutorsProvider, userServiceProvider, bitServiceProvider, userTransactionDaoProvider, leaderBoardDaoProvider);
  }

  public static LeaderBoardRepository newLeaderBoardRepository(StockExecutors stockExecutors,
      UserService userService, BitService bitService, UserTransactionDao userTransactionDao,
      LeaderBoardDao leaderBoardDao) {
    return new LeaderBoardRepository(stockExecutors, userService, bitService, userTransactionDao, leaderBoardDao);
  }
}
