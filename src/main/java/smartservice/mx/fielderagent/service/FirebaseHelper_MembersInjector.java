/*
 * Fills the four dependency fields of a FirebaseHelper: the agent API, the agent info repository,
 * the shared preferences and the real-time helper. The constructor only stores Dagger providers.
 * injectMembers then asks each provider for a value at injection time, in a fixed order, and
 * passes it to a static setter. Each setter writes one field directly, so those fields must be
 * visible within this package. The static setters need only the target and the value, so one field
 * can be set on its own without building the injector.
 */
package smartservice.mx.fielderagent.service;

import dagger.MembersInjector;
import javax.inject.Provider;
import smartservice.mx.fielderagent.api.AgentApi;
import smartservice.mx.fielderagent.data.AgentInfoRepository;
import smartservice.mx.fielderagent.util.AppSharedPreferences;
import smartservice.mx.fielderagent.util.RealTimeHelper;

public final class FirebaseHelper_MembersInjector implements MembersInjector<FirebaseHelper> {
  /**
   * Providers are kept instead of instances, so every injectMembers call runs get() again. Whether
   * that yields a new object or a shared one depends on how the binding is scoped.
   */
  private final Provider<AgentApi> agentApiProvider;

  private final Provider<AgentInfoRepository> agentInfoRepositoryProvider;

  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  private final Provider<RealTimeHelper> realTimeHelperProvider;

  public FirebaseHelper_MembersInjector(Provider<AgentApi> agentApiProvider,
      Provider<AgentInfoRepository> agentInfoRepositoryProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<RealTimeHelper> realTimeHelperProvider) {
    this.agentApiProvider = agentApiProvider;
    this.agentInfoRepositoryProvider = agentInfoRepositoryProvider;
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
    this.realTimeHelperProvider = realTimeHelperProvider;
  }

  /**
   * Takes the same four providers as the constructor and returns the injector typed only as
   * MembersInjector.
   */
  public static MembersInjector<FirebaseHelper> create(Provider<AgentApi> agentApiProvider,
      Provider<AgentInfoRepository> agentInfoRepositoryProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<RealTimeHelper> realTimeHelperProvider) {
    return new FirebaseHelper_MembersInjector(agentApiProvider, agentInfoRepositoryProvider, appSharedPreferencesProvider, realTimeHelperProvider);
  }

  @Override
  public void injectMembers(FirebaseHelper instance) {
    // The four get() calls run in this order. If one provider throws, the fields before it are
    // already set and the fields after it stay unassigned.
    injectAgentApi(instance, agentApiProvider.get());
    injectAgentInfoRepository(instance, agentInfoRepositoryProvider.get());
    injectAppSharedPreferences(instance, appSharedPreferencesProvider.get());
    injectRealTimeHelper(instance, realTimeHelperProvider.get());
  }

  /**
   * Overwrites whatever value the field held before, so injecting twice replaces all four
   * references.
   */
  public static void injectAgentApi(FirebaseHelper instance, AgentApi agentApi) {
    instance.agentApi = agentApi;
  }

  public static void injectAgentInfoRepository(FirebaseHelper instance, AgentInfoRepository agentInfoRepository) {
    instance.agentInfoRepository = agentInfoRepository;
  }

  public static void injectAppSharedPreferences(FirebaseHelper instance, AppSharedPreferences appSharedPreferences) {
    instance.appSharedPreferences = appSharedPreferences;
  }

  public static void injectRealTimeHelper(FirebaseHelper instance, RealTimeHelper realTimeHelper) {
    instance.realTimeHelper = realTimeHelper;
  }
}
