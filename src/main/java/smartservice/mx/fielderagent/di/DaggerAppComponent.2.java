package smartservice.mx.fielderagent.di;

import android.app.Application;
import android.content.Context;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;
import smartservice.mx.fielderagent.data.AgentInfoRepository;
import smartservice.mx.fielderagent.data.AgentInfoRepository_Factory;
import smartservice.mx.fielderagent.domain.GetUserInfoUseCase_Factory;
import smartservice.mx.fielderagent.domain.ObserveNotificationCountUseCase_Factory;
import smartservice.mx.fielderagent.domain.SeenNotificationUseCase_Factory;
import smartservice.mx.fielderagent.repository.AssetRepository;
import smartservice.mx.fielderagent.repository.AssetRepository_Factory;
import smartservice.mx.fielderagent.repository.AssetsBottomModalSheetRepository;
import smartservice.mx.fielderagent.repository.AssetsBottomModalSheetRepository_Factory;
import smartservice.mx.fielderagent.repository.CalendarRepository;
import smartservice.mx.fielderagent.repository.CalendarRepository_Factory;
import smartservice.mx.fielderagent.repository.CameraRepository;
import smartservice.mx.fielderagent.repository.CameraRepository_Factory;
import smartservice.mx.fielderagent.repository.CancelDialogRepository_Factory;
import smartservice.mx.fielderagent.repository.CancelRouteTaskDialogRepository_Factory;
import smartservice.mx.fielderagent.repository.DashboardRepository;
import smartservice.mx.fielderagent.repository.DashboardRepository_Factory;
import smartservice.mx.fielderagent.repository.FormRepository;
import smartservice.mx.fielderagent.repository.FormRepository_Factory;
import smartservice.mx.fielderagent.repository.GroupRepository;
import smartservice.mx.fielderagent.repository.GroupRepository_Factory;
import smartservice.mx.fielderagent.repository.GroupsRepository;
import smartservice.mx.fielderagent.repository.GroupsRepository_Factory;
import smartservice.mx.fielderagent.repository.HomeActivityRepository;
import smartservice.mx.fielderagent.repository.HomeActivityRepository_Factory;
import smartservice.mx.fielderagent.repository.InventoryRepository;
import smartservice.mx.fielderagent.repository.InventoryRepository_Factory;
import smartservice.mx.fielderagent.repository.LoginRepository;
import smartservice.mx.fielderagent.repository.LoginRepository_Factory;
import smartservice.mx.fielderagent.repository.NewTaskRepository;
import smartservice.mx.fielderagent.repository.NewTaskRepository_Factory;
import smartservice.mx.fielderagent.repository.NotificationRepository;
import smartservice.mx.fielderagent.repository.NotificationRepository_Factory;
import smartservice.mx.fielderagent.repository.OfflineControl;
import smartservice.mx.fielderagent.repository.OfflineControl_Factory;
import smartservice.mx.fielderagent.repository.ProfileRepository_Factory;
import smartservice.mx.fielderagent.repository.ResetDialogRepository_Factory;
import smartservice.mx.fielderagent.repository.RouteActiveRepository_Factory;
import smartservice.mx.fielderagent.repository.RouteDetailRepository_Factory;
import smartservice.mx.fielderagent.repository.RoutesRepository_Factory;
import smartservice.mx.fielderagent.repository.SearchRepository_Factory;
import smartservice.mx.fielderagent.repository.SimpleTaskRepository_Factory;
import smartservice.mx.fielderagent.repository.TaskActiveRepository_Factory;
import smartservice.mx.fielderagent.repository.TaskDetailRepository_Factory;
import smartservice.mx.fielderagent.repository.TaskPauseRepository_Factory;
import smartservice.mx.fielderagent.repository.TasksRepository_Factory;
import smartservice.mx.fielderagent.repository.UploadControl_Factory;
import smartservice.mx.fielderagent.repository.UploadS3Repository_Factory;
import smartservice.mx.fielderagent.ui.assetsManagement.AssetsManagementViewModel_Factory;
import smartservice.mx.fielderagent.ui.camera.ConfirmViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.ActiveRouteViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.ActiveTaskViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.AssetsBottomModalSheetViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.AttachmentBottomModalSheetViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.CalendarViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.FormsViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.GroupDetailViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.HomeViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.MainDashboardViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.NotificationViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.ProfileBottomModalSheetViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.ProfileViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.RouteDetailViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.SearchViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.SettingsViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.SimpleTaskViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.TaskDetailViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.dashboardPager.DashboardGroupsViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.dashboardPager.DashboardRoutesViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.dashboardPager.DashboardTasksViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.dialogs.CancelDialogViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.dialogs.CancelTaskRouteDialogViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.dialogs.IncidentViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.dialogs.OffDutyViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.dialogs.ResetDialogViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.groups.GroupsCanceledViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.groups.GroupsFinishedViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.groups.GroupsPendingViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.routes.RoutesCanceledViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.routes.RoutesFinishedViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.routes.RoutesPendingViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.task.TasksCanceledViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.task.TasksFinishedViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.task.TasksTodayViewModel_Factory;
import smartservice.mx.fielderagent.ui.inventory.InventoryViewModel_Factory;
import smartservice.mx.fielderagent.ui.login.LoginViewModel_Factory;
import smartservice.mx.fielderagent.ui.login.PrivacyTermViewModel_Factory;
import smartservice.mx.fielderagent.ui.login.RecoverPasswordViewModel_Factory;
import smartservice.mx.fielderagent.ui.login.TutorialViewModel_Factory;

