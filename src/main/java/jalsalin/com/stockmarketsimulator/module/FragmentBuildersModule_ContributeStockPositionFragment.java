/*
 * Registers StockPositionFragment for dagger.android injection. Its subcomponent builder is bound
 * under the fragment's class key, so injecting a StockPositionFragment looks up that builder and
 * builds a fresh AndroidInjector for the instance.
 */
package jalsalin.com.stockmarketsimulator.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import jalsalin.com.stockmarketsimulator.fragment.StockPositionFragment;

/**
 * Puts StockPositionFragment's injector builder into the class-keyed injector map.
 */
@Module(subcomponents = FragmentBuildersModule_ContributeStockPositionFragment.StockPositionFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeStockPositionFragment {
  private FragmentBuildersModule_ContributeStockPositionFragment() {}

  /**
   * Typed as AndroidInjector.Factory<?> so that entries for every type share one map; a duplicate
   * class key would break the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(StockPositionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StockPositionFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface StockPositionFragmentSubcomponent extends AndroidInjector<StockPositionFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<StockPositionFragment> {}
  }
}
