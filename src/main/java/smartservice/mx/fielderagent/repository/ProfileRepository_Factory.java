/*
 * Builds ProfileRepository objects from ten injected providers, one per dependency, by
 * implementing Dagger's Factory interface. The constructor and the static create only store the
 * providers. get forwards them to the static provideInstance, which calls each provider's get at
 * that moment and passes the results to the ProfileRepository constructor. Each call to get
 * therefore builds a new repository, and whether its dependencies are shared depends on how each
 * provider is scoped. newProfileRepository is a provider-free path for callers that already hold
 * the dependency values.
 */
package smartservice.mx.fielderagent.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import smartservice.mx.fielderagent.api.AgentApi;
import smartservice.mx.fielderagent.db.GroupDao;
import smartservice.mx.fielderagent.db.NotificationDao;
import smartservice.mx.fielderagent.db.OfflineCallDao;
import smartservice.mx.fielderagent.db.RouteDao;
import smartservice.mx.fielderagent.db.TaskDao;
import smartservice.mx.fielderagent.util.AppSharedPreferences;
import smartservice.mx.fielderagent.util.Errors;

public final class ProfileRepository_Factory implements Factory<ProfileRepository> {
  /**
   * Only providers are stored, so no dependency is resolved while the factory is built. All ten
   * fields are final and set once in the constructor.
   */
  private final Provider<AgentApi> agentApiProvider;

  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  private final Provider<Errors> errorProvider;

  private final Provider<HomeActivityRepository> homeRepositoryProvider;

  private final Provider<DashboardRepository> dashboardRepositoryProvider;

  private final Provider<TaskDao> taskDaoProvider;

  private final Provider<NotificationDao> notificationDaoProvider;

  private final Provider<GroupDao> groupDaoProvider;

  private final Provider<RouteDao> routeDaoProvider;

  private final Provider<OfflineCallDao> offlineCallDaoProvider;

  /**
   * Stores the providers without calling them and without null checks, so a null provider shows up
   * only later, as an exception when get resolves it.
   */
  public ProfileRepository_Factory(Provider<AgentApi> agentApiProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider, Provider<Errors> errorProvider,
      Provider<HomeActivityRepository> homeRepositoryProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider, Provider<TaskDao> taskDaoProvider,
      Provider<NotificationDao> notificationDaoProvider, Provider<GroupDao> groupDaoProvider,
      Provider<RouteDao> routeDaoProvider, Provider<OfflineCallDao> offlineCallDaoProvider) {
    this.agentApiProvider = agentApiProvider;
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
    this.errorProvider = errorProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
    this.taskDaoProvider = taskDaoProvider;
    this.notificationDaoProvider = notificationDaoProvider;
    this.groupDaoProvider = groupDaoProvider;
    this.routeDaoProvider = routeDaoProvider;
    this.offlineCallDaoProvider = offlineCallDaoProvider;
  }

  @Override
  public ProfileRepository get() {
    // Routes through provideInstance so the instance path and the static path build the repository
    // the same way.
    return provideInstance(agentApiProvider, appSharedPreferencesProvider, errorProvider, homeRepositoryProvider, dashboardRepositoryProvider, taskDaoProvider, notificationDaoProvider, groupDaoProvider, routeDaoProvider, offlineCallDaoProvider);
  }

  /**
   * Providers are resolved left to right in the constructor's parameter order. If one throws, the
   * build stops and no repository is returned.
   */
  public static ProfileRepository provideInstance(Provider<AgentApi> agentApiProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider, Provider<Errors> errorProvider,
      Provider<HomeActivityRepository> homeRepositoryProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider, Provider<TaskDao> taskDaoProvider,
      Provider<NotificationDao> notificationDaoProvider, Provider<GroupDao> groupDaoProvider,
      Provider<RouteDao> routeDaoProvider, Provider<OfflineCallDao> offlineCallDaoProvider) {
    // agentApiProvider is read twice because the ProfileRepository constructor takes an AgentApi
    // in both its first and eleventh positions. If that provider is unscoped, the two arguments
    // may be different objects.
    return new ProfileRepository(agentApiProvider.get(), appSharedPreferencesProvider.get(), errorProvider.get(), homeRepositoryProvider.get(), dashboardRepositoryProvider.get(), taskDaoProvider.get(), notificationDaoProvider.get(), groupDaoProvider.get(), routeDaoProvider.get(), offlineCallDaoProvider.get(), agentApiProvider.get());
  }

  public static ProfileRepository_Factory create(Provider<AgentApi> agentApiProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider, Provider<Errors> errorProvider,
      Provider<HomeActivityRepository> homeRepositoryProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider, Provider<TaskDao> taskDaoProvider,
      Provider<NotificationDao> notificationDaoProvider, Provider<GroupDao> groupDaoProvider,
      Provider<RouteDao> routeDaoProvider, Provider<OfflineCallDao> offlineCallDaoProvider) {
    return new ProfileRepository_Factory(agentApiProvider, appSharedPreferencesProvider, errorProvider, homeRepositoryProvider, dashboardRepositoryProvider, taskDaoProvider, notificationDaoProvider, groupDaoProvider, routeDaoProvider, offlineCallDaoProvider);
  }

  /**
   * Takes ready values instead of providers, so nothing is resolved here. fielderAgentApi fills
   * the first constructor slot and agentApi the eleventh, matching the two AgentApi reads in
   * provideInstance.
   */
  public static ProfileRepository newProfileRepository(AgentApi fielderAgentApi,
      AppSharedPreferences appSharedPreferences, Errors error, HomeActivityRepository homeRepository,
      DashboardRepository dashboardRepository, TaskDao taskDao,
      NotificationDao notificationDao, GroupDao groupDao, RouteDao routeDao,
      OfflineCallDao offlineCallDao, AgentApi agentApi) {
    return new ProfileRepository(fielderAgentApi, appSharedPreferences, error, homeRepository, dashboardRepository, taskDao, notificationDao, groupDao, routeDao, offlineCallDao, agentApi);
  }
}
