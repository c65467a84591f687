/*
 * Registers LearnFragment for dagger.android injection. Its subcomponent builder is bound under
 * the fragment's class key, so injecting a LearnFragment looks up that builder and builds a fresh
 * AndroidInjector for it.
 */
package jalsalin.com.stockmarketsimulator.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import jalsalin.com.stockmarketsimulator.fragment.LearnFragment;

/**
 * Puts LearnFragment's injector builder into the class-keyed injector map.
 */
@Module(subcomponents = FragmentBuildersModule_ContributeLearnFragment.LearnFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeLearnFragment {
  private FragmentBuildersModule_ContributeLearnFragment() {}

  /**
   * Typed as AndroidInjector.Factory<?> so that entries for every type share one map; a duplicate
   * class key would break the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(LearnFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LearnFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface LearnFragmentSubcomponent extends AndroidInjector<LearnFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LearnFragment> {}
  }
}
