/*
 * Lets Dagger build an OrderDetailViewModel. get pulls an OrderDetailRepository from its provider
 * on every call, so each call creates a new view model.
 */
package jalsalin.com.stockmarketsimulator.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import jalsalin.com.stockmarketsimulator.Repository.OrderDetailRepository;

/**
 * Builds OrderDetailViewModel instances from its providers; nothing is cached here.
 */
public final class OrderDetailViewModel_Factory implements Factory<OrderDetailViewModel> {
  private final Provider<OrderDetailRepository> orderDetailRepositoryProvider;

  public OrderDetailViewModel_Factory(Provider<OrderDetailRepository> orderDetailRepositoryProvider) {
    this.orderDetailRepositoryProvider = orderDetailRepositoryProvider;
  }

  @Override
  public OrderDetailViewModel get() {
    // Fetches the repository at call time, not when the factory is built.
    return new OrderDetailViewModel(orderDetailRepositoryProvider.get());
  }

  public static OrderDetailViewModel_Factory create(Provider<OrderDetailRepository> orderDetailRepositoryProvider) {
    return new OrderDetailViewModel_Factory(orderDetailRepositoryProvider);
  }

  /**
   * Skips providers entirely for callers that already hold a repository.
   */
  public static OrderDetailViewModel newOrderDetailViewModel(OrderDetailRepository orderDetailRepository) {
    return new OrderDetailViewModel(orderDetailRepository);
  }
}
