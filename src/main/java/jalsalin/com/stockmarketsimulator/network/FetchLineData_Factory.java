/*
 * Dagger factory that builds FetchLineData from four providers. get asks every provider for a
 * value on each call and returns a new instance, so nothing is cached here. create wraps the
 * providers, and newFetchLineData builds an instance directly from plain values without any
 * provider.
 */
package jalsalin.com.stockmarketsimulator.network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchLineData_Factory implements Factory<FetchLineData> {
  private final Provider<StockExecutors> stockExecutorsProvider;

  private final Provider<BitService> bitServiceProvider;

  private final Provider<String> slugProvider;

  private final Provider<Integer> timeFrameProvider;

  public FetchLineData_Factory(
      Provider<StockExecutors> stockExecutorsProvider,
      Provider<BitService> bitServiceProvider,
      Provider<String> slugProvider,
      Provider<Integer> timeFrameProvider) {
    this.stockExecutorsProvider = stockExecutorsProvider;
    this.bitServiceProvider = bitServiceProvider;
    this.slugProvider = slugProvider;
    this.timeFrameProvider = timeFrameProvider;
  }

  @Override
  public FetchLineData get() {
    // The Integer from timeFrameProvider is unboxed to int, so a null from that provider throws
    // NullPointerException.
    return new FetchLineData(stockExecutorsProvider.get(), bitServiceProvider.get(), slugProvider.get(), timeFrameProvider.get());
  }

  public static FetchLineData_Factory create(
      Provider<StockExecutors> stockExecutorsProvider,
      Provider<BitService> bitServiceProvider,
      Provider<String> slugProvider,
      Provider<Integer> timeFrameProvider) {
    return new FetchLineData_Factory(stockExecutorsProvider, bitServiceProvider, slugProvider, timeFrameProvider);
  }

  public static FetchLineData newFetchLineData(StockExecutors stockExecutors, BitService bitService,
      String slug, int timeFrame) {
    return new FetchLineData(stockExecutors, bitService, slug, timeFrame);
  }
}
