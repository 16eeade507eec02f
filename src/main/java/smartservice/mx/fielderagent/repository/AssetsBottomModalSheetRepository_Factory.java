/*
 * Builds AssetsBottomModalSheetRepository objects from four providers: the agent API, error
 * helper, shared preferences and task DAO. Providers are stored on construction and resolved only
 * when get delegates to provideInstance. newAssetsBottomModalSheetRepository covers callers that
 * already hold all four dependencies.
 */
package smartservice.mx.fielderagent.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import smartservice.mx.fielderagent.api.AgentApi;
import smartservice.mx.fielderagent.db.TaskDao;
import smartservice.mx.fielderagent.util.AppSharedPreferences;
import smartservice.mx.fielderagent.util.Errors;

public final class AssetsBottomModalSheetRepository_Factory implements Factory<AssetsBottomModalSheetRepository> {
  private final Provider<AgentApi> agentApiProvider;

  private final Provider<Errors> errorsProvider;

  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  private final Provider<TaskDao> taskDaoProvider;

  public AssetsBottomModalSheetRepository_Factory(Provider<AgentApi> agentApiProvider,
      Provider<Errors> errorsProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<TaskDao> taskDaoProvider) {
    this.agentApiProvider = agentApiProvider;
    this.errorsProvider = errorsProvider;
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
    this.taskDaoProvider = taskDaoProvider;
  }

  @Override
  public AssetsBottomModalSheetRepository get() {
    // Each call constructs a new repository, so callers needing one shared instance must keep
    // their own reference or use a wrapping provider.
    return provideInstance(agentApiProvider, errorsProvider, appSharedPreferencesProvider, taskDaoProvider);
  }

  public static AssetsBottomModalSheetRepository provideInstance(
      Provider<AgentApi> agentApiProvider, Provider<Errors> errorsProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<TaskDao> taskDaoProvider) {
    // Dependencies are fetched in constructor order: API, errors, preferences, then the task DAO.
    // A failure in an earlier provider stops the rest from being called.
    return new AssetsBottomModalSheetRepository(agentApiProvider.get(), errorsProvider.get(), appSharedPreferencesProvider.get(), taskDaoProvider.get());
  }

  public static AssetsBottomModalSheetRepository_Factory create(
      Provider<AgentApi> agentApiProvider, Provider<Errors> errorsProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<TaskDao> taskDaoProvider) {
    // The providers are stored, not resolved, so the factory can be created before its
    // dependencies are ready.
    return new AssetsBottomModalSheetRepository_Factory(agentApiProvider, errorsProvider, appSharedPreferencesProvider, taskDaoProvider);
  }

  public static AssetsBottomModalSheetRepository newAssetsBottomModalSheetRepository(
      AgentApi agentApi, Errors errors, AppSharedPreferences appSharedPreferences,
      TaskDao taskDao) {
    // This is direct construction that skips all four providers.
    return new AssetsBottomModalSheetRepository(agentApi, errors, appSharedPreferences, taskDao);
  }
}
