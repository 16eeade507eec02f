/*
 * Supplies TasksRepository instances from four Providers, with TaskDao first and AgentApi last in
 * every parameter list. get() hands them to provideInstance, which resolves each one and calls the
 * constructor, so each call builds a new repository. create() makes the factory, and
 * newTasksRepository works from resolved values.
 */
package smartservice.mx.fielderagent.repository;

import dagger.internal.Factory;
import javax.inject.Provider;
import smartservice.mx.fielderagent.api.AgentApi;
import smartservice.mx.fielderagent.db.TaskDao;
import smartservice.mx.fielderagent.util.AppSharedPreferences;
import smartservice.mx.fielderagent.util.Errors;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TasksRepository_Factory implements Factory<TasksRepository> {
  private final Provider<TaskDao> taskDaoProvider;

  private final Provider<Errors> errorsProvider;

  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  private final Provider<AgentApi> agentApiProvider;

  public TasksRepository_Factory(Provider<TaskDao> taskDaoProvider,
      Provider<Errors> errorsProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<AgentApi> agentApiProvider) {
    // The Providers are only stored here; none is called until get() runs.
    this.taskDaoProvider = taskDaoProvider;
    this.errorsProvider = errorsProvider;
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
    this.agentApiProvider = agentApiProvider;
  }

  @Override
  public TasksRepository get() {
    return provideInstance(taskDaoProvider, errorsProvider, appSharedPreferencesProvider, agentApiProvider);
  }

  public static TasksRepository provideInstance(Provider<TaskDao> taskDaoProvider,
      Provider<Errors> errorsProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<AgentApi> agentApiProvider) {
    // Provider calls run left to right, so the TaskDao is obtained before the API client. The
    // order must match the constructor's.
    return new TasksRepository(taskDaoProvider.get(), errorsProvider.get(), appSharedPreferencesProvider.get(), agentApiProvider.get());
  }

  public static TasksRepository_Factory create(Provider<TaskDao> taskDaoProvider,
      Provider<Errors> errorsProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<AgentApi> agentApiProvider) {
    // Same parameter order as the constructor it calls.
    return new TasksRepository_Factory(taskDaoProvider, errorsProvider, appSharedPreferencesProvider, agentApiProvider);
  }

  public static TasksRepository newTasksRepository(TaskDao taskDao,
      Errors errors,
      AppSharedPreferences appSharedPreferences,
      AgentApi agentApi) {
    // Direct path with resolved dependencies; no Provider is involved.
    return new TasksRepository(taskDao, errors, appSharedPreferences, agentApi);
  }
}
