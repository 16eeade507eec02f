package smartservice.mx.fielderagent.di;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Map;

import javax.inject.Provider;
import smartservice.mx.fielderagent.ui.assetsManagement.AssetLogFragment;
import smartservice.mx.fielderagent.ui.assetsManagement.AssetsManagementFragment;
import smartservice.mx.fielderagent.ui.camera.ConfirmFragment;
import smartservice.mx.fielderagent.ui.camera.ScannerFragment;
import smartservice.mx.fielderagent.ui.home.ActiveRouteFragment;
import smartservice.mx.fielderagent.ui.home.ActiveTaskFragment;
import smartservice.mx.fielderagent.ui.home.AssetsBottomModalSheet;
import smartservice.mx.fielderagent.ui.home.AttachmentBottomModalSheet;
import smartservice.mx.fielderagent.ui.home.CalendarFragment;
import smartservice.mx.fielderagent.ui.home.CancelGroupBottomModalSheet;
import smartservice.mx.fielderagent.ui.home.CancelRouteBottomModalSheet;
import smartservice.mx.fielderagent.ui.home.CongratulationFragment;
import smartservice.mx.fielderagent.ui.home.FormBottomModalSheet;
import smartservice.mx.fielderagent.ui.home.FormsFragment;
import smartservice.mx.fielderagent.ui.home.GroupDetailFragment;
import smartservice.mx.fielderagent.ui.home.HelpFragment;
import smartservice.mx.fielderagent.ui.home.MainDashboardFragment;
import smartservice.mx.fielderagent.ui.home.NewBranchFragment;
import smartservice.mx.fielderagent.ui.home.NewClientFragment;
import smartservice.mx.fielderagent.ui.home.NewTaskAssignFragment;
import smartservice.mx.fielderagent.ui.home.NewTaskFragment;
import smartservice.mx.fielderagent.ui.home.NotificationFragment;
import smartservice.mx.fielderagent.ui.home.ProfileBottomModalSheet;
import smartservice.mx.fielderagent.ui.home.ProfileFragment;
import smartservice.mx.fielderagent.ui.home.RouteDetailFragment;
import smartservice.mx.fielderagent.ui.home.SearchFragment;
import smartservice.mx.fielderagent.ui.home.SettingsFragment;
import smartservice.mx.fielderagent.ui.home.ShareFormsFragment;
import smartservice.mx.fielderagent.ui.home.SimpleTaskFragment;
import smartservice.mx.fielderagent.ui.home.TaskDetailFragment;
import smartservice.mx.fielderagent.ui.home.dashboardPager.DashboardGroupsFragment;
import smartservice.mx.fielderagent.ui.home.dashboardPager.DashboardRoutesFragment;
import smartservice.mx.fielderagent.ui.home.dashboardPager.DashboardTasksFragment;
import smartservice.mx.fielderagent.ui.home.dialogs.CancelDialog;
import smartservice.mx.fielderagent.ui.home.dialogs.CancelTaskRouteDialog;
import smartservice.mx.fielderagent.ui.home.dialogs.EmergencyModalSheet;
import smartservice.mx.fielderagent.ui.home.dialogs.OffDutyDialog;
import smartservice.mx.fielderagent.ui.home.dialogs.ResetDialog;
import smartservice.mx.fielderagent.ui.home.dialogs.SpinnerDialog;
import smartservice.mx.fielderagent.ui.home.groups.GroupsCanceledFragment;
import smartservice.mx.fielderagent.ui.home.groups.GroupsFinishedFragment;
import smartservice.mx.fielderagent.ui.home.groups.GroupsFragment;
import smartservice.mx.fielderagent.ui.home.groups.GroupsPendingFragment;
import smartservice.mx.fielderagent.ui.home.routes.RouteCanceledFragment;
import smartservice.mx.fielderagent.ui.home.routes.RoutesFinishedFragment;
import smartservice.mx.fielderagent.ui.home.routes.RoutesFragment;
import smartservice.mx.fielderagent.ui.home.routes.RoutesPendingFragment;
import smartservice.mx.fielderagent.ui.home.task.TasksCanceledFragment;
import smartservice.mx.fielderagent.ui.home.task.TasksFinishedFragment;
import smartservice.mx.fielderagent.ui.home.task.TasksTodayFragment;
import smartservice.mx.fielderagent.ui.inventory.InventoryFragment;
import smartservice.mx.fielderagent.ui.inventory.InventoryLogFragment;
import smartservice.mx.fielderagent.ui.login.LoginFragment;
import smartservice.mx.fielderagent.ui.login.PrivacyTermFragment;
import smartservice.mx.fielderagent.ui.login.RecoverPasswordFragment;
import smartservice.mx.fielderagent.ui.login.TutorialFragment;
import smartservice.mx.fielderagent.ui.taskPictures.TaskPicturesFragment;

