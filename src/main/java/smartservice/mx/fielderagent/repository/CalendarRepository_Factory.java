/*
 * Builds CalendarRepository objects from six providers: task, route and group DAOs, the error
 * helper, shared preferences and the agent API. The factory keeps the providers and resolves them
 * only inside provideInstance, once per get call. Unlike the neighbouring repository factories,
 * the DAOs come first and the API comes last, and every path here keeps that same order.
 */
package smartservice.mx.fielderagent.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import smartservice.mx.fielderagent.api.AgentApi;
import smartservice.mx.fielderagent.db.GroupDao;
import smartservice.mx.fielderagent.db.RouteDao;
import smartservice.mx.fielderagent.db.TaskDao;
import smartservice.mx.fielderagent.util.AppSharedPreferences;
import smartservice.mx.fielderagent.util.Errors;

public final class CalendarRepository_Factory implements Factory<CalendarRepository> {
  private final Provider<TaskDao> taskDaoProvider;

  private final Provider<RouteDao> routeDaoProvider;

  private final Provider<GroupDao> groupDaoProvider;

  private final Provider<Errors> errorsProvider;

  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  private final Provider<AgentApi> agentApiProvider;

  public CalendarRepository_Factory(Provider<TaskDao> taskDaoProvider,
      Provider<RouteDao> routeDaoProvider, Provider<GroupDao> groupDaoProvider,
      Provider<Errors> errorsProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<AgentApi> agentApiProvider) {
    this.taskDaoProvider = taskDaoProvider;
    this.routeDaoProvider = routeDaoProvider;
    this.groupDaoProvider = groupDaoProvider;
    this.errorsProvider = errorsProvider;
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
    this.agentApiProvider = agentApiProvider;
  }

  @Override
  public CalendarRepository get() {
    // Every call constructs a new CalendarRepository with freshly requested dependencies.
    return provideInstance(taskDaoProvider, routeDaoProvider, groupDaoProvider, errorsProvider, appSharedPreferencesProvider, agentApiProvider);
  }

  public static CalendarRepository provideInstance(Provider<TaskDao> taskDaoProvider,
      Provider<RouteDao> routeDaoProvider, Provider<GroupDao> groupDaoProvider,
      Provider<Errors> errorsProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<AgentApi> agentApiProvider) {
    // The three DAO providers are asked first, then errors, preferences and finally the API,
    // matching the constructor. If a provider throws, the providers after it are not called.
    return new CalendarRepository(taskDaoProvider.get(), routeDaoProvider.get(), groupDaoProvider.get(), errorsProvider.get(), appSharedPreferencesProvider.get(), agentApiProvider.get());
  }

  /**
   * This wraps the six providers without touching them. Nothing is fetched until get.
   */
  public static CalendarRepository_Factory create(Provider<TaskDao> taskDaoProvider,
      Provider<RouteDao> routeDaoProvider, Provider<GroupDao> groupDaoProvider,
      Provider<Errors> errorsProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<AgentApi> agentApiProvider) {
    return new CalendarRepository_Factory(taskDaoProvider, routeDaoProvider, groupDaoProvider, errorsProvider, appSharedPreferencesProvider, agentApiProvider);
  }

  /**
   * Parameters follow the DAO-first order, so callers moving code from other factories must not
   * reuse their API-first argument lists.
   */
  public static CalendarRepository newCalendarRepository(TaskDao taskDao, RouteDao routeDao,
      GroupDao groupDao, Errors errors, AppSharedPreferences appSharedPreferences,
      AgentApi agentApi) {
    return new CalendarRepository(taskDao, routeDao, groupDao, errors, appSharedPreferences, agentApi);
  }
}
