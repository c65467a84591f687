/*
 * Module behind FragmentBuildersModule.contributeImportWalletFragment: its map entry, keyed by
 * ImportWalletFragment.class, points at the builder of ImportWalletFragmentSubcomponent, which the
 * injector seeds with the fragment.
 */
package jalsalin.com.stockmarketsimulator.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import jalsalin.com.stockmarketsimulator.fragment.ImportWalletFragment;

@Module(
    subcomponents = FragmentBuildersModule_ContributeImportWalletFragment.ImportWalletFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeImportWalletFragment {
  private FragmentBuildersModule_ContributeImportWalletFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ImportWalletFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ImportWalletFragmentSubcomponent.Builder builder);

  /**
   * With no modules of its own, this subcomponent can inject only what the parent graph binds.
   */
  @Subcomponent
  public interface ImportWalletFragmentSubcomponent extends AndroidInjector<ImportWalletFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ImportWalletFragment> {}
  }
}
