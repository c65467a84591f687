/*
 * Lets Dagger build the StockViewModelFactory. get reads the map of view model providers and hands
 * it to the constructor.
 */
package jalsalin.com.stockmarketsimulator.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Builds the StockViewModelFactory from the provider of the view model map.
 */
public final class StockViewModelFactory_Factory implements Factory<StockViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  public StockViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public StockViewModelFactory get() {
    // Scoping to a single instance comes from the @Singleton on StockViewModelFactory, not from
    // this method, which creates a new instance on every call.
    return new StockViewModelFactory(creatorsProvider.get());
  }

  /**
   * Keeps the map provider without reading it.
   */
  public static StockViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    return new StockViewModelFactory_Factory(creatorsProvider);
  }
}
