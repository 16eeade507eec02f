package smartservice.mx.fielderagent.di;
import androidx.lifecycle.ViewModel;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;

import java.util.Map;

import javax.inject.Provider;
import smartservice.mx.fielderagent.api.AgentApi;
import smartservice.mx.fielderagent.db.GroupDao;
import smartservice.mx.fielderagent.db.OfflineCallDao;
import smartservice.mx.fielderagent.db.RouteDao;
import smartservice.mx.fielderagent.db.TaskDao;
import smartservice.mx.fielderagent.repository.AssetRepository;
import smartservice.mx.fielderagent.repository.FormRepository;
import smartservice.mx.fielderagent.repository.GroupRepository;
import smartservice.mx.fielderagent.repository.InventoryRepository;
import smartservice.mx.fielderagent.repository.NewTaskRepository;
import smartservice.mx.fielderagent.repository.RouteActiveRepository;
import smartservice.mx.fielderagent.repository.RouteDetailRepository;
import smartservice.mx.fielderagent.repository.TaskPicturesRepository_Factory;
import smartservice.mx.fielderagent.ui.assetsManagement.AssetLogViewModel;
import smartservice.mx.fielderagent.ui.assetsManagement.AssetLogViewModel_Factory;
import smartservice.mx.fielderagent.ui.assetsManagement.AssetsManagementViewModel;
import smartservice.mx.fielderagent.ui.assetsManagement.AssetsManagementViewModel_Factory;
import smartservice.mx.fielderagent.ui.camera.ConfirmViewModel;
import smartservice.mx.fielderagent.ui.camera.ConfirmViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.ActiveRouteViewModel;
import smartservice.mx.fielderagent.ui.home.ActiveRouteViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.ActiveTaskViewModel;
import smartservice.mx.fielderagent.ui.home.ActiveTaskViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.AssetsBottomModalSheetViewModel;
import smartservice.mx.fielderagent.ui.home.AssetsBottomModalSheetViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.AttachmentBottomModalSheetViewModel;
import smartservice.mx.fielderagent.ui.home.AttachmentBottomModalSheetViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.CalendarViewModel;
import smartservice.mx.fielderagent.ui.home.CalendarViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.CancelGroupBottomModalSheetViewModel;
import smartservice.mx.fielderagent.ui.home.CancelGroupBottomModalSheetViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.CancelRouteBottomModalSheetViewModel;
import smartservice.mx.fielderagent.ui.home.CancelRouteBottomModalSheetViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.FormBottomModalSheetViewModel;
import smartservice.mx.fielderagent.ui.home.FormBottomModalSheetViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.FormsViewModel;
import smartservice.mx.fielderagent.ui.home.FormsViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.GroupDetailViewModel;
import smartservice.mx.fielderagent.ui.home.GroupDetailViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.HelpViewModel;
import smartservice.mx.fielderagent.ui.home.HelpViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.HomeViewModel;
import smartservice.mx.fielderagent.ui.home.HomeViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.MainDashboardViewModel;
import smartservice.mx.fielderagent.ui.home.MainDashboardViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.NewBranchViewModel;
import smartservice.mx.fielderagent.ui.home.NewBranchViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.NewClientViewModel;
import smartservice.mx.fielderagent.ui.home.NewClientViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.NewTaskAssignViewModel;
import smartservice.mx.fielderagent.ui.home.NewTaskAssignViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.NewTaskViewModel;
import smartservice.mx.fielderagent.ui.home.NewTaskViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.NotificationViewModel;
import smartservice.mx.fielderagent.ui.home.NotificationViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.ProfileBottomModalSheetViewModel;
import smartservice.mx.fielderagent.ui.home.ProfileBottomModalSheetViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.ProfileViewModel;
import smartservice.mx.fielderagent.ui.home.ProfileViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.RouteDetailViewModel;
import smartservice.mx.fielderagent.ui.home.RouteDetailViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.SearchViewModel;
import smartservice.mx.fielderagent.ui.home.SearchViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.SettingsViewModel;
import smartservice.mx.fielderagent.ui.home.SettingsViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.ShareFormsViewModel;
import smartservice.mx.fielderagent.ui.home.ShareFormsViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.SimpleTaskViewModel;
import smartservice.mx.fielderagent.ui.home.SimpleTaskViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.TaskDetailViewModel;
import smartservice.mx.fielderagent.ui.home.dashboardPager.DashboardGroupsViewModel;
import smartservice.mx.fielderagent.ui.home.dashboardPager.DashboardGroupsViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.dashboardPager.DashboardRoutesViewModel;
import smartservice.mx.fielderagent.ui.home.dashboardPager.DashboardRoutesViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.dashboardPager.DashboardTasksViewModel;
import smartservice.mx.fielderagent.ui.home.dashboardPager.DashboardTasksViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.dialogs.CancelDialogViewModel;
import smartservice.mx.fielderagent.ui.home.dialogs.CancelDialogViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.dialogs.CancelTaskRouteDialogViewModel;
import smartservice.mx.fielderagent.ui.home.dialogs.CancelTaskRouteDialogViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.dialogs.IncidentViewModel;
import smartservice.mx.fielderagent.ui.home.dialogs.IncidentViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.dialogs.OffDutyViewModel;
import smartservice.mx.fielderagent.ui.home.dialogs.OffDutyViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.dialogs.ResetDialogViewModel;
import smartservice.mx.fielderagent.ui.home.dialogs.ResetDialogViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.dialogs.SpinnerViewModel;
import smartservice.mx.fielderagent.ui.home.dialogs.SpinnerViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.groups.GroupsCanceledViewModel;
import smartservice.mx.fielderagent.ui.home.groups.GroupsCanceledViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.groups.GroupsFinishedViewModel;
import smartservice.mx.fielderagent.ui.home.groups.GroupsFinishedViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.groups.GroupsPendingViewModel;
import smartservice.mx.fielderagent.ui.home.groups.GroupsPendingViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.routes.RoutesCanceledViewModel;
import smartservice.mx.fielderagent.ui.home.routes.RoutesCanceledViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.routes.RoutesFinishedViewModel;
import smartservice.mx.fielderagent.ui.home.routes.RoutesFinishedViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.routes.RoutesPendingViewModel;
import smartservice.mx.fielderagent.ui.home.routes.RoutesPendingViewModel_Factory;
import smartservice.mx.fielderagent.ui.home.task.TasksCanceledViewModel;
import smartservice.mx.fielderagent.ui.home.task.TasksFinishedViewModel;
import smartservice.mx.fielderagent.ui.home.task.TasksTodayViewModel;
import smartservice.mx.fielderagent.ui.inventory.InventoryLogViewModel;
import smartservice.mx.fielderagent.ui.inventory.InventoryLogViewModel_Factory;
import smartservice.mx.fielderagent.ui.inventory.InventoryViewModel;
import smartservice.mx.fielderagent.ui.inventory.InventoryViewModel_Factory;
import smartservice.mx.fielderagent.ui.login.LoginViewModel;
import smartservice.mx.fielderagent.ui.login.LoginViewModel_Factory;
import smartservice.mx.fielderagent.ui.login.PrivacyTermViewModel;
import smartservice.mx.fielderagent.ui.login.PrivacyTermViewModel_Factory;
import smartservice.mx.fielderagent.ui.login.RecoverPasswordViewModel;
import smartservice.mx.fielderagent.ui.login.RecoverPasswordViewModel_Factory;
import smartservice.mx.fielderagent.ui.login.TutorialViewModel;
import smartservice.mx.fielderagent.ui.taskPictures.TaskPicturesViewModel;
import smartservice.mx.fielderagent.ui.taskPictures.TaskPicturesViewModel_Factory;
import smartservice.mx.fielderagent.util.AppSharedPreferences;
import smartservice.mx.fielderagent.util.Errors;
import smartservice.mx.fielderagent.util.RealTimeHelper;
import smartservice.mx.fielderagent.util.RealTimeHelper_Factory;
import smartservice.mx.fielderagent.util.ResourceProvider;
import smartservice.mx.fielderagent.util.rolemanagement.RoleValidation;
import smartservice.mx.fielderagent.viewModel.ViewModelFactory_Factory;

