/*
 * Creates OfflineControl objects from a single AppSharedPreferences provider. get() resolves that
 * provider and calls new each time, so repeated calls return distinct OfflineControl instances.
 */
package smartservice.mx.fielderagent.repository;

import dagger.internal.Factory;
import javax.inject.Provider;
import smartservice.mx.fielderagent.util.AppSharedPreferences;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OfflineControl_Factory implements Factory<OfflineControl> {
  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  public OfflineControl_Factory(Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
  }

  @Override
  public OfflineControl get() {
    return provideInstance(appSharedPreferencesProvider);
  }

  public static OfflineControl provideInstance(Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    // The preferences provider is called on every build. Whether builds share one
    // AppSharedPreferences depends on that provider, not on this factory.
    return new OfflineControl(appSharedPreferencesProvider.get());
  }

  public static OfflineControl_Factory create(Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    return new OfflineControl_Factory(appSharedPreferencesProvider);
  }

  // Wraps an existing preferences object without going through any provider.
  public static OfflineControl newOfflineControl(AppSharedPreferences appSharedPreferences) {
    return new OfflineControl(appSharedPreferences);
  }
}
