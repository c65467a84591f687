/*
 * Registers StockDetailFragment for dagger.android injection. Its subcomponent builder is bound
 * under the fragment's class key, so injecting a StockDetailFragment looks up that builder and
 * builds a fresh AndroidInjector for it.
 */
package jalsalin.com.stockmarketsimulator.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import jalsalin.com.stockmarketsimulator.fragment.StockDetailFragment;

/**
 * Puts StockDetailFragment's injector builder into the class-keyed injector map.
 */
@Module(subcomponents = FragmentBuildersModule_ContributeStockDetailFragment.StockDetailFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeStockDetailFragment {
  private FragmentBuildersModule_ContributeStockDetailFragment() {}

  /**
   * Typed as AndroidInjector.Factory<?> so that entries for every type share one map; a duplicate
   * class key would break the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(StockDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StockDetailFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface StockDetailFragmentSubcomponent extends AndroidInjector<StockDetailFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<StockDetailFragment> {}
  }
}
