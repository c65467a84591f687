/*
 * Registers CompanyProfileFragment for dagger.android injection. Its subcomponent builder is bound
 * under the fragment's class key, so injecting a CompanyProfileFragment looks up that builder and
 * builds a fresh AndroidInjector for the instance.
 */
package jalsalin.com.stockmarketsimulator.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import jalsalin.com.stockmarketsimulator.fragment.CompanyProfileFragment;

/**
 * Puts CompanyProfileFragment's injector builder into the class-keyed injector map.
 */
@Module(subcomponents = FragmentBuildersModule_ContributeCompanyProfileFragment.CompanyProfileFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeCompanyProfileFragment {
  private FragmentBuildersModule_ContributeCompanyProfileFragment() {}

  /**
   * Typed as AndroidInjector.Factory<?> so that entries for every type can share one map; a
   * duplicate class key would break the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(CompanyProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CompanyProfileFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface CompanyProfileFragmentSubcomponent extends AndroidInjector<CompanyProfileFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CompanyProfileFragment> {}
  }
}
