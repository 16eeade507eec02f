/*
 * Declares one injector per fragment, dialog and sheet type so that each can have its dependencies
 * injected. ActivityModule installs this module under LoginActivity, HomeActivity, CameraActivity
 * and ScannerActivity, so each of those four activity injectors carries its own copy of all 57
 * bindings. A fragment resolves its dependencies from whichever of them hosts it, plus
 * AppComponent. No entry lists extra modules, so a fragment can only receive types its parents
 * already provide, plus its own instance.
 */
package smartservice.mx.fielderagent.di

import dagger.android.ContributesAndroidInjector
import dagger.Module
import smartservice.mx.fielderagent.ui.assetsManagement.AssetLogFragment
import smartservice.mx.fielderagent.ui.assetsManagement.AssetsManagementFragment
import smartservice.mx.fielderagent.ui.camera.ConfirmFragment
import smartservice.mx.fielderagent.ui.camera.ScannerFragment
import smartservice.mx.fielderagent.ui.home.ActiveRouteFragment
import smartservice.mx.fielderagent.ui.home.ActiveTaskFragment
import smartservice.mx.fielderagent.ui.home.AssetsBottomModalSheet
import smartservice.mx.fielderagent.ui.home.AttachmentBottomModalSheet
import smartservice.mx.fielderagent.ui.home.CalendarFragment
import smartservice.mx.fielderagent.ui.home.CancelGroupBottomModalSheet
import smartservice.mx.fielderagent.ui.home.CancelRouteBottomModalSheet
import smartservice.mx.fielderagent.ui.home.CongratulationFragment
import smartservice.mx.fielderagent.ui.home.FormBottomModalSheet
import smartservice.mx.fielderagent.ui.home.FormsFragment
import smartservice.mx.fielderagent.ui.home.GroupDetailFragment
import smartservice.mx.fielderagent.ui.home.HelpFragment
import smartservice.mx.fielderagent.ui.home.MainDashboardFragment
import smartservice.mx.fielderagent.ui.home.NewBranchFragment
import smartservice.mx.fielderagent.ui.home.NewClientFragment
import smartservice.mx.fielderagent.ui.home.NewTaskAssignFragment
import smartservice.mx.fielderagent.ui.home.NewTaskFragment
import smartservice.mx.fielderagent.ui.home.NotificationFragment
import smartservice.mx.fielderagent.ui.home.ProfileBottomModalSheet
import smartservice.mx.fielderagent.ui.home.ProfileFragment
import smartservice.mx.fielderagent.ui.home.RouteDetailFragment
import smartservice.mx.fielderagent.ui.home.SearchFragment
import smartservice.mx.fielderagent.ui.home.SettingsFragment
import smartservice.mx.fielderagent.ui.home.ShareFormsFragment
import smartservice.mx.fielderagent.ui.home.SimpleTaskFragment
import smartservice.mx.fielderagent.ui.home.TaskDetailFragment
import smartservice.mx.fielderagent.ui.home.dashboardPager.DashboardGroupsFragment
import smartservice.mx.fielderagent.ui.home.dashboardPager.DashboardRoutesFragment
import smartservice.mx.fielderagent.ui.home.dashboardPager.DashboardTasksFragment
import smartservice.mx.fielderagent.ui.home.dialogs.CancelDialog
import smartservice.mx.fielderagent.ui.home.dialogs.CancelTaskRouteDialog
import smartservice.mx.fielderagent.ui.home.dialogs.EmergencyModalSheet
import smartservice.mx.fielderagent.ui.home.dialogs.OffDutyDialog
import smartservice.mx.fielderagent.ui.home.dialogs.ResetDialog
import smartservice.mx.fielderagent.ui.home.dialogs.SpinnerDialog
import smartservice.mx.fielderagent.ui.home.groups.GroupsCanceledFragment
import smartservice.mx.fielderagent.ui.home.groups.GroupsFinishedFragment
import smartservice.mx.fielderagent.ui.home.groups.GroupsFragment
import smartservice.mx.fielderagent.ui.home.groups.GroupsPendingFragment
import smartservice.mx.fielderagent.ui.home.routes.RouteCanceledFragment
import smartservice.mx.fielderagent.ui.home.routes.RoutesFinishedFragment
import smartservice.mx.fielderagent.ui.home.routes.RoutesFragment
import smartservice.mx.fielderagent.ui.home.routes.RoutesPendingFragment
import smartservice.mx.fielderagent.ui.home.task.TasksCanceledFragment
import smartservice.mx.fielderagent.ui.home.task.TasksFinishedFragment
import smartservice.mx.fielderagent.ui.home.task.TasksTodayFragment
import smartservice.mx.fielderagent.ui.inventory.InventoryFragment
import smartservice.mx.fielderagent.ui.inventory.InventoryLogFragment
import smartservice.mx.fielderagent.ui.login.LoginFragment
import smartservice.mx.fielderagent.ui.login.PrivacyTermFragment
import smartservice.mx.fielderagent.ui.login.RecoverPasswordFragment
import smartservice.mx.fielderagent.ui.login.TutorialFragment
import smartservice.mx.fielderagent.ui.taskPictures.TaskPicturesFragment

