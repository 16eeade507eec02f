/*
 * Gives a LocationUpdateService its agent API and shared preferences. The two Dagger providers are
 * stored at construction and read once per injectMembers call. Each value is handed to a static
 * setter that writes the service's field directly.
 */
package smartservice.mx.fielderagent.service;

import dagger.MembersInjector;
import javax.inject.Provider;
import smartservice.mx.fielderagent.api.AgentApi;
import smartservice.mx.fielderagent.util.AppSharedPreferences;

public final class LocationUpdateService_MembersInjector implements MembersInjector<LocationUpdateService> {
  private final Provider<AgentApi> agentApiProvider;

  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  public LocationUpdateService_MembersInjector(Provider<AgentApi> agentApiProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    this.agentApiProvider = agentApiProvider;
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
  }

  /**
   * Builds a new injector around the two providers.
   */
  public static MembersInjector<LocationUpdateService> create(Provider<AgentApi> agentApiProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    return new LocationUpdateService_MembersInjector(agentApiProvider, appSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(LocationUpdateService instance) {
    // The API is fetched and set before the preferences. If the first get() fails, the second
    // field is never assigned.
    injectAgentApi(instance, agentApiProvider.get());
    injectAppSharedPreferences(instance, appSharedPreferencesProvider.get());
  }

  public static void injectAgentApi(LocationUpdateService instance, AgentApi agentApi) {
    instance.agentApi = agentApi;
  }

  public static void injectAppSharedPreferences(LocationUpdateService instance, AppSharedPreferences appSharedPreferences) {
    instance.appSharedPreferences = appSharedPreferences;
  }
}
