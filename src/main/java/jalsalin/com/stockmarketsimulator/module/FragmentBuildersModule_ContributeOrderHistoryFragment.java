/*
 * Registers OrderHistoryFragment for dagger.android injection. Its subcomponent builder is bound
 * under the fragment's class key, so injecting an OrderHistoryFragment looks up that builder and
 * builds a fresh AndroidInjector for it.
 */
package jalsalin.com.stockmarketsimulator.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import jalsalin.com.stockmarketsimulator.fragment.OrderHistoryFragment;

/**
 * Puts OrderHistoryFragment's injector builder into the class-keyed injector map.
 */
@Module(subcomponents = FragmentBuildersModule_ContributeOrderHistoryFragment.OrderHistoryFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeOrderHistoryFragment {
  private FragmentBuildersModule_ContributeOrderHistoryFragment() {}

  /**
   * Typed as AndroidInjector.Factory<?> so that entries for every type share one map; a duplicate
   * class key would break the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(OrderHistoryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrderHistoryFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface OrderHistoryFragmentSubcomponent extends AndroidInjector<OrderHistoryFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OrderHistoryFragment> {}
  }
}
