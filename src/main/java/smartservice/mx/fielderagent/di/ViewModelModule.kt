/*
 * Registers the app's ViewModel classes with Dagger so that one ViewModelProvider.Factory can
 * build any of them. The first binding exposes ViewModelFactory wherever ViewModelProvider.Factory
 * is requested. Each later method uses @Binds with @IntoMap to add one entry to a single
 * multibound map: the key is the class passed to ViewModelKey, and the value is the instance
 * Dagger constructs for the parameter type. Dagger generates the code at compile time, so these
 * abstract methods are never called at runtime and their order has no effect. None of these
 * entries exists unless a component includes the module.
 */
package smartservice.mx.fielderagent.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import smartservice.mx.fielderagent.ui.assetsManagement.AssetLogViewModel
import smartservice.mx.fielderagent.ui.assetsManagement.AssetsManagementViewModel
import smartservice.mx.fielderagent.ui.camera.ConfirmViewModel
import smartservice.mx.fielderagent.ui.home.ActiveRouteViewModel
import smartservice.mx.fielderagent.ui.home.ActiveTaskViewModel
import smartservice.mx.fielderagent.ui.home.AssetsBottomModalSheetViewModel
import smartservice.mx.fielderagent.ui.home.AttachmentBottomModalSheetViewModel
import smartservice.mx.fielderagent.ui.home.CalendarViewModel
import smartservice.mx.fielderagent.ui.home.CancelGroupBottomModalSheetViewModel
import smartservice.mx.fielderagent.ui.home.CancelRouteBottomModalSheetViewModel
import smartservice.mx.fielderagent.ui.home.FormBottomModalSheetViewModel
import smartservice.mx.fielderagent.ui.home.FormsViewModel
import smartservice.mx.fielderagent.ui.home.GroupDetailViewModel
import smartservice.mx.fielderagent.ui.home.HelpViewModel
import smartservice.mx.fielderagent.ui.home.HomeViewModel
import smartservice.mx.fielderagent.ui.home.MainDashboardViewModel
import smartservice.mx.fielderagent.ui.home.NewBranchViewModel
import smartservice.mx.fielderagent.ui.home.NewClientViewModel
import smartservice.mx.fielderagent.ui.home.NewTaskAssignViewModel
import smartservice.mx.fielderagent.ui.home.NewTaskViewModel
import smartservice.mx.fielderagent.ui.home.NotificationViewModel
import smartservice.mx.fielderagent.ui.home.ProfileBottomModalSheetViewModel
import smartservice.mx.fielderagent.ui.home.ProfileViewModel
import smartservice.mx.fielderagent.ui.home.RouteDetailViewModel
import smartservice.mx.fielderagent.ui.home.SearchViewModel
import smartservice.mx.fielderagent.ui.home.SettingsViewModel
import smartservice.mx.fielderagent.ui.home.ShareFormsViewModel
import smartservice.mx.fielderagent.ui.home.SimpleTaskViewModel
import smartservice.mx.fielderagent.ui.home.TaskDetailViewModel
import smartservice.mx.fielderagent.ui.home.dashboardPager.DashboardGroupsViewModel
import smartservice.mx.fielderagent.ui.home.dashboardPager.DashboardRoutesViewModel
import smartservice.mx.fielderagent.ui.home.dashboardPager.DashboardTasksViewModel
import smartservice.mx.fielderagent.ui.home.dialogs.CancelDialogViewModel
import smartservice.mx.fielderagent.ui.home.dialogs.CancelTaskRouteDialogViewModel
import smartservice.mx.fielderagent.ui.home.dialogs.IncidentViewModel
import smartservice.mx.fielderagent.ui.home.dialogs.OffDutyViewModel
import smartservice.mx.fielderagent.ui.home.dialogs.ResetDialogViewModel
import smartservice.mx.fielderagent.ui.home.dialogs.SpinnerViewModel
import smartservice.mx.fielderagent.ui.home.groups.GroupsCanceledViewModel
import smartservice.mx.fielderagent.ui.home.groups.GroupsFinishedViewModel
import smartservice.mx.fielderagent.ui.home.groups.GroupsPendingViewModel
import smartservice.mx.fielderagent.ui.home.routes.RoutesCanceledViewModel
import smartservice.mx.fielderagent.ui.home.routes.RoutesFinishedViewModel
import smartservice.mx.fielderagent.ui.home.routes.RoutesPendingViewModel
import smartservice.mx.fielderagent.ui.home.task.TasksCanceledViewModel
import smartservice.mx.fielderagent.ui.home.task.TasksFinishedViewModel
import smartservice.mx.fielderagent.ui.home.task.TasksTodayViewModel
import smartservice.mx.fielderagent.ui.inventory.InventoryLogViewModel
import smartservice.mx.fielderagent.ui.inventory.InventoryViewModel
import smartservice.mx.fielderagent.ui.login.LoginViewModel
import smartservice.mx.fielderagent.ui.login.PrivacyTermViewModel
import smartservice.mx.fielderagent.ui.login.RecoverPasswordViewModel
import smartservice.mx.fielderagent.ui.login.TutorialViewModel
import smartservice.mx.fielderagent.ui.taskPictures.TaskPicturesViewModel
import smartservice.mx.fielderagent.viewModel.ViewModelFactory

