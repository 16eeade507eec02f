/*
 * Builds Errors objects through AppModule from a ResourceProvider. get() and the static
 * provideInstance both end in proxyProvidesErrors, which calls the module method and refuses a
 * null result.
 */
package smartservice.mx.fielderagent.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import smartservice.mx.fielderagent.util.Errors;
import smartservice.mx.fielderagent.util.ResourceProvider;

public final class AppModule_ProvidesErrorsFactory implements Factory<Errors> {
  private final AppModule module;

  private final Provider<ResourceProvider> resourceProvider;

  public AppModule_ProvidesErrorsFactory(
      AppModule module, Provider<ResourceProvider> resourceProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public Errors get() {
    return provideInstance(module, resourceProvider);
  }

  /**
   * Static, so a caller holding only a module and a provider can build the value without a factory
   * object; the provider is resolved here, right before the module call.
   */
  public static Errors provideInstance(
      AppModule module, Provider<ResourceProvider> resourceProvider) {
    return proxyProvidesErrors(module, resourceProvider.get());
  }

  /**
   * Same result as calling the constructor.
   */
  public static AppModule_ProvidesErrorsFactory create(
      AppModule module, Provider<ResourceProvider> resourceProvider) {
    return new AppModule_ProvidesErrorsFactory(module, resourceProvider);
  }

  public static Errors proxyProvidesErrors(AppModule instance, ResourceProvider resourceProvider) {
    return Preconditions.checkNotNull(
        instance.providesErrors(resourceProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
