/*
 * Assembles LoginRepository objects from eleven providers: two API clients, Errors, preferences,
 * four DAOs and three other repositories. Because it resolves whole repositories, one get() can
 * fan out into building HomeActivityRepository, ProfileRepository and DashboardRepository along
 * with their own dependencies. The providers stay unresolved until get() passes them to
 * provideInstance. newLoginRepository takes the eleven objects already built.
 */
package smartservice.mx.fielderagent.repository;

import dagger.internal.Factory;
import javax.inject.Provider;
import smartservice.mx.fielderagent.api.AgentApi;
import smartservice.mx.fielderagent.api.LoginApi;
import smartservice.mx.fielderagent.db.GroupDao;
import smartservice.mx.fielderagent.db.NotificationDao;
import smartservice.mx.fielderagent.db.RouteDao;
import smartservice.mx.fielderagent.db.TaskDao;
import smartservice.mx.fielderagent.util.AppSharedPreferences;
import smartservice.mx.fielderagent.util.Errors;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginRepository_Factory implements Factory<LoginRepository> {
  // Kept separate from agentApiProvider, because LoginRepository receives both a LoginApi and an
  // AgentApi, in that order.
  private final Provider<LoginApi> loginApiProvider;

  private final Provider<AgentApi> agentApiProvider;

  private final Provider<Errors> errorsProvider;

  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  // If this provider is HomeActivityRepository_Factory, every LoginRepository gets its own new
  // HomeActivityRepository, built from six more provider calls.
  private final Provider<HomeActivityRepository> homeRepositoryProvider;

  // Like the home repository provider, this yields a whole repository rather than a single data
  // source, so its cost per build depends on how it is provided.
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<DashboardRepository> dashboardRepositoryProvider;

  private final Provider<TaskDao> taskDaoProvider;

  private final Provider<NotificationDao> notificationDaoProvider;

  private final Provider<GroupDao> groupDaoProvider;

  private final Provider<RouteDao> routeDaoProvider;

  // Only assigns fields. The order of the eleven parameters here is the same order that
  // provideInstance and create use.
  public LoginRepository_Factory(Provider<LoginApi> loginApiProvider,
      Provider<AgentApi> agentApiProvider,
      Provider<Errors> errorsProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<HomeActivityRepository> homeRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<TaskDao> taskDaoProvider,
      Provider<NotificationDao> notificationDaoProvider,
      Provider<GroupDao> groupDaoProvider,
      Provider<RouteDao> routeDaoProvider) {
    this.loginApiProvider = loginApiProvider;
    this.agentApiProvider = agentApiProvider;
    this.errorsProvider = errorsProvider;
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
    this.taskDaoProvider = taskDaoProvider;
    this.notificationDaoProvider = notificationDaoProvider;
    this.groupDaoProvider = groupDaoProvider;
    this.routeDaoProvider = routeDaoProvider;
  }

  @Override
  public LoginRepository get() {
    // Forwards all eleven stored providers unchanged. The only work per call is the resolution
    // inside provideInstance.
    return provideInstance(loginApiProvider, agentApiProvider, errorsProvider, appSharedPreferencesProvider, homeRepositoryProvider, profileRepositoryProvider, dashboardRepositoryProvider, taskDaoProvider, notificationDaoProvider, groupDaoProvider, routeDaoProvider);
  }

  public static LoginRepository provideInstance(Provider<LoginApi> loginApiProvider,
      Provider<AgentApi> agentApiProvider,
      Provider<Errors> errorsProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<HomeActivityRepository> homeRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<TaskDao> taskDaoProvider,
      Provider<NotificationDao> notificationDaoProvider,
      Provider<GroupDao> groupDaoProvider,
      Provider<RouteDao> routeDaoProvider) {
    // Arguments resolve left to right: loginApi, agentApi, errors and preferences first, then the
    // three repositories, then the task, notification, group and route DAOs. An exception from
    // dashboardRepositoryProvider, for example, stops the build before any DAO is resolved and
    // leaves no LoginRepository.
    return new LoginRepository(loginApiProvider.get(), agentApiProvider.get(), errorsProvider.get(), appSharedPreferencesProvider.get(), homeRepositoryProvider.get(), profileRepositoryProvider.get(), dashboardRepositoryProvider.get(), taskDaoProvider.get(), notificationDaoProvider.get(), groupDaoProvider.get(), routeDaoProvider.get());
  }

  // Wraps the providers without resolving them, so the repository graph behind them is not touched
  // until get().
  public static LoginRepository_Factory create(Provider<LoginApi> loginApiProvider,
      Provider<AgentApi> agentApiProvider,
      Provider<Errors> errorsProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<HomeActivityRepository> homeRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<TaskDao> taskDaoProvider,
      Provider<NotificationDao> notificationDaoProvider,
      Provider<GroupDao> groupDaoProvider,
      Provider<RouteDao> routeDaoProvider) {
    return new LoginRepository_Factory(loginApiProvider, agentApiProvider, errorsProvider, appSharedPreferencesProvider, homeRepositoryProvider, profileRepositoryProvider, dashboardRepositoryProvider, taskDaoProvider, notificationDaoProvider, groupDaoProvider, routeDaoProvider);
  }

  // Lets a caller pass in repositories and DAOs that are already built. Nothing here checks that
  // homeRepository, profileRepository or dashboardRepository share the DAOs passed alongside them.
  public static LoginRepository newLoginRepository(LoginApi loginApi,
      AgentApi agentApi,
      Errors errors,
      AppSharedPreferences appSharedPreferences,
      HomeActivityRepository homeRepository,
      ProfileRepository profileRepository,
      DashboardRepository dashboardRepository,
      TaskDao taskDao,
      NotificationDao notificationDao,
      GroupDao groupDao,
      RouteDao routeDao) {
    return new LoginRepository(loginApi, agentApi, errors, appSharedPreferences, homeRepository, profileRepository, dashboardRepository, taskDao, notificationDao, groupDao, routeDao);
  }
}
