/*
 * Gives a RoutesFragment its shared preferences wrapper. create keeps the provider, and
 * injectMembers reads one value from it and assigns it through the static setter.
 */
package smartservice.mx.fielderagent.ui.home.routes;

import dagger.MembersInjector;
import javax.inject.Provider;
import smartservice.mx.fielderagent.util.AppSharedPreferences;

public final class RoutesFragment_MembersInjector implements MembersInjector<RoutesFragment> {
  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  public RoutesFragment_MembersInjector(Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
  }

  public static MembersInjector<RoutesFragment> create(Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    return new RoutesFragment_MembersInjector(appSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(RoutesFragment instance) {
    injectAppSharedPreferences(instance, appSharedPreferencesProvider.get());
  }

  public static void injectAppSharedPreferences(RoutesFragment instance, AppSharedPreferences appSharedPreferences) {
    // Assigns the field directly, so it cannot be private in the fragment and is empty until
    // injectMembers or this setter runs.
    instance.appSharedPreferences = appSharedPreferences;
  }
}
