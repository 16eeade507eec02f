/*
 * Builds SearchRepository objects from seven providers: the task, route and group DAOs, Errors,
 * preferences, an AgentApi and a ResourceProvider. It is the only factory here that also hands the
 * repository a ResourceProvider. The constructor and create store the providers, and get() sends
 * them through provideInstance, which resolves all seven and constructs a new repository.
 * newSearchRepository takes the seven instances directly.
 */
package smartservice.mx.fielderagent.repository;

import dagger.internal.Factory;
import javax.inject.Provider;
import smartservice.mx.fielderagent.api.AgentApi;
import smartservice.mx.fielderagent.db.GroupDao;
import smartservice.mx.fielderagent.db.RouteDao;
import smartservice.mx.fielderagent.db.TaskDao;
import smartservice.mx.fielderagent.util.AppSharedPreferences;
import smartservice.mx.fielderagent.util.Errors;
import smartservice.mx.fielderagent.util.ResourceProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchRepository_Factory implements Factory<SearchRepository> {
  private final Provider<TaskDao> taskDaoProvider;

  private final Provider<Errors> errorsProvider;

  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  private final Provider<AgentApi> agentApiProvider;

  private final Provider<RouteDao> routeDaoProvider;

  private final Provider<GroupDao> groupDaoProvider;

  // Resolved last, after both DAOs, so it is never requested when an earlier provider throws.
  private final Provider<ResourceProvider> resourceProviderProvider;

  // Stores the seven providers without resolving any of them.
  public SearchRepository_Factory(Provider<TaskDao> taskDaoProvider,
      Provider<Errors> errorsProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<AgentApi> agentApiProvider,
      Provider<RouteDao> routeDaoProvider,
      Provider<GroupDao> groupDaoProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    this.taskDaoProvider = taskDaoProvider;
    this.errorsProvider = errorsProvider;
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
    this.agentApiProvider = agentApiProvider;
    this.routeDaoProvider = routeDaoProvider;
    this.groupDaoProvider = groupDaoProvider;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public SearchRepository get() {
    // Forwards the stored providers, so every call produces a separate SearchRepository.
    return provideInstance(taskDaoProvider, errorsProvider, appSharedPreferencesProvider, agentApiProvider, routeDaoProvider, groupDaoProvider, resourceProviderProvider);
  }

  public static SearchRepository provideInstance(Provider<TaskDao> taskDaoProvider,
      Provider<Errors> errorsProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<AgentApi> agentApiProvider,
      Provider<RouteDao> routeDaoProvider,
      Provider<GroupDao> groupDaoProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    // Resolves left to right, from the task DAO through the ResourceProvider, and passes each
    // result straight into the matching constructor slot. Nothing is cached here, so each build
    // calls all seven providers again.
    return new SearchRepository(taskDaoProvider.get(), errorsProvider.get(), appSharedPreferencesProvider.get(), agentApiProvider.get(), routeDaoProvider.get(), groupDaoProvider.get(), resourceProviderProvider.get());
  }

  public static SearchRepository_Factory create(Provider<TaskDao> taskDaoProvider,
      Provider<Errors> errorsProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<AgentApi> agentApiProvider,
      Provider<RouteDao> routeDaoProvider,
      Provider<GroupDao> groupDaoProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    // Same as the constructor. It returns a factory whose providers remain unresolved.
    return new SearchRepository_Factory(taskDaoProvider, errorsProvider, appSharedPreferencesProvider, agentApiProvider, routeDaoProvider, groupDaoProvider, resourceProviderProvider);
  }

  public static SearchRepository newSearchRepository(TaskDao taskDao,
      Errors errors,
      AppSharedPreferences appSharedPreferences,
      AgentApi agentApi,
      RouteDao routeDao,
      GroupDao groupDao,
      ResourceProvider resourceProvider) {
    // For callers that already hold the seven objects. No provider is involved, and the arguments
    // pass through as given.
    return new SearchRepository(taskDao, errors, appSharedPreferences, agentApi, routeDao, groupDao, resourceProvider);
  }
}
