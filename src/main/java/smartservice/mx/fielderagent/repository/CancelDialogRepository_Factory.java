/*
 * Builds CancelDialogRepository objects from seven providers. Two of them yield other
 * repositories, DashboardRepository and TaskDetailRepository, alongside the API, error helper,
 * preferences and two DAOs. The constructor stores the providers, and get hands them to
 * provideInstance, which fetches each one once in constructor order and calls the repository
 * constructor. Because those repositories are requested only at that point, building this factory
 * triggers none of their construction. newCancelDialogRepository takes all seven dependencies
 * directly.
 */
package smartservice.mx.fielderagent.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import smartservice.mx.fielderagent.api.AgentApi;
import smartservice.mx.fielderagent.db.OfflineCallDao;
import smartservice.mx.fielderagent.db.TaskDao;
import smartservice.mx.fielderagent.util.AppSharedPreferences;
import smartservice.mx.fielderagent.util.Errors;

public final class CancelDialogRepository_Factory implements Factory<CancelDialogRepository> {
  private final Provider<AgentApi> agentApiProvider;

  private final Provider<Errors> errorsProvider;

  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  private final Provider<TaskDao> taskDaoProvider;

  /**
   * This yields a repository rather than a DAO, so fetching it may cascade into building that
   * repository's own dependencies.
   */
  private final Provider<DashboardRepository> dashboardRepositoryProvider;

  private final Provider<OfflineCallDao> offlineCallDaoProvider;

  /**
   * This is the second repository dependency, requested last in the argument list.
   */
  private final Provider<TaskDetailRepository> taskDetailRepositoryProvider;

  public CancelDialogRepository_Factory(Provider<AgentApi> agentApiProvider,
      Provider<Errors> errorsProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<TaskDao> taskDaoProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<OfflineCallDao> offlineCallDaoProvider,
      Provider<TaskDetailRepository> taskDetailRepositoryProvider) {
    this.agentApiProvider = agentApiProvider;
    this.errorsProvider = errorsProvider;
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
    this.taskDaoProvider = taskDaoProvider;
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
    this.offlineCallDaoProvider = offlineCallDaoProvider;
    this.taskDetailRepositoryProvider = taskDetailRepositoryProvider;
  }

  @Override
  public CancelDialogRepository get() {
    // Each call creates a new CancelDialogRepository. Sharing of the dashboard or task detail
    // repository depends entirely on the supplied providers.
    return provideInstance(agentApiProvider, errorsProvider, appSharedPreferencesProvider, taskDaoProvider, dashboardRepositoryProvider, offlineCallDaoProvider, taskDetailRepositoryProvider);
  }

  public static CancelDialogRepository provideInstance(Provider<AgentApi> agentApiProvider,
      Provider<Errors> errorsProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<TaskDao> taskDaoProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<OfflineCallDao> offlineCallDaoProvider,
      Provider<TaskDetailRepository> taskDetailRepositoryProvider) {
    // Seven fetches happen in order: API, errors, preferences, task DAO, dashboard repository,
    // offline call DAO, then task detail repository. If any provider throws, the ones after it are
    // skipped and no object is returned.
    return new CancelDialogRepository(agentApiProvider.get(), errorsProvider.get(), appSharedPreferencesProvider.get(), taskDaoProvider.get(), dashboardRepositoryProvider.get(), offlineCallDaoProvider.get(), taskDetailRepositoryProvider.get());
  }

  public static CancelDialogRepository_Factory create(Provider<AgentApi> agentApiProvider,
      Provider<Errors> errorsProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<TaskDao> taskDaoProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<OfflineCallDao> offlineCallDaoProvider,
      Provider<TaskDetailRepository> taskDetailRepositoryProvider) {
    // This stores the seven providers unchanged. None is queried until get.
    return new CancelDialogRepository_Factory(agentApiProvider, errorsProvider, appSharedPreferencesProvider, taskDaoProvider, dashboardRepositoryProvider, offlineCallDaoProvider, taskDetailRepositoryProvider);
  }

  public static CancelDialogRepository newCancelDialogRepository(AgentApi agentApi, Errors errors,
      AppSharedPreferences appSharedPreferences, TaskDao taskDao,
      DashboardRepository dashboardRepository, OfflineCallDao offlineCallDao,
      TaskDetailRepository taskDetailRepository) {
    // Parameter order must match provideInstance exactly, with the dashboard repository fifth and
    // the task detail repository seventh.
    return new CancelDialogRepository(agentApi, errors, appSharedPreferences, taskDao, dashboardRepository, offlineCallDao, taskDetailRepository);
  }
}
