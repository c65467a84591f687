/*
 * Registers NewsFragment for dagger.android injection. Its subcomponent builder is bound under the
 * fragment's class key, so injecting a NewsFragment looks up that builder and builds a fresh
 * AndroidInjector for it.
 */
package jalsalin.com.stockmarketsimulator.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import jalsalin.com.stockmarketsimulator.fragment.NewsFragment;

/**
 * Puts NewsFragment's injector builder into the class-keyed injector map.
 */
@Module(subcomponents = FragmentBuildersModule_ContributeNewsFragment.NewsFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeNewsFragment {
  private FragmentBuildersModule_ContributeNewsFragment() {}

  /**
   * Typed as AndroidInjector.Factory<?> so that entries for every type share one map; a duplicate
   * class key would break the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(NewsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NewsFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface NewsFragmentSubcomponent extends AndroidInjector<NewsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NewsFragment> {}
  }
}
