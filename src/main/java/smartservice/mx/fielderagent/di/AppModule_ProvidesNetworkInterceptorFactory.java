/*
 * Supplies a NetworkInterceptor made by AppModule from the Application. get() delegates to the
 * static provideInstance, which resolves the Application provider on each call and hands the value
 * to proxyProvidesNetworkInterceptor; there the module method runs and its result must be
 * non-null.
 */
package smartservice.mx.fielderagent.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import smartservice.mx.fielderagent.api.NetworkInterceptor;

public final class AppModule_ProvidesNetworkInterceptorFactory
    implements Factory<NetworkInterceptor> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  /**
   * Only references are kept; the Application is fetched from its provider inside provideInstance.
   */
  public AppModule_ProvidesNetworkInterceptorFactory(
      AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NetworkInterceptor get() {
    return provideInstance(module, applicationProvider);
  }

  public static NetworkInterceptor provideInstance(
      AppModule module, Provider<Application> applicationProvider) {
    return proxyProvidesNetworkInterceptor(module, applicationProvider.get());
  }

  public static AppModule_ProvidesNetworkInterceptorFactory create(
      AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_ProvidesNetworkInterceptorFactory(module, applicationProvider);
  }

  public static NetworkInterceptor proxyProvidesNetworkInterceptor(
      AppModule instance, Application application) {
    // On a null return this throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.providesNetworkInterceptor(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
