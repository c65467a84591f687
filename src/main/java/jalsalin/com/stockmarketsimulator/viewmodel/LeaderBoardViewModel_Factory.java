/*
 * Dagger factory for LeaderBoardViewModel: get() builds a fresh view model from whatever
 * repository the provider yields at call time, while the static create and newLeaderBoardViewModel
 * helpers build the factory or a view model directly without going through get().
 */
package jalsalin.com.stockmarketsimulator.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import jalsalin.com.stockmarketsimulator.Repository.LeaderBoardRepository;

public final class LeaderBoardViewModel_Factory implements Factory<LeaderBoardViewModel> {
  private final Provider<LeaderBoardRepository> repositoryProvider;

  public LeaderBoardViewModel_Factory(Provider<LeaderBoardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LeaderBoardViewModel get() {
    return new LeaderBoardViewModel(repositoryProvider.get());
  }

  public static LeaderBoardViewModel_Factory create(
      Provider<LeaderBoardRepository> repositoryProvider) {
    return new LeaderBoardViewModel_Factory(repositoryProvider);
  }

  public static LeaderBoardViewModel newLeaderBoardViewModel(LeaderBoardRepository repository) {
    return new LeaderBoardViewModel(repository);
  }
}
