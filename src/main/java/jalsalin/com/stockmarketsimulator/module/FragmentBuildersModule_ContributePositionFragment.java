/*
 * Registers PositionFragment for dagger.android injection. Its subcomponent builder is bound under
 * the fragment's class key, so injecting a PositionFragment looks up that builder and builds a
 * fresh AndroidInjector for it.
 */
package jalsalin.com.stockmarketsimulator.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import jalsalin.com.stockmarketsimulator.fragment.PositionFragment;

/**
 * Puts PositionFragment's injector builder into the class-keyed injector map.
 */
@Module(subcomponents = FragmentBuildersModule_ContributePositionFragment.PositionFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributePositionFragment {
  private FragmentBuildersModule_ContributePositionFragment() {}

  /**
   * Typed as AndroidInjector.Factory<?> so that entries for every type share one map; a duplicate
   * class key would break the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(PositionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PositionFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface PositionFragmentSubcomponent extends AndroidInjector<PositionFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PositionFragment> {}
  }
}
