/*
 * Registers SimulateFragment for dagger.android injection. Its subcomponent builder is bound under
 * the fragment's class key, so injecting a SimulateFragment looks up that builder and builds a
 * fresh AndroidInjector for it.
 */
package jalsalin.com.stockmarketsimulator.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import jalsalin.com.stockmarketsimulator.fragment.SimulateFragment;

/**
 * Puts SimulateFragment's injector builder into the class-keyed injector map.
 */
@Module(subcomponents = FragmentBuildersModule_ContributeSimulateFragment.SimulateFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeSimulateFragment {
  private FragmentBuildersModule_ContributeSimulateFragment() {}

  /**
   * Typed as AndroidInjector.Factory<?> so that entries for every type share one map; a duplicate
   * class key would break the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(SimulateFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SimulateFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface SimulateFragmentSubcomponent extends AndroidInjector<SimulateFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SimulateFragment> {}
  }
}
