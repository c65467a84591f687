/*
 * Supplies the injector for ImportWalletFragment: a subcomponent that targets the fragment, with
 * its builder bound into the class-keyed injector factory map. The subcomponent is a child of
 * whichever component installs this module, so it can use that component's bindings.
 */
package jalsalin.com.stockmarketsimulator.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import jalsalin.com.stockmarketsimulator.fragment.ImportWalletFragment;

@Module(subcomponents = LoginWalletFragmentModule_ContributeImportWalletFragment.ImportWalletFragmentSubcomponent.class)
public abstract class LoginWalletFragmentModule_ContributeImportWalletFragment {

    /**
     * The module is never instantiated; Dagger reads only its annotated abstract methods.
     */
    private LoginWalletFragmentModule_ContributeImportWalletFragment() {
    }

    /**
     * Dagger rejects two contributions under the same class key within one component, so only one
     * ImportWalletFragment injector may reach a given graph.
     */
    @Binds
    @IntoMap
    @ClassKey(ImportWalletFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ImportWalletFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface ImportWalletFragmentSubcomponent extends AndroidInjector<ImportWalletFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ImportWalletFragment> {
        }
    }
}
