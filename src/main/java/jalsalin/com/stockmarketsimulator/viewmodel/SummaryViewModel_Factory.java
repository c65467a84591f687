/*
 * Lets Dagger build a SummaryViewModel from a SummaryRepository provider. On each get the factory
 * reads the provider and constructs a new view model.
 */
package jalsalin.com.stockmarketsimulator.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import jalsalin.com.stockmarketsimulator.Repository.SummaryRepository;

/**
 * Builds SummaryViewModel instances from its providers; nothing is cached here.
 */
public final class SummaryViewModel_Factory implements Factory<SummaryViewModel> {
  private final Provider<SummaryRepository> summaryRepositoryProvider;

  public SummaryViewModel_Factory(Provider<SummaryRepository> summaryRepositoryProvider) {
    this.summaryRepositoryProvider = summaryRepositoryProvider;
  }

  @Override
  public SummaryViewModel get() {
    // The repository is taken from the provider at call time.
    return new SummaryViewModel(summaryRepositoryProvider.get());
  }

  public static SummaryViewModel_Factory create(Provider<SummaryRepository> summaryRepositoryProvider) {
    return new SummaryViewModel_Factory(summaryRepositoryProvider);
  }

  /**
   * Builds the view model directly from a repository the caller already holds.
   */
  public static SummaryViewModel newSummaryViewModel(SummaryRepository summaryRepository) {
    return new SummaryViewModel(summaryRepository);
  }
}
