/*
 * Lets Dagger build a SimulateViewModel from a SearchRepository provider. Each get call reads the
 * provider and creates a new view model.
 */
package jalsalin.com.stockmarketsimulator.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import jalsalin.com.stockmarketsimulator.Repository.SearchRepository;

/**
 * Builds SimulateViewModel instances from its providers; nothing is cached here.
 */
public final class SimulateViewModel_Factory implements Factory<SimulateViewModel> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  public SimulateViewModel_Factory(Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public SimulateViewModel get() {
    // The repository is fetched now, not when the factory was created.
    return new SimulateViewModel(searchRepositoryProvider.get());
  }

  public static SimulateViewModel_Factory create(Provider<SearchRepository> searchRepositoryProvider) {
    return new SimulateViewModel_Factory(searchRepositoryProvider);
  }

  /**
   * Direct construction for a caller that already holds a SearchRepository.
   */
  public static SimulateViewModel newSimulateViewModel(SearchRepository searchRepository) {
    return new SimulateViewModel(searchRepository);
  }
}
