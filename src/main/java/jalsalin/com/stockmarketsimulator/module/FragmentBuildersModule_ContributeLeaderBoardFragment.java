/*
 * Module behind FragmentBuildersModule.contributeLeaderBoardFragment: it binds
 * LeaderBoardFragmentSubcomponent's Builder into the class-keyed injector map, so injecting a
 * LeaderBoardFragment builds that subcomponent around it.
 */
package jalsalin.com.stockmarketsimulator.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import jalsalin.com.stockmarketsimulator.fragment.LeaderBoardFragment;

@Module(
    subcomponents = FragmentBuildersModule_ContributeLeaderBoardFragment.LeaderBoardFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeLeaderBoardFragment {
  private FragmentBuildersModule_ContributeLeaderBoardFragment() {}

  @Binds
  @IntoMap
  @ClassKey(LeaderBoardFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LeaderBoardFragmentSubcomponent.Builder builder);

  /**
   * Declares no modules, so dependencies come from the parent graph plus the seeded fragment.
   */
  @Subcomponent
  public interface LeaderBoardFragmentSubcomponent extends AndroidInjector<LeaderBoardFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LeaderBoardFragment> {}
  }
}