/**
 * Dagger reads only the annotated method signatures here, and an injector is registered under the
 * method's return type, not its name.
 */
@Module
abstract class FragmentModule {
    /**
     * Each class may appear at most once, since a second entry would give two injector bindings
     * for the same key within one activity injector.
     */
    @ContributesAndroidInjector
    abstract fun contributeLoginFragment(): LoginFragment

    /**
     * Removing an entry makes injecting that class fail at runtime with no injector factory bound
     * for it, even though the code still compiles.
     */
    @ContributesAndroidInjector
    abstract fun contributeMainDashboardFragment(): MainDashboardFragment

    /**
     * PrivacyTermFragment and the other ui.login entries share this module with the home and
     * camera entries, so they are equally resolvable under HomeActivity or CameraActivity; nothing
     * ties a fragment to the activity its package suggests.
     */
    @ContributesAndroidInjector
    abstract fun contributePrivacyTermFragment(): PrivacyTermFragment

    @ContributesAndroidInjector
    abstract fun contributeTutorialFragment(): TutorialFragment

    @ContributesAndroidInjector
    abstract fun contributeRecoverPasswordFragment(): RecoverPasswordFragment

    @ContributesAndroidInjector
    abstract fun contributeActiveRouteFragment(): ActiveRouteFragment

    @ContributesAndroidInjector
    abstract fun contributeAssetsBottomModalSheet(): AssetsBottomModalSheet

    @ContributesAndroidInjector
    abstract fun contributeFormBottomModalSheet(): FormBottomModalSheet

    /**
     * Registered under ActiveTaskFragment, the return type, whatever the method name says.
     */
    @ContributesAndroidInjector
    abstract fun contributeActive(): ActiveTaskFragment

    /**
     * ScannerFragment and ConfirmFragment resolve under whichever of the four activities hosts
     * them; MainActivity's injector does not include this module, so they cannot be resolved
     * there.
     */
    @ContributesAndroidInjector
    abstract fun contributeScannerFragment(): ScannerFragment

    @ContributesAndroidInjector
    abstract fun contributeConfirmFragment(): ConfirmFragment

    /**
     * A new fragment type needs a matching entry here, or in another module installed under its
     * hosting activity, before it can be injected.
     */
    @ContributesAndroidInjector
    abstract fun contributeCalendarFragment(): CalendarFragment

    @ContributesAndroidInjector
    abstract fun contributeNewTaskFragment(): NewTaskFragment

    @ContributesAndroidInjector
    abstract fun contributeNewTaskAssignFragment(): NewTaskAssignFragment

    @ContributesAndroidInjector
    abstract fun contributeCongratulationFragment(): CongratulationFragment

    @ContributesAndroidInjector
    abstract fun contributeNotificationFragment(): NotificationFragment

    @ContributesAndroidInjector
    abstract fun contributeProfileFragment(): ProfileFragment

    @ContributesAndroidInjector
    abstract fun contributeSettingsFragment(): SettingsFragment

    @ContributesAndroidInjector
    abstract fun contributeInventoryFragment(): InventoryFragment

    @ContributesAndroidInjector
    abstract fun contributeShareFormsFragment(): ShareFormsFragment

    @ContributesAndroidInjector
    abstract fun contributeFormsFragment(): FormsFragment

    /**
     * EmergencyModalSheet comes from ui.home.dialogs but sits among the other entries; an entry's
     * position inside this class has no effect.
     */
    @ContributesAndroidInjector
    abstract fun contributeEmergencyModalSheet(): EmergencyModalSheet

    @ContributesAndroidInjector
    abstract fun contributeInventoryLogFragment(): InventoryLogFragment

    @ContributesAndroidInjector
    abstract fun contributeAttachmentBottomModalSheet(): AttachmentBottomModalSheet

    @ContributesAndroidInjector
    abstract fun contributeProfileBottomModalSheet(): ProfileBottomModalSheet

    /**
     * Binds HelpFragment; the method name's wording does not change the key.
     */
    @ContributesAndroidInjector
    abstract fun contributeHelpBottomModalSheet(): HelpFragment

