/*
 * Lets Dagger build a SplashViewModel, which needs both a SearchRepository and a SplashRepository.
 * get reads each provider in turn and passes the two results to the constructor in that order.
 */
package jalsalin.com.stockmarketsimulator.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import jalsalin.com.stockmarketsimulator.Repository.SearchRepository;
import jalsalin.com.stockmarketsimulator.Repository.SplashRepository;

/**
 * Builds SplashViewModel instances from its providers; nothing is cached here.
 */
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<SplashRepository> splashRepositoryProvider;

  public SplashViewModel_Factory(Provider<SearchRepository> searchRepositoryProvider, Provider<SplashRepository> splashRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.splashRepositoryProvider = splashRepositoryProvider;
  }

  @Override
  public SplashViewModel get() {
    // Search repository first, then splash repository, matching the constructor. Both are read on
    // every call.
    return new SplashViewModel(searchRepositoryProvider.get(), splashRepositoryProvider.get());
  }

  /**
   * Stores the two providers without reading them, so nothing is built until get.
   */
  public static SplashViewModel_Factory create(Provider<SearchRepository> searchRepositoryProvider, Provider<SplashRepository> splashRepositoryProvider) {
    return new SplashViewModel_Factory(searchRepositoryProvider, splashRepositoryProvider);
  }

  /**
   * The same two-argument construction for callers holding both repositories already.
   */
  public static SplashViewModel newSplashViewModel(SearchRepository searchRepository, SplashRepository splashRepository) {
    return new SplashViewModel(searchRepository, splashRepository);
  }
}