/**
 * Application-wide object graph behind AppComponent. Each binding is held in one provider field,
 * and all fields are wired once in initialize from the Builder's application and module instances.
 * The appModule, networkModule and roomModule supply the platform, network and database objects.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * A field typed as a concrete _Factory holds an unscoped binding, so every get() on it builds a
   * new instance. The view model factories are all of this kind, so each request for a view model
   * gets a fresh one.
   */
  private ActiveRouteViewModel_Factory activeRouteViewModelProvider;

  private ActiveTaskViewModel_Factory activeTaskViewModelProvider;

  /**
   * Provider-typed repository fields here are wrapped in DoubleCheck in initialize. Each one
   * therefore hands out a single shared instance for the life of this component.
   */
  private Provider<AgentInfoRepository> agentInfoRepositoryProvider;

  private Provider<Application> applicationProvider;

  private Provider<AssetRepository> assetRepositoryProvider;

  private Provider<AssetsBottomModalSheetRepository> assetsBottomModalSheetRepositoryProvider;

  private AssetsBottomModalSheetViewModel_Factory assetsBottomModalSheetViewModelProvider;

  private AssetsManagementViewModel_Factory assetsManagementViewModelProvider;

  private AttachmentBottomModalSheetViewModel_Factory
      attachmentBottomModalSheetViewModelProvider;

  private Provider<CalendarRepository> calendarRepositoryProvider;

  private CalendarViewModel_Factory calendarViewModelProvider;

  private Provider<ActivityModule_ContributeCameraActivity.CameraActivitySubcomponent.Builder> cameraActivitySubcomponentBuilderProvider;

  private Provider<CameraRepository> cameraRepositoryProvider;

  private CancelDialogRepository_Factory cancelDialogRepositoryProvider;

  private CancelDialogViewModel_Factory cancelDialogViewModelProvider;

  private CancelRouteTaskDialogRepository_Factory cancelRouteTaskDialogRepositoryProvider;

  private CancelTaskRouteDialogViewModel_Factory cancelTaskRouteDialogViewModelProvider;

  private ConfirmViewModel_Factory confirmViewModelProvider;

  private DashboardGroupsViewModel_Factory dashboardGroupsViewModelProvider;

  private Provider<DashboardRepository> dashboardRepositoryProvider;

  private DashboardRoutesViewModel_Factory dashboardRoutesViewModelProvider;

  private DashboardTasksViewModel_Factory dashboardTasksViewModelProvider;

  private Provider<ServiceModule_ContributeFileUploadService$FielderAgent_projectRelease.FileUploadServiceSubcomponent.Builder> fileUploadServiceSubcomponentBuilderProvider;

  private Provider<ServiceModule_ContributeMyFirebaseHelper$FielderAgent_projectRelease.FirebaseHelperSubcomponent.Builder> firebaseHelperSubcomponentBuilderProvider;

  private Provider<FormRepository> formRepositoryProvider;

  private FormsViewModel_Factory formsViewModelProvider;

  private GetUserInfoUseCase_Factory getUserInfoUseCaseProvider;

  private GroupDetailViewModel_Factory groupDetailViewModelProvider;

  private Provider<GroupRepository> groupRepositoryProvider;

  private GroupsCanceledViewModel_Factory groupsCanceledViewModelProvider;

  private GroupsFinishedViewModel_Factory groupsFinishedViewModelProvider;

  private GroupsPendingViewModel_Factory groupsPendingViewModelProvider;

  private Provider<GroupsRepository> groupsRepositoryProvider;

  private Provider<HomeActivityRepository> homeActivityRepositoryProvider;

  private Provider<ActivityModule_ContributeHomeActivity.HomeActivitySubcomponent.Builder> homeActivitySubcomponentBuilderProvider;

  private HomeViewModel_Factory homeViewModelProvider;

  private Provider<ServiceModule_ContributeImageUploadService$FielderAgent_projectRelease.ImageUploadServiceSubcomponent.Builder> imageUploadServiceSubcomponentBuilderProvider;

  private IncidentViewModel_Factory incidentViewModelProvider;

  private Provider<InventoryRepository> inventoryRepositoryProvider;

  private InventoryViewModel_Factory inventoryViewModelProvider;

  private Provider<ServiceModule_ContributeLocationUpdateService$FielderAgent_projectRelease.LocationUpdateServiceSubcomponent.Builder> locationUpdateServiceSubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeLoginActivity.LoginActivitySubcomponent.Builder> loginActivitySubcomponentBuilderProvider;

  private Provider<LoginRepository> loginRepositoryProvider;

  private LoginViewModel_Factory loginViewModelProvider;

  private Provider<ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  private MainDashboardViewModel_Factory mainDashboardViewModelProvider;

  private Provider<NewTaskRepository> newTaskRepositoryProvider;

  private Provider<NotificationRepository> notificationRepositoryProvider;

  private NotificationViewModel_Factory notificationViewModelProvider;

  private ObserveNotificationCountUseCase_Factory observeNotificationCountUseCaseProvider;

  private OffDutyViewModel_Factory offDutyViewModelProvider;

  private Provider<OfflineControl> offlineControlProvider;

  private PrivacyTermViewModel_Factory privacyTermViewModelProvider;

  private ProfileBottomModalSheetViewModel_Factory profileBottomModalSheetViewModelProvider;

  private Provider<Context> provideContextProvider;

  /**
   * Each factory's create() reads the provider fields it is given at that moment, and a field not
   * yet assigned is still null. The statement order is therefore a dependency order: a provider
   * must be assigned above every line that passes it on. Moving a block upward past one of its
   * inputs leaves a null provider behind, which only fails later when get() is called. Nothing is
   * built here apart from subcomponent builders on request; DoubleCheck defers each scoped object
   * to its first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Every get() returns a new builder, so each injected activity gets its own subcomponent and
    // never shares one with another activity. The same holds for the other activity and service
    // builder providers below.
    this.loginActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeLoginActivity.LoginActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeLoginActivity.LoginActivitySubcomponent.Builder get() {
            return new LoginActivitySubcomponentBuilder();
          }
        };
    this.homeActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeHomeActivity.HomeActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeHomeActivity.HomeActivitySubcomponent.Builder get() {
            return new HomeActivitySubcomponentBuilder();
          }
        };
    this.mainActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder get() {
            return new MainActivitySubcomponentBuilder();
          }
        };
    this.cameraActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeCameraActivity.CameraActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeCameraActivity.CameraActivitySubcomponent.Builder get() {
            return new CameraActivitySubcomponentBuilder();
          }
        };
    this.scannerActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeScannerActivity.ScannerActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeScannerActivity.ScannerActivitySubcomponent.Builder
              get() {
            return new ScannerActivitySubcomponentBuilder();
          }
        };
    // The service subcomponents (Firebase helper, location, image and file upload) follow the same
    // pattern. Each get() makes a fresh builder.
    this.firebaseHelperSubcomponentBuilderProvider =
        new Provider<
            ServiceModule_ContributeMyFirebaseHelper$FielderAgent_projectRelease
                .FirebaseHelperSubcomponent.Builder>() {
          @Override
          public ServiceModule_ContributeMyFirebaseHelper$FielderAgent_projectRelease
                  .FirebaseHelperSubcomponent.Builder
              get() {
            return new FirebaseHelperSubcomponentBuilder();
          }
        };
    this.locationUpdateServiceSubcomponentBuilderProvider =
        new Provider<
            ServiceModule_ContributeLocationUpdateService$FielderAgent_projectRelease
                .LocationUpdateServiceSubcomponent.Builder>() {
          @Override
          public ServiceModule_ContributeLocationUpdateService$FielderAgent_projectRelease
                  .LocationUpdateServiceSubcomponent.Builder
              get() {
            return new LocationUpdateServiceSubcomponentBuilder();
          }
        };
    this.imageUploadServiceSubcomponentBuilderProvider =
        new Provider<
            ServiceModule_ContributeImageUploadService$FielderAgent_projectRelease
                .ImageUploadServiceSubcomponent.Builder>() {
          @Override
          public ServiceModule_ContributeImageUploadService$FielderAgent_projectRelease
                  .ImageUploadServiceSubcomponent.Builder
              get() {
            return new ImageUploadServiceSubcomponentBuilder();
          }
        };
    this.fileUploadServiceSubcomponentBuilderProvider =
        new Provider<
            ServiceModule_ContributeFileUploadService$FielderAgent_projectRelease
                .FileUploadServiceSubcomponent.Builder>() {
          @Override
          public ServiceModule_ContributeFileUploadService$FielderAgent_projectRelease
                  .FileUploadServiceSubcomponent.Builder
              get() {
            return new FileUploadServiceSubcomponentBuilder();
          }
        };
    // Wraps the one Application instance from the builder, and every get() returns that same
    // object. Almost every module provider below takes this as its root input.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // This interceptor depends only on the application. It is therefore available before
    // preferences or any API exist and can serve the login and maps clients.
    this.providesNetworkInterceptorProvider =
        DoubleCheck.provider(
            AppModule_ProvidesNetworkInterceptorFactory.create(
                builder.appModule, applicationProvider));
    // Must be assigned before providesInterceptorProvider below, because that interceptor takes
    // the login API as an input.
    this.provideLoginApiProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideLoginApiFactory.create(
                builder.networkModule, providesNetworkInterceptorProvider));
    // The raw SharedPreferences are scoped here and then wrapped by
    // providesAppSharedPreferencesProvider. Most repositories take the wrapper, not the raw
    // preferences.
    this.providesSharedPreferencesProvider =
        DoubleCheck.provider(
            AppModule_ProvidesSharedPreferencesFactory.create(
                builder.appModule, applicationProvider));
    this.providesAppSharedPreferencesProvider =
        DoubleCheck.provider(
            AppModule_ProvidesAppSharedPreferencesFactory.create(
                builder.appModule, providesSharedPreferencesProvider));
    // The interceptor for the agent API is built from app preferences, the login API and the
    // application. That is why the three providers above must be in place first. The result is
    // scoped, so all agent API calls share one interceptor.
    this.providesInterceptorProvider =
        DoubleCheck.provider(
            AppModule_ProvidesInterceptorFactory.create(
                builder.appModule,
                providesAppSharedPreferencesProvider,
                provideLoginApiProvider,
                applicationProvider));
    // Nearly every repository below takes this provider. It has to stay ahead of all of them in
    // this method.
    this.provideAgentApiProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideAgentApiFactory.create(
                builder.networkModule, providesInterceptorProvider));
    // One shared resource provider. It feeds providesErrorsProvider next, and several repositories
    // and SettingsViewModel take it directly.
    this.providesResourceProvider =
        DoubleCheck.provider(
            AppModule_ProvidesResourceProviderFactory.create(builder.appModule, applicationProvider));
    this.providesErrorsProvider =
        DoubleCheck.provider(
            AppModule_ProvidesErrorsFactory.create(builder.appModule, providesResourceProvider));
    // The database is opened lazily on first get() and then reused. Every DAO provider below is
    // derived from this one provider, so all DAOs share one database instance.
    this.provideDbProvider =
        DoubleCheck.provider(
            RoomModule_ProvideDbFactory.create(builder.roomModule, applicationProvider));
    this.provideUserDaoProvider =
        DoubleCheck.provider(RoomModule_ProvideUserDaoFactory.create(builder.roomModule, provideDbProvider));
    this.provideRouteDaoProvider =
        DoubleCheck.provider(RoomModule_ProvideRouteDaoFactory.create(builder.roomModule, provideDbProvider));
    this.provideGroupDaoProvider =
        DoubleCheck.provider(RoomModule_ProvideGroupDaoFactory.create(builder.roomModule, provideDbProvider));
    // First repository in the chain. Agent info, dashboard, profile, login, task detail, route and
    // group repositories all take it, so it must come before them.
    this.homeActivityRepositoryProvider =
        DoubleCheck.provider(
            HomeActivityRepository_Factory.create(
                provideAgentApiProvider,
                providesAppSharedPreferencesProvider,
                providesErrorsProvider,
                provideUserDaoProvider,
                provideRouteDaoProvider,
                provideGroupDaoProvider));
    // A single OfflineControl shared by every repository that takes it; its only input is the app
    // preferences.
    this.offlineControlProvider =
        DoubleCheck.provider(OfflineControl_Factory.create(providesAppSharedPreferencesProvider));
    this.provideOfflineCallDaoProvider =
        DoubleCheck.provider(
            RoomModule_ProvideOfflineCallDaoFactory.create(builder.roomModule, provideDbProvider));
    this.provideNotificationDaoProvider =
        DoubleCheck.provider(
            RoomModule_ProvideNotificationDaoFactory.create(builder.roomModule, provideDbProvider));
    // Depends on homeActivityRepositoryProvider, offlineControlProvider and the offline call and
    // notification DAOs. All of them are assigned above.
    this.agentInfoRepositoryProvider =
        DoubleCheck.provider(
            AgentInfoRepository_Factory.create(
                provideAgentApiProvider,
                providesErrorsProvider,
                providesAppSharedPreferencesProvider,
                provideUserDaoProvider,
                provideRouteDaoProvider,
                offlineControlProvider,
                provideOfflineCallDaoProvider,
                homeActivityRepositoryProvider,
                provideGroupDaoProvider,
                provideNotificationDaoProvider));
    // Not wrapped in DoubleCheck, so each consumer gets its own UploadS3Repository on each get().
    // Its inputs are scoped, so those instances still share the same resources, DAO and
    // preferences.
    this.uploadS3RepositoryProvider =
        UploadS3Repository_Factory.create(
            applicationProvider,
            providesResourceProvider,
            provideOfflineCallDaoProvider,
            providesAppSharedPreferencesProvider);
    // Must be assigned before dashboardRepositoryProvider, which is the first consumer of the
    // context.
    this.provideContextProvider =
        DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule, applicationProvider));
    // Needs both homeActivityRepositoryProvider and agentInfoRepositoryProvider, plus uploadS3 and
    // context. It is placed after all four. Many later repositories and view models take it, so it
    // sits early in the chain.
    this.dashboardRepositoryProvider =
        DoubleCheck.provider(
            DashboardRepository_Factory.create(
                provideAgentApiProvider,
                providesErrorsProvider,
                providesAppSharedPreferencesProvider,
                provideUserDaoProvider,
                provideRouteDaoProvider,
                offlineControlProvider,
                provideOfflineCallDaoProvider,
                homeActivityRepositoryProvider,
                agentInfoRepositoryProvider,
                provideGroupDaoProvider,
                provideNotificationDaoProvider,
                uploadS3RepositoryProvider,
                provideContextProvider));
    // Profile depends on dashboard, so it has to follow it.
    this.profileRepositoryProvider =
        DoubleCheck.provider(
            ProfileRepository_Factory.create(
                provideAgentApiProvider,
                providesAppSharedPreferencesProvider,
                providesErrorsProvider,
                homeActivityRepositoryProvider,
                dashboardRepositoryProvider,
                provideUserDaoProvider,
                provideNotificationDaoProvider,
                provideGroupDaoProvider,
                provideRouteDaoProvider,
                provideOfflineCallDaoProvider));
    // Login depends on both profile and dashboard, so it comes after both. It is the last link of
    // the home, agent info, dashboard, profile and login chain.
    this.loginRepositoryProvider =
        DoubleCheck.provider(
            LoginRepository_Factory.create(
                provideLoginApiProvider,
                provideAgentApiProvider,
                providesErrorsProvider,
                providesAppSharedPreferencesProvider,
                homeActivityRepositoryProvider,
                profileRepositoryProvider,
                dashboardRepositoryProvider,
                provideUserDaoProvider,
                provideNotificationDaoProvider,
                provideGroupDaoProvider,
                provideRouteDaoProvider));
    // Login, recover password, tutorial and privacy term view models all share the one scoped
    // login repository.
    this.loginViewModelProvider = LoginViewModel_Factory.create(loginRepositoryProvider);
    this.recoverPasswordViewModelProvider =
        RecoverPasswordViewModel_Factory.create(loginRepositoryProvider);
    this.inventoryRepositoryProvider =
        DoubleCheck.provider(
            InventoryRepository_Factory.create(
                provideAgentApiProvider,
                providesAppSharedPreferencesProvider,
                providesErrorsProvider,
                provideOfflineCallDaoProvider,
                provideUserDaoProvider,
                offlineControlProvider));
    this.newTaskRepositoryProvider =
        DoubleCheck.provider(
            NewTaskRepository_Factory.create(
                provideAgentApiProvider,
                providesAppSharedPreferencesProvider,
                providesErrorsProvider));
    this.assetsBottomModalSheetRepositoryProvider =
        DoubleCheck.provider(
            AssetsBottomModalSheetRepository_Factory.create(
                provideAgentApiProvider,
                providesErrorsProvider,
                providesAppSharedPreferencesProvider,
                provideUserDaoProvider));
    // Inventory, assets management and forms view models take the same newTask and assets bottom
    // sheet repositories. Being scoped, they are shared across these screens.
    this.inventoryViewModelProvider =
        InventoryViewModel_Factory.create(
            inventoryRepositoryProvider,
            uploadS3RepositoryProvider,
            newTaskRepositoryProvider,
            assetsBottomModalSheetRepositoryProvider);
    this.tutorialViewModelProvider = TutorialViewModel_Factory.create(loginRepositoryProvider);
    this.profileViewModelProvider = ProfileViewModel_Factory.create(profileRepositoryProvider);
    this.assetRepositoryProvider =
        DoubleCheck.provider(
            AssetRepository_Factory.create(
                provideAgentApiProvider,
                providesAppSharedPreferencesProvider,
                providesErrorsProvider,
                provideOfflineCallDaoProvider,
                provideUserDaoProvider,
                offlineControlProvider));
    this.assetsManagementViewModelProvider =
        AssetsManagementViewModel_Factory.create(
            assetRepositoryProvider,
            uploadS3RepositoryProvider,
            newTaskRepositoryProvider,
            assetsBottomModalSheetRepositoryProvider);
    this.calendarRepositoryProvider =
        DoubleCheck.provider(
            CalendarRepository_Factory.create(
                provideUserDaoProvider,
                provideRouteDaoProvider,
                provideGroupDaoProvider,
                providesErrorsProvider,
                providesAppSharedPreferencesProvider,
                provideAgentApiProvider));
    this.calendarViewModelProvider = CalendarViewModel_Factory.create(calendarRepositoryProvider);
    this.settingsViewModelProvider =
        SettingsViewModel_Factory.create(
            profileRepositoryProvider, providesResourceProvider, providesAppSharedPreferencesProvider);
    this.notificationRepositoryProvider =
        DoubleCheck.provider(
            NotificationRepository_Factory.create(
                provideNotificationDaoProvider,
                provideAgentApiProvider,
                providesAppSharedPreferencesProvider,
                providesErrorsProvider,
                provideUserDaoProvider,
                provideRouteDaoProvider,
                provideGroupDaoProvider,
                provideOfflineCallDaoProvider,
                offlineControlProvider));
    // The two notification use cases are unscoped factories over the shared agent info repository.
    // A new use case is built per view model, but the repository behind it is the same.
    this.seenNotificationUseCaseProvider =
        SeenNotificationUseCase_Factory.create(agentInfoRepositoryProvider);
    this.notificationViewModelProvider =
        NotificationViewModel_Factory.create(
            notificationRepositoryProvider,
            providesAppSharedPreferencesProvider,
            seenNotificationUseCaseProvider);
    this.observeNotificationCountUseCaseProvider =
        ObserveNotificationCountUseCase_Factory.create(
            agentInfoRepositoryProvider, dashboardRepositoryProvider);
    this.homeViewModelProvider =
        HomeViewModel_Factory.create(homeActivityRepositoryProvider, observeNotificationCountUseCaseProvider);
    this.getUserInfoUseCaseProvider = GetUserInfoUseCase_Factory.create(agentInfoRepositoryProvider);
    this.mainDashboardViewModelProvider =
        MainDashboardViewModel_Factory.create(
            dashboardRepositoryProvider,
            assetRepositoryProvider,
            inventoryRepositoryProvider,
            newTaskRepositoryProvider,
            getUserInfoUseCaseProvider);
    this.dashboardTasksViewModelProvider =
        DashboardTasksViewModel_Factory.create(dashboardRepositoryProvider);
    this.dashboardRoutesViewModelProvider =
        DashboardRoutesViewModel_Factory.create(dashboardRepositoryProvider);
    this.offDutyViewModelProvider = OffDutyViewModel_Factory.create(dashboardRepositoryProvider);
    this.taskDetailRepositoryProvider =
        DoubleCheck.provider(
            TaskDetailRepository_Factory.create(
                provideAgentApiProvider,
                providesErrorsProvider,
                providesAppSharedPreferencesProvider,
                provideUserDaoProvider,
                dashboardRepositoryProvider,
                homeActivityRepositoryProvider,
                provideOfflineCallDaoProvider,
                offlineControlProvider,
                provideContextProvider));
    // UploadControl has no inputs and is scoped. The task detail, active task, attachment sheet,
    // simple task and active route view models therefore all see one shared instance.
    this.uploadControlProvider = DoubleCheck.provider(UploadControl_Factory.create());
    this.taskDetailViewModelProvider =
        TaskDetailViewModel_Factory.create(
            taskDetailRepositoryProvider, newTaskRepositoryProvider, uploadControlProvider);
    // Uses the same network interceptor as the login API, not the agent interceptor. It must be
    // assigned before the task active, route detail and route active repositories, which are its
    // only consumers here.
    this.providesMapsApiProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidesMapsApiFactory.create(
                builder.networkModule, providesNetworkInterceptorProvider));
    this.taskActiveRepositoryProvider =
        DoubleCheck.provider(
            TaskActiveRepository_Factory.create(
                provideAgentApiProvider,
                providesErrorsProvider,
                providesAppSharedPreferencesProvider,
                provideUserDaoProvider,
                dashboardRepositoryProvider,
                providesMapsApiProvider,
                provideOfflineCallDaoProvider,
                offlineControlProvider,
                providesResourceProvider,
                uploadS3RepositoryProvider,
                provideContextProvider));
    // Scoped, so the active task and simple task view models share one pause repository.
    this.taskPauseRepositoryProvider =
        DoubleCheck.provider(
            TaskPauseRepository_Factory.create(
                provideAgentApiProvider,
                providesErrorsProvider,
                providesAppSharedPreferencesProvider,
                provideContextProvider));
    this.activeTaskViewModelProvider =
        ActiveTaskViewModel_Factory.create(
            taskActiveRepositoryProvider,
            newTaskRepositoryProvider,
            taskPauseRepositoryProvider,
            uploadControlProvider);
    // The field is assigned inside the argument. The assignment expression yields the same
    // provider, so the field and the view model factory hold one object. This repository is
    // unscoped, so each cancel dialog view model gets a new instance. It needs
    // taskDetailRepositoryProvider, which is assigned above.
    this.cancelDialogViewModelProvider =
        CancelDialogViewModel_Factory.create(
            cancelDialogRepositoryProvider =
                CancelDialogRepository_Factory.create(
                    provideAgentApiProvider,
                    providesErrorsProvider,
                    providesAppSharedPreferencesProvider,
                    provideUserDaoProvider,
                    dashboardRepositoryProvider,
                    provideOfflineCallDaoProvider,
                    taskDetailRepositoryProvider));
    // cameraRepositoryProvider is first assigned here, inside the argument. The attachment sheet,
    // profile sheet and active route bindings below read it, so this statement must stay above
    // them.
    this.confirmViewModelProvider =
        ConfirmViewModel_Factory.create(
            cameraRepositoryProvider =
                DoubleCheck.provider(
                    CameraRepository_Factory.create(
                        provideAgentApiProvider,
                        providesErrorsProvider,
                        providesAppSharedPreferencesProvider,
                        profileRepositoryProvider,
                        provideUserDaoProvider,
                        provideOfflineCallDaoProvider)));
    this.attachmentBottomModalSheetViewModelProvider =
        AttachmentBottomModalSheetViewModel_Factory.create(
            cameraRepositoryProvider, homeActivityRepositoryProvider, uploadControlProvider);
    this.profileBottomModalSheetViewModelProvider =
        ProfileBottomModalSheetViewModel_Factory.create(cameraRepositoryProvider);
    this.assetsBottomModalSheetViewModelProvider =
        AssetsBottomModalSheetViewModel_Factory.create(
            newTaskRepositoryProvider, assetsBottomModalSheetRepositoryProvider);
    // tasksRepositoryProvider is first assigned here and reused by the finished and canceled task
    // view models next. Those two lines must not move above this one.
    this.tasksTodayViewModelProvider =
        TasksTodayViewModel_Factory.create(
            tasksRepositoryProvider =
                DoubleCheck.provider(
                    TasksRepository_Factory.create(
                        provideUserDaoProvider,
                        providesErrorsProvider,
                        providesAppSharedPreferencesProvider,
                        provideAgentApiProvider)));
    this.tasksFinishedViewModelProvider = TasksFinishedViewModel_Factory.create(tasksRepositoryProvider);
    this.tasksCanceledViewModelProvider = TasksCanceledViewModel_Factory.create(tasksRepositoryProvider);
    // routesRepositoryProvider is first assigned here. The finished and canceled route view models
    // further down depend on that.
    this.routesPendingViewModelProvider =
        RoutesPendingViewModel_Factory.create(
            routesRepositoryProvider =
                DoubleCheck.provider(
                    RoutesRepository_Factory.create(
                        provideUserDaoProvider,
                        providesErrorsProvider,
                        providesAppSharedPreferencesProvider,
                        provideAgentApiProvider,
                        provideRouteDaoProvider)));
    // Route detail takes twelve scoped inputs, including maps API, uploadS3 and context. Every one
    // of them is assigned above.
    this.routeDetailViewModelProvider =
        RouteDetailViewModel_Factory.create(
            routeDetailRepositoryProvider =
                DoubleCheck.provider(
                    RouteDetailRepository_Factory.create(
                        provideAgentApiProvider,
                        providesErrorsProvider,
                        providesAppSharedPreferencesProvider,
                        provideRouteDaoProvider,
                        dashboardRepositoryProvider,
                        homeActivityRepositoryProvider,
                        providesMapsApiProvider,
                        provideOfflineCallDaoProvider,
                        offlineControlProvider,
                        provideUserDaoProvider,
                        providesResourceProvider,
                        uploadS3RepositoryProvider,
                        provideContextProvider)));
    // routeActiveRepositoryProvider is first assigned here. The cancel task/route dialog and
    // incident view models further down read it, so this statement must precede them. It also
    // needs cameraRepositoryProvider from the confirm view model line.
    this.activeRouteViewModelProvider =
        ActiveRouteViewModel_Factory.create(
            routeActiveRepositoryProvider =
                DoubleCheck.provider(
                    RouteActiveRepository_Factory.create(
                        provideAgentApiProvider,
                        providesErrorsProvider,
                        providesAppSharedPreferencesProvider,
                        provideUserDaoProvider,
                        dashboardRepositoryProvider,
                        cameraRepositoryProvider,
                        providesMapsApiProvider,
                        provideRouteDaoProvider,
                        provideOfflineCallDaoProvider,
                        offlineControlProvider,
                        providesResourceProvider,
                        uploadS3RepositoryProvider,
                        provideContextProvider)),
            newTaskRepositoryProvider,
            uploadControlProvider);
    this.routesFinishedViewModelProvider =
        RoutesFinishedViewModel_Factory.create(routesRepositoryProvider);
    this.routesCanceledViewModelProvider =
        RoutesCanceledViewModel_Factory.create(routesRepositoryProvider);
    // groupsRepositoryProvider is first assigned here and reused by the finished and canceled
    // group view models right after.
    this.groupsPendingViewModelProvider =
        GroupsPendingViewModel_Factory.create(
            groupsRepositoryProvider =
                DoubleCheck.provider(
                    GroupsRepository_Factory.create(
                        provideUserDaoProvider,
                        providesErrorsProvider,
                        providesAppSharedPreferencesProvider,
                        provideAgentApiProvider,
                        provideGroupDaoProvider)));
    this.groupsFinishedViewModelProvider = GroupsFinishedViewModel_Factory.create(groupsRepositoryProvider);
    this.groupsCanceledViewModelProvider = GroupsCanceledViewModel_Factory.create(groupsRepositoryProvider);
    this.dashboardGroupsViewModelProvider =
        DashboardGroupsViewModel_Factory.create(dashboardRepositoryProvider);
    // groupRepositoryProvider (singular) is a separate scoped binding from
    // groupsRepositoryProvider. It additionally takes homeActivity and the offline call DAO.
    this.groupDetailViewModelProvider =
        GroupDetailViewModel_Factory.create(
            groupRepositoryProvider =
                DoubleCheck.provider(
                    GroupRepository_Factory.create(
                        provideUserDaoProvider,
                        providesErrorsProvider,
                        providesAppSharedPreferencesProvider,
                        homeActivityRepositoryProvider,
                        provideAgentApiProvider,
                        provideGroupDaoProvider,
                        provideOfflineCallDaoProvider)));
    // This repository is unscoped, unlike most here, so each simple task view model gets a new
    // one. The pause repository and UploadControl passed alongside it are shared.
    this.simpleTaskViewModelProvider =
        SimpleTaskViewModel_Factory.create(
            simpleTaskRepositoryProvider =
                SimpleTaskRepository_Factory.create(
                    provideAgentApiProvider,
                    providesErrorsProvider,
                    providesAppSharedPreferencesProvider,
                    provideUserDaoProvider,
                    provideOfflineCallDaoProvider),
            taskPauseRepositoryProvider,
            uploadControlProvider);
    this.searchViewModelProvider =
        SearchViewModel_Factory.create(
            searchRepositoryProvider =
                DoubleCheck.provider(
                    SearchRepository_Factory.create(
                        provideUserDaoProvider,
                        providesErrorsProvider,
                        providesAppSharedPreferencesProvider,
                        provideAgentApiProvider,
                        provideRouteDaoProvider,
                        provideGroupDaoProvider,
                        providesResourceProvider)));
    // formRepositoryProvider is first assigned here, and the forms view model is its only consumer
    // in this method.
    this.formsViewModelProvider =
        FormsViewModel_Factory.create(
            formRepositoryProvider =
                DoubleCheck.provider(
                    FormRepository_Factory.create(
                        provideAgentApiProvider,
                        providesErrorsProvider,
                        providesAppSharedPreferencesProvider,
                        provideUserDaoProvider,
                        provideOfflineCallDaoProvider,
                        offlineControlProvider)),
            uploadS3RepositoryProvider,
            newTaskRepositoryProvider,
            assetsBottomModalSheetRepositoryProvider);
    this.privacyTermViewModelProvider = PrivacyTermViewModel_Factory.create(loginRepositoryProvider);
    // Unscoped, so a new repository is built for each view model. It depends on
    // routeActiveRepositoryProvider, which is why it comes after the active route binding.
    this.cancelTaskRouteDialogViewModelProvider =
        CancelTaskRouteDialogViewModel_Factory.create(
            cancelRouteTaskDialogRepositoryProvider =
                CancelRouteTaskDialogRepository_Factory.create(
                    provideAgentApiProvider,
                    providesErrorsProvider,
                    providesAppSharedPreferencesProvider,
                    provideUserDaoProvider,
                    dashboardRepositoryProvider,
                    provideOfflineCallDaoProvider,
                    routeActiveRepositoryProvider));
    // Reads routeActiveRepositoryProvider as well, and has to stay below its first assignment.
    this.incidentViewModelProvider = IncidentViewModel_Factory.create(routeActiveRepositoryProvider);
    // Unscoped, built for each view model with the same inputs as the cancel dialog repository. It
    // reuses the scoped taskDetailRepositoryProvider, so that binding must stay above.
    this.resetDialogViewModelProvider =
        ResetDialogViewModel_Factory.create(
            resetDialogRepositoryProvider =
                ResetDialogRepository_Factory.create(
                    provideAgentApiProvider,
                    providesErrorsProvider,
                    providesAppSharedPreferencesProvider,
                    provideUserDaoProvider,
                    dashboardRepositoryProvider,
                    provideOfflineCallDaoProvider,
                    taskDetailRepositoryProvider));
  }

}
