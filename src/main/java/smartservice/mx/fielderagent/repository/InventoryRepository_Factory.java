/*
 * Produces InventoryRepository objects from six providers, including an OfflineCallDao and an
 * OfflineControl, a type that OfflineControl_Factory in this package builds from
 * AppSharedPreferences. The providers stay unresolved until get(), which goes through
 * provideInstance to resolve all six and call the repository constructor. newInventoryRepository
 * is the direct path for dependencies that are already built.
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
public final class InventoryRepository_Factory implements Factory<InventoryRepository> {
  private final Provider<AgentApi> fielderAgentApiProvider;

  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  private final Provider<Errors> errorProvider;

  private final Provider<OfflineCallDao> offlineCallDaoProvider;

  private final Provider<TaskDao> taskDaoProvider;

  // When this provider is backed by OfflineControl_Factory, each repository build also creates a
  // new OfflineControl, because that factory always uses new.
  private final Provider<OfflineControl> offlineControlProvider;

  // Stores the six providers without calling get() on any of them, so no DAO or API object is
  // created until a repository is requested.
  public InventoryRepository_Factory(Provider<AgentApi> fielderAgentApiProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<Errors> errorProvider,
      Provider<OfflineCallDao> offlineCallDaoProvider,
      Provider<TaskDao> taskDaoProvider,
      Provider<OfflineControl> offlineControlProvider) {
    this.fielderAgentApiProvider = fielderAgentApiProvider;
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
    this.errorProvider = errorProvider;
    this.offlineCallDaoProvider = offlineCallDaoProvider;
    this.taskDaoProvider = taskDaoProvider;
    this.offlineControlProvider = offlineControlProvider;
  }

  @Override
  public InventoryRepository get() {
    return provideInstance(fielderAgentApiProvider, appSharedPreferencesProvider, errorProvider, offlineCallDaoProvider, taskDaoProvider, offlineControlProvider);
  }

  public static InventoryRepository provideInstance(Provider<AgentApi> fielderAgentApiProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<Errors> errorProvider,
      Provider<OfflineCallDao> offlineCallDaoProvider,
      Provider<TaskDao> taskDaoProvider,
      Provider<OfflineControl> offlineControlProvider) {
    // Resolves the providers in parameter order, API first and OfflineControl last, then passes
    // the six results straight to the InventoryRepository constructor. Any exception from a get()
    // propagates out of get() unchanged, since nothing here catches it.
    return new InventoryRepository(fielderAgentApiProvider.get(), appSharedPreferencesProvider.get(), errorProvider.get(), offlineCallDaoProvider.get(), taskDaoProvider.get(), offlineControlProvider.get());
  }

  public static InventoryRepository_Factory create(Provider<AgentApi> fielderAgentApiProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<Errors> errorProvider,
      Provider<OfflineCallDao> offlineCallDaoProvider,
      Provider<TaskDao> taskDaoProvider,
      Provider<OfflineControl> offlineControlProvider) {
    return new InventoryRepository_Factory(fielderAgentApiProvider, appSharedPreferencesProvider, errorProvider, offlineCallDaoProvider, taskDaoProvider, offlineControlProvider);
  }

  // Bypasses the providers entirely. Every argument is passed through as given, with no null check
  // here.
  public static InventoryRepository newInventoryRepository(AgentApi fielderAgentApi,
      AppSharedPreferences appSharedPreferences,
      Errors error,
      OfflineCallDao offlineCallDao,
      TaskDao taskDao,
      OfflineControl offlineControl) {
    return new InventoryRepository(fielderAgentApi, appSharedPreferences, error, offlineCallDao, taskDao, offlineControl);
  }
}
