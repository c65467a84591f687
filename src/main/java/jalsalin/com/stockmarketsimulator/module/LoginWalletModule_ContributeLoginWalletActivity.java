/*
 * Gives LoginWalletActivity a subcomponent whose builder goes into the class-keyed injector
 * factory map under LoginWalletActivity.class. Injecting the activity builds this subcomponent,
 * which also carries the fragment injectors installed through its modules.
 */
package jalsalin.com.stockmarketsimulator.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import jalsalin.com.stockmarketsimulator.activity.LoginWalletActivity;

@Module(subcomponents = LoginWalletModule_ContributeLoginWalletActivity.LoginWalletActivitySubcomponent.class)
public abstract class LoginWalletModule_ContributeLoginWalletActivity {

    /**
     * The module is only read for its annotations and is never constructed.
     */
    private LoginWalletModule_ContributeLoginWalletActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(LoginWalletActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginWalletActivitySubcomponent.Builder builder);

    /**
     * Installing LoginWalletFragmentModule here makes the import and create wallet fragment
     * injectors children of this activity subcomponent. Those fragments can only be injected while
     * hosted under this activity's graph.
     */
    @Subcomponent(modules = LoginWalletFragmentModule.class)
    public interface LoginWalletActivitySubcomponent extends AndroidInjector<LoginWalletActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LoginWalletActivity> {
        }
    }
}
