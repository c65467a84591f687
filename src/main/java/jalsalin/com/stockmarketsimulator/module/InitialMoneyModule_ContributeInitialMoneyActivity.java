/*
 * Registers InitialMoneyActivity for dagger.android injection. Its subcomponent builder is bound
 * under the activity's class key, so injecting an InitialMoneyActivity looks up that builder and
 * builds a fresh AndroidInjector.
 */
package jalsalin.com.stockmarketsimulator.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import jalsalin.com.stockmarketsimulator.activity.InitialMoneyActivity;

/**
 * Puts InitialMoneyActivity's injector builder into the class-keyed injector map.
 */
@Module(subcomponents = InitialMoneyModule_ContributeInitialMoneyActivity.InitialMoneyActivitySubcomponent.class)
public abstract class InitialMoneyModule_ContributeInitialMoneyActivity {
  private InitialMoneyModule_ContributeInitialMoneyActivity() {}

  @Binds
  @IntoMap
  @ClassKey(InitialMoneyActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InitialMoneyActivitySubcomponent.Builder builder);

  /**
   * Installing InitialMoneyFragmentModule here puts the fragment's injector map entry inside this
   * activity subcomponent rather than in the parent graph.
   */
  @Subcomponent(modules = InitialMoneyFragmentModule.class)
  public interface InitialMoneyActivitySubcomponent extends AndroidInjector<InitialMoneyActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<InitialMoneyActivity> {}
  }
}
