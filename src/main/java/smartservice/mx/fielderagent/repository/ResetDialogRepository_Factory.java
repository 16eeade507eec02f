/*
 * Builds ResetDialogRepository objects from seven injected providers through Dagger's Factory
 * interface. The constructor and create only store the providers. get passes them to
 * provideInstance, which resolves each one and calls the ResetDialogRepository constructor, so
 * every get yields a new repository. newResetDialogRepository does the same construction from
 * values the caller already holds.
 */
package smartservice.mx.fielderagent.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import smartservice.mx.fielderagent.api.AgentApi;
import smartservice.mx.fielderagent.db.OfflineCallDao;
import smartservice.mx.fielderagent.db.TaskDao;
import smartservice.mx.fielderagent.util.AppSharedPreferences;
import smartservice.mx.fielderagent.util.Errors;

public final class ResetDialogRepository_Factory implements Factory<ResetDialogRepository> {
  /**
   * The seven provider fields are final and set once. Holding providers rather than values delays
   * resolving TaskDetailRepository, DashboardRepository and the rest until get runs.
   */
  private final Provider<AgentApi> agentApiProvider;

  private final Provider<Errors> errorsProvider;

  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  private final Provider<TaskDao> taskDaoProvider;

  private final Provider<DashboardRepository> dashboardRepositoryProvider;

  private final Provider<OfflineCallDao> offlineCallDaoProvider;

  private final Provider<TaskDetailRepository> taskDetailRepositoryProvider;

  /**
   * Stores the providers without invoking or null-checking them, so any failure in a provider
   * appears only when get is called.
   */
  public ResetDialogRepository_Factory(Provider<AgentApi> agentApiProvider,
      Provider<Errors> errorsProvider, Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<TaskDao> taskDaoProvider, Provider<DashboardRepository> dashboardRepositoryProvider,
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
  public ResetDialogRepository get() {
    // Shares its construction logic with the static provideInstance, so both paths yield
    // repositories built the same way.
    return provideInstance(agentApiProvider, errorsProvider, appSharedPreferencesProvider, taskDaoProvider, dashboardRepositoryProvider, offlineCallDaoProvider, taskDetailRepositoryProvider);
  }

  public static ResetDialogRepository provideInstance(Provider<AgentApi> agentApiProvider,
      Provider<Errors> errorsProvider, Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<TaskDao> taskDaoProvider, Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<OfflineCallDao> offlineCallDaoProvider,
      Provider<TaskDetailRepository> taskDetailRepositoryProvider) {
    // Each provider is read exactly once, in the constructor's parameter order. Changing that
    // constructor's parameter list requires the same change here, in newResetDialogRepository and
    // in the set of fields.
    return new ResetDialogRepository(agentApiProvider.get(), errorsProvider.get(), appSharedPreferencesProvider.get(), taskDaoProvider.get(), dashboardRepositoryProvider.get(), offlineCallDaoProvider.get(), taskDetailRepositoryProvider.get());
  }

  /**
   * Creates only the factory; no provider is called until get.
   */
  public static ResetDialogRepository_Factory create(Provider<AgentApi> agentApiProvider,
      Provider<Errors> errorsProvider, Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<TaskDao> taskDaoProvider, Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<OfflineCallDao> offlineCallDaoProvider,
      Provider<TaskDetailRepository> taskDetailRepositoryProvider) {
    return new ResetDialogRepository_Factory(agentApiProvider, errorsProvider, appSharedPreferencesProvider, taskDaoProvider, dashboardRepositoryProvider, offlineCallDaoProvider, taskDetailRepositoryProvider);
  }

  /**
   * Builds the repository directly from resolved values, with the arguments in the same order that
   * provideInstance uses.
   */
  public static ResetDialogRepository newResetDialogRepository(AgentApi agentApi, Errors errors,
      AppSharedPreferences appSharedPreferences, TaskDao taskDao,
      DashboardRepository dashboardRepository, OfflineCallDao offlineCallDao,
      TaskDetailRepository taskDetailRepository) {
    return new ResetDialogRepository(agentApi, errors, appSharedPreferences, taskDao, dashboardRepository, offlineCallDao, taskDetailRepository);
  }
}
