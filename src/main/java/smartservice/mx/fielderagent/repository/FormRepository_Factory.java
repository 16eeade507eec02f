/*
 * Creates FormRepository objects for Dagger from six Providers. The constructor keeps them, and
 * get() passes them to provideInstance, which resolves each and calls the repository constructor;
 * create() makes a factory from providers and newFormRepository() builds straight from ready
 * objects. No repository is injected here, so building one touches only the API, helpers, DAOs and
 * OfflineControl.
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
public final class FormRepository_Factory implements Factory<FormRepository> {
  private final Provider<AgentApi> agentApiProvider;

  private final Provider<Errors> errorsProvider;

  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  private final Provider<TaskDao> taskDaoProvider;

  private final Provider<OfflineCallDao> offlineCallDaoProvider;

  // Last in this constructor's order, unlike DashboardRepository's, where it precedes
  // OfflineCallDao.
  private final Provider<OfflineControl> offlineControlProvider;

  // Stores the providers without resolving them.
  public FormRepository_Factory(Provider<AgentApi> agentApiProvider,
      Provider<Errors> errorsProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<TaskDao> taskDaoProvider,
      Provider<OfflineCallDao> offlineCallDaoProvider,
      Provider<OfflineControl> offlineControlProvider) {
    this.agentApiProvider = agentApiProvider;
    this.errorsProvider = errorsProvider;
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
    this.taskDaoProvider = taskDaoProvider;
    this.offlineCallDaoProvider = offlineCallDaoProvider;
    this.offlineControlProvider = offlineControlProvider;
  }

  @Override
  public FormRepository get() {
    // Every call yields a new FormRepository built from freshly resolved providers.
    return provideInstance(agentApiProvider, errorsProvider, appSharedPreferencesProvider, taskDaoProvider, offlineCallDaoProvider, offlineControlProvider);
  }

  public static FormRepository provideInstance(Provider<AgentApi> agentApiProvider,
      Provider<Errors> errorsProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<TaskDao> taskDaoProvider,
      Provider<OfflineCallDao> offlineCallDaoProvider,
      Provider<OfflineControl> offlineControlProvider) {
    // Providers are resolved left to right; the six types all differ, so a misplaced argument
    // fails to compile. If one provider throws, the later ones are never asked.
    return new FormRepository(agentApiProvider.get(), errorsProvider.get(), appSharedPreferencesProvider.get(), taskDaoProvider.get(), offlineCallDaoProvider.get(), offlineControlProvider.get());
  }

  public static FormRepository_Factory create(Provider<AgentApi> agentApiProvider,
      Provider<Errors> errorsProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<TaskDao> taskDaoProvider,
      Provider<OfflineCallDao> offlineCallDaoProvider,
      Provider<OfflineControl> offlineControlProvider) {
    // Static way to get a factory; nothing is resolved until its get() runs.
    return new FormRepository_Factory(agentApiProvider, errorsProvider, appSharedPreferencesProvider, taskDaoProvider, offlineCallDaoProvider, offlineControlProvider);
  }

  public static FormRepository newFormRepository(AgentApi agentApi,
      Errors errors,
      AppSharedPreferences appSharedPreferences,
      TaskDao taskDao,
      OfflineCallDao offlineCallDao,
      OfflineControl offlineControl) {
    // Takes ready objects in constructor order and skips the providers.
    return new FormRepository(agentApi, errors, appSharedPreferences, taskDao, offlineCallDao, offlineControl);
  }
}
