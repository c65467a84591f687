/*
 * Supplies WalletRepository instances from four providers: the executors, the database and two
 * network services. Each provider is resolved only when get() runs. create() wraps the providers
 * in a factory, and newWalletRepository() takes instances that are already resolved.
 */
package jalsalin.com.stockmarketsimulator.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import jalsalin.com.stockmarketsimulator.db.StockDB;
import jalsalin.com.stockmarketsimulator.network.BitService;
import jalsalin.com.stockmarketsimulator.network.StockExecutors;
import jalsalin.com.stockmarketsimulator.network.UserService;

/**
 * Holds no built instance. Each get() constructs a new WalletRepository, so sharing one repository
 * depends on how the component uses this factory.
 */
public final class WalletRepository_Factory implements Factory<WalletRepository> {
  private final Provider<StockExecutors> stockExecutorsProvider;

  private final Provider<StockDB> stockDBProvider;

  private final Provider<BitService> bitServiceProvider;

  private final Provider<UserService> userServiceProvider;

  public WalletRepository_Factory(Provider<StockExecutors> stockExecutorsProvider,
      Provider<StockDB> stockDBProvider, Provider<BitService> bitServiceProvider,
      Provider<UserService> userServiceProvider) {
    this.stockExecutorsProvider = stockExecutorsProvider;
    this.stockDBProvider = stockDBProvider;
    this.bitServiceProvider = bitServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public WalletRepository get() {
    // Argument order mirrors the WalletRepository constructor, and every provider is asked for a
    // value on each call.
    return new WalletRepository(stockExecutorsProvider.get(), stockDBProvider.get(), bitServiceProvider.get(), userServiceProvider.get());
  }

  /**
   * Static wiring entry point that does the same as the constructor.
   */
  public static WalletRepository_Factory create(Provider<StockExecutors> stockExecutorsProvider,
      Provider<StockDB> stockDBProvider, Provider<BitService> bitServiceProvider,
      Provider<UserService> userServiceProvider) {
    return new WalletRepository_Factory(stockExecutorsProvider, stockDBProvider, bitServiceProvider, userServiceProvider);
  }

  /**
   * Bypasses providers entirely when the caller already holds the dependencies.
   */
  public static WalletRepository newWalletRepository(StockExecutors stockExecutors, StockDB stockDB,
      BitService bitService, UserService userService) {
    return new WalletRepository(stockExecutors, stockDB, bitService, userService);
  }
}
