/*
 * Registers how SelectCountryActivity gets injected: the builder of its subcomponent goes into the
 * injector map under SelectCountryActivity.class. Because this subcomponent installs
 * SelectCountryFragmentModule, the fragment's map entry belongs to this subcomponent's map, not
 * the app's, and the fragment's subcomponent can use this one's bindings.
 */
package jalsalin.com.stockmarketsimulator.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import jalsalin.com.stockmarketsimulator.activity.SelectCountryActivity;

/**
 * Puts SelectCountryActivity's injector builder into the class-keyed injector map.
 */
@Module(subcomponents = SelectCountryModule_ContributeSelectCountryActivity.SelectCountryActivitySubcomponent.class)
public abstract class SelectCountryModule_ContributeSelectCountryActivity {
  private SelectCountryModule_ContributeSelectCountryActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SelectCountryActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelectCountryActivitySubcomponent.Builder builder);

  @Subcomponent(modules = SelectCountryFragmentModule.class)
  public interface SelectCountryActivitySubcomponent extends AndroidInjector<SelectCountryActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SelectCountryActivity> {}
  }
}
