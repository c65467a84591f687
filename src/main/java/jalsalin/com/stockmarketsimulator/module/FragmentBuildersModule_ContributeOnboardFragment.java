/*
 * Gives OnboardFragment its own Dagger subcomponent and adds that subcomponent's builder to
 * dagger.android's class-keyed map of injector factories. A lookup on OnboardFragment.class then
 * builds the subcomponent, which fills the fragment's @Inject members.
 */
package jalsalin.com.stockmarketsimulator.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import jalsalin.com.stockmarketsimulator.fragment.OnboardFragment;

@Module(subcomponents = FragmentBuildersModule_ContributeOnboardFragment.OnboardFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeOnboardFragment {

    private FragmentBuildersModule_ContributeOnboardFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(OnboardFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OnboardFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface OnboardFragmentSubcomponent extends AndroidInjector<OnboardFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<OnboardFragment> {
        }
    }
}
