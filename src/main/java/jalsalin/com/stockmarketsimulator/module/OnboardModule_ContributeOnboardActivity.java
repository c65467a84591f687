/*
 * Gives OnboardActivity a subcomponent whose builder is entered in the class-keyed injector
 * factory map under OnboardActivity.class. Injecting the activity builds it, along with the
 * fragment injector it installs.
 */
package jalsalin.com.stockmarketsimulator.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import jalsalin.com.stockmarketsimulator.activity.OnboardActivity;

@Module(subcomponents = OnboardModule_ContributeOnboardActivity.OnboardActivitySubcomponent.class)
public abstract class OnboardModule_ContributeOnboardActivity {

    private OnboardModule_ContributeOnboardActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(OnboardActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OnboardActivitySubcomponent.Builder builder);

    /**
     * Through OnboardFragmentModule, OnboardFragment's injector becomes a child of this
     * subcomponent and resolves against the activity's bindings.
     */
    @Subcomponent(modules = OnboardFragmentModule.class)
    public interface OnboardActivitySubcomponent extends AndroidInjector<OnboardActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<OnboardActivity> {
        }
    }
}
