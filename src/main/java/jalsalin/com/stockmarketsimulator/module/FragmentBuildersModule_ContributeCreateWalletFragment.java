/*
 * Module behind FragmentBuildersModule.contributeCreateWalletFragment: it declares a subcomponent
 * for CreateWalletFragment and binds its Builder, as an AndroidInjector.Factory, into the injector
 * map under CreateWalletFragment.class.
 */
package jalsalin.com.stockmarketsimulator.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import jalsalin.com.stockmarketsimulator.fragment.CreateWalletFragment;

@Module(
    subcomponents = FragmentBuildersModule_ContributeCreateWalletFragment.CreateWalletFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeCreateWalletFragment {
  private FragmentBuildersModule_ContributeCreateWalletFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CreateWalletFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreateWalletFragmentSubcomponent.Builder builder);

  /**
   * Lists no modules, so the subcomponent offers only its parent's bindings plus the seeded
   * fragment itself.
   */
  @Subcomponent
  public interface CreateWalletFragmentSubcomponent extends AndroidInjector<CreateWalletFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CreateWalletFragment> {}
  }
}
