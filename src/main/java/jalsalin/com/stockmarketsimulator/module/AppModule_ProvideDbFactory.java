/*
 * Produces the StockDB for the graph: get() takes the Application from its provider and passes it
 * to AppModule.provideDb, returning the database the module builds.
 */
package jalsalin.com.stockmarketsimulator.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jalsalin.com.stockmarketsimulator.db.StockDB;

/**
 * Supplies the StockDB of AppModule.provideDb.
 */
public final class AppModule_ProvideDbFactory implements Factory<StockDB> {
  private final AppModule module;

  /**
   * Source of the Application context handed to provideDb; it is read once per get() call.
   */
  private final Provider<Application> applicationProvider;

  public AppModule_ProvideDbFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public StockDB get() {
    return proxyProvideDb(module, applicationProvider.get());
  }

  public static AppModule_ProvideDbFactory create(AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_ProvideDbFactory(module, applicationProvider);
  }

  /**
   * A null database from the module triggers NullPointerException here instead of passing a null
   * on to bindings that depend on StockDB.
   */
  public static StockDB proxyProvideDb(AppModule instance, Application application) {
    return Preconditions.checkNotNull(instance.provideDb(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
