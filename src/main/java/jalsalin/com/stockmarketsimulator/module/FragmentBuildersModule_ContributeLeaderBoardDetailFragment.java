/*
 * Module behind FragmentBuildersModule.contributeLeaderBoardDetailFragment: it adds
 * LeaderBoardDetailFragmentSubcomponent and, under the LeaderBoardDetailFragment.class key, a
 * factory entry that builds it when that fragment is injected.
 */
package jalsalin.com.stockmarketsimulator.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import jalsalin.com.stockmarketsimulator.fragment.LeaderBoardDetailFragment;

@Module(
    subcomponents = FragmentBuildersModule_ContributeLeaderBoardDetailFragment.LeaderBoardDetailFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeLeaderBoardDetailFragment {
  private FragmentBuildersModule_ContributeLeaderBoardDetailFragment() {}

  @Binds
  @IntoMap
  @ClassKey(LeaderBoardDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LeaderBoardDetailFragmentSubcomponent.Builder builder);

  /**
   * The fragment passed to the builder becomes its seed, and the other dependencies come only from
   * the parent graph.
   */
  @Subcomponent
  public interface LeaderBoardDetailFragmentSubcomponent extends AndroidInjector<LeaderBoardDetailFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LeaderBoardDetailFragment> {}
  }
}
