/*
 * Lets Dagger build a LearnViewModel. get takes a repository from the provider on each call and
 * passes it to the constructor, and the two static methods do the same with or without a provider.
 */
package jalsalin.com.stockmarketsimulator.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import jalsalin.com.stockmarketsimulator.Repository.LearnRepository;

/**
 * Builds LearnViewModel instances from its providers; nothing is cached here.
 */
public final class LearnViewModel_Factory implements Factory<LearnViewModel> {
  private final Provider<LearnRepository> learnRepositoryProvider;

  public LearnViewModel_Factory(Provider<LearnRepository> learnRepositoryProvider) {
    this.learnRepositoryProvider = learnRepositoryProvider;
  }

  @Override
  public LearnViewModel get() {
    // Gives a new view model on every call. Whether the repository is shared depends on how its
    // provider is scoped.
    return new LearnViewModel(learnRepositoryProvider.get());
  }

  public static LearnViewModel_Factory create(Provider<LearnRepository> learnRepositoryProvider) {
    return new LearnViewModel_Factory(learnRepositoryProvider);
  }

  /**
   * Builds the view model directly for callers that already hold a repository.
   */
  public static LearnViewModel newLearnViewModel(LearnRepository learnRepository) {
    return new LearnViewModel(learnRepository);
  }
}
