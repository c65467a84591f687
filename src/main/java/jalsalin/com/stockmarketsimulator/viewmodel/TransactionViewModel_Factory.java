/*
 * Supplies TransactionViewModel to Dagger's injection: get() asks the repository provider for a
 * repository on each call and hands it to the constructor, while the two static methods build a
 * factory from a provider or build a view model straight from a repository.
 */
package jalsalin.com.stockmarketsimulator.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import jalsalin.com.stockmarketsimulator.Repository.TransactionRepository;

/**
 * Builds TransactionViewModel instances from its providers; nothing is cached here.
 */
public final class TransactionViewModel_Factory implements Factory<TransactionViewModel> {
  private final Provider<TransactionRepository> transactionRepositoryProvider;

  public TransactionViewModel_Factory(Provider<TransactionRepository> transactionRepositoryProvider) {
    this.transactionRepositoryProvider = transactionRepositoryProvider;
  }

  @Override
  public TransactionViewModel get() {
    // Each call makes a new view model, so two calls to get never share one instance.
    return new TransactionViewModel(transactionRepositoryProvider.get());
  }

  public static TransactionViewModel_Factory create(Provider<TransactionRepository> transactionRepositoryProvider) {
    return new TransactionViewModel_Factory(transactionRepositoryProvider);
  }

  public static TransactionViewModel newTransactionViewModel(TransactionRepository transactionRepository) {
    return new TransactionViewModel(transactionRepository);
  }
}