/**
 * Holds one provider per dependency type and per ViewModel. All of them are wired once by the
 * initialize methods, and from then on they are only read.
 */
public final class DaggerAppComponent implements AppComponent {
  private ActiveRouteViewModel_Factory activeRouteViewModelProvider;

  private ActiveTaskViewModel_Factory activeTaskViewModelProvider;

  private AssetLogViewModel_Factory assetLogViewModelProvider;

  private Provider<AssetRepository> assetRepositoryProvider;

  private AssetsBottomModalSheetViewModel_Factory assetsBottomModalSheetViewModelProvider;

  private AssetsManagementViewModel_Factory assetsManagementViewModelProvider;

  private AttachmentBottomModalSheetViewModel_Factory attachmentBottomModalSheetViewModelProvider;

  private CalendarViewModel_Factory calendarViewModelProvider;

  private CancelDialogViewModel_Factory cancelDialogViewModelProvider;

  private CancelGroupBottomModalSheetViewModel_Factory cancelGroupBottomModalSheetViewModelProvider;

  private CancelRouteBottomModalSheetViewModel_Factory cancelRouteBottomModalSheetViewModelProvider;

  private CancelTaskRouteDialogViewModel_Factory cancelTaskRouteDialogViewModelProvider;

  private ConfirmViewModel_Factory confirmViewModelProvider;

