/*
 * Creates AgentInfoRepository objects from ten suppliers: the API client, the error helper, shared
 * preferences, offline control, the home-screen repository and five DAO types from the db package.
 * Building the factory only stores the providers. The work happens in get, which forwards them to
 * provideInstance, where each provider is read once and the results go to the repository
 * constructor in a fixed positional order. create builds the factory itself, and
 * newAgentInfoRepository skips providers for callers that already hold every dependency.
 */
package smartservice.mx.fielderagent.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import smartservice.mx.fielderagent.api.AgentApi;
import smartservice.mx.fielderagent.db.GroupDao;
import smartservice.mx.fielderagent.db.NotificationDao;
import smartservice.mx.fielderagent.db.OfflineCallDao;
import smartservice.mx.fielderagent.db.RouteDao;
import smartservice.mx.fielderagent.db.TaskDao;
import smartservice.mx.fielderagent.repository.HomeActivityRepository;
import smartservice.mx.fielderagent.repository.OfflineControl;
import smartservice.mx.fielderagent.util.AppSharedPreferences;
import smartservice.mx.fielderagent.util.Errors;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AgentInfoRepository_Factory implements Factory<AgentInfoRepository> {
  // Each provider field holds a supplier, not the dependency, so values are looked up only when a
  // repository is built.
  private final Provider<AgentApi> agentApiProvider;

  private final Provider<Errors> errorsProvider;

  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  private final Provider<TaskDao> taskDaoProvider;

  private final Provider<RouteDao> routeDaoProvider;

  private final Provider<OfflineControl> offlineControlProvider;

  private final Provider<OfflineCallDao> offlineCallDaoProvider;

  private final Provider<HomeActivityRepository> homeActivityRepositoryProvider;

  private final Provider<GroupDao> groupDaoProvider;

  private final Provider<NotificationDao> notificationDaoProvider;

  // Parameters are positional and mirror the AgentInfoRepository constructor. Adding a dependency
  // means extending this constructor, both static builders and the field list together.
  public AgentInfoRepository_Factory(Provider<AgentApi> agentApiProvider,
      Provider<Errors> errorsProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<TaskDao> taskDaoProvider, Provider<RouteDao> routeDaoProvider,
      Provider<OfflineControl> offlineControlProvider,
      Provider<OfflineCallDao> offlineCallDaoProvider,
      Provider<HomeActivityRepository> homeActivityRepositoryProvider,
      Provider<GroupDao> groupDaoProvider, Provider<NotificationDao> notificationDaoProvider) {
    this.agentApiProvider = agentApiProvider;
    this.errorsProvider = errorsProvider;
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
    this.taskDaoProvider = taskDaoProvider;
    this.routeDaoProvider = routeDaoProvider;
    this.offlineControlProvider = offlineControlProvider;
    this.offlineCallDaoProvider = offlineCallDaoProvider;
    this.homeActivityRepositoryProvider = homeActivityRepositoryProvider;
    this.groupDaoProvider = groupDaoProvider;
    this.notificationDaoProvider = notificationDaoProvider;
  }

  @Override
  public AgentInfoRepository get() {
    // Delegates to the static builder, so the instance path and any direct static use share one
    // construction routine.
    return provideInstance(agentApiProvider, errorsProvider, appSharedPreferencesProvider, taskDaoProvider, routeDaoProvider, offlineControlProvider, offlineCallDaoProvider, homeActivityRepositoryProvider, groupDaoProvider, notificationDaoProvider);
  }

  // Static so it can be used without a factory object; it takes the same arguments, in the same
  // order, as the fields.
  public static AgentInfoRepository provideInstance(Provider<AgentApi> agentApiProvider,
      Provider<Errors> errorsProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<TaskDao> taskDaoProvider, Provider<RouteDao> routeDaoProvider,
      Provider<OfflineControl> offlineControlProvider,
      Provider<OfflineCallDao> offlineCallDaoProvider,
      Provider<HomeActivityRepository> homeActivityRepositoryProvider,
      Provider<GroupDao> groupDaoProvider, Provider<NotificationDao> notificationDaoProvider) {
    // Each provider is read exactly once per call and left to right, so one repository costs ten
    // get calls. A provider that throws stops construction before the constructor runs.
    return new AgentInfoRepository(agentApiProvider.get(), errorsProvider.get(), appSharedPreferencesProvider.get(), taskDaoProvider.get(), routeDaoProvider.get(), offlineControlProvider.get(), offlineCallDaoProvider.get(), homeActivityRepositoryProvider.get(), groupDaoProvider.get(), notificationDaoProvider.get());
  }

  public static AgentInfoRepository_Factory create(Provider<AgentApi> agentApiProvider,
      Provider<Errors> errorsProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<TaskDao> taskDaoProvider, Provider<RouteDao> routeDaoProvider,
      Provider<OfflineControl> offlineControlProvider,
      Provider<OfflineCallDao> offlineCallDaoProvider,
      Provider<HomeActivityRepository> homeActivityRepositoryProvider,
      Provider<GroupDao> groupDaoProvider, Provider<NotificationDao> notificationDaoProvider) {
    // Only wraps the providers; no dependency is read until get is called on the returned factory.
    return new AgentInfoRepository_Factory(agentApiProvider, errorsProvider, appSharedPreferencesProvider, taskDaoProvider, routeDaoProvider, offlineControlProvider, offlineCallDaoProvider, homeActivityRepositoryProvider, groupDaoProvider, notificationDaoProvider);
  }

  public static AgentInfoRepository newAgentInfoRepository(AgentApi agentApi, Errors errors,
      AppSharedPreferences appSharedPreferences, TaskDao taskDao, RouteDao routeDao,
      OfflineControl offlineControl, OfflineCallDao offlineCallDao,
      HomeActivityRepository homeActivityRepository, GroupDao groupDao,
      NotificationDao notificationDao) {
    // Bypasses providers entirely, so callers must supply all ten values in the repository
    // constructor's order.
    return new AgentInfoRepository(agentApi, errors, appSharedPreferences, taskDao, routeDao, offlineControl, offlineCallDao, homeActivityRepository, groupDao, notificationDao);
  }
}
