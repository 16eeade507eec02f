package smartservice.mx.fielderagent.di;

import javax.inject.Provider;

/**
 * It is final, so its behaviour cannot be changed by subclassing; callers should depend on the
 * AppComponent interface it implements.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Scope for one home activity. This is a non-static inner class, so every instance holds a
   * reference to the enclosing DaggerAppComponent. It can therefore reach app-level bindings and
   * keeps that component alive for as long as it is reachable. Each fragment, dialog or sheet that
   * can be injected under this activity has one builder provider field.
   */
  private final class HomeActivitySubcomponentImpl implements ActivityModule_ContributeHomeActivity.HomeActivitySubcomponent {

    /**
     * These fields are not final and stay null until initialize assigns them. Calling get() on any
     * of them before that throws NullPointerException. Declarations are kept in alphabetical order
     * by field name, while the assignments in initialize follow another order. That difference is
     * harmless because no provider refers to another.
     */
    private Provider<FragmentModule_ContributeActiveRouteFragment.ActiveRouteFragmentSubcomponent.Builder> activeRouteFragmentSubcomponentBuilderProvider;

    /**
     * The module type here is FragmentModule_ContributeActive, which does not carry the fragment
     * name the way the others do. Search by ActiveTaskFragmentSubcomponent when tracing this
     * binding.
     */
    private Provider<FragmentModule_ContributeActive.ActiveTaskFragmentSubcomponent.Builder> activeTaskFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeAssetLogFragment.AssetLogFragmentSubcomponent.Builder> assetLogFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeAssetsBottomModalSheet.AssetsBottomModalSheetSubcomponent.Builder> assetsBottomModalSheetSubcomponentBuilderProvider;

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
     * The module type says Today while the subcomponent and the field say Pending. Both names
     * belong to this one binding, so search by either when renaming.
     */
    private Provider<FragmentModule_ContributeGroupsTodayFragment.GroupsPendingFragmentSubcomponent.Builder> groupsPendingFragmentSubcomponentBuilderProvider;

    /**
     * The help subcomponent is declared under a module type named for a bottom modal sheet; the
     * field name follows the subcomponent, not the module.
     */
    private Provider<FragmentModule_ContributeHelpBottomModalSheet.HelpFragmentSubcomponent.Builder> helpFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeInventoryFragment.InventoryFragmentSubcomponent.Builder> inventoryFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeInventoryLogFragment.InventoryLogFragmentSubcomponent.Builder> inventoryLogFragmentSubcomponentBuilderProvider;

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
  }
}
