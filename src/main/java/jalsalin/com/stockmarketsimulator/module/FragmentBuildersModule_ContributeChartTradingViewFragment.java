/*
 * Registers ChartTradingViewFragment for dagger.android injection. Its subcomponent builder is
 * bound under the fragment's class key, so injecting a ChartTradingViewFragment looks up that
 * builder and builds a fresh AndroidInjector for the instance.
 */
package jalsalin.com.stockmarketsimulator.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import jalsalin.com.stockmarketsimulator.fragment.ChartTradingViewFragment;

/**
 * Puts ChartTradingViewFragment's injector builder into the class-keyed injector map.
 */
@Module(subcomponents = FragmentBuildersModule_ContributeChartTradingViewFragment.ChartTradingViewFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeChartTradingViewFragment {
  private FragmentBuildersModule_ContributeChartTradingViewFragment() {}

  /**
   * Typed as AndroidInjector.Factory<?> so that entries for every type can share one map; a
   * duplicate class key would break the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(ChartTradingViewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChartTradingViewFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface ChartTradingViewFragmentSubcomponent extends AndroidInjector<ChartTradingViewFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChartTradingViewFragment> {}
  }
}
