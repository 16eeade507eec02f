package smartservice.mx.fielderagent.di;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Map;

import javax.inject.Provider;
import smartservice.mx.fielderagent.api.AgentApi;
import smartservice.mx.fielderagent.api.LoginApi;
import smartservice.mx.fielderagent.api.MapsApi;
import smartservice.mx.fielderagent.api.NetworkInterceptor;
import smartservice.mx.fielderagent.api.SupportInterceptors;
import smartservice.mx.fielderagent.data.AgentInfoRepository;
import smartservice.mx.fielderagent.db.AgentDatabase;
import smartservice.mx.fielderagent.db.GroupDao;
import smartservice.mx.fielderagent.db.NotificationDao;
import smartservice.mx.fielderagent.db.OfflineCallDao;
import smartservice.mx.fielderagent.db.RouteDao;
import smartservice.mx.fielderagent.db.TaskDao;
import smartservice.mx.fielderagent.domain.GetUserInfoUseCase_Factory;
import smartservice.mx.fielderagent.domain.ObserveNotificationCountUseCase_Factory;
import smartservice.mx.fielderagent.domain.SeenNotificationUseCase_Factory;
import smartservice.mx.fielderagent.repository.AssetRepository;
import smartservice.mx.fielderagent.repository.AssetsBottomModalSheetRepository;
import smartservice.mx.fielderagent.repository.CalendarRepository;
import smartservice.mx.fielderagent.repository.CameraRepository;
import smartservice.mx.fielderagent.repository.CancelDialogRepository_Factory;
import smartservice.mx.fielderagent.repository.CancelRouteTaskDialogRepository_Factory;
import smartservice.mx.fielderagent.repository.DashboardRepository;
import smartservice.mx.fielderagent.repository.FormRepository;
import smartservice.mx.fielderagent.repository.GroupRepository;
import smartservice.mx.fielderagent.repository.GroupsRepository;
import smartservice.mx.fielderagent.repository.HomeActivityRepository;
import smartservice.mx.fielderagent.repository.InventoryRepository;
import smartservice.mx.fielderagent.repository.LoginRepository;
import smartservice.mx.fielderagent.repository.NewTaskRepository;
import smartservice.mx.fielderagent.repository.NotificationRepository;
import smartservice.mx.fielderagent.repository.OfflineControl;
import smartservice.mx.fielderagent.repository.ProfileRepository;
import smartservice.mx.fielderagent.repository.ResetDialogRepository_Factory;
import smartservice.mx.fielderagent.repository.RouteActiveRepository;
import smartservice.mx.fielderagent.repository.RouteDetailRepository;
import smartservice.mx.fielderagent.repository.RoutesRepository;
import smartservice.mx.fielderagent.repository.SearchRepository;
import smartservice.mx.fielderagent.repository.SimpleTaskRepository_Factory;
import smartservice.mx.fielderagent.repository.TaskActiveRepository;
import smartservice.mx.fielderagent.repository.TaskDetailRepository;
import smartservice.mx.fielderagent.repository.TaskPauseRepository;
import smartservice.mx.fielderagent.repository.TaskPicturesRepository;
import smartservice.mx.fielderagent.repository.TasksRepository;
import smartservice.mx.fielderagent.repository.UploadControl;
import smartservice.mx.fielderagent.repository.UploadS3Repository_Factory;
import smartservice.mx.fielderagent.service.FileUploadService;
import smartservice.mx.fielderagent.service.FirebaseHelper;
import smartservice.mx.fielderagent.service.ImageUploadService;
import smartservice.mx.fielderagent.service.LocationUpdateService;
import smartservice.mx.fielderagent.ui.MainActivity;
import smartservice.mx.fielderagent.ui.assetsManagement.AssetLogViewModel_Factory;
import smartservice.mx.fielderagent.ui.assetsManagement.AssetsManagementViewModel_Factory;
import smartservice.mx.fielderagent.ui.camera.CameraActivity;
import smartservice.mx.fielderagent.ui.camera.ConfirmViewModel_Factory;
import smartservice.mx.fielderagent.ui.camera.ScannerActivity;
import smartservice.mx.fielderagent.ui.home.ActiveRouteViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.ActiveTaskViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.AssetsBottomModalSheetViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.AttachmentBottomModalSheetViewModel;
import smartservice.mx.fielderagent.ui.home.AttachmentBottomModalSheetViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.CalendarViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.CancelGroupBottomModalSheetViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.CancelRouteBottomModalSheetViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.FormBottomModalSheetViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.FormsViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.GroupDetailViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.HomeActivity;
import smartservice.mx.fielderagent.ui.home.HomeViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.MainDashboardViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.NewBranchViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.NewClientViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.NewTaskAssignViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.NewTaskViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.NotificationViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.ProfileBottomModalSheetViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.ProfileViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.RouteDetailViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.SearchViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.SettingsViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.ShareFormsViewModel_Factory;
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
import smartservice.mx.fielderagent.ui.home.dialogs.SpinnerViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.groups.GroupsCanceledViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.groups.GroupsFinishedViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.groups.GroupsPendingViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.routes.RoutesCanceledViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.routes.RoutesFinishedViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.routes.RoutesPendingViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.task.TasksCanceledViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.task.TasksFinishedViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.task.TasksTodayViewModel_Factory;
import smartservice.mx.fielderagent.ui.inventory.InventoryLogViewModel_Factory;
import smartservice.mx.fielderagent.ui.inventory.InventoryViewModel_Factory;
import smartservice.mx.fielderagent.ui.login.LoginActivity;
import smartservice.mx.fielderagent.ui.login.LoginViewModel_Factory;
import smartservice.mx.fielderagent.ui.login.PrivacyTermViewModel_Factory;
import smartservice.mx.fielderagent.ui.login.RecoverPasswordViewModel_Factory;
import smartservice.mx.fielderagent.ui.login.TutorialViewModel_Factory;
import smartservice.mx.fielderagent.ui.taskPictures.TaskPicturesViewModel_Factory;
import smartservice.mx.fielderagent.util.AppSharedPreferences;
import smartservice.mx.fielderagent.util.Errors;
import smartservice.mx.fielderagent.util.RealTimeHelper;
import smartservice.mx.fielderagent.util.ResourceProvider;
import smartservice.mx.fielderagent.util.rolemanagement.RoleValidation;
import smartservice.mx.fielderagent.viewModel.ViewModelFactory;

