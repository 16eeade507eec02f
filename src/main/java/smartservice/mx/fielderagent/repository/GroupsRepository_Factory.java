/*
 * Builds GroupsRepository objects from five providers. The constructor and create only store the
 * providers. Each get() hands them to provideInstance, which resolves them and calls the
 * repository constructor. newGroupsRepository skips the providers and takes dependencies that are
 * already built.
 */
package smartservice.mx.fielderagent.repository;

import dagger.internal.Factory;
import javax.inject.Provider;
import smartservice.mx.fielderagent.api.AgentApi;
import smartservice.mx.fielderagent.db.GroupDao;
import smartservice.mx.fielderagent.db.TaskDao;
import smartservice.mx.fielderagent.util.AppSharedPreferences;
import smartservice.mx.fielderagent.util.Errors;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GroupsRepository_Factory implements Factory<GroupsRepository> {
  private final Provider<TaskDao> taskDaoProvider;

  private final Provider<Errors> errorsProvider;

  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  private final Provider<AgentApi> agentApiProvider;

  private final Provider<GroupDao> groupDaoProvider;

  // Only stores the providers and resolves none of them, so building the factory creates no DAO,
  // API or preference object.
  public GroupsRepository_Factory(Provider<TaskDao> taskDaoProvider,
      Provider<Errors> errorsProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<AgentApi> agentApiProvider,
      Provider<GroupDao> groupDaoProvider) {
    this.taskDaoProvider = taskDaoProvider;
    this.errorsProvider = errorsProvider;
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
    this.agentApiProvider = agentApiProvider;
    this.groupDaoProvider = groupDaoProvider;
  }

  @Override
  public GroupsRepository get() {
    // Each call yields a new GroupsRepository, because provideInstance always uses new. Whether
    // the five dependencies are shared between calls depends on how each provider is scoped.
    return provideInstance(taskDaoProvider, errorsProvider, appSharedPreferencesProvider, agentApiProvider, groupDaoProvider);
  }

  public static GroupsRepository provideInstance(Provider<TaskDao> taskDaoProvider,
      Provider<Errors> errorsProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<AgentApi> agentApiProvider,
      Provider<GroupDao> groupDaoProvider) {
    // Arguments are evaluated left to right, so taskDaoProvider is resolved first and
    // groupDaoProvider last. If one get() throws, the later providers are not called and no
    // repository is made.
    return new GroupsRepository(taskDaoProvider.get(), errorsProvider.get(), appSharedPreferencesProvider.get(), agentApiProvider.get(), groupDaoProvider.get());
  }

  public static GroupsRepository_Factory create(Provider<TaskDao> taskDaoProvider,
      Provider<Errors> errorsProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<AgentApi> agentApiProvider,
      Provider<GroupDao> groupDaoProvider) {
    return new GroupsRepository_Factory(taskDaoProvider, errorsProvider, appSharedPreferencesProvider, agentApiProvider, groupDaoProvider);
  }

  // Builds directly from resolved objects, passed in the same order the constructor takes them.
  public static GroupsRepository newGroupsRepository(TaskDao taskDao,
      Errors errors,
      AppSharedPreferences appSharedPreferences,
      AgentApi agentApi,
      GroupDao groupDao) {
    return new GroupsRepository(taskDao, errors, appSharedPreferences, agentApi, groupDao);
  }
}
