/*
 * Builds RouteActiveRepository objects from thirteen injected providers, including an Android
 * Context, through Dagger's Factory interface. Construction happens in two stages: the constructor
 * or create stores the providers, and each get call hands them to provideInstance. provideInstance
 * resolves all thirteen and passes the values to the RouteActiveRepository constructor. Every get
 * therefore produces a new repository, while sharing of its dependencies, such as the Context or
 * DashboardRepository, is decided by the providers' scoping. newRouteActiveRepository builds the
 * same object from values the caller supplies directly.
 */
package smartservice.mx.fielderagent.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import smartservice.mx.fielderagent.api.AgentApi;
import smartservice.mx.fielderagent.api.MapsApi;
import smartservice.mx.fielderagent.db.OfflineCallDao;
import smartservice.mx.fielderagent.db.RouteDao;
import smartservice.mx.fielderagent.db.TaskDao;
import smartservice.mx.fielderagent.util.AppSharedPreferences;
import smartservice.mx.fielderagent.util.Errors;
import smartservice.mx.fielderagent.util.ResourceProvider;

public final class RouteActiveRepository_Factory implements Factory<RouteActiveRepository> {
  /**
   * All thirteen fields are final providers assigned once in the constructor, and none is resolved
   * until get is called.
   */
  private final Provider<AgentApi> agentApiProvider;

  private final Provider<Errors> errorsProvider;

  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  private final Provider<TaskDao> taskDaoProvider;

  private final Provider<DashboardRepository> dashboardRepositoryProvider;

  private final Provider<CameraRepository> cameraRepositoryProvider;

  private final Provider<MapsApi> mapsApiProvider;

  private final Provider<RouteDao> routeDaoProvider;

  private final Provider<OfflineCallDao> offlineCallDaoProvider;

  /**
   * Like every field here, this holds a provider, not an OfflineControl, so the value is requested
   * from it on every get.
   */
  private final Provider<OfflineControl> offlineControlProvider;

  /**
   * The field named resourceProvider has the type Provider of ResourceProvider. Its get returns
   * the ResourceProvider handed to the repository.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<UploadS3Repository> s3RepositoryProvider;

  /**
   * Only the Context's provider is stored, so the factory keeps no Context itself. Each repository
   * receives whatever Context the provider returns when get runs.
   */
  private final Provider<Context> mContextProvider;

  /**
   * Stores the providers without calling or null-checking them, so a null provider fails only once
   * get dereferences it.
   */
  public RouteActiveRepository_Factory(Provider<AgentApi> agentApiProvider,
      Provider<Errors> errorsProvider, Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<TaskDao> taskDaoProvider, Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<CameraRepository> cameraRepositoryProvider, Provider<MapsApi> mapsApiProvider,
      Provider<RouteDao> routeDaoProvider, Provider<OfflineCallDao> offlineCallDaoProvider,
      Provider<OfflineControl> offlineControlProvider, Provider<ResourceProvider> resourceProvider,
      Provider<UploadS3Repository> s3RepositoryProvider, Provider<Context> mContextProvider) {
    this.agentApiProvider = agentApiProvider;
    this.errorsProvider = errorsProvider;
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
    this.taskDaoProvider = taskDaoProvider;
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
    this.cameraRepositoryProvider = cameraRepositoryProvider;
    this.mapsApiProvider = mapsApiProvider;
    this.routeDaoProvider = routeDaoProvider;
    this.offlineCallDaoProvider = offlineCallDaoProvider;
    this.offlineControlProvider = offlineControlProvider;
    this.resourceProvider = resourceProvider;
    this.s3RepositoryProvider = s3RepositoryProvider;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public RouteActiveRepository get() {
    // Delegates to provideInstance so the instance and static paths share one construction
    // routine.
    return provideInstance(agentApiProvider, errorsProvider, appSharedPreferencesProvider, taskDaoProvider, dashboardRepositoryProvider, cameraRepositoryProvider, mapsApiProvider, routeDaoProvider, offlineCallDaoProvider, offlineControlProvider, resourceProvider, s3RepositoryProvider, mContextProvider);
  }

  public static RouteActiveRepository provideInstance(Provider<AgentApi> agentApiProvider,
      Provider<Errors> errorsProvider, Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<TaskDao> taskDaoProvider, Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<CameraRepository> cameraRepositoryProvider, Provider<MapsApi> mapsApiProvider,
      Provider<RouteDao> routeDaoProvider, Provider<OfflineCallDao> offlineCallDaoProvider,
      Provider<OfflineControl> offlineControlProvider, Provider<ResourceProvider> resourceProvider,
      Provider<UploadS3Repository> s3RepositoryProvider, Provider<Context> mContextProvider) {
    // Each provider is read once, in the constructor's parameter order from AgentApi through
    // Context. Because the arguments are positional, any change to RouteActiveRepository's
    // parameter list must be repeated here, in create, in the constructor and in
    // newRouteActiveRepository. A provider that throws stops the build.
    return new RouteActiveRepository(agentApiProvider.get(), errorsProvider.get(), appSharedPreferencesProvider.get(), taskDaoProvider.get(), dashboardRepositoryProvider.get(), cameraRepositoryProvider.get(), mapsApiProvider.get(), routeDaoProvider.get(), offlineCallDaoProvider.get(), offlineControlProvider.get(), resourceProvider.get(), s3RepositoryProvider.get(), mContextProvider.get());
  }

  /**
   * Returns only a factory; no dependency is resolved until its get runs.
   */
  public static RouteActiveRepository_Factory create(Provider<AgentApi> agentApiProvider,
      Provider<Errors> errorsProvider, Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<TaskDao> taskDaoProvider, Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<CameraRepository> cameraRepositoryProvider, Provider<MapsApi> mapsApiProvider,
      Provider<RouteDao> routeDaoProvider, Provider<OfflineCallDao> offlineCallDaoProvider,
      Provider<OfflineControl> offlineControlProvider, Provider<ResourceProvider> resourceProvider,
      Provider<UploadS3Repository> s3RepositoryProvider, Provider<Context> mContextProvider) {
    return new RouteActiveRepository_Factory(agentApiProvider, errorsProvider, appSharedPreferencesProvider, taskDaoProvider, dashboardRepositoryProvider, cameraRepositoryProvider, mapsApiProvider, routeDaoProvider, offlineCallDaoProvider, offlineControlProvider, resourceProvider, s3RepositoryProvider, mContextProvider);
  }

  /**
   * Takes already-resolved values, so nothing is delayed. The argument order matches
   * provideInstance exactly.
   */
  public static RouteActiveRepository newRouteActiveRepository(AgentApi agentApi, Errors errors,
      AppSharedPreferences appSharedPreferences, TaskDao taskDao,
      DashboardRepository dashboardRepository, CameraRepository cameraRepository, MapsApi mapsApi,
      RouteDao routeDao, OfflineCallDao offlineCallDao, OfflineControl offlineControl,
      ResourceProvider resourceProvider, UploadS3Repository s3Repository, Context mContext) {
    return new RouteActiveRepository(agentApi, errors, appSharedPreferences, taskDao, dashboardRepository, cameraRepository, mapsApi, routeDao, offlineCallDao, offlineControl, resourceProvider, s3Repository, mContext);
  }
}
