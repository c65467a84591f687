/*
 * Dagger factory for SettingViewModel: get() constructs a new view model on each call from the
 * repository the provider returns then; create wraps a provider into a factory, and
 * newSettingViewModel builds a view model from a repository directly.
 */
package jalsalin.com.stockmarketsimulator.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import jalsalin.com.stockmarketsimulator.Repository.SettingRepository;

public final class SettingViewModel_Factory implements Factory<SettingViewModel> {
  private final Provider<SettingRepository> repositoryProvider;

  public SettingViewModel_Factory(Provider<SettingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SettingViewModel get() {
    return new SettingViewModel(repositoryProvider.get());
  }

  public static SettingViewModel_Factory create(Provider<SettingRepository> repositoryProvider) {
    return new SettingViewModel_Factory(repositoryProvider);
  }

  public static SettingViewModel newSettingViewModel(SettingRepository repository) {
    return new SettingViewModel(repository);
  }
}
