/*
 * Registers PendingOrderFragment for dagger.android injection. Its subcomponent builder is bound
 * under the fragment's class key, so injecting a PendingOrderFragment looks up that builder and
 * builds a fresh AndroidInjector for it.
 */
package jalsalin.com.stockmarketsimulator.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import jalsalin.com.stockmarketsimulator.fragment.PendingOrderFragment;

/**
 * Puts PendingOrderFragment's injector builder into the class-keyed injector map.
 */
@Module(subcomponents = FragmentBuildersModule_ContributePendingOrderFragment.PendingOrderFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributePendingOrderFragment {
  private FragmentBuildersModule_ContributePendingOrderFragment() {}

  /**
   * Typed as AndroidInjector.Factory<?> so that entries for every type share one map; a duplicate
   * class key would break the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(PendingOrderFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PendingOrderFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface PendingOrderFragmentSubcomponent extends AndroidInjector<PendingOrderFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PendingOrderFragment> {}
  }
}