/**
 * Provide ViewModel It has methods for already created viewModels.
 */
@Module
abstract class ViewModelModule {

  @Binds abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

  @Binds
  @IntoMap
  @ViewModelKey(LoginViewModel::class)
  abstract fun bindLoginViewModel(viewModelClass: LoginViewModel): ViewModel

  /**
   * Keep the key class equal to the parameter type. Dagger only checks that the parameter is
   * assignable to ViewModel, so a mismatch would still compile and would store a TutorialViewModel
   * under some other class.
   */
  @Binds
  @IntoMap
  @ViewModelKey(TutorialViewModel::class)
  abstract fun bindTutorialViewModel(viewModelClass: TutorialViewModel): ViewModel

  /**
   * Dagger can also supply the same map with Provider values. In that form, no
   * PrivacyTermViewModel is constructed until get is called on this entry's provider.
   */
  @Binds
  @IntoMap
  @ViewModelKey(PrivacyTermViewModel::class)
  abstract fun bindPrivacyTermViewModel(viewModelClass: PrivacyTermViewModel): ViewModel

  /**
   * ConfirmViewModel comes from the camera package rather than home. The map ignores packages, so
   * entries from every feature share one key space.
   */
  @Binds
  @IntoMap
  @ViewModelKey(ConfirmViewModel::class)
  abstract fun bindConfirmViewModel(viewModelClass: ConfirmViewModel): ViewModel

  @Binds
  @IntoMap
  @ViewModelKey(CalendarViewModel::class)
  abstract fun bindCalendarViewModel(viewModelClass: CalendarViewModel): ViewModel

  /**
   * HomeViewModel's constructor dependencies come from the component. If the map is requested
   * anywhere in the graph, one missing dependency here fails the whole build, not only the screen
   * that uses this ViewModel.
   */
  @Binds
  @IntoMap
  @ViewModelKey(HomeViewModel::class)
  abstract fun bindHomeViewModel(viewModelClass: HomeViewModel): ViewModel

  @Binds
  @IntoMap
  @ViewModelKey(ActiveRouteViewModel::class)
  abstract fun bindActiveRouteViewModel(viewModelClass: ActiveRouteViewModel): ViewModel

  @Binds
  @IntoMap
  @ViewModelKey(ActiveTaskViewModel::class)
  abstract fun bindActiveTaskViewModel(viewModelClass: ActiveTaskViewModel): ViewModel

  /**
   * InventoryViewModel and InventoryLogViewModel are separate keys. Each class gets its own entry
   * even when two screens belong to the same feature.
   */
  @Binds
  @IntoMap
  @ViewModelKey(InventoryViewModel::class)
  abstract fun bindInventoryViewModel(viewModelClass: InventoryViewModel): ViewModel

