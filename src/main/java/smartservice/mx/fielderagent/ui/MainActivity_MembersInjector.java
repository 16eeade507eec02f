/*
 * Sets the shared preferences on a MainActivity. The provider is read on each injectMembers call,
 * and a static setter writes the field directly, so the field must be visible within this package.
 */
package smartservice.mx.fielderagent.ui;

import dagger.MembersInjector;
import javax.inject.Provider;
import smartservice.mx.fielderagent.util.AppSharedPreferences;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  public MainActivity_MembersInjector(Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    return new MainActivity_MembersInjector(appSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Runs get() at injection time, not at construction.
    injectAppSharedPreferences(instance, appSharedPreferencesProvider.get());
  }

  public static void injectAppSharedPreferences(MainActivity instance, AppSharedPreferences appSharedPreferences) {
    instance.appSharedPreferences = appSharedPreferences;
  }
}
