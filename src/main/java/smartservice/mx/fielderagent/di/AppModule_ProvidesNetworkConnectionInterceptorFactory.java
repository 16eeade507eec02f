/*
 * Supplies a NetworkConnectionInterceptor from AppModule, whose provides method takes no
 * arguments; get(), provideInstance and the proxy method form a straight chain ending in a null
 * check.
 */
package smartservice.mx.fielderagent.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import smartservice.mx.fielderagent.api.NetworkConnectionInterceptor;

public final class AppModule_ProvidesNetworkConnectionInterceptorFactory
    implements Factory<NetworkConnectionInterceptor> {
  private final AppModule module;

  public AppModule_ProvidesNetworkConnectionInterceptorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public NetworkConnectionInterceptor get() {
    return provideInstance(module);
  }

  /**
   * With no dependencies there is no provider to resolve, so this only forwards the module.
   */
  public static NetworkConnectionInterceptor provideInstance(AppModule module) {
    return proxyProvidesNetworkConnectionInterceptor(module);
  }

  public static AppModule_ProvidesNetworkConnectionInterceptorFactory create(AppModule module) {
    return new AppModule_ProvidesNetworkConnectionInterceptorFactory(module);
  }

  public static NetworkConnectionInterceptor proxyProvidesNetworkConnectionInterceptor(
      AppModule instance) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNull(
        instance.providesNetworkConnectionInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
