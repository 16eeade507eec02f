/*
 * Supplies an AppSharedPreferences built by AppModule from a SharedPreferences. get() hands off to
 * the static provideInstance, which resolves the SharedPreferences provider and passes the value
 * to the module through proxyProvidesAppSharedPreferences, where a null result is rejected.
 */
package smartservice.mx.fielderagent.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import smartservice.mx.fielderagent.util.AppSharedPreferences;

public final class AppModule_ProvidesAppSharedPreferencesFactory
    implements Factory<AppSharedPreferences> {
  private final AppModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AppModule_ProvidesAppSharedPreferencesFactory(
      AppModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Keeps no cache: every call asks the provider again and runs the module method again, so this
   * class alone does not hold a single instance.
   */
  @Override
  public AppSharedPreferences get() {
    return provideInstance(module, sharedPreferencesProvider);
  }

  public static AppSharedPreferences provideInstance(
      AppModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return proxyProvidesAppSharedPreferences(module, sharedPreferencesProvider.get());
  }

  public static AppModule_ProvidesAppSharedPreferencesFactory create(
      AppModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AppModule_ProvidesAppSharedPreferencesFactory(module, sharedPreferencesProvider);
  }

  public static AppSharedPreferences proxyProvidesAppSharedPreferences(
      AppModule instance, SharedPreferences sharedPreferences) {
    // A null from the module method throws NullPointerException with this message instead of
    // reaching injection targets.
    return Preconditions.checkNotNull(
        instance.providesAppSharedPreferences(sharedPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
