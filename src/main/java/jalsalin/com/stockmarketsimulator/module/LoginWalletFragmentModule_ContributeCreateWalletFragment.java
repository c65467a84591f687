/*
 * Supplies the injector for CreateWalletFragment: a subcomponent that targets the fragment, with
 * its builder bound into the class-keyed injector factory map. The subcomponent is a child of
 * whichever component installs this module and sees that component's bindings.
 */
package jalsalin.com.stockmarketsimulator.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import jalsalin.com.stockmarketsimulator.fragment.CreateWalletFragment;

@Module(subcomponents = LoginWalletFragmentModule_ContributeCreateWalletFragment.CreateWalletFragmentSubcomponent.class)
public abstract class LoginWalletFragmentModule_ContributeCreateWalletFragment {

    /**
     * The module is never instantiated; Dagger reads only its abstract, annotated methods.
     */
    private LoginWalletFragmentModule_ContributeCreateWalletFragment() {
    }

    /**
     * The class key must be exactly CreateWalletFragment.class, because the lookup uses the
     * concrete class of the fragment being injected.
     */
    @Binds
    @IntoMap
    @ClassKey(CreateWalletFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CreateWalletFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface CreateWalletFragmentSubcomponent extends AndroidInjector<CreateWalletFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CreateWalletFragment> {
        }
    }
}
