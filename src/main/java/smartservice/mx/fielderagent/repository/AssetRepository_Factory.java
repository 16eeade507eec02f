/*
 * Builds AssetRepository objects from six providers: the agent API, shared preferences, error
 * helper, offline call DAO, task DAO and OfflineControl. The constructor only stores the
 * providers, and nothing is fetched until get runs. At that point provideInstance resolves all six
 * in parameter order and passes them to the AssetRepository constructor. The static create and
 * newAssetRepository methods give the provider-based and already-resolved construction paths.
 */
package smartservice.mx.fielderagent.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import smartservice.mx.fielderagent.api.AgentApi;
import smartservice.mx.fielderagent.db.OfflineCallDao;
import smartservice.mx.fielderagent.db.TaskDao;
import smartservice.mx.fielderagent.util.AppSharedPreferences;
import smartservice.mx.fielderagent.util.Errors;

public final class AssetRepository_Factory implements Factory<AssetRepository> {
  /**
   * This holds the AgentApi provider despite its field name. It is the first constructor argument.
   */
  private final Provider<AgentApi> fielderAgentApiProvider;

  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  private final Provider<Errors> errorProvider;

  private final Provider<OfflineCallDao> offlineCallDaoProvider;

  private final Provider<TaskDao> taskDaoProvider;

  private final Provider<OfflineControl> offlineControlProvider;

  public AssetRepository_Factory(Provider<AgentApi> fielderAgentApiProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<Errors> errorProvider, Provider<OfflineCallDao> offlineCallDaoProvider,
      Provider<TaskDao> taskDaoProvider, Provider<OfflineControl> offlineControlProvider) {
    this.fielderAgentApiProvider = fielderAgentApiProvider;
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
    this.errorProvider = errorProvider;
    this.offlineCallDaoProvider = offlineCallDaoProvider;
    this.taskDaoProvider = taskDaoProvider;
    this.offlineControlProvider = offlineControlProvider;
  }

  @Override
  public AssetRepository get() {
    // Every call builds a new AssetRepository. Any sharing of dependencies comes from how the
    // supplied providers behave.
    return provideInstance(fielderAgentApiProvider, appSharedPreferencesProvider, errorProvider, offlineCallDaoProvider, taskDaoProvider, offlineControlProvider);
  }

  public static AssetRepository provideInstance(Provider<AgentApi> fielderAgentApiProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<Errors> errorProvider, Provider<OfflineCallDao> offlineCallDaoProvider,
      Provider<TaskDao> taskDaoProvider, Provider<OfflineControl> offlineControlProvider) {
    // Providers are queried left to right in the same order as the constructor parameters. If one
    // throws or is null, the later providers are never asked and no repository is built.
    return new AssetRepository(fielderAgentApiProvider.get(), appSharedPreferencesProvider.get(), errorProvider.get(), offlineCallDaoProvider.get(), taskDaoProvider.get(), offlineControlProvider.get());
  }

  public static AssetRepository_Factory create(
      Provider<AgentApi> fielderAgentApiProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<Errors> errorProvider, Provider<OfflineCallDao> offlineCallDaoProvider,
      Provider<TaskDao> taskDaoProvider, Provider<OfflineControl> offlineControlProvider) {
    // This equals calling the constructor. It exists so callers can build the factory without
    // naming the class directly.
    return new AssetRepository_Factory(fielderAgentApiProvider, appSharedPreferencesProvider, errorProvider, offlineCallDaoProvider, taskDaoProvider, offlineControlProvider);
  }

  /**
   * Arguments must follow the same six-parameter order as provideInstance.
   */
  public static AssetRepository newAssetRepository(AgentApi fielderAgentApi,
      AppSharedPreferences appSharedPreferences, Errors error, OfflineCallDao offlineCallDao,
      TaskDao taskDao, OfflineControl offlineControl) {
    return new AssetRepository(fielderAgentApi, appSharedPreferences, error, offlineCallDao, taskDao, offlineControl);
  }
}
