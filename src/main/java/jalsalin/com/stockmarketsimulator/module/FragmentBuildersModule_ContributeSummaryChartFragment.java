/*
 * Registers SummaryChartFragment for dagger.android injection. Its subcomponent builder is bound
 * under the fragment's class key, so injecting a SummaryChartFragment looks up that builder and
 * builds a fresh AndroidInjector for it.
 */
package jalsalin.com.stockmarketsimulator.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import jalsalin.com.stockmarketsimulator.fragment.SummaryChartFragment;

/**
 * Puts SummaryChartFragment's injector builder into the class-keyed injector map.
 */
@Module(subcomponents = FragmentBuildersModule_ContributeSummaryChartFragment.SummaryChartFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeSummaryChartFragment {
  private FragmentBuildersModule_ContributeSummaryChartFragment() {}

  /**
   * Typed as AndroidInjector.Factory<?> so that entries for every type share one map; a duplicate
   * class key would break the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(SummaryChartFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SummaryChartFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface SummaryChartFragmentSubcomponent extends AndroidInjector<SummaryChartFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SummaryChartFragment> {}
  }
}
