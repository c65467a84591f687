/*
 * Registers TransactionDetailFragment for dagger.android injection. Its subcomponent builder is
 * bound under the fragment's class key, so injecting a TransactionDetailFragment looks up that
 * builder and builds a fresh AndroidInjector for the instance.
 */
package jalsalin.com.stockmarketsimulator.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import jalsalin.com.stockmarketsimulator.fragment.TransactionDetailFragment;

/**
 * Puts TransactionDetailFragment's injector builder into the class-keyed injector map.
 */
@Module(subcomponents = FragmentBuildersModule_ContributeTransactionDetailFragment.TransactionDetailFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeTransactionDetailFragment {
  private FragmentBuildersModule_ContributeTransactionDetailFragment() {}

  /**
   * Typed as AndroidInjector.Factory<?> so that entries for every type can share one map; a
   * duplicate class key would break the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(TransactionDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TransactionDetailFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface TransactionDetailFragmentSubcomponent extends AndroidInjector<TransactionDetailFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TransactionDetailFragment> {}
  }
}
