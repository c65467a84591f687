/*
 * Registers OrderTypeFragment for dagger.android injection. Its subcomponent builder is bound
 * under the fragment's class key, so injecting an OrderTypeFragment looks up that builder and
 * builds a fresh AndroidInjector for it.
 */
package jalsalin.com.stockmarketsimulator.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import jalsalin.com.stockmarketsimulator.fragment.OrderTypeFragment;

/**
 * Puts OrderTypeFragment's injector builder into the class-keyed injector map.
 */
@Module(subcomponents = FragmentBuildersModule_ContributeOrderTypeFragment.OrderTypeFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeOrderTypeFragment {
  private FragmentBuildersModule_ContributeOrderTypeFragment() {}

  /**
   * Typed as AndroidInjector.Factory<?> so that entries for every type share one map; a duplicate
   * class key would break the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(OrderTypeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrderTypeFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface OrderTypeFragmentSubcomponent extends AndroidInjector<OrderTypeFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OrderTypeFragment> {}
  }
}
