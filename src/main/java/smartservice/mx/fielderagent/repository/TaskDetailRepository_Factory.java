/*
 * Supplies TaskDetailRepository instances from nine dependency Providers, in the same shape as the
 * other repository factories in this package. get() hands the stored Providers to provideInstance,
 * which resolves each one and calls the constructor. create() builds the factory, and
 * newTaskDetailRepository accepts resolved dependencies. Nothing is cached, so every get() returns
 * a new repository, and its dependencies are only as shared as their Providers make them.
 */
package smartservice.mx.fielderagent.repository;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;
import smartservice.mx.fielderagent.api.AgentApi;
import smartservice.mx.fielderagent.db.OfflineCallDao;
import smartservice.mx.fielderagent.db.TaskDao;
import smartservice.mx.fielderagent.util.AppSharedPreferences;
import smartservice.mx.fielderagent.util.Errors;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TaskDetailRepository_Factory implements Factory<TaskDetailRepository> {
  private final Provider<AgentApi> agentApiProvider;

  private final Provider<Errors> errorsProvider;

  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  private final Provider<TaskDao> taskDaoProvider;

  private final Provider<DashboardRepository> dashboardRepositoryProvider;

  // Unlike the active-task factory, this one takes HomeActivityRepository and takes no MapsApi,
  // ResourceProvider or UploadS3Repository.
  private final Provider<HomeActivityRepository> homeActivityRepositoryProvider;

  private final Provider<OfflineCallDao> offlineCallDaoProvider;

  private final Provider<OfflineControl> offlineControlProvider;

  private final Provider<Context> mContextProvider;

  // Storing Providers without calling them keeps building this factory free of any effect on the
  // dependencies.
  public TaskDetailRepository_Factory(Provider<AgentApi> agentApiProvider,
      Provider<Errors> errorsProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<TaskDao> taskDaoProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<HomeActivityRepository> homeActivityRepositoryProvider,
      Provider<OfflineCallDao> offlineCallDaoProvider,
      Provider<OfflineControl> offlineControlProvider,
      Provider<Context> mContextProvider) {
    // Each field is final and assigned once, so the factory resolves the same Providers for its
    // whole life.
    this.agentApiProvider = agentApiProvider;
    this.errorsProvider = errorsProvider;
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
    this.taskDaoProvider = taskDaoProvider;
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
    this.homeActivityRepositoryProvider = homeActivityRepositoryProvider;
    this.offlineCallDaoProvider = offlineCallDaoProvider;
    this.offlineControlProvider = offlineControlProvider;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public TaskDetailRepository get() {
    // Each call produces a fresh TaskDetailRepository, because the result of provideInstance is
    // not kept.
    return provideInstance(agentApiProvider, errorsProvider, appSharedPreferencesProvider, taskDaoProvider, dashboardRepositoryProvider, homeActivityRepositoryProvider, offlineCallDaoProvider, offlineControlProvider, mContextProvider);
  }

  public static TaskDetailRepository provideInstance(Provider<AgentApi> agentApiProvider,
      Provider<Errors> errorsProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<TaskDao> taskDaoProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<HomeActivityRepository> homeActivityRepositoryProvider,
      Provider<OfflineCallDao> offlineCallDaoProvider,
      Provider<OfflineControl> offlineControlProvider,
      Provider<Context> mContextProvider) {
    // Providers are resolved left to right, from agentApi through mContext. The argument order has
    // to follow the constructor's parameter order whenever either one changes.
    return new TaskDetailRepository(agentApiProvider.get(), errorsProvider.get(), appSharedPreferencesProvider.get(), taskDaoProvider.get(), dashboardRepositoryProvider.get(), homeActivityRepositoryProvider.get(), offlineCallDaoProvider.get(), offlineControlProvider.get(), mContextProvider.get());
  }

  // create() passes its arguments straight to the constructor in the same order.
  public static TaskDetailRepository_Factory create(Provider<AgentApi> agentApiProvider,
      Provider<Errors> errorsProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<TaskDao> taskDaoProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<HomeActivityRepository> homeActivityRepositoryProvider,
      Provider<OfflineCallDao> offlineCallDaoProvider,
      Provider<OfflineControl> offlineControlProvider,
      Provider<Context> mContextProvider) {
    return new TaskDetailRepository_Factory(agentApiProvider, errorsProvider, appSharedPreferencesProvider, taskDaoProvider, dashboardRepositoryProvider, homeActivityRepositoryProvider, offlineCallDaoProvider, offlineControlProvider, mContextProvider);
  }

  // Takes already resolved dependencies, so it builds exactly one repository and involves no
  // Provider.
  public static TaskDetailRepository newTaskDetailRepository(AgentApi agentApi,
      Errors errors,
      AppSharedPreferences appSharedPreferences,
      TaskDao taskDao,
      DashboardRepository dashboardRepository,
      HomeActivityRepository homeActivityRepository,
      OfflineCallDao offlineCallDao,
      OfflineControl offlineControl,
      Context mContext) {
    // Same argument order as provideInstance, so both ways of building yield the same wiring.
    return new TaskDetailRepository(agentApi, errors, appSharedPreferences, taskDao, dashboardRepository, homeActivityRepository, offlineCallDao, offlineControl, mContext);
  }
}
