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
 * Root component implementation. Fragment injection is routed through the nested home activity
 * subcomponent, which owns the class-to-factory bindings for every screen listed in its map.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * This subcomponent is the only fragment injection scope in this class. Every fragment, dialog
   * and bottom sheet in the map, including the login and tutorial screens, is injected through an
   * instance of it. Each instance holds its own set of builder providers.
   */
  private final class HomeActivitySubcomponentImpl implements ActivityModule_ContributeHomeActivity.HomeActivitySubcomponent {
    /**
     * One provider per injectable fragment type, each yielding a builder for that fragment's own
     * subcomponent. A field added here takes effect only once it is assigned in initialize and
     * also put into the map below.
     */
    private Provider<FragmentModule_ContributeActiveRouteFragment.ActiveRouteFragmentSubcomponent.Builder> activeRouteFragmentSubcomponentBuilderProvider;

    /**
     * Provider field names follow the fragment or dialog type, not the module name. Here
     * ActiveTaskFragment is reached through FragmentModule_ContributeActive. Likewise,
     * GroupsPendingFragment uses FragmentModule_ContributeGroupsTodayFragment, HelpFragment uses
     * FragmentModule_ContributeHelpBottomModalSheet, and RoutesPendingFragment uses
     * FragmentModule_ContributeRoutesTodayFragment. Search by the subcomponent type when tracing a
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

    private Provider<FragmentModule_ContributeGroupsTodayFragment.GroupsPendingFragmentSubcomponent.Builder> groupsPendingFragmentSubcomponentBuilderProvider;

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
  }
}
