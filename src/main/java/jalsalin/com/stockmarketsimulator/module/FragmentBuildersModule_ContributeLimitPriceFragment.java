/*
 * Registers LimitPriceFragment for dagger.android injection. Its subcomponent builder is bound
 * under the fragment's class key, so injecting a LimitPriceFragment looks up that builder and
 * builds a fresh AndroidInjector for it.
 */
package jalsalin.com.stockmarketsimulator.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import jalsalin.com.stockmarketsimulator.fragment.LimitPriceFragment;

/**
 * Puts LimitPriceFragment's injector builder into the class-keyed injector map.
 */
@Module(subcomponents = FragmentBuildersModule_ContributeLimitPriceFragment.LimitPriceFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeLimitPriceFragment {
  private FragmentBuildersModule_ContributeLimitPriceFragment() {}

  /**
   * Typed as AndroidInjector.Factory<?> so that entries for every type share one map; a duplicate
   * class key would break the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(LimitPriceFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LimitPriceFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface LimitPriceFragmentSubcomponent extends AndroidInjector<LimitPriceFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LimitPriceFragment> {}
  }
}