/**
 * Component implementation for AppComponent. Each fragment or dialog that asks for injection under
 * the camera activity must appear as a key in the map built by the camera activity subcomponent
 * below.
 */
public final class DaggerAppComponent implements AppComponent {
  /*
   * Camera activity subcomponent: keeps a provider for each fragment subcomponent builder
   * and maps each fragment class to its builder provider.
   */
  private final class CameraActivitySubcomponentImpl
      implements ActivityModule_ContributeCameraActivity.CameraActivitySubcomponent {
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

    private Provider<FragmentModule_ContributeAssetsManagementFragment.AssetsManagementFragmentSubcomponent.Builder>
        assetsManagementFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeNotificationFragment.NotificationFragmentSubcomponent.Builder>
        notificationFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeCalendarFragment.CalendarFragmentSubcomponent.Builder>
        calendarFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeMainDashboardFragment.MainDashboardFragmentSubcomponent.Builder>
        mainDashboardFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeDashboardRoutesFragment.DashboardRoutesFragmentSubcomponent.Builder>
        dashboardRoutesFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeDashboardTasksFragment.DashboardTasksFragmentSubcomponent.Builder>
        dashboardTasksFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeOffDutyDialog.OffDutyDialogSubcomponent.Builder>
        offDutyDialogSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeTaskDetailFragment.TaskDetailFragmentSubcomponent.Builder>
        taskDetailFragmentSubcomponentBuilderProvider;

    /**
     * The module name says only "Active", but the map key for this provider is ActiveTaskFragment.
     * Only the fragment class used as the key decides which injector a fragment gets.
     */
    private Provider<FragmentModule_ContributeActive.ActiveTaskFragmentSubcomponent.Builder>
        activeTaskFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeInventoryFragment.InventoryFragmentSubcomponent.Builder>
        inventoryFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeCancelDialog.CancelDialogSubcomponent.Builder>
        cancelDialogSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeConfirmFragment.ConfirmFragmentSubcomponent.Builder>
        confirmFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeAttachmentBottomModalSheet.AttachmentBottomModalSheetSubcomponent.Builder>
        attachmentBottomModalSheetSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeProfileBottomModalSheet.ProfileBottomModalSheetSubcomponent.Builder>
        profileBottomModalSheetSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeAssetsBottomModalSheet.AssetsBottomModalSheetSubcomponent.Builder>
        assetsBottomModalSheetSubcomponentBuilderProvider;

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

    private Provider<FragmentModule_ContributeActiveRouteFragment.ActiveRouteFragmentSubcomponent.Builder>
        activeRouteFragmentSubcomponentBuilderProvider;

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

    private Provider<FragmentModule_ContributeDashboardGroupsFragment.DashboardGroupsFragmentSubcomponent.Builder>
        dashboardGroupsFragmentSubcomponentBuilderProvider;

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

    private Provider<FragmentModule_ContributeCancelTaskRouteDialog.CancelTaskRouteDialogSubcomponent.Builder>
        cancelTaskRouteDialogSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeRoutesFragment.RoutesFragmentSubcomponent.Builder>
        routesFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeGroupsFragment.GroupsFragmentSubcomponent.Builder>
        groupsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeEmergencyModalSheet.EmergencyModalSheetSubcomponent.Builder>
        emergencyModalSheetSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeResetDialog.ResetDialogSubcomponent.Builder>
        resetDialogSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeCancelRouteBottomModalSheet.CancelRouteBottomModalSheetSubcomponent.Builder>
        cancelRouteBottomModalSheetSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeCancelGroupBottomModalSheet.CancelGroupBottomModalSheetSubcomponent.Builder>
        cancelGroupBottomModalSheetSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeFormBottomModalSheet.FormBottomModalSheetSubcomponent.Builder>
        formBottomModalSheetSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeNewTaskFragment.NewTaskFragmentSubcomponent.Builder>
        newTaskFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeNewTaskAssignFragment.NewTaskAssignFragmentSubcomponent.Builder>
        newTaskAssignFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeSpinnerDialog.SpinnerDialogSubcomponent.Builder>
        spinnerDialogSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeCongratulationFragment.CongratulationFragmentSubcomponent.Builder>
        congratulationFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeNewClientFragment.NewClientFragmentSubcomponent.Builder>
        newClientFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeNewBranchFragment.NewBranchFragmentSubcomponent.Builder>
        newBranchFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeShareFormsFragment.ShareFormsFragmentSubcomponent.Builder>
        shareFormsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeAssetLogFragment.AssetLogFragmentSubcomponent.Builder>
        assetLogFragmentSubcomponentBuilderProvider;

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
  }
}
