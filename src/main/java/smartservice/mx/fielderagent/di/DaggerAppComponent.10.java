package smartservice.mx.fielderagent.di;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import smartservice.mx.fielderagent.repository.AssetRepository;
import smartservice.mx.fielderagent.repository.AssetsBottomModalSheetRepository;
import smartservice.mx.fielderagent.repository.NewTaskRepository;
import smartservice.mx.fielderagent.ui.MainActivity;
import smartservice.mx.fielderagent.ui.MainActivity_MembersInjector;
import smartservice.mx.fielderagent.ui.assetsManagement.AssetLogFragment;
import smartservice.mx.fielderagent.ui.assetsManagement.AssetLogFragment_MembersInjector;
import smartservice.mx.fielderagent.ui.assetsManagement.AssetsManagementFragment;
import smartservice.mx.fielderagent.ui.assetsManagement.AssetsManagementFragment_MembersInjector;
import smartservice.mx.fielderagent.ui.camera.ScannerActivity;
import smartservice.mx.fielderagent.ui.home.ActiveRouteFragment;
import smartservice.mx.fielderagent.ui.home.ActiveRouteFragment_MembersInjector;
import smartservice.mx.fielderagent.ui.home.ActiveTaskFragment;
import smartservice.mx.fielderagent.ui.home.ActiveTaskFragment_MembersInjector;
import smartservice.mx.fielderagent.ui.home.AssetsBottomModalSheet;
import smartservice.mx.fielderagent.ui.home.AssetsBottomModalSheet_MembersInjector;
import smartservice.mx.fielderagent.ui.home.AttachmentBottomModalSheet;
import smartservice.mx.fielderagent.ui.home.AttachmentBottomModalSheet_MembersInjector;
import smartservice.mx.fielderagent.util.AppSharedPreferences;
import smartservice.mx.fielderagent.util.Errors;
import smartservice.mx.fielderagent.util.rolemanagement.RoleValidation;
import smartservice.mx.fielderagent.viewModel.ViewModelFactory;

/**
 * Root component. The providers below are shared by every activity and fragment subcomponent
 * nested here, which reach them through DaggerAppComponent.this, so each inner class keeps a
 * reference to this component.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AppSharedPreferences> providesAppSharedPreferencesProvider;
  private Provider<AssetRepository> assetRepositoryProvider;
  private Provider<AssetsBottomModalSheetRepository> assetsBottomModalSheetRepositoryProvider;
  private Provider<Errors> providesErrorsProvider;
  private Provider<NewTaskRepository> newTaskRepositoryProvider;
  private Provider<RoleValidation> providesRoleValidationProvider;
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Holds one builder provider per fragment type that can be attached under the login activity.
   * Each field is typed to a distinct FragmentModule subcomponent builder, so a fragment type maps
   * to exactly one builder.
   */
  private final class LoginActivitySubcomponentImpl implements ActivityModule_ContributeLoginActivity.LoginActivitySubcomponent {
    private Provider<FragmentModule_ContributeActiveRouteFragment.ActiveRouteFragmentSubcomponent.Builder> activeRouteFragmentSubcomponentBuilderProvider;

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
   * Fragment builders and impls are nested inside this class, so each fragment subcomponent
   * belongs to one ScannerActivity subcomponent instance. Their bindings still come only from the
   * outer component's providers.
   */
  private final class ScannerActivitySubcomponentImpl implements ActivityModule_ContributeScannerActivity.ScannerActivitySubcomponent {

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

    private final class AttachmentBottomModalSheetSubcomponentImpl implements FragmentModule_ContributeAttachmentBottomModalSheet.AttachmentBottomModalSheetSubcomponent {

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
}
