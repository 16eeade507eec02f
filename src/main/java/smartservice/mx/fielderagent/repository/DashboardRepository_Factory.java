/*
 * Creates DashboardRepository objects for Dagger from thirteen Providers, the widest set among
 * these factories: the API and helpers, several DAOs, OfflineControl, other repositories and an
 * Android Context. The constructor keeps the providers, and get() hands them to provideInstance,
 * which resolves each one and calls the repository constructor. Static create() builds a factory
 * from providers, while newDashboardRepository() takes ready objects.
 * CancelRouteTaskDialogRepository depends on this repository, so its factory can set off this
 * whole chain of construction.
 */
package smartservice.mx.fielderagent.repository;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;
import smartservice.mx.fielderagent.api.AgentApi;
import smartservice.mx.fielderagent.data.AgentInfoRepository;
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
public final class DashboardRepository_Factory implements Factory<DashboardRepository> {
  private final Provider<AgentApi> agentApiProvider;

  private final Provider<Errors> errorsProvider;

  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  private final Provider<TaskDao> taskDaoProvider;

  private final Provider<RouteDao> routeDaoProvider;

  // OfflineControl comes before OfflineCallDao here, while FormRepository's constructor takes it
  // last; each factory follows its own constructor's order.
  private final Provider<OfflineControl> offlineControlProvider;

  private final Provider<OfflineCallDao> offlineCallDaoProvider;

  // Another repository supplied as a dependency; resolving it can construct a
  // HomeActivityRepository, with its own dependencies, before this one is made. GroupRepository
  // takes the same provider type.
  private final Provider<HomeActivityRepository> homeActivityRepositoryProvider;

  // Comes from the data package, unlike the other repositories injected here.
  private final Provider<AgentInfoRepository> agentInfoRepositoryProvider;

  private final Provider<GroupDao> groupDaoProvider;

  private final Provider<NotificationDao> notificationDaoProvider;

  // Named after the constructor parameter s3Repository, though its type is UploadS3Repository.
  private final Provider<UploadS3Repository> s3RepositoryProvider;

  // Supplies the Android Context the repository receives; which Context it is depends on the
  // binding that backs this provider.
  private final Provider<Context> mContextProvider;

  // Only stores the thirteen providers; no dependency is created here.
  public DashboardRepository_Factory(Provider<AgentApi> agentApiProvider,
      Provider<Errors> errorsProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<TaskDao> taskDaoProvider,
      Provider<RouteDao> routeDaoProvider,
      Provider<OfflineControl> offlineControlProvider,
      Provider<OfflineCallDao> offlineCallDaoProvider,
      Provider<HomeActivityRepository> homeActivityRepositoryProvider,
      Provider<AgentInfoRepository> agentInfoRepositoryProvider,
      Provider<GroupDao> groupDaoProvider,
      Provider<NotificationDao> notificationDaoProvider,
      Provider<UploadS3Repository> s3RepositoryProvider,
      Provider<Context> mContextProvider) {
    this.agentApiProvider = agentApiProvider;
    this.errorsProvider = errorsProvider;
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
    this.taskDaoProvider = taskDaoProvider;
    this.routeDaoProvider = routeDaoProvider;
    this.offlineControlProvider = offlineControlProvider;
    this.offlineCallDaoProvider = offlineCallDaoProvider;
    this.homeActivityRepositoryProvider = homeActivityRepositoryProvider;
    this.agentInfoRepositoryProvider = agentInfoRepositoryProvider;
    this.groupDaoProvider = groupDaoProvider;
    this.notificationDaoProvider = notificationDaoProvider;
    this.s3RepositoryProvider = s3RepositoryProvider;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public DashboardRepository get() {
    // Each call resolves all providers anew, so two calls make 26 provider lookups and two
    // separate repositories.
    return provideInstance(agentApiProvider, errorsProvider, appSharedPreferencesProvider, taskDaoProvider, routeDaoProvider, offlineControlProvider, offlineCallDaoProvider, homeActivityRepositoryProvider, agentInfoRepositoryProvider, groupDaoProvider, notificationDaoProvider, s3RepositoryProvider, mContextProvider);
  }

  public static DashboardRepository provideInstance(Provider<AgentApi> agentApiProvider,
      Provider<Errors> errorsProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<TaskDao> taskDaoProvider,
      Provider<RouteDao> routeDaoProvider,
      Provider<OfflineControl> offlineControlProvider,
      Provider<OfflineCallDao> offlineCallDaoProvider,
      Provider<HomeActivityRepository> homeActivityRepositoryProvider,
      Provider<AgentInfoRepository> agentInfoRepositoryProvider,
      Provider<GroupDao> groupDaoProvider,
      Provider<NotificationDao> notificationDaoProvider,
      Provider<UploadS3Repository> s3RepositoryProvider,
      Provider<Context> mContextProvider) {
    // Providers are resolved left to right in constructor order; because all thirteen types
    // differ, a misordered argument fails to compile instead of passing the wrong object.
    return new DashboardRepository(agentApiProvider.get(), errorsProvider.get(), appSharedPreferencesProvider.get(), taskDaoProvider.get(), routeDaoProvider.get(), offlineControlProvider.get(), offlineCallDaoProvider.get(), homeActivityRepositoryProvider.get(), agentInfoRepositoryProvider.get(), groupDaoProvider.get(), notificationDaoProvider.get(), s3RepositoryProvider.get(), mContextProvider.get());
  }

  // Wraps the thirteen providers in a factory without resolving any of them.
  public static DashboardRepository_Factory create(Provider<AgentApi> agentApiProvider,
      Provider<Errors> errorsProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<TaskDao> taskDaoProvider,
      Provider<RouteDao> routeDaoProvider,
      Provider<OfflineControl> offlineControlProvider,
      Provider<OfflineCallDao> offlineCallDaoProvider,
      Provider<HomeActivityRepository> homeActivityRepositoryProvider,
      Provider<AgentInfoRepository> agentInfoRepositoryProvider,
      Provider<GroupDao> groupDaoProvider,
      Provider<NotificationDao> notificationDaoProvider,
      Provider<UploadS3Repository> s3RepositoryProvider,
      Provider<Context> mContextProvider) {
    return new DashboardRepository_Factory(agentApiProvider, errorsProvider, appSharedPreferencesProvider, taskDaoProvider, routeDaoProvider, offlineControlProvider, offlineCallDaoProvider, homeActivityRepositoryProvider, agentInfoRepositoryProvider, groupDaoProvider, notificationDaoProvider, s3RepositoryProvider, mContextProvider);
  }

  public static DashboardRepository newDashboardRepository(AgentApi agentApi,
      Errors errors,
      AppSharedPreferences appSharedPreferences,
      TaskDao taskDao,
      RouteDao routeDao,
      OfflineControl offlineControl,
      OfflineCallDao offlineCallDao,
      HomeActivityRepository homeActivityRepository,
      AgentInfoRepository agentInfoRepository,
      GroupDao groupDao,
      NotificationDao notificationDao,
      UploadS3Repository s3Repository,
      Context mContext) {
    // Builds from ready objects, bypassing the providers, so the caller must create every
    // dependency, the Context included.
    return new DashboardRepository(agentApi, errors, appSharedPreferences, taskDao, routeDao, offlineControl, offlineCallDao, homeActivityRepository, agentInfoRepository, groupDao, notificationDao, s3Repository, mContext);
  }
}
