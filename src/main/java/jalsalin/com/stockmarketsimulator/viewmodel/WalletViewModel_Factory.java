/*
 * Lets Dagger build a WalletViewModel. get reads the WalletRepository provider and constructs a
 * new view model each time.
 */
package jalsalin.com.stockmarketsimulator.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import jalsalin.com.stockmarketsimulator.Repository.WalletRepository;

/**
 * Builds WalletViewModel instances from its providers; nothing is cached here.
 */
public final class WalletViewModel_Factory implements Factory<WalletViewModel> {
  private final Provider<WalletRepository> walletRepositoryProvider;

  public WalletViewModel_Factory(Provider<WalletRepository> walletRepositoryProvider) {
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  @Override
  public WalletViewModel get() {
    // The repository comes from the provider when get is called.
    return new WalletViewModel(walletRepositoryProvider.get());
  }

  public static WalletViewModel_Factory create(Provider<WalletRepository> walletRepositoryProvider) {
    return new WalletViewModel_Factory(walletRepositoryProvider);
  }

  /**
   * Direct construction for a caller that already holds a WalletRepository.
   */
  public static WalletViewModel newWalletViewModel(WalletRepository walletRepository) {
    return new WalletViewModel(walletRepository);
  }
}
