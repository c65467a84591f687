/*
 * Root Dagger graph: @Singleton providers in the listed modules, such as AppModule's database and
 * services, give one shared instance per component. Callers pass the Application through
 * Builder.application before build(), then call inject(StockApplication) to fill its @Inject
 * members.
 */
package jalsalin.com.stockmarketsimulator.module;

import android.app.Application;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;

import javax.inject.Singleton;

import jalsalin.com.stockmarketsimulator.config.StockApplication;

@Singleton
@Component(modules = {AndroidInjectionModule.class
        ,AppModule.class
        ,ActivityModule.class
        ,SplashModule.class
        ,SelectCountryModule.class
        ,InitialMoneyModule.class
        , LoginWalletModule.class
        , OnboardModule.class
})
public interface AppComponent {

    void inject(StockApplication app);

    @Component.Builder
    interface Builder{
        @BindsInstance
        AppComponent.Builder application(Application application);

        AppComponent build();
    }
}
