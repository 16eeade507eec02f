/*
 * Creates GroupRepository objects for Dagger from seven Providers, listed with TaskDao first
 * rather than AgentApi because they follow GroupRepository's own constructor order. The
 * constructor keeps them, and get() hands them to provideInstance, which resolves each and calls
 * the constructor; create() builds a factory from providers and newGroupRepository() builds from
 * ready objects. Because HomeActivityRepository is one of the dependencies, making a
 * GroupRepository can first make that repository.
 */
package smartservice.mx.fielderagent.repository;

import dagger.internal.Factory;
import javax.inject.Provider;
import smartservice.mx.fielderagent.api.AgentApi;
import smartservice.mx.fielderagent.db.GroupDao;
import smartservice.mx.fielderagent.db.OfflineCallDao;
import smartservice.mx.fielderagent.db.TaskDao;
import smartservice.mx.fielderagent.util.AppSharedPreferences;
import smartservice.mx.fielderagent.util.Errors;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GroupRepository_Factory implements Factory<GroupRepository> {
  private final Provider<TaskDao> taskDaoProvider;

  private final Provider<Errors> errorsProvider;

  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  // Resolving this may construct a HomeActivityRepository and its dependencies before this
  // repository exists.
  private final Provider<HomeActivityRepository> homeActivityRepositoryProvider;

  private final Provider<AgentApi> agentApiProvider;

  // GroupDao is a dependency of DashboardRepository too.
  private final Provider<GroupDao> groupDaoProvider;

  private final Provider<OfflineCallDao> offlineCallDaoProvider;

  // Only stores the providers; each is first resolved in get().
  public GroupRepository_Factory(Provider<TaskDao> taskDaoProvider,
      Provider<Errors> errorsProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<HomeActivityRepository> homeActivityRepositoryProvider,
      Provider<AgentApi> agentApiProvider,
      Provider<GroupDao> groupDaoProvider,
      Provider<OfflineCallDao> offlineCallDaoProvider) {
    this.taskDaoProvider = taskDaoProvider;
    this.errorsProvider = errorsProvider;
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
    this.homeActivityRepositoryProvider = homeActivityRepositoryProvider;
    this.agentApiProvider = agentApiProvider;
    this.groupDaoProvider = groupDaoProvider;
    this.offlineCallDaoProvider = offlineCallDaoProvider;
  }

  @Override
  public GroupRepository get() {
    // Each call resolves all seven providers again and returns a distinct GroupRepository.
    return provideInstance(taskDaoProvider, errorsProvider, appSharedPreferencesProvider, homeActivityRepositoryProvider, agentApiProvider, groupDaoProvider, offlineCallDaoProvider);
  }

  public static GroupRepository provideInstance(Provider<TaskDao> taskDaoProvider,
      Provider<Errors> errorsProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<HomeActivityRepository> homeActivityRepositoryProvider,
      Provider<AgentApi> agentApiProvider,
      Provider<GroupDao> groupDaoProvider,
      Provider<OfflineCallDao> offlineCallDaoProvider) {
    // Resolved left to right in constructor order; all seven types differ, so a misordered
    // argument fails to compile, and a throwing provider stops construction before the rest are
    // asked.
    return new GroupRepository(taskDaoProvider.get(), errorsProvider.get(), appSharedPreferencesProvider.get(), homeActivityRepositoryProvider.get(), agentApiProvider.get(), groupDaoProvider.get(), offlineCallDaoProvider.get());
  }

  public static GroupRepository_Factory create(Provider<TaskDao> taskDaoProvider,
      Provider<Errors> errorsProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<HomeActivityRepository> homeActivityRepositoryProvider,
      Provider<AgentApi> agentApiProvider,
      Provider<GroupDao> groupDaoProvider,
      Provider<OfflineCallDao> offlineCallDaoProvider) {
    // Returns a new factory around the providers, resolving none of them.
    return new GroupRepository_Factory(taskDaoProvider, errorsProvider, appSharedPreferencesProvider, homeActivityRepositoryProvider, agentApiProvider, groupDaoProvider, offlineCallDaoProvider);
  }

  public static GroupRepository newGroupRepository(TaskDao taskDao,
      Errors errors,
      AppSharedPreferences appSharedPreferences,
      HomeActivityRepository homeActivityRepository,
      AgentApi agentApi,
      GroupDao groupDao,
      OfflineCallDao offlineCallDao) {
    // Builds from ready objects in constructor order, bypassing the providers.
    return new GroupRepository(taskDao, errors, appSharedPreferences, homeActivityRepository, agentApi, groupDao, offlineCallDao);
  }
}
