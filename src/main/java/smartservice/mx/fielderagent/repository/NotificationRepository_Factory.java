/*
 * Builds NotificationRepository objects from nine providers: the notification, task, route, group
 * and offline-call DAOs, an AgentApi, preferences, Errors and an OfflineControl. It takes every
 * DAO type imported here, more DAOs than any other factory in this package. The constructor and
 * create store the providers untouched, and they are resolved only when get() runs
 * provideInstance. newNotificationRepository accepts the nine objects ready made.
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

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationRepository_Factory implements Factory<NotificationRepository> {
  private final Provider<NotificationDao> notificationDaoProvider;

  // Named apiProvider here rather than agentApiProvider, but it supplies the same AgentApi type
  // that the other factories use.
  private final Provider<AgentApi> apiProvider;

  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  private final Provider<Errors> errorProvider;

  private final Provider<TaskDao> taskDaoProvider;

  private final Provider<RouteDao> routeDaoProvider;

  private final Provider<GroupDao> groupDaoProvider;

  private final Provider<OfflineCallDao> offlineCallDaoProvider;

  // When this provider is backed by OfflineControl_Factory, each build resolves
  // AppSharedPreferences a second time to make a new OfflineControl, in addition to the resolution
  // for the third argument.
  private final Provider<OfflineControl> offlineControlProvider;

  // Only copies the nine providers into fields, so constructing the factory creates no dependency.
  public NotificationRepository_Factory(Provider<NotificationDao> notificationDaoProvider,
      Provider<AgentApi> apiProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<Errors> errorProvider,
      Provider<TaskDao> taskDaoProvider,
      Provider<RouteDao> routeDaoProvider,
      Provider<GroupDao> groupDaoProvider,
      Provider<OfflineCallDao> offlineCallDaoProvider,
      Provider<OfflineControl> offlineControlProvider) {
    this.notificationDaoProvider = notificationDaoProvider;
    this.apiProvider = apiProvider;
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
    this.errorProvider = errorProvider;
    this.taskDaoProvider = taskDaoProvider;
    this.routeDaoProvider = routeDaoProvider;
    this.groupDaoProvider = groupDaoProvider;
    this.offlineCallDaoProvider = offlineCallDaoProvider;
    this.offlineControlProvider = offlineControlProvider;
  }

  @Override
  public NotificationRepository get() {
    // Each call returns a distinct NotificationRepository, because provideInstance always
    // allocates a new one.
    return provideInstance(notificationDaoProvider, apiProvider, appSharedPreferencesProvider, errorProvider, taskDaoProvider, routeDaoProvider, groupDaoProvider, offlineCallDaoProvider, offlineControlProvider);
  }

  public static NotificationRepository provideInstance(Provider<NotificationDao> notificationDaoProvider,
      Provider<AgentApi> apiProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<Errors> errorProvider,
      Provider<TaskDao> taskDaoProvider,
      Provider<RouteDao> routeDaoProvider,
      Provider<GroupDao> groupDaoProvider,
      Provider<OfflineCallDao> offlineCallDaoProvider,
      Provider<OfflineControl> offlineControlProvider) {
    // Makes nine get() calls in declaration order, notification DAO first and OfflineControl last.
    // The first exception thrown ends the build and propagates to the caller.
    return new NotificationRepository(notificationDaoProvider.get(), apiProvider.get(), appSharedPreferencesProvider.get(), errorProvider.get(), taskDaoProvider.get(), routeDaoProvider.get(), groupDaoProvider.get(), offlineCallDaoProvider.get(), offlineControlProvider.get());
  }

  // Static alternative to the constructor with identical parameters. It returns a factory whose
  // providers are still unresolved.
  public static NotificationRepository_Factory create(Provider<NotificationDao> notificationDaoProvider,
      Provider<AgentApi> apiProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<Errors> errorProvider,
      Provider<TaskDao> taskDaoProvider,
      Provider<RouteDao> routeDaoProvider,
      Provider<GroupDao> groupDaoProvider,
      Provider<OfflineCallDao> offlineCallDaoProvider,
      Provider<OfflineControl> offlineControlProvider) {
    return new NotificationRepository_Factory(notificationDaoProvider, apiProvider, appSharedPreferencesProvider, errorProvider, taskDaoProvider, routeDaoProvider, groupDaoProvider, offlineCallDaoProvider, offlineControlProvider);
  }

  // Skips all providers. The parameter order matches the constructor, and the Errors argument is
  // named error, as in errorProvider.
  public static NotificationRepository newNotificationRepository(NotificationDao notificationDao,
      AgentApi api,
      AppSharedPreferences appSharedPreferences,
      Errors error,
      TaskDao taskDao,
      RouteDao routeDao,
      GroupDao groupDao,
      OfflineCallDao offlineCallDao,
      OfflineControl offlineControl) {
    return new NotificationRepository(notificationDao, api, appSharedPreferences, error, taskDao, routeDao, groupDao, offlineCallDao, offlineControl);
  }
}