  @Binds
  @IntoMap
  @ViewModelKey(ProfileViewModel::class)
  abstract fun bindProfileViewModel(viewModelClass: ProfileViewModel): ViewModel

  @Binds
  @IntoMap
  @ViewModelKey(NewBranchViewModel::class)
  abstract fun bindNewBranchViewModel(viewModelClass: NewBranchViewModel): ViewModel

  @Binds
  @IntoMap
  @ViewModelKey(NewClientViewModel::class)
  abstract fun bindNewClientViewModel(viewModelClass: NewClientViewModel): ViewModel

  @Binds
  @IntoMap
  @ViewModelKey(TaskDetailViewModel::class)
  abstract fun bindTaskDetailViewModel(viewModelClass: TaskDetailViewModel): ViewModel

  /**
   * The bottom modal sheet ViewModels are registered like full screens. The map does not
   * distinguish a sheet from an activity or fragment, so the caller decides where each instance
   * lives.
   */
  @Binds
  @IntoMap
  @ViewModelKey(AttachmentBottomModalSheetViewModel::class)
  abstract fun bindAttachmentBottomModalSheetViewModel(viewModelClass: AttachmentBottomModalSheetViewModel): ViewModel

  @Binds
  @IntoMap
  @ViewModelKey(FormBottomModalSheetViewModel::class)
  abstract fun bindFormBottomModalSheetViewModel(viewModelClass: FormBottomModalSheetViewModel): ViewModel

  @Binds
  @IntoMap
  @ViewModelKey(AssetsBottomModalSheetViewModel::class)
  abstract fun bindAssetsBottomModalSheetViewModel(viewModelClass: AssetsBottomModalSheetViewModel): ViewModel

  @Binds
  @IntoMap
  @ViewModelKey(AssetLogViewModel::class)
  abstract fun bindAssetLogViewModel(viewModelClass: AssetLogViewModel): ViewModel

  /**
   * AssetsManagementViewModel and AssetLogViewModel from the assetsManagement package follow the
   * same one-entry-per-class rule as the home screens.
   */
  @Binds
  @IntoMap
  @ViewModelKey(AssetsManagementViewModel::class)
  abstract fun bindAssetsManagementViewModel(viewModelClass: AssetsManagementViewModel): ViewModel

  @Binds
  @IntoMap
  @ViewModelKey(InventoryLogViewModel::class)
  abstract fun bindInventoryLogViewModel(viewModelClass: InventoryLogViewModel): ViewModel

  /**
   * ResetDialogViewModel belongs to the dialogs package. Its siblings, including SpinnerViewModel
   * and IncidentViewModel, are also registered as individual entries.
   */
  @Binds
  @IntoMap
  @ViewModelKey(ResetDialogViewModel::class)
  abstract fun bindResetDialogViewModel(viewModelClass: ResetDialogViewModel): ViewModel

  @Binds
  @IntoMap
  @ViewModelKey(HelpViewModel::class)
  abstract fun bindHelpViewModel(viewModelClass: HelpViewModel): ViewModel

  /**
   * TaskPicturesViewModel is the only entry from the taskPictures package. Removing this method
   * drops its key from the map, but the build still succeeds because nothing in this module
   * depends on that entry.
   */
  @Binds
  @IntoMap
  @ViewModelKey(TaskPicturesViewModel::class)
  abstract fun bindTaskPicturesViewModel(viewModelClass: TaskPicturesViewModel): ViewModel

  @Binds
  @IntoMap
  @ViewModelKey(IncidentViewModel::class)
  abstract fun bindIncidentViewModel(viewModelClass: IncidentViewModel): ViewModel

  @Binds
  @IntoMap
  @ViewModelKey(RecoverPasswordViewModel::class)
  abstract fun bindRecoverPasswordViewModel(viewModelClass: RecoverPasswordViewModel): ViewModel

