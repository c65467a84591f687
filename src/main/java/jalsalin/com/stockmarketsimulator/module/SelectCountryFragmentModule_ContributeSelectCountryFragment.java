/*
 * Registers how SelectCountryFragment gets injected. Its subcomponent's builder is bound into a
 * map keyed by the fragment's class, and the dispatching injector picks the builder by the class
 * of the fragment it is handed. The builder seeds that fragment, builds the subcomponent, and the
 * subcomponent fills the fragment's injected members.
 */
package jalsalin.com.stockmarketsimulator.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import jalsalin.com.stockmarketsimulator.fragment.SelectCountryFragment;

/**
 * Puts SelectCountryFragment's injector builder into the class-keyed injector map.
 */
@Module(subcomponents = SelectCountryFragmentModule_ContributeSelectCountryFragment.SelectCountryFragmentSubcomponent.class)
public abstract class SelectCountryFragmentModule_ContributeSelectCountryFragment {
  private SelectCountryFragmentModule_ContributeSelectCountryFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SelectCountryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelectCountryFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface SelectCountryFragmentSubcomponent extends AndroidInjector<SelectCountryFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SelectCountryFragment> {}
  }
}
