/*
 * Registers InitialMoneyFragment for dagger.android injection. Its subcomponent builder is bound
 * under the fragment's class key, so injecting an InitialMoneyFragment looks up that builder and
 * builds a fresh AndroidInjector for the instance.
 */
package jalsalin.com.stockmarketsimulator.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import jalsalin.com.stockmarketsimulator.fragment.InitialMoneyFragment;

/**
 * Puts InitialMoneyFragment's injector builder into the class-keyed injector map.
 */
@Module(subcomponents = InitialMoneyFragmentModule_ContributeInitialMoneyFragment.InitialMoneyFragmentSubcomponent.class)
public abstract class InitialMoneyFragmentModule_ContributeInitialMoneyFragment {
  private InitialMoneyFragmentModule_ContributeInitialMoneyFragment() {}

  /**
   * Typed as AndroidInjector.Factory<?> so that entries for every type can share one map; a
   * duplicate class key would break the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(InitialMoneyFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InitialMoneyFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface InitialMoneyFragmentSubcomponent extends AndroidInjector<InitialMoneyFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<InitialMoneyFragment> {}
  }
}
