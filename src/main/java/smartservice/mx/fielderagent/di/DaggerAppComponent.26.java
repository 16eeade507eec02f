package smartservice.mx.fielderagent.di;

import javax.inject.Provider;

/**
 * Implements AppComponent. The nested camera activity subcomponent keeps one builder provider per
 * fragment or dialog type it can inject.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Subcomponent for the camera activity. Every fragment, dialog and bottom sheet shown inside it
   * is reached through one of the builder providers below. A fragment type with no provider here
   * cannot be served by this subcomponent. The providers are plain fields filled in by initialize,
   * so the object is not usable for fragment injection until that method has run.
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
     * The field and builder are named after ActiveTaskFragmentSubcomponent, while the enclosing
     * module type is FragmentModule_ContributeActive. Search by the subcomponent name when
     * matching a field to its module.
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

    private Provider<FragmentModule_ContributeDashboardTasksFragment.DashboardTasksFragmentSubcomponent.Builder>
        dashboardTasksFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeEmergencyModalSheet.EmergencyModalSheetSubcomponent.Builder>
        emergencyModalSheetSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeFormBottomModalSheet.FormBottomModalSheetSubcomponent.Builder>
        formBottomModalSheetSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeFormsFragment.FormsFragmentSubcomponent.Builder>
        formsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeGroupDetailFragment.GroupDetailFragmentSubcomponent.Builder>
        groupDetailFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeGroupsCanceledFragment.GroupsCanceledFragmentSubcomponent.Builder>
        groupsCanceledFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeGroupsFinishedFragment.GroupsFinishedFragmentSubcomponent.Builder>
        groupsFinishedFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeGroupsFragment.GroupsFragmentSubcomponent.Builder>
        groupsFragmentSubcomponentBuilderProvider;

    /**
     * The field name follows GroupsPendingFragmentSubcomponent, not the module's GroupsToday
     * suffix. Both names refer to the same builder type.
     */
    private Provider<FragmentModule_ContributeGroupsTodayFragment.GroupsPendingFragmentSubcomponent.Builder>
        groupsPendingFragmentSubcomponentBuilderProvider;

    /**
     * The field name follows HelpFragmentSubcomponent, although the module is named for a bottom
     * modal sheet. The declared Provider type must stay exactly
     * FragmentModule_ContributeHelpBottomModalSheet.HelpFragmentSubcomponent.Builder, or the
     * assignment in initialize will not compile.
     */
    private Provider<FragmentModule_ContributeHelpBottomModalSheet.HelpFragmentSubcomponent.Builder>
        helpFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeInventoryFragment.InventoryFragmentSubcomponent.Builder>
        inventoryFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeInventoryLogFragment.InventoryLogFragmentSubcomponent.Builder>
        inventoryLogFragmentSubcomponentBuilderProvider;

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

  }
}
