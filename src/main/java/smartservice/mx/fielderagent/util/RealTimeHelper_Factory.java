/*
 * Assembles a RealTimeHelper from six collaborators: the agent API, the shared preferences, the
 * task, route and group DAOs, and the active-task repository. The factory only stores their
 * providers. Each get call resolves all six and constructs a new helper, while newRealTimeHelper
 * does the same from objects the caller already holds.
 */
package smartservice.mx.fielderagent.util;

import dagger.internal.Factory;

import javax.inject.Provider;

import smartservice.mx.fielderagent.api.AgentApi;
import smartservice.mx.fielderagent.db.GroupDao;
import smartservice.mx.fielderagent.db.RouteDao;
import smartservice.mx.fielderagent.db.TaskDao;
import smartservice.mx.fielderagent.repository.TaskActiveRepository;

public final class RealTimeHelper_Factory implements Factory<RealTimeHelper> {
  /**
   * The six provider fields are set once at construction and hold no other state, so one factory
   * can build any number of helpers.
   */
  private final Provider<AgentApi> agentApiProvider;

  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  private final Provider<TaskDao> taskDaoProvider;

  private final Provider<RouteDao> routeDaoProvider;

  private final Provider<GroupDao> groupDaoProvider;

  private final Provider<TaskActiveRepository> taskActiveRepositoryProvider;

  public RealTimeHelper_Factory(Provider<AgentApi> agentApiProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<TaskDao> taskDaoProvider, Provider<RouteDao> routeDaoProvider,
      Provider<GroupDao> groupDaoProvider,
      Provider<TaskActiveRepository> taskActiveRepositoryProvider) {
    this.agentApiProvider = agentApiProvider;
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
    this.taskDaoProvider = taskDaoProvider;
    this.routeDaoProvider = routeDaoProvider;
    this.groupDaoProvider = groupDaoProvider;
    this.taskActiveRepositoryProvider = taskActiveRepositoryProvider;
  }

  @Override
  public RealTimeHelper get() {
    return provideInstance(agentApiProvider, appSharedPreferencesProvider, taskDaoProvider, routeDaoProvider, groupDaoProvider, taskActiveRepositoryProvider);
  }

  public static RealTimeHelper provideInstance(Provider<AgentApi> agentApiProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<TaskDao> taskDaoProvider, Provider<RouteDao> routeDaoProvider,
      Provider<GroupDao> groupDaoProvider,
      Provider<TaskActiveRepository> taskActiveRepositoryProvider) {
    // Java evaluates arguments left to right, so agentApi is obtained first and the active-task
    // repository last. A provider that throws stops construction before the later providers are
    // touched.
    return new RealTimeHelper(agentApiProvider.get(), appSharedPreferencesProvider.get(), taskDaoProvider.get(), routeDaoProvider.get(), groupDaoProvider.get(), taskActiveRepositoryProvider.get());
  }

  /**
   * create only wraps the providers and resolves none of them, so nothing is built until get is
   * called.
   */
  public static RealTimeHelper_Factory create(Provider<AgentApi> agentApiProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<TaskDao> taskDaoProvider, Provider<RouteDao> routeDaoProvider,
      Provider<GroupDao> groupDaoProvider,
      Provider<TaskActiveRepository> taskActiveRepositoryProvider) {
    return new RealTimeHelper_Factory(agentApiProvider, appSharedPreferencesProvider, taskDaoProvider, routeDaoProvider, groupDaoProvider, taskActiveRepositoryProvider);
  }

  /**
   * Skips the providers entirely, so a caller can supply fixed instances.
   */
  public static RealTimeHelper newRealTimeHelper(AgentApi agentApi,
      AppSharedPreferences appSharedPreferences, TaskDao taskDao, RouteDao routeDao,
      GroupDao groupDao, TaskActiveRepository taskActiveRepository) {
    return new RealTimeHelper(agentApi, appSharedPreferences, taskDao, routeDao, groupDao, taskActiveRepository);
  }
}
