/*
 * Provides SimpleTaskRepository objects from five providers: an AgentApi, Errors, preferences, the
 * task DAO and the offline-call DAO. The inventory factory takes the same API and DAO types, but
 * this one passes no OfflineControl. get() goes through provideInstance, which resolves the
 * providers and builds the repository.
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
public final class SimpleTaskRepository_Factory implements Factory<SimpleTaskRepository> {
  private final Provider<AgentApi> agentApiProvider;

  private final Provider<Errors> errorsProvider;

  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  private final Provider<TaskDao> taskDaoProvider;

  private final Provider<OfflineCallDao> offlineCallDaoProvider;

  // Only records the providers, so building this factory creates none of the five dependencies.
  public SimpleTaskRepository_Factory(Provider<AgentApi> agentApiProvider,
      Provider<Errors> errorsProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<TaskDao> taskDaoProvider,
      Provider<OfflineCallDao> offlineCallDaoProvider) {
    this.agentApiProvider = agentApiProvider;
    this.errorsProvider = errorsProvider;
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
    this.taskDaoProvider = taskDaoProvider;
    this.offlineCallDaoProvider = offlineCallDaoProvider;
  }

  @Override
  public SimpleTaskRepository get() {
    // Returns a fresh SimpleTaskRepository on every call, because provideInstance always allocates
    // with new.
    return provideInstance(agentApiProvider, errorsProvider, appSharedPreferencesProvider, taskDaoProvider, offlineCallDaoProvider);
  }

  public static SimpleTaskRepository provideInstance(Provider<AgentApi> agentApiProvider,
      Provider<Errors> errorsProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<TaskDao> taskDaoProvider,
      Provider<OfflineCallDao> offlineCallDaoProvider) {
    // Resolution runs API, Errors, preferences, task DAO, then offline-call DAO. If the
    // offline-call DAO provider throws, the four earlier objects have already been obtained but no
    // repository is returned.
    return new SimpleTaskRepository(agentApiProvider.get(), errorsProvider.get(), appSharedPreferencesProvider.get(), taskDaoProvider.get(), offlineCallDaoProvider.get());
  }

  public static SimpleTaskRepository_Factory create(Provider<AgentApi> agentApiProvider,
      Provider<Errors> errorsProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<TaskDao> taskDaoProvider,
      Provider<OfflineCallDao> offlineCallDaoProvider) {
    // Static form of the constructor; nothing is resolved until get() is called.
    return new SimpleTaskRepository_Factory(agentApiProvider, errorsProvider, appSharedPreferencesProvider, taskDaoProvider, offlineCallDaoProvider);
  }

  public static SimpleTaskRepository newSimpleTaskRepository(AgentApi agentApi,
      Errors errors,
      AppSharedPreferences appSharedPreferences,
      TaskDao taskDao,
      OfflineCallDao offlineCallDao) {
    // Bypasses the providers and passes the five arguments through unchanged.
    return new SimpleTaskRepository(agentApi, errors, appSharedPreferences, taskDao, offlineCallDao);
  }
}
