/*
 * Supplies RoutesRepository objects from five providers: the task DAO, Errors, preferences, an
 * AgentApi and the route DAO. It follows the groups factory, with RouteDao in GroupDao's place and
 * the same parameter order. The providers are resolved only inside provideInstance, which get()
 * calls on each request.
 */
package smartservice.mx.fielderagent.repository;

import dagger.internal.Factory;
import javax.inject.Provider;
import smartservice.mx.fielderagent.api.AgentApi;
import smartservice.mx.fielderagent.db.RouteDao;
import smartservice.mx.fielderagent.db.TaskDao;
import smartservice.mx.fielderagent.util.AppSharedPreferences;
import smartservice.mx.fielderagent.util.Errors;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoutesRepository_Factory implements Factory<RoutesRepository> {
  private final Provider<TaskDao> taskDaoProvider;

  private final Provider<Errors> errorsProvider;

  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  private final Provider<AgentApi> agentApiProvider;

  private final Provider<RouteDao> routeDaoProvider;

  // Keeps the providers as given; no get() is called until a RoutesRepository is requested.
  public RoutesRepository_Factory(Provider<TaskDao> taskDaoProvider,
      Provider<Errors> errorsProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<AgentApi> agentApiProvider,
      Provider<RouteDao> routeDaoProvider) {
    this.taskDaoProvider = taskDaoProvider;
    this.errorsProvider = errorsProvider;
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
    this.agentApiProvider = agentApiProvider;
    this.routeDaoProvider = routeDaoProvider;
  }

  @Override
  public RoutesRepository get() {
    // Always yields a newly allocated RoutesRepository, even when every provider returns shared
    // instances.
    return provideInstance(taskDaoProvider, errorsProvider, appSharedPreferencesProvider, agentApiProvider, routeDaoProvider);
  }

  public static RoutesRepository provideInstance(Provider<TaskDao> taskDaoProvider,
      Provider<Errors> errorsProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<AgentApi> agentApiProvider,
      Provider<RouteDao> routeDaoProvider) {
    // Resolution order is task DAO, Errors, preferences, API, then route DAO. An exception from
    // any get() ends the build with nothing constructed.
    return new RoutesRepository(taskDaoProvider.get(), errorsProvider.get(), appSharedPreferencesProvider.get(), agentApiProvider.get(), routeDaoProvider.get());
  }

  public static RoutesRepository_Factory create(Provider<TaskDao> taskDaoProvider,
      Provider<Errors> errorsProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<AgentApi> agentApiProvider,
      Provider<RouteDao> routeDaoProvider) {
    // Equivalent to the constructor, offered as a static entry point.
    return new RoutesRepository_Factory(taskDaoProvider, errorsProvider, appSharedPreferencesProvider, agentApiProvider, routeDaoProvider);
  }

  public static RoutesRepository newRoutesRepository(TaskDao taskDao,
      Errors errors,
      AppSharedPreferences appSharedPreferences,
      AgentApi agentApi,
      RouteDao routeDao) {
    // Direct path that takes five resolved objects in the same order as the constructor.
    return new RoutesRepository(taskDao, errors, appSharedPreferences, agentApi, routeDao);
  }
}
