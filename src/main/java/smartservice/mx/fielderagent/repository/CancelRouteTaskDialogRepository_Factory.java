/*
 * Builds CancelRouteTaskDialogRepository objects for Dagger from seven Providers. The constructor
 * only stores the providers; get() passes them to provideInstance, which asks each provider for
 * its object and calls the repository constructor. create() and
 * newCancelRouteTaskDialogRepository() are static routes to the same result, one from providers
 * and one from ready objects. Because DashboardRepository and RouteActiveRepository are themselves
 * provided, building this repository can first build those repositories and their own
 * dependencies.
 */
package smartservice.mx.fielderagent.repository;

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
public final class CancelRouteTaskDialogRepository_Factory implements Factory<CancelRouteTaskDialogRepository> {
  private final Provider<AgentApi> agentApiProvider;

  private final Provider<Errors> errorsProvider;

  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  private final Provider<TaskDao> taskDaoProvider;

  // Resolving this provider may construct a whole DashboardRepository, with its thirteen
  // dependencies, before this repository exists.
  private final Provider<DashboardRepository> dashboardRepositoryProvider;

  private final Provider<OfflineCallDao> offlineCallDaoProvider;

  private final Provider<RouteActiveRepository> routeActiveRepositoryProvider;

  // Only stores the providers; nothing is resolved or created until get() is called.
  public CancelRouteTaskDialogRepository_Factory(Provider<AgentApi> agentApiProvider,
      Provider<Errors> errorsProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<TaskDao> taskDaoProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<OfflineCallDao> offlineCallDaoProvider,
      Provider<RouteActiveRepository> routeActiveRepositoryProvider) {
    this.agentApiProvider = agentApiProvider;
    this.errorsProvider = errorsProvider;
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
    this.taskDaoProvider = taskDaoProvider;
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
    this.offlineCallDaoProvider = offlineCallDaoProvider;
    this.routeActiveRepositoryProvider = routeActiveRepositoryProvider;
  }

  @Override
  public CancelRouteTaskDialogRepository get() {
    // Each call resolves all seven providers again and returns a new repository, so two calls give
    // two distinct objects unless something outside this class caches them.
    return provideInstance(agentApiProvider, errorsProvider, appSharedPreferencesProvider, taskDaoProvider, dashboardRepositoryProvider, offlineCallDaoProvider, routeActiveRepositoryProvider);
  }

  public static CancelRouteTaskDialogRepository provideInstance(Provider<AgentApi> agentApiProvider,
      Provider<Errors> errorsProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<TaskDao> taskDaoProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<OfflineCallDao> offlineCallDaoProvider,
      Provider<RouteActiveRepository> routeActiveRepositoryProvider) {
    // Providers are resolved left to right in the constructor's parameter order; if one throws,
    // the later ones are never asked and no repository is made.
    return new CancelRouteTaskDialogRepository(agentApiProvider.get(), errorsProvider.get(), appSharedPreferencesProvider.get(), taskDaoProvider.get(), dashboardRepositoryProvider.get(), offlineCallDaoProvider.get(), routeActiveRepositoryProvider.get());
  }

  // Wraps the providers in a factory without resolving any of them.
  public static CancelRouteTaskDialogRepository_Factory create(Provider<AgentApi> agentApiProvider,
      Provider<Errors> errorsProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<TaskDao> taskDaoProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<OfflineCallDao> offlineCallDaoProvider,
      Provider<RouteActiveRepository> routeActiveRepositoryProvider) {
    return new CancelRouteTaskDialogRepository_Factory(agentApiProvider, errorsProvider, appSharedPreferencesProvider, taskDaoProvider, dashboardRepositoryProvider, offlineCallDaoProvider, routeActiveRepositoryProvider);
  }

  public static CancelRouteTaskDialogRepository newCancelRouteTaskDialogRepository(AgentApi agentApi,
      Errors errors,
      AppSharedPreferences appSharedPreferences,
      TaskDao taskDao,
      DashboardRepository dashboardRepository,
      OfflineCallDao offlineCallDao,
      RouteActiveRepository routeActiveRepository) {
    // Skips the providers entirely; the caller supplies each object, in the same order as the
    // constructor.
    return new CancelRouteTaskDialogRepository(agentApi, errors, appSharedPreferences, taskDao, dashboardRepository, offlineCallDao, routeActiveRepository);
  }
}
