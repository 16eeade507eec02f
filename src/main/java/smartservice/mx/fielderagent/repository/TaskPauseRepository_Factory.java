/*
 * Supplies TaskPauseRepository instances from four Providers: the agent API, Errors,
 * AppSharedPreferences and a Context. get() passes them to provideInstance, which resolves each
 * one and calls the constructor, so every call yields a new repository. create() builds the
 * factory, and newTaskPauseRepository takes resolved values.
 */
package smartservice.mx.fielderagent.repository;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;
import smartservice.mx.fielderagent.api.AgentApi;
import smartservice.mx.fielderagent.util.AppSharedPreferences;
import smartservice.mx.fielderagent.util.Errors;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TaskPauseRepository_Factory implements Factory<TaskPauseRepository> {
  private final Provider<AgentApi> agentApiProvider;

  private final Provider<Errors> errorsProvider;

  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  // The Context arrives through a Provider, so it is fetched at each get(), not when the factory
  // is built.
  private final Provider<Context> mContextProvider;

  public TaskPauseRepository_Factory(Provider<AgentApi> agentApiProvider,
      Provider<Errors> errorsProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<Context> mContextProvider) {
    this.agentApiProvider = agentApiProvider;
    this.errorsProvider = errorsProvider;
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public TaskPauseRepository get() {
    return provideInstance(agentApiProvider, errorsProvider, appSharedPreferencesProvider, mContextProvider);
  }

  public static TaskPauseRepository provideInstance(Provider<AgentApi> agentApiProvider,
      Provider<Errors> errorsProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<Context> mContextProvider) {
    // Resolution follows the argument list: agentApi, errors, appSharedPreferences, then mContext.
    // This order must keep matching the constructor's parameter order.
    return new TaskPauseRepository(agentApiProvider.get(), errorsProvider.get(), appSharedPreferencesProvider.get(), mContextProvider.get());
  }

  public static TaskPauseRepository_Factory create(Provider<AgentApi> agentApiProvider,
      Provider<Errors> errorsProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<Context> mContextProvider) {
    // Equivalent to calling the constructor.
    return new TaskPauseRepository_Factory(agentApiProvider, errorsProvider, appSharedPreferencesProvider, mContextProvider);
  }

  public static TaskPauseRepository newTaskPauseRepository(AgentApi agentApi,
      Errors errors,
      AppSharedPreferences appSharedPreferences,
      Context mContext) {
    // Builds one repository directly from values already resolved, with no Provider calls.
    return new TaskPauseRepository(agentApi, errors, appSharedPreferences, mContext);
  }
}
