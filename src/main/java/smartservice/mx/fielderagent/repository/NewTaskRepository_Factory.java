/*
 * Provides NewTaskRepository objects from just three dependencies: an AgentApi,
 * AppSharedPreferences and Errors. Unlike the other factories here, it passes none of the DAOs.
 * get() defers to provideInstance, which resolves the three providers and constructs the
 * repository.
 */
package smartservice.mx.fielderagent.repository;

import dagger.internal.Factory;
import javax.inject.Provider;
import smartservice.mx.fielderagent.api.AgentApi;
import smartservice.mx.fielderagent.util.AppSharedPreferences;
import smartservice.mx.fielderagent.util.Errors;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewTaskRepository_Factory implements Factory<NewTaskRepository> {
  private final Provider<AgentApi> agentApiProvider;

  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  private final Provider<Errors> errorsProvider;

  // Stores the providers only; nothing is resolved until get() is called.
  public NewTaskRepository_Factory(Provider<AgentApi> agentApiProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<Errors> errorsProvider) {
    this.agentApiProvider = agentApiProvider;
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
    this.errorsProvider = errorsProvider;
  }

  @Override
  public NewTaskRepository get() {
    return provideInstance(agentApiProvider, appSharedPreferencesProvider, errorsProvider);
  }

  public static NewTaskRepository provideInstance(Provider<AgentApi> agentApiProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<Errors> errorsProvider) {
    // Resolves agentApi, then preferences, then errors. A new NewTaskRepository is made on every
    // call.
    return new NewTaskRepository(agentApiProvider.get(), appSharedPreferencesProvider.get(), errorsProvider.get());
  }

  public static NewTaskRepository_Factory create(Provider<AgentApi> agentApiProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<Errors> errorsProvider) {
    return new NewTaskRepository_Factory(agentApiProvider, appSharedPreferencesProvider, errorsProvider);
  }

  // Constructs directly from objects that are already resolved, skipping every provider, so the
  // caller is responsible for all three arguments.
  public static NewTaskRepository newNewTaskRepository(AgentApi agentApi,
      AppSharedPreferences appSharedPreferences,
      Errors errors) {
    return new NewTaskRepository(agentApi, appSharedPreferences, errors);
  }
}
