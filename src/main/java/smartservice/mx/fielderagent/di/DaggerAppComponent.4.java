package smartservice.mx.fielderagent.di;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Map;

import javax.inject.Provider;

import smartservice.mx.fielderagent.FielderAgentApp;
import smartservice.mx.fielderagent.FielderAgentApp_MembersInjector;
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
 * Component implementation holding the application's activity and service injectors. It also holds
 * the per-activity subcomponents that register the fragment types.
 */
public final class DaggerAppComponent implements AppComponent {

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

  }

}
