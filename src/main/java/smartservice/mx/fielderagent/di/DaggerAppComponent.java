package smartservice.mx.fielderagent.di;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;
import smartservice.mx.fielderagent.FielderAgentApp;
import smartservice.mx.fielderagent.FielderAgentApp_MembersInjector;
import smartservice.mx.fielderagent.api.AgentApi;
import smartservice.mx.fielderagent.api.LoginApi;
import smartservice.mx.fielderagent.api.MapsApi;
import smartservice.mx.fielderagent.api.NetworkInterceptor;
import smartservice.mx.fielderagent.api.SupportInterceptors;
import smartservice.mx.fielderagent.data.AgentInfoRepository;
import smartservice.mx.fielderagent.data.AgentInfoRepository_Factory;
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
import smartservice.mx.fielderagent.repository.ProfileRepository;
import smartservice.mx.fielderagent.repository.ProfileRepository_Factory;
import smartservice.mx.fielderagent.repository.ResetDialogRepository_Factory;
import smartservice.mx.fielderagent.repository.RouteActiveRepository;
import smartservice.mx.fielderagent.repository.RouteActiveRepository_Factory;
import smartservice.mx.fielderagent.repository.RouteDetailRepository;
import smartservice.mx.fielderagent.repository.RouteDetailRepository_Factory;
import smartservice.mx.fielderagent.repository.RoutesRepository;
import smartservice.mx.fielderagent.repository.RoutesRepository_Factory;
import smartservice.mx.fielderagent.repository.SearchRepository;
import smartservice.mx.fielderagent.repository.SearchRepository_Factory;
import smartservice.mx.fielderagent.repository.SimpleTaskRepository_Factory;
import smartservice.mx.fielderagent.repository.TaskActiveRepository;
import smartservice.mx.fielderagent.repository.TaskActiveRepository_Factory;
import smartservice.mx.fielderagent.repository.TaskDetailRepository;
import smartservice.mx.fielderagent.repository.TaskDetailRepository_Factory;
import smartservice.mx.fielderagent.repository.TaskPauseRepository;
import smartservice.mx.fielderagent.repository.TaskPauseRepository_Factory;
import smartservice.mx.fielderagent.repository.TaskPicturesRepository;
import smartservice.mx.fielderagent.repository.TaskPicturesRepository_Factory;
import smartservice.mx.fielderagent.repository.TasksRepository;
import smartservice.mx.fielderagent.repository.TasksRepository_Factory;
import smartservice.mx.fielderagent.repository.UploadControl;
import smartservice.mx.fielderagent.repository.UploadControl_Factory;
import smartservice.mx.fielderagent.repository.UploadS3Repository_Factory;
import smartservice.mx.fielderagent.service.FileUploadService;
import smartservice.mx.fielderagent.service.FileUploadService_MembersInjector;
import smartservice.mx.fielderagent.service.FirebaseHelper;
import smartservice.mx.fielderagent.service.FirebaseHelper_MembersInjector;
import smartservice.mx.fielderagent.service.ImageUploadService;
import smartservice.mx.fielderagent.service.ImageUploadService_MembersInjector;
import smartservice.mx.fielderagent.service.LocationUpdateService;
import smartservice.mx.fielderagent.service.LocationUpdateService_MembersInjector;
import smartservice.mx.fielderagent.ui.MainActivity;
import smartservice.mx.fielderagent.ui.MainActivity_MembersInjector;
import smartservice.mx.fielderagent.ui.assetsManagement.AssetLogFragment;
import smartservice.mx.fielderagent.ui.assetsManagement.AssetLogFragment_MembersInjector;
import smartservice.mx.fielderagent.ui.assetsManagement.AssetLogViewModel;
import smartservice.mx.fielderagent.ui.assetsManagement.AssetLogViewModel_Factory;
import smartservice.mx.fielderagent.ui.assetsManagement.AssetsManagementFragment;
import smartservice.mx.fielderagent.ui.assetsManagement.AssetsManagementFragment_MembersInjector;
import smartservice.mx.fielderagent.ui.assetsManagement.AssetsManagementViewModel;
import smartservice.mx.fielderagent.ui.assetsManagement.AssetsManagementViewModel_Factory;
import smartservice.mx.fielderagent.ui.camera.CameraActivity;
import smartservice.mx.fielderagent.ui.camera.CameraActivity_MembersInjector;
import smartservice.mx.fielderagent.ui.camera.ConfirmFragment;
import smartservice.mx.fielderagent.ui.camera.ConfirmFragment_MembersInjector;
import smartservice.mx.fielderagent.ui.camera.ConfirmViewModel;
import smartservice.mx.fielderagent.ui.camera.ConfirmViewModel_Factory;
import smartservice.mx.fielderagent.ui.camera.ScannerActivity;
import smartservice.mx.fielderagent.ui.camera.ScannerActivity_MembersInjector;
import smartservice.mx.fielderagent.ui.camera.ScannerFragment;
import smartservice.mx.fielderagent.ui.home.ActiveRouteFragment;
import smartservice.mx.fielderagent.ui.home.ActiveRouteFragment_MembersInjector;
import smartservice.mx.fielderagent.ui.home.ActiveRouteViewModel;
import smartservice.mx.fielderagent.ui.home.ActiveRouteViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.ActiveTaskFragment;
import smartservice.mx.fielderagent.ui.home.ActiveTaskFragment_MembersInjector;
import smartservice.mx.fielderagent.ui.home.ActiveTaskViewModel;
import smartservice.mx.fielderagent.ui.home.ActiveTaskViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.AssetsBottomModalSheet;
import smartservice.mx.fielderagent.ui.home.AssetsBottomModalSheetViewModel;
import smartservice.mx.fielderagent.ui.home.AssetsBottomModalSheetViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.AssetsBottomModalSheet_MembersInjector;
import smartservice.mx.fielderagent.ui.home.AttachmentBottomModalSheet;
import smartservice.mx.fielderagent.ui.home.AttachmentBottomModalSheetViewModel;
import smartservice.mx.fielderagent.ui.home.AttachmentBottomModalSheetViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.AttachmentBottomModalSheet_MembersInjector;
import smartservice.mx.fielderagent.ui.home.CalendarFragment;
import smartservice.mx.fielderagent.ui.home.CalendarFragment_MembersInjector;
import smartservice.mx.fielderagent.ui.home.CalendarViewModel;
import smartservice.mx.fielderagent.ui.home.CalendarViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.CancelGroupBottomModalSheet;
import smartservice.mx.fielderagent.ui.home.CancelGroupBottomModalSheetViewModel;
import smartservice.mx.fielderagent.ui.home.CancelGroupBottomModalSheetViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.CancelGroupBottomModalSheet_MembersInjector;
import smartservice.mx.fielderagent.ui.home.CancelRouteBottomModalSheet;
import smartservice.mx.fielderagent.ui.home.CancelRouteBottomModalSheetViewModel;
import smartservice.mx.fielderagent.ui.home.CancelRouteBottomModalSheetViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.CancelRouteBottomModalSheet_MembersInjector;
import smartservice.mx.fielderagent.ui.home.CongratulationFragment;
import smartservice.mx.fielderagent.ui.home.CongratulationFragment_MembersInjector;
import smartservice.mx.fielderagent.ui.home.FormBottomModalSheet;
import smartservice.mx.fielderagent.ui.home.FormBottomModalSheetViewModel;
import smartservice.mx.fielderagent.ui.home.FormBottomModalSheetViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.FormBottomModalSheet_MembersInjector;
import smartservice.mx.fielderagent.ui.home.FormsFragment;
import smartservice.mx.fielderagent.ui.home.FormsFragment_MembersInjector;
import smartservice.mx.fielderagent.ui.home.FormsViewModel;
import smartservice.mx.fielderagent.ui.home.FormsViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.GroupDetailFragment;
import smartservice.mx.fielderagent.ui.home.GroupDetailFragment_MembersInjector;
import smartservice.mx.fielderagent.ui.home.GroupDetailViewModel;
import smartservice.mx.fielderagent.ui.home.GroupDetailViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.HelpFragment;
import smartservice.mx.fielderagent.ui.home.HelpFragment_MembersInjector;
import smartservice.mx.fielderagent.ui.home.HelpViewModel;
import smartservice.mx.fielderagent.ui.home.HelpViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.HomeActivity;
import smartservice.mx.fielderagent.ui.home.HomeActivity_MembersInjector;
import smartservice.mx.fielderagent.ui.home.HomeViewModel;
import smartservice.mx.fielderagent.ui.home.HomeViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.MainDashboardFragment;
import smartservice.mx.fielderagent.ui.home.MainDashboardFragment_MembersInjector;
import smartservice.mx.fielderagent.ui.home.MainDashboardViewModel;
import smartservice.mx.fielderagent.ui.home.MainDashboardViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.NewBranchFragment;
import smartservice.mx.fielderagent.ui.home.NewBranchFragment_MembersInjector;
import smartservice.mx.fielderagent.ui.home.NewBranchViewModel;
import smartservice.mx.fielderagent.ui.home.NewBranchViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.NewClientFragment;
import smartservice.mx.fielderagent.ui.home.NewClientFragment_MembersInjector;
import smartservice.mx.fielderagent.ui.home.NewClientViewModel;
import smartservice.mx.fielderagent.ui.home.NewClientViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.NewTaskAssignFragment;
import smartservice.mx.fielderagent.ui.home.NewTaskAssignFragment_MembersInjector;
import smartservice.mx.fielderagent.ui.home.NewTaskAssignViewModel;
import smartservice.mx.fielderagent.ui.home.NewTaskAssignViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.NewTaskFragment;
import smartservice.mx.fielderagent.ui.home.NewTaskFragment_MembersInjector;
import smartservice.mx.fielderagent.ui.home.NewTaskViewModel;
import smartservice.mx.fielderagent.ui.home.NewTaskViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.NotificationFragment;
import smartservice.mx.fielderagent.ui.home.NotificationFragment_MembersInjector;
import smartservice.mx.fielderagent.ui.home.NotificationViewModel;
import smartservice.mx.fielderagent.ui.home.NotificationViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.ProfileBottomModalSheet;
import smartservice.mx.fielderagent.ui.home.ProfileBottomModalSheetViewModel;
import smartservice.mx.fielderagent.ui.home.ProfileBottomModalSheetViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.ProfileBottomModalSheet_MembersInjector;
import smartservice.mx.fielderagent.ui.home.ProfileFragment;
import smartservice.mx.fielderagent.ui.home.ProfileFragment_MembersInjector;
import smartservice.mx.fielderagent.ui.home.ProfileViewModel;
import smartservice.mx.fielderagent.ui.home.ProfileViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.RouteDetailFragment;
import smartservice.mx.fielderagent.ui.home.RouteDetailFragment_MembersInjector;
import smartservice.mx.fielderagent.ui.home.RouteDetailViewModel;
import smartservice.mx.fielderagent.ui.home.RouteDetailViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.SearchFragment;
import smartservice.mx.fielderagent.ui.home.SearchFragment_MembersInjector;
import smartservice.mx.fielderagent.ui.home.SearchViewModel;
import smartservice.mx.fielderagent.ui.home.SearchViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.SettingsFragment;
import smartservice.mx.fielderagent.ui.home.SettingsFragment_MembersInjector;
import smartservice.mx.fielderagent.ui.home.SettingsViewModel;
import smartservice.mx.fielderagent.ui.home.SettingsViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.ShareFormsFragment;
import smartservice.mx.fielderagent.ui.home.ShareFormsFragment_MembersInjector;
import smartservice.mx.fielderagent.ui.home.ShareFormsViewModel;
import smartservice.mx.fielderagent.ui.home.ShareFormsViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.SimpleTaskFragment;
import smartservice.mx.fielderagent.ui.home.SimpleTaskFragment_MembersInjector;
import smartservice.mx.fielderagent.ui.home.SimpleTaskViewModel;
import smartservice.mx.fielderagent.ui.home.SimpleTaskViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.TaskDetailFragment;
import smartservice.mx.fielderagent.ui.home.TaskDetailFragment_MembersInjector;
import smartservice.mx.fielderagent.ui.home.TaskDetailViewModel;
import smartservice.mx.fielderagent.ui.home.TaskDetailViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.dashboardPager.DashboardGroupsFragment;
import smartservice.mx.fielderagent.ui.home.dashboardPager.DashboardGroupsFragment_MembersInjector;
import smartservice.mx.fielderagent.ui.home.dashboardPager.DashboardGroupsViewModel;
import smartservice.mx.fielderagent.ui.home.dashboardPager.DashboardGroupsViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.dashboardPager.DashboardRoutesFragment;
import smartservice.mx.fielderagent.ui.home.dashboardPager.DashboardRoutesFragment_MembersInjector;
import smartservice.mx.fielderagent.ui.home.dashboardPager.DashboardRoutesViewModel;
import smartservice.mx.fielderagent.ui.home.dashboardPager.DashboardRoutesViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.dashboardPager.DashboardTasksFragment;
import smartservice.mx.fielderagent.ui.home.dashboardPager.DashboardTasksFragment_MembersInjector;
import smartservice.mx.fielderagent.ui.home.dashboardPager.DashboardTasksViewModel;
import smartservice.mx.fielderagent.ui.home.dashboardPager.DashboardTasksViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.dialogs.CancelDialog;
import smartservice.mx.fielderagent.ui.home.dialogs.CancelDialogViewModel;
import smartservice.mx.fielderagent.ui.home.dialogs.CancelDialogViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.dialogs.CancelDialog_MembersInjector;
import smartservice.mx.fielderagent.ui.home.dialogs.CancelTaskRouteDialog;
import smartservice.mx.fielderagent.ui.home.dialogs.CancelTaskRouteDialogViewModel;
import smartservice.mx.fielderagent.ui.home.dialogs.CancelTaskRouteDialogViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.dialogs.CancelTaskRouteDialog_MembersInjector;
import smartservice.mx.fielderagent.ui.home.dialogs.EmergencyModalSheet;
import smartservice.mx.fielderagent.ui.home.dialogs.EmergencyModalSheet_MembersInjector;
import smartservice.mx.fielderagent.ui.home.dialogs.IncidentViewModel;
import smartservice.mx.fielderagent.ui.home.dialogs.IncidentViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.dialogs.OffDutyDialog;
import smartservice.mx.fielderagent.ui.home.dialogs.OffDutyDialog_MembersInjector;
import smartservice.mx.fielderagent.ui.home.dialogs.OffDutyViewModel;
import smartservice.mx.fielderagent.ui.home.dialogs.OffDutyViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.dialogs.ResetDialog;
import smartservice.mx.fielderagent.ui.home.dialogs.ResetDialogViewModel;
import smartservice.mx.fielderagent.ui.home.dialogs.ResetDialogViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.dialogs.ResetDialog_MembersInjector;
import smartservice.mx.fielderagent.ui.home.dialogs.SpinnerDialog;
import smartservice.mx.fielderagent.ui.home.dialogs.SpinnerDialog_MembersInjector;
import smartservice.mx.fielderagent.ui.home.dialogs.SpinnerViewModel;
import smartservice.mx.fielderagent.ui.home.dialogs.SpinnerViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.groups.GroupsCanceledFragment;
import smartservice.mx.fielderagent.ui.home.groups.GroupsCanceledFragment_MembersInjector;
import smartservice.mx.fielderagent.ui.home.groups.GroupsCanceledViewModel;
import smartservice.mx.fielderagent.ui.home.groups.GroupsCanceledViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.groups.GroupsFinishedFragment;
import smartservice.mx.fielderagent.ui.home.groups.GroupsFinishedFragment_MembersInjector;
import smartservice.mx.fielderagent.ui.home.groups.GroupsFinishedViewModel;
import smartservice.mx.fielderagent.ui.home.groups.GroupsFinishedViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.groups.GroupsFragment;
import smartservice.mx.fielderagent.ui.home.groups.GroupsFragment_MembersInjector;
import smartservice.mx.fielderagent.ui.home.groups.GroupsPendingFragment;
import smartservice.mx.fielderagent.ui.home.groups.GroupsPendingFragment_MembersInjector;
import smartservice.mx.fielderagent.ui.home.groups.GroupsPendingViewModel;
import smartservice.mx.fielderagent.ui.home.groups.GroupsPendingViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.routes.RouteCanceledFragment;
import smartservice.mx.fielderagent.ui.home.routes.RouteCanceledFragment_MembersInjector;
import smartservice.mx.fielderagent.ui.home.routes.RoutesCanceledViewModel;
import smartservice.mx.fielderagent.ui.home.routes.RoutesCanceledViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.routes.RoutesFinishedFragment;
import smartservice.mx.fielderagent.ui.home.routes.RoutesFinishedFragment_MembersInjector;
import smartservice.mx.fielderagent.ui.home.routes.RoutesFinishedViewModel;
import smartservice.mx.fielderagent.ui.home.routes.RoutesFinishedViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.routes.RoutesFragment;
import smartservice.mx.fielderagent.ui.home.routes.RoutesFragment_MembersInjector;
import smartservice.mx.fielderagent.ui.home.routes.RoutesPendingFragment;
import smartservice.mx.fielderagent.ui.home.routes.RoutesPendingFragment_MembersInjector;
import smartservice.mx.fielderagent.ui.home.routes.RoutesPendingViewModel;
import smartservice.mx.fielderagent.ui.home.routes.RoutesPendingViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.task.TasksCanceledFragment;
import smartservice.mx.fielderagent.ui.home.task.TasksCanceledFragment_MembersInjector;
import smartservice.mx.fielderagent.ui.home.task.TasksCanceledViewModel;
import smartservice.mx.fielderagent.ui.home.task.TasksCanceledViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.task.TasksFinishedFragment;
import smartservice.mx.fielderagent.ui.home.task.TasksFinishedFragment_MembersInjector;
import smartservice.mx.fielderagent.ui.home.task.TasksFinishedViewModel;
import smartservice.mx.fielderagent.ui.home.task.TasksFinishedViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.task.TasksTodayFragment;
import smartservice.mx.fielderagent.ui.home.task.TasksTodayFragment_MembersInjector;
import smartservice.mx.fielderagent.ui.home.task.TasksTodayViewModel;
import smartservice.mx.fielderagent.ui.home.task.TasksTodayViewModel_Factory;
import smartservice.mx.fielderagent.ui.inventory.InventoryFragment;
import smartservice.mx.fielderagent.ui.inventory.InventoryFragment_MembersInjector;
import smartservice.mx.fielderagent.ui.inventory.InventoryLogFragment;
import smartservice.mx.fielderagent.ui.inventory.InventoryLogFragment_MembersInjector;
import smartservice.mx.fielderagent.ui.inventory.InventoryLogViewModel;
import smartservice.mx.fielderagent.ui.inventory.InventoryLogViewModel_Factory;
import smartservice.mx.fielderagent.ui.inventory.InventoryViewModel;
import smartservice.mx.fielderagent.ui.inventory.InventoryViewModel_Factory;
import smartservice.mx.fielderagent.ui.login.LoginActivity;
import smartservice.mx.fielderagent.ui.login.LoginActivity_MembersInjector;
import smartservice.mx.fielderagent.ui.login.LoginFragment;
import smartservice.mx.fielderagent.ui.login.LoginFragment_MembersInjector;
import smartservice.mx.fielderagent.ui.login.LoginViewModel;
import smartservice.mx.fielderagent.ui.login.LoginViewModel_Factory;
import smartservice.mx.fielderagent.ui.login.PrivacyTermFragment;
import smartservice.mx.fielderagent.ui.login.PrivacyTermFragment_MembersInjector;
import smartservice.mx.fielderagent.ui.login.PrivacyTermViewModel;
import smartservice.mx.fielderagent.ui.login.PrivacyTermViewModel_Factory;
import smartservice.mx.fielderagent.ui.login.RecoverPasswordFragment;
import smartservice.mx.fielderagent.ui.login.RecoverPasswordFragment_MembersInjector;
import smartservice.mx.fielderagent.ui.login.RecoverPasswordViewModel;
import smartservice.mx.fielderagent.ui.login.RecoverPasswordViewModel_Factory;
import smartservice.mx.fielderagent.ui.login.TutorialFragment;
import smartservice.mx.fielderagent.ui.login.TutorialFragment_MembersInjector;
import smartservice.mx.fielderagent.ui.login.TutorialViewModel;
import smartservice.mx.fielderagent.ui.login.TutorialViewModel_Factory;
import smartservice.mx.fielderagent.ui.taskPictures.TaskPicturesFragment;
import smartservice.mx.fielderagent.ui.taskPictures.TaskPicturesFragment_MembersInjector;
import smartservice.mx.fielderagent.ui.taskPictures.TaskPicturesViewModel;
import smartservice.mx.fielderagent.ui.taskPictures.TaskPicturesViewModel_Factory;
import smartservice.mx.fielderagent.util.AppSharedPreferences;
import smartservice.mx.fielderagent.util.Errors;
import smartservice.mx.fielderagent.util.RealTimeHelper;
import smartservice.mx.fielderagent.util.RealTimeHelper_Factory;
import smartservice.mx.fielderagent.util.ResourceProvider;
import smartservice.mx.fielderagent.util.rolemanagement.RoleValidation;
import smartservice.mx.fielderagent.viewModel.ViewModelFactory;
import smartservice.mx.fielderagent.viewModel.ViewModelFactory_Factory;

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

  /**
   * Provider-typed repository fields here are wrapped in DoubleCheck in initialize. Each one
   * therefore hands out a single shared instance for the life of this component.
   */
  private Provider<AgentInfoRepository> agentInfoRepositoryProvider;
  private Provider<Application> applicationProvider;
  private AssetLogViewModel_Factory assetLogViewModelProvider;
  /**
   * These providers are shared by every subcomponent in this class. The nested classes are inner
   * classes and read these fields through the enclosing instance when inject runs. All of them
   * must be assigned before the first inject call, or get() is called on a null field.
   */
  private Provider<AssetRepository> assetRepositoryProvider;
  /**
   * Only the Inventory and Forms fragments use the repository providers. The shared preferences,
   * role validation and view model factory providers are spread across most fragments.
   */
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
  /**
   * Each injection calls get() on these providers when it runs, not when its subcomponent is
   * built. A fragment therefore receives whatever the provider returns at that moment.
   */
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

  /**
   * Read only by the task detail injection.
   */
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
  /**
   * Root providers. Each injection method below calls get() at the moment it injects, so a member
   * receives whatever its binding yields at that time. Whether that is a shared or a fresh object
   * depends on how each binding is declared, not on this class.
   */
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

  /**
   * Only NewTaskFragment, NotificationFragment, ProfileFragment, RouteDetailFragment and
   * RoutesFragment receive this provider.
   */
  private Provider<AppSharedPreferences> providesAppSharedPreferencesProvider;
  private Provider<Errors> providesErrorsProvider;
  private Provider<SupportInterceptors> providesInterceptorProvider;
  private Provider<MapsApi> providesMapsApiProvider;
  private Provider<NetworkInterceptor> providesNetworkInterceptorProvider;
  private Provider<ResourceProvider> providesResourceProvider;

  /**
   * Only NewTaskFragment and RouteDetailFragment receive this one.
   */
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
  /**
   * Each inject call below asks these providers again rather than keeping a value. Whether two
   * fragments share one instance therefore depends on how each provider is bound, not on this
   * class.
   */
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

  /**
   * Wires the providers in dependency order. Each create call stores the provider references it is
   * given at that moment, so a provider must be assigned before any factory that takes it. Fields
   * read here but not assigned here, such as routeActiveRepositoryProvider,
   * newTaskRepositoryProvider, provideAgentApiProvider and taskActiveRepositoryProvider, must
   * already be set when this method runs. Moving a line above the assignment it depends on would
   * hand that factory the field's earlier value.
   */
  private void initialize2(final Builder builder) {
    // The cancel-route sheet is the only factory here that takes both the active-route and the
    // route-detail repositories. Both fields must be set before this call.
    this.cancelRouteBottomModalSheetViewModelProvider = CancelRouteBottomModalSheetViewModel_Factory.create(routeActiveRepositoryProvider, routeDetailRepositoryProvider);
    this.cancelGroupBottomModalSheetViewModelProvider = CancelGroupBottomModalSheetViewModel_Factory.create(groupRepositoryProvider);
    this.formBottomModalSheetViewModelProvider = FormBottomModalSheetViewModel_Factory.create(formRepositoryProvider);
    this.newTaskAssignViewModelProvider = NewTaskAssignViewModel_Factory.create(newTaskRepositoryProvider);
    // The new-task, new-client and new-branch view models take the same three providers in the
    // same order. A change to one constructor's parameters has to be matched in its own create
    // call only.
    this.newTaskViewModelProvider = NewTaskViewModel_Factory.create(newTaskRepositoryProvider, providesAppSharedPreferencesProvider, providesResourceProvider);
    this.newClientViewModelProvider = NewClientViewModel_Factory.create(newTaskRepositoryProvider, providesAppSharedPreferencesProvider, providesResourceProvider);
    this.newBranchViewModelProvider = NewBranchViewModel_Factory.create(newTaskRepositoryProvider, providesAppSharedPreferencesProvider, providesResourceProvider);
    this.shareFormsViewModelProvider = ShareFormsViewModel_Factory.create(formRepositoryProvider);
    // spinnerViewModelProvider is built here, ahead of the map, which registers it under
    // SpinnerViewModel.class.
    this.spinnerViewModelProvider = SpinnerViewModel_Factory.create(newTaskRepositoryProvider);
    this.assetLogViewModelProvider = AssetLogViewModel_Factory.create(assetRepositoryProvider);
    this.inventoryLogViewModelProvider = InventoryLogViewModel_Factory.create(inventoryRepositoryProvider);
    // The repository is wrapped in DoubleCheck, so the component creates it at most once and
    // reuses that one instance across threads. TaskPicturesViewModel_Factory, the next line, is
    // not wrapped, so each request for that view model builds a new one around the same shared
    // repository. This line has to run before the view-model factory that takes
    // taskPicturesRepositoryProvider.
    this.taskPicturesRepositoryProvider = DoubleCheck.provider(TaskPicturesRepository_Factory.create(provideAgentApiProvider, providesAppSharedPreferencesProvider, providesErrorsProvider, provideUserDaoProvider, provideOfflineCallDaoProvider));
    this.taskPicturesViewModelProvider = TaskPicturesViewModel_Factory.create(taskPicturesRepositoryProvider);
    // The map is built from whatever each view-model factory field holds at this moment, because
    // Java passes a field's current value. Every factory put here must therefore be assigned above
    // this line, or before this method runs for fields such as loginViewModelProvider. Any factory
    // assigned afterwards would never be seen by the map. The 54 passed to builder matches the 54
    // put calls in this chain, so keep the count and the entries in step when adding or removing a
    // ViewModel. Each raw (Provider) cast is needed because Java generics are invariant: a factory
    // typed as Provider<LoginViewModel> is not a Provider<ViewModel>, and the cast lets it sit in
    // a map whose values are Provider<ViewModel>. HelpViewModel_Factory.create() takes no
    // arguments, so it is created inline and has no field.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(54).put(LoginViewModel.class, (Provider) loginViewModelProvider).put(RecoverPasswordViewModel.class, (Provider) recoverPasswordViewModelProvider).put(InventoryViewModel.class, (Provider) inventoryViewModelProvider).put(TutorialViewModel.class, (Provider) tutorialViewModelProvider).put(ProfileViewModel.class, (Provider) profileViewModelProvider).put(AssetsManagementViewModel.class, (Provider) assetsManagementViewModelProvider).put(CalendarViewModel.class, (Provider) calendarViewModelProvider).put(SettingsViewModel.class, (Provider) settingsViewModelProvider).put(HelpViewModel.class, (Provider) HelpViewModel_Factory.create()).put(NotificationViewModel.class, (Provider) notificationViewModelProvider).put(HomeViewModel.class, (Provider) homeViewModelProvider).put(MainDashboardViewModel.class, (Provider) mainDashboardViewModelProvider).put(DashboardTasksViewModel.class, (Provider) dashboardTasksViewModelProvider).put(DashboardRoutesViewModel.class, (Provider) dashboardRoutesViewModelProvider).put(OffDutyViewModel.class, (Provider) offDutyViewModelProvider).put(TaskDetailViewModel.class, (Provider) taskDetailViewModelProvider).put(ActiveTaskViewModel.class, (Provider) activeTaskViewModelProvider).put(CancelDialogViewModel.class, (Provider) cancelDialogViewModelProvider).put(ConfirmViewModel.class, (Provider) confirmViewModelProvider).put(AttachmentBottomModalSheetViewModel.class, (Provider) attachmentBottomModalSheetViewModelProvider).put(ProfileBottomModalSheetViewModel.class, (Provider) profileBottomModalSheetViewModelProvider).put(AssetsBottomModalSheetViewModel.class, (Provider) assetsBottomModalSheetViewModelProvider).put(TasksTodayViewModel.class, (Provider) tasksTodayViewModelProvider).put(TasksFinishedViewModel.class, (Provider) tasksFinishedViewModelProvider).put(TasksCanceledViewModel.class, (Provider) tasksCanceledViewModelProvider).put(RoutesPendingViewModel.class, (Provider) routesPendingViewModelProvider).put(RouteDetailViewModel.class, (Provider) routeDetailViewModelProvider).put(ActiveRouteViewModel.class, (Provider) activeRouteViewModelProvider).put(RoutesFinishedViewModel.class, (Provider) routesFinishedViewModelProvider).put(RoutesCanceledViewModel.class, (Provider) routesCanceledViewModelProvider).put(GroupsPendingViewModel.class, (Provider) groupsPendingViewModelProvider).put(GroupsFinishedViewModel.class, (Provider) groupsFinishedViewModelProvider).put(GroupsCanceledViewModel.class, (Provider) groupsCanceledViewModelProvider).put(DashboardGroupsViewModel.class, (Provider) dashboardGroupsViewModelProvider).put(GroupDetailViewModel.class, (Provider) groupDetailViewModelProvider).put(SimpleTaskViewModel.class, (Provider) simpleTaskViewModelProvider).put(SearchViewModel.class, (Provider) searchViewModelProvider).put(FormsViewModel.class, (Provider) formsViewModelProvider).put(PrivacyTermViewModel.class, (Provider) privacyTermViewModelProvider).put(CancelTaskRouteDialogViewModel.class, (Provider) cancelTaskRouteDialogViewModelProvider).put(IncidentViewModel.class, (Provider) incidentViewModelProvider).put(ResetDialogViewModel.class, (Provider) resetDialogViewModelProvider).put(CancelRouteBottomModalSheetViewModel.class, (Provider) cancelRouteBottomModalSheetViewModelProvider).put(CancelGroupBottomModalSheetViewModel.class, (Provider) cancelGroupBottomModalSheetViewModelProvider).put(FormBottomModalSheetViewModel.class, (Provider) formBottomModalSheetViewModelProvider).put(NewTaskAssignViewModel.class, (Provider) newTaskAssignViewModelProvider).put(NewTaskViewModel.class, (Provider) newTaskViewModelProvider).put(NewClientViewModel.class, (Provider) newClientViewModelProvider).put(NewBranchViewModel.class, (Provider) newBranchViewModelProvider).put(ShareFormsViewModel.class, (Provider) shareFormsViewModelProvider).put(SpinnerViewModel.class, (Provider) spinnerViewModelProvider).put(AssetLogViewModel.class, (Provider) assetLogViewModelProvider).put(InventoryLogViewModel.class, (Provider) inventoryLogViewModelProvider).put(TaskPicturesViewModel.class, (Provider) taskPicturesViewModelProvider).build();
    // This comes after the map because the factory captures the map provider as it stands now.
    // DoubleCheck keeps one factory instance for the whole component. A ViewModel is only
    // obtainable through this factory if its class was put in the map above.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    // Built from builder.appModule, so the builder must carry that module when the component is
    // constructed. DoubleCheck makes the component reuse a single RoleValidation instance.
    this.providesRoleValidationProvider = DoubleCheck.provider(AppModule_ProvidesRoleValidationFactory.create(builder.appModule));
    // Also cached once per component by DoubleCheck. It reads taskActiveRepositoryProvider along
    // with the route, group and task DAO providers, so all of them must be assigned before this
    // line. No entry in the map above uses this provider, so its position after the map does not
    // affect any ViewModel built through the factory.
    this.realTimeHelperProvider = DoubleCheck.provider(RealTimeHelper_Factory.create(provideAgentApiProvider, providesAppSharedPreferencesProvider, provideUserDaoProvider, provideRouteDaoProvider, provideGroupDaoProvider, taskActiveRepositoryProvider));
  }

  /**
   * Entry point from the component interface; it only fills the application's injector fields and
   * returns nothing.
   */
  @Override
  public void inject(FielderAgentApp fielderAgentApp) {
    injectFielderAgentApp(fielderAgentApp);
  }

  /**
   * Sets both dispatching injectors on the application object in place. The two assignments do not
   * depend on each other, so their order carries no meaning. The instance is returned unchanged
   * for chaining; inject ignores the result.
   */
  private FielderAgentApp injectFielderAgentApp(FielderAgentApp instance) {
    // The activity-level injector goes into the application. Fragment injection here is reached
    // through activity subcomponents such as the one below, not through the application itself.
    FielderAgentApp_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfActivity());
    // Services get their own dispatching injector, separate from activities. A service type
    // registered only in the activity map would not be found here.
    FielderAgentApp_MembersInjector.injectDispatchingServiceInjector(instance, getDispatchingAndroidInjectorOfService());
    return instance;
  }

  /**
   * Subcomponent for the scanner activity that owns one builder provider per fragment, dialog and
   * bottom sheet type listed in the map below. Fragments, dialogs and modal sheets all share this
   * one map, so each needs a distinct class to be told apart.
   */
  private final class ScannerActivitySubcomponentImpl implements ActivityModule_ContributeScannerActivity.ScannerActivitySubcomponent {
    /**
     * Fields are declared in alphabetical order, but the map below inserts them in a different
     * order. ImmutableMap keeps insertion order, so iteration follows the put chain, not these
     * declarations. Lookup by class does not depend on either order.
     */
    private Provider<FragmentModule_ContributeActiveRouteFragment.ActiveRouteFragmentSubcomponent.Builder> activeRouteFragmentSubcomponentBuilderProvider;

    /**
     * The module is named ContributeActive yet holds the ActiveTaskFragment subcomponent. Its map
     * key is ActiveTaskFragment.
     */
    private Provider<FragmentModule_ContributeActive.ActiveTaskFragmentSubcomponent.Builder> activeTaskFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeAssetLogFragment.AssetLogFragmentSubcomponent.Builder> assetLogFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeAssetsBottomModalSheet.AssetsBottomModalSheetSubcomponent.Builder> assetsBottomModalSheetSubcomponentBuilderProvider;
    /**
     * These fields hold providers of builders rather than builders, so no builder is allocated
     * until something calls get(). They are not final and start out null; they become usable only
     * after initialize has run.
     */
    private Provider<FragmentModule_ContributeAssetsManagementFragment.AssetsManagementFragmentSubcomponent.Builder> assetsManagementFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeAttachmentBottomModalSheet.AttachmentBottomModalSheetSubcomponent.Builder> attachmentBottomModalSheetSubcomponentBuilderProvider;

    /**
     * Each provider yields a builder, not a finished subcomponent. Whoever calls get() has to
     * complete and build it to obtain the subcomponent.
     */
    private Provider<FragmentModule_ContributeCalendarFragment.CalendarFragmentSubcomponent.Builder> calendarFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeCancelDialog.CancelDialogSubcomponent.Builder> cancelDialogSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeCancelGroupBottomModalSheet.CancelGroupBottomModalSheetSubcomponent.Builder> cancelGroupBottomModalSheetSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeCancelRouteBottomModalSheet.CancelRouteBottomModalSheetSubcomponent.Builder> cancelRouteBottomModalSheetSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeCancelTaskRouteDialog.CancelTaskRouteDialogSubcomponent.Builder> cancelTaskRouteDialogSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeConfirmFragment.ConfirmFragmentSubcomponent.Builder> confirmFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeCongratulationFragment.CongratulationFragmentSubcomponent.Builder> congratulationFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeDashboardGroupsFragment.DashboardGroupsFragmentSubcomponent.Builder> dashboardGroupsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeDashboardRoutesFragment.DashboardRoutesFragmentSubcomponent.Builder> dashboardRoutesFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeDashboardTasksFragment.DashboardTasksFragmentSubcomponent.Builder> dashboardTasksFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeEmergencyModalSheet.EmergencyModalSheetSubcomponent.Builder> emergencyModalSheetSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeFormBottomModalSheet.FormBottomModalSheetSubcomponent.Builder> formBottomModalSheetSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeFormsFragment.FormsFragmentSubcomponent.Builder> formsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeGroupDetailFragment.GroupDetailFragmentSubcomponent.Builder> groupDetailFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeGroupsCanceledFragment.GroupsCanceledFragmentSubcomponent.Builder> groupsCanceledFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeGroupsFinishedFragment.GroupsFinishedFragmentSubcomponent.Builder> groupsFinishedFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeGroupsFragment.GroupsFragmentSubcomponent.Builder> groupsFragmentSubcomponentBuilderProvider;

    /**
     * The module name says GroupsToday while the subcomponent and the map key are
     * GroupsPendingFragment. Lookup uses only the key class, so the module name does not affect
     * which fragment is served.
     */
    private Provider<FragmentModule_ContributeGroupsTodayFragment.GroupsPendingFragmentSubcomponent.Builder> groupsPendingFragmentSubcomponentBuilderProvider;

    /**
     * The module name says HelpBottomModalSheet, but the entry is keyed by HelpFragment. A
     * fragment named for the module would not match this entry.
     */
    private Provider<FragmentModule_ContributeHelpBottomModalSheet.HelpFragmentSubcomponent.Builder> helpFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeInventoryFragment.InventoryFragmentSubcomponent.Builder> inventoryFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeInventoryLogFragment.InventoryLogFragmentSubcomponent.Builder> inventoryLogFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder> loginFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeMainDashboardFragment.MainDashboardFragmentSubcomponent.Builder> mainDashboardFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeNewBranchFragment.NewBranchFragmentSubcomponent.Builder> newBranchFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeNewClientFragment.NewClientFragmentSubcomponent.Builder> newClientFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeNewTaskAssignFragment.NewTaskAssignFragmentSubcomponent.Builder> newTaskAssignFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeNewTaskFragment.NewTaskFragmentSubcomponent.Builder> newTaskFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeNotificationFragment.NotificationFragmentSubcomponent.Builder> notificationFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeOffDutyDialog.OffDutyDialogSubcomponent.Builder> offDutyDialogSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributePrivacyTermFragment.PrivacyTermFragmentSubcomponent.Builder> privacyTermFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeProfileBottomModalSheet.ProfileBottomModalSheetSubcomponent.Builder> profileBottomModalSheetSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Builder> profileFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeRecoverPasswordFragment.RecoverPasswordFragmentSubcomponent.Builder> recoverPasswordFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeResetDialog.ResetDialogSubcomponent.Builder> resetDialogSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeRouteCanceledFragment.RouteCanceledFragmentSubcomponent.Builder> routeCanceledFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeRouteDetailFragment.RouteDetailFragmentSubcomponent.Builder> routeDetailFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeRoutesFinishedFragment.RoutesFinishedFragmentSubcomponent.Builder> routesFinishedFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeRoutesFragment.RoutesFragmentSubcomponent.Builder> routesFragmentSubcomponentBuilderProvider;

    /**
     * The module name says RoutesToday while the map key is RoutesPendingFragment. Lookup goes by
     * the key, as with the groups entry.
     */
    private Provider<FragmentModule_ContributeRoutesTodayFragment.RoutesPendingFragmentSubcomponent.Builder> routesPendingFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeScannerFragment.ScannerFragmentSubcomponent.Builder> scannerFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeSearchFragment.SearchFragmentSubcomponent.Builder> searchFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Builder> settingsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeShareFormsFragment.ShareFormsFragmentSubcomponent.Builder> shareFormsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeSimpleTaskFragment.SimpleTaskFragmentSubcomponent.Builder> simpleTaskFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeSpinnerDialog.SpinnerDialogSubcomponent.Builder> spinnerDialogSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeTaskDetailFragment.TaskDetailFragmentSubcomponent.Builder> taskDetailFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeTaskPicturesFragment.TaskPicturesFragmentSubcomponent.Builder> taskPicturesFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeTasksCanceledFragment.TasksCanceledFragmentSubcomponent.Builder> tasksCanceledFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeTasksFinishedFragment.TasksFinishedFragmentSubcomponent.Builder> tasksFinishedFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeTasksTodayFragment.TasksTodayFragmentSubcomponent.Builder> tasksTodayFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeTutorialFragment.TutorialFragmentSubcomponent.Builder> tutorialFragmentSubcomponentBuilderProvider;

    /**
     * Construction goes only through the builder. All provider fields are set in
     * initialize(builder), so the map method must not run before the constructor finishes.
     */
    private ScannerActivitySubcomponentImpl(ScannerActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Each field is a Provider of one specific subcomponent Builder, while the map value type is
     * Provider<AndroidInjector.Factory<? extends Fragment>>. Java generics are invariant, so each
     * value goes through a raw Provider cast, and that cast is unchecked. Pairing a fragment class
     * with the builder provider of a different fragment still compiles. The mismatch only shows up
     * at run time, when that entry is used.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      // Guava's ImmutableMap builder throws NullPointerException when a key or value is null, so
      // every provider field read here must already be assigned when this runs. If the same
      // fragment class is put twice, build() throws IllegalArgumentException. Each new fragment
      // needs its field, its put and a matching raise of the expected size. Today there are 57
      // fields and 57 puts. The size is only a sizing hint, so a wrong count costs extra
      // allocation but does not fail. Keys are exact Class objects: a subclass of a listed
      // fragment is not covered by its parent's entry and needs its own put.
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(57).put(LoginFragment.class, (Provider) loginFragmentSubcomponentBuilderProvider).put(ProfileFragment.class, (Provider) profileFragmentSubcomponentBuilderProvider).put(RecoverPasswordFragment.class, (Provider) recoverPasswordFragmentSubcomponentBuilderProvider).put(TutorialFragment.class, (Provider) tutorialFragmentSubcomponentBuilderProvider).put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentBuilderProvider).put(AssetsManagementFragment.class, (Provider) assetsManagementFragmentSubcomponentBuilderProvider).put(NotificationFragment.class, (Provider) notificationFragmentSubcomponentBuilderProvider).put(CalendarFragment.class, (Provider) calendarFragmentSubcomponentBuilderProvider).put(MainDashboardFragment.class, (Provider) mainDashboardFragmentSubcomponentBuilderProvider).put(DashboardRoutesFragment.class, (Provider) dashboardRoutesFragmentSubcomponentBuilderProvider).put(DashboardTasksFragment.class, (Provider) dashboardTasksFragmentSubcomponentBuilderProvider).put(OffDutyDialog.class, (Provider) offDutyDialogSubcomponentBuilderProvider).put(TaskDetailFragment.class, (Provider) taskDetailFragmentSubcomponentBuilderProvider).put(ActiveTaskFragment.class, (Provider) activeTaskFragmentSubcomponentBuilderProvider).put(InventoryFragment.class, (Provider) inventoryFragmentSubcomponentBuilderProvider).put(CancelDialog.class, (Provider) cancelDialogSubcomponentBuilderProvider).put(ConfirmFragment.class, (Provider) confirmFragmentSubcomponentBuilderProvider).put(AttachmentBottomModalSheet.class, (Provider) attachmentBottomModalSheetSubcomponentBuilderProvider).put(ProfileBottomModalSheet.class, (Provider) profileBottomModalSheetSubcomponentBuilderProvider).put(AssetsBottomModalSheet.class, (Provider) assetsBottomModalSheetSubcomponentBuilderProvider).put(HelpFragment.class, (Provider) helpFragmentSubcomponentBuilderProvider).put(TasksTodayFragment.class, (Provider) tasksTodayFragmentSubcomponentBuilderProvider).put(TasksFinishedFragment.class, (Provider) tasksFinishedFragmentSubcomponentBuilderProvider).put(TasksCanceledFragment.class, (Provider) tasksCanceledFragmentSubcomponentBuilderProvider).put(RoutesPendingFragment.class, (Provider) routesPendingFragmentSubcomponentBuilderProvider).put(RouteDetailFragment.class, (Provider) routeDetailFragmentSubcomponentBuilderProvider).put(ActiveRouteFragment.class, (Provider) activeRouteFragmentSubcomponentBuilderProvider).put(RoutesFinishedFragment.class, (Provider) routesFinishedFragmentSubcomponentBuilderProvider).put(RouteCanceledFragment.class, (Provider) routeCanceledFragmentSubcomponentBuilderProvider).put(GroupsPendingFragment.class, (Provider) groupsPendingFragmentSubcomponentBuilderProvider).put(GroupsFinishedFragment.class, (Provider) groupsFinishedFragmentSubcomponentBuilderProvider).put(GroupsCanceledFragment.class, (Provider) groupsCanceledFragmentSubcomponentBuilderProvider).put(DashboardGroupsFragment.class, (Provider) dashboardGroupsFragmentSubcomponentBuilderProvider).put(GroupDetailFragment.class, (Provider) groupDetailFragmentSubcomponentBuilderProvider).put(SimpleTaskFragment.class, (Provider) simpleTaskFragmentSubcomponentBuilderProvider).put(SearchFragment.class, (Provider) searchFragmentSubcomponentBuilderProvider).put(ScannerFragment.class, (Provider) scannerFragmentSubcomponentBuilderProvider).put(FormsFragment.class, (Provider) formsFragmentSubcomponentBuilderProvider).put(PrivacyTermFragment.class, (Provider) privacyTermFragmentSubcomponentBuilderProvider).put(CancelTaskRouteDialog.class, (Provider) cancelTaskRouteDialogSubcomponentBuilderProvider).put(RoutesFragment.class, (Provider) routesFragmentSubcomponentBuilderProvider).put(GroupsFragment.class, (Provider) groupsFragmentSubcomponentBuilderProvider).put(EmergencyModalSheet.class, (Provider) emergencyModalSheetSubcomponentBuilderProvider).put(ResetDialog.class, (Provider) resetDialogSubcomponentBuilderProvider).put(CancelRouteBottomModalSheet.class, (Provider) cancelRouteBottomModalSheetSubcomponentBuilderProvider).put(CancelGroupBottomModalSheet.class, (Provider) cancelGroupBottomModalSheetSubcomponentBuilderProvider).put(FormBottomModalSheet.class, (Provider) formBottomModalSheetSubcomponentBuilderProvider).put(NewTaskFragment.class, (Provider) newTaskFragmentSubcomponentBuilderProvider).put(NewTaskAssignFragment.class, (Provider) newTaskAssignFragmentSubcomponentBuilderProvider).put(SpinnerDialog.class, (Provider) spinnerDialogSubcomponentBuilderProvider).put(CongratulationFragment.class, (Provider) congratulationFragmentSubcomponentBuilderProvider).put(NewClientFragment.class, (Provider) newClientFragmentSubcomponentBuilderProvider).put(NewBranchFragment.class, (Provider) newBranchFragmentSubcomponentBuilderProvider).put(ShareFormsFragment.class, (Provider) shareFormsFragmentSubcomponentBuilderProvider).put(AssetLogFragment.class, (Provider) assetLogFragmentSubcomponentBuilderProvider).put(InventoryLogFragment.class, (Provider) inventoryLogFragmentSubcomponentBuilderProvider).put(TaskPicturesFragment.class, (Provider) taskPicturesFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Every call builds a new map from the current field values and wraps it in a new injector. No
     * instance is cached in this subcomponent. Because the fragment type is the androidx Fragment,
     * only androidx fragments can be keys here.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // The map passed in is the complete set of fragments this injector can serve. A fragment
      // class missing from it has no factory here.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Assigns every fragment-builder provider of this scanner-activity subcomponent. It has to
     * finish before any provider field is read, because each field is null until its assignment
     * here runs. No assignment reads another field, and no get() body touches shared state, so the
     * assignments can be reordered freely. Running it a second time would put fresh, equivalent
     * providers in place, and builders already returned by the old ones keep working.
     */
    private void initialize(final ScannerActivitySubcomponentBuilder builder) {
      // Each provider is an anonymous class created inside an instance method, so it holds a
      // hidden reference to this ScannerActivitySubcomponentImpl. Whoever keeps a provider also
      // keeps the whole subcomponent reachable, and through it the enclosing DaggerAppComponent.
      this.loginFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder>() {
            // get() builds a new builder object on every call and caches nothing. Two fragments of
            // the same type therefore never share a builder, and settings put on one builder
            // cannot carry over to the next. With no shared state, concurrent callers each get
            // their own instance without locking.
            @Override
            public FragmentModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder get() {
              return new LoginFragmentSubcomponentBuilder();
            }
          };
      this.profileFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Builder get() {
              return new ProfileFragmentSubcomponentBuilder();
            }
          };
      this.recoverPasswordFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentModule_ContributeRecoverPasswordFragment
                  .RecoverPasswordFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeRecoverPasswordFragment.RecoverPasswordFragmentSubcomponent.Builder
                get() {
              return new RecoverPasswordFragmentSubcomponentBuilder();
            }
          };
      this.tutorialFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentModule_ContributeTutorialFragment.TutorialFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeTutorialFragment.TutorialFragmentSubcomponent.Builder get() {
              return new TutorialFragmentSubcomponentBuilder();
            }
          };
      this.settingsFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Builder get() {
              return new SettingsFragmentSubcomponentBuilder();
            }
          };
      this.assetsManagementFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentModule_ContributeAssetsManagementFragment
                  .AssetsManagementFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeAssetsManagementFragment.AssetsManagementFragmentSubcomponent.Builder
                get() {
              return new AssetsManagementFragmentSubcomponentBuilder();
            }
          };
      this.notificationFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentModule_ContributeNotificationFragment.NotificationFragmentSubcomponent
                  .Builder>() {
            @Override
            public FragmentModule_ContributeNotificationFragment.NotificationFragmentSubcomponent.Builder
                get() {
              return new NotificationFragmentSubcomponentBuilder();
            }
          };
      this.calendarFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentModule_ContributeCalendarFragment.CalendarFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeCalendarFragment.CalendarFragmentSubcomponent.Builder get() {
              return new CalendarFragmentSubcomponentBuilder();
            }
          };
      this.mainDashboardFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentModule_ContributeMainDashboardFragment.MainDashboardFragmentSubcomponent
                  .Builder>() {
            @Override
            public FragmentModule_ContributeMainDashboardFragment.MainDashboardFragmentSubcomponent.Builder
                get() {
              return new MainDashboardFragmentSubcomponentBuilder();
            }
          };
      this.dashboardRoutesFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentModule_ContributeDashboardRoutesFragment.DashboardRoutesFragmentSubcomponent
                  .Builder>() {
            @Override
            public FragmentModule_ContributeDashboardRoutesFragment.DashboardRoutesFragmentSubcomponent.Builder
                get() {
              return new DashboardRoutesFragmentSubcomponentBuilder();
            }
          };
      this.dashboardTasksFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentModule_ContributeDashboardTasksFragment.DashboardTasksFragmentSubcomponent
                  .Builder>() {
            @Override
            public FragmentModule_ContributeDashboardTasksFragment.DashboardTasksFragmentSubcomponent.Builder
                get() {
              return new DashboardTasksFragmentSubcomponentBuilder();
            }
          };
      this.offDutyDialogSubcomponentBuilderProvider =
          new Provider<
              FragmentModule_ContributeOffDutyDialog.OffDutyDialogSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeOffDutyDialog.OffDutyDialogSubcomponent.Builder get() {
              return new OffDutyDialogSubcomponentBuilder();
            }
          };
      this.taskDetailFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentModule_ContributeTaskDetailFragment.TaskDetailFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeTaskDetailFragment.TaskDetailFragmentSubcomponent.Builder get() {
              return new TaskDetailFragmentSubcomponentBuilder();
            }
          };
      this.activeTaskFragmentSubcomponentBuilderProvider =
          new Provider<FragmentModule_ContributeActive.ActiveTaskFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeActive.ActiveTaskFragmentSubcomponent.Builder get() {
              return new ActiveTaskFragmentSubcomponentBuilder();
            }
          };
      this.inventoryFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentModule_ContributeInventoryFragment.InventoryFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeInventoryFragment.InventoryFragmentSubcomponent.Builder get() {
              return new InventoryFragmentSubcomponentBuilder();
            }
          };
      // There are four cancel-related builders: this dialog, the task-route dialog, the route
      // sheet and the group sheet. Each provider returns its own builder type, so using the wrong
      // provider fails at compile time instead of opening the wrong screen.
      this.cancelDialogSubcomponentBuilderProvider =
          new Provider<FragmentModule_ContributeCancelDialog.CancelDialogSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeCancelDialog.CancelDialogSubcomponent.Builder get() {
              return new CancelDialogSubcomponentBuilder();
            }
          };
      this.confirmFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentModule_ContributeConfirmFragment.ConfirmFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeConfirmFragment.ConfirmFragmentSubcomponent.Builder get() {
              return new ConfirmFragmentSubcomponentBuilder();
            }
          };
      this.attachmentBottomModalSheetSubcomponentBuilderProvider =
          new Provider<
              FragmentModule_ContributeAttachmentBottomModalSheet
                  .AttachmentBottomModalSheetSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeAttachmentBottomModalSheet.AttachmentBottomModalSheetSubcomponent.Builder
                get() {
              return new AttachmentBottomModalSheetSubcomponentBuilder();
            }
          };
      this.profileBottomModalSheetSubcomponentBuilderProvider =
          new Provider<
              FragmentModule_ContributeProfileBottomModalSheet
                  .ProfileBottomModalSheetSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeProfileBottomModalSheet.ProfileBottomModalSheetSubcomponent.Builder
                get() {
              return new ProfileBottomModalSheetSubcomponentBuilder();
            }
          };
      this.assetsBottomModalSheetSubcomponentBuilderProvider =
          new Provider<
              FragmentModule_ContributeAssetsBottomModalSheet
                  .AssetsBottomModalSheetSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeAssetsBottomModalSheet.AssetsBottomModalSheetSubcomponent.Builder
                get() {
              return new AssetsBottomModalSheetSubcomponentBuilder();
            }
          };
      // The anonymous provider's type argument and get() return type must match the field's
      // declared type exactly. A near match, such as a builder from a different module, will not
      // compile.
      this.helpFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentModule_ContributeHelpBottomModalSheet.HelpFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeHelpBottomModalSheet.HelpFragmentSubcomponent.Builder get() {
              return new HelpFragmentSubcomponentBuilder();
            }
          };
      this.tasksTodayFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentModule_ContributeTasksTodayFragment.TasksTodayFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeTasksTodayFragment.TasksTodayFragmentSubcomponent.Builder
                get() {
              return new TasksTodayFragmentSubcomponentBuilder();
            }
          };
      this.tasksFinishedFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentModule_ContributeTasksFinishedFragment.TasksFinishedFragmentSubcomponent
                  .Builder>() {
            @Override
            public FragmentModule_ContributeTasksFinishedFragment.TasksFinishedFragmentSubcomponent.Builder
                get() {
              return new TasksFinishedFragmentSubcomponentBuilder();
            }
          };
      this.tasksCanceledFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentModule_ContributeTasksCanceledFragment.TasksCanceledFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeTasksCanceledFragment.TasksCanceledFragmentSubcomponent.Builder
                get() {
              return new TasksCanceledFragmentSubcomponentBuilder();
            }
          };
      // The same kind of mismatch as with the groups fields: ContributeRoutesTodayFragment
      // provides RoutesPendingFragmentSubcomponent, and the field is named for the pending
      // variant.
      this.routesPendingFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentModule_ContributeRoutesTodayFragment.RoutesPendingFragmentSubcomponent
                  .Builder>() {
            @Override
            public FragmentModule_ContributeRoutesTodayFragment.RoutesPendingFragmentSubcomponent.Builder
                get() {
              return new RoutesPendingFragmentSubcomponentBuilder();
            }
          };
      this.routeDetailFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentModule_ContributeRouteDetailFragment.RouteDetailFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeRouteDetailFragment.RouteDetailFragmentSubcomponent.Builder
                get() {
              return new RouteDetailFragmentSubcomponentBuilder();
            }
          };
      this.activeRouteFragmentSubcomponentBuilderProvider =
          new Provider<FragmentModule_ContributeActiveRouteFragment.ActiveRouteFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeActiveRouteFragment.ActiveRouteFragmentSubcomponent.Builder
                get() {
              return new ActiveRouteFragmentSubcomponentBuilder();
            }
          };
      this.routesFinishedFragmentSubcomponentBuilderProvider =
          new Provider<FragmentModule_ContributeRoutesFinishedFragment.RoutesFinishedFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeRoutesFinishedFragment.RoutesFinishedFragmentSubcomponent.Builder
                get() {
              return new RoutesFinishedFragmentSubcomponentBuilder();
            }
          };
      // This field uses the singular "route" (routeCanceled), while its neighbours use "routes"
      // (routesFinished, routesPending). Keep that exact spelling when referring to it.
      this.routeCanceledFragmentSubcomponentBuilderProvider =
          new Provider<FragmentModule_ContributeRouteCanceledFragment.RouteCanceledFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeRouteCanceledFragment.RouteCanceledFragmentSubcomponent.Builder
                get() {
              return new RouteCanceledFragmentSubcomponentBuilder();
            }
          };
      this.groupsPendingFragmentSubcomponentBuilderProvider =
          new Provider<FragmentModule_ContributeGroupsTodayFragment.GroupsPendingFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeGroupsTodayFragment.GroupsPendingFragmentSubcomponent.Builder
                get() {
              return new GroupsPendingFragmentSubcomponentBuilder();
            }
          };
      this.groupsFinishedFragmentSubcomponentBuilderProvider =
          new Provider<FragmentModule_ContributeGroupsFinishedFragment.GroupsFinishedFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeGroupsFinishedFragment.GroupsFinishedFragmentSubcomponent.Builder
                get() {
              return new GroupsFinishedFragmentSubcomponentBuilder();
            }
          };
      this.groupsCanceledFragmentSubcomponentBuilderProvider =
          new Provider<FragmentModule_ContributeGroupsCanceledFragment.GroupsCanceledFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeGroupsCanceledFragment.GroupsCanceledFragmentSubcomponent.Builder
                get() {
              return new GroupsCanceledFragmentSubcomponentBuilder();
            }
          };
      this.dashboardGroupsFragmentSubcomponentBuilderProvider =
          new Provider<FragmentModule_ContributeDashboardGroupsFragment.DashboardGroupsFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeDashboardGroupsFragment.DashboardGroupsFragmentSubcomponent.Builder
                get() {
              return new DashboardGroupsFragmentSubcomponentBuilder();
            }
          };
      this.groupDetailFragmentSubcomponentBuilderProvider =
          new Provider<FragmentModule_ContributeGroupDetailFragment.GroupDetailFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeGroupDetailFragment.GroupDetailFragmentSubcomponent.Builder
                get() {
              return new GroupDetailFragmentSubcomponentBuilder();
            }
          };
      this.simpleTaskFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentModule_ContributeSimpleTaskFragment.SimpleTaskFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeSimpleTaskFragment.SimpleTaskFragmentSubcomponent.Builder
                get() {
              return new SimpleTaskFragmentSubcomponentBuilder();
            }
          };
      this.searchFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentModule_ContributeSearchFragment.SearchFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeSearchFragment.SearchFragmentSubcomponent.Builder get() {
              return new SearchFragmentSubcomponentBuilder();
            }
          };
      this.scannerFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentModule_ContributeScannerFragment.ScannerFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeScannerFragment.ScannerFragmentSubcomponent.Builder
                get() {
              return new ScannerFragmentSubcomponentBuilder();
            }
          };
      this.formsFragmentSubcomponentBuilderProvider =
          new Provider<FragmentModule_ContributeFormsFragment.FormsFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeFormsFragment.FormsFragmentSubcomponent.Builder get() {
              return new FormsFragmentSubcomponentBuilder();
            }
          };
      this.privacyTermFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentModule_ContributePrivacyTermFragment.PrivacyTermFragmentSubcomponent
                  .Builder>() {
            @Override
            public FragmentModule_ContributePrivacyTermFragment.PrivacyTermFragmentSubcomponent.Builder
                get() {
              return new PrivacyTermFragmentSubcomponentBuilder();
            }
          };
      this.cancelTaskRouteDialogSubcomponentBuilderProvider =
          new Provider<FragmentModule_ContributeCancelTaskRouteDialog.CancelTaskRouteDialogSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeCancelTaskRouteDialog.CancelTaskRouteDialogSubcomponent.Builder
                get() {
              return new CancelTaskRouteDialogSubcomponentBuilder();
            }
          };
      this.routesFragmentSubcomponentBuilderProvider =
          new Provider<FragmentModule_ContributeRoutesFragment.RoutesFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeRoutesFragment.RoutesFragmentSubcomponent.Builder get() {
              return new RoutesFragmentSubcomponentBuilder();
            }
          };
      this.groupsFragmentSubcomponentBuilderProvider =
          new Provider<FragmentModule_ContributeGroupsFragment.GroupsFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeGroupsFragment.GroupsFragmentSubcomponent.Builder get() {
              return new GroupsFragmentSubcomponentBuilder();
            }
          };
      this.emergencyModalSheetSubcomponentBuilderProvider =
          new Provider<
              FragmentModule_ContributeEmergencyModalSheet.EmergencyModalSheetSubcomponent
                  .Builder>() {
            @Override
            public FragmentModule_ContributeEmergencyModalSheet.EmergencyModalSheetSubcomponent.Builder
                get() {
              return new EmergencyModalSheetSubcomponentBuilder();
            }
          };
      this.resetDialogSubcomponentBuilderProvider =
          new Provider<
              FragmentModule_ContributeResetDialog.ResetDialogSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeResetDialog.ResetDialogSubcomponent.Builder get() {
              return new ResetDialogSubcomponentBuilder();
            }
          };
      this.cancelRouteBottomModalSheetSubcomponentBuilderProvider =
          new Provider<
              FragmentModule_ContributeCancelRouteBottomModalSheet
                  .CancelRouteBottomModalSheetSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeCancelRouteBottomModalSheet.CancelRouteBottomModalSheetSubcomponent.Builder
                get() {
              return new CancelRouteBottomModalSheetSubcomponentBuilder();
            }
          };
      this.cancelGroupBottomModalSheetSubcomponentBuilderProvider =
          new Provider<
              FragmentModule_ContributeCancelGroupBottomModalSheet
                  .CancelGroupBottomModalSheetSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeCancelGroupBottomModalSheet.CancelGroupBottomModalSheetSubcomponent.Builder
                get() {
              return new CancelGroupBottomModalSheetSubcomponentBuilder();
            }
          };
      this.formBottomModalSheetSubcomponentBuilderProvider =
          new Provider<
              FragmentModule_ContributeFormBottomModalSheet.FormBottomModalSheetSubcomponent
                  .Builder>() {
            @Override
            public FragmentModule_ContributeFormBottomModalSheet.FormBottomModalSheetSubcomponent.Builder
                get() {
              return new FormBottomModalSheetSubcomponentBuilder();
            }
          };
      this.newTaskFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentModule_ContributeNewTaskFragment.NewTaskFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeNewTaskFragment.NewTaskFragmentSubcomponent.Builder get() {
              return new NewTaskFragmentSubcomponentBuilder();
            }
          };
      this.newTaskAssignFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentModule_ContributeNewTaskAssignFragment.NewTaskAssignFragmentSubcomponent
                  .Builder>() {
            @Override
            public FragmentModule_ContributeNewTaskAssignFragment.NewTaskAssignFragmentSubcomponent.Builder
                get() {
              return new NewTaskAssignFragmentSubcomponentBuilder();
            }
          };
      this.spinnerDialogSubcomponentBuilderProvider =
          new Provider<
              FragmentModule_ContributeSpinnerDialog.SpinnerDialogSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeSpinnerDialog.SpinnerDialogSubcomponent.Builder get() {
              return new SpinnerDialogSubcomponentBuilder();
            }
          };
      this.congratulationFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentModule_ContributeCongratulationFragment.CongratulationFragmentSubcomponent
                  .Builder>() {
            @Override
            public FragmentModule_ContributeCongratulationFragment.CongratulationFragmentSubcomponent.Builder
                get() {
              return new CongratulationFragmentSubcomponentBuilder();
            }
          };
      this.newClientFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentModule_ContributeNewClientFragment.NewClientFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeNewClientFragment.NewClientFragmentSubcomponent.Builder
                get() {
              return new NewClientFragmentSubcomponentBuilder();
            }
          };
      this.newBranchFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentModule_ContributeNewBranchFragment.NewBranchFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeNewBranchFragment.NewBranchFragmentSubcomponent.Builder
                get() {
              return new NewBranchFragmentSubcomponentBuilder();
            }
          };
      this.shareFormsFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentModule_ContributeShareFormsFragment.ShareFormsFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeShareFormsFragment.ShareFormsFragmentSubcomponent.Builder
                get() {
              return new ShareFormsFragmentSubcomponentBuilder();
            }
          };
      this.assetLogFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentModule_ContributeAssetLogFragment.AssetLogFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeAssetLogFragment.AssetLogFragmentSubcomponent.Builder
                get() {
              return new AssetLogFragmentSubcomponentBuilder();
            }
          };
      this.inventoryLogFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentModule_ContributeInventoryLogFragment.InventoryLogFragmentSubcomponent
                  .Builder>() {
            @Override
            public FragmentModule_ContributeInventoryLogFragment.InventoryLogFragmentSubcomponent.Builder
                get() {
              return new InventoryLogFragmentSubcomponentBuilder();
            }
          };
      // A new fragment type needs both a field and an assignment in this method. A field that is
      // declared but not assigned here stays null, and its first get() call throws a
      // NullPointerException.
      this.taskPicturesFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentModule_ContributeTaskPicturesFragment.TaskPicturesFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeTaskPicturesFragment.TaskPicturesFragmentSubcomponent.Builder
                get() {
              return new TaskPicturesFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(ScannerActivity instance) {
      injectScannerActivity(instance);
    }

    /**
     * The activity receives a dispatching injector for fragments, which is how the fragment
     * subcomponents below get reached. Without this member set, fragments attached to the activity
     * have no injector to look up.
     */
    private ScannerActivity injectScannerActivity(ScannerActivity instance) {
      ScannerActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Every fragment builder here follows the same contract: seedInstance must be called with a
     * non-null fragment before build. Calling build first is an error, not a default.
     */
    private final class TutorialFragmentSubcomponentBuilder extends FragmentModule_ContributeTutorialFragment.TutorialFragmentSubcomponent.Builder {
      private TutorialFragment seedInstance;

      @Override
      public FragmentModule_ContributeTutorialFragment.TutorialFragmentSubcomponent build() {
        // Fails fast with the fragment's canonical class name in the message, so a missing seed
        // call is reported at build time instead of as a null field later.
        if (seedInstance == null) {
          throw new IllegalStateException(TutorialFragment.class.getCanonicalName() + " must be set");
        }
        return new TutorialFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TutorialFragment instance) {
        // A null fragment is rejected here by Preconditions.checkNotNull, which throws
        // NullPointerException. The IllegalStateException in build therefore only covers the case
        // where seedInstance was never called.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class TutorialFragmentSubcomponentImpl implements FragmentModule_ContributeTutorialFragment.TutorialFragmentSubcomponent {

      /**
       * The builder, and so the seeded fragment, is not kept. Injection works on whatever instance
       * is later passed to inject, which need not be the seeded one.
       */
      private TutorialFragmentSubcomponentImpl(TutorialFragmentSubcomponentBuilder builder) {


      }

      @Override
      public void inject(TutorialFragment instance) {
        injectTutorialFragment(instance);
      }

      private TutorialFragment injectTutorialFragment(TutorialFragment instance) {
        // The factory is fetched at the moment of injection. Injecting the same fragment twice
        // asks the provider twice and overwrites the earlier value.
        TutorialFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class TasksTodayFragmentSubcomponentBuilder extends FragmentModule_ContributeTasksTodayFragment.TasksTodayFragmentSubcomponent.Builder {
      private TasksTodayFragment seedInstance;

      @Override
      public FragmentModule_ContributeTasksTodayFragment.TasksTodayFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(TasksTodayFragment.class.getCanonicalName() + " must be set");
        }
        return new TasksTodayFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TasksTodayFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class TasksTodayFragmentSubcomponentImpl implements FragmentModule_ContributeTasksTodayFragment.TasksTodayFragmentSubcomponent {

      private TasksTodayFragmentSubcomponentImpl(TasksTodayFragmentSubcomponentBuilder builder) {


      }

      @Override
      public void inject(TasksTodayFragment instance) {
        injectTasksTodayFragment(instance);
      }

      private TasksTodayFragment injectTasksTodayFragment(TasksTodayFragment instance) {
        TasksTodayFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class TasksFinishedFragmentSubcomponentBuilder extends FragmentModule_ContributeTasksFinishedFragment.TasksFinishedFragmentSubcomponent.Builder {
      private TasksFinishedFragment seedInstance;

      @Override
      public FragmentModule_ContributeTasksFinishedFragment.TasksFinishedFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(TasksFinishedFragment.class.getCanonicalName() + " must be set");
        }
        return new TasksFinishedFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TasksFinishedFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class TasksFinishedFragmentSubcomponentImpl implements FragmentModule_ContributeTasksFinishedFragment.TasksFinishedFragmentSubcomponent {

      private TasksFinishedFragmentSubcomponentImpl(TasksFinishedFragmentSubcomponentBuilder builder) {


      }

      @Override
      public void inject(TasksFinishedFragment instance) {
        injectTasksFinishedFragment(instance);
      }

      private TasksFinishedFragment injectTasksFinishedFragment(TasksFinishedFragment instance) {
        // Same single-member injection as the other fragments, but through the injector method
        // named injectVieModelFactory. A rename must match that name on the members injector.
        TasksFinishedFragment_MembersInjector.injectVieModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class TasksCanceledFragmentSubcomponentBuilder extends FragmentModule_ContributeTasksCanceledFragment.TasksCanceledFragmentSubcomponent.Builder {
      private TasksCanceledFragment seedInstance;

      @Override
      public FragmentModule_ContributeTasksCanceledFragment.TasksCanceledFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(TasksCanceledFragment.class.getCanonicalName() + " must be set");
        }
        return new TasksCanceledFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TasksCanceledFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class TasksCanceledFragmentSubcomponentImpl implements FragmentModule_ContributeTasksCanceledFragment.TasksCanceledFragmentSubcomponent {

      private TasksCanceledFragmentSubcomponentImpl(TasksCanceledFragmentSubcomponentBuilder builder) {


      }

      @Override
      public void inject(TasksCanceledFragment instance) {
        injectTasksCanceledFragment(instance);
      }

      private TasksCanceledFragment injectTasksCanceledFragment(TasksCanceledFragment instance) {
        TasksCanceledFragment_MembersInjector.injectVieModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class TaskPicturesFragmentSubcomponentBuilder extends FragmentModule_ContributeTaskPicturesFragment.TaskPicturesFragmentSubcomponent.Builder {
      private TaskPicturesFragment seedInstance;

      @Override
      public FragmentModule_ContributeTaskPicturesFragment.TaskPicturesFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(TaskPicturesFragment.class.getCanonicalName() + " must be set");
        }
        return new TaskPicturesFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TaskPicturesFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class TaskPicturesFragmentSubcomponentImpl implements FragmentModule_ContributeTaskPicturesFragment.TaskPicturesFragmentSubcomponent {

      private TaskPicturesFragmentSubcomponentImpl(TaskPicturesFragmentSubcomponentBuilder builder) {


      }

      @Override
      public void inject(TaskPicturesFragment instance) {
        injectTaskPicturesFragment(instance);
      }

      private TaskPicturesFragment injectTaskPicturesFragment(TaskPicturesFragment instance) {
        // The factory is set before the preferences. Any code in the fragment that runs only after
        // injection can rely on both being present.
        TaskPicturesFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        TaskPicturesFragment_MembersInjector.injectAppSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
        return instance;
      }
    }

    private final class TaskDetailFragmentSubcomponentBuilder extends FragmentModule_ContributeTaskDetailFragment.TaskDetailFragmentSubcomponent.Builder {
      private TaskDetailFragment seedInstance;

      @Override
      public FragmentModule_ContributeTaskDetailFragment.TaskDetailFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(TaskDetailFragment.class.getCanonicalName() + " must be set");
        }
        return new TaskDetailFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TaskDetailFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class TaskDetailFragmentSubcomponentImpl implements FragmentModule_ContributeTaskDetailFragment.TaskDetailFragmentSubcomponent {

      private TaskDetailFragmentSubcomponentImpl(TaskDetailFragmentSubcomponentBuilder builder) {


      }

      @Override
      public void inject(TaskDetailFragment instance) {
        injectTaskDetailFragment(instance);
      }

      /**
       * This fragment takes the widest set of members: factory, preferences, role validation and
       * repository. All four providers must be ready before it is injected, not just the view
       * model factory.
       */
      private TaskDetailFragment injectTaskDetailFragment(TaskDetailFragment instance) {
        TaskDetailFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        TaskDetailFragment_MembersInjector.injectAppSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
        TaskDetailFragment_MembersInjector.injectRoleValidation(instance, providesRoleValidationProvider.get());
        // This is the only fragment here that receives the NewTaskRepository, so
        // newTaskRepositoryProvider is needed only once a task detail screen is injected.
        TaskDetailFragment_MembersInjector.injectNewTaskRepository(instance, newTaskRepositoryProvider.get());
        return instance;
      }
    }

    private final class SpinnerDialogSubcomponentBuilder extends FragmentModule_ContributeSpinnerDialog.SpinnerDialogSubcomponent.Builder {
      private SpinnerDialog seedInstance;

      @Override
      public FragmentModule_ContributeSpinnerDialog.SpinnerDialogSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SpinnerDialog.class.getCanonicalName() + " must be set");
        }
        return new SpinnerDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SpinnerDialog instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SpinnerDialogSubcomponentImpl implements FragmentModule_ContributeSpinnerDialog.SpinnerDialogSubcomponent {

      private SpinnerDialogSubcomponentImpl(SpinnerDialogSubcomponentBuilder builder) {


      }

      @Override
      public void inject(SpinnerDialog instance) {
        injectSpinnerDialog(instance);
      }

      private SpinnerDialog injectSpinnerDialog(SpinnerDialog instance) {
        SpinnerDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class SimpleTaskFragmentSubcomponentBuilder extends FragmentModule_ContributeSimpleTaskFragment.SimpleTaskFragmentSubcomponent.Builder {
      private SimpleTaskFragment seedInstance;

      @Override
      public FragmentModule_ContributeSimpleTaskFragment.SimpleTaskFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SimpleTaskFragment.class.getCanonicalName() + " must be set");
        }
        return new SimpleTaskFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SimpleTaskFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SimpleTaskFragmentSubcomponentImpl implements FragmentModule_ContributeSimpleTaskFragment.SimpleTaskFragmentSubcomponent {

      private SimpleTaskFragmentSubcomponentImpl(SimpleTaskFragmentSubcomponentBuilder builder) {


      }

      @Override
      public void inject(SimpleTaskFragment instance) {
        injectSimpleTaskFragment(instance);
      }

      private SimpleTaskFragment injectSimpleTaskFragment(SimpleTaskFragment instance) {
        // Role validation is injected alongside preferences. This fragment needs
        // providesRoleValidationProvider assigned, unlike the fragments that take only a factory.
        SimpleTaskFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        SimpleTaskFragment_MembersInjector.injectAppSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
        SimpleTaskFragment_MembersInjector.injectRoleValidation(instance, providesRoleValidationProvider.get());
        return instance;
      }
    }

    private final class ShareFormsFragmentSubcomponentBuilder extends FragmentModule_ContributeShareFormsFragment.ShareFormsFragmentSubcomponent.Builder {
      private ShareFormsFragment seedInstance;

      @Override
      public FragmentModule_ContributeShareFormsFragment.ShareFormsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ShareFormsFragment.class.getCanonicalName() + " must be set");
        }
        return new ShareFormsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ShareFormsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ShareFormsFragmentSubcomponentImpl implements FragmentModule_ContributeShareFormsFragment.ShareFormsFragmentSubcomponent {

      private ShareFormsFragmentSubcomponentImpl(ShareFormsFragmentSubcomponentBuilder builder) {


      }

      @Override
      public void inject(ShareFormsFragment instance) {
        injectShareFormsFragment(instance);
      }

      private ShareFormsFragment injectShareFormsFragment(ShareFormsFragment instance) {
        ShareFormsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class SettingsFragmentSubcomponentBuilder extends FragmentModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Builder {
      private SettingsFragment seedInstance;

      @Override
      public FragmentModule_ContributeSettingsFragment.SettingsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SettingsFragment.class.getCanonicalName() + " must be set");
        }
        return new SettingsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SettingsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SettingsFragmentSubcomponentImpl implements FragmentModule_ContributeSettingsFragment.SettingsFragmentSubcomponent {

      private SettingsFragmentSubcomponentImpl(SettingsFragmentSubcomponentBuilder builder) {


      }

      @Override
      public void inject(SettingsFragment instance) {
        injectSettingsFragment(instance);
      }

      private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
        SettingsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class SearchFragmentSubcomponentBuilder extends FragmentModule_ContributeSearchFragment.SearchFragmentSubcomponent.Builder {
      private SearchFragment seedInstance;

      @Override
      public FragmentModule_ContributeSearchFragment.SearchFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SearchFragment.class.getCanonicalName() + " must be set");
        }
        return new SearchFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SearchFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SearchFragmentSubcomponentImpl implements FragmentModule_ContributeSearchFragment.SearchFragmentSubcomponent {

      private SearchFragmentSubcomponentImpl(SearchFragmentSubcomponentBuilder builder) {


      }

      @Override
      public void inject(SearchFragment instance) {
        injectSearchFragment(instance);
      }

      private SearchFragment injectSearchFragment(SearchFragment instance) {
        // Same three members as SimpleTaskFragment, in the same order: factory, preferences, then
        // role validation.
        SearchFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        SearchFragment_MembersInjector.injectAppSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
        SearchFragment_MembersInjector.injectRoleValidation(instance, providesRoleValidationProvider.get());
        return instance;
      }
    }

    private final class ScannerFragmentSubcomponentBuilder extends FragmentModule_ContributeScannerFragment.ScannerFragmentSubcomponent.Builder {
      private ScannerFragment seedInstance;

      @Override
      public FragmentModule_ContributeScannerFragment.ScannerFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ScannerFragment.class.getCanonicalName() + " must be set");
        }
        return new ScannerFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ScannerFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ScannerFragmentSubcomponentImpl implements FragmentModule_ContributeScannerFragment.ScannerFragmentSubcomponent {

      /**
       * The seeded ScannerFragment is accepted and then dropped, like the other subcomponents. Its
       * inject method below sets nothing.
       */
      private ScannerFragmentSubcomponentImpl(ScannerFragmentSubcomponentBuilder builder) {


      }

      // ScannerFragment has no injected members.
      @Override
      public void inject(ScannerFragment instance) {}
    }

    /**
     * RoutesPendingFragment is contributed through FragmentModule_ContributeRoutesTodayFragment.
     * Its subcomponent and builder types live under that module name, so renaming either side
     * requires changing both.
     */
    private final class RoutesPendingFragmentSubcomponentBuilder extends FragmentModule_ContributeRoutesTodayFragment.RoutesPendingFragmentSubcomponent.Builder {
      private RoutesPendingFragment seedInstance;

      @Override
      public FragmentModule_ContributeRoutesTodayFragment.RoutesPendingFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RoutesPendingFragment.class.getCanonicalName() + " must be set");
        }
        return new RoutesPendingFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RoutesPendingFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class RoutesPendingFragmentSubcomponentImpl implements FragmentModule_ContributeRoutesTodayFragment.RoutesPendingFragmentSubcomponent {

      private RoutesPendingFragmentSubcomponentImpl(RoutesPendingFragmentSubcomponentBuilder builder) {


      }

      @Override
      public void inject(RoutesPendingFragment instance) {
        injectRoutesPendingFragment(instance);
      }

      /**
       * Receives the factory and preferences but not role validation. A missing preferences
       * provider fails only when this screen or another fragment that takes preferences is
       * injected.
       */
      private RoutesPendingFragment injectRoutesPendingFragment(RoutesPendingFragment instance) {
        RoutesPendingFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        RoutesPendingFragment_MembersInjector.injectAppSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
        return instance;
      }
    }
    /**
     * Holds the one fragment a subcomponent is built for. Call seedInstance before build, or build
     * throws.
     */
    private final class NewTaskAssignFragmentSubcomponentBuilder
        extends FragmentModule_ContributeNewTaskAssignFragment.NewTaskAssignFragmentSubcomponent.Builder {
      private NewTaskAssignFragment seedInstance;

      @Override
      public FragmentModule_ContributeNewTaskAssignFragment.NewTaskAssignFragmentSubcomponent build() {
        // A null seed here means seedInstance was never called. The message carries the canonical
        // class name, so it reads "smartservice.mx.fielderagent.ui.home.NewTaskAssignFragment must
        // be set".
        if (seedInstance == null) {
          throw new IllegalStateException(NewTaskAssignFragment.class.getCanonicalName() + " must be set");
        }
        return new NewTaskAssignFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NewTaskAssignFragment instance) {
        // A null argument is rejected here with a NullPointerException, so the
        // IllegalStateException in build() can only come from a missing call, never from a null
        // one.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Writes only the view model factory into the fragment.
     */
    private final class NewTaskAssignFragmentSubcomponentImpl
        implements FragmentModule_ContributeNewTaskAssignFragment.NewTaskAssignFragmentSubcomponent {
      /**
       * The builder is passed in, but no state is taken from it. Every injected value comes from
       * the enclosing component's providers.
       */
      private NewTaskAssignFragmentSubcomponentImpl(NewTaskAssignFragmentSubcomponentBuilder builder) {
      }

      /**
       * The provider is asked again on every call. Whether two fragments share one factory depends
       * on how that provider is bound, not on this class.
       */
      private NewTaskAssignFragment injectNewTaskAssignFragment(NewTaskAssignFragment instance) {
        NewTaskAssignFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(NewTaskAssignFragment arg0) {
        injectNewTaskAssignFragment(arg0);
      }
    }

    private final class NewClientFragmentSubcomponentImpl implements FragmentModule_ContributeNewClientFragment.NewClientFragmentSubcomponent {
      private NewClientFragmentSubcomponentImpl(NewClientFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(NewClientFragment arg0) {
        injectNewClientFragment(arg0);
      }

      private NewClientFragment injectNewClientFragment(NewClientFragment instance) {
        // Unlike the dashboard, no role validation is set, so NewClientFragment must not rely on
        // one being present.
        NewClientFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        NewClientFragment_MembersInjector.injectAppSharedPreferences(instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        return instance;
      }
    }

    /**
     * Same contract as the other builders: seedInstance with a non-null fragment, then build.
     */
    private final class NewTaskFragmentSubcomponentBuilder extends FragmentModule_ContributeNewTaskFragment.NewTaskFragmentSubcomponent.Builder {
      private NewTaskFragment seedInstance;

      @Override
      public FragmentModule_ContributeNewTaskFragment.NewTaskFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(NewTaskFragment.class.getCanonicalName() + " must be set");
        }
        return new NewTaskFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NewTaskFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class NewTaskFragmentSubcomponentImpl
        implements FragmentModule_ContributeNewTaskFragment.NewTaskFragmentSubcomponent {
      private NewTaskFragmentSubcomponentImpl(NewTaskFragmentSubcomponentBuilder builder) {
      }

      /**
       * Three fields are set one after another: factory, preferences, then role validation. If a
       * provider throws, the fields written before it stay set.
       */
      private NewTaskFragment injectNewTaskFragment(NewTaskFragment instance) {
        NewTaskFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        // This injector method is named injectSharedPreferences, while the other screens use
        // injectAppSharedPreferences. Both are fed from the same provider.
        NewTaskFragment_MembersInjector.injectSharedPreferences(instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        // Role validation reaches only this fragment and RouteDetailFragment. Any other screen
        // that needs it needs its own call added to its inject method.
        NewTaskFragment_MembersInjector.injectRoleValidation(instance, DaggerAppComponent.this.providesRoleValidationProvider.get());
        return instance;
      }

      @Override
      public void inject(NewTaskFragment arg0) {
        injectNewTaskFragment(arg0);
      }
    }

    private final class NotificationFragmentSubcomponentBuilder extends FragmentModule_ContributeNotificationFragment.NotificationFragmentSubcomponent.Builder {
      private NotificationFragment seedInstance;

      @Override
      public FragmentModule_ContributeNotificationFragment.NotificationFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(NotificationFragment.class.getCanonicalName() + " must be set");
        }
        return new NotificationFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NotificationFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class NotificationFragmentSubcomponentImpl
        implements FragmentModule_ContributeNotificationFragment.NotificationFragmentSubcomponent {
      private NotificationFragmentSubcomponentImpl(NotificationFragmentSubcomponentBuilder builder) {
      }

      /**
       * The notification screen gets the factory and the shared preferences, but no role
       * validation.
       */
      private NotificationFragment injectNotificationFragment(NotificationFragment instance) {
        NotificationFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        NotificationFragment_MembersInjector.injectAppSharedPreferences(instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        return instance;
      }

      @Override
      public void inject(NotificationFragment arg0) {
        injectNotificationFragment(arg0);
      }
    }

    /**
     * Dialogs use the same seed-and-build pattern as fragments. A missing seed fails the same way.
     */
    private final class OffDutyDialogSubcomponentBuilder extends FragmentModule_ContributeOffDutyDialog.OffDutyDialogSubcomponent.Builder {
      private OffDutyDialog seedInstance;

      @Override
      public FragmentModule_ContributeOffDutyDialog.OffDutyDialogSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(OffDutyDialog.class.getCanonicalName() + " must be set");
        }
        return new OffDutyDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(OffDutyDialog instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class OffDutyDialogSubcomponentImpl
        implements FragmentModule_ContributeOffDutyDialog.OffDutyDialogSubcomponent {
      private OffDutyDialogSubcomponentImpl(OffDutyDialogSubcomponentBuilder builder) {
      }

      /**
       * The dialog receives only the view model factory.
       */
      private OffDutyDialog injectOffDutyDialog(OffDutyDialog instance) {
        OffDutyDialog_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(OffDutyDialog arg0) {
        injectOffDutyDialog(arg0);
      }
    }

    /**
     * This fragment sits in the login package, but it is injected through this scanner activity
     * subcomponent like the home screens.
     */
    private final class PrivacyTermFragmentSubcomponentBuilder
        extends FragmentModule_ContributePrivacyTermFragment.PrivacyTermFragmentSubcomponent.Builder {
      private PrivacyTermFragment seedInstance;

      @Override
      public FragmentModule_ContributePrivacyTermFragment.PrivacyTermFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PrivacyTermFragment.class.getCanonicalName() + " must be set");
        }
        return new PrivacyTermFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PrivacyTermFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class PrivacyTermFragmentSubcomponentImpl
        implements FragmentModule_ContributePrivacyTermFragment.PrivacyTermFragmentSubcomponent {
      private PrivacyTermFragmentSubcomponentImpl(PrivacyTermFragmentSubcomponentBuilder builder) {
      }

      /**
       * Only the view model factory is set. Any other injected field on this fragment is left as
       * it was.
       */
      private PrivacyTermFragment injectPrivacyTermFragment(PrivacyTermFragment instance) {
        PrivacyTermFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(PrivacyTermFragment arg0) {
        injectPrivacyTermFragment(arg0);
      }
    }

    private final class ProfileBottomModalSheetSubcomponentBuilder
        extends FragmentModule_ContributeProfileBottomModalSheet.ProfileBottomModalSheetSubcomponent.Builder {
      private ProfileBottomModalSheet seedInstance;

      @Override
      public FragmentModule_ContributeProfileBottomModalSheet.ProfileBottomModalSheetSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ProfileBottomModalSheet.class.getCanonicalName() + " must be set");
        }
        return new ProfileBottomModalSheetSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ProfileBottomModalSheet instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ProfileBottomModalSheetSubcomponentImpl
        implements FragmentModule_ContributeProfileBottomModalSheet.ProfileBottomModalSheetSubcomponent {
      private ProfileBottomModalSheetSubcomponentImpl(ProfileBottomModalSheetSubcomponentBuilder builder) {
      }

      private ProfileBottomModalSheet injectProfileBottomModalSheet(ProfileBottomModalSheet instance) {
        ProfileBottomModalSheet_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(ProfileBottomModalSheet arg0) {
        injectProfileBottomModalSheet(arg0);
      }
    }

    private final class ProfileFragmentSubcomponentBuilder extends FragmentModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Builder {
      private ProfileFragment seedInstance;

      @Override
      public FragmentModule_ContributeProfileFragment.ProfileFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ProfileFragment.class.getCanonicalName() + " must be set");
        }
        return new ProfileFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ProfileFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ProfileFragmentSubcomponentImpl
        implements FragmentModule_ContributeProfileFragment.ProfileFragmentSubcomponent {
      private ProfileFragmentSubcomponentImpl(ProfileFragmentSubcomponentBuilder builder) {
      }

      /**
       * Same two dependencies as NotificationFragment: the factory first, then shared preferences.
       */
      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        ProfileFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        ProfileFragment_MembersInjector.injectAppSharedPreferences(instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        return instance;
      }

      @Override
      public void inject(ProfileFragment arg0) {
        injectProfileFragment(arg0);
      }
    }

    private final class RecoverPasswordFragmentSubcomponentBuilder
        extends FragmentModule_ContributeRecoverPasswordFragment.RecoverPasswordFragmentSubcomponent.Builder {
      private RecoverPasswordFragment seedInstance;

      @Override
      public FragmentModule_ContributeRecoverPasswordFragment.RecoverPasswordFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RecoverPasswordFragment.class.getCanonicalName() + " must be set");
        }
        return new RecoverPasswordFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RecoverPasswordFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class RecoverPasswordFragmentSubcomponentImpl
        implements FragmentModule_ContributeRecoverPasswordFragment.RecoverPasswordFragmentSubcomponent {
      private RecoverPasswordFragmentSubcomponentImpl(RecoverPasswordFragmentSubcomponentBuilder builder) {
      }

      /**
       * Factory only, like the other login screen above.
       */
      private RecoverPasswordFragment injectRecoverPasswordFragment(RecoverPasswordFragment instance) {
        RecoverPasswordFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(RecoverPasswordFragment arg0) {
        injectRecoverPasswordFragment(arg0);
      }
    }

    /**
     * Same seed check as the fragment builders.
     */
    private final class ResetDialogSubcomponentBuilder extends FragmentModule_ContributeResetDialog.ResetDialogSubcomponent.Builder {
      private ResetDialog seedInstance;

      @Override
      public FragmentModule_ContributeResetDialog.ResetDialogSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ResetDialog.class.getCanonicalName() + " must be set");
        }
        return new ResetDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ResetDialog instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ResetDialogSubcomponentImpl implements FragmentModule_ContributeResetDialog.ResetDialogSubcomponent {
      private ResetDialogSubcomponentImpl(ResetDialogSubcomponentBuilder builder) {
      }

      /**
       * Factory only.
       */
      private ResetDialog injectResetDialog(ResetDialog instance) {
        ResetDialog_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(ResetDialog arg0) {
        injectResetDialog(arg0);
      }
    }

    private final class RouteCanceledFragmentSubcomponentBuilder
        extends FragmentModule_ContributeRouteCanceledFragment.RouteCanceledFragmentSubcomponent.Builder {
      private RouteCanceledFragment seedInstance;

      @Override
      public FragmentModule_ContributeRouteCanceledFragment.RouteCanceledFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RouteCanceledFragment.class.getCanonicalName() + " must be set");
        }
        return new RouteCanceledFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RouteCanceledFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class RouteCanceledFragmentSubcomponentImpl
        implements FragmentModule_ContributeRouteCanceledFragment.RouteCanceledFragmentSubcomponent {
      private RouteCanceledFragmentSubcomponentImpl(RouteCanceledFragmentSubcomponentBuilder builder) {
      }

      /**
       * Factory only. RoutesFinishedFragment below gets the same.
       */
      private RouteCanceledFragment injectRouteCanceledFragment(RouteCanceledFragment instance) {
        RouteCanceledFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(RouteCanceledFragment arg0) {
        injectRouteCanceledFragment(arg0);
      }
    }

    private final class RouteDetailFragmentSubcomponentBuilder
        extends FragmentModule_ContributeRouteDetailFragment.RouteDetailFragmentSubcomponent.Builder {
      private RouteDetailFragment seedInstance;

      @Override
      public FragmentModule_ContributeRouteDetailFragment.RouteDetailFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RouteDetailFragment.class.getCanonicalName() + " must be set");
        }
        return new RouteDetailFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RouteDetailFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class RouteDetailFragmentSubcomponentImpl
        implements FragmentModule_ContributeRouteDetailFragment.RouteDetailFragmentSubcomponent {
      private RouteDetailFragmentSubcomponentImpl(RouteDetailFragmentSubcomponentBuilder builder) {
      }

      /**
       * This fragment gets all three dependencies, like NewTaskFragment. Here the preferences go
       * through injectAppSharedPreferences.
       */
      private RouteDetailFragment injectRouteDetailFragment(RouteDetailFragment instance) {
        RouteDetailFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        RouteDetailFragment_MembersInjector.injectAppSharedPreferences(instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        RouteDetailFragment_MembersInjector.injectRoleValidation(instance, DaggerAppComponent.this.providesRoleValidationProvider.get());
        return instance;
      }

      @Override
      public void inject(RouteDetailFragment arg0) {
        injectRouteDetailFragment(arg0);
      }
    }

    private final class RoutesFinishedFragmentSubcomponentBuilder
        extends FragmentModule_ContributeRoutesFinishedFragment.RoutesFinishedFragmentSubcomponent.Builder {
      private RoutesFinishedFragment seedInstance;

      @Override
      public FragmentModule_ContributeRoutesFinishedFragment.RoutesFinishedFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RoutesFinishedFragment.class.getCanonicalName() + " must be set");
        }
        return new RoutesFinishedFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RoutesFinishedFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class RoutesFinishedFragmentSubcomponentImpl
        implements FragmentModule_ContributeRoutesFinishedFragment.RoutesFinishedFragmentSubcomponent {
      private RoutesFinishedFragmentSubcomponentImpl(RoutesFinishedFragmentSubcomponentBuilder builder) {
      }

      private RoutesFinishedFragment injectRoutesFinishedFragment(RoutesFinishedFragment instance) {
        RoutesFinishedFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(RoutesFinishedFragment arg0) {
        injectRoutesFinishedFragment(arg0);
      }
    }

    private final class RoutesFragmentSubcomponentBuilder extends FragmentModule_ContributeRoutesFragment.RoutesFragmentSubcomponent.Builder {
      private RoutesFragment seedInstance;

      @Override
      public FragmentModule_ContributeRoutesFragment.RoutesFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RoutesFragment.class.getCanonicalName() + " must be set");
        }
        return new RoutesFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RoutesFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class RoutesFragmentSubcomponentImpl
        implements FragmentModule_ContributeRoutesFragment.RoutesFragmentSubcomponent {
      private RoutesFragmentSubcomponentImpl(RoutesFragmentSubcomponentBuilder builder) {
      }

      /**
       * Only the shared preferences are injected. Unlike every other screen in this subcomponent,
       * RoutesFragment gets no ViewModelFactory, so a viewModelFactory field on it is never set by
       * this method.
       */
      private RoutesFragment injectRoutesFragment(RoutesFragment instance) {
        // The preferences come from the same root provider as the other screens, so binding
        // changes there affect RoutesFragment too.
        RoutesFragment_MembersInjector.injectAppSharedPreferences(instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        return instance;
      }

      @Override
      public void inject(RoutesFragment arg0) {
        injectRoutesFragment(arg0);
      }
    }

    /**
     * Every fragment builder in this class follows the same contract. seedInstance must be called
     * with a non-null fragment before build, otherwise build throws IllegalStateException.
     */
    private final class LoginFragmentSubcomponentBuilder extends FragmentModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder {
      private LoginFragment seedInstance;

      @Override
      public FragmentModule_ContributeLoginFragment.LoginFragmentSubcomponent build() {
        // This guard catches a builder that was never seeded. A null seed never reaches here,
        // because seedInstance rejects it first.
        if(seedInstance == null) {
          throw new IllegalStateException(LoginFragment.class.getCanonicalName() + " must be set");
        }
        // The new subcomponent ignores the builder it is given, so the seed serves only as a
        // precondition. The fragment actually filled is whatever is later passed to inject, which
        // need not be the seeded instance.
        return new LoginFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(LoginFragment arg0) {
        // A null argument fails here with a NullPointerException, so the field stays null only
        // when seedInstance was never called.
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class LoginFragmentSubcomponentImpl implements FragmentModule_ContributeLoginFragment.LoginFragmentSubcomponent {
      /**
       * Holds no state. Each inject call below fetches its dependencies again from the root
       * providers.
       */
      private LoginFragmentSubcomponentImpl(LoginFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(LoginFragment fragment) {
        injectLoginFragment(fragment);
      }

      /**
       * Sets members one by one in call order. If a later provider throws, the fields set before
       * it stay set on the fragment. The instance passed in is returned unchanged.
       */
      private LoginFragment injectLoginFragment(LoginFragment instance) {
        // The factory is read from the provider on every injection. Whether two fragments share
        // one factory depends on how that provider is bound, not on this class.
        LoginFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class MainDashboardFragmentSubcomponentBuilder extends FragmentModule_ContributeMainDashboardFragment.MainDashboardFragmentSubcomponent.Builder {
      private MainDashboardFragment seedInstance;

      @Override
      public FragmentModule_ContributeMainDashboardFragment.MainDashboardFragmentSubcomponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(MainDashboardFragment.class.getCanonicalName() + " must be set");
        }
        return new MainDashboardFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MainDashboardFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class MainDashboardFragmentSubcomponentImpl implements FragmentModule_ContributeMainDashboardFragment.MainDashboardFragmentSubcomponent {
      private MainDashboardFragmentSubcomponentImpl(MainDashboardFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(MainDashboardFragment fragment) {
        injectMainDashboardFragment(fragment);
      }

      /**
       * Three members are set here. Keep this list in step with the members that
       * MainDashboardFragment_MembersInjector exposes, because a missing call leaves that field
       * unset with no error at this point.
       */
      private MainDashboardFragment injectMainDashboardFragment(MainDashboardFragment instance) {
        MainDashboardFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        MainDashboardFragment_MembersInjector.injectAppSharedPreferences(instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        MainDashboardFragment_MembersInjector.injectRoleValidation(instance, DaggerAppComponent.this.providesRoleValidationProvider.get());
        return instance;
      }
    }

    private final class NewClientFragmentSubcomponentBuilder extends FragmentModule_ContributeNewClientFragment.NewClientFragmentSubcomponent.Builder {
      private NewClientFragment seedInstance;

      @Override
      public FragmentModule_ContributeNewClientFragment.NewClientFragmentSubcomponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(NewClientFragment.class.getCanonicalName() + " must be set");
        }
        return new NewClientFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NewClientFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class NewBranchFragmentSubcomponentBuilder extends FragmentModule_ContributeNewBranchFragment.NewBranchFragmentSubcomponent.Builder {
      private NewBranchFragment seedInstance;

      @Override
      public FragmentModule_ContributeNewBranchFragment.NewBranchFragmentSubcomponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(NewBranchFragment.class.getCanonicalName() + " must be set");
        }
        return new NewBranchFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NewBranchFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class NewBranchFragmentSubcomponentImpl implements FragmentModule_ContributeNewBranchFragment.NewBranchFragmentSubcomponent {
      private NewBranchFragmentSubcomponentImpl(NewBranchFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(NewBranchFragment fragment) {
        injectNewBranchFragment(fragment);
      }

      private NewBranchFragment injectNewBranchFragment(NewBranchFragment instance) {
        NewBranchFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        NewBranchFragment_MembersInjector.injectAppSharedPreferences(instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        return instance;
      }
    }

    private final class InventoryFragmentSubcomponentBuilder extends FragmentModule_ContributeInventoryFragment.InventoryFragmentSubcomponent.Builder {
      private InventoryFragment seedInstance;

      @Override
      public FragmentModule_ContributeInventoryFragment.InventoryFragmentSubcomponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(InventoryFragment.class.getCanonicalName() + " must be set");
        }
        return new InventoryFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(InventoryFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * The builder is declared under the help bottom modal sheet contribution but seeds and injects
     * HelpFragment. Renaming either side means updating both the builder and the impl that build
     * pairs it with.
     */
    private final class HelpFragmentSubcomponentBuilder extends FragmentModule_ContributeHelpBottomModalSheet.HelpFragmentSubcomponent.Builder {
      private HelpFragment seedInstance;

      @Override
      public FragmentModule_ContributeHelpBottomModalSheet.HelpFragmentSubcomponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(HelpFragment.class.getCanonicalName() + " must be set");
        }
        return new HelpFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(HelpFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class InventoryFragmentSubcomponentImpl implements FragmentModule_ContributeInventoryFragment.InventoryFragmentSubcomponent {
      private InventoryFragmentSubcomponentImpl(InventoryFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(InventoryFragment fragment) {
        injectInventoryFragment(fragment);
      }

      /**
       * The widest injection in this class. Five members come from five different providers, so a
       * failure in any one leaves the fragment only partly filled.
       */
      private InventoryFragment injectInventoryFragment(InventoryFragment instance) {
        InventoryFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        InventoryFragment_MembersInjector.injectAppSharedPreferences(instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        InventoryFragment_MembersInjector.injectRoleValidation(instance, DaggerAppComponent.this.providesRoleValidationProvider.get());
        // The repository providers are read only by this fragment and by FormsFragment. Changing
        // their binding affects just these two.
        InventoryFragment_MembersInjector.injectInventoryRepository(instance, DaggerAppComponent.this.inventoryRepositoryProvider.get());
        InventoryFragment_MembersInjector.injectNewTaskRepository(instance, DaggerAppComponent.this.newTaskRepositoryProvider.get());
        return instance;
      }
    }

    private final class HelpFragmentSubcomponentImpl implements FragmentModule_ContributeHelpBottomModalSheet.HelpFragmentSubcomponent {
      private HelpFragmentSubcomponentImpl(HelpFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(HelpFragment fragment) {
        injectHelpFragment(fragment);
      }

      private HelpFragment injectHelpFragment(HelpFragment instance) {
        HelpFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class InventoryLogFragmentSubcomponentBuilder extends FragmentModule_ContributeInventoryLogFragment.InventoryLogFragmentSubcomponent.Builder {
      private InventoryLogFragment seedInstance;

      @Override
      public FragmentModule_ContributeInventoryLogFragment.InventoryLogFragmentSubcomponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(InventoryLogFragment.class.getCanonicalName() + " must be set");
        }
        return new InventoryLogFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(InventoryLogFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class InventoryLogFragmentSubcomponentImpl implements FragmentModule_ContributeInventoryLogFragment.InventoryLogFragmentSubcomponent {
      private InventoryLogFragmentSubcomponentImpl(InventoryLogFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(InventoryLogFragment fragment) {
        injectInventoryLogFragment(fragment);
      }

      private InventoryLogFragment injectInventoryLogFragment(InventoryLogFragment instance) {
        InventoryLogFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        InventoryLogFragment_MembersInjector.injectAppSharedPreferences(instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        return instance;
      }
    }

    /**
     * The builder and subcomponent for GroupsPendingFragment hang off the
     * ContributeGroupsTodayFragment contribution. Lookups go by that contribution type, not by the
     * fragment's own name.
     */
    private final class GroupsPendingFragmentSubcomponentBuilder extends FragmentModule_ContributeGroupsTodayFragment.GroupsPendingFragmentSubcomponent.Builder {
      private GroupsPendingFragment seedInstance;

      @Override
      public FragmentModule_ContributeGroupsTodayFragment.GroupsPendingFragmentSubcomponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(GroupsPendingFragment.class.getCanonicalName() + " must be set");
        }
        return new GroupsPendingFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GroupsPendingFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Declared before its builder. Order inside this class has no effect, since every builder
     * refers to its impl by name.
     */
    private final class FormsFragmentSubcomponentImpl implements FragmentModule_ContributeFormsFragment.FormsFragmentSubcomponent {
      private FormsFragmentSubcomponentImpl(FormsFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(FormsFragment fragment) {
        injectFormsFragment(fragment);
      }

      /**
       * Sets the same first three members as the dashboard, then adds the task repository and the
       * modal sheet repository.
       */
      private FormsFragment injectFormsFragment(FormsFragment instance) {
        FormsFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        FormsFragment_MembersInjector.injectAppSharedPreferences(instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        FormsFragment_MembersInjector.injectRoleValidation(instance, DaggerAppComponent.this.providesRoleValidationProvider.get());
        FormsFragment_MembersInjector.injectNewTaskRepository(instance, DaggerAppComponent.this.newTaskRepositoryProvider.get());
        // The member is named ModalSheetRepository, while its value comes from the assets bottom
        // modal sheet repository provider. The target field and the provider only match through
        // this line.
        FormsFragment_MembersInjector.injectModalSheetRepository(instance, DaggerAppComponent.this.assetsBottomModalSheetRepositoryProvider.get());
        return instance;
      }
    }

    private final class GroupsFragmentSubcomponentBuilder extends FragmentModule_ContributeGroupsFragment.GroupsFragmentSubcomponent.Builder {
      private GroupsFragment seedInstance;

      @Override
      public FragmentModule_ContributeGroupsFragment.GroupsFragmentSubcomponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(GroupsFragment.class.getCanonicalName() + " must be set");
        }
        return new GroupsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GroupsFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class GroupsPendingFragmentSubcomponentImpl implements FragmentModule_ContributeGroupsTodayFragment.GroupsPendingFragmentSubcomponent {
      private GroupsPendingFragmentSubcomponentImpl(GroupsPendingFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(GroupsPendingFragment fragment) {
        injectGroupsPendingFragment(fragment);
      }

      private GroupsPendingFragment injectGroupsPendingFragment(GroupsPendingFragment instance) {
        // Only the view model factory is set. GroupsFinishedFragment and GroupsCanceledFragment
        // get the same single member.
        GroupsPendingFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class GroupDetailFragmentSubcomponentBuilder extends FragmentModule_ContributeGroupDetailFragment.GroupDetailFragmentSubcomponent.Builder {
      private GroupDetailFragment seedInstance;

      @Override
      public FragmentModule_ContributeGroupDetailFragment.GroupDetailFragmentSubcomponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(GroupDetailFragment.class.getCanonicalName() + " must be set");
        }
        return new GroupDetailFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GroupDetailFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class GroupDetailFragmentSubcomponentImpl implements FragmentModule_ContributeGroupDetailFragment.GroupDetailFragmentSubcomponent {
      private GroupDetailFragmentSubcomponentImpl(GroupDetailFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(GroupDetailFragment fragment) {
        injectGroupDetailFragment(fragment);
      }

      /**
       * Gets preferences and role validation in addition to the factory, unlike the three group
       * status fragments, which receive the factory only.
       */
      private GroupDetailFragment injectGroupDetailFragment(GroupDetailFragment instance) {
        GroupDetailFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        GroupDetailFragment_MembersInjector.injectAppSharedPreferences(instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        GroupDetailFragment_MembersInjector.injectRoleValidation(instance, DaggerAppComponent.this.providesRoleValidationProvider.get());
        return instance;
      }
    }

    private final class GroupsFinishedFragmentSubcomponentBuilder extends FragmentModule_ContributeGroupsFinishedFragment.GroupsFinishedFragmentSubcomponent.Builder {
      private GroupsFinishedFragment seedInstance;

      @Override
      public FragmentModule_ContributeGroupsFinishedFragment.GroupsFinishedFragmentSubcomponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(GroupsFinishedFragment.class.getCanonicalName() + " must be set");
        }
        return new GroupsFinishedFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GroupsFinishedFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class GroupsFinishedFragmentSubcomponentImpl implements FragmentModule_ContributeGroupsFinishedFragment.GroupsFinishedFragmentSubcomponent {
      private GroupsFinishedFragmentSubcomponentImpl(GroupsFinishedFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(GroupsFinishedFragment fragment) {
        injectGroupsFinishedFragment(fragment);
      }

      private GroupsFinishedFragment injectGroupsFinishedFragment(GroupsFinishedFragment instance) {
        GroupsFinishedFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class GroupsCanceledFragmentSubcomponentBuilder extends FragmentModule_ContributeGroupsCanceledFragment.GroupsCanceledFragmentSubcomponent.Builder {
      private GroupsCanceledFragment seedInstance;

      @Override
      public FragmentModule_ContributeGroupsCanceledFragment.GroupsCanceledFragmentSubcomponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(GroupsCanceledFragment.class.getCanonicalName() + " must be set");
        }
        return new GroupsCanceledFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GroupsCanceledFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class GroupsCanceledFragmentSubcomponentImpl implements FragmentModule_ContributeGroupsCanceledFragment.GroupsCanceledFragmentSubcomponent {
      private GroupsCanceledFragmentSubcomponentImpl(GroupsCanceledFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(GroupsCanceledFragment fragment) {
        injectGroupsCanceledFragment(fragment);
      }

      private GroupsCanceledFragment injectGroupsCanceledFragment(GroupsCanceledFragment instance) {
        GroupsCanceledFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class GroupsFragmentSubcomponentImpl implements FragmentModule_ContributeGroupsFragment.GroupsFragmentSubcomponent {
      private GroupsFragmentSubcomponentImpl(GroupsFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(GroupsFragment fragment) {
        injectGroupsFragment(fragment);
      }

      /**
       * The only fragment here that gets no view model factory. It receives shared preferences
       * alone, so it must not expect a factory to have been set.
       */
      private GroupsFragment injectGroupsFragment(GroupsFragment instance) {
        GroupsFragment_MembersInjector.injectAppSharedPreferences(instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        return instance;
      }
    }

    private final class CalendarFragmentSubcomponentBuilder extends FragmentModule_ContributeCalendarFragment.CalendarFragmentSubcomponent.Builder {
      /**
       * Set only through seedInstance. build() checks it, then the subcomponent ignores it. The
       * fragment that actually gets fields is the one passed to inject(), which need not be this
       * seed.
       */
      private CalendarFragment seedInstance;

      @Override
      public FragmentModule_ContributeCalendarFragment.CalendarFragmentSubcomponent build() {
        // Calling build() before seedInstance() fails fast with an IllegalStateException naming
        // the fragment class, for example "...CalendarFragment must be set". An unseeded
        // subcomponent is never created.
        if (seedInstance == null) {
          throw new IllegalStateException(CalendarFragment.class.getCanonicalName() + " must be set");
        }
        return new CalendarFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CalendarFragment instance) {
        // A null instance throws a NullPointerException here, so the null check in build() only
        // catches a missing call, never a null argument. A second call replaces the earlier seed.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class CalendarFragmentSubcomponentImpl implements FragmentModule_ContributeCalendarFragment.CalendarFragmentSubcomponent {
      /**
       * Takes the builder but reads nothing from it. The subcomponent keeps no per-fragment state,
       * so reusing or discarding it has no side effects.
       */
      private CalendarFragmentSubcomponentImpl(CalendarFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(CalendarFragment instance) {
        injectCalendarFragment(instance);
      }

      /**
       * Assigns the view model factory, then shared preferences, then role validation. Each get()
       * runs on every inject, so a second inject on the same fragment overwrites all three fields
       * with fresh provider results. Returns the same instance it was given.
       */
      private CalendarFragment injectCalendarFragment(CalendarFragment instance) {
        // If the provider throws, the fragment is left with no injected fields, because this is
        // the first assignment.
        CalendarFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        CalendarFragment_MembersInjector.injectAppSharedPreferences(instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        // CalendarFragment is the only fragment here that receives RoleValidation.
        CalendarFragment_MembersInjector.injectRoleValidation(instance, DaggerAppComponent.this.providesRoleValidationProvider.get());
        return instance;
      }
    }

    private final class FormsFragmentSubcomponentBuilder extends FragmentModule_ContributeFormsFragment.FormsFragmentSubcomponent.Builder {
      private FormsFragment seedInstance;

      @Override
      public FragmentModule_ContributeFormsFragment.FormsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FormsFragment.class.getCanonicalName() + " must be set");
        }
        return new FormsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FormsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Same seed rules as the calendar builder. A missing seed gives an IllegalStateException and a
     * null seed gives a NullPointerException.
     */
    private final class CancelDialogSubcomponentBuilder extends FragmentModule_ContributeCancelDialog.CancelDialogSubcomponent.Builder {
      private CancelDialog seedInstance;

      @Override
      public FragmentModule_ContributeCancelDialog.CancelDialogSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(CancelDialog.class.getCanonicalName() + " must be set");
        }
        return new CancelDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CancelDialog instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class CancelDialogSubcomponentImpl implements FragmentModule_ContributeCancelDialog.CancelDialogSubcomponent {
      private CancelDialogSubcomponentImpl(CancelDialogSubcomponentBuilder builder) {

      }

      @Override
      public void inject(CancelDialog instance) {
        injectCancelDialog(instance);
      }

      private CancelDialog injectCancelDialog(CancelDialog instance) {
        // The cancel dialogs, the cancel bottom sheets, the congratulation, dashboard tasks,
        // emergency and form sheets receive only the view model factory. Adding a field to one of
        // them needs a matching injector call in its own method.
        CancelDialog_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class CancelGroupBottomModalSheetSubcomponentBuilder extends FragmentModule_ContributeCancelGroupBottomModalSheet.CancelGroupBottomModalSheetSubcomponent.Builder {
      private CancelGroupBottomModalSheet seedInstance;

      @Override
      public FragmentModule_ContributeCancelGroupBottomModalSheet.CancelGroupBottomModalSheetSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(CancelGroupBottomModalSheet.class.getCanonicalName() + " must be set");
        }
        return new CancelGroupBottomModalSheetSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CancelGroupBottomModalSheet instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class CancelGroupBottomModalSheetSubcomponentImpl implements FragmentModule_ContributeCancelGroupBottomModalSheet.CancelGroupBottomModalSheetSubcomponent {
      private CancelGroupBottomModalSheetSubcomponentImpl(CancelGroupBottomModalSheetSubcomponentBuilder builder) {

      }

      @Override
      public void inject(CancelGroupBottomModalSheet instance) {
        injectCancelGroupBottomModalSheet(instance);
      }

      /**
       * Only the view model factory is injected. Nothing from the seed or builder is used.
       */
      private CancelGroupBottomModalSheet injectCancelGroupBottomModalSheet(
          CancelGroupBottomModalSheet instance) {
        CancelGroupBottomModalSheet_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class CancelRouteBottomModalSheetSubcomponentBuilder extends FragmentModule_ContributeCancelRouteBottomModalSheet.CancelRouteBottomModalSheetSubcomponent.Builder {
      private CancelRouteBottomModalSheet seedInstance;

      @Override
      public FragmentModule_ContributeCancelRouteBottomModalSheet.CancelRouteBottomModalSheetSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(CancelRouteBottomModalSheet.class.getCanonicalName() + " must be set");
        }
        return new CancelRouteBottomModalSheetSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CancelRouteBottomModalSheet instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class CancelRouteBottomModalSheetSubcomponentImpl implements FragmentModule_ContributeCancelRouteBottomModalSheet.CancelRouteBottomModalSheetSubcomponent {
      private CancelRouteBottomModalSheetSubcomponentImpl(
          CancelRouteBottomModalSheetSubcomponentBuilder builder) {

      }

      @Override
      public void inject(CancelRouteBottomModalSheet instance) {
        injectCancelRouteBottomModalSheet(instance);
      }

      private CancelRouteBottomModalSheet injectCancelRouteBottomModalSheet(
          CancelRouteBottomModalSheet instance) {
        // Injection reads the root provider directly, so route cancellation shares whatever
        // factory the root binding supplies.
        CancelRouteBottomModalSheet_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class CancelTaskRouteDialogSubcomponentBuilder extends FragmentModule_ContributeCancelTaskRouteDialog.CancelTaskRouteDialogSubcomponent.Builder {
      private CancelTaskRouteDialog seedInstance;

      @Override
      public FragmentModule_ContributeCancelTaskRouteDialog.CancelTaskRouteDialogSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(CancelTaskRouteDialog.class.getCanonicalName() + " must be set");
        }
        return new CancelTaskRouteDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CancelTaskRouteDialog instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class CancelTaskRouteDialogSubcomponentImpl implements FragmentModule_ContributeCancelTaskRouteDialog.CancelTaskRouteDialogSubcomponent {
      private CancelTaskRouteDialogSubcomponentImpl(CancelTaskRouteDialogSubcomponentBuilder builder) {

      }

      @Override
      public void inject(CancelTaskRouteDialog instance) {
        injectCancelTaskRouteDialog(instance);
      }

      private CancelTaskRouteDialog injectCancelTaskRouteDialog(CancelTaskRouteDialog instance) {
        // Same single-field injection as the other cancel dialogs. The provider is asked again on
        // every inject call.
        CancelTaskRouteDialog_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ConfirmFragmentSubcomponentBuilder extends FragmentModule_ContributeConfirmFragment.ConfirmFragmentSubcomponent.Builder {
      private ConfirmFragment seedInstance;

      @Override
      public FragmentModule_ContributeConfirmFragment.ConfirmFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ConfirmFragment.class.getCanonicalName() + " must be set");
        }
        return new ConfirmFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ConfirmFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ConfirmFragmentSubcomponentImpl implements FragmentModule_ContributeConfirmFragment.ConfirmFragmentSubcomponent {
      private ConfirmFragmentSubcomponentImpl(ConfirmFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(ConfirmFragment instance) {
        injectConfirmFragment(instance);
      }

      /**
       * Assigns the factory before preferences. ConfirmFragment gets no RoleValidation, unlike
       * CalendarFragment.
       */
      private ConfirmFragment injectConfirmFragment(ConfirmFragment instance) {
        ConfirmFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        // Uses the same preferences provider as the calendar and dashboard fragments.
        ConfirmFragment_MembersInjector.injectAppSharedPreferences(instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        return instance;
      }
    }

    private final class CongratulationFragmentSubcomponentBuilder extends FragmentModule_ContributeCongratulationFragment.CongratulationFragmentSubcomponent.Builder {
      private CongratulationFragment seedInstance;

      @Override
      public FragmentModule_ContributeCongratulationFragment.CongratulationFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(CongratulationFragment.class.getCanonicalName() + " must be set");
        }
        return new CongratulationFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CongratulationFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class CongratulationFragmentSubcomponentImpl implements FragmentModule_ContributeCongratulationFragment.CongratulationFragmentSubcomponent {
      private CongratulationFragmentSubcomponentImpl(CongratulationFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(CongratulationFragment instance) {
        injectCongratulationFragment(instance);
      }

      private CongratulationFragment injectCongratulationFragment(CongratulationFragment instance) {
        CongratulationFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class DashboardGroupsFragmentSubcomponentBuilder extends FragmentModule_ContributeDashboardGroupsFragment.DashboardGroupsFragmentSubcomponent.Builder {
      private DashboardGroupsFragment seedInstance;

      @Override
      public FragmentModule_ContributeDashboardGroupsFragment.DashboardGroupsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DashboardGroupsFragment.class.getCanonicalName() + " must be set");
        }
        return new DashboardGroupsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DashboardGroupsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class DashboardGroupsFragmentSubcomponentImpl implements FragmentModule_ContributeDashboardGroupsFragment.DashboardGroupsFragmentSubcomponent {
      private DashboardGroupsFragmentSubcomponentImpl(
          DashboardGroupsFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(DashboardGroupsFragment instance) {
        injectDashboardGroupsFragment(instance);
      }

      private DashboardGroupsFragment injectDashboardGroupsFragment(
          DashboardGroupsFragment instance) {
        // Dashboard groups and dashboard routes take the factory and preferences. Dashboard tasks
        // takes only the factory, so it has no preferences field to rely on.
        DashboardGroupsFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        DashboardGroupsFragment_MembersInjector.injectAppSharedPreferences(instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        return instance;
      }
    }

    private final class DashboardRoutesFragmentSubcomponentBuilder extends FragmentModule_ContributeDashboardRoutesFragment.DashboardRoutesFragmentSubcomponent.Builder {
      private DashboardRoutesFragment seedInstance;

      @Override
      public FragmentModule_ContributeDashboardRoutesFragment.DashboardRoutesFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DashboardRoutesFragment.class.getCanonicalName() + " must be set");
        }
        return new DashboardRoutesFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DashboardRoutesFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class DashboardRoutesFragmentSubcomponentImpl implements FragmentModule_ContributeDashboardRoutesFragment.DashboardRoutesFragmentSubcomponent {
      private DashboardRoutesFragmentSubcomponentImpl(
          DashboardRoutesFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(DashboardRoutesFragment instance) {
        injectDashboardRoutesFragment(instance);
      }

      private DashboardRoutesFragment injectDashboardRoutesFragment(
          DashboardRoutesFragment instance) {
        // Same two fields in the same order as dashboard groups.
        DashboardRoutesFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        DashboardRoutesFragment_MembersInjector.injectAppSharedPreferences(instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        return instance;
      }
    }

    private final class DashboardTasksFragmentSubcomponentBuilder extends FragmentModule_ContributeDashboardTasksFragment.DashboardTasksFragmentSubcomponent.Builder {
      private DashboardTasksFragment seedInstance;

      @Override
      public FragmentModule_ContributeDashboardTasksFragment.DashboardTasksFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DashboardTasksFragment.class.getCanonicalName() + " must be set");
        }
        return new DashboardTasksFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DashboardTasksFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class DashboardTasksFragmentSubcomponentImpl implements FragmentModule_ContributeDashboardTasksFragment.DashboardTasksFragmentSubcomponent {
      private DashboardTasksFragmentSubcomponentImpl(
          DashboardTasksFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(DashboardTasksFragment instance) {
        injectDashboardTasksFragment(instance);
      }

      private DashboardTasksFragment injectDashboardTasksFragment(DashboardTasksFragment instance) {
        // Only the factory is injected for the tasks page, unlike its groups and routes siblings.
        DashboardTasksFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class EmergencyModalSheetSubcomponentBuilder extends FragmentModule_ContributeEmergencyModalSheet.EmergencyModalSheetSubcomponent.Builder {
      private EmergencyModalSheet seedInstance;

      @Override
      public FragmentModule_ContributeEmergencyModalSheet.EmergencyModalSheetSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(EmergencyModalSheet.class.getCanonicalName() + " must be set");
        }
        return new EmergencyModalSheetSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(EmergencyModalSheet instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class EmergencyModalSheetSubcomponentImpl implements FragmentModule_ContributeEmergencyModalSheet.EmergencyModalSheetSubcomponent {
      private EmergencyModalSheetSubcomponentImpl(EmergencyModalSheetSubcomponentBuilder builder) {

      }

      @Override
      public void inject(EmergencyModalSheet instance) {
        injectEmergencyModalSheet(instance);
      }

      private EmergencyModalSheet injectEmergencyModalSheet(EmergencyModalSheet instance) {
        // A single-field injection. The emergency sheet depends only on the view model factory.
        EmergencyModalSheet_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class FormBottomModalSheetSubcomponentBuilder extends FragmentModule_ContributeFormBottomModalSheet.FormBottomModalSheetSubcomponent.Builder {
      private FormBottomModalSheet seedInstance;

      @Override
      public FragmentModule_ContributeFormBottomModalSheet.FormBottomModalSheetSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FormBottomModalSheet.class.getCanonicalName() + " must be set");
        }
        return new FormBottomModalSheetSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FormBottomModalSheet instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class FormBottomModalSheetSubcomponentImpl implements FragmentModule_ContributeFormBottomModalSheet.FormBottomModalSheetSubcomponent {
      private FormBottomModalSheetSubcomponentImpl(FormBottomModalSheetSubcomponentBuilder builder) {

      }

      @Override
      public void inject(FormBottomModalSheet instance) {
        injectFormBottomModalSheet(instance);
      }

      private FormBottomModalSheet injectFormBottomModalSheet(FormBottomModalSheet instance) {
        // A single-field injection that returns the instance unchanged apart from the factory
        // field.
        FormBottomModalSheet_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Its constructor ignores the builder, like the other subcomponents. inject() passes the sheet
     * straight to its member-injection method.
     */
    private final class AttachmentBottomModalSheetSubcomponentImpl implements FragmentModule_ContributeAttachmentBottomModalSheet.AttachmentBottomModalSheetSubcomponent {
      private AttachmentBottomModalSheetSubcomponentImpl(
          AttachmentBottomModalSheetSubcomponentBuilder builder) {

      }

      @Override
      public void inject(AttachmentBottomModalSheet instance) {
        // Return value discarded. Callers of inject() see the fields set on the instance they
        // passed.
        injectAttachmentBottomModalSheet(instance);
      }

      /**
       * Sets the view model factory, preferences and error handler in that order. If a provider
       * throws, the members already set stay set and the rest stay untouched.
       */
      private AttachmentBottomModalSheet injectAttachmentBottomModalSheet(
          AttachmentBottomModalSheet instance) {
        AttachmentBottomModalSheet_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        AttachmentBottomModalSheet_MembersInjector.injectAppSharedPreferences(instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        AttachmentBottomModalSheet_MembersInjector.injectErrors(instance, DaggerAppComponent.this.providesErrorsProvider.get());
        return instance;
      }
    }

    /**
     * Requires a non-null AttachmentBottomModalSheet before build(); null is rejected at seed time
     * and a missing seed at build time.
     */
    private final class AttachmentBottomModalSheetSubcomponentBuilder extends FragmentModule_ContributeAttachmentBottomModalSheet.AttachmentBottomModalSheetSubcomponent.Builder {
      private AttachmentBottomModalSheet seedInstance;

      @Override
      public FragmentModule_ContributeAttachmentBottomModalSheet.AttachmentBottomModalSheetSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(AttachmentBottomModalSheet.class.getCanonicalName() + " must be set");
        }
        return new AttachmentBottomModalSheetSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AttachmentBottomModalSheet arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Seed rule as for the other builders: null throws NullPointerException on seeding, and an
     * unseeded build() throws IllegalStateException.
     */
    private final class AssetsBottomModalSheetSubcomponentBuilder extends FragmentModule_ContributeAssetsBottomModalSheet.AssetsBottomModalSheetSubcomponent.Builder {
      private AssetsBottomModalSheet seedInstance;

      @Override
      public FragmentModule_ContributeAssetsBottomModalSheet.AssetsBottomModalSheetSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(AssetsBottomModalSheet.class.getCanonicalName() + " must be set");
        }
        return new AssetsBottomModalSheetSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AssetsBottomModalSheet arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Injects the asset sheet with five members, more than any other fragment here, including the
     * sheet-specific repository.
     */
    private final class AssetsBottomModalSheetSubcomponentImpl implements FragmentModule_ContributeAssetsBottomModalSheet.AssetsBottomModalSheetSubcomponent {
      private AssetsBottomModalSheetSubcomponentImpl(AssetsBottomModalSheetSubcomponentBuilder builder) {

      }

      @Override
      public void inject(AssetsBottomModalSheet arg0) {
        injectAssetsBottomModalSheet(arg0);
      }

      /**
       * Members are set one after another. A failing get() leaves the sheet partly injected, so
       * factory and preferences may be set while the repositories are not.
       */
      private AssetsBottomModalSheet injectAssetsBottomModalSheet(AssetsBottomModalSheet instance) {
        AssetsBottomModalSheet_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        AssetsBottomModalSheet_MembersInjector.injectAppSharedPreferences(instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        AssetsBottomModalSheet_MembersInjector.injectRoleValidation(instance, DaggerAppComponent.this.providesRoleValidationProvider.get());
        AssetsBottomModalSheet_MembersInjector.injectNewTaskRepository(instance, DaggerAppComponent.this.newTaskRepositoryProvider.get());
        // The sheet's own repository is injected through a member named for the modal sheet, not
        // for the repository type.
        AssetsBottomModalSheet_MembersInjector.injectModalSheetRepository(instance, DaggerAppComponent.this.assetsBottomModalSheetRepositoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the asset log fragment; the seed must be non-null and set before build().
     */
    private final class AssetLogFragmentSubcomponentBuilder extends FragmentModule_ContributeAssetLogFragment.AssetLogFragmentSubcomponent.Builder {
      private AssetLogFragment seedInstance;

      @Override
      public FragmentModule_ContributeAssetLogFragment.AssetLogFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(AssetLogFragment.class.getCanonicalName() + " must be set");
        }
        return new AssetLogFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AssetLogFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Injects only the view model factory and preferences; no repository or role check reaches
     * this fragment through here.
     */
    private final class AssetLogFragmentSubcomponentImpl implements FragmentModule_ContributeAssetLogFragment.AssetLogFragmentSubcomponent {
      private AssetLogFragmentSubcomponentImpl(AssetLogFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(AssetLogFragment arg0) {
        injectAssetLogFragment(arg0);
      }

      /**
       * Both members come from fresh get() calls on the outer component's providers each time a
       * fragment is injected.
       */
      private AssetLogFragment injectAssetLogFragment(AssetLogFragment instance) {
        AssetLogFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        AssetLogFragment_MembersInjector.injectAppSharedPreferences(instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        return instance;
      }
    }

    /**
     * Builder for ActiveTaskFragment; it extends the builder declared under
     * FragmentModule_ContributeActive.
     */
    private final class ActiveTaskFragmentSubcomponentBuilder extends FragmentModule_ContributeActive.ActiveTaskFragmentSubcomponent.Builder {
      private ActiveTaskFragment seedInstance;

      @Override
      public FragmentModule_ContributeActive.ActiveTaskFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ActiveTaskFragment.class.getCanonicalName() + " must be set");
        }
        return new ActiveTaskFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ActiveTaskFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Injects the same four members as ActiveRouteFragment, in the same order: factory,
     * preferences, role validation, task repository.
     */
    private final class ActiveTaskFragmentSubcomponentImpl implements FragmentModule_ContributeActive.ActiveTaskFragmentSubcomponent {
      private ActiveTaskFragmentSubcomponentImpl(ActiveTaskFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(ActiveTaskFragment arg0) {
        injectActiveTaskFragment(arg0);
      }

      /**
       * Keep the order in step with the route fragment if a member is added, so that both
       * fragments fail at the same point when a provider throws.
       */
      private ActiveTaskFragment injectActiveTaskFragment(ActiveTaskFragment instance) {
        ActiveTaskFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        ActiveTaskFragment_MembersInjector.injectAppSharedPreferences(instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        ActiveTaskFragment_MembersInjector.injectRoleValidation(instance, DaggerAppComponent.this.providesRoleValidationProvider.get());
        ActiveTaskFragment_MembersInjector.injectNewTaskRepository(instance, DaggerAppComponent.this.newTaskRepositoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for ActiveRouteFragment; seeding and build rules match the other builders in this
     * class.
     */
    private final class ActiveRouteFragmentSubcomponentBuilder extends FragmentModule_ContributeActiveRouteFragment.ActiveRouteFragmentSubcomponent.Builder {
      private ActiveRouteFragment seedInstance;

      @Override
      public FragmentModule_ContributeActiveRouteFragment.ActiveRouteFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ActiveRouteFragment.class.getCanonicalName() + " must be set");
        }
        return new ActiveRouteFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ActiveRouteFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Mirrors the active task subcomponent, with the same four members.
     */
    private final class ActiveRouteFragmentSubcomponentImpl implements FragmentModule_ContributeActiveRouteFragment.ActiveRouteFragmentSubcomponent {
      private ActiveRouteFragmentSubcomponentImpl(ActiveRouteFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(ActiveRouteFragment arg0) {
        injectActiveRouteFragment(arg0);
      }

      private ActiveRouteFragment injectActiveRouteFragment(ActiveRouteFragment instance) {
        ActiveRouteFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        ActiveRouteFragment_MembersInjector.injectAppSharedPreferences(instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        ActiveRouteFragment_MembersInjector.injectRoleValidation(instance, DaggerAppComponent.this.providesRoleValidationProvider.get());
        ActiveRouteFragment_MembersInjector.injectNewTaskRepository(instance, DaggerAppComponent.this.newTaskRepositoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for AssetsManagementFragment; a missing seed is reported with the fragment's fully
     * qualified class name.
     */
    private final class AssetsManagementFragmentSubcomponentBuilder extends FragmentModule_ContributeAssetsManagementFragment.AssetsManagementFragmentSubcomponent.Builder {
      private AssetsManagementFragment seedInstance;

      @Override
      public FragmentModule_ContributeAssetsManagementFragment.AssetsManagementFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(AssetsManagementFragment.class.getCanonicalName() + " must be set");
        }
        return new AssetsManagementFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AssetsManagementFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * The only subcomponent here that receives the asset repository.
     */
    private final class AssetsManagementFragmentSubcomponentImpl implements FragmentModule_ContributeAssetsManagementFragment.AssetsManagementFragmentSubcomponent {
      private AssetsManagementFragmentSubcomponentImpl(
          AssetsManagementFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(AssetsManagementFragment arg0) {
        injectAssetsManagementFragment(arg0);
      }

      /**
       * Order differs from the other fragments: repositories are set before role validation. A
       * failing repository provider therefore leaves role validation unset.
       */
      private AssetsManagementFragment injectAssetsManagementFragment(AssetsManagementFragment instance) {
        AssetsManagementFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        AssetsManagementFragment_MembersInjector.injectAppSharedPreferences(instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        AssetsManagementFragment_MembersInjector.injectAssetRepository(instance, DaggerAppComponent.this.assetRepositoryProvider.get());
        AssetsManagementFragment_MembersInjector.injectNewTaskRepository(instance, DaggerAppComponent.this.newTaskRepositoryProvider.get());
        AssetsManagementFragment_MembersInjector.injectRoleValidation(instance, DaggerAppComponent.this.providesRoleValidationProvider.get());
        return instance;
      }
    }

  }

  /**
   * Holds one builder provider per fragment type that can be attached under the login activity.
   * Each field is typed to a distinct FragmentModule subcomponent builder, so a fragment type maps
   * to exactly one builder.
   */
  private final class LoginActivitySubcomponentImpl implements ActivityModule_ContributeLoginActivity.LoginActivitySubcomponent {
    private Provider<FragmentModule_ContributeActiveRouteFragment.ActiveRouteFragmentSubcomponent.Builder> activeRouteFragmentSubcomponentBuilderProvider;

    /**
     * The outer type here is ContributeActive while the nested subcomponent is
     * ActiveTaskFragmentSubcomponent. The field type is the full nested Builder type, so renaming
     * either part means changing this declaration and the matching assignment in initialize()
     * together.
     */
    private Provider<FragmentModule_ContributeActive.ActiveTaskFragmentSubcomponent.Builder> activeTaskFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeAssetLogFragment.AssetLogFragmentSubcomponent.Builder> assetLogFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeAssetsBottomModalSheet.AssetsBottomModalSheetSubcomponent.Builder> assetsBottomModalSheetSubcomponentBuilderProvider;
    /**
     * These Provider fields are not final because initialize() assigns them rather than the
     * constructor. Each one stays null until initialize() has run, so no field may be read before
     * that call.
     */
    private Provider<FragmentModule_ContributeAssetsManagementFragment.AssetsManagementFragmentSubcomponent.Builder> assetsManagementFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeAttachmentBottomModalSheet.AttachmentBottomModalSheetSubcomponent.Builder> attachmentBottomModalSheetSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeCalendarFragment.CalendarFragmentSubcomponent.Builder> calendarFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeCancelDialog.CancelDialogSubcomponent.Builder> cancelDialogSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeCancelGroupBottomModalSheet.CancelGroupBottomModalSheetSubcomponent.Builder> cancelGroupBottomModalSheetSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeCancelRouteBottomModalSheet.CancelRouteBottomModalSheetSubcomponent.Builder> cancelRouteBottomModalSheetSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeCancelTaskRouteDialog.CancelTaskRouteDialogSubcomponent.Builder> cancelTaskRouteDialogSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeConfirmFragment.ConfirmFragmentSubcomponent.Builder> confirmFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeCongratulationFragment.CongratulationFragmentSubcomponent.Builder> congratulationFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeDashboardGroupsFragment.DashboardGroupsFragmentSubcomponent.Builder> dashboardGroupsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeDashboardRoutesFragment.DashboardRoutesFragmentSubcomponent.Builder> dashboardRoutesFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeDashboardTasksFragment.DashboardTasksFragmentSubcomponent.Builder> dashboardTasksFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeEmergencyModalSheet.EmergencyModalSheetSubcomponent.Builder> emergencyModalSheetSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeFormBottomModalSheet.FormBottomModalSheetSubcomponent.Builder> formBottomModalSheetSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeFormsFragment.FormsFragmentSubcomponent.Builder> formsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeGroupDetailFragment.GroupDetailFragmentSubcomponent.Builder> groupDetailFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeGroupsCanceledFragment.GroupsCanceledFragmentSubcomponent.Builder> groupsCanceledFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeGroupsFinishedFragment.GroupsFinishedFragmentSubcomponent.Builder> groupsFinishedFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeGroupsFragment.GroupsFragmentSubcomponent.Builder> groupsFragmentSubcomponentBuilderProvider;

    /**
     * The module is ContributeGroupsTodayFragment but the subcomponent is
     * GroupsPendingFragmentSubcomponent. Keep this pairing as written wherever the type appears.
     */
    private Provider<FragmentModule_ContributeGroupsTodayFragment.GroupsPendingFragmentSubcomponent.Builder> groupsPendingFragmentSubcomponentBuilderProvider;

    /**
     * The module name ends in HelpBottomModalSheet but the subcomponent is
     * HelpFragmentSubcomponent. The field type and the anonymous Provider's type argument must
     * both name the same nested Builder, or the assignment will not compile.
     */
    private Provider<FragmentModule_ContributeHelpBottomModalSheet.HelpFragmentSubcomponent.Builder> helpFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeInventoryFragment.InventoryFragmentSubcomponent.Builder> inventoryFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeInventoryLogFragment.InventoryLogFragmentSubcomponent.Builder> inventoryLogFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder> loginFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeMainDashboardFragment.MainDashboardFragmentSubcomponent.Builder> mainDashboardFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeNewBranchFragment.NewBranchFragmentSubcomponent.Builder> newBranchFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeNewClientFragment.NewClientFragmentSubcomponent.Builder> newClientFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeNewTaskAssignFragment.NewTaskAssignFragmentSubcomponent.Builder> newTaskAssignFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeNewTaskFragment.NewTaskFragmentSubcomponent.Builder> newTaskFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeNotificationFragment.NotificationFragmentSubcomponent.Builder> notificationFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeOffDutyDialog.OffDutyDialogSubcomponent.Builder> offDutyDialogSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributePrivacyTermFragment.PrivacyTermFragmentSubcomponent.Builder> privacyTermFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeProfileBottomModalSheet.ProfileBottomModalSheetSubcomponent.Builder> profileBottomModalSheetSubcomponentBuilderProvider;
    private Provider<FragmentModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Builder> profileFragmentSubcomponentBuilderProvider;
    private Provider<FragmentModule_ContributeRecoverPasswordFragment.RecoverPasswordFragmentSubcomponent.Builder> recoverPasswordFragmentSubcomponentBuilderProvider;
    private Provider<FragmentModule_ContributeResetDialog.ResetDialogSubcomponent.Builder> resetDialogSubcomponentBuilderProvider;
    private Provider<FragmentModule_ContributeRouteCanceledFragment.RouteCanceledFragmentSubcomponent.Builder> routeCanceledFragmentSubcomponentBuilderProvider;
    private Provider<FragmentModule_ContributeRouteDetailFragment.RouteDetailFragmentSubcomponent.Builder> routeDetailFragmentSubcomponentBuilderProvider;
    private Provider<FragmentModule_ContributeRoutesFinishedFragment.RoutesFinishedFragmentSubcomponent.Builder> routesFinishedFragmentSubcomponentBuilderProvider;
    private Provider<FragmentModule_ContributeRoutesFragment.RoutesFragmentSubcomponent.Builder> routesFragmentSubcomponentBuilderProvider;
    private Provider<FragmentModule_ContributeRoutesTodayFragment.RoutesPendingFragmentSubcomponent.Builder> routesPendingFragmentSubcomponentBuilderProvider;
    private Provider<FragmentModule_ContributeScannerFragment.ScannerFragmentSubcomponent.Builder> scannerFragmentSubcomponentBuilderProvider;
    private Provider<FragmentModule_ContributeSearchFragment.SearchFragmentSubcomponent.Builder> searchFragmentSubcomponentBuilderProvider;
    private Provider<FragmentModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Builder> settingsFragmentSubcomponentBuilderProvider;
    private Provider<FragmentModule_ContributeShareFormsFragment.ShareFormsFragmentSubcomponent.Builder> shareFormsFragmentSubcomponentBuilderProvider;
    private Provider<FragmentModule_ContributeSimpleTaskFragment.SimpleTaskFragmentSubcomponent.Builder> simpleTaskFragmentSubcomponentBuilderProvider;
    private Provider<FragmentModule_ContributeSpinnerDialog.SpinnerDialogSubcomponent.Builder> spinnerDialogSubcomponentBuilderProvider;
    private Provider<FragmentModule_ContributeTaskDetailFragment.TaskDetailFragmentSubcomponent.Builder> taskDetailFragmentSubcomponentBuilderProvider;
    private Provider<FragmentModule_ContributeTaskPicturesFragment.TaskPicturesFragmentSubcomponent.Builder> taskPicturesFragmentSubcomponentBuilderProvider;
    private Provider<FragmentModule_ContributeTasksCanceledFragment.TasksCanceledFragmentSubcomponent.Builder> tasksCanceledFragmentSubcomponentBuilderProvider;
    private Provider<FragmentModule_ContributeTasksFinishedFragment.TasksFinishedFragmentSubcomponent.Builder> tasksFinishedFragmentSubcomponentBuilderProvider;
    private Provider<FragmentModule_ContributeTasksTodayFragment.TasksTodayFragmentSubcomponent.Builder> tasksTodayFragmentSubcomponentBuilderProvider;
    private Provider<FragmentModule_ContributeTutorialFragment.TutorialFragmentSubcomponent.Builder> tutorialFragmentSubcomponentBuilderProvider;

    private LoginActivitySubcomponentImpl(LoginActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    // Links each fragment class to the provider of its subcomponent builder.
    @SuppressWarnings({"rawtypes", "unchecked"})
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return (Map)
          ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(57)
              .put(LoginFragment.class, (Provider) loginFragmentSubcomponentBuilderProvider)
              .put(ProfileFragment.class, (Provider) profileFragmentSubcomponentBuilderProvider)
              .put(RecoverPasswordFragment.class, (Provider) recoverPasswordFragmentSubcomponentBuilderProvider)
              .put(TutorialFragment.class, (Provider) tutorialFragmentSubcomponentBuilderProvider)
              .put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentBuilderProvider)
              .put(AssetsManagementFragment.class, (Provider) assetsManagementFragmentSubcomponentBuilderProvider)
              .put(NotificationFragment.class, (Provider) notificationFragmentSubcomponentBuilderProvider)
              .put(CalendarFragment.class, (Provider) calendarFragmentSubcomponentBuilderProvider)
              .put(MainDashboardFragment.class, (Provider) mainDashboardFragmentSubcomponentBuilderProvider)
              .put(DashboardRoutesFragment.class, (Provider) dashboardRoutesFragmentSubcomponentBuilderProvider)
              .put(DashboardTasksFragment.class, (Provider) dashboardTasksFragmentSubcomponentBuilderProvider)
              .put(OffDutyDialog.class, (Provider) offDutyDialogSubcomponentBuilderProvider)
              .put(TaskDetailFragment.class, (Provider) taskDetailFragmentSubcomponentBuilderProvider)
              .put(ActiveTaskFragment.class, (Provider) activeTaskFragmentSubcomponentBuilderProvider)
              .put(InventoryFragment.class, (Provider) inventoryFragmentSubcomponentBuilderProvider)
              .put(CancelDialog.class, (Provider) cancelDialogSubcomponentBuilderProvider)
              .put(ConfirmFragment.class, (Provider) confirmFragmentSubcomponentBuilderProvider)
              .put(AttachmentBottomModalSheet.class, (Provider) attachmentBottomModalSheetSubcomponentBuilderProvider)
              .put(ProfileBottomModalSheet.class, (Provider) profileBottomModalSheetSubcomponentBuilderProvider)
              .put(AssetsBottomModalSheet.class, (Provider) assetsBottomModalSheetSubcomponentBuilderProvider)
              .put(HelpFragment.class, (Provider) helpFragmentSubcomponentBuilderProvider)
              .put(TasksTodayFragment.class, (Provider) tasksTodayFragmentSubcomponentBuilderProvider)
              .put(TasksFinishedFragment.class, (Provider) tasksFinishedFragmentSubcomponentBuilderProvider)
              .put(TasksCanceledFragment.class, (Provider) tasksCanceledFragmentSubcomponentBuilderProvider)
              .put(RoutesPendingFragment.class, (Provider) routesPendingFragmentSubcomponentBuilderProvider)
              .put(RouteDetailFragment.class, (Provider) routeDetailFragmentSubcomponentBuilderProvider)
              .put(ActiveRouteFragment.class, (Provider) activeRouteFragmentSubcomponentBuilderProvider)
              .put(RoutesFinishedFragment.class, (Provider) routesFinishedFragmentSubcomponentBuilderProvider)
              .put(RouteCanceledFragment.class, (Provider) routeCanceledFragmentSubcomponentBuilderProvider)
              .put(GroupsPendingFragment.class, (Provider) groupsPendingFragmentSubcomponentBuilderProvider)
              .put(GroupsFinishedFragment.class, (Provider) groupsFinishedFragmentSubcomponentBuilderProvider)
              .put(GroupsCanceledFragment.class, (Provider) groupsCanceledFragmentSubcomponentBuilderProvider)
              .put(DashboardGroupsFragment.class, (Provider) dashboardGroupsFragmentSubcomponentBuilderProvider)
              .put(GroupDetailFragment.class, (Provider) groupDetailFragmentSubcomponentBuilderProvider)
              .put(SimpleTaskFragment.class, (Provider) simpleTaskFragmentSubcomponentBuilderProvider)
              .put(SearchFragment.class, (Provider) searchFragmentSubcomponentBuilderProvider)
              .put(ScannerFragment.class, (Provider) scannerFragmentSubcomponentBuilderProvider)
              .put(FormsFragment.class, (Provider) formsFragmentSubcomponentBuilderProvider)
              .put(PrivacyTermFragment.class, (Provider) privacyTermFragmentSubcomponentBuilderProvider)
              .put(CancelTaskRouteDialog.class, (Provider) cancelTaskRouteDialogSubcomponentBuilderProvider)
              .put(RoutesFragment.class, (Provider) routesFragmentSubcomponentBuilderProvider)
              .put(GroupsFragment.class, (Provider) groupsFragmentSubcomponentBuilderProvider)
              .put(EmergencyModalSheet.class, (Provider) emergencyModalSheetSubcomponentBuilderProvider)
              .put(ResetDialog.class, (Provider) resetDialogSubcomponentBuilderProvider)
              .put(CancelRouteBottomModalSheet.class, (Provider) cancelRouteBottomModalSheetSubcomponentBuilderProvider)
              .put(CancelGroupBottomModalSheet.class, (Provider) cancelGroupBottomModalSheetSubcomponentBuilderProvider)
              .put(FormBottomModalSheet.class, (Provider) formBottomModalSheetSubcomponentBuilderProvider)
              .put(NewTaskFragment.class, (Provider) newTaskFragmentSubcomponentBuilderProvider)
              .put(NewTaskAssignFragment.class, (Provider) newTaskAssignFragmentSubcomponentBuilderProvider)
              .put(SpinnerDialog.class, (Provider) spinnerDialogSubcomponentBuilderProvider)
              .put(CongratulationFragment.class, (Provider) congratulationFragmentSubcomponentBuilderProvider)
              .put(NewClientFragment.class, (Provider) newClientFragmentSubcomponentBuilderProvider)
              .put(NewBranchFragment.class, (Provider) newBranchFragmentSubcomponentBuilderProvider)
              .put(ShareFormsFragment.class, (Provider) shareFormsFragmentSubcomponentBuilderProvider)
              .put(AssetLogFragment.class, (Provider) assetLogFragmentSubcomponentBuilderProvider)
              .put(InventoryLogFragment.class, (Provider) inventoryLogFragmentSubcomponentBuilderProvider)
              .put(TaskPicturesFragment.class, (Provider) taskPicturesFragmentSubcomponentBuilderProvider)
              .build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Fills every builder Provider once for this subcomponent instance. No assignment reads
     * another field, so the order of the blocks does not matter. A new fragment type needs a new
     * field here and a matching block here, or its Provider stays null.
     */
    private void initialize(final LoginActivitySubcomponentBuilder builder) {
      // Each Provider is an anonymous class created inside an instance method. It therefore
      // captures this subcomponent, which stays reachable for as long as any holder keeps the
      // Provider.
      this.loginFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder get() {
          // get() returns a new builder on every call and caches nothing. Two injections of the
          // same fragment type therefore never share builder state. A builder must not be reused
          // after it has been handed out for one fragment.
          return new LoginFragmentSubcomponentBuilder();
        }
      };
      this.profileFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Builder get() {
          return new ProfileFragmentSubcomponentBuilder();
        }
      };
      this.recoverPasswordFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeRecoverPasswordFragment.RecoverPasswordFragmentSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeRecoverPasswordFragment.RecoverPasswordFragmentSubcomponent.Builder get() {
          return new RecoverPasswordFragmentSubcomponentBuilder();
        }
      };
      this.tutorialFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeTutorialFragment.TutorialFragmentSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeTutorialFragment.TutorialFragmentSubcomponent.Builder get() {
          return new TutorialFragmentSubcomponentBuilder();
        }
      };
      this.settingsFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Builder get() {
          return new SettingsFragmentSubcomponentBuilder();
        }
      };
      this.assetsManagementFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeAssetsManagementFragment.AssetsManagementFragmentSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeAssetsManagementFragment.AssetsManagementFragmentSubcomponent.Builder get() {
          return new AssetsManagementFragmentSubcomponentBuilder();
        }
      };
      this.notificationFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeNotificationFragment.NotificationFragmentSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeNotificationFragment.NotificationFragmentSubcomponent.Builder get() {
          return new NotificationFragmentSubcomponentBuilder();
        }
      };
      this.calendarFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeCalendarFragment.CalendarFragmentSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeCalendarFragment.CalendarFragmentSubcomponent.Builder get() {
          return new CalendarFragmentSubcomponentBuilder();
        }
      };
      this.mainDashboardFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeMainDashboardFragment.MainDashboardFragmentSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeMainDashboardFragment.MainDashboardFragmentSubcomponent.Builder get() {
          return new MainDashboardFragmentSubcomponentBuilder();
        }
      };
      this.dashboardRoutesFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeDashboardRoutesFragment.DashboardRoutesFragmentSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeDashboardRoutesFragment.DashboardRoutesFragmentSubcomponent.Builder get() {
          return new DashboardRoutesFragmentSubcomponentBuilder();
        }
      };
      this.dashboardTasksFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeDashboardTasksFragment.DashboardTasksFragmentSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeDashboardTasksFragment.DashboardTasksFragmentSubcomponent.Builder get() {
          return new DashboardTasksFragmentSubcomponentBuilder();
        }
      };
      // Dialogs are wired exactly like fragments here. Each get() returns a fresh builder per
      // dialog instance.
      this.offDutyDialogSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeOffDutyDialog.OffDutyDialogSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeOffDutyDialog.OffDutyDialogSubcomponent.Builder get() {
          return new OffDutyDialogSubcomponentBuilder();
        }
      };
      this.taskDetailFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeTaskDetailFragment.TaskDetailFragmentSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeTaskDetailFragment.TaskDetailFragmentSubcomponent.Builder get() {
          return new TaskDetailFragmentSubcomponentBuilder();
        }
      };
      // Matches the ContributeActive / ActiveTaskFragmentSubcomponent pairing declared for this
      // field. Both type arguments must stay identical to the field's type.
      this.activeTaskFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeActive.ActiveTaskFragmentSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeActive.ActiveTaskFragmentSubcomponent.Builder get() {
          return new ActiveTaskFragmentSubcomponentBuilder();
        }
      };
      this.inventoryFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeInventoryFragment.InventoryFragmentSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeInventoryFragment.InventoryFragmentSubcomponent.Builder get() {
          return new InventoryFragmentSubcomponentBuilder();
        }
      };
      this.cancelDialogSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeCancelDialog.CancelDialogSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeCancelDialog.CancelDialogSubcomponent.Builder get() {
          return new CancelDialogSubcomponentBuilder();
        }
      };
      this.confirmFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeConfirmFragment.ConfirmFragmentSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeConfirmFragment.ConfirmFragmentSubcomponent.Builder get() {
          return new ConfirmFragmentSubcomponentBuilder();
        }
      };
      this.attachmentBottomModalSheetSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeAttachmentBottomModalSheet.AttachmentBottomModalSheetSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeAttachmentBottomModalSheet.AttachmentBottomModalSheetSubcomponent.Builder get() {
          return new AttachmentBottomModalSheetSubcomponentBuilder();
        }
      };
      this.profileBottomModalSheetSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeProfileBottomModalSheet.ProfileBottomModalSheetSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeProfileBottomModalSheet.ProfileBottomModalSheetSubcomponent.Builder get() {
          return new ProfileBottomModalSheetSubcomponentBuilder();
        }
      };
      this.assetsBottomModalSheetSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeAssetsBottomModalSheet.AssetsBottomModalSheetSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeAssetsBottomModalSheet.AssetsBottomModalSheetSubcomponent.Builder get() {
          return new AssetsBottomModalSheetSubcomponentBuilder();
        }
      };
      // The Provider's type argument and its get() return type both use the HelpBottomModalSheet
      // module with HelpFragmentSubcomponent. Changing one without the other breaks the override.
      this.helpFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeHelpBottomModalSheet.HelpFragmentSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeHelpBottomModalSheet.HelpFragmentSubcomponent.Builder get() {
          return new HelpFragmentSubcomponentBuilder();
        }
      };
      this.tasksTodayFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeTasksTodayFragment.TasksTodayFragmentSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeTasksTodayFragment.TasksTodayFragmentSubcomponent.Builder get() {
          return new TasksTodayFragmentSubcomponentBuilder();
        }
      };
      this.tasksFinishedFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeTasksFinishedFragment.TasksFinishedFragmentSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeTasksFinishedFragment.TasksFinishedFragmentSubcomponent.Builder get() {
          return new TasksFinishedFragmentSubcomponentBuilder();
        }
      };
      this.tasksCanceledFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeTasksCanceledFragment.TasksCanceledFragmentSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeTasksCanceledFragment.TasksCanceledFragmentSubcomponent.Builder get() {
          return new TasksCanceledFragmentSubcomponentBuilder();
        }
      };
      // The module is ContributeRoutesTodayFragment and the subcomponent is
      // RoutesPendingFragmentSubcomponent. The field name follows the subcomponent, not the
      // module.
      this.routesPendingFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeRoutesTodayFragment.RoutesPendingFragmentSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeRoutesTodayFragment.RoutesPendingFragmentSubcomponent.Builder get() {
          return new RoutesPendingFragmentSubcomponentBuilder();
        }
      };
      this.routeDetailFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeRouteDetailFragment.RouteDetailFragmentSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeRouteDetailFragment.RouteDetailFragmentSubcomponent.Builder get() {
          return new RouteDetailFragmentSubcomponentBuilder();
        }
      };
      this.activeRouteFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeActiveRouteFragment.ActiveRouteFragmentSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeActiveRouteFragment.ActiveRouteFragmentSubcomponent.Builder get() {
          return new ActiveRouteFragmentSubcomponentBuilder();
        }
      };
      this.routesFinishedFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeRoutesFinishedFragment.RoutesFinishedFragmentSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeRoutesFinishedFragment.RoutesFinishedFragmentSubcomponent.Builder get() {
          return new RoutesFinishedFragmentSubcomponentBuilder();
        }
      };
      this.routeCanceledFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeRouteCanceledFragment.RouteCanceledFragmentSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeRouteCanceledFragment.RouteCanceledFragmentSubcomponent.Builder get() {
          return new RouteCanceledFragmentSubcomponentBuilder();
        }
      };
      // Uses the same GroupsToday module / GroupsPending subcomponent pairing as the field
      // declaration. The Provider, its get() return type and the field must all agree.
      this.groupsPendingFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeGroupsTodayFragment.GroupsPendingFragmentSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeGroupsTodayFragment.GroupsPendingFragmentSubcomponent.Builder get() {
          return new GroupsPendingFragmentSubcomponentBuilder();
        }
      };
      this.groupsFinishedFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeGroupsFinishedFragment.GroupsFinishedFragmentSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeGroupsFinishedFragment.GroupsFinishedFragmentSubcomponent.Builder get() {
          return new GroupsFinishedFragmentSubcomponentBuilder();
        }
      };
      this.groupsCanceledFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeGroupsCanceledFragment.GroupsCanceledFragmentSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeGroupsCanceledFragment.GroupsCanceledFragmentSubcomponent.Builder get() {
          return new GroupsCanceledFragmentSubcomponentBuilder();
        }
      };
      this.dashboardGroupsFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeDashboardGroupsFragment.DashboardGroupsFragmentSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeDashboardGroupsFragment.DashboardGroupsFragmentSubcomponent.Builder get() {
          return new DashboardGroupsFragmentSubcomponentBuilder();
        }
      };
      this.groupDetailFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeGroupDetailFragment.GroupDetailFragmentSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeGroupDetailFragment.GroupDetailFragmentSubcomponent.Builder get() {
          return new GroupDetailFragmentSubcomponentBuilder();
        }
      };
      this.simpleTaskFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeSimpleTaskFragment.SimpleTaskFragmentSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeSimpleTaskFragment.SimpleTaskFragmentSubcomponent.Builder get() {
          return new SimpleTaskFragmentSubcomponentBuilder();
        }
      };
      this.searchFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeSearchFragment.SearchFragmentSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeSearchFragment.SearchFragmentSubcomponent.Builder get() {
          return new SearchFragmentSubcomponentBuilder();
        }
      };
      this.scannerFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeScannerFragment.ScannerFragmentSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeScannerFragment.ScannerFragmentSubcomponent.Builder get() {
          return new ScannerFragmentSubcomponentBuilder();
        }
      };
      this.formsFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeFormsFragment.FormsFragmentSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeFormsFragment.FormsFragmentSubcomponent.Builder get() {
          return new FormsFragmentSubcomponentBuilder();
        }
      };
      this.privacyTermFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributePrivacyTermFragment.PrivacyTermFragmentSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributePrivacyTermFragment.PrivacyTermFragmentSubcomponent.Builder get() {
          return new PrivacyTermFragmentSubcomponentBuilder();
        }
      };
      this.cancelTaskRouteDialogSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeCancelTaskRouteDialog.CancelTaskRouteDialogSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeCancelTaskRouteDialog.CancelTaskRouteDialogSubcomponent.Builder get() {
          return new CancelTaskRouteDialogSubcomponentBuilder();
        }
      };
      this.routesFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeRoutesFragment.RoutesFragmentSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeRoutesFragment.RoutesFragmentSubcomponent.Builder get() {
          return new RoutesFragmentSubcomponentBuilder();
        }
      };
      this.groupsFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeGroupsFragment.GroupsFragmentSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeGroupsFragment.GroupsFragmentSubcomponent.Builder get() {
          return new GroupsFragmentSubcomponentBuilder();
        }
      };
      this.emergencyModalSheetSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeEmergencyModalSheet.EmergencyModalSheetSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeEmergencyModalSheet.EmergencyModalSheetSubcomponent.Builder get() {
          return new EmergencyModalSheetSubcomponentBuilder();
        }
      };
      this.resetDialogSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeResetDialog.ResetDialogSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeResetDialog.ResetDialogSubcomponent.Builder get() {
          return new ResetDialogSubcomponentBuilder();
        }
      };
      this.cancelRouteBottomModalSheetSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeCancelRouteBottomModalSheet.CancelRouteBottomModalSheetSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeCancelRouteBottomModalSheet.CancelRouteBottomModalSheetSubcomponent.Builder get() {
          return new CancelRouteBottomModalSheetSubcomponentBuilder();
        }
      };
      this.cancelGroupBottomModalSheetSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeCancelGroupBottomModalSheet.CancelGroupBottomModalSheetSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeCancelGroupBottomModalSheet.CancelGroupBottomModalSheetSubcomponent.Builder get() {
          return new CancelGroupBottomModalSheetSubcomponentBuilder();
        }
      };
      this.formBottomModalSheetSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeFormBottomModalSheet.FormBottomModalSheetSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeFormBottomModalSheet.FormBottomModalSheetSubcomponent.Builder get() {
          return new FormBottomModalSheetSubcomponentBuilder();
        }
      };
      this.newTaskFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeNewTaskFragment.NewTaskFragmentSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeNewTaskFragment.NewTaskFragmentSubcomponent.Builder get() {
          return new NewTaskFragmentSubcomponentBuilder();
        }
      };
      this.newTaskAssignFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeNewTaskAssignFragment.NewTaskAssignFragmentSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeNewTaskAssignFragment.NewTaskAssignFragmentSubcomponent.Builder get() {
          return new NewTaskAssignFragmentSubcomponentBuilder();
        }
      };
      this.spinnerDialogSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeSpinnerDialog.SpinnerDialogSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeSpinnerDialog.SpinnerDialogSubcomponent.Builder get() {
          return new SpinnerDialogSubcomponentBuilder();
        }
      };
      this.congratulationFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeCongratulationFragment.CongratulationFragmentSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeCongratulationFragment.CongratulationFragmentSubcomponent.Builder get() {
          return new CongratulationFragmentSubcomponentBuilder();
        }
      };
      this.newClientFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeNewClientFragment.NewClientFragmentSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeNewClientFragment.NewClientFragmentSubcomponent.Builder get() {
          return new NewClientFragmentSubcomponentBuilder();
        }
      };
      this.newBranchFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeNewBranchFragment.NewBranchFragmentSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeNewBranchFragment.NewBranchFragmentSubcomponent.Builder get() {
          return new NewBranchFragmentSubcomponentBuilder();
        }
      };
      this.shareFormsFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeShareFormsFragment.ShareFormsFragmentSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeShareFormsFragment.ShareFormsFragmentSubcomponent.Builder get() {
          return new ShareFormsFragmentSubcomponentBuilder();
        }
      };
      this.assetLogFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeAssetLogFragment.AssetLogFragmentSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeAssetLogFragment.AssetLogFragmentSubcomponent.Builder get() {
          return new AssetLogFragmentSubcomponentBuilder();
        }
      };
      this.inventoryLogFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeInventoryLogFragment.InventoryLogFragmentSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeInventoryLogFragment.InventoryLogFragmentSubcomponent.Builder get() {
          return new InventoryLogFragmentSubcomponentBuilder();
        }
      };
      // Last Provider in the list. A type added after it follows the same three-part shape: a
      // field, an anonymous Provider whose get() returns a new builder, and the assignment inside
      // this method.
      this.taskPicturesFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeTaskPicturesFragment.TaskPicturesFragmentSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeTaskPicturesFragment.TaskPicturesFragmentSubcomponent.Builder get() {
          return new TaskPicturesFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(LoginActivity arg0) {
      // The returned instance from injectLoginActivity is dropped here, because the interface
      // method returns void.
      injectLoginActivity(arg0);
    }

    /**
     * The activity gets only the dispatching injector, no view model factory. Fragments attached
     * to it are injected through the nested subcomponents below, which is why they live inside
     * this class.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      LoginActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Builders keep one rule: seedInstance must be called with a non-null fragment before build().
     * A null argument fails at once in checkNotNull with a NullPointerException. Calling build()
     * with no seed fails with an IllegalStateException naming the fragment's canonical class.
     * Every other builder in this class follows the same rule.
     */
    private final class TutorialFragmentSubcomponentBuilder extends FragmentModule_ContributeTutorialFragment.TutorialFragmentSubcomponent.Builder {
      private TutorialFragment seedInstance;

      @Override
      public FragmentModule_ContributeTutorialFragment.TutorialFragmentSubcomponent build() {
        // This check is the only use of the seed. The subcomponent never keeps the fragment, and
        // the instance to inject arrives again as the argument of inject.
        if (seedInstance == null) {
          throw new IllegalStateException(TutorialFragment.class.getCanonicalName() + " must be set");
        }
        return new TutorialFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TutorialFragment instance) {
        // A later call replaces the earlier seed. Only whether one is set matters to build().
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class TutorialFragmentSubcomponentImpl implements FragmentModule_ContributeTutorialFragment.TutorialFragmentSubcomponent {
      /**
       * The builder argument is ignored. Each subcomponent is stateless, so building several for
       * the same fragment type yields interchangeable injectors.
       */
      private TutorialFragmentSubcomponentImpl(TutorialFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(TutorialFragment arg0) {
        injectTutorialFragment(arg0);
      }

      /**
       * get() is called on every injection, not once per subcomponent. Whether two fragments share
       * one factory depends on how the provider itself was created.
       */
      private TutorialFragment injectTutorialFragment(TutorialFragment instance) {
        TutorialFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class TasksTodayFragmentSubcomponentBuilder extends FragmentModule_ContributeTasksTodayFragment.TasksTodayFragmentSubcomponent.Builder {
      private TasksTodayFragment seedInstance;

      @Override
      public FragmentModule_ContributeTasksTodayFragment.TasksTodayFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(TasksTodayFragment.class.getCanonicalName() + " must be set");
        }
        return new TasksTodayFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TasksTodayFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class TasksTodayFragmentSubcomponentImpl implements FragmentModule_ContributeTasksTodayFragment.TasksTodayFragmentSubcomponent {
      private TasksTodayFragmentSubcomponentImpl(TasksTodayFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(TasksTodayFragment arg0) {
        injectTasksTodayFragment(arg0);
      }

      private TasksTodayFragment injectTasksTodayFragment(TasksTodayFragment instance) {
        TasksTodayFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class TasksFinishedFragmentSubcomponentBuilder extends FragmentModule_ContributeTasksFinishedFragment.TasksFinishedFragmentSubcomponent.Builder {
      private TasksFinishedFragment seedInstance;

      @Override
      public FragmentModule_ContributeTasksFinishedFragment.TasksFinishedFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(TasksFinishedFragment.class.getCanonicalName() + " must be set");
        }
        return new TasksFinishedFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TasksFinishedFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class TasksFinishedFragmentSubcomponentImpl implements FragmentModule_ContributeTasksFinishedFragment.TasksFinishedFragmentSubcomponent {
      private TasksFinishedFragmentSubcomponentImpl(TasksFinishedFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(TasksFinishedFragment arg0) {
        injectTasksFinishedFragment(arg0);
      }

      private TasksFinishedFragment injectTasksFinishedFragment(TasksFinishedFragment instance) {
        // The finished and canceled task fragments set their factory through
        // injectVieModelFactory. That is the name their member injectors expose, so a rename there
        // must be matched in both places.
        TasksFinishedFragment_MembersInjector.injectVieModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class TasksCanceledFragmentSubcomponentBuilder extends FragmentModule_ContributeTasksCanceledFragment.TasksCanceledFragmentSubcomponent.Builder {
      private TasksCanceledFragment seedInstance;

      @Override
      public FragmentModule_ContributeTasksCanceledFragment.TasksCanceledFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(TasksCanceledFragment.class.getCanonicalName() + " must be set");
        }
        return new TasksCanceledFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TasksCanceledFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class TasksCanceledFragmentSubcomponentImpl implements FragmentModule_ContributeTasksCanceledFragment.TasksCanceledFragmentSubcomponent {
      private TasksCanceledFragmentSubcomponentImpl(TasksCanceledFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(TasksCanceledFragment arg0) {
        injectTasksCanceledFragment(arg0);
      }

      private TasksCanceledFragment injectTasksCanceledFragment(TasksCanceledFragment instance) {
        // The spelling here matches the finished task injection above.
        TasksCanceledFragment_MembersInjector.injectVieModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class TaskPicturesFragmentSubcomponentBuilder extends FragmentModule_ContributeTaskPicturesFragment.TaskPicturesFragmentSubcomponent.Builder {
      private TaskPicturesFragment seedInstance;

      @Override
      public FragmentModule_ContributeTaskPicturesFragment.TaskPicturesFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(TaskPicturesFragment.class.getCanonicalName() + " must be set");
        }
        return new TaskPicturesFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TaskPicturesFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class TaskPicturesFragmentSubcomponentImpl implements FragmentModule_ContributeTaskPicturesFragment.TaskPicturesFragmentSubcomponent {
      private TaskPicturesFragmentSubcomponentImpl(TaskPicturesFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(TaskPicturesFragment arg0) {
        injectTaskPicturesFragment(arg0);
      }

      /**
       * Members are set in the order listed, and all of them before the instance is returned. If
       * the preferences provider throws, the view model factory is already set and the fragment is
       * left half injected.
       */
      private TaskPicturesFragment injectTaskPicturesFragment(TaskPicturesFragment instance) {
        TaskPicturesFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        TaskPicturesFragment_MembersInjector.injectAppSharedPreferences(instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        return instance;
      }
    }

    private final class TaskDetailFragmentSubcomponentBuilder extends FragmentModule_ContributeTaskDetailFragment.TaskDetailFragmentSubcomponent.Builder {
      private TaskDetailFragment seedInstance;

      @Override
      public FragmentModule_ContributeTaskDetailFragment.TaskDetailFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(TaskDetailFragment.class.getCanonicalName() + " must be set");
        }
        return new TaskDetailFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TaskDetailFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class TaskDetailFragmentSubcomponentImpl implements FragmentModule_ContributeTaskDetailFragment.TaskDetailFragmentSubcomponent {
      private TaskDetailFragmentSubcomponentImpl(TaskDetailFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(TaskDetailFragment arg0) {
        injectTaskDetailFragment(arg0);
      }

      /**
       * This is the widest injection, with four members in a fixed order. A failure in a later
       * provider, such as the repository, leaves the earlier fields set and the later ones unset.
       */
      private TaskDetailFragment injectTaskDetailFragment(TaskDetailFragment instance) {
        TaskDetailFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        TaskDetailFragment_MembersInjector.injectAppSharedPreferences(instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        TaskDetailFragment_MembersInjector.injectRoleValidation(instance, DaggerAppComponent.this.providesRoleValidationProvider.get());
        TaskDetailFragment_MembersInjector.injectNewTaskRepository(instance, DaggerAppComponent.this.newTaskRepositoryProvider.get());
        return instance;
      }
    }

    private final class SpinnerDialogSubcomponentBuilder extends FragmentModule_ContributeSpinnerDialog.SpinnerDialogSubcomponent.Builder {
      private SpinnerDialog seedInstance;

      @Override
      public FragmentModule_ContributeSpinnerDialog.SpinnerDialogSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SpinnerDialog.class.getCanonicalName() + " must be set");
        }
        return new SpinnerDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SpinnerDialog instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SpinnerDialogSubcomponentImpl implements FragmentModule_ContributeSpinnerDialog.SpinnerDialogSubcomponent {
      private SpinnerDialogSubcomponentImpl(SpinnerDialogSubcomponentBuilder builder) {
      }

      @Override
      public void inject(SpinnerDialog arg0) {
        injectSpinnerDialog(arg0);
      }

      private SpinnerDialog injectSpinnerDialog(SpinnerDialog instance) {
        SpinnerDialog_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class SimpleTaskFragmentSubcomponentBuilder extends FragmentModule_ContributeSimpleTaskFragment.SimpleTaskFragmentSubcomponent.Builder {
      private SimpleTaskFragment seedInstance;

      @Override
      public FragmentModule_ContributeSimpleTaskFragment.SimpleTaskFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SimpleTaskFragment.class.getCanonicalName() + " must be set");
        }
        return new SimpleTaskFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SimpleTaskFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SimpleTaskFragmentSubcomponentImpl implements FragmentModule_ContributeSimpleTaskFragment.SimpleTaskFragmentSubcomponent {
      private SimpleTaskFragmentSubcomponentImpl(SimpleTaskFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(SimpleTaskFragment arg0) {
        injectSimpleTaskFragment(arg0);
      }

      private SimpleTaskFragment injectSimpleTaskFragment(SimpleTaskFragment instance) {
        // Same three members as the search fragment, in the same order.
        SimpleTaskFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        SimpleTaskFragment_MembersInjector.injectAppSharedPreferences(instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        SimpleTaskFragment_MembersInjector.injectRoleValidation(instance, DaggerAppComponent.this.providesRoleValidationProvider.get());
        return instance;
      }
    }

    private final class ShareFormsFragmentSubcomponentBuilder extends FragmentModule_ContributeShareFormsFragment.ShareFormsFragmentSubcomponent.Builder {
      private ShareFormsFragment seedInstance;

      @Override
      public FragmentModule_ContributeShareFormsFragment.ShareFormsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ShareFormsFragment.class.getCanonicalName() + " must be set");
        }
        return new ShareFormsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ShareFormsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ShareFormsFragmentSubcomponentImpl implements FragmentModule_ContributeShareFormsFragment.ShareFormsFragmentSubcomponent {
      private ShareFormsFragmentSubcomponentImpl(ShareFormsFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ShareFormsFragment arg0) {
        injectShareFormsFragment(arg0);
      }

      private ShareFormsFragment injectShareFormsFragment(ShareFormsFragment instance) {
        ShareFormsFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class SettingsFragmentSubcomponentBuilder extends FragmentModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Builder {
      private SettingsFragment seedInstance;

      @Override
      public FragmentModule_ContributeSettingsFragment.SettingsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SettingsFragment.class.getCanonicalName() + " must be set");
        }
        return new SettingsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SettingsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SettingsFragmentSubcomponentImpl implements FragmentModule_ContributeSettingsFragment.SettingsFragmentSubcomponent {
      private SettingsFragmentSubcomponentImpl(SettingsFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(SettingsFragment arg0) {
        injectSettingsFragment(arg0);
      }

      private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
        SettingsFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class SearchFragmentSubcomponentBuilder extends FragmentModule_ContributeSearchFragment.SearchFragmentSubcomponent.Builder {
      private SearchFragment seedInstance;

      @Override
      public FragmentModule_ContributeSearchFragment.SearchFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SearchFragment.class.getCanonicalName() + " must be set");
        }
        return new SearchFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SearchFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SearchFragmentSubcomponentImpl implements FragmentModule_ContributeSearchFragment.SearchFragmentSubcomponent {
      private SearchFragmentSubcomponentImpl(SearchFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(SearchFragment arg0) {
        injectSearchFragment(arg0);
      }

      private SearchFragment injectSearchFragment(SearchFragment instance) {
        // Members are injected in the same order as for the simple task fragment. Adding a member
        // to one of these two injections does not add it to the other.
        SearchFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        SearchFragment_MembersInjector.injectAppSharedPreferences(instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        SearchFragment_MembersInjector.injectRoleValidation(instance, DaggerAppComponent.this.providesRoleValidationProvider.get());
        return instance;
      }
    }

    private final class ScannerFragmentSubcomponentBuilder extends FragmentModule_ContributeScannerFragment.ScannerFragmentSubcomponent.Builder {
      private ScannerFragment seedInstance;

      @Override
      public FragmentModule_ContributeScannerFragment.ScannerFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ScannerFragment.class.getCanonicalName() + " must be set");
        }
        return new ScannerFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ScannerFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ScannerFragmentSubcomponentImpl implements FragmentModule_ContributeScannerFragment.ScannerFragmentSubcomponent {
      private ScannerFragmentSubcomponentImpl(ScannerFragmentSubcomponentBuilder builder) {
      }

      // The scanner fragment has no injected members.
      @Override
      public void inject(ScannerFragment arg0) {}
    }

    /**
     * The builder for RoutesPendingFragment is declared under
     * FragmentModule_ContributeRoutesTodayFragment. A search by the fragment's own name will not
     * find its binding module.
     */
    private final class RoutesPendingFragmentSubcomponentBuilder extends FragmentModule_ContributeRoutesTodayFragment.RoutesPendingFragmentSubcomponent.Builder {
      private RoutesPendingFragment seedInstance;

      @Override
      public FragmentModule_ContributeRoutesTodayFragment.RoutesPendingFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RoutesPendingFragment.class.getCanonicalName() + " must be set");
        }
        return new RoutesPendingFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RoutesPendingFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class RoutesPendingFragmentSubcomponentImpl implements FragmentModule_ContributeRoutesTodayFragment.RoutesPendingFragmentSubcomponent {
      private RoutesPendingFragmentSubcomponentImpl(RoutesPendingFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(RoutesPendingFragment arg0) {
        injectRoutesPendingFragment(arg0);
      }

      /**
       * Gets the factory and preferences but not role validation. A routes screen that needs roles
       * must add that member here as well as in its member injector.
       */
      private RoutesPendingFragment injectRoutesPendingFragment(RoutesPendingFragment instance) {
        RoutesPendingFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        RoutesPendingFragment_MembersInjector.injectAppSharedPreferences(instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        return instance;
      }
    }

    /**
     * Call seedInstance first, then build; build fails if no fragment was seeded.
     */
    private final class RoutesFragmentSubcomponentBuilder extends FragmentModule_ContributeRoutesFragment.RoutesFragmentSubcomponent.Builder {
      private RoutesFragment seedInstance;

      @Override
      public FragmentModule_ContributeRoutesFragment.RoutesFragmentSubcomponent build() {
        // This null check is the only sign that seedInstance was called. The built subcomponent
        // keeps nothing from the builder, so the seed is required only to be present.
        if (seedInstance == null) {
          // The message carries the canonical class name, for example
          // "smartservice.mx.fielderagent.ui.home.routes.RoutesFragment must be set".
          throw new IllegalStateException(RoutesFragment.class.getCanonicalName() + " must be set");
        }
        // Each build call makes a new subcomponent, so one builder can yield several, and none of
        // them holds the seeded fragment.
        return new RoutesFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RoutesFragment arg0) {
        // Preconditions.checkNotNull rejects a null fragment at once, so a null seed never reaches
        // build. A second call replaces the earlier seed.
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class RoutesFragmentSubcomponentImpl implements FragmentModule_ContributeRoutesFragment.RoutesFragmentSubcomponent {
      /**
       * The builder parameter is accepted but not read. Every dependency comes from the provider
       * fields of the enclosing DaggerAppComponent.
       */
      private RoutesFragmentSubcomponentImpl(RoutesFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(RoutesFragment arg0) {
        // Public entry point. It hands the fragment to the private helper, which sets its members
        // in place.
        injectRoutesFragment(arg0);
      }

      /**
       * Members are set in the order written. Each one comes from a fresh get() call at the moment
       * of injection, so a fragment injected twice receives whatever its provider yields each
       * time. The helper returns its own argument, and inject ignores that return value.
       */
      private RoutesFragment injectRoutesFragment(RoutesFragment instance) {
        RoutesFragment_MembersInjector.injectAppSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
        return instance;
      }
    }

    private final class RoutesFinishedFragmentSubcomponentBuilder extends FragmentModule_ContributeRoutesFinishedFragment.RoutesFinishedFragmentSubcomponent.Builder {
      private RoutesFinishedFragment seedInstance;

      @Override
      public FragmentModule_ContributeRoutesFinishedFragment.RoutesFinishedFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RoutesFinishedFragment.class.getCanonicalName() + " must be set");
        }
        return new RoutesFinishedFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RoutesFinishedFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class RoutesFinishedFragmentSubcomponentImpl implements FragmentModule_ContributeRoutesFinishedFragment.RoutesFinishedFragmentSubcomponent {
      private RoutesFinishedFragmentSubcomponentImpl(RoutesFinishedFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(RoutesFinishedFragment arg0) {
        injectRoutesFinishedFragment(arg0);
      }

      private RoutesFinishedFragment injectRoutesFinishedFragment(RoutesFinishedFragment instance) {
        // A single member is set, so a failing get() leaves the fragment with nothing injected.
        RoutesFinishedFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class RouteDetailFragmentSubcomponentBuilder extends FragmentModule_ContributeRouteDetailFragment.RouteDetailFragmentSubcomponent.Builder {
      private RouteDetailFragment seedInstance;

      @Override
      public FragmentModule_ContributeRouteDetailFragment.RouteDetailFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RouteDetailFragment.class.getCanonicalName() + " must be set");
        }
        return new RouteDetailFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RouteDetailFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class RouteDetailFragmentSubcomponentImpl implements FragmentModule_ContributeRouteDetailFragment.RouteDetailFragmentSubcomponent {
      private RouteDetailFragmentSubcomponentImpl(RouteDetailFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(RouteDetailFragment arg0) {
        injectRouteDetailFragment(arg0);
      }

      /**
       * Three members are set in turn: view-model factory, then preferences, then role validation.
       * If one get() throws, the members already set stay set and the later ones stay unassigned.
       */
      private RouteDetailFragment injectRouteDetailFragment(RouteDetailFragment instance) {
        RouteDetailFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        RouteDetailFragment_MembersInjector.injectAppSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
        RouteDetailFragment_MembersInjector.injectRoleValidation(instance, providesRoleValidationProvider.get());
        return instance;
      }
    }

    private final class RouteCanceledFragmentSubcomponentBuilder extends FragmentModule_ContributeRouteCanceledFragment.RouteCanceledFragmentSubcomponent.Builder {
      private RouteCanceledFragment seedInstance;

      @Override
      public FragmentModule_ContributeRouteCanceledFragment.RouteCanceledFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RouteCanceledFragment.class.getCanonicalName() + " must be set");
        }
        return new RouteCanceledFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RouteCanceledFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class RouteCanceledFragmentSubcomponentImpl implements FragmentModule_ContributeRouteCanceledFragment.RouteCanceledFragmentSubcomponent {
      private RouteCanceledFragmentSubcomponentImpl(RouteCanceledFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(RouteCanceledFragment arg0) {
        injectRouteCanceledFragment(arg0);
      }

      private RouteCanceledFragment injectRouteCanceledFragment(RouteCanceledFragment instance) {
        RouteCanceledFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ResetDialogSubcomponentBuilder extends FragmentModule_ContributeResetDialog.ResetDialogSubcomponent.Builder {
      private ResetDialog seedInstance;

      @Override
      public FragmentModule_ContributeResetDialog.ResetDialogSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ResetDialog.class.getCanonicalName() + " must be set");
        }
        return new ResetDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ResetDialog arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class ResetDialogSubcomponentImpl implements FragmentModule_ContributeResetDialog.ResetDialogSubcomponent {
      private ResetDialogSubcomponentImpl(ResetDialogSubcomponentBuilder builder) {

      }

      @Override
      public void inject(ResetDialog arg0) {
        injectResetDialog(arg0);
      }

      private ResetDialog injectResetDialog(ResetDialog instance) {
        ResetDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class RecoverPasswordFragmentSubcomponentBuilder extends FragmentModule_ContributeRecoverPasswordFragment.RecoverPasswordFragmentSubcomponent.Builder {
      private RecoverPasswordFragment seedInstance;

      @Override
      public FragmentModule_ContributeRecoverPasswordFragment.RecoverPasswordFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RecoverPasswordFragment.class.getCanonicalName() + " must be set");
        }
        return new RecoverPasswordFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RecoverPasswordFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class RecoverPasswordFragmentSubcomponentImpl implements FragmentModule_ContributeRecoverPasswordFragment.RecoverPasswordFragmentSubcomponent {
      private RecoverPasswordFragmentSubcomponentImpl(RecoverPasswordFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(RecoverPasswordFragment arg0) {
        injectRecoverPasswordFragment(arg0);
      }

      private RecoverPasswordFragment injectRecoverPasswordFragment(RecoverPasswordFragment instance) {
        RecoverPasswordFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ProfileFragmentSubcomponentBuilder extends FragmentModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Builder {
      private ProfileFragment seedInstance;

      @Override
      public FragmentModule_ContributeProfileFragment.ProfileFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ProfileFragment.class.getCanonicalName() + " must be set");
        }
        return new ProfileFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ProfileFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class ProfileFragmentSubcomponentImpl implements FragmentModule_ContributeProfileFragment.ProfileFragmentSubcomponent {
      private ProfileFragmentSubcomponentImpl(ProfileFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(ProfileFragment arg0) {
        injectProfileFragment(arg0);
      }

      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        // Factory first, then preferences; a throw from the factory provider leaves the
        // preferences unset.
        ProfileFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        ProfileFragment_MembersInjector.injectAppSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
        return instance;
      }
    }

    private final class ProfileBottomModalSheetSubcomponentBuilder extends FragmentModule_ContributeProfileBottomModalSheet.ProfileBottomModalSheetSubcomponent.Builder {
      private ProfileBottomModalSheet seedInstance;

      @Override
      public FragmentModule_ContributeProfileBottomModalSheet.ProfileBottomModalSheetSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ProfileBottomModalSheet.class.getCanonicalName() + " must be set");
        }
        return new ProfileBottomModalSheetSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ProfileBottomModalSheet arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class ProfileBottomModalSheetSubcomponentImpl implements FragmentModule_ContributeProfileBottomModalSheet.ProfileBottomModalSheetSubcomponent {
      private ProfileBottomModalSheetSubcomponentImpl(ProfileBottomModalSheetSubcomponentBuilder builder) {

      }

      @Override
      public void inject(ProfileBottomModalSheet arg0) {
        injectProfileBottomModalSheet(arg0);
      }

      private ProfileBottomModalSheet injectProfileBottomModalSheet(ProfileBottomModalSheet instance) {
        ProfileBottomModalSheet_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class PrivacyTermFragmentSubcomponentBuilder extends FragmentModule_ContributePrivacyTermFragment.PrivacyTermFragmentSubcomponent.Builder {
      private PrivacyTermFragment seedInstance;

      @Override
      public FragmentModule_ContributePrivacyTermFragment.PrivacyTermFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PrivacyTermFragment.class.getCanonicalName() + " must be set");
        }
        return new PrivacyTermFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PrivacyTermFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class PrivacyTermFragmentSubcomponentImpl implements FragmentModule_ContributePrivacyTermFragment.PrivacyTermFragmentSubcomponent {
      private PrivacyTermFragmentSubcomponentImpl(PrivacyTermFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(PrivacyTermFragment arg0) {
        injectPrivacyTermFragment(arg0);
      }

      private PrivacyTermFragment injectPrivacyTermFragment(PrivacyTermFragment instance) {
        PrivacyTermFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class OffDutyDialogSubcomponentBuilder extends FragmentModule_ContributeOffDutyDialog.OffDutyDialogSubcomponent.Builder {
      private OffDutyDialog seedInstance;

      @Override
      public FragmentModule_ContributeOffDutyDialog.OffDutyDialogSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(OffDutyDialog.class.getCanonicalName() + " must be set");
        }
        return new OffDutyDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(OffDutyDialog arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class OffDutyDialogSubcomponentImpl implements FragmentModule_ContributeOffDutyDialog.OffDutyDialogSubcomponent {
      private OffDutyDialogSubcomponentImpl(OffDutyDialogSubcomponentBuilder builder) {

      }

      @Override
      public void inject(OffDutyDialog arg0) {
        injectOffDutyDialog(arg0);
      }

      private OffDutyDialog injectOffDutyDialog(OffDutyDialog instance) {
        OffDutyDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class NotificationFragmentSubcomponentBuilder extends FragmentModule_ContributeNotificationFragment.NotificationFragmentSubcomponent.Builder {
      private NotificationFragment seedInstance;

      @Override
      public FragmentModule_ContributeNotificationFragment.NotificationFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(NotificationFragment.class.getCanonicalName() + " must be set");
        }
        return new NotificationFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NotificationFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class NotificationFragmentSubcomponentImpl implements FragmentModule_ContributeNotificationFragment.NotificationFragmentSubcomponent {
      private NotificationFragmentSubcomponentImpl(NotificationFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(NotificationFragment arg0) {
        injectNotificationFragment(arg0);
      }

      private NotificationFragment injectNotificationFragment(NotificationFragment instance) {
        NotificationFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        // Preferences are set after the factory, as in ProfileFragment.
        NotificationFragment_MembersInjector.injectAppSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
        return instance;
      }
    }

    private final class NewTaskFragmentSubcomponentBuilder extends FragmentModule_ContributeNewTaskFragment.NewTaskFragmentSubcomponent.Builder {
      private NewTaskFragment seedInstance;

      @Override
      public FragmentModule_ContributeNewTaskFragment.NewTaskFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(NewTaskFragment.class.getCanonicalName() + " must be set");
        }
        return new NewTaskFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NewTaskFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class NewTaskFragmentSubcomponentImpl implements FragmentModule_ContributeNewTaskFragment.NewTaskFragmentSubcomponent {
      private NewTaskFragmentSubcomponentImpl(NewTaskFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(NewTaskFragment arg0) {
        injectNewTaskFragment(arg0);
      }

      private NewTaskFragment injectNewTaskFragment(NewTaskFragment instance) {
        NewTaskFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        // The preferences member here goes through injectSharedPreferences rather than
        // injectAppSharedPreferences as in the other fragments. It still draws from the same
        // providesAppSharedPreferencesProvider.
        NewTaskFragment_MembersInjector.injectSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
        NewTaskFragment_MembersInjector.injectRoleValidation(instance, providesRoleValidationProvider.get());
        return instance;
      }
    }

    private final class NewTaskAssignFragmentSubcomponentBuilder extends FragmentModule_ContributeNewTaskAssignFragment.NewTaskAssignFragmentSubcomponent.Builder {
      private NewTaskAssignFragment seedInstance;

      @Override
      public FragmentModule_ContributeNewTaskAssignFragment.NewTaskAssignFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(NewTaskAssignFragment.class.getCanonicalName() + " must be set");
        }
        return new NewTaskAssignFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NewTaskAssignFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class NewTaskAssignFragmentSubcomponentImpl implements FragmentModule_ContributeNewTaskAssignFragment.NewTaskAssignFragmentSubcomponent {
      private NewTaskAssignFragmentSubcomponentImpl(NewTaskAssignFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(NewTaskAssignFragment arg0) {
        injectNewTaskAssignFragment(arg0);
      }

      private NewTaskAssignFragment injectNewTaskAssignFragment(NewTaskAssignFragment instance) {
        NewTaskAssignFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * This follows the same pattern as the others: the builder argument is unread, and inject
     * passes the fragment to its private injection helper.
     */
    private final class NewClientFragmentSubcomponentImpl implements FragmentModule_ContributeNewClientFragment.NewClientFragmentSubcomponent {
      private NewClientFragmentSubcomponentImpl(NewClientFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(NewClientFragment arg0) {
        injectNewClientFragment(arg0);
      }
      private NewClientFragment injectNewClientFragment(NewClientFragment instance) {
        NewClientFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        NewClientFragment_MembersInjector.injectAppSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
        return instance;
      }
    }
    private final class MainDashboardFragmentSubcomponentBuilder extends FragmentModule_ContributeMainDashboardFragment.MainDashboardFragmentSubcomponent.Builder {
      /**
       * Stays null until seedInstance() is called, which is the state build() checks for.
       */
      private MainDashboardFragment seedInstance;

      @Override
      public FragmentModule_ContributeMainDashboardFragment.MainDashboardFragmentSubcomponent build() {
        // Catches a build() call made without a prior seedInstance(). checkNotNull in
        // seedInstance() rejects null, so the field is null here only when the setter was never
        // called. The message carries the canonical name, e.g.
        // "smartservice.mx.fielderagent.ui.home.MainDashboardFragment must be set".
        if (seedInstance == null) {
          throw new IllegalStateException(MainDashboardFragment.class.getCanonicalName() + " must be set");
        }
        return new MainDashboardFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MainDashboardFragment arg0) {
        // A null argument throws NullPointerException here, before build() is reached. Calling
        // this twice keeps only the last fragment.
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class GroupsFragmentSubcomponentBuilder extends FragmentModule_ContributeGroupsFragment.GroupsFragmentSubcomponent.Builder {
      private GroupsFragment seedInstance;

      @Override
      public FragmentModule_ContributeGroupsFragment.GroupsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(GroupsFragment.class.getCanonicalName() + " must be set");
        }
        return new GroupsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GroupsFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class GroupDetailFragmentSubcomponentBuilder extends FragmentModule_ContributeGroupDetailFragment.GroupDetailFragmentSubcomponent.Builder {
      private GroupDetailFragment seedInstance;

      @Override
      public FragmentModule_ContributeGroupDetailFragment.GroupDetailFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(GroupDetailFragment.class.getCanonicalName() + " must be set");
        }
        return new GroupDetailFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GroupDetailFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Registered through FragmentModule_ContributeGroupsTodayFragment, while the type seeded and
     * injected is GroupsPendingFragment. Renaming either side has to keep this pairing.
     */
    private final class GroupsPendingFragmentSubcomponentBuilder extends FragmentModule_ContributeGroupsTodayFragment.GroupsPendingFragmentSubcomponent.Builder {
      private GroupsPendingFragment seedInstance;

      @Override
      public FragmentModule_ContributeGroupsTodayFragment.GroupsPendingFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(GroupsPendingFragment.class.getCanonicalName() + " must be set");
        }
        return new GroupsPendingFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GroupsPendingFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class InventoryFragmentSubcomponentBuilder extends FragmentModule_ContributeInventoryFragment.InventoryFragmentSubcomponent.Builder {
      private InventoryFragment seedInstance;

      @Override
      public FragmentModule_ContributeInventoryFragment.InventoryFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(InventoryFragment.class.getCanonicalName() + " must be set");
        }
        return new InventoryFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(InventoryFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class GroupsFinishedFragmentSubcomponentBuilder extends FragmentModule_ContributeGroupsFinishedFragment.GroupsFinishedFragmentSubcomponent.Builder {
      private GroupsFinishedFragment seedInstance;

      @Override
      public FragmentModule_ContributeGroupsFinishedFragment.GroupsFinishedFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(GroupsFinishedFragment.class.getCanonicalName() + " must be set");
        }
        return new GroupsFinishedFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GroupsFinishedFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class GroupsCanceledFragmentSubcomponentBuilder extends FragmentModule_ContributeGroupsCanceledFragment.GroupsCanceledFragmentSubcomponent.Builder {
      private GroupsCanceledFragment seedInstance;

      @Override
      public FragmentModule_ContributeGroupsCanceledFragment.GroupsCanceledFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(GroupsCanceledFragment.class.getCanonicalName() + " must be set");
        }
        return new GroupsCanceledFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GroupsCanceledFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class GroupsPendingFragmentSubcomponentImpl implements FragmentModule_ContributeGroupsTodayFragment.GroupsPendingFragmentSubcomponent {
      private GroupsPendingFragmentSubcomponentImpl(GroupsPendingFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(GroupsPendingFragment fragment) {
        injectGroupsPendingFragment(fragment);
      }

      private GroupsPendingFragment injectGroupsPendingFragment(GroupsPendingFragment instance) {
        // Only the view model factory is set. GroupsFinishedFragment and GroupsCanceledFragment
        // get the same single member.
        GroupsPendingFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class GroupsFinishedFragmentSubcomponentImpl implements FragmentModule_ContributeGroupsFinishedFragment.GroupsFinishedFragmentSubcomponent {
      private GroupsFinishedFragmentSubcomponentImpl(GroupsFinishedFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(GroupsFinishedFragment fragment) {
        injectGroupsFinishedFragment(fragment);
      }

      private GroupsFinishedFragment injectGroupsFinishedFragment(GroupsFinishedFragment instance) {
        GroupsFinishedFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class GroupsCanceledFragmentSubcomponentImpl implements FragmentModule_ContributeGroupsCanceledFragment.GroupsCanceledFragmentSubcomponent {
      private GroupsCanceledFragmentSubcomponentImpl(GroupsCanceledFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(GroupsCanceledFragment fragment) {
        injectGroupsCanceledFragment(fragment);
      }

      private GroupsCanceledFragment injectGroupsCanceledFragment(GroupsCanceledFragment instance) {
        GroupsCanceledFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class LoginFragmentSubcomponentBuilder extends FragmentModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder {
      private LoginFragment seedInstance;

      @Override
      public FragmentModule_ContributeLoginFragment.LoginFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(LoginFragment.class.getCanonicalName() + " must be set");
        }
        return new LoginFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(LoginFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class InventoryLogFragmentSubcomponentBuilder extends FragmentModule_ContributeInventoryLogFragment.InventoryLogFragmentSubcomponent.Builder {
      private InventoryLogFragment seedInstance;

      @Override
      public FragmentModule_ContributeInventoryLogFragment.InventoryLogFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(InventoryLogFragment.class.getCanonicalName() + " must be set");
        }
        return new InventoryLogFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(InventoryLogFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class NewClientFragmentSubcomponentBuilder extends FragmentModule_ContributeNewClientFragment.NewClientFragmentSubcomponent.Builder {
      private NewClientFragment seedInstance;

      @Override
      public FragmentModule_ContributeNewClientFragment.NewClientFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(NewClientFragment.class.getCanonicalName() + " must be set");
        }
        return new NewClientFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NewClientFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Registered through FragmentModule_ContributeHelpBottomModalSheet, while the type it seeds
     * and injects is HelpFragment.
     */
    private final class HelpFragmentSubcomponentBuilder extends FragmentModule_ContributeHelpBottomModalSheet.HelpFragmentSubcomponent.Builder {
      private HelpFragment seedInstance;

      @Override
      public FragmentModule_ContributeHelpBottomModalSheet.HelpFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(HelpFragment.class.getCanonicalName() + " must be set");
        }
        return new HelpFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(HelpFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class NewBranchFragmentSubcomponentBuilder extends FragmentModule_ContributeNewBranchFragment.NewBranchFragmentSubcomponent.Builder {
      private NewBranchFragment seedInstance;

      @Override
      public FragmentModule_ContributeNewBranchFragment.NewBranchFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(NewBranchFragment.class.getCanonicalName() + " must be set");
        }
        return new NewBranchFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NewBranchFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class MainDashboardFragmentSubcomponentImpl implements FragmentModule_ContributeMainDashboardFragment.MainDashboardFragmentSubcomponent {
      /**
       * Nothing from the builder is kept. The seeded fragment only has to pass the build() check,
       * and the fragment to fill arrives again through inject().
       */
      private MainDashboardFragmentSubcomponentImpl(MainDashboardFragmentSubcomponentBuilder builder) {


      }

      @Override
      public void inject(MainDashboardFragment arg0) {
        injectMainDashboardFragment(arg0);
      }

      /**
       * Each line sets one member through the fragment's own members injector. Adding an injected
       * member to the fragment needs a matching call here, or that member stays unset. The
       * returned instance is the same object that was passed in, and inject() ignores it.
       */
      private MainDashboardFragment injectMainDashboardFragment(MainDashboardFragment instance) {
        // Every get() runs at injection time, once per member. Whether two fragments receive the
        // same object depends on the provider's own scoping, not on anything in this method.
        MainDashboardFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        MainDashboardFragment_MembersInjector.injectAppSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
        MainDashboardFragment_MembersInjector.injectRoleValidation(instance, providesRoleValidationProvider.get());
        return instance;
      }
    }

    private final class LoginFragmentSubcomponentImpl implements FragmentModule_ContributeLoginFragment.LoginFragmentSubcomponent {
      private LoginFragmentSubcomponentImpl(LoginFragmentSubcomponentBuilder builder) {


      }

      @Override
      public void inject(LoginFragment arg0) {
        injectLoginFragment(arg0);
      }

      private LoginFragment injectLoginFragment(LoginFragment instance) {
        // LoginFragment takes only the view model factory, so it never gets preferences or role
        // validation from this component.
        LoginFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class GroupsFragmentSubcomponentImpl implements FragmentModule_ContributeGroupsFragment.GroupsFragmentSubcomponent {
      private GroupsFragmentSubcomponentImpl(GroupsFragmentSubcomponentBuilder builder) {


      }

      @Override
      public void inject(GroupsFragment arg0) {
        injectGroupsFragment(arg0);
      }

      private GroupsFragment injectGroupsFragment(GroupsFragment instance) {
        // GroupsFragment takes only the preferences, not the view model factory that
        // GroupDetailFragment receives.
        GroupsFragment_MembersInjector.injectAppSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
        return instance;
      }
    }

    private final class InventoryFragmentSubcomponentImpl implements FragmentModule_ContributeInventoryFragment.InventoryFragmentSubcomponent {
      private InventoryFragmentSubcomponentImpl(InventoryFragmentSubcomponentBuilder builder) {


      }

      @Override
      public void inject(InventoryFragment arg0) {
        injectInventoryFragment(arg0);
      }

      /**
       * InventoryFragment takes the widest set here: view model factory, preferences, role
       * validation, and both the inventory and new-task repositories.
       */
      private InventoryFragment injectInventoryFragment(InventoryFragment instance) {
        InventoryFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        InventoryFragment_MembersInjector.injectAppSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
        InventoryFragment_MembersInjector.injectRoleValidation(instance, providesRoleValidationProvider.get());
        InventoryFragment_MembersInjector.injectInventoryRepository(instance, inventoryRepositoryProvider.get());
        InventoryFragment_MembersInjector.injectNewTaskRepository(instance, newTaskRepositoryProvider.get());
        return instance;
      }
    }

    private final class GroupDetailFragmentSubcomponentImpl implements FragmentModule_ContributeGroupDetailFragment.GroupDetailFragmentSubcomponent {
      private GroupDetailFragmentSubcomponentImpl(GroupDetailFragmentSubcomponentBuilder builder) {


      }

      @Override
      public void inject(GroupDetailFragment arg0) {
        injectGroupDetailFragment(arg0);
      }

      private GroupDetailFragment injectGroupDetailFragment(GroupDetailFragment instance) {
        GroupDetailFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        GroupDetailFragment_MembersInjector.injectAppSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
        GroupDetailFragment_MembersInjector.injectRoleValidation(instance, providesRoleValidationProvider.get());
        return instance;
      }
    }

    private final class InventoryLogFragmentSubcomponentImpl implements FragmentModule_ContributeInventoryLogFragment.InventoryLogFragmentSubcomponent {
      private InventoryLogFragmentSubcomponentImpl(InventoryLogFragmentSubcomponentBuilder builder) {


      }

      @Override
      public void inject(InventoryLogFragment arg0) {
        injectInventoryLogFragment(arg0);
      }

      private InventoryLogFragment injectInventoryLogFragment(InventoryLogFragment instance) {
        InventoryLogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        InventoryLogFragment_MembersInjector.injectAppSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
        return instance;
      }
    }

    private final class NewBranchFragmentSubcomponentImpl implements FragmentModule_ContributeNewBranchFragment.NewBranchFragmentSubcomponent {
      private NewBranchFragmentSubcomponentImpl(NewBranchFragmentSubcomponentBuilder builder) {


      }

      @Override
      public void inject(NewBranchFragment arg0) {
        injectNewBranchFragment(arg0);
      }

      private NewBranchFragment injectNewBranchFragment(NewBranchFragment instance) {
        NewBranchFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        NewBranchFragment_MembersInjector.injectAppSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
        return instance;
      }
    }

    private final class HelpFragmentSubcomponentImpl implements FragmentModule_ContributeHelpBottomModalSheet.HelpFragmentSubcomponent {
      private HelpFragmentSubcomponentImpl(HelpFragmentSubcomponentBuilder builder) {


      }

      @Override
      public void inject(HelpFragment arg0) {
        injectHelpFragment(arg0);
      }

      private HelpFragment injectHelpFragment(HelpFragment instance) {
        // HelpFragment receives only the view model factory.
        HelpFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class FormsFragmentSubcomponentImpl implements FragmentModule_ContributeFormsFragment.FormsFragmentSubcomponent {
      private FormsFragmentSubcomponentImpl(FormsFragmentSubcomponentBuilder builder) {


      }

      @Override
      public void inject(FormsFragment arg0) {
        injectFormsFragment(arg0);
      }

      private FormsFragment injectFormsFragment(FormsFragment instance) {
        FormsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        FormsFragment_MembersInjector.injectAppSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
        FormsFragment_MembersInjector.injectRoleValidation(instance, providesRoleValidationProvider.get());
        FormsFragment_MembersInjector.injectNewTaskRepository(instance, newTaskRepositoryProvider.get());
        // Within this class, this is the only place assetsBottomModalSheetRepositoryProvider is
        // read.
        FormsFragment_MembersInjector.injectModalSheetRepository(instance, assetsBottomModalSheetRepositoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the forms fragment subcomponent. The fragment instance must be passed to
     * seedInstance before build is called.
     */
    private final class FormsFragmentSubcomponentBuilder extends FragmentModule_ContributeFormsFragment.FormsFragmentSubcomponent.Builder {
      /**
       * Stays null until seedInstance is called, and build treats that null as "not set".
       */
      private FormsFragment seedInstance;

      @Override
      public FragmentModule_ContributeFormsFragment.FormsFragmentSubcomponent build() {
        // Fails fast instead of returning a subcomponent with nothing seeded. The message reads
        // "smartservice.mx.fielderagent.ui.home.FormsFragment must be set".
        if (seedInstance == null) {
          throw new IllegalStateException(FormsFragment.class.getCanonicalName() + " must be set");
        }
        return new FormsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FormsFragment arg0) {
        // A null argument is rejected here because Preconditions.checkNotNull throws
        // NullPointerException. So build can only fail on a seed that was never supplied, not on
        // one set to null.
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Same contract as the forms builder: call seedInstance with a non-null sheet first, then
     * build, or build throws IllegalStateException. Every builder below follows this rule for its
     * own fragment type.
     */
    private final class FormBottomModalSheetSubcomponentBuilder extends FragmentModule_ContributeFormBottomModalSheet.FormBottomModalSheetSubcomponent.Builder {
      private FormBottomModalSheet seedInstance;

      /**
       * Calling build twice on the same builder passes the same seeded sheet both times, since
       * nothing here clears the field.
       */
      @Override
      public FragmentModule_ContributeFormBottomModalSheet.FormBottomModalSheetSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FormBottomModalSheet.class.getCanonicalName() + " must be set");
        }
        return new FormBottomModalSheetSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FormBottomModalSheet arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class EmergencyModalSheetSubcomponentBuilder extends FragmentModule_ContributeEmergencyModalSheet.EmergencyModalSheetSubcomponent.Builder {
      private EmergencyModalSheet seedInstance;

      @Override
      public FragmentModule_ContributeEmergencyModalSheet.EmergencyModalSheetSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(EmergencyModalSheet.class.getCanonicalName() + " must be set");
        }
        return new EmergencyModalSheetSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(EmergencyModalSheet arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class DashboardTasksFragmentSubcomponentBuilder extends FragmentModule_ContributeDashboardTasksFragment.DashboardTasksFragmentSubcomponent.Builder {
      private DashboardTasksFragment seedInstance;

      @Override
      public FragmentModule_ContributeDashboardTasksFragment.DashboardTasksFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DashboardTasksFragment.class.getCanonicalName() + " must be set");
        }
        return new DashboardTasksFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DashboardTasksFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class DashboardRoutesFragmentSubcomponentBuilder extends FragmentModule_ContributeDashboardRoutesFragment.DashboardRoutesFragmentSubcomponent.Builder {
      private DashboardRoutesFragment seedInstance;

      @Override
      public FragmentModule_ContributeDashboardRoutesFragment.DashboardRoutesFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DashboardRoutesFragment.class.getCanonicalName() + " must be set");
        }
        return new DashboardRoutesFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DashboardRoutesFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class DashboardGroupsFragmentSubcomponentBuilder extends FragmentModule_ContributeDashboardGroupsFragment.DashboardGroupsFragmentSubcomponent.Builder {
      private DashboardGroupsFragment seedInstance;

      @Override
      public FragmentModule_ContributeDashboardGroupsFragment.DashboardGroupsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DashboardGroupsFragment.class.getCanonicalName() + " must be set");
        }
        return new DashboardGroupsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DashboardGroupsFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class CongratulationFragmentSubcomponentBuilder extends FragmentModule_ContributeCongratulationFragment.CongratulationFragmentSubcomponent.Builder {
      private CongratulationFragment seedInstance;

      @Override
      public FragmentModule_ContributeCongratulationFragment.CongratulationFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(CongratulationFragment.class.getCanonicalName() + " must be set");
        }
        return new CongratulationFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CongratulationFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * The confirm fragment comes from the camera package but is built by this same login
     * subcomponent, under the same seed-then-build rule.
     */
    private final class ConfirmFragmentSubcomponentBuilder extends FragmentModule_ContributeConfirmFragment.ConfirmFragmentSubcomponent.Builder {
      private ConfirmFragment seedInstance;

      @Override
      public FragmentModule_ContributeConfirmFragment.ConfirmFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ConfirmFragment.class.getCanonicalName() + " must be set");
        }
        return new ConfirmFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ConfirmFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class CancelTaskRouteDialogSubcomponentBuilder extends FragmentModule_ContributeCancelTaskRouteDialog.CancelTaskRouteDialogSubcomponent.Builder {
      private CancelTaskRouteDialog seedInstance;

      @Override
      public FragmentModule_ContributeCancelTaskRouteDialog.CancelTaskRouteDialogSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(CancelTaskRouteDialog.class.getCanonicalName() + " must be set");
        }
        return new CancelTaskRouteDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CancelTaskRouteDialog arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class CancelRouteBottomModalSheetSubcomponentBuilder extends FragmentModule_ContributeCancelRouteBottomModalSheet.CancelRouteBottomModalSheetSubcomponent.Builder {
      private CancelRouteBottomModalSheet seedInstance;

      @Override
      public FragmentModule_ContributeCancelRouteBottomModalSheet.CancelRouteBottomModalSheetSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(CancelRouteBottomModalSheet.class.getCanonicalName() + " must be set");
        }
        return new CancelRouteBottomModalSheetSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CancelRouteBottomModalSheet arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class CancelGroupBottomModalSheetSubcomponentBuilder extends FragmentModule_ContributeCancelGroupBottomModalSheet.CancelGroupBottomModalSheetSubcomponent.Builder {
      private CancelGroupBottomModalSheet seedInstance;

      @Override
      public FragmentModule_ContributeCancelGroupBottomModalSheet.CancelGroupBottomModalSheetSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(CancelGroupBottomModalSheet.class.getCanonicalName() + " must be set");
        }
        return new CancelGroupBottomModalSheetSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CancelGroupBottomModalSheet arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class CancelDialogSubcomponentBuilder extends FragmentModule_ContributeCancelDialog.CancelDialogSubcomponent.Builder {
      private CancelDialog seedInstance;

      @Override
      public FragmentModule_ContributeCancelDialog.CancelDialogSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(CancelDialog.class.getCanonicalName() + " must be set");
        }
        return new CancelDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CancelDialog arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class CalendarFragmentSubcomponentBuilder extends FragmentModule_ContributeCalendarFragment.CalendarFragmentSubcomponent.Builder {
      private CalendarFragment seedInstance;

      @Override
      public FragmentModule_ContributeCalendarFragment.CalendarFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(CalendarFragment.class.getCanonicalName() + " must be set");
        }
        return new CalendarFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CalendarFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class AttachmentBottomModalSheetSubcomponentImpl implements FragmentModule_ContributeAttachmentBottomModalSheet.AttachmentBottomModalSheetSubcomponent {
      /**
       * The builder is accepted but nothing is read from it, and the seed instance is not kept.
       * The object to fill arrives again through inject(), not from the builder.
       */
      private AttachmentBottomModalSheetSubcomponentImpl(AttachmentBottomModalSheetSubcomponentBuilder builder) {
      }

      @Override
      public void inject(AttachmentBottomModalSheet arg0) {
        injectAttachmentBottomModalSheet(arg0);
      }

      /**
       * Each setter calls get() on its provider at this moment. Whether two sheets share one
       * object depends on that provider's scope, not on this method. inject() ignores the returned
       * instance.
       */
      private AttachmentBottomModalSheet injectAttachmentBottomModalSheet(
          AttachmentBottomModalSheet instance) {
        AttachmentBottomModalSheet_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        AttachmentBottomModalSheet_MembersInjector.injectAppSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
        AttachmentBottomModalSheet_MembersInjector.injectErrors(instance, providesErrorsProvider.get());
        return instance;
      }
    }

    /**
     * The calendar fragment gets the most dependencies of any type here: view model factory,
     * shared preferences and role validation.
     */
    private final class CalendarFragmentSubcomponentImpl implements FragmentModule_ContributeCalendarFragment.CalendarFragmentSubcomponent {
      private CalendarFragmentSubcomponentImpl(CalendarFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(CalendarFragment arg0) {
        injectCalendarFragment(arg0);
      }

      /**
       * Fields are written only when inject runs, so the fragment must call inject before it
       * touches any of them. Each get() asks the provider again on every injection. Whether two
       * fragments share an instance depends on the provider, not on this method.
       */
      private CalendarFragment injectCalendarFragment(CalendarFragment instance) {
        CalendarFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        CalendarFragment_MembersInjector.injectAppSharedPreferences(instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        // Role validation is injected only into the calendar fragment in this file. Other
        // fragments that need it have to get it some other way.
        CalendarFragment_MembersInjector.injectRoleValidation(instance, DaggerAppComponent.this.providesRoleValidationProvider.get());
        return instance;
      }
    }

    /**
     * The cancel dialog receives only the view model factory. Shared preferences and role
     * validation are not injected into it.
     */
    private final class CancelDialogSubcomponentImpl implements FragmentModule_ContributeCancelDialog.CancelDialogSubcomponent {
      private CancelDialogSubcomponentImpl(CancelDialogSubcomponentBuilder builder) {
      }

      @Override
      public void inject(CancelDialog arg0) {
        injectCancelDialog(arg0);
      }

      /**
       * Only the view model factory is set here. Any other injectable field on the dialog stays at
       * its default value after inject.
       */
      private CancelDialog injectCancelDialog(CancelDialog instance) {
        CancelDialog_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * The cancel group sheet gets only the view model factory, the same as the other cancel
     * dialogs and sheets.
     */
    private final class CancelGroupBottomModalSheetSubcomponentImpl implements FragmentModule_ContributeCancelGroupBottomModalSheet.CancelGroupBottomModalSheetSubcomponent {
      private CancelGroupBottomModalSheetSubcomponentImpl(CancelGroupBottomModalSheetSubcomponentBuilder builder) {
      }

      @Override
      public void inject(CancelGroupBottomModalSheet arg0) {
        injectCancelGroupBottomModalSheet(arg0);
      }

      private CancelGroupBottomModalSheet injectCancelGroupBottomModalSheet(CancelGroupBottomModalSheet instance) {
        CancelGroupBottomModalSheet_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * The cancel route sheet also gets only the view model factory.
     */
    private final class CancelRouteBottomModalSheetSubcomponentImpl implements FragmentModule_ContributeCancelRouteBottomModalSheet.CancelRouteBottomModalSheetSubcomponent {
      private CancelRouteBottomModalSheetSubcomponentImpl(CancelRouteBottomModalSheetSubcomponentBuilder builder) {
      }

      @Override
      public void inject(CancelRouteBottomModalSheet arg0) {
        injectCancelRouteBottomModalSheet(arg0);
      }

      private CancelRouteBottomModalSheet injectCancelRouteBottomModalSheet(CancelRouteBottomModalSheet instance) {
        CancelRouteBottomModalSheet_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * The task route cancel dialog follows the same single-dependency pattern as the other cancel
     * types.
     */
    private final class CancelTaskRouteDialogSubcomponentImpl implements FragmentModule_ContributeCancelTaskRouteDialog.CancelTaskRouteDialogSubcomponent {
      private CancelTaskRouteDialogSubcomponentImpl(CancelTaskRouteDialogSubcomponentBuilder builder) {
      }

      @Override
      public void inject(CancelTaskRouteDialog arg0) {
        injectCancelTaskRouteDialog(arg0);
      }

      private CancelTaskRouteDialog injectCancelTaskRouteDialog(CancelTaskRouteDialog instance) {
        CancelTaskRouteDialog_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ConfirmFragmentSubcomponentImpl implements FragmentModule_ContributeConfirmFragment.ConfirmFragmentSubcomponent {
      private ConfirmFragmentSubcomponentImpl(ConfirmFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ConfirmFragment arg0) {
        injectConfirmFragment(arg0);
      }

      /**
       * The confirm fragment receives the factory and shared preferences but not role validation.
       */
      private ConfirmFragment injectConfirmFragment(ConfirmFragment instance) {
        ConfirmFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        ConfirmFragment_MembersInjector.injectAppSharedPreferences(instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        return instance;
      }
    }

    /**
     * The congratulation fragment needs only the view model factory.
     */
    private final class CongratulationFragmentSubcomponentImpl implements FragmentModule_ContributeCongratulationFragment.CongratulationFragmentSubcomponent {
      private CongratulationFragmentSubcomponentImpl(CongratulationFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(CongratulationFragment arg0) {
        injectCongratulationFragment(arg0);
      }

      private CongratulationFragment injectCongratulationFragment(CongratulationFragment instance) {
        CongratulationFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class DashboardGroupsFragmentSubcomponentImpl implements FragmentModule_ContributeDashboardGroupsFragment.DashboardGroupsFragmentSubcomponent {
      private DashboardGroupsFragmentSubcomponentImpl(DashboardGroupsFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(DashboardGroupsFragment arg0) {
        injectDashboardGroupsFragment(arg0);
      }

      /**
       * The dashboard groups fragment gets the factory plus shared preferences, matching the
       * routes fragment. The tasks fragment gets only the factory.
       */
      private DashboardGroupsFragment injectDashboardGroupsFragment(DashboardGroupsFragment instance) {
        DashboardGroupsFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        DashboardGroupsFragment_MembersInjector.injectAppSharedPreferences(instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        return instance;
      }
    }

    private final class DashboardRoutesFragmentSubcomponentImpl implements FragmentModule_ContributeDashboardRoutesFragment.DashboardRoutesFragmentSubcomponent {
      private DashboardRoutesFragmentSubcomponentImpl(DashboardRoutesFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(DashboardRoutesFragment arg0) {
        injectDashboardRoutesFragment(arg0);
      }

      /**
       * Same two dependencies as the groups fragment. Each call takes a fresh get() from the
       * shared providers.
       */
      private DashboardRoutesFragment injectDashboardRoutesFragment(DashboardRoutesFragment instance) {
        DashboardRoutesFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        DashboardRoutesFragment_MembersInjector.injectAppSharedPreferences(instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        return instance;
      }
    }

    private final class DashboardTasksFragmentSubcomponentImpl implements FragmentModule_ContributeDashboardTasksFragment.DashboardTasksFragmentSubcomponent {
      private DashboardTasksFragmentSubcomponentImpl(DashboardTasksFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(DashboardTasksFragment arg0) {
        injectDashboardTasksFragment(arg0);
      }

      /**
       * Unlike its groups and routes siblings, the tasks fragment receives no shared preferences.
       * Only the factory is set.
       */
      private DashboardTasksFragment injectDashboardTasksFragment(DashboardTasksFragment instance) {
        DashboardTasksFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class EmergencyModalSheetSubcomponentImpl implements FragmentModule_ContributeEmergencyModalSheet.EmergencyModalSheetSubcomponent {
      private EmergencyModalSheetSubcomponentImpl(EmergencyModalSheetSubcomponentBuilder builder) {
      }

      @Override
      public void inject(EmergencyModalSheet arg0) {
        injectEmergencyModalSheet(arg0);
      }

      /**
       * The emergency sheet gets only the view model factory.
       */
      private EmergencyModalSheet injectEmergencyModalSheet(EmergencyModalSheet instance) {
        EmergencyModalSheet_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class FormBottomModalSheetSubcomponentImpl implements FragmentModule_ContributeFormBottomModalSheet.FormBottomModalSheetSubcomponent {
      private FormBottomModalSheetSubcomponentImpl(FormBottomModalSheetSubcomponentBuilder builder) {
      }

      @Override
      public void inject(FormBottomModalSheet arg0) {
        injectFormBottomModalSheet(arg0);
      }

      /**
       * The form sheet gets only the view model factory, while the forms fragment builder above
       * seeds a separate fragment type.
       */
      private FormBottomModalSheet injectFormBottomModalSheet(FormBottomModalSheet instance) {
        FormBottomModalSheet_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class AttachmentBottomModalSheetSubcomponentBuilder extends FragmentModule_ContributeAttachmentBottomModalSheet.AttachmentBottomModalSheetSubcomponent.Builder {
      private AttachmentBottomModalSheet seedInstance;

      @Override
      public FragmentModule_ContributeAttachmentBottomModalSheet.AttachmentBottomModalSheetSubcomponent build(
          ) {
        // build() refuses to run without a seed. seedInstance() must be called first, or this
        // throws IllegalStateException naming the missing type.
        if(seedInstance == null) {
          throw new IllegalStateException(AttachmentBottomModalSheet.class.getCanonicalName() + " must be set");
        }
        return new AttachmentBottomModalSheetSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AttachmentBottomModalSheet arg0) {
        // A null seed fails here with NullPointerException, not later in build(). The
        // IllegalStateException in build() is therefore reached only when seedInstance() was never
        // called.
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class AssetsManagementFragmentSubcomponentImpl implements FragmentModule_ContributeAssetsManagementFragment.AssetsManagementFragmentSubcomponent {
      private AssetsManagementFragmentSubcomponentImpl(
          AssetsManagementFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(AssetsManagementFragment arg0) {
        injectAssetsManagementFragment(arg0);
      }

      private AssetsManagementFragment injectAssetsManagementFragment(
          AssetsManagementFragment instance) {
        // Five fields are set one at a time in this fixed order. If a provider throws in get(),
        // the fragment is left partly injected, with the earlier fields already assigned.
        AssetsManagementFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        AssetsManagementFragment_MembersInjector.injectAppSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
        AssetsManagementFragment_MembersInjector.injectAssetRepository(instance, assetRepositoryProvider.get());
        AssetsManagementFragment_MembersInjector.injectNewTaskRepository(instance, newTaskRepositoryProvider.get());
        AssetsManagementFragment_MembersInjector.injectRoleValidation(instance, providesRoleValidationProvider.get());
        return instance;
      }
    }

    private final class AssetsManagementFragmentSubcomponentBuilder extends FragmentModule_ContributeAssetsManagementFragment.AssetsManagementFragmentSubcomponent.Builder {
      private AssetsManagementFragment seedInstance;

      @Override
      public FragmentModule_ContributeAssetsManagementFragment.AssetsManagementFragmentSubcomponent build(
          ) {
        if(seedInstance == null) {
          throw new IllegalStateException(AssetsManagementFragment.class.getCanonicalName() + " must be set");
        }
        return new AssetsManagementFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AssetsManagementFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class AssetsBottomModalSheetSubcomponentImpl implements FragmentModule_ContributeAssetsBottomModalSheet.AssetsBottomModalSheetSubcomponent {
      private AssetsBottomModalSheetSubcomponentImpl(
          AssetsBottomModalSheetSubcomponentBuilder builder) {

      }

      @Override
      public void inject(AssetsBottomModalSheet arg0) {
        injectAssetsBottomModalSheet(arg0);
      }

      private AssetsBottomModalSheet injectAssetsBottomModalSheet(
          AssetsBottomModalSheet instance) {
        // Same partial-injection rule as the management fragment: fields are set in this order.
        // Two different repository types are pulled, one from newTaskRepositoryProvider and one
        // from assetsBottomModalSheetRepositoryProvider.
        AssetsBottomModalSheet_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        AssetsBottomModalSheet_MembersInjector.injectAppSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
        AssetsBottomModalSheet_MembersInjector.injectRoleValidation(instance, providesRoleValidationProvider.get());
        AssetsBottomModalSheet_MembersInjector.injectNewTaskRepository(instance, newTaskRepositoryProvider.get());
        AssetsBottomModalSheet_MembersInjector.injectModalSheetRepository(instance, assetsBottomModalSheetRepositoryProvider.get());
        return instance;
      }
    }

    private final class AssetsBottomModalSheetSubcomponentBuilder extends FragmentModule_ContributeAssetsBottomModalSheet.AssetsBottomModalSheetSubcomponent.Builder {
      private AssetsBottomModalSheet seedInstance;

      @Override
      public FragmentModule_ContributeAssetsBottomModalSheet.AssetsBottomModalSheetSubcomponent build(
          ) {
        if(seedInstance == null) {
          throw new IllegalStateException(AssetsBottomModalSheet.class.getCanonicalName() + " must be set");
        }
        return new AssetsBottomModalSheetSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AssetsBottomModalSheet arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class AssetLogFragmentSubcomponentImpl implements FragmentModule_ContributeAssetLogFragment.AssetLogFragmentSubcomponent {
      private AssetLogFragmentSubcomponentImpl(AssetLogFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(AssetLogFragment arg0) {
        injectAssetLogFragment(arg0);
      }

      /**
       * This fragment receives only the view model factory and preferences. No repository and no
       * role validation is injected.
       */
      private AssetLogFragment injectAssetLogFragment(AssetLogFragment instance) {
        AssetLogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        AssetLogFragment_MembersInjector.injectAppSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
        return instance;
      }
    }

    private final class AssetLogFragmentSubcomponentBuilder extends FragmentModule_ContributeAssetLogFragment.AssetLogFragmentSubcomponent.Builder {
      private AssetLogFragment seedInstance;

      @Override
      public FragmentModule_ContributeAssetLogFragment.AssetLogFragmentSubcomponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(AssetLogFragment.class.getCanonicalName() + " must be set");
        }
        return new AssetLogFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AssetLogFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class ActiveTaskFragmentSubcomponentImpl implements FragmentModule_ContributeActive.ActiveTaskFragmentSubcomponent {
      private ActiveTaskFragmentSubcomponentImpl(ActiveTaskFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(ActiveTaskFragment arg0) {
        injectActiveTaskFragment(arg0);
      }

      /**
       * Same four members in the same order as the ActiveRouteFragment injector below.
       */
      private ActiveTaskFragment injectActiveTaskFragment(ActiveTaskFragment instance) {
        ActiveTaskFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        ActiveTaskFragment_MembersInjector.injectAppSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
        ActiveTaskFragment_MembersInjector.injectRoleValidation(instance, providesRoleValidationProvider.get());
        ActiveTaskFragment_MembersInjector.injectNewTaskRepository(instance, newTaskRepositoryProvider.get());
        return instance;
      }
    }

    private final class ActiveTaskFragmentSubcomponentBuilder extends FragmentModule_ContributeActive.ActiveTaskFragmentSubcomponent.Builder {
      private ActiveTaskFragment seedInstance;

      @Override
      public FragmentModule_ContributeActive.ActiveTaskFragmentSubcomponent build(
          ) {
        if(seedInstance == null) {
          throw new IllegalStateException(ActiveTaskFragment.class.getCanonicalName() + " must be set");
        }
        return new ActiveTaskFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ActiveTaskFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class ActiveRouteFragmentSubcomponentImpl implements FragmentModule_ContributeActiveRouteFragment.ActiveRouteFragmentSubcomponent {
      private ActiveRouteFragmentSubcomponentImpl(ActiveRouteFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(ActiveRouteFragment arg0) {
        injectActiveRouteFragment(arg0);
      }

      /**
       * Same four members in the same order as the ActiveTaskFragment injector above.
       */
      private ActiveRouteFragment injectActiveRouteFragment(ActiveRouteFragment instance) {
        ActiveRouteFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        ActiveRouteFragment_MembersInjector.injectAppSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
        ActiveRouteFragment_MembersInjector.injectRoleValidation(instance, providesRoleValidationProvider.get());
        ActiveRouteFragment_MembersInjector.injectNewTaskRepository(instance, newTaskRepositoryProvider.get());
        return instance;
      }
    }

    private final class ActiveRouteFragmentSubcomponentBuilder extends FragmentModule_ContributeActiveRouteFragment.ActiveRouteFragmentSubcomponent.Builder {
      private ActiveRouteFragment seedInstance;

      @Override
      public FragmentModule_ContributeActiveRouteFragment.ActiveRouteFragmentSubcomponent build(
          ) {
        if(seedInstance == null) {
          throw new IllegalStateException(ActiveRouteFragment.class.getCanonicalName() + " must be set");
        }
        return new ActiveRouteFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ActiveRouteFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }
  }

  /**
   * Collects the MainActivity before building. The builder is the only way to reach
   * MainActivitySubcomponentImpl, because that constructor is private.
   */
  private final class MainActivitySubcomponentBuilder extends ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    /**
     * Checked here as well as in seedInstance, so that skipping seedInstance entirely also fails.
     * Example message: "smartservice.mx.fielderagent.ui.MainActivity must be set".
     */
    @Override
    public ActivityModule_ContributeMainActivity.MainActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      // The seed only gates build(); the impl takes nothing from the builder, and inject() works
      // on whatever activity it is handed.
      return new MainActivitySubcomponentImpl(this);
    }

    /**
     * Null fails here with a NullPointerException from checkNotNull, so the later
     * IllegalStateException in build() can only mean seedInstance was never called.
     */
    @Override
    public void seedInstance(MainActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Injects MainActivity with a single member, the shared preferences.
   */
  private final class MainActivitySubcomponentImpl implements ActivityModule_ContributeMainActivity.MainActivitySubcomponent {
    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(MainActivity arg0) {
      // The returned instance is dropped; callers see the injection as a side effect on arg0.
      injectMainActivity(arg0);
    }

    /**
     * Each call does a fresh get() on the provider. Whether repeated injections share one
     * preferences object depends on that provider, not on this method.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectAppSharedPreferences(instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
      return instance;
    }
  }

  /**
   * Same contract as the MainActivity builder: a non-null ScannerActivity must be seeded before
   * build().
   */
  private final class ScannerActivitySubcomponentBuilder extends ActivityModule_ContributeScannerActivity.ScannerActivitySubcomponent.Builder {
    private ScannerActivity seedInstance;

    @Override
    public ActivityModule_ContributeScannerActivity.ScannerActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ScannerActivity.class.getCanonicalName() + " must be set");
      }
      return new ScannerActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ScannerActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Builder for the login activity, with the same seed contract as the fragment builders: a
   * non-null seed is required before build().
   */
  private final class LoginActivitySubcomponentBuilder extends ActivityModule_ContributeLoginActivity.LoginActivitySubcomponent.Builder {
    private LoginActivity seedInstance;

    @Override
    public ActivityModule_ContributeLoginActivity.LoginActivitySubcomponent build(
        ) {
      if(seedInstance == null) {
        throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class LocationUpdateServiceSubcomponentImpl implements ServiceModule_ContributeLocationUpdateService$FielderAgent_projectRelease.LocationUpdateServiceSubcomponent {
    private LocationUpdateServiceSubcomponentImpl(
        LocationUpdateServiceSubcomponentBuilder builder) {

    }

    @Override
    public void inject(LocationUpdateService arg0) {
      injectLocationUpdateService(arg0);
    }

    /**
     * The service gets the API client and preferences only. Nothing from the view model or error
     * side is set here.
     */
    private LocationUpdateService injectLocationUpdateService(LocationUpdateService instance) {
      LocationUpdateService_MembersInjector.injectAgentApi(instance, provideAgentApiProvider.get());
      LocationUpdateService_MembersInjector.injectAppSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
      return instance;
    }
  }

  private final class LocationUpdateServiceSubcomponentBuilder extends ServiceModule_ContributeLocationUpdateService$FielderAgent_projectRelease.LocationUpdateServiceSubcomponent.Builder {
    private LocationUpdateService seedInstance;

    @Override
    public ServiceModule_ContributeLocationUpdateService$FielderAgent_projectRelease.LocationUpdateServiceSubcomponent build(
        ) {
      if(seedInstance == null) {
        throw new IllegalStateException(LocationUpdateService.class.getCanonicalName() + " must be set");
      }
      return new LocationUpdateServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LocationUpdateService arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class ImageUploadServiceSubcomponentImpl implements ServiceModule_ContributeImageUploadService$FielderAgent_projectRelease.ImageUploadServiceSubcomponent {
    private ImageUploadServiceSubcomponentImpl(ImageUploadServiceSubcomponentBuilder builder) {

    }

    @Override
    public void inject(ImageUploadService arg0) {
      injectImageUploadService(arg0);
    }

    private ImageUploadService injectImageUploadService(ImageUploadService instance) {
      ImageUploadService_MembersInjector.injectErrors(instance, providesErrorsProvider.get());
      // The view model is the one member not taken from a provider field. It comes from
      // getAttachmentBottomModalSheetViewModel() on the root at each injection. Errors is set
      // before it and preferences after, so a failure in that call leaves only errors assigned.
      ImageUploadService_MembersInjector.injectViewModel(instance, getAttachmentBottomModalSheetViewModel());
      ImageUploadService_MembersInjector.injectAppSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
      return instance;
    }
  }

  private final class ImageUploadServiceSubcomponentBuilder extends ServiceModule_ContributeImageUploadService$FielderAgent_projectRelease.ImageUploadServiceSubcomponent.Builder {
    private ImageUploadService seedInstance;

    @Override
    public ServiceModule_ContributeImageUploadService$FielderAgent_projectRelease.ImageUploadServiceSubcomponent build(
        ) {
      if(seedInstance == null) {
        throw new IllegalStateException(ImageUploadService.class.getCanonicalName() + " must be set");
      }
      return new ImageUploadServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ImageUploadService arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Holds one builder provider per fragment type this activity can host. Each field is typed by
   * the Builder it supplies, and that Builder's build() creates a new subcomponent for a single
   * fragment.
   */
  private final class HomeActivitySubcomponentImpl implements ActivityModule_ContributeHomeActivity.HomeActivitySubcomponent {
    private Provider<FragmentModule_ContributeDashboardGroupsFragment.DashboardGroupsFragmentSubcomponent.Builder> dashboardGroupsFragmentSubcomponentBuilderProvider;
    private Provider<FragmentModule_ContributeDashboardRoutesFragment.DashboardRoutesFragmentSubcomponent.Builder> dashboardRoutesFragmentSubcomponentBuilderProvider;
    private Provider<FragmentModule_ContributeDashboardTasksFragment.DashboardTasksFragmentSubcomponent.Builder> dashboardTasksFragmentSubcomponentBuilderProvider;
    private Provider<FragmentModule_ContributeCalendarFragment.CalendarFragmentSubcomponent.Builder> calendarFragmentSubcomponentBuilderProvider;
    private Provider<FragmentModule_ContributeGroupsFragment.GroupsFragmentSubcomponent.Builder> groupsFragmentSubcomponentBuilderProvider;
    /**
     * Module and subcomponent names differ here. The field is named after the subcomponent, not
     * the module.
     */
    private Provider<FragmentModule_ContributeGroupsTodayFragment.GroupsPendingFragmentSubcomponent.Builder> groupsPendingFragmentSubcomponentBuilderProvider;
    private Provider<FragmentModule_ContributeGroupsFinishedFragment.GroupsFinishedFragmentSubcomponent.Builder> groupsFinishedFragmentSubcomponentBuilderProvider;
    private Provider<FragmentModule_ContributeGroupsCanceledFragment.GroupsCanceledFragmentSubcomponent.Builder> groupsCanceledFragmentSubcomponentBuilderProvider;
    private Provider<FragmentModule_ContributeFormsFragment.FormsFragmentSubcomponent.Builder> formsFragmentSubcomponentBuilderProvider;
    private Provider<FragmentModule_ContributeConfirmFragment.ConfirmFragmentSubcomponent.Builder> confirmFragmentSubcomponentBuilderProvider;
    private Provider<FragmentModule_ContributeCongratulationFragment.CongratulationFragmentSubcomponent.Builder> congratulationFragmentSubcomponentBuilderProvider;
    private Provider<FragmentModule_ContributeGroupDetailFragment.GroupDetailFragmentSubcomponent.Builder> groupDetailFragmentSubcomponentBuilderProvider;
    /**
     * The active task, active route, asset log, attachment sheet, assets sheet and assets
     * management builders below use the same contribute modules as the subcomponents defined under
     * the login activity.
     */
    private Provider<FragmentModule_ContributeActive.ActiveTaskFragmentSubcomponent.Builder> activeTaskFragmentSubcomponentBuilderProvider;
    /**
     * One provider per injectable fragment type, each yielding a builder for that fragment's own
     * subcomponent. A field added here takes effect only once it is assigned in initialize and
     * also put into the map below.
     */
    private Provider<FragmentModule_ContributeActiveRouteFragment.ActiveRouteFragmentSubcomponent.Builder> activeRouteFragmentSubcomponentBuilderProvider;
    private Provider<FragmentModule_ContributeAssetLogFragment.AssetLogFragmentSubcomponent.Builder> assetLogFragmentSubcomponentBuilderProvider;
    private Provider<FragmentModule_ContributeFormBottomModalSheet.FormBottomModalSheetSubcomponent.Builder> formBottomModalSheetSubcomponentBuilderProvider;
    private Provider<FragmentModule_ContributeCancelDialog.CancelDialogSubcomponent.Builder> cancelDialogSubcomponentBuilderProvider;
    private Provider<FragmentModule_ContributeCancelGroupBottomModalSheet.CancelGroupBottomModalSheetSubcomponent.Builder> cancelGroupBottomModalSheetSubcomponentBuilderProvider;
    private Provider<FragmentModule_ContributeCancelRouteBottomModalSheet.CancelRouteBottomModalSheetSubcomponent.Builder> cancelRouteBottomModalSheetSubcomponentBuilderProvider;
    private Provider<FragmentModule_ContributeEmergencyModalSheet.EmergencyModalSheetSubcomponent.Builder> emergencyModalSheetSubcomponentBuilderProvider;
    private Provider<FragmentModule_ContributeAttachmentBottomModalSheet.AttachmentBottomModalSheetSubcomponent.Builder> attachmentBottomModalSheetSubcomponentBuilderProvider;
    private Provider<FragmentModule_ContributeAssetsBottomModalSheet.AssetsBottomModalSheetSubcomponent.Builder> assetsBottomModalSheetSubcomponentBuilderProvider;
    private Provider<FragmentModule_ContributeAssetsManagementFragment.AssetsManagementFragmentSubcomponent.Builder> assetsManagementFragmentSubcomponentBuilderProvider;
    private Provider<FragmentModule_ContributeCancelTaskRouteDialog.CancelTaskRouteDialogSubcomponent.Builder> cancelTaskRouteDialogSubcomponentBuilderProvider;

    /**
     * The help subcomponent is declared under a module type named for a bottom modal sheet; the
     * field name follows the subcomponent, not the module.
     */
    private Provider<FragmentModule_ContributeHelpBottomModalSheet.HelpFragmentSubcomponent.Builder> helpFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeInventoryFragment.InventoryFragmentSubcomponent.Builder> inventoryFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeInventoryLogFragment.InventoryLogFragmentSubcomponent.Builder> inventoryLogFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder> loginFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeMainDashboardFragment.MainDashboardFragmentSubcomponent.Builder> mainDashboardFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeNewBranchFragment.NewBranchFragmentSubcomponent.Builder> newBranchFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeNewClientFragment.NewClientFragmentSubcomponent.Builder> newClientFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeNewTaskAssignFragment.NewTaskAssignFragmentSubcomponent.Builder> newTaskAssignFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeNewTaskFragment.NewTaskFragmentSubcomponent.Builder> newTaskFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeNotificationFragment.NotificationFragmentSubcomponent.Builder> notificationFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeOffDutyDialog.OffDutyDialogSubcomponent.Builder> offDutyDialogSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributePrivacyTermFragment.PrivacyTermFragmentSubcomponent.Builder> privacyTermFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeProfileBottomModalSheet.ProfileBottomModalSheetSubcomponent.Builder> profileBottomModalSheetSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Builder> profileFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeRecoverPasswordFragment.RecoverPasswordFragmentSubcomponent.Builder> recoverPasswordFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeResetDialog.ResetDialogSubcomponent.Builder> resetDialogSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeRouteCanceledFragment.RouteCanceledFragmentSubcomponent.Builder> routeCanceledFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeRouteDetailFragment.RouteDetailFragmentSubcomponent.Builder> routeDetailFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeRoutesFinishedFragment.RoutesFinishedFragmentSubcomponent.Builder> routesFinishedFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeRoutesFragment.RoutesFragmentSubcomponent.Builder> routesFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeRoutesTodayFragment.RoutesPendingFragmentSubcomponent.Builder> routesPendingFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeScannerFragment.ScannerFragmentSubcomponent.Builder> scannerFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeSearchFragment.SearchFragmentSubcomponent.Builder> searchFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Builder> settingsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeShareFormsFragment.ShareFormsFragmentSubcomponent.Builder> shareFormsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeSimpleTaskFragment.SimpleTaskFragmentSubcomponent.Builder> simpleTaskFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeSpinnerDialog.SpinnerDialogSubcomponent.Builder> spinnerDialogSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeTaskDetailFragment.TaskDetailFragmentSubcomponent.Builder> taskDetailFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeTaskPicturesFragment.TaskPicturesFragmentSubcomponent.Builder> taskPicturesFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeTasksCanceledFragment.TasksCanceledFragmentSubcomponent.Builder> tasksCanceledFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeTasksFinishedFragment.TasksFinishedFragmentSubcomponent.Builder> tasksFinishedFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeTasksTodayFragment.TasksTodayFragmentSubcomponent.Builder> tasksTodayFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeTutorialFragment.TutorialFragmentSubcomponent.Builder> tutorialFragmentSubcomponentBuilderProvider;

    /**
     * initialize must fill every provider field before anything reads the map below. Reordering
     * the constructor so the map or injector is requested first would reach null providers and
     * fail in ImmutableMap.put.
     */
    private HomeActivitySubcomponentImpl(HomeActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Each value is cast to a raw Provider because Java generics are invariant: a Provider of a
     * specific subcomponent Builder is not a Provider of AndroidInjector.Factory<? extends
     * Fragment>, even where the builder is such a factory. The cast removes the compile-time
     * check, so a provider placed under the wrong class, or one whose builder is not a factory for
     * that fragment, is only caught as a ClassCastException when that fragment is injected. The
     * keys are exact classes. A fragment whose runtime class is a subclass of a listed class does
     * not match its parent's entry. Every call builds a new map. The provider fields are shared,
     * and none of them is invoked here, so no fragment subcomponent is created until a fragment of
     * that class is injected.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Guava's ImmutableMap rejects a null key or value, so every provider field must already be
      // assigned when this runs, or the put throws NullPointerException. It also rejects a
      // repeated key, so listing one fragment class twice fails at build() with
      // IllegalArgumentException instead of keeping either entry. The expected size of 57 matches
      // the 57 provider fields and 57 puts; keep all three counts together when adding or removing
      // a fragment, since a wrong size only affects allocation and not the result.
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(57)
          .put(LoginFragment.class, (Provider) loginFragmentSubcomponentBuilderProvider)
          .put(ProfileFragment.class, (Provider) profileFragmentSubcomponentBuilderProvider)
          .put(RecoverPasswordFragment.class, (Provider) recoverPasswordFragmentSubcomponentBuilderProvider)
          .put(TutorialFragment.class, (Provider) tutorialFragmentSubcomponentBuilderProvider)
          .put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentBuilderProvider)
          .put(AssetsManagementFragment.class, (Provider) assetsManagementFragmentSubcomponentBuilderProvider)
          .put(NotificationFragment.class, (Provider) notificationFragmentSubcomponentBuilderProvider)
          .put(CalendarFragment.class, (Provider) calendarFragmentSubcomponentBuilderProvider)
          .put(MainDashboardFragment.class, (Provider) mainDashboardFragmentSubcomponentBuilderProvider)
          .put(DashboardRoutesFragment.class, (Provider) dashboardRoutesFragmentSubcomponentBuilderProvider)
          .put(DashboardTasksFragment.class, (Provider) dashboardTasksFragmentSubcomponentBuilderProvider)
          .put(OffDutyDialog.class, (Provider) offDutyDialogSubcomponentBuilderProvider)
          .put(TaskDetailFragment.class, (Provider) taskDetailFragmentSubcomponentBuilderProvider)
          .put(ActiveTaskFragment.class, (Provider) activeTaskFragmentSubcomponentBuilderProvider)
          .put(InventoryFragment.class, (Provider) inventoryFragmentSubcomponentBuilderProvider)
          .put(CancelDialog.class, (Provider) cancelDialogSubcomponentBuilderProvider)
          .put(ConfirmFragment.class, (Provider) confirmFragmentSubcomponentBuilderProvider)
          .put(AttachmentBottomModalSheet.class, (Provider) attachmentBottomModalSheetSubcomponentBuilderProvider)
          .put(ProfileBottomModalSheet.class, (Provider) profileBottomModalSheetSubcomponentBuilderProvider)
          .put(AssetsBottomModalSheet.class, (Provider) assetsBottomModalSheetSubcomponentBuilderProvider)
          .put(HelpFragment.class, (Provider) helpFragmentSubcomponentBuilderProvider)
          .put(TasksTodayFragment.class, (Provider) tasksTodayFragmentSubcomponentBuilderProvider)
          .put(TasksFinishedFragment.class, (Provider) tasksFinishedFragmentSubcomponentBuilderProvider)
          .put(TasksCanceledFragment.class, (Provider) tasksCanceledFragmentSubcomponentBuilderProvider)
          .put(RoutesPendingFragment.class, (Provider) routesPendingFragmentSubcomponentBuilderProvider)
          .put(RouteDetailFragment.class, (Provider) routeDetailFragmentSubcomponentBuilderProvider)
          .put(ActiveRouteFragment.class, (Provider) activeRouteFragmentSubcomponentBuilderProvider)
          .put(RoutesFinishedFragment.class, (Provider) routesFinishedFragmentSubcomponentBuilderProvider)
          .put(RouteCanceledFragment.class, (Provider) routeCanceledFragmentSubcomponentBuilderProvider)
          .put(GroupsPendingFragment.class, (Provider) groupsPendingFragmentSubcomponentBuilderProvider)
          .put(GroupsFinishedFragment.class, (Provider) groupsFinishedFragmentSubcomponentBuilderProvider)
          .put(GroupsCanceledFragment.class, (Provider) groupsCanceledFragmentSubcomponentBuilderProvider)
          .put(DashboardGroupsFragment.class, (Provider) dashboardGroupsFragmentSubcomponentBuilderProvider)
          .put(GroupDetailFragment.class, (Provider) groupDetailFragmentSubcomponentBuilderProvider)
          .put(SimpleTaskFragment.class, (Provider) simpleTaskFragmentSubcomponentBuilderProvider)
          .put(SearchFragment.class, (Provider) searchFragmentSubcomponentBuilderProvider)
          .put(ScannerFragment.class, (Provider) scannerFragmentSubcomponentBuilderProvider)
          .put(FormsFragment.class, (Provider) formsFragmentSubcomponentBuilderProvider)
          .put(PrivacyTermFragment.class, (Provider) privacyTermFragmentSubcomponentBuilderProvider)
          .put(CancelTaskRouteDialog.class, (Provider) cancelTaskRouteDialogSubcomponentBuilderProvider)
          .put(RoutesFragment.class, (Provider) routesFragmentSubcomponentBuilderProvider)
          .put(GroupsFragment.class, (Provider) groupsFragmentSubcomponentBuilderProvider)
          .put(EmergencyModalSheet.class, (Provider) emergencyModalSheetSubcomponentBuilderProvider)
          .put(ResetDialog.class, (Provider) resetDialogSubcomponentBuilderProvider)
          .put(CancelRouteBottomModalSheet.class, (Provider) cancelRouteBottomModalSheetSubcomponentBuilderProvider)
          .put(CancelGroupBottomModalSheet.class, (Provider) cancelGroupBottomModalSheetSubcomponentBuilderProvider)
          .put(FormBottomModalSheet.class, (Provider) formBottomModalSheetSubcomponentBuilderProvider)
          .put(NewTaskFragment.class, (Provider) newTaskFragmentSubcomponentBuilderProvider)
          .put(NewTaskAssignFragment.class, (Provider) newTaskAssignFragmentSubcomponentBuilderProvider)
          .put(SpinnerDialog.class, (Provider) spinnerDialogSubcomponentBuilderProvider)
          .put(CongratulationFragment.class, (Provider) congratulationFragmentSubcomponentBuilderProvider)
          .put(NewClientFragment.class, (Provider) newClientFragmentSubcomponentBuilderProvider)
          .put(NewBranchFragment.class, (Provider) newBranchFragmentSubcomponentBuilderProvider)
          .put(ShareFormsFragment.class, (Provider) shareFormsFragmentSubcomponentBuilderProvider)
          .put(AssetLogFragment.class, (Provider) assetLogFragmentSubcomponentBuilderProvider)
          .put(InventoryLogFragment.class, (Provider) inventoryLogFragmentSubcomponentBuilderProvider)
          .put(TaskPicturesFragment.class, (Provider) taskPicturesFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Exposes the class-to-factory map as a DispatchingAndroidInjector<Fragment>, the form
     * dagger.android uses to inject fragments hosted in this scope.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // The dispatching injector picks the factory by the fragment instance's runtime class. For a
      // class missing from the map, dagger.android's inject throws IllegalArgumentException, while
      // maybeInject returns false and leaves the fragment untouched. A new injector and map are
      // built on every call, so callers that inject often should keep the returned injector
      // instead of calling this again.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    // Each provider hands out a fresh builder for its fragment subcomponent.
    private void initialize(final HomeActivitySubcomponentBuilder builder) {
      // No builder is created during initialize. Each anonymous Provider only defers construction
      // until get() is called, so the order of these assignments has no effect and a new entry can
      // go anywhere in the list. Each anonymous class also captures this
      // HomeActivitySubcomponentImpl, so any provider handed out keeps the activity scope
      // reachable while it is held.
      this.loginFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder get() {
                  // A new builder is returned on every call and none is cached. Two instances of
                  // the same fragment each get their own subcomponent, and state set on one
                  // builder never carries over to the next.
                  return new LoginFragmentSubcomponentBuilder();
                }
              };
      this.profileFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Builder get() {
                  return new ProfileFragmentSubcomponentBuilder();
                }
              };
      this.recoverPasswordFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeRecoverPasswordFragment.RecoverPasswordFragmentSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeRecoverPasswordFragment.RecoverPasswordFragmentSubcomponent.Builder get() {
                  return new RecoverPasswordFragmentSubcomponentBuilder();
                }
              };
      this.tutorialFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeTutorialFragment.TutorialFragmentSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeTutorialFragment.TutorialFragmentSubcomponent.Builder get() {
                  return new TutorialFragmentSubcomponentBuilder();
                }
              };
      this.settingsFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Builder get() {
                  return new SettingsFragmentSubcomponentBuilder();
                }
              };
      this.assetsManagementFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeAssetsManagementFragment.AssetsManagementFragmentSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeAssetsManagementFragment.AssetsManagementFragmentSubcomponent.Builder get() {
                  return new AssetsManagementFragmentSubcomponentBuilder();
                }
              };
      this.notificationFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeNotificationFragment.NotificationFragmentSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeNotificationFragment.NotificationFragmentSubcomponent.Builder get() {
                  return new NotificationFragmentSubcomponentBuilder();
                }
              };
      this.calendarFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeCalendarFragment.CalendarFragmentSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeCalendarFragment.CalendarFragmentSubcomponent.Builder get() {
                  return new CalendarFragmentSubcomponentBuilder();
                }
              };
      this.mainDashboardFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeMainDashboardFragment.MainDashboardFragmentSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeMainDashboardFragment.MainDashboardFragmentSubcomponent.Builder get() {
                  return new MainDashboardFragmentSubcomponentBuilder();
                }
              };
      this.dashboardRoutesFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeDashboardRoutesFragment.DashboardRoutesFragmentSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeDashboardRoutesFragment.DashboardRoutesFragmentSubcomponent.Builder get() {
                  return new DashboardRoutesFragmentSubcomponentBuilder();
                }
              };
      this.dashboardTasksFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeDashboardTasksFragment.DashboardTasksFragmentSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeDashboardTasksFragment.DashboardTasksFragmentSubcomponent.Builder get() {
                  return new DashboardTasksFragmentSubcomponentBuilder();
                }
              };
      // Dialogs are wired exactly like full fragments here. Every time a dialog is injected, it
      // gets a fresh builder and therefore a fresh subcomponent.
      this.offDutyDialogSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeOffDutyDialog.OffDutyDialogSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeOffDutyDialog.OffDutyDialogSubcomponent.Builder get() {
                  return new OffDutyDialogSubcomponentBuilder();
                }
              };
      this.taskDetailFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeTaskDetailFragment.TaskDetailFragmentSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeTaskDetailFragment.TaskDetailFragmentSubcomponent.Builder get() {
                  return new TaskDetailFragmentSubcomponentBuilder();
                }
              };
      // This feeds the active task subcomponent under the ContributeActive module type. It is a
      // separate binding from the active route provider assigned further down, even though both
      // names start with Active.
      this.activeTaskFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeActive.ActiveTaskFragmentSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeActive.ActiveTaskFragmentSubcomponent.Builder get() {
                  return new ActiveTaskFragmentSubcomponentBuilder();
                }
              };
      this.inventoryFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeInventoryFragment.InventoryFragmentSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeInventoryFragment.InventoryFragmentSubcomponent.Builder get() {
                  return new InventoryFragmentSubcomponentBuilder();
                }
              };
      this.cancelDialogSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeCancelDialog.CancelDialogSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeCancelDialog.CancelDialogSubcomponent.Builder get() {
                  return new CancelDialogSubcomponentBuilder();
                }
              };
      this.confirmFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeConfirmFragment.ConfirmFragmentSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeConfirmFragment.ConfirmFragmentSubcomponent.Builder get() {
                  return new ConfirmFragmentSubcomponentBuilder();
                }
              };
      // Bottom modal sheets follow the same pattern: one provider per sheet type, with a new
      // builder on each get().
      this.attachmentBottomModalSheetSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeAttachmentBottomModalSheet.AttachmentBottomModalSheetSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeAttachmentBottomModalSheet.AttachmentBottomModalSheetSubcomponent.Builder get() {
                  return new AttachmentBottomModalSheetSubcomponentBuilder();
                }
              };
      this.profileBottomModalSheetSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeProfileBottomModalSheet.ProfileBottomModalSheetSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeProfileBottomModalSheet.ProfileBottomModalSheetSubcomponent.Builder get() {
                  return new ProfileBottomModalSheetSubcomponentBuilder();
                }
              };
      this.assetsBottomModalSheetSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeAssetsBottomModalSheet.AssetsBottomModalSheetSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeAssetsBottomModalSheet.AssetsBottomModalSheetSubcomponent.Builder get() {
                  return new AssetsBottomModalSheetSubcomponentBuilder();
                }
              };
      // This is the help binding whose module type is named ContributeHelpBottomModalSheet while
      // the subcomponent is HelpFragmentSubcomponent. Both names must stay consistent with the
      // field declared above.
      this.helpFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeHelpBottomModalSheet.HelpFragmentSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeHelpBottomModalSheet.HelpFragmentSubcomponent.Builder get() {
                  return new HelpFragmentSubcomponentBuilder();
                }
              };
      this.tasksTodayFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeTasksTodayFragment.TasksTodayFragmentSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeTasksTodayFragment.TasksTodayFragmentSubcomponent.Builder get() {
                  return new TasksTodayFragmentSubcomponentBuilder();
                }
              };
      this.tasksFinishedFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeTasksFinishedFragment.TasksFinishedFragmentSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeTasksFinishedFragment.TasksFinishedFragmentSubcomponent.Builder get() {
                  return new TasksFinishedFragmentSubcomponentBuilder();
                }
              };
      this.tasksCanceledFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeTasksCanceledFragment.TasksCanceledFragmentSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeTasksCanceledFragment.TasksCanceledFragmentSubcomponent.Builder get() {
                  return new TasksCanceledFragmentSubcomponentBuilder();
                }
              };
      // The routes pending subcomponent comes from the module type ContributeRoutesTodayFragment.
      // This is the same Today/Pending split as in the groups pending entry.
      this.routesPendingFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeRoutesTodayFragment.RoutesPendingFragmentSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeRoutesTodayFragment.RoutesPendingFragmentSubcomponent.Builder get() {
                  return new RoutesPendingFragmentSubcomponentBuilder();
                }
              };
      this.routeDetailFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeRouteDetailFragment.RouteDetailFragmentSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeRouteDetailFragment.RouteDetailFragmentSubcomponent.Builder get() {
                  return new RouteDetailFragmentSubcomponentBuilder();
                }
              };
      // The active route provider is independent of the active task provider; swapping one for the
      // other would inject the wrong fragment type without any error here.
      this.activeRouteFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeActiveRouteFragment.ActiveRouteFragmentSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeActiveRouteFragment.ActiveRouteFragmentSubcomponent.Builder get() {
                  return new ActiveRouteFragmentSubcomponentBuilder();
                }
              };
      this.routesFinishedFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeRoutesFinishedFragment.RoutesFinishedFragmentSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeRoutesFinishedFragment.RoutesFinishedFragmentSubcomponent.Builder get() {
                  return new RoutesFinishedFragmentSubcomponentBuilder();
                }
              };
      this.routeCanceledFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeRouteCanceledFragment.RouteCanceledFragmentSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeRouteCanceledFragment.RouteCanceledFragmentSubcomponent.Builder get() {
                  return new RouteCanceledFragmentSubcomponentBuilder();
                }
              };
      // The groups pending subcomponent is declared under ContributeGroupsTodayFragment, matching
      // the routes entry above.
      this.groupsPendingFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeGroupsTodayFragment.GroupsPendingFragmentSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeGroupsTodayFragment.GroupsPendingFragmentSubcomponent.Builder get() {
                  return new GroupsPendingFragmentSubcomponentBuilder();
                }
              };
      this.groupsFinishedFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeGroupsFinishedFragment.GroupsFinishedFragmentSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeGroupsFinishedFragment.GroupsFinishedFragmentSubcomponent.Builder get() {
                  return new GroupsFinishedFragmentSubcomponentBuilder();
                }
              };
      this.groupsCanceledFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeGroupsCanceledFragment.GroupsCanceledFragmentSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeGroupsCanceledFragment.GroupsCanceledFragmentSubcomponent.Builder get() {
                  return new GroupsCanceledFragmentSubcomponentBuilder();
                }
              };
      this.dashboardGroupsFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeDashboardGroupsFragment.DashboardGroupsFragmentSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeDashboardGroupsFragment.DashboardGroupsFragmentSubcomponent.Builder get() {
                  return new DashboardGroupsFragmentSubcomponentBuilder();
                }
              };
      this.groupDetailFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeGroupDetailFragment.GroupDetailFragmentSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeGroupDetailFragment.GroupDetailFragmentSubcomponent.Builder get() {
                  return new GroupDetailFragmentSubcomponentBuilder();
                }
              };
      this.simpleTaskFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeSimpleTaskFragment.SimpleTaskFragmentSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeSimpleTaskFragment.SimpleTaskFragmentSubcomponent.Builder get() {
                  return new SimpleTaskFragmentSubcomponentBuilder();
                }
              };
      this.searchFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeSearchFragment.SearchFragmentSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeSearchFragment.SearchFragmentSubcomponent.Builder get() {
                  return new SearchFragmentSubcomponentBuilder();
                }
              };
      this.scannerFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeScannerFragment.ScannerFragmentSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeScannerFragment.ScannerFragmentSubcomponent.Builder get() {
                  return new ScannerFragmentSubcomponentBuilder();
                }
              };
      this.formsFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeFormsFragment.FormsFragmentSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeFormsFragment.FormsFragmentSubcomponent.Builder get() {
                  return new FormsFragmentSubcomponentBuilder();
                }
              };
      this.privacyTermFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributePrivacyTermFragment.PrivacyTermFragmentSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributePrivacyTermFragment.PrivacyTermFragmentSubcomponent.Builder get() {
                  return new PrivacyTermFragmentSubcomponentBuilder();
                }
              };
      this.cancelTaskRouteDialogSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeCancelTaskRouteDialog.CancelTaskRouteDialogSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeCancelTaskRouteDialog.CancelTaskRouteDialogSubcomponent.Builder get() {
                  return new CancelTaskRouteDialogSubcomponentBuilder();
                }
              };
      this.routesFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeRoutesFragment.RoutesFragmentSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeRoutesFragment.RoutesFragmentSubcomponent.Builder get() {
                  return new RoutesFragmentSubcomponentBuilder();
                }
              };
      this.groupsFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeGroupsFragment.GroupsFragmentSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeGroupsFragment.GroupsFragmentSubcomponent.Builder get() {
                  return new GroupsFragmentSubcomponentBuilder();
                }
              };
      this.emergencyModalSheetSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeEmergencyModalSheet.EmergencyModalSheetSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeEmergencyModalSheet.EmergencyModalSheetSubcomponent.Builder get() {
                  return new EmergencyModalSheetSubcomponentBuilder();
                }
              };
      this.resetDialogSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeResetDialog.ResetDialogSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeResetDialog.ResetDialogSubcomponent.Builder get() {
                  return new ResetDialogSubcomponentBuilder();
                }
              };
      this.cancelRouteBottomModalSheetSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeCancelRouteBottomModalSheet.CancelRouteBottomModalSheetSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeCancelRouteBottomModalSheet.CancelRouteBottomModalSheetSubcomponent.Builder get() {
                  return new CancelRouteBottomModalSheetSubcomponentBuilder();
                }
              };
      this.cancelGroupBottomModalSheetSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeCancelGroupBottomModalSheet.CancelGroupBottomModalSheetSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeCancelGroupBottomModalSheet.CancelGroupBottomModalSheetSubcomponent.Builder get() {
                  return new CancelGroupBottomModalSheetSubcomponentBuilder();
                }
              };
      this.formBottomModalSheetSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeFormBottomModalSheet.FormBottomModalSheetSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeFormBottomModalSheet.FormBottomModalSheetSubcomponent.Builder get() {
                  return new FormBottomModalSheetSubcomponentBuilder();
                }
              };
      this.newTaskFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeNewTaskFragment.NewTaskFragmentSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeNewTaskFragment.NewTaskFragmentSubcomponent.Builder get() {
                  return new NewTaskFragmentSubcomponentBuilder();
                }
              };
      this.newTaskAssignFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeNewTaskAssignFragment.NewTaskAssignFragmentSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeNewTaskAssignFragment.NewTaskAssignFragmentSubcomponent.Builder get() {
                  return new NewTaskAssignFragmentSubcomponentBuilder();
                }
              };
      this.spinnerDialogSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeSpinnerDialog.SpinnerDialogSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeSpinnerDialog.SpinnerDialogSubcomponent.Builder get() {
                  return new SpinnerDialogSubcomponentBuilder();
                }
              };
      this.congratulationFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeCongratulationFragment.CongratulationFragmentSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeCongratulationFragment.CongratulationFragmentSubcomponent.Builder get() {
                  return new CongratulationFragmentSubcomponentBuilder();
                }
              };
      this.newClientFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeNewClientFragment.NewClientFragmentSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeNewClientFragment.NewClientFragmentSubcomponent.Builder get() {
                  return new NewClientFragmentSubcomponentBuilder();
                }
              };
      this.newBranchFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeNewBranchFragment.NewBranchFragmentSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeNewBranchFragment.NewBranchFragmentSubcomponent.Builder get() {
                  return new NewBranchFragmentSubcomponentBuilder();
                }
              };
      this.shareFormsFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeShareFormsFragment.ShareFormsFragmentSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeShareFormsFragment.ShareFormsFragmentSubcomponent.Builder get() {
                  return new ShareFormsFragmentSubcomponentBuilder();
                }
              };
      this.assetLogFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeAssetLogFragment.AssetLogFragmentSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeAssetLogFragment.AssetLogFragmentSubcomponent.Builder get() {
                  return new AssetLogFragmentSubcomponentBuilder();
                }
              };
      this.inventoryLogFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeInventoryLogFragment.InventoryLogFragmentSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeInventoryLogFragment.InventoryLogFragmentSubcomponent.Builder get() {
                  return new InventoryLogFragmentSubcomponentBuilder();
                }
              };
      // This is the last assignment. Any provider field declared in this class but not assigned in
      // this method stays null for the life of the subcomponent, and using it fails with
      // NullPointerException.
      this.taskPicturesFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeTaskPicturesFragment.TaskPicturesFragmentSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeTaskPicturesFragment.TaskPicturesFragmentSubcomponent.Builder get() {
                  return new TaskPicturesFragmentSubcomponentBuilder();
                }
              };
    }

    @Override
    public void inject(HomeActivity arg0) {
      // The return value of the helper is dropped. The caller's instance is changed in place.
      injectHomeActivity(arg0);
    }

    /**
     * Each get() runs on every injection. Whether two activities share one instance depends on how
     * the provider behind the field is bound, not on this method.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      // Gives the activity the fragment injector built by this subcomponent. This is how fragments
      // hosted by HomeActivity get the inner subcomponents below.
      HomeActivity_MembersInjector.injectDispatchingAndroidInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
      HomeActivity_MembersInjector.injectAppSharedPreferences(
            instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
      HomeActivity_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      HomeActivity_MembersInjector.injectRoleValidation(
            instance, DaggerAppComponent.this.providesRoleValidationProvider.get());
      return instance;
    }

    /**
     * Builder for the SearchFragment subcomponent. The same seed-then-build rule applies to every
     * builder below that defines build().
     */
    private final class SearchFragmentSubcomponentBuilder
        extends FragmentModule_ContributeSearchFragment.SearchFragmentSubcomponent.Builder {
      private SearchFragment seedInstance;

      @Override
      public FragmentModule_ContributeSearchFragment.SearchFragmentSubcomponent build() {
        // seedInstance already rejects null, so this branch is reached only when build() is called
        // before seedInstance(). An unseeded builder fails here instead of producing a
        // subcomponent.
        if (seedInstance == null) {
          throw new IllegalStateException(SearchFragment.class.getCanonicalName() + " must be set");
        }
        return new SearchFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SearchFragment instance) {
        // checkNotNull throws a NullPointerException on a null fragment. A null therefore never
        // reaches the field that build() tests.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SearchFragmentSubcomponentImpl
        implements FragmentModule_ContributeSearchFragment.SearchFragmentSubcomponent {
      /**
       * The builder is accepted but not read. The seeded fragment is not kept, and the instance to
       * fill arrives again through inject(arg0).
       */
      private SearchFragmentSubcomponentImpl(SearchFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(SearchFragment arg0) {
        injectSearchFragment(arg0);
      }

      /**
       * SearchFragment gets the same three dependencies as HomeActivity, minus the fragment
       * injector. Returning the instance only allows chaining, and inject() ignores it.
       */
      private SearchFragment injectSearchFragment(SearchFragment instance) {
        SearchFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        SearchFragment_MembersInjector.injectAppSharedPreferences(
            instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        SearchFragment_MembersInjector.injectRoleValidation(
            instance, DaggerAppComponent.this.providesRoleValidationProvider.get());
        return instance;
      }
    }

    private final class SettingsFragmentSubcomponentBuilder
        extends FragmentModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Builder {
      private SettingsFragment seedInstance;

      @Override
      public FragmentModule_ContributeSettingsFragment.SettingsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              SettingsFragment.class.getCanonicalName() + " must be set");
        }
        return new SettingsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SettingsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SettingsFragmentSubcomponentImpl
        implements FragmentModule_ContributeSettingsFragment.SettingsFragmentSubcomponent {
      private SettingsFragmentSubcomponentImpl(SettingsFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(SettingsFragment arg0) {
        injectSettingsFragment(arg0);
      }

      /**
       * Only the ViewModelFactory is set here. If a new injectable field is added to
       * SettingsFragment, it gets no value until a matching call is added.
       */
      private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
        SettingsFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ShareFormsFragmentSubcomponentBuilder
        extends FragmentModule_ContributeShareFormsFragment.ShareFormsFragmentSubcomponent.Builder {
      private ShareFormsFragment seedInstance;

      @Override
      public FragmentModule_ContributeShareFormsFragment.ShareFormsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              ShareFormsFragment.class.getCanonicalName() + " must be set");
        }
        return new ShareFormsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ShareFormsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ShareFormsFragmentSubcomponentImpl
        implements FragmentModule_ContributeShareFormsFragment.ShareFormsFragmentSubcomponent {
      private ShareFormsFragmentSubcomponentImpl(ShareFormsFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(ShareFormsFragment arg0) {
        injectShareFormsFragment(arg0);
      }

      /**
       * Like SettingsFragment, ShareFormsFragment receives only the ViewModelFactory.
       */
      private ShareFormsFragment injectShareFormsFragment(ShareFormsFragment instance) {
        ShareFormsFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class SimpleTaskFragmentSubcomponentBuilder
        extends FragmentModule_ContributeSimpleTaskFragment.SimpleTaskFragmentSubcomponent
            .Builder {
      private SimpleTaskFragment seedInstance;

      @Override
      public FragmentModule_ContributeSimpleTaskFragment.SimpleTaskFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              SimpleTaskFragment.class.getCanonicalName() + " must be set");
        }
        return new SimpleTaskFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SimpleTaskFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SimpleTaskFragmentSubcomponentImpl
        implements FragmentModule_ContributeSimpleTaskFragment.SimpleTaskFragmentSubcomponent {
      private SimpleTaskFragmentSubcomponentImpl(SimpleTaskFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(SimpleTaskFragment arg0) {
        injectSimpleTaskFragment(arg0);
      }

      /**
       * SimpleTaskFragment receives the same three dependencies as SearchFragment, in the same
       * order.
       */
      private SimpleTaskFragment injectSimpleTaskFragment(SimpleTaskFragment instance) {
        SimpleTaskFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        SimpleTaskFragment_MembersInjector.injectAppSharedPreferences(
            instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        SimpleTaskFragment_MembersInjector.injectRoleValidation(
            instance, DaggerAppComponent.this.providesRoleValidationProvider.get());
        return instance;
      }
    }

    private final class SpinnerDialogSubcomponentBuilder
        extends FragmentModule_ContributeSpinnerDialog.SpinnerDialogSubcomponent.Builder {
      private SpinnerDialog seedInstance;

      @Override
      public FragmentModule_ContributeSpinnerDialog.SpinnerDialogSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              SpinnerDialog.class.getCanonicalName() + " must be set");
        }
        return new SpinnerDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SpinnerDialog instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SpinnerDialogSubcomponentImpl
        implements FragmentModule_ContributeSpinnerDialog.SpinnerDialogSubcomponent {
      private SpinnerDialogSubcomponentImpl(SpinnerDialogSubcomponentBuilder builder) {}

      @Override
      public void inject(SpinnerDialog arg0) {
        injectSpinnerDialog(arg0);
      }

      private SpinnerDialog injectSpinnerDialog(SpinnerDialog instance) {
        SpinnerDialog_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class TaskDetailFragmentSubcomponentBuilder
        extends FragmentModule_ContributeTaskDetailFragment.TaskDetailFragmentSubcomponent
            .Builder {
      private TaskDetailFragment seedInstance;

      @Override
      public FragmentModule_ContributeTaskDetailFragment.TaskDetailFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              TaskDetailFragment.class.getCanonicalName() + " must be set");
        }
        return new TaskDetailFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TaskDetailFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class TaskDetailFragmentSubcomponentImpl
        implements FragmentModule_ContributeTaskDetailFragment.TaskDetailFragmentSubcomponent {
      private TaskDetailFragmentSubcomponentImpl(TaskDetailFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(TaskDetailFragment arg0) {
        injectTaskDetailFragment(arg0);
      }

      /**
       * This is the only injection that reads newTaskRepositoryProvider. TaskDetailFragment
       * therefore needs all four providers of the outer component to be set.
       */
      private TaskDetailFragment injectTaskDetailFragment(TaskDetailFragment instance) {
        TaskDetailFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        TaskDetailFragment_MembersInjector.injectAppSharedPreferences(
            instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        TaskDetailFragment_MembersInjector.injectRoleValidation(
            instance, DaggerAppComponent.this.providesRoleValidationProvider.get());
        // The repository is set last. The other three injections do not depend on it, so the order
        // of these calls does not change the result.
        TaskDetailFragment_MembersInjector.injectNewTaskRepository(
            instance, DaggerAppComponent.this.newTaskRepositoryProvider.get());
        return instance;
      }
    }

    private final class TaskPicturesFragmentSubcomponentBuilder
        extends FragmentModule_ContributeTaskPicturesFragment.TaskPicturesFragmentSubcomponent
            .Builder {
      private TaskPicturesFragment seedInstance;

      @Override
      public FragmentModule_ContributeTaskPicturesFragment.TaskPicturesFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              TaskPicturesFragment.class.getCanonicalName() + " must be set");
        }
        return new TaskPicturesFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TaskPicturesFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class TaskPicturesFragmentSubcomponentImpl
        implements FragmentModule_ContributeTaskPicturesFragment.TaskPicturesFragmentSubcomponent {
      private TaskPicturesFragmentSubcomponentImpl(
          TaskPicturesFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(TaskPicturesFragment arg0) {
        injectTaskPicturesFragment(arg0);
      }

      /**
       * TaskPicturesFragment gets the factory and preferences but no RoleValidation.
       */
      private TaskPicturesFragment injectTaskPicturesFragment(TaskPicturesFragment instance) {
        TaskPicturesFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        TaskPicturesFragment_MembersInjector.injectAppSharedPreferences(
            instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        return instance;
      }
    }

    private final class TasksCanceledFragmentSubcomponentBuilder
        extends FragmentModule_ContributeTasksCanceledFragment.TasksCanceledFragmentSubcomponent
            .Builder {
      private TasksCanceledFragment seedInstance;

      /**
       * Same seed-then-build check as the other builders, here for TasksCanceledFragment.
       */
      @Override
      public FragmentModule_ContributeTasksCanceledFragment.TasksCanceledFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              TasksCanceledFragment.class.getCanonicalName() + " must be set");
        }
        return new TasksCanceledFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(
        TasksCanceledFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class TasksCanceledFragmentSubcomponentImpl
        implements FragmentModule_ContributeTasksCanceledFragment.TasksCanceledFragmentSubcomponent {
      private TasksCanceledFragmentSubcomponentImpl(
          TasksCanceledFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(TasksCanceledFragment arg0) {
        injectTasksCanceledFragment(arg0);
      }

      /**
       * The injector method is named injectVieModelFactory. Calls here must use that exact name
       * for as long as the injector class declares it.
       */
      private TasksCanceledFragment injectTasksCanceledFragment(TasksCanceledFragment instance) {
        TasksCanceledFragment_MembersInjector.injectVieModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class TasksFinishedFragmentSubcomponentBuilder
        extends FragmentModule_ContributeTasksFinishedFragment.TasksFinishedFragmentSubcomponent
            .Builder {
      private TasksFinishedFragment seedInstance;

      @Override
      public FragmentModule_ContributeTasksFinishedFragment.TasksFinishedFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              TasksFinishedFragment.class.getCanonicalName() + " must be set");
        }
        return new TasksFinishedFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TasksFinishedFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class TasksFinishedFragmentSubcomponentImpl
        implements FragmentModule_ContributeTasksFinishedFragment.TasksFinishedFragmentSubcomponent {
      private TasksFinishedFragmentSubcomponentImpl(
          TasksFinishedFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(TasksFinishedFragment arg0) {
        injectTasksFinishedFragment(arg0);
      }

      /**
       * Uses the same injectVieModelFactory name as TasksCanceledFragment and sets only the
       * factory.
       */
      private TasksFinishedFragment injectTasksFinishedFragment(TasksFinishedFragment instance) {
        TasksFinishedFragment_MembersInjector.injectVieModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class TasksTodayFragmentSubcomponentBuilder
        extends FragmentModule_ContributeTasksTodayFragment.TasksTodayFragmentSubcomponent
            .Builder {
      private TasksTodayFragment seedInstance;

      @Override
      public FragmentModule_ContributeTasksTodayFragment.TasksTodayFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              TasksTodayFragment.class.getCanonicalName() + " must be set");
        }
        return new TasksTodayFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TasksTodayFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class TasksTodayFragmentSubcomponentImpl
        implements FragmentModule_ContributeTasksTodayFragment.TasksTodayFragmentSubcomponent {
      private TasksTodayFragmentSubcomponentImpl(TasksTodayFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(TasksTodayFragment arg0) {
        injectTasksTodayFragment(arg0);
      }

      /**
       * TasksTodayFragment receives only the ViewModelFactory, through the correctly spelled
       * injector method.
       */
      private TasksTodayFragment injectTasksTodayFragment(TasksTodayFragment instance) {
        TasksTodayFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * The module is named ContributeRoutesTodayFragment but the subcomponent it produces is for
     * RoutesPendingFragment. Renaming either side must keep the pair matched.
     */
    private final class RoutesPendingFragmentSubcomponentBuilder
        extends FragmentModule_ContributeRoutesTodayFragment.RoutesPendingFragmentSubcomponent
            .Builder {
      private RoutesPendingFragment seedInstance;

      /**
       * Returns a new subcomponent on every call, so two builds give two independent
       * subcomponents.
       */
      @Override
      public FragmentModule_ContributeRoutesTodayFragment.RoutesPendingFragmentSubcomponent build() {
        // build() refuses to run until seedInstance has been given a fragment, so a missing seed
        // fails here with an IllegalStateException that names the fragment class, not later inside
        // inject.
        if (seedInstance == null) {
          throw new IllegalStateException(RoutesPendingFragment.class.getCanonicalName() + " must be set");
        }
        return new RoutesPendingFragmentSubcomponentImpl(this);
      }

      /**
       * Must be called before build(). Calling it again replaces the earlier fragment.
       */
      @Override
      public void seedInstance(RoutesPendingFragment arg0) {
        // A null seed is rejected at once by checkNotNull, so the null test in build() can only
        // fire when seedInstance was never called at all.
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Subcomponent for RoutesPendingFragment, declared against
     * FragmentModule_ContributeRoutesTodayFragment. The module and fragment names differ, so
     * searches by either name need both.
     */
    private final class RoutesPendingFragmentSubcomponentImpl
        implements FragmentModule_ContributeRoutesTodayFragment.RoutesPendingFragmentSubcomponent {
      private RoutesPendingFragmentSubcomponentImpl(
          RoutesPendingFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(RoutesPendingFragment arg0) {
        injectRoutesPendingFragment(arg0);
      }

      /**
       * The factory and preferences are set, but RoleValidation is not.
       */
      private RoutesPendingFragment injectRoutesPendingFragment(RoutesPendingFragment instance) {
        RoutesPendingFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        RoutesPendingFragment_MembersInjector.injectAppSharedPreferences(
            instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        return instance;
      }
    }

    private final class ScannerFragmentSubcomponentBuilder
        extends FragmentModule_ContributeScannerFragment.ScannerFragmentSubcomponent.Builder {
      private ScannerFragment seedInstance;

      @Override
      public FragmentModule_ContributeScannerFragment.ScannerFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              ScannerFragment.class.getCanonicalName() + " must be set");
        }
        return new ScannerFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ScannerFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * The builder is taken and ignored, as in every other subcomponent here.
     */
    private final class ScannerFragmentSubcomponentImpl
        implements FragmentModule_ContributeScannerFragment.ScannerFragmentSubcomponent {
      private ScannerFragmentSubcomponentImpl(ScannerFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(ScannerFragment arg0) {
        // ScannerFragment has no injected members, so there is nothing to inject
      }
    }

    private final class TutorialFragmentSubcomponentBuilder
        extends FragmentModule_ContributeTutorialFragment.TutorialFragmentSubcomponent.Builder {
      private TutorialFragment seedInstance;

      @Override
      public FragmentModule_ContributeTutorialFragment.TutorialFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              TutorialFragment.class.getCanonicalName() + " must be set");
        }
        return new TutorialFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TutorialFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for TutorialFragment, which sits in the login package but is still injected
     * through the HomeActivity subcomponent.
     */
    private final class TutorialFragmentSubcomponentImpl
        implements FragmentModule_ContributeTutorialFragment.TutorialFragmentSubcomponent {
      private TutorialFragmentSubcomponentImpl(TutorialFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(TutorialFragment arg0) {
        injectTutorialFragment(arg0);
      }

      /**
       * TutorialFragment receives only the ViewModelFactory. No preferences or role data are
       * available to it through injection.
       */
      private TutorialFragment injectTutorialFragment(TutorialFragment instance) {
        TutorialFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Follows the same seed-then-build contract as the other builders: seedInstance first, then
     * build().
     */
    private final class RoutesFragmentSubcomponentBuilder extends FragmentModule_ContributeRoutesFragment.RoutesFragmentSubcomponent.Builder {
      private RoutesFragment seedInstance;

      @Override
      public FragmentModule_ContributeRoutesFragment.RoutesFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RoutesFragment.class.getCanonicalName() + " must be set");
        }
        return new RoutesFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RoutesFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Injects RoutesFragment with the shared preferences only. It keeps no state of its own, so
     * reusing one instance for several fragments gives each the same kind of injection.
     */
    private final class RoutesFragmentSubcomponentImpl implements FragmentModule_ContributeRoutesFragment.RoutesFragmentSubcomponent {
      /**
       * The builder is accepted but nothing is kept from it, so the seeded fragment is not stored
       * in the subcomponent; inject works only on the object it is handed.
       */
      private RoutesFragmentSubcomponentImpl(RoutesFragmentSubcomponentBuilder builder) {
      }

      /**
       * The return value of the helper is dropped. The fragment passed in is changed in place and
       * is the same object the helper returns.
       */
      @Override
      public void inject(RoutesFragment arg0) {
        injectRoutesFragment(arg0);
      }

      /**
       * Each injection reads the outer component's provider at the moment of the call. If that
       * field is still null, get() throws a NullPointerException, so the providers must be
       * assigned before any fragment is injected.
       */
      private RoutesFragment injectRoutesFragment(RoutesFragment instance) {
        // This fragment receives only the preferences and no ViewModelFactory, unlike the other
        // route screens. Adding a new injected member here needs a matching injector call.
        RoutesFragment_MembersInjector.injectAppSharedPreferences(instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        return instance;
      }
    }

    private final class RoutesFinishedFragmentSubcomponentBuilder extends FragmentModule_ContributeRoutesFinishedFragment.RoutesFinishedFragmentSubcomponent.Builder {
      private RoutesFinishedFragment seedInstance;

      @Override
      public FragmentModule_ContributeRoutesFinishedFragment.RoutesFinishedFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RoutesFinishedFragment.class.getCanonicalName() + " must be set");
        }
        return new RoutesFinishedFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RoutesFinishedFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class RoutesFinishedFragmentSubcomponentImpl implements FragmentModule_ContributeRoutesFinishedFragment.RoutesFinishedFragmentSubcomponent {
      private RoutesFinishedFragmentSubcomponentImpl(RoutesFinishedFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(RoutesFinishedFragment arg0) {
        injectRoutesFinishedFragment(arg0);
      }

      private RoutesFinishedFragment injectRoutesFinishedFragment(RoutesFinishedFragment instance) {
        // The finished-routes list gets only the view-model factory. Preferences and role checks
        // are not available on it.
        RoutesFinishedFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class RouteDetailFragmentSubcomponentBuilder extends FragmentModule_ContributeRouteDetailFragment.RouteDetailFragmentSubcomponent.Builder {
      private RouteDetailFragment seedInstance;

      @Override
      public FragmentModule_ContributeRouteDetailFragment.RouteDetailFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RouteDetailFragment.class.getCanonicalName() + " must be set");
        }
        return new RouteDetailFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RouteDetailFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class RouteDetailFragmentSubcomponentImpl implements FragmentModule_ContributeRouteDetailFragment.RouteDetailFragmentSubcomponent {
      private RouteDetailFragmentSubcomponentImpl(RouteDetailFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(RouteDetailFragment arg0) {
        injectRouteDetailFragment(arg0);
      }

      /**
       * Members are set in a fixed order: view-model factory, then preferences, then role
       * validation. All three are assigned before inject returns, so the fragment should not read
       * them earlier.
       */
      private RouteDetailFragment injectRouteDetailFragment(RouteDetailFragment instance) {
        RouteDetailFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        RouteDetailFragment_MembersInjector.injectAppSharedPreferences(instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        RouteDetailFragment_MembersInjector.injectRoleValidation(instance, DaggerAppComponent.this.providesRoleValidationProvider.get());
        return instance;
      }
    }

    private final class RouteCanceledFragmentSubcomponentBuilder extends FragmentModule_ContributeRouteCanceledFragment.RouteCanceledFragmentSubcomponent.Builder {
      private RouteCanceledFragment seedInstance;

      @Override
      public FragmentModule_ContributeRouteCanceledFragment.RouteCanceledFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RouteCanceledFragment.class.getCanonicalName() + " must be set");
        }
        return new RouteCanceledFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RouteCanceledFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class RouteCanceledFragmentSubcomponentImpl implements FragmentModule_ContributeRouteCanceledFragment.RouteCanceledFragmentSubcomponent {
      private RouteCanceledFragmentSubcomponentImpl(RouteCanceledFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(RouteCanceledFragment arg0) {
        injectRouteCanceledFragment(arg0);
      }

      private RouteCanceledFragment injectRouteCanceledFragment(RouteCanceledFragment instance) {
        // The canceled-routes fragment gets only the view-model factory, the same as the
        // finished-routes fragment.
        RouteCanceledFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ResetDialogSubcomponentBuilder extends FragmentModule_ContributeResetDialog.ResetDialogSubcomponent.Builder {
      private ResetDialog seedInstance;

      @Override
      public FragmentModule_ContributeResetDialog.ResetDialogSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ResetDialog.class.getCanonicalName() + " must be set");
        }
        return new ResetDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ResetDialog arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class ResetDialogSubcomponentImpl implements FragmentModule_ContributeResetDialog.ResetDialogSubcomponent {
      private ResetDialogSubcomponentImpl(ResetDialogSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ResetDialog arg0) {
        injectResetDialog(arg0);
      }

      private ResetDialog injectResetDialog(ResetDialog instance) {
        // Dialogs are injected the same way as fragments: the view-model factory is set before
        // inject returns.
        ResetDialog_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class RecoverPasswordFragmentSubcomponentBuilder extends FragmentModule_ContributeRecoverPasswordFragment.RecoverPasswordFragmentSubcomponent.Builder {
      private RecoverPasswordFragment seedInstance;

      @Override
      public FragmentModule_ContributeRecoverPasswordFragment.RecoverPasswordFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RecoverPasswordFragment.class.getCanonicalName() + " must be set");
        }
        return new RecoverPasswordFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RecoverPasswordFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class RecoverPasswordFragmentSubcomponentImpl implements FragmentModule_ContributeRecoverPasswordFragment.RecoverPasswordFragmentSubcomponent {
      private RecoverPasswordFragmentSubcomponentImpl(RecoverPasswordFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(RecoverPasswordFragment arg0) {
        injectRecoverPasswordFragment(arg0);
      }

      private RecoverPasswordFragment injectRecoverPasswordFragment(RecoverPasswordFragment instance) {
        // Login-side screens such as this one also draw from the root component's providers, even
        // though they sit under the home activity's subcomponent.
        RecoverPasswordFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ProfileFragmentSubcomponentBuilder extends FragmentModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Builder {
      private ProfileFragment seedInstance;

      @Override
      public FragmentModule_ContributeProfileFragment.ProfileFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ProfileFragment.class.getCanonicalName() + " must be set");
        }
        return new ProfileFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ProfileFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class ProfileFragmentSubcomponentImpl implements FragmentModule_ContributeProfileFragment.ProfileFragmentSubcomponent {
      private ProfileFragmentSubcomponentImpl(ProfileFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ProfileFragment arg0) {
        injectProfileFragment(arg0);
      }

      /**
       * The profile screen needs both the factory and the preferences. They are set in this order,
       * factory first.
       */
      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        ProfileFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        ProfileFragment_MembersInjector.injectAppSharedPreferences(instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        return instance;
      }
    }

    private final class ProfileBottomModalSheetSubcomponentBuilder extends FragmentModule_ContributeProfileBottomModalSheet.ProfileBottomModalSheetSubcomponent.Builder {
      private ProfileBottomModalSheet seedInstance;

      @Override
      public FragmentModule_ContributeProfileBottomModalSheet.ProfileBottomModalSheetSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ProfileBottomModalSheet.class.getCanonicalName() + " must be set");
        }
        return new ProfileBottomModalSheetSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ProfileBottomModalSheet arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class ProfileBottomModalSheetSubcomponentImpl implements FragmentModule_ContributeProfileBottomModalSheet.ProfileBottomModalSheetSubcomponent {
      private ProfileBottomModalSheetSubcomponentImpl(ProfileBottomModalSheetSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ProfileBottomModalSheet arg0) {
        injectProfileBottomModalSheet(arg0);
      }

      /**
       * The bottom sheet gets only the factory, not the preferences that ProfileFragment receives.
       */
      private ProfileBottomModalSheet injectProfileBottomModalSheet(ProfileBottomModalSheet instance) {
        ProfileBottomModalSheet_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class PrivacyTermFragmentSubcomponentBuilder extends FragmentModule_ContributePrivacyTermFragment.PrivacyTermFragmentSubcomponent.Builder {
      private PrivacyTermFragment seedInstance;

      @Override
      public FragmentModule_ContributePrivacyTermFragment.PrivacyTermFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PrivacyTermFragment.class.getCanonicalName() + " must be set");
        }
        return new PrivacyTermFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PrivacyTermFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class PrivacyTermFragmentSubcomponentImpl implements FragmentModule_ContributePrivacyTermFragment.PrivacyTermFragmentSubcomponent {
      private PrivacyTermFragmentSubcomponentImpl(PrivacyTermFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(PrivacyTermFragment arg0) {
        injectPrivacyTermFragment(arg0);
      }

      private PrivacyTermFragment injectPrivacyTermFragment(PrivacyTermFragment instance) {
        PrivacyTermFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class OffDutyDialogSubcomponentBuilder extends FragmentModule_ContributeOffDutyDialog.OffDutyDialogSubcomponent.Builder {
      private OffDutyDialog seedInstance;

      @Override
      public FragmentModule_ContributeOffDutyDialog.OffDutyDialogSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(OffDutyDialog.class.getCanonicalName() + " must be set");
        }
        return new OffDutyDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(OffDutyDialog arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class OffDutyDialogSubcomponentImpl implements FragmentModule_ContributeOffDutyDialog.OffDutyDialogSubcomponent {
      private OffDutyDialogSubcomponentImpl(OffDutyDialogSubcomponentBuilder builder) {
      }

      @Override
      public void inject(OffDutyDialog arg0) {
        injectOffDutyDialog(arg0);
      }

      private OffDutyDialog injectOffDutyDialog(OffDutyDialog instance) {
        OffDutyDialog_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class NotificationFragmentSubcomponentBuilder extends FragmentModule_ContributeNotificationFragment.NotificationFragmentSubcomponent.Builder {
      private NotificationFragment seedInstance;

      @Override
      public FragmentModule_ContributeNotificationFragment.NotificationFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(NotificationFragment.class.getCanonicalName() + " must be set");
        }
        return new NotificationFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NotificationFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class NotificationFragmentSubcomponentImpl implements FragmentModule_ContributeNotificationFragment.NotificationFragmentSubcomponent {
      private NotificationFragmentSubcomponentImpl(NotificationFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(NotificationFragment arg0) {
        injectNotificationFragment(arg0);
      }

      /**
       * Notifications get the factory and then the preferences. Role validation is not injected
       * here.
       */
      private NotificationFragment injectNotificationFragment(NotificationFragment instance) {
        NotificationFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        NotificationFragment_MembersInjector.injectAppSharedPreferences(instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        return instance;
      }
    }

    private final class NewTaskFragmentSubcomponentBuilder extends FragmentModule_ContributeNewTaskFragment.NewTaskFragmentSubcomponent.Builder {
      private NewTaskFragment seedInstance;

      @Override
      public FragmentModule_ContributeNewTaskFragment.NewTaskFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(NewTaskFragment.class.getCanonicalName() + " must be set");
        }
        return new NewTaskFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NewTaskFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class NewTaskFragmentSubcomponentImpl implements FragmentModule_ContributeNewTaskFragment.NewTaskFragmentSubcomponent {
      private NewTaskFragmentSubcomponentImpl(NewTaskFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(NewTaskFragment arg0) {
        injectNewTaskFragment(arg0);
      }

      /**
       * New-task creation is one of only two places that receive RoleValidation, alongside the
       * route detail screen.
       */
      private NewTaskFragment injectNewTaskFragment(NewTaskFragment instance) {
        NewTaskFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        // The injector method here is named injectSharedPreferences, not
        // injectAppSharedPreferences, yet it receives the same AppSharedPreferences provider value
        // as the other fragments.
        NewTaskFragment_MembersInjector.injectSharedPreferences(instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        NewTaskFragment_MembersInjector.injectRoleValidation(instance, DaggerAppComponent.this.providesRoleValidationProvider.get());
        return instance;
      }
    }

    private final class NewTaskAssignFragmentSubcomponentBuilder extends FragmentModule_ContributeNewTaskAssignFragment.NewTaskAssignFragmentSubcomponent.Builder {
      private NewTaskAssignFragment seedInstance;

      /**
       * As with the other builders, build() throws unless seedInstance holds a fragment. This
       * class declares no seedInstance override of its own, so the field is only ever read here.
       */
      @Override
      public FragmentModule_ContributeNewTaskAssignFragment.NewTaskAssignFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(NewTaskAssignFragment.class.getCanonicalName() + " must be set");
        }
        return new NewTaskAssignFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NewTaskAssignFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class NewTaskAssignFragmentSubcomponentImpl implements FragmentModule_ContributeNewTaskAssignFragment.NewTaskAssignFragmentSubcomponent {
      private NewTaskAssignFragmentSubcomponentImpl(NewTaskAssignFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(NewTaskAssignFragment arg0) {
        injectNewTaskAssignFragment(arg0);
      }

      /**
       * The assign screen gets only the view-model factory. Preferences and role validation are
       * not injected here.
       */
      private NewTaskAssignFragment injectNewTaskAssignFragment(NewTaskAssignFragment instance) {
        NewTaskAssignFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the dashboard subcomponent. seedInstance must be called with a non-null fragment
     * before build(), or build() throws.
     */
    private final class MainDashboardFragmentSubcomponentBuilder extends FragmentModule_ContributeMainDashboardFragment.MainDashboardFragmentSubcomponent.Builder {
      private MainDashboardFragment seedInstance;

      @Override
      public FragmentModule_ContributeMainDashboardFragment.MainDashboardFragmentSubcomponent build() {
        // seedInstance already rejects null, so a null here can only mean the seed was never set.
        // Failing here stops a subcomponent from existing without a seed.
        if(seedInstance == null) {
          // The message uses the canonical class name, so the failing fragment type is named in
          // the exception.
          throw new IllegalStateException(MainDashboardFragment.class.getCanonicalName() + " must be set");
        }
        return new MainDashboardFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MainDashboardFragment arg0) {
        // A null argument throws immediately, so the stored seed is either unset or non-null.
        // Setting it again overwrites the earlier fragment.
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class MainDashboardFragmentSubcomponentImpl implements FragmentModule_ContributeMainDashboardFragment.MainDashboardFragmentSubcomponent {
      /**
       * The builder is accepted but nothing is read from it, so the seed is not kept. inject works
       * only on the fragment passed to it, which need not be the seed.
       */
      private MainDashboardFragmentSubcomponentImpl(MainDashboardFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(MainDashboardFragment arg0) {
        // The returned instance is dropped. Injection changes the argument in place.
        injectMainDashboardFragment(arg0);
      }

      /**
       * Sets three members in this order. If a provider's get() throws partway, the fields set
       * before it stay set and the later ones stay unset.
       */
      private MainDashboardFragment injectMainDashboardFragment(MainDashboardFragment instance) {
        // A new get() is made on every injection, so re-injecting the same fragment assigns fresh
        // provider results.
        MainDashboardFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        MainDashboardFragment_MembersInjector.injectAppSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
        MainDashboardFragment_MembersInjector.injectRoleValidation(instance, providesRoleValidationProvider.get());
        return instance;
      }
    }

    private final class LoginFragmentSubcomponentBuilder extends FragmentModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder {
      private LoginFragment seedInstance;

      @Override
      public FragmentModule_ContributeLoginFragment.LoginFragmentSubcomponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(LoginFragment.class.getCanonicalName() + " must be set");
        }
        return new LoginFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(LoginFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class LoginFragmentSubcomponentImpl implements FragmentModule_ContributeLoginFragment.LoginFragmentSubcomponent {
      private LoginFragmentSubcomponentImpl(LoginFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(LoginFragment arg0) {
        injectLoginFragment(arg0);
      }

      private LoginFragment injectLoginFragment(LoginFragment instance) {
        // Login receives only the view model factory. Preferences and role validation are not
        // injected here.
        LoginFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class InventoryLogFragmentSubcomponentBuilder extends FragmentModule_ContributeInventoryLogFragment.InventoryLogFragmentSubcomponent.Builder {
      private InventoryLogFragment seedInstance;

      @Override
      public FragmentModule_ContributeInventoryLogFragment.InventoryLogFragmentSubcomponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(InventoryLogFragment.class.getCanonicalName() + " must be set");
        }
        return new InventoryLogFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(InventoryLogFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class InventoryLogFragmentSubcomponentImpl implements FragmentModule_ContributeInventoryLogFragment.InventoryLogFragmentSubcomponent {
      private InventoryLogFragmentSubcomponentImpl(InventoryLogFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(InventoryLogFragment arg0) {
        injectInventoryLogFragment(arg0);
      }

      /**
       * Sets the factory first, then preferences. The same partial-injection rule applies if a
       * get() throws.
       */
      private InventoryLogFragment injectInventoryLogFragment(InventoryLogFragment instance) {
        InventoryLogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        InventoryLogFragment_MembersInjector.injectAppSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
        return instance;
      }
    }

    private final class InventoryFragmentSubcomponentBuilder extends FragmentModule_ContributeInventoryFragment.InventoryFragmentSubcomponent.Builder {
      private InventoryFragment seedInstance;

      @Override
      public FragmentModule_ContributeInventoryFragment.InventoryFragmentSubcomponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(InventoryFragment.class.getCanonicalName() + " must be set");
        }
        return new InventoryFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(InventoryFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class InventoryFragmentSubcomponentImpl implements FragmentModule_ContributeInventoryFragment.InventoryFragmentSubcomponent {
      private InventoryFragmentSubcomponentImpl(InventoryFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(InventoryFragment arg0) {
        injectInventoryFragment(arg0);
      }

      /**
       * This fragment takes the most dependencies: factory, preferences, role validation and both
       * repositories. Any change to its injected members must keep these five calls in step with
       * its members injector.
       */
      private InventoryFragment injectInventoryFragment(InventoryFragment instance) {
        InventoryFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        InventoryFragment_MembersInjector.injectAppSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
        InventoryFragment_MembersInjector.injectRoleValidation(instance, providesRoleValidationProvider.get());
        // Both repositories are fetched on every injection of this fragment, alongside the three
        // shared dependencies above.
        InventoryFragment_MembersInjector.injectInventoryRepository(instance, inventoryRepositoryProvider.get());
        InventoryFragment_MembersInjector.injectNewTaskRepository(instance, newTaskRepositoryProvider.get());
        return instance;
      }
    }

    /**
     * The fragment here is HelpFragment, but its module is named ContributeHelpBottomModalSheet.
     * Searching by the fragment name will not find the module.
     */
    private final class HelpFragmentSubcomponentBuilder extends FragmentModule_ContributeHelpBottomModalSheet.HelpFragmentSubcomponent.Builder {
      private HelpFragment seedInstance;

      @Override
      public FragmentModule_ContributeHelpBottomModalSheet.HelpFragmentSubcomponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(HelpFragment.class.getCanonicalName() + " must be set");
        }
        return new HelpFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(HelpFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class HelpFragmentSubcomponentImpl implements FragmentModule_ContributeHelpBottomModalSheet.HelpFragmentSubcomponent {
      private HelpFragmentSubcomponentImpl(HelpFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(HelpFragment arg0) {
        injectHelpFragment(arg0);
      }

      private HelpFragment injectHelpFragment(HelpFragment instance) {
        // Help receives only the view model factory.
        HelpFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * The fragment here is GroupsPendingFragment, but its module is named
     * ContributeGroupsTodayFragment. Searching by the fragment name will not find the module.
     */
    private final class GroupsPendingFragmentSubcomponentBuilder extends FragmentModule_ContributeGroupsTodayFragment.GroupsPendingFragmentSubcomponent.Builder {
      private GroupsPendingFragment seedInstance;

      @Override
      public FragmentModule_ContributeGroupsTodayFragment.GroupsPendingFragmentSubcomponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(GroupsPendingFragment.class.getCanonicalName() + " must be set");
        }
        return new GroupsPendingFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GroupsPendingFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class GroupsPendingFragmentSubcomponentImpl implements FragmentModule_ContributeGroupsTodayFragment.GroupsPendingFragmentSubcomponent {
      private GroupsPendingFragmentSubcomponentImpl(GroupsPendingFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(GroupsPendingFragment arg0) {
        injectGroupsPendingFragment(arg0);
      }

      private GroupsPendingFragment injectGroupsPendingFragment(GroupsPendingFragment instance) {
        // Pending groups receive only the view model factory.
        GroupsPendingFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class GroupsFragmentSubcomponentBuilder extends FragmentModule_ContributeGroupsFragment.GroupsFragmentSubcomponent.Builder {
      private GroupsFragment seedInstance;

      @Override
      public FragmentModule_ContributeGroupsFragment.GroupsFragmentSubcomponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(GroupsFragment.class.getCanonicalName() + " must be set");
        }
        return new GroupsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GroupsFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class GroupsFragmentSubcomponentImpl implements FragmentModule_ContributeGroupsFragment.GroupsFragmentSubcomponent {
      private GroupsFragmentSubcomponentImpl(GroupsFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(GroupsFragment arg0) {
        injectGroupsFragment(arg0);
      }

      /**
       * This is the only fragment here that gets preferences without the view model factory.
       */
      private GroupsFragment injectGroupsFragment(GroupsFragment instance) {
        // Only the preferences provider is queried, so the factory provider need not be ready for
        // this fragment.
        GroupsFragment_MembersInjector.injectAppSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
        return instance;
      }
    }

    private final class GroupsFinishedFragmentSubcomponentBuilder extends FragmentModule_ContributeGroupsFinishedFragment.GroupsFinishedFragmentSubcomponent.Builder {
      private GroupsFinishedFragment seedInstance;

      @Override
      public FragmentModule_ContributeGroupsFinishedFragment.GroupsFinishedFragmentSubcomponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(GroupsFinishedFragment.class.getCanonicalName() + " must be set");
        }
        return new GroupsFinishedFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GroupsFinishedFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class GroupsFinishedFragmentSubcomponentImpl implements FragmentModule_ContributeGroupsFinishedFragment.GroupsFinishedFragmentSubcomponent {
      private GroupsFinishedFragmentSubcomponentImpl(GroupsFinishedFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(GroupsFinishedFragment arg0) {
        injectGroupsFinishedFragment(arg0);
      }

      private GroupsFinishedFragment injectGroupsFinishedFragment(GroupsFinishedFragment instance) {
        // Finished groups receive only the view model factory, the same as pending and canceled.
        GroupsFinishedFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class GroupsCanceledFragmentSubcomponentBuilder extends FragmentModule_ContributeGroupsCanceledFragment.GroupsCanceledFragmentSubcomponent.Builder {
      private GroupsCanceledFragment seedInstance;

      @Override
      public FragmentModule_ContributeGroupsCanceledFragment.GroupsCanceledFragmentSubcomponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(GroupsCanceledFragment.class.getCanonicalName() + " must be set");
        }
        return new GroupsCanceledFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GroupsCanceledFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class GroupsCanceledFragmentSubcomponentImpl implements FragmentModule_ContributeGroupsCanceledFragment.GroupsCanceledFragmentSubcomponent {
      private GroupsCanceledFragmentSubcomponentImpl(GroupsCanceledFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(GroupsCanceledFragment arg0) {
        injectGroupsCanceledFragment(arg0);
      }

      private GroupsCanceledFragment injectGroupsCanceledFragment(GroupsCanceledFragment instance) {
        // Canceled groups receive only the view model factory.
        GroupsCanceledFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class GroupDetailFragmentSubcomponentBuilder extends FragmentModule_ContributeGroupDetailFragment.GroupDetailFragmentSubcomponent.Builder {
      private GroupDetailFragment seedInstance;

      @Override
      public FragmentModule_ContributeGroupDetailFragment.GroupDetailFragmentSubcomponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(GroupDetailFragment.class.getCanonicalName() + " must be set");
        }
        return new GroupDetailFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GroupDetailFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class GroupDetailFragmentSubcomponentImpl implements FragmentModule_ContributeGroupDetailFragment.GroupDetailFragmentSubcomponent {
      private GroupDetailFragmentSubcomponentImpl(GroupDetailFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(GroupDetailFragment arg0) {
        injectGroupDetailFragment(arg0);
      }

      /**
       * Receives the same three dependencies as the dashboard, in the same order.
       */
      private GroupDetailFragment injectGroupDetailFragment(GroupDetailFragment instance) {
        GroupDetailFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        GroupDetailFragment_MembersInjector.injectAppSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
        GroupDetailFragment_MembersInjector.injectRoleValidation(instance, providesRoleValidationProvider.get());
        return instance;
      }
    }

    private final class NewClientFragmentSubcomponentBuilder extends FragmentModule_ContributeNewClientFragment.NewClientFragmentSubcomponent.Builder {
      private NewClientFragment seedInstance;

      @Override
      public FragmentModule_ContributeNewClientFragment.NewClientFragmentSubcomponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(NewClientFragment.class.getCanonicalName() + " must be set");
        }
        return new NewClientFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NewClientFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class NewClientFragmentSubcomponentImpl implements FragmentModule_ContributeNewClientFragment.NewClientFragmentSubcomponent {
      private NewClientFragmentSubcomponentImpl(NewClientFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(NewClientFragment arg0) {
        injectNewClientFragment(arg0);
      }

      private NewClientFragment injectNewClientFragment(NewClientFragment instance) {
        // Client creation receives the factory and preferences but not role validation.
        NewClientFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        NewClientFragment_MembersInjector.injectAppSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
        return instance;
      }
    }

    private final class NewBranchFragmentSubcomponentBuilder extends FragmentModule_ContributeNewBranchFragment.NewBranchFragmentSubcomponent.Builder {
      private NewBranchFragment seedInstance;

      @Override
      public FragmentModule_ContributeNewBranchFragment.NewBranchFragmentSubcomponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(NewBranchFragment.class.getCanonicalName() + " must be set");
        }
        return new NewBranchFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NewBranchFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class NewBranchFragmentSubcomponentImpl implements FragmentModule_ContributeNewBranchFragment.NewBranchFragmentSubcomponent {
      private NewBranchFragmentSubcomponentImpl(NewBranchFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(NewBranchFragment arg0) {
        injectNewBranchFragment(arg0);
      }

      private NewBranchFragment injectNewBranchFragment(NewBranchFragment instance) {
        // Branch creation receives the same two dependencies as client creation, in the same
        // order.
        NewBranchFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        NewBranchFragment_MembersInjector.injectAppSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
        return instance;
      }
    }

    private final class FormsFragmentSubcomponentImpl implements FragmentModule_ContributeFormsFragment.FormsFragmentSubcomponent {
      private FormsFragmentSubcomponentImpl(FormsFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(FormsFragment arg0) {
        injectFormsFragment(arg0);
      }
      /**
       * The widest injector here, with five members in this order: factory, shared preferences,
       * role validation, the new-task repository, and the assets bottom-sheet repository, which
       * goes into the member injected by injectModalSheetRepository. A throwing get() in any of
       * the five providers stops the remaining ones from being set.
       */
      private FormsFragment injectFormsFragment(FormsFragment instance) {
        FormsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        FormsFragment_MembersInjector.injectAppSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
        FormsFragment_MembersInjector.injectRoleValidation(instance, providesRoleValidationProvider.get());
        FormsFragment_MembersInjector.injectNewTaskRepository(instance, newTaskRepositoryProvider.get());
        FormsFragment_MembersInjector.injectModalSheetRepository(instance, assetsBottomModalSheetRepositoryProvider.get());
        return instance;
      }
    }

    /**
     * Calendar screen: view-model factory, shared preferences and role validation, in that order.
     */
    private final class CalendarFragmentSubcomponentImpl
        implements FragmentModule_ContributeCalendarFragment.CalendarFragmentSubcomponent {
      /**
       * The builder is accepted but not kept. Injection works only on the object passed to inject,
       * not on the seeded one.
       */
      private CalendarFragmentSubcomponentImpl(CalendarFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(CalendarFragment arg0) {
        // The returned instance is dropped; members are written onto the caller's own object.
        injectCalendarFragment(arg0);
      }

      /**
       * Members are set one at a time in this order. If a provider's get() throws, members set
       * before it stay set and later ones stay unset, leaving the fragment partly injected.
       */
      private CalendarFragment injectCalendarFragment(CalendarFragment instance) {
        CalendarFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        CalendarFragment_MembersInjector.injectAppSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
        CalendarFragment_MembersInjector.injectRoleValidation(instance, providesRoleValidationProvider.get());
        return instance;
      }
    }

    /**
     * Cancel dialog subcomponent: the seeded dialog is ignored and only the view-model factory is
     * injected.
     */
    private final class CancelDialogSubcomponentImpl
        implements FragmentModule_ContributeCancelDialog.CancelDialogSubcomponent {
      private CancelDialogSubcomponentImpl(CancelDialogSubcomponentBuilder builder) {
      }

      @Override
      public void inject(CancelDialog arg0) {
        injectCancelDialog(arg0);
      }

      private CancelDialog injectCancelDialog(CancelDialog instance) {
        CancelDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder rule shared by every builder below: seedInstance must be given a non-null dialog
     * before build(). A null argument fails at once in seedInstance through
     * Preconditions.checkNotNull. Never seeding fails later, in build(), with
     * IllegalStateException.
     */
    private final class CancelDialogSubcomponentBuilder
        extends FragmentModule_ContributeCancelDialog.CancelDialogSubcomponent.Builder {
      private CancelDialog seedInstance;

      @Override
      public FragmentModule_ContributeCancelDialog.CancelDialogSubcomponent build() {
        if (seedInstance == null) {
          // The message is the canonical class name followed by " must be set", e.g.
          // "smartservice.mx.fielderagent.ui.home.dialogs.CancelDialog must be set".
          throw new IllegalStateException(CancelDialog.class.getCanonicalName() + " must be set");
        }
        // Each build() makes a new subcomponent. The seed field is never cleared, so a second
        // build() without reseeding reuses the earlier dialog.
        return new CancelDialogSubcomponentImpl(this);
      }

      /**
       * A second call replaces the earlier seed; the last non-null value wins.
       */
      @Override
      public void seedInstance(CancelDialog arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Same seed-before-build rule as the cancel dialog builder, for the task-route cancel dialog.
     */
    private final class CancelTaskRouteDialogSubcomponentBuilder
        extends FragmentModule_ContributeCancelTaskRouteDialog.CancelTaskRouteDialogSubcomponent.Builder {
      private CancelTaskRouteDialog seedInstance;

      @Override
      public FragmentModule_ContributeCancelTaskRouteDialog.CancelTaskRouteDialogSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(CancelTaskRouteDialog.class.getCanonicalName() + " must be set");
        }
        return new CancelTaskRouteDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CancelTaskRouteDialog arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Injects only the view-model factory; the builder passed in is not kept.
     */
    private final class CancelTaskRouteDialogSubcomponentImpl
        implements FragmentModule_ContributeCancelTaskRouteDialog.CancelTaskRouteDialogSubcomponent {
      private CancelTaskRouteDialogSubcomponentImpl(CancelTaskRouteDialogSubcomponentBuilder builder) {
      }

      @Override
      public void inject(CancelTaskRouteDialog arg0) {
        injectCancelTaskRouteDialog(arg0);
      }

      private CancelTaskRouteDialog injectCancelTaskRouteDialog(CancelTaskRouteDialog instance) {
        CancelTaskRouteDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same seed-before-build rule, for the route cancel bottom sheet.
     */
    private final class CancelRouteBottomModalSheetSubcomponentBuilder
        extends FragmentModule_ContributeCancelRouteBottomModalSheet.CancelRouteBottomModalSheetSubcomponent.Builder {
      private CancelRouteBottomModalSheet seedInstance;

      @Override
      public FragmentModule_ContributeCancelRouteBottomModalSheet.CancelRouteBottomModalSheetSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(CancelRouteBottomModalSheet.class.getCanonicalName() + " must be set");
        }
        return new CancelRouteBottomModalSheetSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CancelRouteBottomModalSheet arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Injects only the view-model factory; the builder passed in is not kept.
     */
    private final class CancelRouteBottomModalSheetSubcomponentImpl
        implements FragmentModule_ContributeCancelRouteBottomModalSheet.CancelRouteBottomModalSheetSubcomponent {
      private CancelRouteBottomModalSheetSubcomponentImpl(
          CancelRouteBottomModalSheetSubcomponentBuilder builder) {
      }

      @Override
      public void inject(CancelRouteBottomModalSheet arg0) {
        injectCancelRouteBottomModalSheet(arg0);
      }

      private CancelRouteBottomModalSheet injectCancelRouteBottomModalSheet(
          CancelRouteBottomModalSheet instance) {
        CancelRouteBottomModalSheet_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same seed-before-build rule, for the group cancel bottom sheet.
     */
    private final class CancelGroupBottomModalSheetSubcomponentBuilder
        extends FragmentModule_ContributeCancelGroupBottomModalSheet.CancelGroupBottomModalSheetSubcomponent.Builder {
      private CancelGroupBottomModalSheet seedInstance;

      @Override
      public FragmentModule_ContributeCancelGroupBottomModalSheet.CancelGroupBottomModalSheetSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(CancelGroupBottomModalSheet.class.getCanonicalName() + " must be set");
        }
        return new CancelGroupBottomModalSheetSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CancelGroupBottomModalSheet arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Injects only the view-model factory; the builder passed in is not kept.
     */
    private final class CancelGroupBottomModalSheetSubcomponentImpl
        implements FragmentModule_ContributeCancelGroupBottomModalSheet.CancelGroupBottomModalSheetSubcomponent {
      private CancelGroupBottomModalSheetSubcomponentImpl(
          CancelGroupBottomModalSheetSubcomponentBuilder builder) {
      }

      @Override
      public void inject(CancelGroupBottomModalSheet arg0) {
        injectCancelGroupBottomModalSheet(arg0);
      }

      private CancelGroupBottomModalSheet injectCancelGroupBottomModalSheet(
          CancelGroupBottomModalSheet instance) {
        CancelGroupBottomModalSheet_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same seed-before-build rule, for the congratulation fragment.
     */
    private final class CongratulationFragmentSubcomponentBuilder
        extends FragmentModule_ContributeCongratulationFragment.CongratulationFragmentSubcomponent.Builder {
      private CongratulationFragment seedInstance;

      @Override
      public FragmentModule_ContributeCongratulationFragment.CongratulationFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(CongratulationFragment.class.getCanonicalName() + " must be set");
        }
        return new CongratulationFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CongratulationFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Injects only the view-model factory; the builder passed in is not kept.
     */
    private final class CongratulationFragmentSubcomponentImpl
        implements FragmentModule_ContributeCongratulationFragment.CongratulationFragmentSubcomponent {
      private CongratulationFragmentSubcomponentImpl(
          CongratulationFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(CongratulationFragment arg0) {
        injectCongratulationFragment(arg0);
      }

      private CongratulationFragment injectCongratulationFragment(CongratulationFragment instance) {
        CongratulationFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same seed-before-build rule, for the camera confirm fragment.
     */
    private final class ConfirmFragmentSubcomponentBuilder
        extends FragmentModule_ContributeConfirmFragment.ConfirmFragmentSubcomponent.Builder {
      private ConfirmFragment seedInstance;

      @Override
      public FragmentModule_ContributeConfirmFragment.ConfirmFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ConfirmFragment.class.getCanonicalName() + " must be set");
        }
        return new ConfirmFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ConfirmFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class ConfirmFragmentSubcomponentImpl
        implements FragmentModule_ContributeConfirmFragment.ConfirmFragmentSubcomponent {
      private ConfirmFragmentSubcomponentImpl(ConfirmFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ConfirmFragment arg0) {
        injectConfirmFragment(arg0);
      }

      /**
       * Factory first, then shared preferences. Unlike the calendar screen, no role validation is
       * injected here.
       */
      private ConfirmFragment injectConfirmFragment(ConfirmFragment instance) {
        ConfirmFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        ConfirmFragment_MembersInjector.injectAppSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
        return instance;
      }
    }

    /**
     * Same seed-before-build rule, for the dashboard groups page.
     */
    private final class DashboardGroupsFragmentSubcomponentBuilder
        extends FragmentModule_ContributeDashboardGroupsFragment.DashboardGroupsFragmentSubcomponent.Builder {
      private DashboardGroupsFragment seedInstance;

      @Override
      public FragmentModule_ContributeDashboardGroupsFragment.DashboardGroupsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DashboardGroupsFragment.class.getCanonicalName() + " must be set");
        }
        return new DashboardGroupsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DashboardGroupsFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class DashboardGroupsFragmentSubcomponentImpl
        implements FragmentModule_ContributeDashboardGroupsFragment.DashboardGroupsFragmentSubcomponent {
      private DashboardGroupsFragmentSubcomponentImpl(
          DashboardGroupsFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(DashboardGroupsFragment arg0) {
        injectDashboardGroupsFragment(arg0);
      }

      /**
       * Factory, then shared preferences. The routes page below takes the same pair while the
       * tasks page takes only the factory, so the three dashboard pages do not share one
       * dependency set.
       */
      private DashboardGroupsFragment injectDashboardGroupsFragment(DashboardGroupsFragment instance) {
        DashboardGroupsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        DashboardGroupsFragment_MembersInjector.injectAppSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
        return instance;
      }
    }

    /**
     * Same seed-before-build rule, for the dashboard routes page.
     */
    private final class DashboardRoutesFragmentSubcomponentBuilder
        extends FragmentModule_ContributeDashboardRoutesFragment.DashboardRoutesFragmentSubcomponent.Builder {
      private DashboardRoutesFragment seedInstance;

      @Override
      public FragmentModule_ContributeDashboardRoutesFragment.DashboardRoutesFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DashboardRoutesFragment.class.getCanonicalName() + " must be set");
        }
        return new DashboardRoutesFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DashboardRoutesFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class DashboardRoutesFragmentSubcomponentImpl
        implements FragmentModule_ContributeDashboardRoutesFragment.DashboardRoutesFragmentSubcomponent {
      private DashboardRoutesFragmentSubcomponentImpl(
          DashboardRoutesFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(DashboardRoutesFragment arg0) {
        injectDashboardRoutesFragment(arg0);
      }

      private DashboardRoutesFragment injectDashboardRoutesFragment(DashboardRoutesFragment instance) {
        DashboardRoutesFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        DashboardRoutesFragment_MembersInjector.injectAppSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
        return instance;
      }
    }

    /**
     * Same seed-before-build rule, for the dashboard tasks page.
     */
    private final class DashboardTasksFragmentSubcomponentBuilder
        extends FragmentModule_ContributeDashboardTasksFragment.DashboardTasksFragmentSubcomponent.Builder {
      private DashboardTasksFragment seedInstance;

      @Override
      public FragmentModule_ContributeDashboardTasksFragment.DashboardTasksFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DashboardTasksFragment.class.getCanonicalName() + " must be set");
        }
        return new DashboardTasksFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DashboardTasksFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class DashboardTasksFragmentSubcomponentImpl
        implements FragmentModule_ContributeDashboardTasksFragment.DashboardTasksFragmentSubcomponent {
      private DashboardTasksFragmentSubcomponentImpl(
          DashboardTasksFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(DashboardTasksFragment arg0) {
        injectDashboardTasksFragment(arg0);
      }

      private DashboardTasksFragment injectDashboardTasksFragment(DashboardTasksFragment instance) {
        // Only the view-model factory; shared preferences are not injected on this page.
        DashboardTasksFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same seed-before-build rule, for the emergency modal sheet.
     */
    private final class EmergencyModalSheetSubcomponentBuilder
        extends FragmentModule_ContributeEmergencyModalSheet.EmergencyModalSheetSubcomponent.Builder {
      private EmergencyModalSheet seedInstance;

      @Override
      public FragmentModule_ContributeEmergencyModalSheet.EmergencyModalSheetSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(EmergencyModalSheet.class.getCanonicalName() + " must be set");
        }
        return new EmergencyModalSheetSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(EmergencyModalSheet arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Injects only the view-model factory; the builder passed in is not kept.
     */
    private final class EmergencyModalSheetSubcomponentImpl
        implements FragmentModule_ContributeEmergencyModalSheet.EmergencyModalSheetSubcomponent {
      private EmergencyModalSheetSubcomponentImpl(EmergencyModalSheetSubcomponentBuilder builder) {
      }

      @Override
      public void inject(EmergencyModalSheet arg0) {
        injectEmergencyModalSheet(arg0);
      }

      private EmergencyModalSheet injectEmergencyModalSheet(EmergencyModalSheet instance) {
        EmergencyModalSheet_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same seed-before-build rule, for the form bottom sheet.
     */
    private final class FormBottomModalSheetSubcomponentBuilder
        extends FragmentModule_ContributeFormBottomModalSheet.FormBottomModalSheetSubcomponent.Builder {
      private FormBottomModalSheet seedInstance;

      @Override
      public FragmentModule_ContributeFormBottomModalSheet.FormBottomModalSheetSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FormBottomModalSheet.class.getCanonicalName() + " must be set");
        }
        return new FormBottomModalSheetSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FormBottomModalSheet arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Injects only the view-model factory; the builder passed in is not kept.
     */
    private final class FormBottomModalSheetSubcomponentImpl
        implements FragmentModule_ContributeFormBottomModalSheet.FormBottomModalSheetSubcomponent {
      private FormBottomModalSheetSubcomponentImpl(FormBottomModalSheetSubcomponentBuilder builder) {
      }

      @Override
      public void inject(FormBottomModalSheet arg0) {
        injectFormBottomModalSheet(arg0);
      }

      private FormBottomModalSheet injectFormBottomModalSheet(FormBottomModalSheet instance) {
        FormBottomModalSheet_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same seed-before-build rule, for the forms fragment.
     */
    private final class FormsFragmentSubcomponentBuilder
        extends FragmentModule_ContributeFormsFragment.FormsFragmentSubcomponent.Builder {
      private FormsFragment seedInstance;

      @Override
      public FragmentModule_ContributeFormsFragment.FormsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FormsFragment.class.getCanonicalName() + " must be set");
        }
        return new FormsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FormsFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Same contract as the activity builder: seedInstance with a non-null fragment, then build().
     * Otherwise build() throws IllegalStateException. The other fragment builders in this class
     * follow the same rule.
     */
    private final class CalendarFragmentSubcomponentBuilder
        extends FragmentModule_ContributeCalendarFragment.CalendarFragmentSubcomponent.Builder {
      private CalendarFragment seedInstance;

      @Override
      public FragmentModule_ContributeCalendarFragment.CalendarFragmentSubcomponent 
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(CalendarFragment.class.getCanonicalName() + " must be set");
        }
        return new CalendarFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CalendarFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class AttachmentBottomModalSheetSubcomponentBuilder
        extends FragmentModule_ContributeAttachmentBottomModalSheet.AttachmentBottomModalSheetSubcomponent.Builder {
      private AttachmentBottomModalSheet seedInstance;

      @Override
      public FragmentModule_ContributeAttachmentBottomModalSheet.AttachmentBottomModalSheetSubcomponent 
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(AttachmentBottomModalSheet.class.getCanonicalName() + " must be set");
        }
        return new AttachmentBottomModalSheetSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AttachmentBottomModalSheet arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class AssetsManagementFragmentSubcomponentBuilder
        extends FragmentModule_ContributeAssetsManagementFragment.AssetsManagementFragmentSubcomponent.Builder {
      private AssetsManagementFragment seedInstance;

      @Override
      public FragmentModule_ContributeAssetsManagementFragment.AssetsManagementFragmentSubcomponent 
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(AssetsManagementFragment.class.getCanonicalName() + " must be set");
        }
        return new AssetsManagementFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AssetsManagementFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class AssetsBottomModalSheetSubcomponentBuilder
        extends FragmentModule_ContributeAssetsBottomModalSheet.AssetsBottomModalSheetSubcomponent.Builder {
      private AssetsBottomModalSheet seedInstance;

      @Override
      public FragmentModule_ContributeAssetsBottomModalSheet.AssetsBottomModalSheetSubcomponent 
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(AssetsBottomModalSheet.class.getCanonicalName() + " must be set");
        }
        return new AssetsBottomModalSheetSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AssetsBottomModalSheet arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class AssetLogFragmentSubcomponentBuilder
        extends FragmentModule_ContributeAssetLogFragment.AssetLogFragmentSubcomponent.Builder {
      private AssetLogFragment seedInstance;

      @Override
      public FragmentModule_ContributeAssetLogFragment.AssetLogFragmentSubcomponent 
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(AssetLogFragment.class.getCanonicalName() + " must be set");
        }
        return new AssetLogFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AssetLogFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class ActiveTaskFragmentSubcomponentBuilder
        extends FragmentModule_ContributeActive.ActiveTaskFragmentSubcomponent.Builder {
      private ActiveTaskFragment seedInstance;

      @Override
      public FragmentModule_ContributeActive.ActiveTaskFragmentSubcomponent 
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ActiveTaskFragment.class.getCanonicalName() + " must be set");
        }
        return new ActiveTaskFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ActiveTaskFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class ActiveRouteFragmentSubcomponentBuilder
        extends FragmentModule_ContributeActiveRouteFragment.ActiveRouteFragmentSubcomponent.Builder {
      private ActiveRouteFragment seedInstance;

      @Override
      public FragmentModule_ContributeActiveRouteFragment.ActiveRouteFragmentSubcomponent 
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ActiveRouteFragment.class.getCanonicalName() + " must be set");
        }
        return new ActiveRouteFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ActiveRouteFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Fragment-level subcomponent. It has no state of its own; inject only writes root-provided
     * values into the fragment's fields.
     */
    private final class AttachmentBottomModalSheetSubcomponentImpl
        implements FragmentModule_ContributeAttachmentBottomModalSheet.AttachmentBottomModalSheetSubcomponent {
      private AttachmentBottomModalSheetSubcomponentImpl(AttachmentBottomModalSheetSubcomponentBuilder builder) {

      }

      @Override
      public void inject(AttachmentBottomModalSheet arg0) {
        injectAttachmentBottomModalSheet(arg0);
      }

      /**
       * Members are set one at a time in this order. If a provider's get() throws, the fields
       * already written stay set and the later ones stay unassigned. The instance is returned only
       * so the private method can be chained; inject() discards it.
       */
      private AttachmentBottomModalSheet injectAttachmentBottomModalSheet(AttachmentBottomModalSheet instance) {
        AttachmentBottomModalSheet_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        AttachmentBottomModalSheet_MembersInjector.injectAppSharedPreferences(instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        AttachmentBottomModalSheet_MembersInjector.injectErrors(instance, DaggerAppComponent.this.providesErrorsProvider.get());
        return instance;
      }
    }

    private final class AssetsManagementFragmentSubcomponentImpl
        implements FragmentModule_ContributeAssetsManagementFragment.AssetsManagementFragmentSubcomponent {
      private AssetsManagementFragmentSubcomponentImpl(AssetsManagementFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(AssetsManagementFragment arg0) {
        injectAssetsManagementFragment(arg0);
      }

      /**
       * Needs five root bindings. AssetRepository, NewTaskRepository and RoleValidation must all
       * be bound in the root, or this fragment cannot be injected.
       */
      private AssetsManagementFragment injectAssetsManagementFragment(AssetsManagementFragment instance) {
        AssetsManagementFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        AssetsManagementFragment_MembersInjector.injectAppSharedPreferences(instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        AssetsManagementFragment_MembersInjector.injectAssetRepository(instance, DaggerAppComponent.this.assetRepositoryProvider.get());
        AssetsManagementFragment_MembersInjector.injectNewTaskRepository(instance, DaggerAppComponent.this.newTaskRepositoryProvider.get());
        AssetsManagementFragment_MembersInjector.injectRoleValidation(instance, DaggerAppComponent.this.providesRoleValidationProvider.get());
        return instance;
      }
    }

    private final class AssetsBottomModalSheetSubcomponentImpl
        implements FragmentModule_ContributeAssetsBottomModalSheet.AssetsBottomModalSheetSubcomponent {
      private AssetsBottomModalSheetSubcomponentImpl(AssetsBottomModalSheetSubcomponentBuilder builder) {

      }

      @Override
      public void inject(AssetsBottomModalSheet arg0) {
        injectAssetsBottomModalSheet(arg0);
      }

      /**
       * The modal sheet repository comes from its own root provider, separate from
       * AssetRepository, which this sheet does not receive.
       */
      private AssetsBottomModalSheet injectAssetsBottomModalSheet(AssetsBottomModalSheet instance) {
        AssetsBottomModalSheet_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        AssetsBottomModalSheet_MembersInjector.injectAppSharedPreferences(instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        AssetsBottomModalSheet_MembersInjector.injectRoleValidation(instance, DaggerAppComponent.this.providesRoleValidationProvider.get());
        AssetsBottomModalSheet_MembersInjector.injectNewTaskRepository(instance, DaggerAppComponent.this.newTaskRepositoryProvider.get());
        AssetsBottomModalSheet_MembersInjector.injectModalSheetRepository(instance, DaggerAppComponent.this.assetsBottomModalSheetRepositoryProvider.get());
        return instance;
      }
    }

    private final class AssetLogFragmentSubcomponentImpl
        implements FragmentModule_ContributeAssetLogFragment.AssetLogFragmentSubcomponent {
      private AssetLogFragmentSubcomponentImpl(AssetLogFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(AssetLogFragment arg0) {
        injectAssetLogFragment(arg0);
      }

      /**
       * Only the view-model factory and shared preferences are injected here. Anything else the
       * fragment reads must come from another source.
       */
      private AssetLogFragment injectAssetLogFragment(AssetLogFragment instance) {
        AssetLogFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        AssetLogFragment_MembersInjector.injectAppSharedPreferences(instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        return instance;
      }
    }

    private final class ActiveTaskFragmentSubcomponentImpl
        implements FragmentModule_ContributeActive.ActiveTaskFragmentSubcomponent {
      private ActiveTaskFragmentSubcomponentImpl(ActiveTaskFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(ActiveTaskFragment arg0) {
        injectActiveTaskFragment(arg0);
      }

      /**
       * Same members as ActiveRouteFragment below. A binding added to one does not reach the other
       * unless it is added in both.
       */
      private ActiveTaskFragment injectActiveTaskFragment(ActiveTaskFragment instance) {
        ActiveTaskFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        ActiveTaskFragment_MembersInjector.injectAppSharedPreferences(instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        ActiveTaskFragment_MembersInjector.injectRoleValidation(instance, DaggerAppComponent.this.providesRoleValidationProvider.get());
        ActiveTaskFragment_MembersInjector.injectNewTaskRepository(instance, DaggerAppComponent.this.newTaskRepositoryProvider.get());
        return instance;
      }
    }

    private final class ActiveRouteFragmentSubcomponentImpl
        implements FragmentModule_ContributeActiveRouteFragment.ActiveRouteFragmentSubcomponent {
      private ActiveRouteFragmentSubcomponentImpl(ActiveRouteFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(ActiveRouteFragment arg0) {
        injectActiveRouteFragment(arg0);
      }

      private ActiveRouteFragment injectActiveRouteFragment(ActiveRouteFragment instance) {
        ActiveRouteFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        ActiveRouteFragment_MembersInjector.injectAppSharedPreferences(instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        ActiveRouteFragment_MembersInjector.injectRoleValidation(instance, DaggerAppComponent.this.providesRoleValidationProvider.get());
        ActiveRouteFragment_MembersInjector.injectNewTaskRepository(instance, DaggerAppComponent.this.newTaskRepositoryProvider.get());
        return instance;
      }
    }
  }

  /**
   * Collects the HomeActivity for its subcomponent. seedInstance must be called before build(),
   * and calling it again replaces the earlier value.
   */
  private final class HomeActivitySubcomponentBuilder
      extends ActivityModule_ContributeHomeActivity.HomeActivitySubcomponent.Builder {
    private HomeActivity seedInstance;

    @Override
    public ActivityModule_ContributeHomeActivity.HomeActivitySubcomponent 
        build() {
      // Fails fast if build() runs before seedInstance, so a subcomponent is never created without
      // its activity.
      if (seedInstance == null) {
        throw new IllegalStateException(HomeActivity.class.getCanonicalName() + " must be set");
      }
      return new HomeActivitySubcomponentImpl(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so the build() check above
     * can only fail when seedInstance was never called.
     */
    @Override
    public void seedInstance(HomeActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Subcomponent for the camera activity. It declares provider fields for fragment subcomponent
   * builders, one per contributed fragment or dialog type.
   */
  private final class CameraActivitySubcomponentImpl
      implements ActivityModule_ContributeCameraActivity.CameraActivitySubcomponent {
    /**
     * These provider fields are not final and have no initializer. Each stays null until
     * initialize assigns it. Code that reads one earlier gets a null Provider and fails on the
     * first get() call.
     */
    private Provider<FragmentModule_ContributeActiveRouteFragment.ActiveRouteFragmentSubcomponent.Builder>
        activeRouteFragmentSubcomponentBuilderProvider;

    /**
     * The module name says only "Active", but the map key for this provider is ActiveTaskFragment.
     * Only the fragment class used as the key decides which injector a fragment gets.
     */
    private Provider<FragmentModule_ContributeActive.ActiveTaskFragmentSubcomponent.Builder>
        activeTaskFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeAssetLogFragment.AssetLogFragmentSubcomponent.Builder>
        assetLogFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeAssetsBottomModalSheet.AssetsBottomModalSheetSubcomponent.Builder>
        assetsBottomModalSheetSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeAssetsManagementFragment.AssetsManagementFragmentSubcomponent.Builder>
        assetsManagementFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeAttachmentBottomModalSheet.AttachmentBottomModalSheetSubcomponent.Builder>
        attachmentBottomModalSheetSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeCalendarFragment.CalendarFragmentSubcomponent.Builder>
        calendarFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeCancelDialog.CancelDialogSubcomponent.Builder>
        cancelDialogSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeCancelGroupBottomModalSheet.CancelGroupBottomModalSheetSubcomponent.Builder>
        cancelGroupBottomModalSheetSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeCancelRouteBottomModalSheet.CancelRouteBottomModalSheetSubcomponent.Builder>
        cancelRouteBottomModalSheetSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeCancelTaskRouteDialog.CancelTaskRouteDialogSubcomponent.Builder>
        cancelTaskRouteDialogSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeConfirmFragment.ConfirmFragmentSubcomponent.Builder>
        confirmFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeCongratulationFragment.CongratulationFragmentSubcomponent.Builder>
        congratulationFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeDashboardGroupsFragment.DashboardGroupsFragmentSubcomponent.Builder>
        dashboardGroupsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeDashboardRoutesFragment.DashboardRoutesFragmentSubcomponent.Builder>
        dashboardRoutesFragmentSubcomponentBuilderProvider;
    /**
     * Each field here holds a provider of one fragment's subcomponent builder, 57 fields in all,
     * matching the 57 map entries below. Adding a fragment takes a new field, an assignment during
     * initialization, a map entry and a higher size hint. Missing any of these either fails the
     * map build or leaves that fragment without an injector.
     */
    private Provider<FragmentModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder>
        loginFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Builder>
        profileFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeRecoverPasswordFragment.RecoverPasswordFragmentSubcomponent.Builder>
        recoverPasswordFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeTutorialFragment.TutorialFragmentSubcomponent.Builder>
        tutorialFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Builder>
        settingsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeNotificationFragment.NotificationFragmentSubcomponent.Builder>
        notificationFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeMainDashboardFragment.MainDashboardFragmentSubcomponent.Builder>
        mainDashboardFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeDashboardTasksFragment.DashboardTasksFragmentSubcomponent.Builder>
        dashboardTasksFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeOffDutyDialog.OffDutyDialogSubcomponent.Builder>
        offDutyDialogSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeTaskDetailFragment.TaskDetailFragmentSubcomponent.Builder>
        taskDetailFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeInventoryFragment.InventoryFragmentSubcomponent.Builder>
        inventoryFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeProfileBottomModalSheet.ProfileBottomModalSheetSubcomponent.Builder>
        profileBottomModalSheetSubcomponentBuilderProvider;

    /**
     * The module name says bottom modal sheet, but the subcomponent and the map key are
     * HelpFragment. Lookup uses the key class, not the module name.
     */
    private Provider<FragmentModule_ContributeHelpBottomModalSheet.HelpFragmentSubcomponent.Builder>
        helpFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeTasksTodayFragment.TasksTodayFragmentSubcomponent.Builder>
        tasksTodayFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeTasksFinishedFragment.TasksFinishedFragmentSubcomponent.Builder>
        tasksFinishedFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeTasksCanceledFragment.TasksCanceledFragmentSubcomponent.Builder>
        tasksCanceledFragmentSubcomponentBuilderProvider;

    /**
     * The module name says "Today", but the subcomponent and the map key are
     * RoutesPendingFragment. Look for this provider under that class, not under the module name.
     */
    private Provider<FragmentModule_ContributeRoutesTodayFragment.RoutesPendingFragmentSubcomponent.Builder>
        routesPendingFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeRouteDetailFragment.RouteDetailFragmentSubcomponent.Builder>
        routeDetailFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeRoutesFinishedFragment.RoutesFinishedFragmentSubcomponent.Builder>
        routesFinishedFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeRouteCanceledFragment.RouteCanceledFragmentSubcomponent.Builder>
        routeCanceledFragmentSubcomponentBuilderProvider;

    /**
     * The module name says "Today", but the subcomponent and the map key are
     * GroupsPendingFragment. As with routes, only the key class matters for lookup.
     */
    private Provider<FragmentModule_ContributeGroupsTodayFragment.GroupsPendingFragmentSubcomponent.Builder>
        groupsPendingFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeGroupsFinishedFragment.GroupsFinishedFragmentSubcomponent.Builder>
        groupsFinishedFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeGroupsCanceledFragment.GroupsCanceledFragmentSubcomponent.Builder>
        groupsCanceledFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeGroupDetailFragment.GroupDetailFragmentSubcomponent.Builder>
        groupDetailFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeSimpleTaskFragment.SimpleTaskFragmentSubcomponent.Builder>
        simpleTaskFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeSearchFragment.SearchFragmentSubcomponent.Builder>
        searchFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeScannerFragment.ScannerFragmentSubcomponent.Builder>
        scannerFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeFormsFragment.FormsFragmentSubcomponent.Builder>
        formsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributePrivacyTermFragment.PrivacyTermFragmentSubcomponent.Builder>
        privacyTermFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeRoutesFragment.RoutesFragmentSubcomponent.Builder>
        routesFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeGroupsFragment.GroupsFragmentSubcomponent.Builder>
        groupsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeEmergencyModalSheet.EmergencyModalSheetSubcomponent.Builder>
        emergencyModalSheetSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeResetDialog.ResetDialogSubcomponent.Builder>
        resetDialogSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeFormBottomModalSheet.FormBottomModalSheetSubcomponent.Builder>
        formBottomModalSheetSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeNewTaskFragment.NewTaskFragmentSubcomponent.Builder>
        newTaskFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeNewTaskAssignFragment.NewTaskAssignFragmentSubcomponent.Builder>
        newTaskAssignFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeSpinnerDialog.SpinnerDialogSubcomponent.Builder>
        spinnerDialogSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeNewClientFragment.NewClientFragmentSubcomponent.Builder>
        newClientFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeNewBranchFragment.NewBranchFragmentSubcomponent.Builder>
        newBranchFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeShareFormsFragment.ShareFormsFragmentSubcomponent.Builder>
        shareFormsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeInventoryLogFragment.InventoryLogFragmentSubcomponent.Builder>
        inventoryLogFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeTaskPicturesFragment.TaskPicturesFragmentSubcomponent.Builder>
        taskPicturesFragmentSubcomponentBuilderProvider;

    /**
     * Initialization runs inside the constructor, so every provider field is set before any caller
     * can build the fragment map. Building the map earlier would put null values, which
     * ImmutableMap rejects.
     */
    private CameraActivitySubcomponentImpl(CameraActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Builds the class-to-injector-factory map on every call; nothing is cached. Keys must be
     * unique: a fragment class added twice makes build() throw IllegalArgumentException. A
     * provider field that is still null makes put() throw NullPointerException. The raw (Provider)
     * casts let each typed builder provider sit under the shared value type. The compiler no
     * longer checks that match, so a provider of the wrong type would only fail when that fragment
     * is injected.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The expected size of 57 is only a capacity hint and must track the number of put calls to
      // avoid resizing. A wrong number does not fail the build. Insertion order is kept but plays
      // no part in lookup.
      return ImmutableMap
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              builderWithExpectedSize(57)
              .put(LoginFragment.class, (Provider) loginFragmentSubcomponentBuilderProvider)
              .put(ProfileFragment.class, (Provider) profileFragmentSubcomponentBuilderProvider)
              .put(
                  RecoverPasswordFragment.class,
                  (Provider) recoverPasswordFragmentSubcomponentBuilderProvider)
              .put(TutorialFragment.class, (Provider) tutorialFragmentSubcomponentBuilderProvider)
              .put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentBuilderProvider)
              .put(
                  AssetsManagementFragment.class,
                  (Provider) assetsManagementFragmentSubcomponentBuilderProvider)
              .put(
                  NotificationFragment.class,
                  (Provider) notificationFragmentSubcomponentBuilderProvider)
              .put(CalendarFragment.class, (Provider) calendarFragmentSubcomponentBuilderProvider)
              .put(
                  MainDashboardFragment.class,
                  (Provider) mainDashboardFragmentSubcomponentBuilderProvider)
              .put(
                  DashboardRoutesFragment.class,
                  (Provider) dashboardRoutesFragmentSubcomponentBuilderProvider)
              .put(
                  DashboardTasksFragment.class,
                  (Provider) dashboardTasksFragmentSubcomponentBuilderProvider)
              .put(OffDutyDialog.class, (Provider) offDutyDialogSubcomponentBuilderProvider)
              .put(TaskDetailFragment.class, (Provider) taskDetailFragmentSubcomponentBuilderProvider)
              .put(
                  ActiveTaskFragment.class,
                  (Provider) activeTaskFragmentSubcomponentBuilderProvider)
              .put(
                  InventoryFragment.class,
                  (Provider) inventoryFragmentSubcomponentBuilderProvider)
              .put(CancelDialog.class, (Provider) cancelDialogSubcomponentBuilderProvider)
              .put(ConfirmFragment.class, (Provider) confirmFragmentSubcomponentBuilderProvider)
              .put(
                  AttachmentBottomModalSheet.class,
                  (Provider) attachmentBottomModalSheetSubcomponentBuilderProvider)
              .put(
                  ProfileBottomModalSheet.class,
                  (Provider) profileBottomModalSheetSubcomponentBuilderProvider)
              .put(
                  AssetsBottomModalSheet.class,
                  (Provider) assetsBottomModalSheetSubcomponentBuilderProvider)
              .put(HelpFragment.class, (Provider) helpFragmentSubcomponentBuilderProvider)
              .put(
                  TasksTodayFragment.class,
                  (Provider) tasksTodayFragmentSubcomponentBuilderProvider)
              .put(
                  TasksFinishedFragment.class,
                  (Provider) tasksFinishedFragmentSubcomponentBuilderProvider)
              .put(
                  TasksCanceledFragment.class,
                  (Provider) tasksCanceledFragmentSubcomponentBuilderProvider)
              .put(
                  RoutesPendingFragment.class,
                  (Provider) routesPendingFragmentSubcomponentBuilderProvider)
              .put(
                  RouteDetailFragment.class,
                  (Provider) routeDetailFragmentSubcomponentBuilderProvider)
              .put(
                  ActiveRouteFragment.class,
                  (Provider) activeRouteFragmentSubcomponentBuilderProvider)
              .put(
                  RoutesFinishedFragment.class,
                  (Provider) routesFinishedFragmentSubcomponentBuilderProvider)
              .put(
                  RouteCanceledFragment.class,
                  (Provider) routeCanceledFragmentSubcomponentBuilderProvider)
              .put(
                  GroupsPendingFragment.class,
                  (Provider) groupsPendingFragmentSubcomponentBuilderProvider)
              .put(
                  GroupsFinishedFragment.class,
                  (Provider) groupsFinishedFragmentSubcomponentBuilderProvider)
              .put(
                  GroupsCanceledFragment.class,
                  (Provider) groupsCanceledFragmentSubcomponentBuilderProvider)
              .put(
                  DashboardGroupsFragment.class,
                  (Provider) dashboardGroupsFragmentSubcomponentBuilderProvider)
              .put(
                  GroupDetailFragment.class,
                  (Provider) groupDetailFragmentSubcomponentBuilderProvider)
              .put(
                  SimpleTaskFragment.class,
                  (Provider) simpleTaskFragmentSubcomponentBuilderProvider)
              .put(SearchFragment.class, (Provider) searchFragmentSubcomponentBuilderProvider)
              .put(ScannerFragment.class, (Provider) scannerFragmentSubcomponentBuilderProvider)
              .put(FormsFragment.class, (Provider) formsFragmentSubcomponentBuilderProvider)
              .put(
                  PrivacyTermFragment.class,
                  (Provider) privacyTermFragmentSubcomponentBuilderProvider)
              .put(
                  CancelTaskRouteDialog.class,
                  (Provider) cancelTaskRouteDialogSubcomponentBuilderProvider)
              .put(RoutesFragment.class, (Provider) routesFragmentSubcomponentBuilderProvider)
              .put(GroupsFragment.class, (Provider) groupsFragmentSubcomponentBuilderProvider)
              .put(
                  EmergencyModalSheet.class,
                  (Provider) emergencyModalSheetSubcomponentBuilderProvider)
              .put(ResetDialog.class, (Provider) resetDialogSubcomponentBuilderProvider)
              .put(
                  CancelRouteBottomModalSheet.class,
                  (Provider) cancelRouteBottomModalSheetSubcomponentBuilderProvider)
              .put(
                  CancelGroupBottomModalSheet.class,
                  (Provider) cancelGroupBottomModalSheetSubcomponentBuilderProvider)
              .put(
                  FormBottomModalSheet.class,
                  (Provider) formBottomModalSheetSubcomponentBuilderProvider)
              .put(NewTaskFragment.class, (Provider) newTaskFragmentSubcomponentBuilderProvider)
              .put(
                  NewTaskAssignFragment.class,
                  (Provider) newTaskAssignFragmentSubcomponentBuilderProvider)
              .put(SpinnerDialog.class, (Provider) spinnerDialogSubcomponentBuilderProvider)
              .put(
                  CongratulationFragment.class,
                  (Provider) congratulationFragmentSubcomponentBuilderProvider)
              .put(NewClientFragment.class, (Provider) newClientFragmentSubcomponentBuilderProvider)
              .put(NewBranchFragment.class, (Provider) newBranchFragmentSubcomponentBuilderProvider)
              .put(
                  ShareFormsFragment.class,
                  (Provider) shareFormsFragmentSubcomponentBuilderProvider)
              .put(AssetLogFragment.class, (Provider) assetLogFragmentSubcomponentBuilderProvider)
              .put(
                  InventoryLogFragment.class,
                  (Provider) inventoryLogFragmentSubcomponentBuilderProvider)
              .put(
                  TaskPicturesFragment.class,
                  (Provider) taskPicturesFragmentSubcomponentBuilderProvider)
              .build();
    }

    /**
     * Creates a new dispatching injector, backed by a freshly built map, each time it is called.
     * The injector finds a factory by the fragment's concrete class. A subclass of a listed
     * fragment therefore needs its own entry, and injecting a fragment with no entry throws
     * IllegalArgumentException.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Assigns every builder provider in one pass. Each assignment is independent: no provider
     * reads another field, so the order of these statements carries no meaning and a new entry can
     * go anywhere. The builder parameter is not read by any statement shown here. Every provider
     * is an anonymous class, so it costs one small object at setup. Builders themselves are
     * created only when get() is called.
     */
    private void initialize(final CameraActivitySubcomponentBuilder builder) {
      // get() returns a new builder on every call and nothing is cached. For example, two login
      // fragments injected one after the other produce two distinct builders, and each builds its
      // own subcomponent, so no state set on one builder carries over to the next. Keep this
      // per-call construction when adding entries. Returning a shared builder would let one
      // fragment's build state reach another's.
      this.loginFragmentSubcomponentBuilderProvider =
          new Provider<FragmentModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder get() {
              return new LoginFragmentSubcomponentBuilder();
            }
          };
      this.profileFragmentSubcomponentBuilderProvider =
          new Provider<FragmentModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Builder get() {
              return new ProfileFragmentSubcomponentBuilder();
            }
          };
      this.recoverPasswordFragmentSubcomponentBuilderProvider =
          new Provider<FragmentModule_ContributeRecoverPasswordFragment.RecoverPasswordFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeRecoverPasswordFragment.RecoverPasswordFragmentSubcomponent.Builder get() {
              return new RecoverPasswordFragmentSubcomponentBuilder();
            }
          };
      this.tutorialFragmentSubcomponentBuilderProvider =
          new Provider<FragmentModule_ContributeTutorialFragment.TutorialFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeTutorialFragment.TutorialFragmentSubcomponent.Builder get() {
              return new TutorialFragmentSubcomponentBuilder();
            }
          };
      this.settingsFragmentSubcomponentBuilderProvider =
          new Provider<FragmentModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Builder get() {
              return new SettingsFragmentSubcomponentBuilder();
            }
          };
      // The field declaration and this assignment must use the same nested Builder type. The
      // compiler rejects a mismatch, but only if the field's Provider type parameter is kept in
      // step with the module type.
      this.assetsManagementFragmentSubcomponentBuilderProvider =
          new Provider<FragmentModule_ContributeAssetsManagementFragment.AssetsManagementFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeAssetsManagementFragment.AssetsManagementFragmentSubcomponent.Builder get() {
              return new AssetsManagementFragmentSubcomponentBuilder();
            }
          };
      this.notificationFragmentSubcomponentBuilderProvider =
          new Provider<FragmentModule_ContributeNotificationFragment.NotificationFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeNotificationFragment.NotificationFragmentSubcomponent.Builder get() {
              return new NotificationFragmentSubcomponentBuilder();
            }
          };
      this.calendarFragmentSubcomponentBuilderProvider =
          new Provider<FragmentModule_ContributeCalendarFragment.CalendarFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeCalendarFragment.CalendarFragmentSubcomponent.Builder get() {
              return new CalendarFragmentSubcomponentBuilder();
            }
          };
      this.mainDashboardFragmentSubcomponentBuilderProvider =
          new Provider<FragmentModule_ContributeMainDashboardFragment.MainDashboardFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeMainDashboardFragment.MainDashboardFragmentSubcomponent.Builder get() {
              return new MainDashboardFragmentSubcomponentBuilder();
            }
          };
      this.dashboardRoutesFragmentSubcomponentBuilderProvider =
          new Provider<FragmentModule_ContributeDashboardRoutesFragment.DashboardRoutesFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeDashboardRoutesFragment.DashboardRoutesFragmentSubcomponent.Builder get() {
              return new DashboardRoutesFragmentSubcomponentBuilder();
            }
          };
      this.dashboardTasksFragmentSubcomponentBuilderProvider =
          new Provider<FragmentModule_ContributeDashboardTasksFragment.DashboardTasksFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeDashboardTasksFragment.DashboardTasksFragmentSubcomponent.Builder get() {
              return new DashboardTasksFragmentSubcomponentBuilder();
            }
          };
      // Dialog types are provided the same way as fragments. A builder is created per request, not
      // once per activity.
      this.offDutyDialogSubcomponentBuilderProvider =
          new Provider<FragmentModule_ContributeOffDutyDialog.OffDutyDialogSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeOffDutyDialog.OffDutyDialogSubcomponent.Builder get() {
              return new OffDutyDialogSubcomponentBuilder();
            }
          };
      this.taskDetailFragmentSubcomponentBuilderProvider =
          new Provider<FragmentModule_ContributeTaskDetailFragment.TaskDetailFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeTaskDetailFragment.TaskDetailFragmentSubcomponent.Builder get() {
              return new TaskDetailFragmentSubcomponentBuilder();
            }
          };
      // The module type here is FragmentModule_ContributeActive, but the subcomponent and builder
      // are ActiveTask ones. Keep the field name, the Provider type argument and the constructed
      // builder class consistent when editing this entry.
      this.activeTaskFragmentSubcomponentBuilderProvider =
          new Provider<FragmentModule_ContributeActive.ActiveTaskFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeActive.ActiveTaskFragmentSubcomponent.Builder get() {
              return new ActiveTaskFragmentSubcomponentBuilder();
            }
          };
      this.inventoryFragmentSubcomponentBuilderProvider =
          new Provider<FragmentModule_ContributeInventoryFragment.InventoryFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeInventoryFragment.InventoryFragmentSubcomponent.Builder get() {
              return new InventoryFragmentSubcomponentBuilder();
            }
          };
      this.cancelDialogSubcomponentBuilderProvider =
          new Provider<FragmentModule_ContributeCancelDialog.CancelDialogSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeCancelDialog.CancelDialogSubcomponent.Builder get() {
              return new CancelDialogSubcomponentBuilder();
            }
          };
      this.confirmFragmentSubcomponentBuilderProvider =
          new Provider<FragmentModule_ContributeConfirmFragment.ConfirmFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeConfirmFragment.ConfirmFragmentSubcomponent.Builder get() {
              return new ConfirmFragmentSubcomponentBuilder();
            }
          };
      this.attachmentBottomModalSheetSubcomponentBuilderProvider =
          new Provider<FragmentModule_ContributeAttachmentBottomModalSheet.AttachmentBottomModalSheetSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeAttachmentBottomModalSheet.AttachmentBottomModalSheetSubcomponent.Builder get() {
              return new AttachmentBottomModalSheetSubcomponentBuilder();
            }
          };
      this.profileBottomModalSheetSubcomponentBuilderProvider =
          new Provider<FragmentModule_ContributeProfileBottomModalSheet.ProfileBottomModalSheetSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeProfileBottomModalSheet.ProfileBottomModalSheetSubcomponent.Builder get() {
              return new ProfileBottomModalSheetSubcomponentBuilder();
            }
          };
      this.assetsBottomModalSheetSubcomponentBuilderProvider =
          new Provider<FragmentModule_ContributeAssetsBottomModalSheet.AssetsBottomModalSheetSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeAssetsBottomModalSheet.AssetsBottomModalSheetSubcomponent.Builder get() {
              return new AssetsBottomModalSheetSubcomponentBuilder();
            }
          };
      // The module is named for a help bottom modal sheet, while the subcomponent and builder are
      // named HelpFragment. The provider returns HelpFragmentSubcomponentBuilder for that module's
      // nested Builder type.
      this.helpFragmentSubcomponentBuilderProvider =
          new Provider<FragmentModule_ContributeHelpBottomModalSheet.HelpFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeHelpBottomModalSheet.HelpFragmentSubcomponent.Builder get() {
              return new HelpFragmentSubcomponentBuilder();
            }
          };
      this.tasksTodayFragmentSubcomponentBuilderProvider =
          new Provider<FragmentModule_ContributeTasksTodayFragment.TasksTodayFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeTasksTodayFragment.TasksTodayFragmentSubcomponent.Builder get() {
              return new TasksTodayFragmentSubcomponentBuilder();
            }
          };
      this.tasksFinishedFragmentSubcomponentBuilderProvider =
          new Provider<FragmentModule_ContributeTasksFinishedFragment.TasksFinishedFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeTasksFinishedFragment.TasksFinishedFragmentSubcomponent.Builder get() {
              return new TasksFinishedFragmentSubcomponentBuilder();
            }
          };
      this.tasksCanceledFragmentSubcomponentBuilderProvider =
          new Provider<FragmentModule_ContributeTasksCanceledFragment.TasksCanceledFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeTasksCanceledFragment.TasksCanceledFragmentSubcomponent.Builder get() {
              return new TasksCanceledFragmentSubcomponentBuilder();
            }
          };
      // The module suffix is RoutesToday, while the subcomponent and builder are RoutesPending. A
      // search for either name alone finds only half of this entry.
      this.routesPendingFragmentSubcomponentBuilderProvider =
          new Provider<FragmentModule_ContributeRoutesTodayFragment.RoutesPendingFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeRoutesTodayFragment.RoutesPendingFragmentSubcomponent.Builder get() {
              return new RoutesPendingFragmentSubcomponentBuilder();
            }
          };
      this.routeDetailFragmentSubcomponentBuilderProvider =
          new Provider<FragmentModule_ContributeRouteDetailFragment.RouteDetailFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeRouteDetailFragment.RouteDetailFragmentSubcomponent.Builder get() {
              return new RouteDetailFragmentSubcomponentBuilder();
            }
          };
      // This provider must be assigned here because the
      // activeRouteFragmentSubcomponentBuilderProvider field declared above has no other
      // initializer. If the statement is dropped, the field stays null.
      this.activeRouteFragmentSubcomponentBuilderProvider =
          new Provider<FragmentModule_ContributeActiveRouteFragment.ActiveRouteFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeActiveRouteFragment.ActiveRouteFragmentSubcomponent.Builder get() {
              return new ActiveRouteFragmentSubcomponentBuilder();
            }
          };
      this.routesFinishedFragmentSubcomponentBuilderProvider =
          new Provider<FragmentModule_ContributeRoutesFinishedFragment.RoutesFinishedFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeRoutesFinishedFragment.RoutesFinishedFragmentSubcomponent.Builder get() {
              return new RoutesFinishedFragmentSubcomponentBuilder();
            }
          };
      this.routeCanceledFragmentSubcomponentBuilderProvider =
          new Provider<FragmentModule_ContributeRouteCanceledFragment.RouteCanceledFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeRouteCanceledFragment.RouteCanceledFragmentSubcomponent.Builder get() {
              return new RouteCanceledFragmentSubcomponentBuilder();
            }
          };
      // The module suffix is GroupsToday, while the subcomponent and builder are GroupsPending.
      // This mirrors the routes entry above.
      this.groupsPendingFragmentSubcomponentBuilderProvider =
          new Provider<FragmentModule_ContributeGroupsTodayFragment.GroupsPendingFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeGroupsTodayFragment.GroupsPendingFragmentSubcomponent.Builder get() {
              return new GroupsPendingFragmentSubcomponentBuilder();
            }
          };
      this.groupsFinishedFragmentSubcomponentBuilderProvider =
          new Provider<FragmentModule_ContributeGroupsFinishedFragment.GroupsFinishedFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeGroupsFinishedFragment.GroupsFinishedFragmentSubcomponent.Builder get() {
              return new GroupsFinishedFragmentSubcomponentBuilder();
            }
          };
      this.groupsCanceledFragmentSubcomponentBuilderProvider =
          new Provider<FragmentModule_ContributeGroupsCanceledFragment.GroupsCanceledFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeGroupsCanceledFragment.GroupsCanceledFragmentSubcomponent.Builder get() {
              return new GroupsCanceledFragmentSubcomponentBuilder();
            }
          };
      this.dashboardGroupsFragmentSubcomponentBuilderProvider =
          new Provider<FragmentModule_ContributeDashboardGroupsFragment.DashboardGroupsFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeDashboardGroupsFragment.DashboardGroupsFragmentSubcomponent.Builder get() {
              return new DashboardGroupsFragmentSubcomponentBuilder();
            }
          };
      this.groupDetailFragmentSubcomponentBuilderProvider =
          new Provider<FragmentModule_ContributeGroupDetailFragment.GroupDetailFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeGroupDetailFragment.GroupDetailFragmentSubcomponent.Builder get() {
              return new GroupDetailFragmentSubcomponentBuilder();
            }
          };
      // Like every other entry, this constructs its builder lazily inside get(). Creating a
      // SimpleTaskFragment builder has no cost until a fragment of that type actually requests
      // injection.
      this.simpleTaskFragmentSubcomponentBuilderProvider =
          new Provider<FragmentModule_ContributeSimpleTaskFragment.SimpleTaskFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeSimpleTaskFragment.SimpleTaskFragmentSubcomponent.Builder get() {
              return new SimpleTaskFragmentSubcomponentBuilder();
            }
          };
      this.searchFragmentSubcomponentBuilderProvider =
          new Provider<FragmentModule_ContributeSearchFragment.SearchFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeSearchFragment.SearchFragmentSubcomponent.Builder get() {
              return new SearchFragmentSubcomponentBuilder();
            }
          };
      this.scannerFragmentSubcomponentBuilderProvider =
          new Provider<FragmentModule_ContributeScannerFragment.ScannerFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeScannerFragment.ScannerFragmentSubcomponent.Builder get() {
              return new ScannerFragmentSubcomponentBuilder();
            }
          };
      this.formsFragmentSubcomponentBuilderProvider =
          new Provider<FragmentModule_ContributeFormsFragment.FormsFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeFormsFragment.FormsFragmentSubcomponent.Builder get() {
              return new FormsFragmentSubcomponentBuilder();
            }
          };
      this.privacyTermFragmentSubcomponentBuilderProvider =
          new Provider<FragmentModule_ContributePrivacyTermFragment.PrivacyTermFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributePrivacyTermFragment.PrivacyTermFragmentSubcomponent.Builder get() {
              return new PrivacyTermFragmentSubcomponentBuilder();
            }
          };
      this.cancelTaskRouteDialogSubcomponentBuilderProvider =
          new Provider<FragmentModule_ContributeCancelTaskRouteDialog.CancelTaskRouteDialogSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeCancelTaskRouteDialog.CancelTaskRouteDialogSubcomponent.Builder get() {
              return new CancelTaskRouteDialogSubcomponentBuilder();
            }
          };
      this.routesFragmentSubcomponentBuilderProvider =
          new Provider<FragmentModule_ContributeRoutesFragment.RoutesFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeRoutesFragment.RoutesFragmentSubcomponent.Builder get() {
              return new RoutesFragmentSubcomponentBuilder();
            }
          };
      this.groupsFragmentSubcomponentBuilderProvider =
          new Provider<FragmentModule_ContributeGroupsFragment.GroupsFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeGroupsFragment.GroupsFragmentSubcomponent.Builder get() {
              return new GroupsFragmentSubcomponentBuilder();
            }
          };
      this.emergencyModalSheetSubcomponentBuilderProvider =
          new Provider<FragmentModule_ContributeEmergencyModalSheet.EmergencyModalSheetSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeEmergencyModalSheet.EmergencyModalSheetSubcomponent.Builder get() {
              return new EmergencyModalSheetSubcomponentBuilder();
            }
          };
      // The reset dialog builder is created fresh on every get(), the same as the other dialog
      // providers. Repeated showings of the dialog each get their own subcomponent.
      this.resetDialogSubcomponentBuilderProvider =
          new Provider<FragmentModule_ContributeResetDialog.ResetDialogSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeResetDialog.ResetDialogSubcomponent.Builder get() {
              return new ResetDialogSubcomponentBuilder();
            }
          };
      this.cancelRouteBottomModalSheetSubcomponentBuilderProvider =
          new Provider<FragmentModule_ContributeCancelRouteBottomModalSheet.CancelRouteBottomModalSheetSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeCancelRouteBottomModalSheet.CancelRouteBottomModalSheetSubcomponent.Builder get() {
              return new CancelRouteBottomModalSheetSubcomponentBuilder();
            }
          };
      this.cancelGroupBottomModalSheetSubcomponentBuilderProvider =
          new Provider<FragmentModule_ContributeCancelGroupBottomModalSheet.CancelGroupBottomModalSheetSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeCancelGroupBottomModalSheet.CancelGroupBottomModalSheetSubcomponent.Builder get() {
              return new CancelGroupBottomModalSheetSubcomponentBuilder();
            }
          };
      this.formBottomModalSheetSubcomponentBuilderProvider =
          new Provider<FragmentModule_ContributeFormBottomModalSheet.FormBottomModalSheetSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeFormBottomModalSheet.FormBottomModalSheetSubcomponent.Builder get() {
              return new FormBottomModalSheetSubcomponentBuilder();
            }
          };
      // NewTaskFragment and NewTaskAssignFragment below have separate modules, subcomponents and
      // providers. Injecting one never goes through the other's builder.
      this.newTaskFragmentSubcomponentBuilderProvider =
          new Provider<FragmentModule_ContributeNewTaskFragment.NewTaskFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeNewTaskFragment.NewTaskFragmentSubcomponent.Builder get() {
              return new NewTaskFragmentSubcomponentBuilder();
            }
          };
      this.newTaskAssignFragmentSubcomponentBuilderProvider =
          new Provider<FragmentModule_ContributeNewTaskAssignFragment.NewTaskAssignFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeNewTaskAssignFragment.NewTaskAssignFragmentSubcomponent.Builder get() {
              return new NewTaskAssignFragmentSubcomponentBuilder();
            }
          };
      this.spinnerDialogSubcomponentBuilderProvider =
          new Provider<FragmentModule_ContributeSpinnerDialog.SpinnerDialogSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeSpinnerDialog.SpinnerDialogSubcomponent.Builder get() {
              return new SpinnerDialogSubcomponentBuilder();
            }
          };
      this.congratulationFragmentSubcomponentBuilderProvider =
          new Provider<FragmentModule_ContributeCongratulationFragment.CongratulationFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeCongratulationFragment.CongratulationFragmentSubcomponent.Builder get() {
              return new CongratulationFragmentSubcomponentBuilder();
            }
          };
      this.newClientFragmentSubcomponentBuilderProvider =
          new Provider<FragmentModule_ContributeNewClientFragment.NewClientFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeNewClientFragment.NewClientFragmentSubcomponent.Builder get() {
              return new NewClientFragmentSubcomponentBuilder();
            }
          };
      this.newBranchFragmentSubcomponentBuilderProvider =
          new Provider<FragmentModule_ContributeNewBranchFragment.NewBranchFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeNewBranchFragment.NewBranchFragmentSubcomponent.Builder get() {
              return new NewBranchFragmentSubcomponentBuilder();
            }
          };
      this.shareFormsFragmentSubcomponentBuilderProvider =
          new Provider<FragmentModule_ContributeShareFormsFragment.ShareFormsFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeShareFormsFragment.ShareFormsFragmentSubcomponent.Builder get() {
              return new ShareFormsFragmentSubcomponentBuilder();
            }
          };
      this.assetLogFragmentSubcomponentBuilderProvider =
          new Provider<FragmentModule_ContributeAssetLogFragment.AssetLogFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeAssetLogFragment.AssetLogFragmentSubcomponent.Builder get() {
              return new AssetLogFragmentSubcomponentBuilder();
            }
          };
      this.inventoryLogFragmentSubcomponentBuilderProvider =
          new Provider<FragmentModule_ContributeInventoryLogFragment.InventoryLogFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeInventoryLogFragment.InventoryLogFragmentSubcomponent.Builder get() {
              return new InventoryLogFragmentSubcomponentBuilder();
            }
          };
      // This is the last assignment in initialize. When the method returns, every provider field
      // assigned above is non-null. Reading a provider field that initialize does not assign still
      // yields null.
      this.taskPicturesFragmentSubcomponentBuilderProvider =
          new Provider<FragmentModule_ContributeTaskPicturesFragment.TaskPicturesFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeTaskPicturesFragment.TaskPicturesFragmentSubcomponent.Builder get() {
              return new TaskPicturesFragmentSubcomponentBuilder();
            }
          };
    }
    @Override
    public void inject(CameraActivity activity) {
      injectCameraActivity(activity);
    }

    /**
     * Gives the activity the dispatching injector for fragments. dagger.android uses it to send
     * each fragment's inject call to the matching subcomponent below, chosen by the fragment's
     * class. Returns the same instance it was given.
     */
    private CameraActivity injectCameraActivity(CameraActivity instance) {
      CameraActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Injects TutorialFragment with only the view model factory. The builder argument is taken,
     * but none of its state is read; the fragment arrives again as the argument to inject.
     */
    private final class TutorialFragmentSubcomponentImpl
        implements FragmentModule_ContributeTutorialFragment.TutorialFragmentSubcomponent {
      private TutorialFragmentSubcomponentImpl(TutorialFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(TutorialFragment fragment) {
        injectTutorialFragment(fragment);
      }

      /**
       * Each call asks the provider for a value. Whether that is a new object or a shared one
       * depends on how the provider is scoped, not on this method.
       */
      private TutorialFragment injectTutorialFragment(TutorialFragment instance) {
        TutorialFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Rule shared by every builder in this class: seedInstance must be called with a non-null
     * value before build.
     */
    private final class TutorialFragmentSubcomponentBuilder
        extends FragmentModule_ContributeTutorialFragment.TutorialFragmentSubcomponent.Builder {
      private TutorialFragment seedInstance;

      @Override
      public FragmentModule_ContributeTutorialFragment.TutorialFragmentSubcomponent build() {
        // build fails fast with IllegalStateException, naming the class, when seedInstance was
        // never called. It never returns a subcomponent without a seed.
        if (seedInstance == null) {
          throw new IllegalStateException(TutorialFragment.class.getCanonicalName() + " must be set");
        }
        return new TutorialFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TutorialFragment fragment) {
        // A null argument is rejected here with NullPointerException. The check in build therefore
        // only catches a missing call, never a null seed.
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * TasksTodayFragment needs only the view model factory.
     */
    private final class TasksTodayFragmentSubcomponentImpl
        implements FragmentModule_ContributeTasksTodayFragment.TasksTodayFragmentSubcomponent {
      private TasksTodayFragmentSubcomponentImpl(TasksTodayFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(TasksTodayFragment fragment) {
        injectTasksTodayFragment(fragment);
      }

      private TasksTodayFragment injectTasksTodayFragment(TasksTodayFragment instance) {
        TasksTodayFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same seeding rules as the tutorial builder: build throws if nothing was seeded, and
     * seedInstance rejects null.
     */
    private final class TasksTodayFragmentSubcomponentBuilder
        extends FragmentModule_ContributeTasksTodayFragment.TasksTodayFragmentSubcomponent.Builder {
      private TasksTodayFragment seedInstance;

      @Override
      public FragmentModule_ContributeTasksTodayFragment.TasksTodayFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              TasksTodayFragment.class.getCanonicalName() + " must be set");
        }
        return new TasksTodayFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TasksTodayFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * TasksFinishedFragment needs only the view model factory.
     */
    private final class TasksFinishedFragmentSubcomponentImpl
        implements FragmentModule_ContributeTasksFinishedFragment.TasksFinishedFragmentSubcomponent {
      private TasksFinishedFragmentSubcomponentImpl(
          TasksFinishedFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(TasksFinishedFragment fragment) {
        injectTasksFinishedFragment(fragment);
      }

      private TasksFinishedFragment injectTasksFinishedFragment(TasksFinishedFragment instance) {
        TasksFinishedFragment_MembersInjector.injectVieModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * build throws if nothing was seeded, and seedInstance rejects null.
     */
    private final class TasksFinishedFragmentSubcomponentBuilder
        extends FragmentModule_ContributeTasksFinishedFragment.TasksFinishedFragmentSubcomponent.Builder {
      private TasksFinishedFragment seedInstance;

      @Override
      public FragmentModule_ContributeTasksFinishedFragment.TasksFinishedFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              TasksFinishedFragment.class.getCanonicalName() + " must be set");
        }
        return new TasksFinishedFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TasksFinishedFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * TasksCanceledFragment needs only the view model factory.
     */
    private final class TasksCanceledFragmentSubcomponentImpl
        implements FragmentModule_ContributeTasksCanceledFragment.TasksCanceledFragmentSubcomponent {
      private TasksCanceledFragmentSubcomponentImpl(
          TasksCanceledFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(TasksCanceledFragment fragment) {
        injectTasksCanceledFragment(fragment);
      }

      private TasksCanceledFragment injectTasksCanceledFragment(TasksCanceledFragment instance) {
        TasksCanceledFragment_MembersInjector.injectVieModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * build throws if nothing was seeded, and seedInstance rejects null.
     */
    private final class TasksCanceledFragmentSubcomponentBuilder
        extends FragmentModule_ContributeTasksCanceledFragment.TasksCanceledFragmentSubcomponent.Builder {
      private TasksCanceledFragment seedInstance;

      @Override
      public FragmentModule_ContributeTasksCanceledFragment.TasksCanceledFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              TasksCanceledFragment.class.getCanonicalName() + " must be set");
        }
        return new TasksCanceledFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TasksCanceledFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * TaskPicturesFragment gets the view model factory and the shared preferences.
     */
    private final class TaskPicturesFragmentSubcomponentImpl
        implements FragmentModule_ContributeTaskPicturesFragment.TaskPicturesFragmentSubcomponent {
      private TaskPicturesFragmentSubcomponentImpl(
          TaskPicturesFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(TaskPicturesFragment fragment) {
        injectTaskPicturesFragment(fragment);
      }

      /**
       * Members are set one after another. If the second provider throws, the fragment is left
       * with the factory set and the preferences unset.
       */
      private TaskPicturesFragment injectTaskPicturesFragment(TaskPicturesFragment instance) {
        TaskPicturesFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        TaskPicturesFragment_MembersInjector.injectAppSharedPreferences(
            instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        return instance;
      }
    }

    /**
     * build throws if nothing was seeded, and seedInstance rejects null.
     */
    private final class TaskPicturesFragmentSubcomponentBuilder
        extends FragmentModule_ContributeTaskPicturesFragment.TaskPicturesFragmentSubcomponent.Builder {
      private TaskPicturesFragment seedInstance;

      @Override
      public FragmentModule_ContributeTaskPicturesFragment.TaskPicturesFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              TaskPicturesFragment.class.getCanonicalName() + " must be set");
        }
        return new TaskPicturesFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TaskPicturesFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * TaskDetailFragment has the widest set of members here: view model factory, preferences, role
     * validation and the task repository.
     */
    private final class TaskDetailFragmentSubcomponentImpl
        implements FragmentModule_ContributeTaskDetailFragment.TaskDetailFragmentSubcomponent {
      private TaskDetailFragmentSubcomponentImpl(TaskDetailFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(TaskDetailFragment fragment) {
        injectTaskDetailFragment(fragment);
      }

      /**
       * Four separate provider reads. Adding a member means adding its provider field on the outer
       * component, and that field must be assigned before this runs.
       */
      private TaskDetailFragment injectTaskDetailFragment(TaskDetailFragment instance) {
        TaskDetailFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        TaskDetailFragment_MembersInjector.injectAppSharedPreferences(
            instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        TaskDetailFragment_MembersInjector.injectRoleValidation(
            instance, DaggerAppComponent.this.providesRoleValidationProvider.get());
        TaskDetailFragment_MembersInjector.injectNewTaskRepository(
            instance, DaggerAppComponent.this.newTaskRepositoryProvider.get());
        return instance;
      }
    }

    /**
     * build throws if nothing was seeded, and seedInstance rejects null.
     */
    private final class TaskDetailFragmentSubcomponentBuilder
        extends FragmentModule_ContributeTaskDetailFragment.TaskDetailFragmentSubcomponent.Builder {
      private TaskDetailFragment seedInstance;

      @Override
      public FragmentModule_ContributeTaskDetailFragment.TaskDetailFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              TaskDetailFragment.class.getCanonicalName() + " must be set");
        }
        return new TaskDetailFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TaskDetailFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * SpinnerDialog goes through the same fragment dispatch and gets only the view model factory.
     */
    private final class SpinnerDialogSubcomponentImpl
        implements FragmentModule_ContributeSpinnerDialog.SpinnerDialogSubcomponent {
      private SpinnerDialogSubcomponentImpl(SpinnerDialogSubcomponentBuilder builder) {}

      @Override
      public void inject(SpinnerDialog dialog) {
        injectSpinnerDialog(dialog);
      }

      private SpinnerDialog injectSpinnerDialog(SpinnerDialog instance) {
        SpinnerDialog_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * build throws if nothing was seeded, and seedInstance rejects null.
     */
    private final class SpinnerDialogSubcomponentBuilder
        extends FragmentModule_ContributeSpinnerDialog.SpinnerDialogSubcomponent.Builder {
      private SpinnerDialog seedInstance;

      @Override
      public FragmentModule_ContributeSpinnerDialog.SpinnerDialogSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SpinnerDialog.class.getCanonicalName() + " must be set");
        }
        return new SpinnerDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SpinnerDialog dialog) {
        this.seedInstance = Preconditions.checkNotNull(dialog);
      }
    }

    /**
     * SimpleTaskFragment gets the view model factory, preferences and role validation.
     */
    private final class SimpleTaskFragmentSubcomponentImpl
        implements FragmentModule_ContributeSimpleTaskFragment.SimpleTaskFragmentSubcomponent {
      private SimpleTaskFragmentSubcomponentImpl(SimpleTaskFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(SimpleTaskFragment fragment) {
        injectSimpleTaskFragment(fragment);
      }

      private SimpleTaskFragment injectSimpleTaskFragment(SimpleTaskFragment instance) {
        SimpleTaskFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        SimpleTaskFragment_MembersInjector.injectAppSharedPreferences(
            instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        SimpleTaskFragment_MembersInjector.injectRoleValidation(
            instance, DaggerAppComponent.this.providesRoleValidationProvider.get());
        return instance;
      }
    }

    /**
     * build throws if nothing was seeded, and seedInstance rejects null.
     */
    private final class SimpleTaskFragmentSubcomponentBuilder
        extends FragmentModule_ContributeSimpleTaskFragment.SimpleTaskFragmentSubcomponent.Builder {
      private SimpleTaskFragment seedInstance;

      @Override
      public FragmentModule_ContributeSimpleTaskFragment.SimpleTaskFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              SimpleTaskFragment.class.getCanonicalName() + " must be set");
        }
        return new SimpleTaskFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SimpleTaskFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * ShareFormsFragment needs only the view model factory.
     */
    private final class ShareFormsFragmentSubcomponentImpl
        implements FragmentModule_ContributeShareFormsFragment.ShareFormsFragmentSubcomponent {
      private ShareFormsFragmentSubcomponentImpl(ShareFormsFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(ShareFormsFragment fragment) {
        injectShareFormsFragment(fragment);
      }

      private ShareFormsFragment injectShareFormsFragment(ShareFormsFragment instance) {
        ShareFormsFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * build throws if nothing was seeded, and seedInstance rejects null.
     */
    private final class ShareFormsFragmentSubcomponentBuilder
        extends FragmentModule_ContributeShareFormsFragment.ShareFormsFragmentSubcomponent.Builder {
      private ShareFormsFragment seedInstance;

      @Override
      public FragmentModule_ContributeShareFormsFragment.ShareFormsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              ShareFormsFragment.class.getCanonicalName() + " must be set");
        }
        return new ShareFormsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ShareFormsFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * SettingsFragment needs only the view model factory.
     */
    private final class SettingsFragmentSubcomponentImpl
        implements FragmentModule_ContributeSettingsFragment.SettingsFragmentSubcomponent {
      private SettingsFragmentSubcomponentImpl(SettingsFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(SettingsFragment fragment) {
        injectSettingsFragment(fragment);
      }

      private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
        SettingsFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * build throws if nothing was seeded, and seedInstance rejects null.
     */
    private final class SettingsFragmentSubcomponentBuilder
        extends FragmentModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Builder {
      private SettingsFragment seedInstance;

      @Override
      public FragmentModule_ContributeSettingsFragment.SettingsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              SettingsFragment.class.getCanonicalName() + " must be set");
        }
        return new SettingsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SettingsFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * SearchFragment gets the same three members as SimpleTaskFragment.
     */
    private final class SearchFragmentSubcomponentImpl
        implements FragmentModule_ContributeSearchFragment.SearchFragmentSubcomponent {
      private SearchFragmentSubcomponentImpl(SearchFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(SearchFragment fragment) {
        injectSearchFragment(fragment);
      }

      private SearchFragment injectSearchFragment(SearchFragment instance) {
        SearchFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        SearchFragment_MembersInjector.injectAppSharedPreferences(
            instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        SearchFragment_MembersInjector.injectRoleValidation(
            instance, DaggerAppComponent.this.providesRoleValidationProvider.get());
        return instance;
      }
    }

    /**
     * build throws if nothing was seeded, and seedInstance rejects null.
     */
    private final class SearchFragmentSubcomponentBuilder
        extends FragmentModule_ContributeSearchFragment.SearchFragmentSubcomponent.Builder {
      private SearchFragment seedInstance;

      @Override
      public FragmentModule_ContributeSearchFragment.SearchFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              SearchFragment.class.getCanonicalName() + " must be set");
        }
        return new SearchFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SearchFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * ScannerFragment has no members to set, so inject leaves the instance unchanged. The
     * subcomponent still gives the class a binding, so the dispatching injector can route it.
     */
    private final class ScannerFragmentSubcomponentImpl
        implements FragmentModule_ContributeScannerFragment.ScannerFragmentSubcomponent {
      private ScannerFragmentSubcomponentImpl(ScannerFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(ScannerFragment fragment) {}
    }

    /**
     * build throws if nothing was seeded, and seedInstance rejects null.
     */
    private final class ScannerFragmentSubcomponentBuilder
        extends FragmentModule_ContributeScannerFragment.ScannerFragmentSubcomponent.Builder {
      private ScannerFragment seedInstance;

      @Override
      public FragmentModule_ContributeScannerFragment.ScannerFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              ScannerFragment.class.getCanonicalName() + " must be set");
        }
        return new ScannerFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ScannerFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * RoutesPendingFragment is bound through FragmentModule_ContributeRoutesTodayFragment. It gets
     * the view model factory and the preferences.
     */
    private final class RoutesPendingFragmentSubcomponentImpl
        implements FragmentModule_ContributeRoutesTodayFragment.RoutesPendingFragmentSubcomponent {
      private RoutesPendingFragmentSubcomponentImpl(
          RoutesPendingFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(RoutesPendingFragment fragment) {
        injectRoutesPendingFragment(fragment);
      }

      private RoutesPendingFragment injectRoutesPendingFragment(RoutesPendingFragment instance) {
        RoutesPendingFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        RoutesPendingFragment_MembersInjector.injectAppSharedPreferences(
            instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        return instance;
      }
    }

    /**
     * build throws if nothing was seeded, and seedInstance rejects null.
     */
    private final class RoutesPendingFragmentSubcomponentBuilder
        extends FragmentModule_ContributeRoutesTodayFragment.RoutesPendingFragmentSubcomponent.Builder {
      private RoutesPendingFragment seedInstance;

      @Override
      public FragmentModule_ContributeRoutesTodayFragment.RoutesPendingFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              RoutesPendingFragment.class.getCanonicalName() + " must be set");
        }
        return new RoutesPendingFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RoutesPendingFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class RoutesFragmentSubcomponentImpl implements FragmentModule_ContributeRoutesFragment.RoutesFragmentSubcomponent {

      /**
       * The builder is accepted but not stored. The seed fragment only serves the null check in
       * build(); the object actually filled is the one passed to inject.
       */
      private RoutesFragmentSubcomponentImpl(RoutesFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(RoutesFragment arg0) {
        // The helper returns the instance, but the value is dropped. Fields are set on the passed
        // fragment in place.
        injectRoutesFragment(arg0);
      }

      /**
       * get() runs on every injection. Whether two fragments share one AppSharedPreferences object
       * depends on how that binding is scoped, not on this class.
       */
      private RoutesFragment injectRoutesFragment(RoutesFragment instance) {
        RoutesFragment_MembersInjector.injectAppSharedPreferences(
            instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        return instance;
      }
    }

    /**
     * Builder contract: call seedInstance with a non-null fragment, then build(). A null argument
     * is rejected at once by checkNotNull with a NullPointerException. A missing seed only fails
     * later, in build(), with an IllegalStateException.
     */
    private final class RoutesFragmentSubcomponentBuilder extends FragmentModule_ContributeRoutesFragment.RoutesFragmentSubcomponent.Builder {
      private RoutesFragment seedInstance;

      @Override
      public FragmentModule_ContributeRoutesFragment.RoutesFragmentSubcomponent build() {
        if (seedInstance == null) {
          // The message is the fragment's canonical name followed by " must be set", so the
          // failing screen can be read from the exception text.
          throw new IllegalStateException(RoutesFragment.class.getCanonicalName() + " must be set");
        }
        return new RoutesFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RoutesFragment arg0) {
        // A second call replaces the earlier fragment; only the last one set is checked by
        // build().
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class RoutesFinishedFragmentSubcomponentImpl implements FragmentModule_ContributeRoutesFinishedFragment.RoutesFinishedFragmentSubcomponent {

      private RoutesFinishedFragmentSubcomponentImpl(RoutesFinishedFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(RoutesFinishedFragment arg0) {
        injectRoutesFinishedFragment(arg0);
      }

      private RoutesFinishedFragment injectRoutesFinishedFragment(
          RoutesFinishedFragment instance) {
        // This screen gets only the ViewModelFactory, with no preferences or role check. A field
        // added to the fragment needs its own setter call here.
        RoutesFinishedFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same contract as RoutesFragmentSubcomponentBuilder: null seed rejected immediately, unset
     * seed rejected in build().
     */
    private final class RoutesFinishedFragmentSubcomponentBuilder extends FragmentModule_ContributeRoutesFinishedFragment.RoutesFinishedFragmentSubcomponent.Builder {
      private RoutesFinishedFragment seedInstance;

      @Override
      public FragmentModule_ContributeRoutesFinishedFragment.RoutesFinishedFragmentSubcomponent build(
          ) {
        if (seedInstance == null) {
          throw new IllegalStateException(RoutesFinishedFragment.class.getCanonicalName() + " must be set");
        }
        return new RoutesFinishedFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RoutesFinishedFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class RouteDetailFragmentSubcomponentImpl implements FragmentModule_ContributeRouteDetailFragment.RouteDetailFragmentSubcomponent {

      private RouteDetailFragmentSubcomponentImpl(RouteDetailFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(RouteDetailFragment arg0) {
        injectRouteDetailFragment(arg0);
      }

      /**
       * Three independent setters, each pulling from its own root provider. No setter reads
       * another's result, so their order carries no meaning. The fragment must not use any of the
       * three fields before this method returns.
       */
      private RouteDetailFragment injectRouteDetailFragment(RouteDetailFragment instance) {
        RouteDetailFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        RouteDetailFragment_MembersInjector.injectAppSharedPreferences(
            instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        RouteDetailFragment_MembersInjector.injectRoleValidation(
            instance, DaggerAppComponent.this.providesRoleValidationProvider.get());
        return instance;
      }
    }

    /**
     * Same seed contract as the other builders. Build fails with IllegalStateException until a
     * RouteDetailFragment has been seeded.
     */
    private final class RouteDetailFragmentSubcomponentBuilder extends FragmentModule_ContributeRouteDetailFragment.RouteDetailFragmentSubcomponent.Builder {
      private RouteDetailFragment seedInstance;

      @Override
      public FragmentModule_ContributeRouteDetailFragment.RouteDetailFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RouteDetailFragment.class.getCanonicalName() + " must be set");
        }
        return new RouteDetailFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RouteDetailFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class RouteCanceledFragmentSubcomponentImpl implements FragmentModule_ContributeRouteCanceledFragment.RouteCanceledFragmentSubcomponent {

      private RouteCanceledFragmentSubcomponentImpl(RouteCanceledFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(RouteCanceledFragment arg0) {
        injectRouteCanceledFragment(arg0);
      }

      private RouteCanceledFragment injectRouteCanceledFragment(
          RouteCanceledFragment instance) {
        // Canceled routes get only the ViewModelFactory, like the finished-routes screen.
        RouteCanceledFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class RouteCanceledFragmentSubcomponentBuilder extends FragmentModule_ContributeRouteCanceledFragment.RouteCanceledFragmentSubcomponent.Builder {
      private RouteCanceledFragment seedInstance;

      @Override
      public FragmentModule_ContributeRouteCanceledFragment.RouteCanceledFragmentSubcomponent build(
          ) {
        if (seedInstance == null) {
          throw new IllegalStateException(RouteCanceledFragment.class.getCanonicalName() + " must be set");
        }
        return new RouteCanceledFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RouteCanceledFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class ResetDialogSubcomponentImpl implements FragmentModule_ContributeResetDialog.ResetDialogSubcomponent {

      private ResetDialogSubcomponentImpl(ResetDialogSubcomponentBuilder builder) {}

      @Override
      public void inject(ResetDialog arg0) {
        injectResetDialog(arg0);
      }

      /**
       * Dialog injection mirrors the fragments: the factory is set on the dialog object passed to
       * inject.
       */
      private ResetDialog injectResetDialog(ResetDialog instance) {
        ResetDialog_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ResetDialogSubcomponentBuilder extends FragmentModule_ContributeResetDialog.ResetDialogSubcomponent.Builder {
      private ResetDialog seedInstance;

      @Override
      public FragmentModule_ContributeResetDialog.ResetDialogSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ResetDialog.class.getCanonicalName() + " must be set");
        }
        return new ResetDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ResetDialog arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class RecoverPasswordFragmentSubcomponentImpl implements FragmentModule_ContributeRecoverPasswordFragment.RecoverPasswordFragmentSubcomponent {

      private RecoverPasswordFragmentSubcomponentImpl(RecoverPasswordFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(RecoverPasswordFragment arg0) {
        injectRecoverPasswordFragment(arg0);
      }

      private RecoverPasswordFragment injectRecoverPasswordFragment(
          RecoverPasswordFragment instance) {
        // Password recovery gets only the ViewModelFactory. No preferences or role data is
        // supplied to this screen.
        RecoverPasswordFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class RecoverPasswordFragmentSubcomponentBuilder extends FragmentModule_ContributeRecoverPasswordFragment.RecoverPasswordFragmentSubcomponent.Builder {
      private RecoverPasswordFragment seedInstance;

      @Override
      public FragmentModule_ContributeRecoverPasswordFragment.RecoverPasswordFragmentSubcomponent build(
          ) {
        if (seedInstance == null) {
          throw new IllegalStateException(RecoverPasswordFragment.class.getCanonicalName() + " must be set");
        }
        return new RecoverPasswordFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RecoverPasswordFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class ProfileFragmentSubcomponentImpl implements FragmentModule_ContributeProfileFragment.ProfileFragmentSubcomponent {

      private ProfileFragmentSubcomponentImpl(ProfileFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(ProfileFragment arg0) {
        injectProfileFragment(arg0);
      }

      /**
       * Two setters: the factory, then preferences. Both come from root providers, so every
       * profile screen reads the same bindings as the route screens.
       */
      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        ProfileFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        ProfileFragment_MembersInjector.injectAppSharedPreferences(
            instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        return instance;
      }
    }

    private final class ProfileFragmentSubcomponentBuilder extends FragmentModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Builder {
      private ProfileFragment seedInstance;

      @Override
      public FragmentModule_ContributeProfileFragment.ProfileFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ProfileFragment.class.getCanonicalName() + " must be set");
        }
        return new ProfileFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ProfileFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class ProfileBottomModalSheetSubcomponentImpl implements FragmentModule_ContributeProfileBottomModalSheet.ProfileBottomModalSheetSubcomponent {

      private ProfileBottomModalSheetSubcomponentImpl(ProfileBottomModalSheetSubcomponentBuilder builder) {}

      @Override
      public void inject(ProfileBottomModalSheet arg0) {
        injectProfileBottomModalSheet(arg0);
      }

      private ProfileBottomModalSheet injectProfileBottomModalSheet(
          ProfileBottomModalSheet instance) {
        // The bottom sheet gets only the factory, not the preferences that ProfileFragment
        // receives.
        ProfileBottomModalSheet_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ProfileBottomModalSheetSubcomponentBuilder extends FragmentModule_ContributeProfileBottomModalSheet.ProfileBottomModalSheetSubcomponent.Builder {
      private ProfileBottomModalSheet seedInstance;

      @Override
      public FragmentModule_ContributeProfileBottomModalSheet.ProfileBottomModalSheetSubcomponent build(
          ) {
        if (seedInstance == null) {
          throw new IllegalStateException(ProfileBottomModalSheet.class.getCanonicalName() + " must be set");
        }
        return new ProfileBottomModalSheetSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ProfileBottomModalSheet arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class PrivacyTermFragmentSubcomponentImpl implements FragmentModule_ContributePrivacyTermFragment.PrivacyTermFragmentSubcomponent {

      private PrivacyTermFragmentSubcomponentImpl(PrivacyTermFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(PrivacyTermFragment arg0) {
        injectPrivacyTermFragment(arg0);
      }

      private PrivacyTermFragment injectPrivacyTermFragment(PrivacyTermFragment instance) {
        // Only the factory is supplied to the privacy-terms screen.
        PrivacyTermFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class PrivacyTermFragmentSubcomponentBuilder extends FragmentModule_ContributePrivacyTermFragment.PrivacyTermFragmentSubcomponent.Builder {
      private PrivacyTermFragment seedInstance;

      @Override
      public FragmentModule_ContributePrivacyTermFragment.PrivacyTermFragmentSubcomponent build(
          ) {
        if (seedInstance == null) {
          throw new IllegalStateException(PrivacyTermFragment.class.getCanonicalName() + " must be set");
        }
        return new PrivacyTermFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PrivacyTermFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class OffDutyDialogSubcomponentImpl implements FragmentModule_ContributeOffDutyDialog.OffDutyDialogSubcomponent {

      private OffDutyDialogSubcomponentImpl(OffDutyDialogSubcomponentBuilder builder) {}

      @Override
      public void inject(OffDutyDialog arg0) {
        injectOffDutyDialog(arg0);
      }

      private OffDutyDialog injectOffDutyDialog(OffDutyDialog instance) {
        // Only the factory is supplied to the off-duty dialog.
        OffDutyDialog_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class OffDutyDialogSubcomponentBuilder extends FragmentModule_ContributeOffDutyDialog.OffDutyDialogSubcomponent.Builder {
      private OffDutyDialog seedInstance;

      @Override
      public FragmentModule_ContributeOffDutyDialog.OffDutyDialogSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(OffDutyDialog.class.getCanonicalName() + " must be set");
        }
        return new OffDutyDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(OffDutyDialog arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class NotificationFragmentSubcomponentImpl implements FragmentModule_ContributeNotificationFragment.NotificationFragmentSubcomponent {

      private NotificationFragmentSubcomponentImpl(NotificationFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(NotificationFragment arg0) {
        injectNotificationFragment(arg0);
      }

      private NotificationFragment injectNotificationFragment(NotificationFragment instance) {
        // Factory plus preferences, the same pair ProfileFragment receives.
        NotificationFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        NotificationFragment_MembersInjector.injectAppSharedPreferences(
            instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        return instance;
      }
    }

    private final class NotificationFragmentSubcomponentBuilder extends FragmentModule_ContributeNotificationFragment.NotificationFragmentSubcomponent.Builder {
      private NotificationFragment seedInstance;

      @Override
      public FragmentModule_ContributeNotificationFragment.NotificationFragmentSubcomponent build(
          ) {
        if (seedInstance == null) {
          throw new IllegalStateException(NotificationFragment.class.getCanonicalName() + " must be set");
        }
        return new NotificationFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NotificationFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class NewTaskFragmentSubcomponentImpl implements FragmentModule_ContributeNewTaskFragment.NewTaskFragmentSubcomponent {

      private NewTaskFragmentSubcomponentImpl(NewTaskFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(NewTaskFragment arg0) {
        injectNewTaskFragment(arg0);
      }

      /**
       * Same three dependencies as RouteDetailFragment: factory, preferences and role validation.
       */
      private NewTaskFragment injectNewTaskFragment(NewTaskFragment instance) {
        NewTaskFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        // The injector method is named injectSharedPreferences here rather than
        // injectAppSharedPreferences. The value still comes from the same AppSharedPreferences
        // provider as everywhere else.
        NewTaskFragment_MembersInjector.injectSharedPreferences(
            instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        NewTaskFragment_MembersInjector.injectRoleValidation(
            instance, DaggerAppComponent.this.providesRoleValidationProvider.get());
        return instance;
      }
    }

    private final class NewTaskFragmentSubcomponentBuilder extends FragmentModule_ContributeNewTaskFragment.NewTaskFragmentSubcomponent.Builder {
      private NewTaskFragment seedInstance;

      @Override
      public FragmentModule_ContributeNewTaskFragment.NewTaskFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(NewTaskFragment.class.getCanonicalName() + " must be set");
        }
        return new NewTaskFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NewTaskFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class NewTaskAssignFragmentSubcomponentImpl implements FragmentModule_ContributeNewTaskAssignFragment.NewTaskAssignFragmentSubcomponent {

      private NewTaskAssignFragmentSubcomponentImpl(NewTaskAssignFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(NewTaskAssignFragment arg0) {
        injectNewTaskAssignFragment(arg0);
      }

      private NewTaskAssignFragment injectNewTaskAssignFragment(NewTaskAssignFragment instance) {
        // Only the factory is supplied. Unlike NewTaskFragment, this screen gets no role
        // validation.
        NewTaskAssignFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class NewTaskAssignFragmentSubcomponentBuilder extends FragmentModule_ContributeNewTaskAssignFragment.NewTaskAssignFragmentSubcomponent.Builder {
      private NewTaskAssignFragment seedInstance;

      @Override
      public FragmentModule_ContributeNewTaskAssignFragment.NewTaskAssignFragmentSubcomponent build(
          ) {
        if (seedInstance == null) {
          throw new IllegalStateException(NewTaskAssignFragment.class.getCanonicalName() + " must be set");
        }
        return new NewTaskAssignFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NewTaskAssignFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class NewClientFragmentSubcomponentImpl implements FragmentModule_ContributeNewClientFragment.NewClientFragmentSubcomponent {
      /**
       * Nothing is copied from the builder. The seed instance only gates build(), and the fragment
       * to fill is passed again to inject.
       */
      private NewClientFragmentSubcomponentImpl(NewClientFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(NewClientFragment arg0) {
        // Fields are set on the passed fragment in place. The helper returns that same object, and
        // the result is dropped here.
        injectNewClientFragment(arg0);
      }

      private NewClientFragment injectNewClientFragment(NewClientFragment instance) {
        // Each injection asks the provider again. Whether two fragments receive the same factory
        // depends on how the provider is bound, not on this class. The DaggerAppComponent.this
        // qualifier and the bare field name on the next line reach the same outer fields, because
        // no inner class declares fields of its own.
        NewClientFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        NewClientFragment_MembersInjector.injectAppSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
        return instance;
      }
    }

    /**
     * Use one builder per fragment instance. seedInstance must be called with a non-null fragment
     * before build().
     */
    private final class NewClientFragmentSubcomponentBuilder extends FragmentModule_ContributeNewClientFragment.NewClientFragmentSubcomponent.Builder {
      private NewClientFragment seedInstance;

      @Override
      public FragmentModule_ContributeNewClientFragment.NewClientFragmentSubcomponent build() {
        // Calling build() without a seed fails here, and the message names the fragment class. The
        // failure therefore comes at build time, not later during injection.
        if (seedInstance == null) {
          throw new IllegalStateException(NewClientFragment.class.getCanonicalName() + " must be set");
        }
        return new NewClientFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NewClientFragment arg0) {
        // A null argument throws at once through Preconditions.checkNotNull, so the seed is never
        // stored as null. A second call replaces the earlier seed.
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class NewBranchFragmentSubcomponentImpl implements FragmentModule_ContributeNewBranchFragment.NewBranchFragmentSubcomponent {
      private NewBranchFragmentSubcomponentImpl(NewBranchFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(NewBranchFragment arg0) {
        injectNewBranchFragment(arg0);
      }

      private NewBranchFragment injectNewBranchFragment(NewBranchFragment instance) {
        NewBranchFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        NewBranchFragment_MembersInjector.injectAppSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
        return instance;
      }
    }

    private final class NewBranchFragmentSubcomponentBuilder extends FragmentModule_ContributeNewBranchFragment.NewBranchFragmentSubcomponent.Builder {
      private NewBranchFragment seedInstance;

      @Override
      public FragmentModule_ContributeNewBranchFragment.NewBranchFragmentSubcomponent build() {
        // Same build-time check as for the client fragment. A missing seed stops construction
        // before any provider is touched.
        if (seedInstance == null) {
          throw new IllegalStateException(NewBranchFragment.class.getCanonicalName() + " must be set");
        }
        return new NewBranchFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NewBranchFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class MainDashboardFragmentSubcomponentImpl implements FragmentModule_ContributeMainDashboardFragment.MainDashboardFragmentSubcomponent {
      private MainDashboardFragmentSubcomponentImpl(MainDashboardFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(MainDashboardFragment arg0) {
        injectMainDashboardFragment(arg0);
      }

      /**
       * The dashboard receives RoleValidation in addition to the factory and preferences. Dropping
       * that line would leave the fragment's role field unset, with no error raised here.
       */
      private MainDashboardFragment injectMainDashboardFragment(MainDashboardFragment instance) {
        MainDashboardFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        MainDashboardFragment_MembersInjector.injectAppSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
        MainDashboardFragment_MembersInjector.injectRoleValidation(instance, providesRoleValidationProvider.get());
        return instance;
      }
    }

    private final class MainDashboardFragmentSubcomponentBuilder extends FragmentModule_ContributeMainDashboardFragment.MainDashboardFragmentSubcomponent.Builder {
      private MainDashboardFragment seedInstance;

      @Override
      public FragmentModule_ContributeMainDashboardFragment.MainDashboardFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MainDashboardFragment.class.getCanonicalName() + " must be set");
        }
        return new MainDashboardFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MainDashboardFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class LoginFragmentSubcomponentImpl implements FragmentModule_ContributeLoginFragment.LoginFragmentSubcomponent {
      private LoginFragmentSubcomponentImpl(LoginFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(LoginFragment arg0) {
        injectLoginFragment(arg0);
      }

      /**
       * The login fragment receives only the view model factory. It gets no preferences and no
       * role validation from this graph.
       */
      private LoginFragment injectLoginFragment(LoginFragment instance) {
        LoginFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class LoginFragmentSubcomponentBuilder extends FragmentModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder {
      private LoginFragment seedInstance;

      @Override
      public FragmentModule_ContributeLoginFragment.LoginFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(LoginFragment.class.getCanonicalName() + " must be set");
        }
        return new LoginFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(LoginFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class InventoryLogFragmentSubcomponentImpl implements FragmentModule_ContributeInventoryLogFragment.InventoryLogFragmentSubcomponent {
      private InventoryLogFragmentSubcomponentImpl(InventoryLogFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(InventoryLogFragment arg0) {
        injectInventoryLogFragment(arg0);
      }

      /**
       * The inventory log takes the factory and preferences but none of the repositories that the
       * inventory fragment uses.
       */
      private InventoryLogFragment injectInventoryLogFragment(InventoryLogFragment instance) {
        InventoryLogFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        InventoryLogFragment_MembersInjector.injectAppSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
        return instance;
      }
    }

    private final class InventoryLogFragmentSubcomponentBuilder extends FragmentModule_ContributeInventoryLogFragment.InventoryLogFragmentSubcomponent.Builder {
      private InventoryLogFragment seedInstance;

      @Override
      public FragmentModule_ContributeInventoryLogFragment.InventoryLogFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(InventoryLogFragment.class.getCanonicalName() + " must be set");
        }
        return new InventoryLogFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(InventoryLogFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class InventoryFragmentSubcomponentImpl implements FragmentModule_ContributeInventoryFragment.InventoryFragmentSubcomponent {
      private InventoryFragmentSubcomponentImpl(InventoryFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(InventoryFragment arg0) {
        injectInventoryFragment(arg0);
      }

      /**
       * The inventory fragment takes five dependencies, including both the inventory and new task
       * repositories. Adding a member means one more provider call here and a provider field on
       * the outer class to back it.
       */
      private InventoryFragment injectInventoryFragment(InventoryFragment instance) {
        InventoryFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        InventoryFragment_MembersInjector.injectAppSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
        InventoryFragment_MembersInjector.injectRoleValidation(instance, providesRoleValidationProvider.get());
        InventoryFragment_MembersInjector.injectInventoryRepository(instance, inventoryRepositoryProvider.get());
        InventoryFragment_MembersInjector.injectNewTaskRepository(instance, newTaskRepositoryProvider.get());
        return instance;
      }
    }

    private final class InventoryFragmentSubcomponentBuilder extends FragmentModule_ContributeInventoryFragment.InventoryFragmentSubcomponent.Builder {
      private InventoryFragment seedInstance;

      @Override
      public FragmentModule_ContributeInventoryFragment.InventoryFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(InventoryFragment.class.getCanonicalName() + " must be set");
        }
        return new InventoryFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(InventoryFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * The module method is named ContributeHelpBottomModalSheet while the bound type is
     * HelpFragment. Look under both names when tracing this binding.
     */
    private final class HelpFragmentSubcomponentImpl implements FragmentModule_ContributeHelpBottomModalSheet.HelpFragmentSubcomponent {
      private HelpFragmentSubcomponentImpl(HelpFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(HelpFragment arg0) {
        injectHelpFragment(arg0);
      }

      /**
       * The help fragment receives the view model factory alone.
       */
      private HelpFragment injectHelpFragment(HelpFragment instance) {
        HelpFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class HelpFragmentSubcomponentBuilder extends FragmentModule_ContributeHelpBottomModalSheet.HelpFragmentSubcomponent.Builder {
      private HelpFragment seedInstance;

      @Override
      public FragmentModule_ContributeHelpBottomModalSheet.HelpFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(HelpFragment.class.getCanonicalName() + " must be set");
        }
        return new HelpFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(HelpFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * The module method is named ContributeGroupsTodayFragment while the bound type is
     * GroupsPendingFragment. Look under both names when tracing this binding.
     */
    private final class GroupsPendingFragmentSubcomponentImpl implements FragmentModule_ContributeGroupsTodayFragment.GroupsPendingFragmentSubcomponent {
      private GroupsPendingFragmentSubcomponentImpl(GroupsPendingFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(GroupsPendingFragment arg0) {
        injectGroupsPendingFragment(arg0);
      }

      private GroupsPendingFragment injectGroupsPendingFragment(GroupsPendingFragment instance) {
        // The pending, finished and canceled group fragments each receive only the view model
        // factory.
        GroupsPendingFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class GroupsPendingFragmentSubcomponentBuilder extends FragmentModule_ContributeGroupsTodayFragment.GroupsPendingFragmentSubcomponent.Builder {
      private GroupsPendingFragment seedInstance;

      @Override
      public FragmentModule_ContributeGroupsTodayFragment.GroupsPendingFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(GroupsPendingFragment.class.getCanonicalName() + " must be set");
        }
        return new GroupsPendingFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GroupsPendingFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class GroupsFragmentSubcomponentImpl implements FragmentModule_ContributeGroupsFragment.GroupsFragmentSubcomponent {
      private GroupsFragmentSubcomponentImpl(GroupsFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(GroupsFragment arg0) {
        injectGroupsFragment(arg0);
      }

      /**
       * In this graph, GroupsFragment is the only fragment that gets no ViewModelFactory. It
       * receives preferences alone, so any view model it uses does not come from this factory.
       */
      private GroupsFragment injectGroupsFragment(GroupsFragment instance) {
        GroupsFragment_MembersInjector.injectAppSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
        return instance;
      }
    }

    private final class GroupsFragmentSubcomponentBuilder extends FragmentModule_ContributeGroupsFragment.GroupsFragmentSubcomponent.Builder {
      private GroupsFragment seedInstance;

      @Override
      public FragmentModule_ContributeGroupsFragment.GroupsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(GroupsFragment.class.getCanonicalName() + " must be set");
        }
        return new GroupsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GroupsFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class GroupsFinishedFragmentSubcomponentImpl implements FragmentModule_ContributeGroupsFinishedFragment.GroupsFinishedFragmentSubcomponent {
      private GroupsFinishedFragmentSubcomponentImpl(GroupsFinishedFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(GroupsFinishedFragment arg0) {
        injectGroupsFinishedFragment(arg0);
      }

      private GroupsFinishedFragment injectGroupsFinishedFragment(GroupsFinishedFragment instance) {
        GroupsFinishedFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class GroupsFinishedFragmentSubcomponentBuilder extends FragmentModule_ContributeGroupsFinishedFragment.GroupsFinishedFragmentSubcomponent.Builder {
      private GroupsFinishedFragment seedInstance;

      @Override
      public FragmentModule_ContributeGroupsFinishedFragment.GroupsFinishedFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(GroupsFinishedFragment.class.getCanonicalName() + " must be set");
        }
        return new GroupsFinishedFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GroupsFinishedFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class GroupsCanceledFragmentSubcomponentImpl implements FragmentModule_ContributeGroupsCanceledFragment.GroupsCanceledFragmentSubcomponent {
      private GroupsCanceledFragmentSubcomponentImpl(GroupsCanceledFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(GroupsCanceledFragment arg0) {
        injectGroupsCanceledFragment(arg0);
      }

      private GroupsCanceledFragment injectGroupsCanceledFragment(GroupsCanceledFragment instance) {
        GroupsCanceledFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class GroupsCanceledFragmentSubcomponentBuilder extends FragmentModule_ContributeGroupsCanceledFragment.GroupsCanceledFragmentSubcomponent.Builder {
      private GroupsCanceledFragment seedInstance;

      @Override
      public FragmentModule_ContributeGroupsCanceledFragment.GroupsCanceledFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(GroupsCanceledFragment.class.getCanonicalName() + " must be set");
        }
        return new GroupsCanceledFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GroupsCanceledFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class GroupDetailFragmentSubcomponentImpl implements FragmentModule_ContributeGroupDetailFragment.GroupDetailFragmentSubcomponent {
      private GroupDetailFragmentSubcomponentImpl(GroupDetailFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(GroupDetailFragment arg0) {
        injectGroupDetailFragment(arg0);
      }

      /**
       * The group detail fragment takes the same three members as the dashboard: the factory,
       * preferences and role validation.
       */
      private GroupDetailFragment injectGroupDetailFragment(GroupDetailFragment instance) {
        GroupDetailFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        GroupDetailFragment_MembersInjector.injectAppSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
        GroupDetailFragment_MembersInjector.injectRoleValidation(instance, providesRoleValidationProvider.get());
        return instance;
      }
    }

    private final class GroupDetailFragmentSubcomponentBuilder extends FragmentModule_ContributeGroupDetailFragment.GroupDetailFragmentSubcomponent.Builder {
      private GroupDetailFragment seedInstance;

      @Override
      public FragmentModule_ContributeGroupDetailFragment.GroupDetailFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(GroupDetailFragment.class.getCanonicalName() + " must be set");
        }
        return new GroupDetailFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GroupDetailFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Forms subcomponent. Unlike the other fragment scopes here, it has no builder class alongside
     * it in this enclosing class.
     */
    private final class FormsFragmentSubcomponentImpl implements FragmentModule_ContributeFormsFragment.FormsFragmentSubcomponent {
      private FormsFragmentSubcomponentImpl(FormsFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(FormsFragment arg0) {
        injectFormsFragment(arg0);
      }

      /**
       * The forms fragment takes the widest set of members. It is also the only place in this
       * class that reads assetsBottomModalSheetRepositoryProvider, so that provider serves this
       * fragment alone.
       */
      private FormsFragment injectFormsFragment(FormsFragment instance) {
        FormsFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        FormsFragment_MembersInjector.injectAppSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
        FormsFragment_MembersInjector.injectRoleValidation(instance, providesRoleValidationProvider.get());
        FormsFragment_MembersInjector.injectNewTaskRepository(instance, newTaskRepositoryProvider.get());
        // The member is named ModalSheetRepository on the fragment side but is fed from the assets
        // bottom modal sheet provider. Keep the two names paired when renaming either one.
        FormsFragment_MembersInjector.injectModalSheetRepository(instance, assetsBottomModalSheetRepositoryProvider.get());
        return instance;
      }
    }

    private final class FormsFragmentSubcomponentBuilder
        extends FragmentModule_ContributeFormsFragment.FormsFragmentSubcomponent.Builder {
      /**
       * Stays null until seedInstance is called. Build checks exactly this field and nothing else.
       */
      private FormsFragment seedInstance;

      @Override
      public FragmentModule_ContributeFormsFragment.FormsFragmentSubcomponent build() {
        // Build refuses to create a subcomponent without a seeded fragment. The message starts
        // with the fragment's canonical name, for example
        // "smartservice.mx.fielderagent.ui.home.FormsFragment must be set".
        if (seedInstance == null) {
          throw new IllegalStateException(FormsFragment.class.getCanonicalName() + " must be set");
        }
        return new FormsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FormsFragment instance) {
        // A null fragment is refused here with a NullPointerException, so build can only fail when
        // this method was never called. A second call replaces the earlier fragment and does not
        // merge with it.
        seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class FormBottomModalSheetSubcomponentImpl
        implements FragmentModule_ContributeFormBottomModalSheet.FormBottomModalSheetSubcomponent {
      /**
       * The builder argument is accepted but never read, and the seeded sheet is not stored.
       * Between build and inject the subcomponent holds no reference to the fragment; inject acts
       * only on the instance passed to it.
       */
      private FormBottomModalSheetSubcomponentImpl(FormBottomModalSheetSubcomponentBuilder builder) {
      }

      @Override
      public void inject(FormBottomModalSheet instance) {
        injectFormBottomModalSheet(instance);
      }

      /**
       * Hands back the same object it received. The public inject ignores the return value, so
       * callers see the result only as fields now set on the sheet.
       */
      private FormBottomModalSheet injectFormBottomModalSheet(FormBottomModalSheet instance) {
        // Asks for a view model factory on every inject. A sheet that is recreated and injected
        // again receives whatever the provider returns at that moment.
        FormBottomModalSheet_MembersInjector.injectViewModelFactory(instance,
            DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class FormBottomModalSheetSubcomponentBuilder
        extends FragmentModule_ContributeFormBottomModalSheet.FormBottomModalSheetSubcomponent.Builder {
      private FormBottomModalSheet seedInstance;

      @Override
      public FragmentModule_ContributeFormBottomModalSheet.FormBottomModalSheetSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FormBottomModalSheet.class.getCanonicalName() + " must be set");
        }
        return new FormBottomModalSheetSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FormBottomModalSheet instance) {
        seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class EmergencyModalSheetSubcomponentImpl
        implements FragmentModule_ContributeEmergencyModalSheet.EmergencyModalSheetSubcomponent {
      private EmergencyModalSheetSubcomponentImpl(EmergencyModalSheetSubcomponentBuilder builder) {
      }

      @Override
      public void inject(EmergencyModalSheet instance) {
        injectEmergencyModalSheet(instance);
      }

      private EmergencyModalSheet injectEmergencyModalSheet(EmergencyModalSheet instance) {
        EmergencyModalSheet_MembersInjector.injectViewModelFactory(instance,
            DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class EmergencyModalSheetSubcomponentBuilder
        extends FragmentModule_ContributeEmergencyModalSheet.EmergencyModalSheetSubcomponent.Builder {
      private EmergencyModalSheet seedInstance;

      @Override
      public FragmentModule_ContributeEmergencyModalSheet.EmergencyModalSheetSubcomponent build() {
        // Same guard as the other builders: building without a seeded sheet throws, and no
        // subcomponent is created.
        if (seedInstance == null) {
          throw new IllegalStateException(EmergencyModalSheet.class.getCanonicalName() + " must be set");
        }
        return new EmergencyModalSheetSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(EmergencyModalSheet instance) {
        seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class DashboardTasksFragmentSubcomponentImpl
        implements FragmentModule_ContributeDashboardTasksFragment.DashboardTasksFragmentSubcomponent {
      private DashboardTasksFragmentSubcomponentImpl(DashboardTasksFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(DashboardTasksFragment instance) {
        injectDashboardTasksFragment(instance);
      }

      private DashboardTasksFragment injectDashboardTasksFragment(DashboardTasksFragment instance) {
        DashboardTasksFragment_MembersInjector.injectViewModelFactory(instance,
            DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class DashboardTasksFragmentSubcomponentBuilder
        extends FragmentModule_ContributeDashboardTasksFragment.DashboardTasksFragmentSubcomponent.Builder {
      private DashboardTasksFragment seedInstance;

      @Override
      public FragmentModule_ContributeDashboardTasksFragment.DashboardTasksFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DashboardTasksFragment.class.getCanonicalName() + " must be set");
        }
        return new DashboardTasksFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DashboardTasksFragment instance) {
        seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class DashboardRoutesFragmentSubcomponentImpl
        implements FragmentModule_ContributeDashboardRoutesFragment.DashboardRoutesFragmentSubcomponent {
      private DashboardRoutesFragmentSubcomponentImpl(DashboardRoutesFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(DashboardRoutesFragment instance) {
        injectDashboardRoutesFragment(instance);
      }

      private DashboardRoutesFragment injectDashboardRoutesFragment(DashboardRoutesFragment instance) {
        DashboardRoutesFragment_MembersInjector.injectViewModelFactory(instance,
            DaggerAppComponent.this.viewModelFactoryProvider.get());
        // Set after the view model factory and independently of it. If this provider is missing or
        // throws, the fragment is left with the factory set and the preferences unset.
        DashboardRoutesFragment_MembersInjector.injectAppSharedPreferences(instance,
            DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        return instance;
      }
    }

    private final class DashboardRoutesFragmentSubcomponentBuilder
        extends FragmentModule_ContributeDashboardRoutesFragment.DashboardRoutesFragmentSubcomponent.Builder {
      private DashboardRoutesFragment seedInstance;

      @Override
      public FragmentModule_ContributeDashboardRoutesFragment.DashboardRoutesFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DashboardRoutesFragment.class.getCanonicalName() + " must be set");
        }
        return new DashboardRoutesFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DashboardRoutesFragment instance) {
        seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class DashboardGroupsFragmentSubcomponentImpl
        implements FragmentModule_ContributeDashboardGroupsFragment.DashboardGroupsFragmentSubcomponent {
      private DashboardGroupsFragmentSubcomponentImpl(DashboardGroupsFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(DashboardGroupsFragment instance) {
        injectDashboardGroupsFragment(instance);
      }

      private DashboardGroupsFragment injectDashboardGroupsFragment(DashboardGroupsFragment instance) {
        DashboardGroupsFragment_MembersInjector.injectViewModelFactory(instance,
            DaggerAppComponent.this.viewModelFactoryProvider.get());
        // Like the routes screen, the groups screen gets shared preferences on top of the view
        // model factory. Keep the two inject helpers in step when either screen gains a
        // dependency.
        DashboardGroupsFragment_MembersInjector.injectAppSharedPreferences(instance,
            DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        return instance;
      }
    }

    private final class DashboardGroupsFragmentSubcomponentBuilder
        extends FragmentModule_ContributeDashboardGroupsFragment.DashboardGroupsFragmentSubcomponent.Builder {
      private DashboardGroupsFragment seedInstance;

      @Override
      public FragmentModule_ContributeDashboardGroupsFragment.DashboardGroupsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DashboardGroupsFragment.class.getCanonicalName() + " must be set");
        }
        return new DashboardGroupsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DashboardGroupsFragment instance) {
        seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class CongratulationFragmentSubcomponentImpl
        implements FragmentModule_ContributeCongratulationFragment.CongratulationFragmentSubcomponent {
      private CongratulationFragmentSubcomponentImpl(CongratulationFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(CongratulationFragment instance) {
        injectCongratulationFragment(instance);
      }

      private CongratulationFragment injectCongratulationFragment(CongratulationFragment instance) {
        CongratulationFragment_MembersInjector.injectViewModelFactory(instance,
            DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class CongratulationFragmentSubcomponentBuilder
        extends FragmentModule_ContributeCongratulationFragment.CongratulationFragmentSubcomponent.Builder {
      private CongratulationFragment seedInstance;

      @Override
      public FragmentModule_ContributeCongratulationFragment.CongratulationFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(CongratulationFragment.class.getCanonicalName() + " must be set");
        }
        return new CongratulationFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CongratulationFragment instance) {
        seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ConfirmFragmentSubcomponentImpl
        implements FragmentModule_ContributeConfirmFragment.ConfirmFragmentSubcomponent {
      private ConfirmFragmentSubcomponentImpl(ConfirmFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ConfirmFragment instance) {
        injectConfirmFragment(instance);
      }

      private ConfirmFragment injectConfirmFragment(ConfirmFragment instance) {
        ConfirmFragment_MembersInjector.injectViewModelFactory(instance,
            DaggerAppComponent.this.viewModelFactoryProvider.get());
        // Confirm is the only screen in the camera package here. It gets the same two dependencies
        // as the dashboard routes and groups screens.
        ConfirmFragment_MembersInjector.injectAppSharedPreferences(instance,
            DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        return instance;
      }
    }

    private final class ConfirmFragmentSubcomponentBuilder
        extends FragmentModule_ContributeConfirmFragment.ConfirmFragmentSubcomponent.Builder {
      private ConfirmFragment seedInstance;

      @Override
      public FragmentModule_ContributeConfirmFragment.ConfirmFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ConfirmFragment.class.getCanonicalName() + " must be set");
        }
        return new ConfirmFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ConfirmFragment instance) {
        seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class CancelTaskRouteDialogSubcomponentImpl
        implements FragmentModule_ContributeCancelTaskRouteDialog.CancelTaskRouteDialogSubcomponent {
      private CancelTaskRouteDialogSubcomponentImpl(CancelTaskRouteDialogSubcomponentBuilder builder) {
      }

      @Override
      public void inject(CancelTaskRouteDialog instance) {
        injectCancelTaskRouteDialog(instance);
      }

      private CancelTaskRouteDialog injectCancelTaskRouteDialog(CancelTaskRouteDialog instance) {
        CancelTaskRouteDialog_MembersInjector.injectViewModelFactory(instance,
            DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class CancelTaskRouteDialogSubcomponentBuilder
        extends FragmentModule_ContributeCancelTaskRouteDialog.CancelTaskRouteDialogSubcomponent.Builder {
      private CancelTaskRouteDialog seedInstance;

      @Override
      public FragmentModule_ContributeCancelTaskRouteDialog.CancelTaskRouteDialogSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(CancelTaskRouteDialog.class.getCanonicalName() + " must be set");
        }
        return new CancelTaskRouteDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CancelTaskRouteDialog instance) {
        seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class CancelRouteBottomModalSheetSubcomponentImpl
        implements FragmentModule_ContributeCancelRouteBottomModalSheet.CancelRouteBottomModalSheetSubcomponent {
      private CancelRouteBottomModalSheetSubcomponentImpl(CancelRouteBottomModalSheetSubcomponentBuilder builder) {
      }

      @Override
      public void inject(CancelRouteBottomModalSheet instance) {
        injectCancelRouteBottomModalSheet(instance);
      }

      private CancelRouteBottomModalSheet injectCancelRouteBottomModalSheet(CancelRouteBottomModalSheet instance) {
        CancelRouteBottomModalSheet_MembersInjector.injectViewModelFactory(instance,
            DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class CancelRouteBottomModalSheetSubcomponentBuilder
        extends FragmentModule_ContributeCancelRouteBottomModalSheet.CancelRouteBottomModalSheetSubcomponent.Builder {
      private CancelRouteBottomModalSheet seedInstance;

      @Override
      public FragmentModule_ContributeCancelRouteBottomModalSheet.CancelRouteBottomModalSheetSubcomponent build() {
        if (seedInstance == null) {
          // The message is only wrapped across two lines. It has the same form as in the other
          // builders: canonical class name followed by " must be set".
          throw new IllegalStateException(CancelRouteBottomModalSheet.class.getCanonicalName()
              + " must be set");
        }
        return new CancelRouteBottomModalSheetSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CancelRouteBottomModalSheet instance) {
        seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class CancelGroupBottomModalSheetSubcomponentImpl
        implements FragmentModule_ContributeCancelGroupBottomModalSheet.CancelGroupBottomModalSheetSubcomponent {
      private CancelGroupBottomModalSheetSubcomponentImpl(CancelGroupBottomModalSheetSubcomponentBuilder builder) {
      }

      @Override
      public void inject(CancelGroupBottomModalSheet instance) {
        injectCancelGroupBottomModalSheet(instance);
      }

      private CancelGroupBottomModalSheet injectCancelGroupBottomModalSheet(CancelGroupBottomModalSheet instance) {
        CancelGroupBottomModalSheet_MembersInjector.injectViewModelFactory(instance,
            DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class CancelGroupBottomModalSheetSubcomponentBuilder
        extends FragmentModule_ContributeCancelGroupBottomModalSheet.CancelGroupBottomModalSheetSubcomponent.Builder {
      private CancelGroupBottomModalSheet seedInstance;

      @Override
      public FragmentModule_ContributeCancelGroupBottomModalSheet.CancelGroupBottomModalSheetSubcomponent build() {
        if (seedInstance == null) {
          // Same wrapped message form as above: canonical class name followed by " must be set".
          throw new IllegalStateException(CancelGroupBottomModalSheet.class.getCanonicalName()
              + " must be set");
        }
        return new CancelGroupBottomModalSheetSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CancelGroupBottomModalSheet instance) {
        seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class CancelDialogSubcomponentImpl
        implements FragmentModule_ContributeCancelDialog.CancelDialogSubcomponent {
      private CancelDialogSubcomponentImpl(CancelDialogSubcomponentBuilder builder) {
      }

      @Override
      public void inject(CancelDialog instance) {
        injectCancelDialog(instance);
      }

      private CancelDialog injectCancelDialog(CancelDialog instance) {
        // The cancel dialog gets only the view model factory. Any other state it needs must come
        // from the factory or from its own arguments.
        CancelDialog_MembersInjector.injectViewModelFactory(instance,
            DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class CancelDialogSubcomponentBuilder
        extends FragmentModule_ContributeCancelDialog.CancelDialogSubcomponent.Builder {
      private CancelDialog seedInstance;

      @Override
      public FragmentModule_ContributeCancelDialog.CancelDialogSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(CancelDialog.class.getCanonicalName() + " must be set");
        }
        return new CancelDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CancelDialog instance) {
        seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class CalendarFragmentSubcomponentImpl
        implements FragmentModule_ContributeCalendarFragment.CalendarFragmentSubcomponent {
      private CalendarFragmentSubcomponentImpl(CalendarFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(CalendarFragment instance) {
        injectCalendarFragment(instance);
      }

      private CalendarFragment injectCalendarFragment(CalendarFragment instance) {
        // CalendarFragment gets three dependencies, one after another. If any provider fails
        // partway, the fields set before it stay set and the rest stay unset.
        CalendarFragment_MembersInjector.injectViewModelFactory(instance,
            DaggerAppComponent.this.viewModelFactoryProvider.get());
        CalendarFragment_MembersInjector.injectAppSharedPreferences(instance,
            DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        // Last of the three calendar dependencies, so it is the one most likely to be missing
        // after a partial failure in the calls above.
        CalendarFragment_MembersInjector.injectRoleValidation(instance,
            DaggerAppComponent.this.providesRoleValidationProvider.get());
        return instance;
      }
    }

    private final class CalendarFragmentSubcomponentBuilder
        extends FragmentModule_ContributeCalendarFragment.CalendarFragmentSubcomponent.Builder {
      private CalendarFragment seedInstance;

      @Override
      public FragmentModule_ContributeCalendarFragment.CalendarFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(CalendarFragment.class.getCanonicalName() + " must be set");
        }
        return new CalendarFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CalendarFragment instance) {
        seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class AttachmentBottomModalSheetSubcomponentImpl
        implements FragmentModule_ContributeAttachmentBottomModalSheet.AttachmentBottomModalSheetSubcomponent {
      private AttachmentBottomModalSheetSubcomponentImpl(AttachmentBottomModalSheetSubcomponentBuilder builder) {
      }

      /**
       * Delegates to the matching inject helper, following the same pattern as every other
       * subcomponent in this class.
       */
      @Override
      public void inject(AttachmentBottomModalSheet instance) {
        injectAttachmentBottomModalSheet(instance);
      }

      /**
       * Sets the view model factory, shared preferences and errors on the sheet, then returns the
       * same instance it was given.
       */
      private AttachmentBottomModalSheet injectAttachmentBottomModalSheet(
          AttachmentBottomModalSheet instance) {
        AttachmentBottomModalSheet_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        AttachmentBottomModalSheet_MembersInjector.injectAppSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
        AttachmentBottomModalSheet_MembersInjector.injectErrors(instance, providesErrorsProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the attachment sheet subcomponent. The sheet must be seeded before build is
     * called.
     */
    private final class AttachmentBottomModalSheetSubcomponentBuilder
        extends FragmentModule_ContributeAttachmentBottomModalSheet.AttachmentBottomModalSheetSubcomponent.Builder {
      private AttachmentBottomModalSheet seedInstance;

      @Override
      public FragmentModule_ContributeAttachmentBottomModalSheet.AttachmentBottomModalSheetSubcomponent build() {
        // A builder that was never seeded fails here with IllegalStateException, and the message
        // carries the sheet's fully qualified class name.
        if (seedInstance == null) {
          throw new IllegalStateException(AttachmentBottomModalSheet.class.getCanonicalName() + " must be set");
        }
        return new AttachmentBottomModalSheetSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AttachmentBottomModalSheet instance) {
        // Null is rejected at once with NullPointerException, so build only sees null when
        // seedInstance was never called.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ActiveRouteFragmentSubcomponentImpl
        implements FragmentModule_ContributeActiveRouteFragment.ActiveRouteFragmentSubcomponent {
      private ActiveRouteFragmentSubcomponentImpl(ActiveRouteFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ActiveRouteFragment activeRouteFragment) {
        injectActiveRouteFragment(activeRouteFragment);
      }

      /**
       * Receives the same four dependencies as the active task fragment below, taken from the same
       * providers.
       */
      private ActiveRouteFragment injectActiveRouteFragment(ActiveRouteFragment instance) {
        ActiveRouteFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        ActiveRouteFragment_MembersInjector.injectAppSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
        ActiveRouteFragment_MembersInjector.injectRoleValidation(instance, providesRoleValidationProvider.get());
        ActiveRouteFragment_MembersInjector.injectNewTaskRepository(instance, newTaskRepositoryProvider.get());
        return instance;
      }
    }

    private final class ActiveRouteFragmentSubcomponentBuilder
        extends FragmentModule_ContributeActiveRouteFragment.ActiveRouteFragmentSubcomponent.Builder {
      private ActiveRouteFragment seedInstance;

      @Override
      public FragmentModule_ContributeActiveRouteFragment.ActiveRouteFragmentSubcomponent build() {
        // Same seed rule as the other builders: build throws IllegalStateException until a
        // non-null fragment has been seeded.
        if (seedInstance == null) {
          throw new IllegalStateException(ActiveRouteFragment.class.getCanonicalName() + " must be set");
        }
        return new ActiveRouteFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ActiveRouteFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ActiveTaskFragmentSubcomponentImpl
        implements FragmentModule_ContributeActive.ActiveTaskFragmentSubcomponent {
      private ActiveTaskFragmentSubcomponentImpl(ActiveTaskFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ActiveTaskFragment activeTaskFragment) {
        injectActiveTaskFragment(activeTaskFragment);
      }

      private ActiveTaskFragment injectActiveTaskFragment(ActiveTaskFragment instance) {
        ActiveTaskFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        ActiveTaskFragment_MembersInjector.injectAppSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
        ActiveTaskFragment_MembersInjector.injectRoleValidation(instance, providesRoleValidationProvider.get());
        ActiveTaskFragment_MembersInjector.injectNewTaskRepository(instance, newTaskRepositoryProvider.get());
        return instance;
      }
    }

    private final class ActiveTaskFragmentSubcomponentBuilder
        extends FragmentModule_ContributeActive.ActiveTaskFragmentSubcomponent.Builder {
      private ActiveTaskFragment seedInstance;

      @Override
      public FragmentModule_ContributeActive.ActiveTaskFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ActiveTaskFragment.class.getCanonicalName() + " must be set");
        }
        return new ActiveTaskFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ActiveTaskFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class AssetLogFragmentSubcomponentImpl
        implements FragmentModule_ContributeAssetLogFragment.AssetLogFragmentSubcomponent {
      private AssetLogFragmentSubcomponentImpl(AssetLogFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(AssetLogFragment assetLogFragment) {
        injectAssetLogFragment(assetLogFragment);
      }

      /**
       * The asset log fragment receives only the view model factory and shared preferences, and no
       * repository or role validation.
       */
      private AssetLogFragment injectAssetLogFragment(AssetLogFragment instance) {
        AssetLogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        AssetLogFragment_MembersInjector.injectAppSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
        return instance;
      }
    }

    private final class AssetLogFragmentSubcomponentBuilder
        extends FragmentModule_ContributeAssetLogFragment.AssetLogFragmentSubcomponent.Builder {
      private AssetLogFragment seedInstance;

      @Override
      public FragmentModule_ContributeAssetLogFragment.AssetLogFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(AssetLogFragment.class.getCanonicalName() + " must be set");
        }
        return new AssetLogFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AssetLogFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class AssetsBottomModalSheetSubcomponentImpl
        implements FragmentModule_ContributeAssetsBottomModalSheet.AssetsBottomModalSheetSubcomponent {
      private AssetsBottomModalSheetSubcomponentImpl(AssetsBottomModalSheetSubcomponentBuilder builder) {
      }

      @Override
      public void inject(AssetsBottomModalSheet assetsBottomModalSheet) {
        injectAssetsBottomModalSheet(assetsBottomModalSheet);
      }

      /**
       * Of the targets here, only this sheet receives the bottom sheet repository, in addition to
       * the four dependencies the active fragments get.
       */
      private AssetsBottomModalSheet injectAssetsBottomModalSheet(
          AssetsBottomModalSheet instance) {
        AssetsBottomModalSheet_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        AssetsBottomModalSheet_MembersInjector.injectAppSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
        AssetsBottomModalSheet_MembersInjector.injectRoleValidation(instance, providesRoleValidationProvider.get());
        AssetsBottomModalSheet_MembersInjector.injectNewTaskRepository(instance, newTaskRepositoryProvider.get());
        AssetsBottomModalSheet_MembersInjector.injectModalSheetRepository(instance, assetsBottomModalSheetRepositoryProvider.get());
        return instance;
      }
    }

    private final class AssetsBottomModalSheetSubcomponentBuilder
        extends FragmentModule_ContributeAssetsBottomModalSheet.AssetsBottomModalSheetSubcomponent.Builder {
      private AssetsBottomModalSheet seedInstance;

      @Override
      public FragmentModule_ContributeAssetsBottomModalSheet.AssetsBottomModalSheetSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(AssetsBottomModalSheet.class.getCanonicalName() + " must be set");
        }
        return new AssetsBottomModalSheetSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AssetsBottomModalSheet instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class AssetsManagementFragmentSubcomponentImpl
        implements FragmentModule_ContributeAssetsManagementFragment.AssetsManagementFragmentSubcomponent {
      private AssetsManagementFragmentSubcomponentImpl(
          AssetsManagementFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(AssetsManagementFragment assetsManagementFragment) {
        injectAssetsManagementFragment(assetsManagementFragment);
      }

      /**
       * Only this fragment receives the asset repository. It also gets the task repository and
       * role validation.
       */
      private AssetsManagementFragment injectAssetsManagementFragment(
          AssetsManagementFragment instance) {
        AssetsManagementFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        AssetsManagementFragment_MembersInjector.injectAppSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
        AssetsManagementFragment_MembersInjector.injectAssetRepository(instance, assetRepositoryProvider.get());
        AssetsManagementFragment_MembersInjector.injectNewTaskRepository(instance, newTaskRepositoryProvider.get());
        AssetsManagementFragment_MembersInjector.injectRoleValidation(instance, providesRoleValidationProvider.get());
        return instance;
      }
    }

    private final class AssetsManagementFragmentSubcomponentBuilder
        extends FragmentModule_ContributeAssetsManagementFragment.AssetsManagementFragmentSubcomponent.Builder {
      private AssetsManagementFragment seedInstance;

      @Override
      public FragmentModule_ContributeAssetsManagementFragment.AssetsManagementFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(AssetsManagementFragment.class.getCanonicalName() + " must be set");
        }
        return new AssetsManagementFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AssetsManagementFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

  }

  /**
   * Builder for the FirebaseHelper service subcomponent. It has the same seed-then-build contract
   * as the activity and fragment builders: null is rejected in seedInstance, and a missing seed is
   * rejected in build().
   */
  private final class FirebaseHelperSubcomponentBuilder
      extends ServiceModule_ContributeMyFirebaseHelper$FielderAgent_projectRelease.FirebaseHelperSubcomponent.Builder {
    private FirebaseHelper seedInstance;

    @Override
    public ServiceModule_ContributeMyFirebaseHelper$FielderAgent_projectRelease.FirebaseHelperSubcomponent 
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(FirebaseHelper.class.getCanonicalName() + " must be set");
      }
      return new FirebaseHelperSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FirebaseHelper arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Service-level subcomponent. Like the fragment ones, it keeps nothing from its builder and only
   * performs member injection.
   */
  private final class FirebaseHelperSubcomponentImpl
      implements ServiceModule_ContributeMyFirebaseHelper$FielderAgent_projectRelease.FirebaseHelperSubcomponent {
    private FirebaseHelperSubcomponentImpl(FirebaseHelperSubcomponentBuilder builder) {

    }

    @Override
    public void inject(FirebaseHelper arg0) {
      injectFirebaseHelper(arg0);
    }

    /**
     * The service gets the API client, preferences, the real-time helper and the agent info
     * repository, all from root providers. The write order matches the order of the calls, with
     * the same partial-injection outcome if a get() throws.
     */
    private FirebaseHelper injectFirebaseHelper(FirebaseHelper instance) {
      FirebaseHelper_MembersInjector.injectAgentApi(instance, DaggerAppComponent.this.provideAgentApiProvider.get());
      FirebaseHelper_MembersInjector.injectAppSharedPreferences(instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
      FirebaseHelper_MembersInjector.injectRealTimeHelper(instance, DaggerAppComponent.this.realTimeHelperProvider.get());
      FirebaseHelper_MembersInjector.injectAgentInfoRepository(instance, DaggerAppComponent.this.agentInfoRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the FileUploadService subcomponent. seedInstance must receive a non-null service
   * before build() is called.
   */
  private final class FileUploadServiceSubcomponentBuilder
      extends ServiceModule_ContributeFileUploadService$FielderAgent_projectRelease.FileUploadServiceSubcomponent.Builder {
    private FileUploadService seedInstance;

    @Override
    public ServiceModule_ContributeFileUploadService$FielderAgent_projectRelease.FileUploadServiceSubcomponent 
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(FileUploadService.class.getCanonicalName() + " must be set");
      }
      return new FileUploadServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FileUploadService arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class FileUploadServiceSubcomponentImpl
      implements ServiceModule_ContributeFileUploadService$FielderAgent_projectRelease.FileUploadServiceSubcomponent {
    private FileUploadServiceSubcomponentImpl(FileUploadServiceSubcomponentBuilder builder) {

    }

    @Override
    public void inject(FileUploadService arg0) {
      injectFileUploadService(arg0);
    }

    /**
     * The errors handler and preferences come from root providers. The view model comes from a
     * component method, not from a provider field.
     */
    private FileUploadService injectFileUploadService(FileUploadService instance) {
      FileUploadService_MembersInjector.injectErrors(instance, DaggerAppComponent.this.providesErrorsProvider.get());
      // Each injection calls getAttachmentBottomModalSheetViewModel() once. Whether the service
      // shares that view model with the attachment sheet depends on that method's binding, not on
      // this call.
      FileUploadService_MembersInjector.injectViewModel(instance, DaggerAppComponent.this.getAttachmentBottomModalSheetViewModel());
      FileUploadService_MembersInjector.injectAppSharedPreferences(instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the camera activity subcomponent. Build throws IllegalStateException until
   * seedInstance has been called with a non-null activity.
   */
  private final class CameraActivitySubcomponentBuilder
      extends ActivityModule_ContributeCameraActivity.CameraActivitySubcomponent.Builder {
    private CameraActivity seedInstance;

    @Override
    public ActivityModule_ContributeCameraActivity.CameraActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CameraActivity.class.getCanonicalName() + " must be set");
      }
      return new CameraActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CameraActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Application-level builder. The application is the one required input, and the three modules
   * fall back to new instances when unset.
   */
  private static final class Builder implements AppComponent.Builder {
    private AppModule appModule;

    private NetworkModule networkModule;

    private RoomModule roomModule;

    private Application application;

    @Override
    public AppComponent build() {
      // This class has no setter for the modules, so these branches always run, and each build
      // creates new module instances.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (roomModule == null) {
        this.roomModule = new RoomModule();
      }
      // Checked after the module defaults are filled in, so a missing application still fails even
      // though the modules are ready.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    @Override
    public Builder application(Application application) {
      // Null is rejected here with NullPointerException, and returning this lets the call chain
      // straight into build.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }
}
