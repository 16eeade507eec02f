/*
 * Produces SupportInterceptors from AppModule, which needs the AppSharedPreferences, a LoginApi
 * and the Application. The factory keeps one provider per dependency; get() passes them to
 * provideInstance, which resolves all three and forwards the values to proxyProvidesInterceptor,
 * where the module method runs and a null return is rejected. Nothing is cached here, so each
 * get() runs the module method again.
 */
package smartservice.mx.fielderagent.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import smartservice.mx.fielderagent.api.LoginApi;
import smartservice.mx.fielderagent.api.SupportInterceptors;
import smartservice.mx.fielderagent.util.AppSharedPreferences;

public final class AppModule_ProvidesInterceptorFactory implements Factory<SupportInterceptors> {
  private final AppModule module;

  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  private final Provider<LoginApi> loginApiProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Stores providers, not values, so no dependency is resolved until get() is called.
   */
  public AppModule_ProvidesInterceptorFactory(
      AppModule module,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<LoginApi> loginApiProvider,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
    this.loginApiProvider = loginApiProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SupportInterceptors get() {
    return provideInstance(
        module, appSharedPreferencesProvider, loginApiProvider, applicationProvider);
  }

  public static SupportInterceptors provideInstance(
      AppModule module,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<LoginApi> loginApiProvider,
      Provider<Application> applicationProvider) {
    // Providers are resolved in argument order: preferences, then LoginApi, then Application; an
    // exception in one stops the later ones from being resolved.
    return proxyProvidesInterceptor(
        module,
        appSharedPreferencesProvider.get(),
        loginApiProvider.get(),
        applicationProvider.get());
  }

  public static AppModule_ProvidesInterceptorFactory create(
      AppModule module,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<LoginApi> loginApiProvider,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvidesInterceptorFactory(
        module, appSharedPreferencesProvider, loginApiProvider, applicationProvider);
  }

  public static SupportInterceptors proxyProvidesInterceptor(
      AppModule instance,
      AppSharedPreferences appSharedPreferences,
      LoginApi loginApi,
      Application application) {
    // A null from providesInterceptor raises NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.providesInterceptor(appSharedPreferences, loginApi, application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