  private DashboardGroupsViewModel_Factory dashboardGroupsViewModelProvider;

  private DashboardRoutesViewModel_Factory dashboardRoutesViewModelProvider;

  private DashboardTasksViewModel_Factory dashboardTasksViewModelProvider;

  private FormBottomModalSheetViewModel_Factory formBottomModalSheetViewModelProvider;

  private Provider<FormRepository> formRepositoryProvider;

  private FormsViewModel_Factory formsViewModelProvider;

  private GroupDetailViewModel_Factory groupDetailViewModelProvider;

  private Provider<GroupRepository> groupRepositoryProvider;

  private GroupsCanceledViewModel_Factory groupsCanceledViewModelProvider;

  private GroupsFinishedViewModel_Factory groupsFinishedViewModelProvider;

  private GroupsPendingViewModel_Factory groupsPendingViewModelProvider;

  private HomeViewModel_Factory homeViewModelProvider;

  private IncidentViewModel_Factory incidentViewModelProvider;

  private InventoryLogViewModel_Factory inventoryLogViewModelProvider;

  private Provider<InventoryRepository> inventoryRepositoryProvider;

  private InventoryViewModel_Factory inventoryViewModelProvider;

  private LoginViewModel_Factory loginViewModelProvider;

  private MainDashboardViewModel_Factory mainDashboardViewModelProvider;

  /**
   * Lookup table from a ViewModel class to the provider that builds it. Keys are the exact classes
   * passed to put in initialize2, so a lookup needs the same Class object that was registered.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  private NewBranchViewModel_Factory newBranchViewModelProvider;

  private NewClientViewModel_Factory newClientViewModelProvider;

  private NewTaskAssignViewModel_Factory newTaskAssignViewModelProvider;

  private Provider<NewTaskRepository> newTaskRepositoryProvider;

  private NewTaskViewModel_Factory newTaskViewModelProvider;

  private NotificationViewModel_Factory notificationViewModelProvider;

  private OffDutyViewModel_Factory offDutyViewModelProvider;

  private PrivacyTermViewModel_Factory privacyTermViewModelProvider;

  private ProfileBottomModalSheetViewModel_Factory profileBottomModalSheetViewModelProvider;

  private ProfileViewModel_Factory profileViewModelProvider;

  private Provider<AgentApi> provideAgentApiProvider;

  private Provider<GroupDao> provideGroupDaoProvider;

  private Provider<OfflineCallDao> provideOfflineCallDaoProvider;

  private Provider<RouteDao> provideRouteDaoProvider;

  private Provider<TaskDao> provideUserDaoProvider;

  private Provider<AppSharedPreferences> providesAppSharedPreferencesProvider;

  private Provider<Errors> providesErrorsProvider;

  private Provider<ResourceProvider> providesResourceProvider;

  private Provider<RoleValidation> providesRoleValidationProvider;

  private Provider<RealTimeHelper> realTimeHelperProvider;

  private RecoverPasswordViewModel_Factory recoverPasswordViewModelProvider;

  private ResetDialogViewModel_Factory resetDialogViewModelProvider;

  private Provider<RouteActiveRepository> routeActiveRepositoryProvider;

  private Provider<RouteDetailRepository> routeDetailRepositoryProvider;

  private RouteDetailViewModel_Factory routeDetailViewModelProvider;

  private RoutesCanceledViewModel_Factory routesCanceledViewModelProvider;

  private RoutesFinishedViewModel_Factory routesFinishedViewModelProvider;

  private RoutesPendingViewModel_Factory routesPendingViewModelProvider;

  private SearchViewModel_Factory searchViewModelProvider;

  private SettingsViewModel_Factory settingsViewModelProvider;

  private ShareFormsViewModel_Factory shareFormsViewModelProvider;

  private SimpleTaskViewModel_Factory simpleTaskViewModelProvider;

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
}
