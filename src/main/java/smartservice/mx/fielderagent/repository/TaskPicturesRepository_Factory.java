/*
 * Supplies TaskPicturesRepository instances from five Providers covering the agent API,
 * preferences, Errors, TaskDao and OfflineCallDao. get() forwards the stored Providers to
 * provideInstance, which resolves them and calls the constructor, producing a new repository each
 * time. create() builds the factory, and newTaskPicturesRepository takes resolved dependencies.
 * Here AppSharedPreferences comes before Errors in every parameter list, unlike the other
 * repository factories in this package, so the order cannot be copied from them.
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
public final class TaskPicturesRepository_Factory implements Factory<TaskPicturesRepository> {
  private final Provider<AgentApi> fielderAgentApiProvider;

  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  private final Provider<Errors> errorsProvider;

  private final Provider<TaskDao> taskDaoProvider;

  private final Provider<OfflineCallDao> offlineCallDaoProvider;

  public TaskPicturesRepository_Factory(Provider<AgentApi> fielderAgentApiProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<Errors> errorsProvider,
      Provider<TaskDao> taskDaoProvider,
      Provider<OfflineCallDao> offlineCallDaoProvider) {
    // Fields are final, so one factory always draws from the same five Providers.
    this.fielderAgentApiProvider = fielderAgentApiProvider;
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
    this.errorsProvider = errorsProvider;
    this.taskDaoProvider = taskDaoProvider;
    this.offlineCallDaoProvider = offlineCallDaoProvider;
  }

  @Override
  public TaskPicturesRepository get() {
    // Each call resolves all five Providers again, so nothing from an earlier call is reused here.
    return provideInstance(fielderAgentApiProvider, appSharedPreferencesProvider, errorsProvider, taskDaoProvider, offlineCallDaoProvider);
  }

  public static TaskPicturesRepository provideInstance(Provider<AgentApi> fielderAgentApiProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<Errors> errorsProvider,
      Provider<TaskDao> taskDaoProvider,
      Provider<OfflineCallDao> offlineCallDaoProvider) {
    // Arguments run fielderAgentApi, preferences, errors, taskDao, offlineCallDao, matching the
    // constructor, and the Providers are resolved in that order.
    return new TaskPicturesRepository(fielderAgentApiProvider.get(), appSharedPreferencesProvider.get(), errorsProvider.get(), taskDaoProvider.get(), offlineCallDaoProvider.get());
  }

  public static TaskPicturesRepository_Factory create(Provider<AgentApi> fielderAgentApiProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<Errors> errorsProvider,
      Provider<TaskDao> taskDaoProvider,
      Provider<OfflineCallDao> offlineCallDaoProvider) {
    // create() only forwards to the constructor.
    return new TaskPicturesRepository_Factory(fielderAgentApiProvider, appSharedPreferencesProvider, errorsProvider, taskDaoProvider, offlineCallDaoProvider);
  }

  public static TaskPicturesRepository newTaskPicturesRepository(AgentApi fielderAgentApi,
      AppSharedPreferences appSharedPreferences,
      Errors errors,
      TaskDao taskDao,
      OfflineCallDao offlineCallDao) {
    // Builds a single repository from resolved dependencies, skipping the Providers.
    return new TaskPicturesRepository(fielderAgentApi, appSharedPreferences, errors, taskDao, offlineCallDao);
  }
}
