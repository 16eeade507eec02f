/*
 * Supplies TaskActiveRepository instances through Dagger's Factory interface from eleven
 * dependency Providers. get() delegates to provideInstance, which calls get() on every Provider
 * and passes the results to the constructor in the constructor's parameter order. create() builds
 * the factory itself, and newTaskActiveRepository takes ready-made dependencies instead of
 * Providers. No instance is cached here, so each get() builds a new repository, and whether its
 * dependencies are shared is up to the Providers passed in.
 */
package smartservice.mx.fielderagent.repository;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;
import smartservice.mx.fielderagent.api.AgentApi;
import smartservice.mx.fielderagent.api.MapsApi;
import smartservice.mx.fielderagent.db.OfflineCallDao;
import smartservice.mx.fielderagent.db.TaskDao;
import smartservice.mx.fielderagent.util.AppSharedPreferences;
import smartservice.mx.fielderagent.util.Errors;
import smartservice.mx.fielderagent.util.ResourceProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TaskActiveRepository_Factory implements Factory<TaskActiveRepository> {
  // Each Provider field is resolved lazily, only when get() or provideInstance runs, not when the
  // factory is built.
  private final Provider<AgentApi> agentApiProvider;

  private final Provider<Errors> errorsProvider;

  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  private final Provider<TaskDao> taskDaoProvider;

  private final Provider<DashboardRepository> dashboardRepositoryProvider;

  private final Provider<MapsApi> mapsApiProvider;

  private final Provider<OfflineCallDao> offlineCallDaoProvider;

  private final Provider<OfflineControl> offlineControlProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<UploadS3Repository> s3RepositoryProvider;

  // Context is taken as a plain Provider<Context>, so which Context arrives is decided by whatever
  // supplies that Provider.
  private final Provider<Context> mContextProvider;

  // The constructor only stores the Providers and calls none of them, so building the factory
  // never builds a dependency.
  public TaskActiveRepository_Factory(Provider<AgentApi> agentApiProvider,
      Provider<Errors> errorsProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<TaskDao> taskDaoProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<MapsApi> mapsApiProvider,
      Provider<OfflineCallDao> offlineCallDaoProvider,
      Provider<OfflineControl> offlineControlProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<UploadS3Repository> s3RepositoryProvider,
      Provider<Context> mContextProvider) {
    // Fields are final and set once, so a factory always resolves the same Providers.
    this.agentApiProvider = agentApiProvider;
    this.errorsProvider = errorsProvider;
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
    this.taskDaoProvider = taskDaoProvider;
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
    this.mapsApiProvider = mapsApiProvider;
    this.offlineCallDaoProvider = offlineCallDaoProvider;
    this.offlineControlProvider = offlineControlProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.s3RepositoryProvider = s3RepositoryProvider;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public TaskActiveRepository get() {
    // Every call builds a new TaskActiveRepository, since nothing here keeps the last instance.
    return provideInstance(agentApiProvider, errorsProvider, appSharedPreferencesProvider, taskDaoProvider, dashboardRepositoryProvider, mapsApiProvider, offlineCallDaoProvider, offlineControlProvider, resourceProviderProvider, s3RepositoryProvider, mContextProvider);
  }

  public static TaskActiveRepository provideInstance(Provider<AgentApi> agentApiProvider,
      Provider<Errors> errorsProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<TaskDao> taskDaoProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<MapsApi> mapsApiProvider,
      Provider<OfflineCallDao> offlineCallDaoProvider,
      Provider<OfflineControl> offlineControlProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<UploadS3Repository> s3RepositoryProvider,
      Provider<Context> mContextProvider) {
    // Provider.get() calls run left to right, so agentApi is obtained first and mContext last; a
    // Provider that throws stops the remaining ones from being requested. The argument order must
    // track the constructor's parameter order.
    return new TaskActiveRepository(agentApiProvider.get(), errorsProvider.get(), appSharedPreferencesProvider.get(), taskDaoProvider.get(), dashboardRepositoryProvider.get(), mapsApiProvider.get(), offlineCallDaoProvider.get(), offlineControlProvider.get(), resourceProviderProvider.get(), s3RepositoryProvider.get(), mContextProvider.get());
  }

  // create() only wraps the constructor, with the same parameter order.
  public static TaskActiveRepository_Factory create(Provider<AgentApi> agentApiProvider,
      Provider<Errors> errorsProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<TaskDao> taskDaoProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<MapsApi> mapsApiProvider,
      Provider<OfflineCallDao> offlineCallDaoProvider,
      Provider<OfflineControl> offlineControlProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<UploadS3Repository> s3RepositoryProvider,
      Provider<Context> mContextProvider) {
    return new TaskActiveRepository_Factory(agentApiProvider, errorsProvider, appSharedPreferencesProvider, taskDaoProvider, dashboardRepositoryProvider, mapsApiProvider, offlineCallDaoProvider, offlineControlProvider, resourceProviderProvider, s3RepositoryProvider, mContextProvider);
  }

  // Builds one repository from instances already in hand, with no Provider involved.
  public static TaskActiveRepository newTaskActiveRepository(AgentApi agentApi,
      Errors errors,
      AppSharedPreferences appSharedPreferences,
      TaskDao taskDao,
      DashboardRepository dashboardRepository,
      MapsApi mapsApi,
      OfflineCallDao offlineCallDao,
      OfflineControl offlineControl,
      ResourceProvider resourceProvider,
      UploadS3Repository s3Repository,
      Context mContext) {
    // Same argument order as provideInstance, so both paths wire equal inputs the same way.
    return new TaskActiveRepository(agentApi, errors, appSharedPreferences, taskDao, dashboardRepository, mapsApi, offlineCallDao, offlineControl, resourceProvider, s3Repository, mContext);
  }
}
