/*
 * Builds CameraRepository objects from six providers, one of which supplies another repository,
 * ProfileRepository. Providers are held until get runs, and then provideInstance resolves them in
 * constructor order. So ProfileRepository is obtained through its own provider at that moment,
 * rather than when this factory is built. newCameraRepository accepts already-resolved
 * dependencies.
 */
package smartservice.mx.fielderagent.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import smartservice.mx.fielderagent.api.AgentApi;
import smartservice.mx.fielderagent.db.OfflineCallDao;
import smartservice.mx.fielderagent.db.TaskDao;
import smartservice.mx.fielderagent.util.AppSharedPreferences;
import smartservice.mx.fielderagent.util.Errors;

public final class CameraRepository_Factory implements Factory<CameraRepository> {
  private final Provider<AgentApi> agentApiProvider;

  private final Provider<Errors> errorsProvider;

  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  /**
   * This provider yields another repository, so asking for a CameraRepository also triggers
   * whatever that provider does to produce a ProfileRepository.
   */
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<TaskDao> taskDaoProvider;

  private final Provider<OfflineCallDao> offlineCallDaoProvider;

  public CameraRepository_Factory(Provider<AgentApi> agentApiProvider,
      Provider<Errors> errorsProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<TaskDao> taskDaoProvider, Provider<OfflineCallDao> offlineCallDaoProvider) {
    this.agentApiProvider = agentApiProvider;
    this.errorsProvider = errorsProvider;
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.taskDaoProvider = taskDaoProvider;
    this.offlineCallDaoProvider = offlineCallDaoProvider;
  }

  @Override
  public CameraRepository get() {
    // Each call returns a new CameraRepository. Whether the ProfileRepository inside is shared
    // depends on the provider given here.
    return provideInstance(agentApiProvider, errorsProvider, appSharedPreferencesProvider, profileRepositoryProvider, taskDaoProvider, offlineCallDaoProvider);
  }

  public static CameraRepository provideInstance(Provider<AgentApi> agentApiProvider,
      Provider<Errors> errorsProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<TaskDao> taskDaoProvider, Provider<OfflineCallDao> offlineCallDaoProvider) {
    // The order is API, errors, preferences, profile repository, task DAO, then offline call DAO.
    // An exception from any provider ends construction before the later ones run.
    return new CameraRepository(agentApiProvider.get(), errorsProvider.get(), appSharedPreferencesProvider.get(), profileRepositoryProvider.get(), taskDaoProvider.get(), offlineCallDaoProvider.get());
  }

  public static CameraRepository_Factory create(Provider<AgentApi> agentApiProvider,
      Provider<Errors> errorsProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<TaskDao> taskDaoProvider, Provider<OfflineCallDao> offlineCallDaoProvider) {
    // This only stores the providers, so it is usable before the profile repository or DAOs can be
    // built.
    return new CameraRepository_Factory(agentApiProvider, errorsProvider, appSharedPreferencesProvider, profileRepositoryProvider, taskDaoProvider, offlineCallDaoProvider);
  }

  /**
   * This is direct construction for callers holding all six dependencies, including an existing
   * ProfileRepository.
   */
  public static CameraRepository newCameraRepository(AgentApi agentApi, Errors errors,
      AppSharedPreferences appSharedPreferences, ProfileRepository profileRepository,
      TaskDao taskDao, OfflineCallDao offlineCallDao) {
    return new CameraRepository(agentApi, errors, appSharedPreferences, profileRepository, taskDao, offlineCallDao);
  }
}
