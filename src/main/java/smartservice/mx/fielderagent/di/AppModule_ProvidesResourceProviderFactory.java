/*
 * Supplies a ResourceProvider that AppModule builds from the Application. get() calls
 * provideInstance, which fetches the Application from its provider and passes it through
 * proxyProvidesResourceProvider to the module, then null-checks the result. The Errors factory in
 * this package takes a provider of this same type.
 */
package smartservice.mx.fielderagent.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import smartservice.mx.fielderagent.util.ResourceProvider;

public final class AppModule_ProvidesResourceProviderFactory
    implements Factory<ResourceProvider> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvidesResourceProviderFactory(
      AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ResourceProvider get() {
    // Each call rebuilds through the module; this class keeps no instance.
    return provideInstance(module, applicationProvider);
  }

  public static ResourceProvider provideInstance(
      AppModule module, Provider<Application> applicationProvider) {
    return proxyProvidesResourceProvider(module, applicationProvider.get());
  }

  public static AppModule_ProvidesResourceProviderFactory create(
      AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_ProvidesResourceProviderFactory(module, applicationProvider);
  }

  public static ResourceProvider proxyProvidesResourceProvider(
      AppModule instance, Application application) {
    // A null result raises NullPointerException.
    return Preconditions.checkNotNull(
        instance.providesResourceProvider(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
