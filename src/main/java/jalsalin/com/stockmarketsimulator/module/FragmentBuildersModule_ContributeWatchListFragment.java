/*
 * Registers WatchListFragment for dagger.android injection. Its subcomponent builder is bound
 * under the fragment's class key, so injecting a WatchListFragment looks up that builder and
 * builds a fresh AndroidInjector for it.
 */
package jalsalin.com.stockmarketsimulator.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import jalsalin.com.stockmarketsimulator.fragment.WatchListFragment;

/**
 * Puts WatchListFragment's injector builder into the class-keyed injector map.
 */
@Module(subcomponents = FragmentBuildersModule_ContributeWatchListFragment.WatchListFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeWatchListFragment {
  private FragmentBuildersModule_ContributeWatchListFragment() {}

  /**
   * Typed as AndroidInjector.Factory<?> so that entries for every type share one map; a duplicate
   * class key would break the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(WatchListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WatchListFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface WatchListFragmentSubcomponent extends AndroidInjector<WatchListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WatchListFragment> {}
  }
}
