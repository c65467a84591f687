/*
 * Dagger factory for UserService. AppModule.provideUserService takes no arguments, so only the
 * module is held. Each get() runs it anew, building a fresh OkHttpClient and Retrofit client, and
 * checkNotNull turns a null result into a NullPointerException.
 */
package jalsalin.com.stockmarketsimulator.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jalsalin.com.stockmarketsimulator.network.UserService;

public final class AppModule_ProvideUserServiceFactory implements Factory<UserService> {
  private final AppModule module;

  public AppModule_ProvideUserServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public UserService get() {
    return proxyProvideUserService(module);
  }

  public static AppModule_ProvideUserServiceFactory create(AppModule module) {
    return new AppModule_ProvideUserServiceFactory(module);
  }

  public static UserService proxyProvideUserService(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideUserService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
