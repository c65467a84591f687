/*
 * Hands out the BitService built by AppModule. This binding has no dependencies, so get() just
 * calls the module method through the static proxy.
 */
package jalsalin.com.stockmarketsimulator.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jalsalin.com.stockmarketsimulator.network.BitService;

/**
 * Supplies the BitService of AppModule.provideBitService.
 */
public final class AppModule_ProvideBitServiceFactory implements Factory<BitService> {
  private final AppModule module;

  public AppModule_ProvideBitServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public BitService get() {
    return proxyProvideBitService(module);
  }

  public static AppModule_ProvideBitServiceFactory create(AppModule module) {
    return new AppModule_ProvideBitServiceFactory(module);
  }

  /**
   * Rejects a null return with NullPointerException, keeping the non-nullable contract of the
   * provider.
   */
  public static BitService proxyProvideBitService(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideBitService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
