/*
 * Builds RouteDetailRepository objects from thirteen injected providers through Dagger's Factory
 * interface. The constructor or create stores the providers, and each get passes them to
 * provideInstance. provideInstance resolves them and calls the fourteen-argument
 * RouteDetailRepository constructor, producing a new repository per call. There is one more
 * constructor argument than there are providers, so the RouteDao provider is read twice and feeds
 * two constructor slots. newRouteDetailRepository performs the same construction from values the
 * caller supplies, with the two RouteDao slots as separate parameters.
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

public final class RouteDetailRepository_Factory implements Factory<RouteDetailRepository> {
  private final Provider<AgentApi> agentApiProvider;

  private final Provider<Errors> errorsProvider;

  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  /**
   * Feeds both the fourth and the eleventh RouteDetailRepository constructor arguments, as
   * provideInstance shows.
   */
  private final Provider<RouteDao> routesDaoProvider;

  private final Provider<DashboardRepository> dashboardRepositoryProvider;

  private final Provider<HomeActivityRepository> homeActivityRepositoryProvider;

  private final Provider<MapsApi> mapsApiProvider;

  private final Provider<OfflineCallDao> offlineCallDaoProvider;

  private final Provider<OfflineControl> offlineControlProvider;

  private final Provider<TaskDao> taskDaoProvider;

  /**
   * Named resourceProvider but typed as Provider of ResourceProvider. Calling get on it yields the
   * ResourceProvider passed to the repository.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<UploadS3Repository> s3RepositoryProvider;

  /**
   * Only the provider of the Android Context is kept, so the factory holds no Context reference of
   * its own.
   */
  private final Provider<Context> mContextProvider;

  /**
   * Assigns the thirteen providers without calling or null-checking any of them, so problems in a
   * provider surface only when get resolves it.
   */
  public RouteDetailRepository_Factory(Provider<AgentApi> agentApiProvider,
      Provider<Errors> errorsProvider, Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<RouteDao> routesDaoProvider, Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<HomeActivityRepository> homeActivityRepositoryProvider,
      Provider<MapsApi> mapsApiProvider, Provider<OfflineCallDao> offlineCallDaoProvider,
      Provider<OfflineControl> offlineControlProvider, Provider<TaskDao> taskDaoProvider,
      Provider<ResourceProvider> resourceProvider, Provider<UploadS3Repository> s3RepositoryProvider,
      Provider<Context> mContextProvider) {
    this.agentApiProvider = agentApiProvider;
    this.errorsProvider = errorsProvider;
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
    this.routesDaoProvider = routesDaoProvider;
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
    this.homeActivityRepositoryProvider = homeActivityRepositoryProvider;
    this.mapsApiProvider = mapsApiProvider;
    this.offlineCallDaoProvider = offlineCallDaoProvider;
    this.offlineControlProvider = offlineControlProvider;
    this.taskDaoProvider = taskDaoProvider;
    this.resourceProvider = resourceProvider;
    this.s3RepositoryProvider = s3RepositoryProvider;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public RouteDetailRepository get() {
    // Uses the static provideInstance so the instance and static paths build the repository the
    // same way.
    return provideInstance(agentApiProvider, errorsProvider, appSharedPreferencesProvider, routesDaoProvider, dashboardRepositoryProvider, homeActivityRepositoryProvider, mapsApiProvider, offlineCallDaoProvider, offlineControlProvider, taskDaoProvider, resourceProvider, s3RepositoryProvider, mContextProvider);
  }

  public static RouteDetailRepository provideInstance(Provider<AgentApi> agentApiProvider,
      Provider<Errors> errorsProvider, Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<RouteDao> routesDaoProvider, Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<HomeActivityRepository> homeActivityRepositoryProvider,
      Provider<MapsApi> mapsApiProvider, Provider<OfflineCallDao> offlineCallDaoProvider,
      Provider<OfflineControl> offlineControlProvider, Provider<TaskDao> taskDaoProvider,
      Provider<ResourceProvider> resourceProvider, Provider<UploadS3Repository> s3RepositoryProvider,
      Provider<Context> mContextProvider) {
    // Resolves providers in constructor order. routesDaoProvider.get is called twice, for the
    // fourth and eleventh arguments, so both receive the same RouteDao only if that provider
    // returns one instance; otherwise they may be two distinct objects. Every other provider is
    // read once, and a provider that throws stops the build.
    return new RouteDetailRepository(agentApiProvider.get(), errorsProvider.get(), appSharedPreferencesProvider.get(), routesDaoProvider.get(), dashboardRepositoryProvider.get(), homeActivityRepositoryProvider.get(), mapsApiProvider.get(), offlineCallDaoProvider.get(), offlineControlProvider.get(), taskDaoProvider.get(), routesDaoProvider.get(), resourceProvider.get(), s3RepositoryProvider.get(), mContextProvider.get());
  }

  /**
   * Creates the factory only; nothing is resolved until get.
   */
  public static RouteDetailRepository_Factory create(Provider<AgentApi> agentApiProvider,
      Provider<Errors> errorsProvider, Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<RouteDao> routesDaoProvider, Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<HomeActivityRepository> homeActivityRepositoryProvider,
      Provider<MapsApi> mapsApiProvider, Provider<OfflineCallDao> offlineCallDaoProvider,
      Provider<OfflineControl> offlineControlProvider, Provider<TaskDao> taskDaoProvider,
      Provider<ResourceProvider> resourceProvider, Provider<UploadS3Repository> s3RepositoryProvider,
      Provider<Context> mContextProvider) {
    return new RouteDetailRepository_Factory(agentApiProvider, errorsProvider, appSharedPreferencesProvider, routesDaoProvider, dashboardRepositoryProvider, homeActivityRepositoryProvider, mapsApiProvider, offlineCallDaoProvider, offlineControlProvider, taskDaoProvider, resourceProvider, s3RepositoryProvider, mContextProvider);
  }

  /**
   * Unlike provideInstance, this path takes routesDao and routeDao as separate arguments, placed
   * fourth and eleventh, so a caller may pass two different DAOs or the same one twice.
   */
  public static RouteDetailRepository newRouteDetailRepository(AgentApi agentApi, Errors errors,
      AppSharedPreferences appSharedPreferences, RouteDao routesDao,
      DashboardRepository dashboardRepository, HomeActivityRepository homeActivityRepository,
      MapsApi mapsApi, OfflineCallDao offlineCallDao, OfflineControl offlineControl,
      TaskDao taskDao, RouteDao routeDao, ResourceProvider resourceProvider,
      UploadS3Repository s3Repository, Context mContext) {
    return new RouteDetailRepository(agentApi, errors, appSharedPreferences, routesDao, dashboardRepository, homeActivityRepository, mapsApi, offlineCallDao, offlineControl, taskDao, routeDao, resourceProvider, s3Repository, mContext);
  }
}
