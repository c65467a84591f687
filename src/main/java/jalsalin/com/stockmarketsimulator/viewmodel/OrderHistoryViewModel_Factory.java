/*
 * Lets Dagger build an OrderHistoryViewModel. On each get the factory reads the repository
 * provider and hands the result to the constructor. create wraps a provider, and
 * newOrderHistoryViewModel needs none.
 */
package jalsalin.com.stockmarketsimulator.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import jalsalin.com.stockmarketsimulator.Repository.OrderHistoryRepository;

/**
 * Builds OrderHistoryViewModel instances from its providers; nothing is cached here.
 */
public final class OrderHistoryViewModel_Factory implements Factory<OrderHistoryViewModel> {
  private final Provider<OrderHistoryRepository> orderHistoryRepositoryProvider;

  public OrderHistoryViewModel_Factory(Provider<OrderHistoryRepository> orderHistoryRepositoryProvider) {
    this.orderHistoryRepositoryProvider = orderHistoryRepositoryProvider;
  }

  @Override
  public OrderHistoryViewModel get() {
    // Each call returns a new view model. Sharing of the repository is left to its provider.
    return new OrderHistoryViewModel(orderHistoryRepositoryProvider.get());
  }

  public static OrderHistoryViewModel_Factory create(Provider<OrderHistoryRepository> orderHistoryRepositoryProvider) {
    return new OrderHistoryViewModel_Factory(orderHistoryRepositoryProvider);
  }

  /**
   * Same construction as get, for a repository the caller already has.
   */
  public static OrderHistoryViewModel newOrderHistoryViewModel(OrderHistoryRepository orderHistoryRepository) {
    return new OrderHistoryViewModel(orderHistoryRepository);
  }
}