  @Binds
  @IntoMap
  @ViewModelKey(RouteDetailViewModel::class)
  abstract fun bindRouteDetailViewModel(viewModelClass: RouteDetailViewModel): ViewModel

  @Binds
  @IntoMap
  @ViewModelKey(SpinnerViewModel::class)
  abstract fun bindSpinnerViewModel(viewModelClass: SpinnerViewModel): ViewModel

  @Binds
  @IntoMap
  @ViewModelKey(MainDashboardViewModel::class)
  abstract fun bindMainDashboardViewModel(viewModelClass: MainDashboardViewModel): ViewModel

  /**
   * DashboardTasksViewModel, DashboardRoutesViewModel and DashboardGroupsViewModel are the three
   * dashboardPager entries. Each pager page looks up its own class as a separate key.
   */
  @Binds
  @IntoMap
  @ViewModelKey(DashboardTasksViewModel::class)
  abstract fun bindDashboardTasksViewModel(viewModelClass: DashboardTasksViewModel): ViewModel

  @Binds
  @IntoMap
  @ViewModelKey(DashboardRoutesViewModel::class)
  abstract fun bindDashboardRoutesViewModel(viewModelClass: DashboardRoutesViewModel): ViewModel

  @Binds
  @IntoMap
  @ViewModelKey(DashboardGroupsViewModel::class)
  abstract fun bindDashboardGroupsViewModel(viewModelClass: DashboardGroupsViewModel): ViewModel

  /**
   * SimpleTaskViewModel is the last entry before the cancel dialogs, notifications and tab views.
   * Those later blocks use exactly the same pattern.
   */
  @Binds
  @IntoMap
  @ViewModelKey(SimpleTaskViewModel::class)
  abstract fun bindSimpleTaskViewModel(viewModelClass: SimpleTaskViewModel): ViewModel

  //Cancel Dialog
  @Binds
  @IntoMap
  @ViewModelKey(CancelDialogViewModel::class)
  abstract fun bindCancelDialog(viewModelClass: CancelDialogViewModel): ViewModel

  //Cancel Task / Route Dialog
  @Binds
  @IntoMap
  @ViewModelKey(CancelTaskRouteDialogViewModel::class)
  abstract fun bindCancelTaskRouteDialogViewModel(viewModelClass: CancelTaskRouteDialogViewModel): ViewModel

  //notifications
  @Binds
  @IntoMap
  @ViewModelKey(NotificationViewModel::class)
  abstract fun bindNotificationViewModel(viewModelClass: NotificationViewModel): ViewModel


  // Tab views
  @Binds
  @IntoMap
  @ViewModelKey(TasksFinishedViewModel::class)
  abstract fun bindTasksFinishedViewModel(viewModelClass: TasksFinishedViewModel): ViewModel

  /**
   * TasksCanceledViewModel is one of the tab-view entries. The tasks, routes and groups tabs each
   * register their ViewModel classes separately rather than sharing one keyed entry.
   */
  @Binds
  @IntoMap
  @ViewModelKey(TasksCanceledViewModel::class)
  abstract fun bindTasksCanceledViewModel(viewModelClass: TasksCanceledViewModel): ViewModel

  @Binds
  @IntoMap
  @ViewModelKey(RoutesPendingViewModel::class)
  abstract fun bindRoutesTodayViewModel(viewModelClass: RoutesPendingViewModel): ViewModel

  @Binds
  @IntoMap
  @ViewModelKey(RoutesCanceledViewModel::class)
  abstract fun bindRoutesCanceledViewModel(viewModelClass: RoutesCanceledViewModel): ViewModel

  /**
   * RoutesFinishedViewModel completes the routes tab set, alongside the pending and canceled
   * entries.
   */
  @Binds
  @IntoMap
  @ViewModelKey(RoutesFinishedViewModel::class)
  abstract fun bindRoutesFinishedViewModel(viewModelClass: RoutesFinishedViewModel): ViewModel

