/*
 * Gives OnboardFragment a subcomponent and binds its builder into the class-keyed injector factory
 * map under OnboardFragment.class. The subcomponent is a child of whichever component installs
 * this module, and injecting the fragment builds it from that map entry.
 */
package jalsalin.com.stockmarketsimulator.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import jalsalin.com.stockmarketsimulator.fragment.OnboardFragment;

@Module(subcomponents = OnboardFragmentModule_ContributeOnboardFragment.OnboardFragmentSubcomponent.class)
public abstract class OnboardFragmentModule_ContributeOnboardFragment {

    private OnboardFragmentModule_ContributeOnboardFragment() {
    }

    /**
     * Dagger rejects two contributions for the same class key in one component, so only one
     * OnboardFragment injector module may reach a given graph.
     */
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