    @ContributesAndroidInjector
    abstract fun contributeCancelTaskRouteDialog(): CancelTaskRouteDialog

    @ContributesAndroidInjector
    abstract fun contributeCancelRouteBottomModalSheet(): CancelRouteBottomModalSheet

    @ContributesAndroidInjector
    abstract fun contributeNewClientFragment(): NewClientFragment

    @ContributesAndroidInjector
    abstract fun contributeAssetsManagementFragment(): AssetsManagementFragment

    @ContributesAndroidInjector
    abstract fun contributeNewBranchFragment(): NewBranchFragment

    /* Logs Fragment Injector */

    @ContributesAndroidInjector
    abstract fun contributeAssetLogFragment(): AssetLogFragment

    /* Dashboard Injectors */

    @ContributesAndroidInjector
    abstract fun contributeDashboardTasksFragment(): DashboardTasksFragment

    /**
     * Each dashboard page gets its own binding. A fragment created by a pager adapter still needs
     * its class listed here to be injectable.
     */
    @ContributesAndroidInjector
    abstract fun contributeDashboardRoutesFragment(): DashboardRoutesFragment

    @ContributesAndroidInjector
    abstract fun contributeDashboardGroupsFragment(): DashboardGroupsFragment

    @ContributesAndroidInjector
    abstract fun contributeSearchFragment(): SearchFragment

    /* Tasks Fragment Injector */

    @ContributesAndroidInjector
    abstract fun contributeTasksTodayFragment(): TasksTodayFragment

    /**
     * TasksFinishedFragment and TasksCanceledFragment are separate classes, so each needs its own
     * entry even if they share a base class.
     */
    @ContributesAndroidInjector
    abstract fun contributeTasksFinishedFragment(): TasksFinishedFragment

    @ContributesAndroidInjector
    abstract fun contributeTasksCanceledFragment(): TasksCanceledFragment

    /* Routes Fragment Injector */

    @ContributesAndroidInjector
    abstract fun contributeRoutesFragment(): RoutesFragment

    @ContributesAndroidInjector
    abstract fun contributeRoutesFinishedFragment(): RoutesFinishedFragment

    @ContributesAndroidInjector
    abstract fun contributeRouteCanceledFragment(): RouteCanceledFragment

    /**
     * Binds RoutesPendingFragment, not a class matching the method name.
     */
    @ContributesAndroidInjector
    abstract fun contributeRoutesTodayFragment(): RoutesPendingFragment

    /* Group Fragment Injector */

    @ContributesAndroidInjector
    abstract fun contributeGroupsFragment(): GroupsFragment

    /**
     * Binds GroupsPendingFragment, whatever the method name says.
     */
    @ContributesAndroidInjector
    abstract fun contributeGroupsTodayFragment(): GroupsPendingFragment

    @ContributesAndroidInjector
    abstract fun contributeGroupsCanceledFragment(): GroupsCanceledFragment

    @ContributesAndroidInjector
    abstract fun contributeGroupsFinishedFragment(): GroupsFinishedFragment

    /* Info Fragment Injector */

    @ContributesAndroidInjector
    abstract fun contributeTaskDetailFragment(): TaskDetailFragment

    @ContributesAndroidInjector
    abstract fun contributeSimpleTaskFragment(): SimpleTaskFragment

    /**
     * TaskPicturesFragment lives in ui.taskPictures, yet it is injected through the same activity
     * injectors as the ui.home entries.
     */
    @ContributesAndroidInjector
    abstract fun contributeTaskPicturesFragment(): TaskPicturesFragment

    @ContributesAndroidInjector
    abstract fun contributeGroupDetailFragment(): GroupDetailFragment

    @ContributesAndroidInjector
    abstract fun contributeRouteDetailFragment(): RouteDetailFragment

    /* Dialog Fragment Injector */

    @ContributesAndroidInjector
    abstract fun contributeSpinnerDialog(): SpinnerDialog

    /**
     * Dialog types are registered the same way as fragments, so they draw on the same activity and
     * app bindings and can be injected only under the four activities that install this module.
     */
    @ContributesAndroidInjector
    abstract fun contributeResetDialog(): ResetDialog

    @ContributesAndroidInjector
    abstract fun contributeCancelDialog(): CancelDialog

    @ContributesAndroidInjector
    abstract fun contributeOffDutyDialog(): OffDutyDialog

    /**
     * CancelGroupBottomModalSheet sits under the dialog heading but, like every other entry, is
     * keyed by its own class.
     */
    @ContributesAndroidInjector
    abstract fun contributeCancelGroupBottomModalSheet(): CancelGroupBottomModalSheet

}