  /**
   * Only the annotation and the parameter decide this entry. It maps GroupsPendingViewModel::class
   * to a GroupsPendingViewModel, and renaming the method would not change the map.
   */
  @Binds
  @IntoMap
  @ViewModelKey(GroupsPendingViewModel::class)
  abstract fun bindGroupsTodayViewModel(viewModelClass: GroupsPendingViewModel): ViewModel

  @Binds
  @IntoMap
  @ViewModelKey(GroupsFinishedViewModel::class)
  abstract fun bindGroupsFinishedViewModel(viewModelClass: GroupsFinishedViewModel): ViewModel

  /**
   * GroupsCanceledViewModel completes the group tab entries. The group detail entry that follows
   * is keyed separately.
   */
  @Binds
  @IntoMap
  @ViewModelKey(GroupsCanceledViewModel::class)
  abstract fun bindGroupsCanceledViewModel(viewModelClass: GroupsCanceledViewModel): ViewModel


  // Group detail
  @Binds
  @IntoMap
  @ViewModelKey(GroupDetailViewModel::class)
  abstract fun bindGroupDetailViewModel(viewModelClass: GroupDetailViewModel): ViewModel

  /**
   * TasksTodayViewModel is declared apart from the other task tabs. Because the map has no order,
   * its position in the module does not matter.
   */
  @Binds
  @IntoMap
  @ViewModelKey(TasksTodayViewModel::class)
  abstract fun bindTasksTodayViewModel(viewModelClass: TasksTodayViewModel): ViewModel

  //CancelGroupBottomModalSheetViewModel
  @Binds
  @IntoMap
  @ViewModelKey(CancelGroupBottomModalSheetViewModel::class)
  abstract fun bindCancelGroupBottomModalSheetViewModel(viewModelClass: CancelGroupBottomModalSheetViewModel):ViewModel

  //CancelRouteBottomModalSheetViewModel
  @Binds
  @IntoMap
  @ViewModelKey(CancelRouteBottomModalSheetViewModel::class)
  abstract fun bindCancelRouteBottomModalSheetViewModel(viewModelClass: CancelRouteBottomModalSheetViewModel): ViewModel

  //NewTaskAssignViewModel
  @Binds
  @IntoMap
  @ViewModelKey(NewTaskAssignViewModel::class)
  abstract fun bindNewTaskAssignViewModel(viewModelClass: NewTaskAssignViewModel): ViewModel

  //NewTaskViewModel
  @Binds
  @IntoMap
  @ViewModelKey(NewTaskViewModel::class)
  abstract fun bindNewTaskViewModel(viewModelClass: NewTaskViewModel): ViewModel

  //SettingsViewModel
  @Binds
  @IntoMap
  @ViewModelKey(SettingsViewModel::class)
  abstract fun bindSettingsViewModel(viewModelClass: SettingsViewModel): ViewModel

  //FormsViewModel
  @Binds
  @IntoMap
  @ViewModelKey(FormsViewModel::class)
  abstract fun bindFormsViewModel(viewModelClass: FormsViewModel): ViewModel

  // OffDutyViewModel
  @Binds
  @IntoMap
  @ViewModelKey(OffDutyViewModel::class)
  abstract fun bindOffDutyViewModel(viewModelClass: OffDutyViewModel): ViewModel

  // search
  @Binds
  @IntoMap
  @ViewModelKey(SearchViewModel::class)
  abstract fun bindSearchViewModel(viewModelClass: SearchViewModel): ViewModel

  // share forms
  @Binds
  @IntoMap
  @ViewModelKey(ShareFormsViewModel::class)
  abstract fun bindShareFormsViewModel(viewModelClass: ShareFormsViewModel): ViewModel

  @Binds
  @IntoMap
  @ViewModelKey(ProfileBottomModalSheetViewModel::class)
  abstract fun bindProfileBottomModalSheetViewModel(viewModelClass: ProfileBottomModalSheetViewModel): ViewModel
}
