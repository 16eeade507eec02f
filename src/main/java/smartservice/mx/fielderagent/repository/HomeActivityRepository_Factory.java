/*
 * Supplies HomeActivityRepository instances from six providers: an API client, preferences,
 * Errors, and the task, route and group DAOs. The providers are stored at construction and
 * resolved only inside provideInstance, which get() calls each time a repository is requested.
 * newHomeActivityRepository takes ready instances instead, for callers that resolved the
 * dependencies themselves.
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

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeActivityRepository_Factory implements Factory<HomeActivityRepository> {
  // Holds the AgentApi source, which is passed first to match the first parameter of the
  // HomeActivityRepository constructor.
  private final Provider<AgentApi> fielderAgentApiProvider;

  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  private final Provider<Errors> errorsProvider;

  private final Provider<TaskDao> taskDaoProvider;

  private final Provider<RouteDao> routeDaoProvider;

  private final Provider<GroupDao> groupDaoProvider;

  public HomeActivityRepository_Factory(Provider<AgentApi> fielderAgentApiProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<Errors> errorsProvider,
      Provider<TaskDao> taskDaoProvider,
      Provider<RouteDao> routeDaoProvider,
      Provider<GroupDao> groupDaoProvider) {
    this.fielderAgentApiProvider = fielderAgentApiProvider;
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
    this.errorsProvider = errorsProvider;
    this.taskDaoProvider = taskDaoProvider;
    this.routeDaoProvider = routeDaoProvider;
    this.groupDaoProvider = groupDaoProvider;
  }

  @Override
  public HomeActivityRepository get() {
    // Delegates to the static provideInstance, so the same construction path serves this instance
    // and any caller that holds only the providers.
    return provideInstance(fielderAgentApiProvider, appSharedPreferencesProvider, errorsProvider, taskDaoProvider, routeDaoProvider, groupDaoProvider);
  }

  public static HomeActivityRepository provideInstance(Provider<AgentApi> fielderAgentApiProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<Errors> errorsProvider,
      Provider<TaskDao> taskDaoProvider,
      Provider<RouteDao> routeDaoProvider,
      Provider<GroupDao> groupDaoProvider) {
    // All six get() calls run left to right before new runs. A failure in routeDaoProvider, for
    // example, happens after the API, preferences, Errors and task DAO have already been resolved.
    return new HomeActivityRepository(fielderAgentApiProvider.get(), appSharedPreferencesProvider.get(), errorsProvider.get(), taskDaoProvider.get(), routeDaoProvider.get(), groupDaoProvider.get());
  }

  public static HomeActivityRepository_Factory create(Provider<AgentApi> fielderAgentApiProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<Errors> errorsProvider,
      Provider<TaskDao> taskDaoProvider,
      Provider<RouteDao> routeDaoProvider,
      Provider<GroupDao> groupDaoProvider) {
    // Same as calling the constructor: no dependency is resolved until get() is invoked on the
    // returned factory.
    return new HomeActivityRepository_Factory(fielderAgentApiProvider, appSharedPreferencesProvider, errorsProvider, taskDaoProvider, routeDaoProvider, groupDaoProvider);
  }

  public static HomeActivityRepository newHomeActivityRepository(AgentApi fielderAgentApi,
      AppSharedPreferences appSharedPreferences,
      Errors errors,
      TaskDao taskDao,
      RouteDao routeDao,
      GroupDao groupDao) {
    return new HomeActivityRepository(fielderAgentApi, appSharedPreferences, errors, taskDao, routeDao, groupDao);
  }
}
