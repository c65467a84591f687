/*
 * Supplies NewsViewModel to Dagger. get builds a new view model on each call and takes the
 * repository from the provider at that moment, so the repository binding's scope decides whether
 * view models share one. create wraps a provider, while newNewsViewModel skips providers and takes
 * a repository directly.
 */
package jalsalin.com.stockmarketsimulator.module;

import dagger.internal.Factory;

import javax.inject.Provider;

import jalsalin.com.stockmarketsimulator.Repository.NewsRepository;

/**
 * Builds NewsViewModel instances from its providers; nothing is cached here.
 */
public final class NewsViewModel_Factory implements Factory<NewsViewModel> {
  private final Provider<NewsRepository> newsRepositoryProvider;

  public NewsViewModel_Factory(Provider<NewsRepository> newsRepositoryProvider) {
    this.newsRepositoryProvider = newsRepositoryProvider;
  }

  @Override
  public NewsViewModel get() {
    return new NewsViewModel(newsRepositoryProvider.get());
  }

  public static NewsViewModel_Factory create(Provider<NewsRepository> newsRepositoryProvider) {
    return new NewsViewModel_Factory(newsRepositoryProvider);
  }

  public static NewsViewModel newNewsViewModel(NewsRepository newsRepository) {
    return new NewsViewModel(newsRepository);
  }
}
