/*
 * Injects the view-model factory into CreateWalletFragment, which has two fields with that name.
 * injectMembers first sets BaseFragment's field, then the subclass's own field. It calls get() on
 * the provider separately for each, so the two fields hold the same factory only if the provider
 * returns one shared instance.
 */
package jalsalin.com.stockmarketsimulator.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateWalletFragment_MembersInjector implements MembersInjector<CreateWalletFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CreateWalletFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CreateWalletFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CreateWalletFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CreateWalletFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes only the field declared in CreateWalletFragment; BaseFragment's field is set through
   * BaseFragment_MembersInjector.
   */
  public static void injectViewModelFactory(CreateWalletFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
