package smartservice.mx.fielderagent.di;

import javax.inject.Provider;

/**
 * Top-level implementation of AppComponent. The activity subcomponent below is a non-static inner
 * class, so every instance of it holds a reference to this component.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Subcomponent for LoginActivity. It keeps one builder Provider per fragment or dialog type.
   * Each Provider creates a builder only when get() is called, so no fragment subcomponent exists
   * until one is asked for.
   */
  private final class LoginActivitySubcomponentImpl implements ActivityModule_ContributeLoginActivity.LoginActivitySubcomponent {
    /**
     * These Provider fields are not final because initialize() assigns them rather than the
     * constructor. Each one stays null until initialize() has run, so no field may be read before
     * that call.
     */
    private Provider<FragmentModule_ContributeAssetsManagementFragment.AssetsManagementFragmentSubcomponent.Builder> assetsManagementFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeCalendarFragment.CalendarFragmentSubcomponent.Builder> calendarFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeDashboardRoutesFragment.DashboardRoutesFragmentSubcomponent.Builder> dashboardRoutesFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeDashboardTasksFragment.DashboardTasksFragmentSubcomponent.Builder> dashboardTasksFragmentSubcomponentBuilderProvider;

    /**
     * The outer type here is ContributeActive while the nested subcomponent is
     * ActiveTaskFragmentSubcomponent. The field type is the full nested Builder type, so renaming
     * either part means changing this declaration and the matching assignment in initialize()
     * together.
     */
    private Provider<FragmentModule_ContributeActive.ActiveTaskFragmentSubcomponent.Builder> activeTaskFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeInventoryFragment.InventoryFragmentSubcomponent.Builder> inventoryFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeCancelDialog.CancelDialogSubcomponent.Builder> cancelDialogSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeConfirmFragment.ConfirmFragmentSubcomponent.Builder> confirmFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeAttachmentBottomModalSheet.AttachmentBottomModalSheetSubcomponent.Builder> attachmentBottomModalSheetSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeAssetsBottomModalSheet.AssetsBottomModalSheetSubcomponent.Builder> assetsBottomModalSheetSubcomponentBuilderProvider;

    /**
     * The module name ends in HelpBottomModalSheet but the subcomponent is
     * HelpFragmentSubcomponent. The field type and the anonymous Provider's type argument must
     * both name the same nested Builder, or the assignment will not compile.
     */
    private Provider<FragmentModule_ContributeHelpBottomModalSheet.HelpFragmentSubcomponent.Builder> helpFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeActiveRouteFragment.ActiveRouteFragmentSubcomponent.Builder> activeRouteFragmentSubcomponentBuilderProvider;

    /**
     * The module is ContributeGroupsTodayFragment but the subcomponent is
     * GroupsPendingFragmentSubcomponent. Keep this pairing as written wherever the type appears.
     */
    private Provider<FragmentModule_ContributeGroupsTodayFragment.GroupsPendingFragmentSubcomponent.Builder> groupsPendingFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeGroupsFinishedFragment.GroupsFinishedFragmentSubcomponent.Builder> groupsFinishedFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeGroupsCanceledFragment.GroupsCanceledFragmentSubcomponent.Builder> groupsCanceledFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeDashboardGroupsFragment.DashboardGroupsFragmentSubcomponent.Builder> dashboardGroupsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeGroupDetailFragment.GroupDetailFragmentSubcomponent.Builder> groupDetailFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeFormsFragment.FormsFragmentSubcomponent.Builder> formsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeCancelTaskRouteDialog.CancelTaskRouteDialogSubcomponent.Builder> cancelTaskRouteDialogSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeGroupsFragment.GroupsFragmentSubcomponent.Builder> groupsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeEmergencyModalSheet.EmergencyModalSheetSubcomponent.Builder> emergencyModalSheetSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeCancelRouteBottomModalSheet.CancelRouteBottomModalSheetSubcomponent.Builder> cancelRouteBottomModalSheetSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeCancelGroupBottomModalSheet.CancelGroupBottomModalSheetSubcomponent.Builder> cancelGroupBottomModalSheetSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeFormBottomModalSheet.FormBottomModalSheetSubcomponent.Builder> formBottomModalSheetSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeCongratulationFragment.CongratulationFragmentSubcomponent.Builder> congratulationFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeAssetLogFragment.AssetLogFragmentSubcomponent.Builder> assetLogFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeInventoryLogFragment.InventoryLogFragmentSubcomponent.Builder> inventoryLogFragmentSubcomponentBuilderProvider;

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
  }
}