/**
 * Dagger-generated implementation of AppComponent. Holds the provider fields and the
 * helper methods that return the activity and service injectors and the attachment
 * bottom sheet view model.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Fields typed as a concrete *_Factory class and fields typed Provider<...> are used the same
   * way through get(), because a Dagger Factory is itself a Provider. Changing a field's declared
   * type must keep it a Provider of the same bound type.
   */
  private ActiveRouteViewModel_Factory activeRouteViewModelProvider;
  private ActiveTaskViewModel_Factory activeTaskViewModelProvider;
  private Provider<AgentInfoRepository> agentInfoRepositoryProvider;
  private Provider<Application> applicationProvider;
  private AssetLogViewModel_Factory assetLogViewModelProvider;
  private Provider<AssetRepository> assetRepositoryProvider;
  private Provider<AssetsBottomModalSheetRepository> assetsBottomModalSheetRepositoryProvider;
  private AssetsBottomModalSheetViewModel_Factory assetsBottomModalSheetViewModelProvider;
  private AssetsManagementViewModel_Factory assetsManagementViewModelProvider;
  private AttachmentBottomModalSheetViewModel_Factory attachmentBottomModalSheetViewModelProvider;
  private Provider<CalendarRepository> calendarRepositoryProvider;
  private CalendarViewModel_Factory calendarViewModelProvider;
  private Provider<ActivityModule_ContributeCameraActivity.CameraActivitySubcomponent.Builder> cameraActivitySubcomponentBuilderProvider;
  private Provider<CameraRepository> cameraRepositoryProvider;
  private CancelDialogRepository_Factory cancelDialogRepositoryProvider;
  private CancelDialogViewModel_Factory cancelDialogViewModelProvider;
  private CancelGroupBottomModalSheetViewModel_Factory cancelGroupBottomModalSheetViewModelProvider;
  private CancelRouteBottomModalSheetViewModel_Factory cancelRouteBottomModalSheetViewModelProvider;
  private CancelRouteTaskDialogRepository_Factory cancelRouteTaskDialogRepositoryProvider;
  private CancelTaskRouteDialogViewModel_Factory cancelTaskRouteDialogViewModelProvider;
  private ConfirmViewModel_Factory confirmViewModelProvider;
  private DashboardGroupsViewModel_Factory dashboardGroupsViewModelProvider;
  private Provider<DashboardRepository> dashboardRepositoryProvider;
  private DashboardRoutesViewModel_Factory dashboardRoutesViewModelProvider;
  private DashboardTasksViewModel_Factory dashboardTasksViewModelProvider;
  private Provider<ServiceModule_ContributeFileUploadService$FielderAgent_projectRelease.FileUploadServiceSubcomponent.Builder> fileUploadServiceSubcomponentBuilderProvider;
  private Provider<ServiceModule_ContributeMyFirebaseHelper$FielderAgent_projectRelease.FirebaseHelperSubcomponent.Builder> firebaseHelperSubcomponentBuilderProvider;
  private FormBottomModalSheetViewModel_Factory formBottomModalSheetViewModelProvider;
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
  private InventoryLogViewModel_Factory inventoryLogViewModelProvider;
  private Provider<InventoryRepository> inventoryRepositoryProvider;
  private InventoryViewModel_Factory inventoryViewModelProvider;
  private Provider<ServiceModule_ContributeLocationUpdateService$FielderAgent_projectRelease.LocationUpdateServiceSubcomponent.Builder> locationUpdateServiceSubcomponentBuilderProvider;
  private Provider<ActivityModule_ContributeLoginActivity.LoginActivitySubcomponent.Builder> loginActivitySubcomponentBuilderProvider;
  private Provider<LoginRepository> loginRepositoryProvider;
  private LoginViewModel_Factory loginViewModelProvider;
  private Provider<ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;
  private MainDashboardViewModel_Factory mainDashboardViewModelProvider;
  /**
   * Keyed by the ViewModel class. A ViewModel class with no entry here has no provider to look up,
   * so every new ViewModel needs its own binding added to this map.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;
  private NewBranchViewModel_Factory newBranchViewModelProvider;
  private NewClientViewModel_Factory newClientViewModelProvider;
  private NewTaskAssignViewModel_Factory newTaskAssignViewModelProvider;
  private Provider<NewTaskRepository> newTaskRepositoryProvider;
  private NewTaskViewModel_Factory newTaskViewModelProvider;
  private Provider<NotificationRepository> notificationRepositoryProvider;
  private NotificationViewModel_Factory notificationViewModelProvider;
  private ObserveNotificationCountUseCase_Factory observeNotificationCountUseCaseProvider;
  private OffDutyViewModel_Factory offDutyViewModelProvider;
  private Provider<OfflineControl> offlineControlProvider;
  private PrivacyTermViewModel_Factory privacyTermViewModelProvider;
  private ProfileBottomModalSheetViewModel_Factory profileBottomModalSheetViewModelProvider;
  private Provider<ProfileRepository> profileRepositoryProvider;
  private ProfileViewModel_Factory profileViewModelProvider;
  private Provider<AgentApi> provideAgentApiProvider;
  private Provider<Context> provideContextProvider;
  private Provider<AgentDatabase> provideDbProvider;
  private Provider<GroupDao> provideGroupDaoProvider;
  private Provider<LoginApi> provideLoginApiProvider;
  private Provider<NotificationDao> provideNotificationDaoProvider;
  private Provider<OfflineCallDao> provideOfflineCallDaoProvider;
  private Provider<RouteDao> provideRouteDaoProvider;
  /**
   * This field supplies TaskDao, whatever its name suggests. Match it by its type, not by the
   * field name, when wiring a task-related dependency.
   */
  private Provider<TaskDao> provideUserDaoProvider;
  private Provider<AppSharedPreferences> providesAppSharedPreferencesProvider;
  private Provider<Errors> providesErrorsProvider;
  private Provider<SupportInterceptors> providesInterceptorProvider;
  private Provider<MapsApi> providesMapsApiProvider;
  private Provider<NetworkInterceptor> providesNetworkInterceptorProvider;
  private Provider<ResourceProvider> providesResourceProvider;
  private Provider<RoleValidation> providesRoleValidationProvider;
  private Provider<SharedPreferences> providesSharedPreferencesProvider;
  private Provider<RealTimeHelper> realTimeHelperProvider;
  private RecoverPasswordViewModel_Factory recoverPasswordViewModelProvider;
  private ResetDialogRepository_Factory resetDialogRepositoryProvider;
  private ResetDialogViewModel_Factory resetDialogViewModelProvider;
  private Provider<RouteActiveRepository> routeActiveRepositoryProvider;
  private Provider<RouteDetailRepository> routeDetailRepositoryProvider;
  private RouteDetailViewModel_Factory routeDetailViewModelProvider;
  private RoutesCanceledViewModel_Factory routesCanceledViewModelProvider;
  private RoutesFinishedViewModel_Factory routesFinishedViewModelProvider;
  private RoutesPendingViewModel_Factory routesPendingViewModelProvider;
  private Provider<RoutesRepository> routesRepositoryProvider;
  private Provider<ActivityModule_ContributeScannerActivity.ScannerActivitySubcomponent.Builder> scannerActivitySubcomponentBuilderProvider;
  private Provider<SearchRepository> searchRepositoryProvider;
  private SearchViewModel_Factory searchViewModelProvider;
  private SeenNotificationUseCase_Factory seenNotificationUseCaseProvider;
  private SettingsViewModel_Factory settingsViewModelProvider;
  private ShareFormsViewModel_Factory shareFormsViewModelProvider;
  private SimpleTaskRepository_Factory simpleTaskRepositoryProvider;
  private SimpleTaskViewModel_Factory simpleTaskViewModelProvider;
  private SpinnerViewModel_Factory spinnerViewModelProvider;
  private Provider<TaskActiveRepository> taskActiveRepositoryProvider;
  private Provider<TaskDetailRepository> taskDetailRepositoryProvider;
  private TaskDetailViewModel_Factory taskDetailViewModelProvider;
  private Provider<TaskPauseRepository> taskPauseRepositoryProvider;
  private Provider<TaskPicturesRepository> taskPicturesRepositoryProvider;
  private TaskPicturesViewModel_Factory taskPicturesViewModelProvider;
  private TasksCanceledViewModel_Factory tasksCanceledViewModelProvider;
  private TasksFinishedViewModel_Factory tasksFinishedViewModelProvider;
  private Provider<TasksRepository> tasksRepositoryProvider;
  private TasksTodayViewModel_Factory tasksTodayViewModelProvider;
  private TutorialViewModel_Factory tutorialViewModelProvider;
  private Provider<UploadControl> uploadControlProvider;
  private UploadS3Repository_Factory uploadS3RepositoryProvider;
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * The constructor is private, so builder() is the only way to get a component. Both setup steps
   * run on every construction before the instance is returned. The helper methods below read the
   * provider fields directly and assume these steps have set them.
   */
  private DaggerAppComponent(DaggerAppComponent.Builder builder) {
    initialize(builder);
    initialize2(builder);
  }

  /**
   * Returns the AppComponent.Builder interface type, so callers never depend on the concrete
   * builder class.
   */
  public static AppComponent.Builder builder() {
    return new DaggerAppComponent.Builder();
  }

  /**
   * Maps each injectable activity class to the builder provider of its subcomponent. An activity
   * class missing from this map cannot be injected through the dispatching injector below.
   */
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    // The raw (Provider) casts let each builder provider be stored under the invariant generic
    // value type Provider<AndroidInjector.Factory<? extends Activity>>. No check happens here. A
    // provider whose objects are not AndroidInjector factories fails only later, with a
    // ClassCastException when its value is used. ImmutableMap.of throws IllegalArgumentException
    // on a repeated key, so each activity class may appear once. It also accepts only a fixed
    // number of key-value pairs, so past its largest overload the entries must move to
    // ImmutableMap.builder(). Iteration follows the order written here.
    return ImmutableMap.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>of(LoginActivity.class, ((Provider) loginActivitySubcomponentBuilderProvider), HomeActivity.class, ((Provider) homeActivitySubcomponentBuilderProvider), MainActivity.class, ((Provider) mainActivitySubcomponentBuilderProvider), CameraActivity.class, ((Provider) cameraActivitySubcomponentBuilderProvider), ScannerActivity.class, ((Provider) scannerActivitySubcomponentBuilderProvider));
  }

  /**
   * Builds a new map and a new DispatchingAndroidInjector on every call, and keeps neither. For an
   * activity whose class is not a key, dagger.android's inject throws IllegalArgumentException
   * rather than leaving the activity uninjected.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
  }

  /**
   * Maps each injectable service class to the builder provider of its subcomponent. FirebaseHelper
   * is registered here as a Service, so it is injected through this map and not the activity map.
   */
  private Map<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>
      getMapOfClassOfAndProviderOfFactoryOf2() {
    // Uses the same raw-cast pattern as the activity map, with the same rules. A repeated key
    // throws at build time, and an entry whose provider does not yield an AndroidInjector factory
    // fails only when it is used. There are four entries, one per service class.
    return ImmutableMap.<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>of(FirebaseHelper.class, ((Provider) firebaseHelperSubcomponentBuilderProvider), LocationUpdateService.class, ((Provider) locationUpdateServiceSubcomponentBuilderProvider), ImageUploadService.class, ((Provider) imageUploadServiceSubcomponentBuilderProvider), FileUploadService.class, ((Provider) fileUploadServiceSubcomponentBuilderProvider));
  }

  /**
   * Also rebuilds its map and injector on every call. A service class that is not a key is
   * rejected by inject with an IllegalArgumentException.
   */
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf2());
  }

  /**
   * Creates a new AttachmentBottomModalSheetViewModel on each call, and this method caches
   * nothing. Each of the three repositories is fetched from its provider at call time. Whether two
   * view models share a repository instance depends on how that provider is bound. The arguments
   * are positional and must follow the constructor's parameter order: camera repository, home
   * activity repository, then upload control.
   */
  private AttachmentBottomModalSheetViewModel getAttachmentBottomModalSheetViewModel() {
    return new AttachmentBottomModalSheetViewModel(cameraRepositoryProvider.get(), homeActivityRepositoryProvider.get(), uploadControlProvider.get());
  }
}
