package jalsalin.com.stockmarketsimulator.network;

import dagger.internal.Factory;

/**
 * Dagger factory for StockExecutors. The class has no dependencies, so one factory instance
 * serves every caller; the component wraps it in DoubleCheck to keep a single StockExecutors.
 */
public final class StockExecutors_Factory implements Factory<StockExecutors> {
  private static final StockExecutors_Factory INSTANCE = new StockExecutors_Factory();

  @Override
  public StockExecutors get() {
    return new StockExecutors();
  }

  public static StockExecutors_Factory create() {
    return INSTANCE;
  }

  public static StockExecutors newStockExecutors() {
    return new StockExecutors();
  }
}
