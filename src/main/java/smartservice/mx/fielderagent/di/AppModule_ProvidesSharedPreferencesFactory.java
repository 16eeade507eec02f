/*
 * Supplies SharedPreferences to the dependency graph. get() goes through provideInstance, which
 * fetches the Application from its provider on every call and hands it to
 * AppModule.providesSharedPreferences by way of proxyProvidesSharedPreferences. The result is not
 * kept, so repeated get() calls each reach the module.
 */
package smartservice.mx.fielderagent.di;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesSharedPreferencesFactory
    implements Factory<SharedPreferences> {
  /**
   * The module instance is fixed at construction, and all lookups go through this one object.
   */
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvidesSharedPreferencesFactory(
      AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideInstance(module, applicationProvider);
  }

  public static SharedPreferences provideInstance(
      AppModule module, Provider<Application> applicationProvider) {
    return proxyProvidesSharedPreferences(module, applicationProvider.get());
  }

  public static AppModule_ProvidesSharedPreferencesFactory create(
      AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_ProvidesSharedPreferencesFactory(module, applicationProvider);
  }

  /**
   * A null from the module is turned into a NullPointerException carrying this message, so a
   * missing preference store fails here rather than later in a consumer.
   */
  public static SharedPreferences proxyProvidesSharedPreferences(
      AppModule instance, Application application) {
    return Preconditions.checkNotNull(
        instance.providesSharedPreferences(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
