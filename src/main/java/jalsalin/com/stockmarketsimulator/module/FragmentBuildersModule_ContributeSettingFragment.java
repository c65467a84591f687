/*
 * Gives SettingFragment a Dagger subcomponent and adds its builder to the class-keyed map of
 * AndroidInjector factories. Injecting a SettingFragment looks up SettingFragment.class there and
 * builds this subcomponent to populate the fragment.
 */
package jalsalin.com.stockmarketsimulator.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import jalsalin.com.stockmarketsimulator.fragment.SettingFragment;

@Module(subcomponents = FragmentBuildersModule_ContributeSettingFragment.SettingFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeSettingFragment {

    /**
     * The module is read only for its annotations, so the private constructor keeps it from being
     * instantiated.
     */
    private FragmentBuildersModule_ContributeSettingFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(SettingFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SettingFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface SettingFragmentSubcomponent extends AndroidInjector<SettingFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SettingFragment> {
        }
    }
}
