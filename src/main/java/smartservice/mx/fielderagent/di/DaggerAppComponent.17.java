package smartservice.mx.fielderagent.di;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import smartservice.mx.fielderagent.api.AgentApi;
import smartservice.mx.fielderagent.repository.AssetRepository;
import smartservice.mx.fielderagent.repository.AssetsBottomModalSheetRepository;
import smartservice.mx.fielderagent.repository.NewTaskRepository;
import smartservice.mx.fielderagent.service.ImageUploadService;
import smartservice.mx.fielderagent.service.ImageUploadService_MembersInjector;
import smartservice.mx.fielderagent.service.LocationUpdateService;
import smartservice.mx.fielderagent.service.LocationUpdateService_MembersInjector;
import smartservice.mx.fielderagent.ui.assetsManagement.AssetLogFragment;
import smartservice.mx.fielderagent.ui.assetsManagement.AssetLogFragment_MembersInjector;
import smartservice.mx.fielderagent.ui.assetsManagement.AssetsManagementFragment;
import smartservice.mx.fielderagent.ui.assetsManagement.AssetsManagementFragment_MembersInjector;
import smartservice.mx.fielderagent.ui.home.ActiveRouteFragment;
import smartservice.mx.fielderagent.ui.home.ActiveRouteFragment_MembersInjector;
import smartservice.mx.fielderagent.ui.home.ActiveTaskFragment;
import smartservice.mx.fielderagent.ui.home.ActiveTaskFragment_MembersInjector;
import smartservice.mx.fielderagent.ui.home.AssetsBottomModalSheet;
import smartservice.mx.fielderagent.ui.home.AssetsBottomModalSheet_MembersInjector;
import smartservice.mx.fielderagent.ui.home.AttachmentBottomModalSheet;
import smartservice.mx.fielderagent.ui.home.AttachmentBottomModalSheet_MembersInjector;
import smartservice.mx.fielderagent.ui.login.LoginActivity;
import smartservice.mx.fielderagent.util.AppSharedPreferences;
import smartservice.mx.fielderagent.util.Errors;
import smartservice.mx.fielderagent.util.rolemanagement.RoleValidation;
import smartservice.mx.fielderagent.viewModel.ViewModelFactory;

/**
 * Root component. Each Activity, Service and Fragment type gets a Builder and SubcomponentImpl
 * pair. The Builder holds the seed object only to check that it was set. The Impl fills that
 * object's fields from the root providers below.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * These providers are shared by every subcomponent in this class. The nested classes are inner
   * classes and read these fields through the enclosing instance when inject runs. All of them
   * must be assigned before the first inject call, or get() is called on a null field.
   */
  private Provider<AssetRepository> assetRepositoryProvider;
  private Provider<AssetsBottomModalSheetRepository> assetsBottomModalSheetRepositoryProvider;
  private Provider<NewTaskRepository> newTaskRepositoryProvider;
  private Provider<AgentApi> provideAgentApiProvider;
  private Provider<AppSharedPreferences> providesAppSharedPreferencesProvider;
  private Provider<Errors> providesErrorsProvider;
  private Provider<RoleValidation> providesRoleValidationProvider;
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Fragment subcomponents nested here can see both this activity subcomponent and the root. They
   * read no state of their own, only the root providers.
   */
  private final class LoginActivitySubcomponentImpl implements ActivityModule_ContributeLoginActivity.LoginActivitySubcomponent {
    private final class AttachmentBottomModalSheetSubcomponentImpl implements FragmentModule_ContributeAttachmentBottomModalSheet.AttachmentBottomModalSheetSubcomponent {
      /**
       * The builder is accepted but nothing is read from it, and the seed instance is not kept.
       * The object to fill arrives again through inject(), not from the builder.
       */
      private AttachmentBottomModalSheetSubcomponentImpl(AttachmentBottomModalSheetSubcomponentBuilder builder) {

      }

      @Override
      public void inject(AttachmentBottomModalSheet arg0) {
        injectAttachmentBottomModalSheet(arg0);
      }

      /**
       * Each setter calls get() on its provider at this moment. Whether two sheets share one
       * object depends on that provider's scope, not on this method. inject() ignores the returned
       * instance.
       */
      private AttachmentBottomModalSheet injectAttachmentBottomModalSheet(
          AttachmentBottomModalSheet instance) {
        AttachmentBottomModalSheet_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        AttachmentBottomModalSheet_MembersInjector.injectAppSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
        AttachmentBottomModalSheet_MembersInjector.injectErrors(instance, providesErrorsProvider.get());
        return instance;
      }
    }

    private final class AttachmentBottomModalSheetSubcomponentBuilder extends FragmentModule_ContributeAttachmentBottomModalSheet.AttachmentBottomModalSheetSubcomponent.Builder {
      private AttachmentBottomModalSheet seedInstance;

      @Override
      public FragmentModule_ContributeAttachmentBottomModalSheet.AttachmentBottomModalSheetSubcomponent build(
          ) {
        // build() refuses to run without a seed. seedInstance() must be called first, or this
        // throws IllegalStateException naming the missing type.
        if(seedInstance == null) {
          throw new IllegalStateException(AttachmentBottomModalSheet.class.getCanonicalName() + " must be set");
        }
        return new AttachmentBottomModalSheetSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AttachmentBottomModalSheet arg0) {
        // A null seed fails here with NullPointerException, not later in build(). The
        // IllegalStateException in build() is therefore reached only when seedInstance() was never
        // called.
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class AssetsManagementFragmentSubcomponentImpl implements FragmentModule_ContributeAssetsManagementFragment.AssetsManagementFragmentSubcomponent {
      private AssetsManagementFragmentSubcomponentImpl(
          AssetsManagementFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(AssetsManagementFragment arg0) {
        injectAssetsManagementFragment(arg0);
      }

      private AssetsManagementFragment injectAssetsManagementFragment(
          AssetsManagementFragment instance) {
        // Five fields are set one at a time in this fixed order. If a provider throws in get(),
        // the fragment is left partly injected, with the earlier fields already assigned.
        AssetsManagementFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        AssetsManagementFragment_MembersInjector.injectAppSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
        AssetsManagementFragment_MembersInjector.injectAssetRepository(instance, assetRepositoryProvider.get());
        AssetsManagementFragment_MembersInjector.injectNewTaskRepository(instance, newTaskRepositoryProvider.get());
        AssetsManagementFragment_MembersInjector.injectRoleValidation(instance, providesRoleValidationProvider.get());
        return instance;
      }
    }

    private final class AssetsManagementFragmentSubcomponentBuilder extends FragmentModule_ContributeAssetsManagementFragment.AssetsManagementFragmentSubcomponent.Builder {
      private AssetsManagementFragment seedInstance;

      @Override
      public FragmentModule_ContributeAssetsManagementFragment.AssetsManagementFragmentSubcomponent build(
          ) {
        if(seedInstance == null) {
          throw new IllegalStateException(AssetsManagementFragment.class.getCanonicalName() + " must be set");
        }
        return new AssetsManagementFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AssetsManagementFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class AssetsBottomModalSheetSubcomponentImpl implements FragmentModule_ContributeAssetsBottomModalSheet.AssetsBottomModalSheetSubcomponent {
      private AssetsBottomModalSheetSubcomponentImpl(
          AssetsBottomModalSheetSubcomponentBuilder builder) {

      }

      @Override
      public void inject(AssetsBottomModalSheet arg0) {
        injectAssetsBottomModalSheet(arg0);
      }

      private AssetsBottomModalSheet injectAssetsBottomModalSheet(
          AssetsBottomModalSheet instance) {
        // Same partial-injection rule as the management fragment: fields are set in this order.
        // Two different repository types are pulled, one from newTaskRepositoryProvider and one
        // from assetsBottomModalSheetRepositoryProvider.
        AssetsBottomModalSheet_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        AssetsBottomModalSheet_MembersInjector.injectAppSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
        AssetsBottomModalSheet_MembersInjector.injectRoleValidation(instance, providesRoleValidationProvider.get());
        AssetsBottomModalSheet_MembersInjector.injectNewTaskRepository(instance, newTaskRepositoryProvider.get());
        AssetsBottomModalSheet_MembersInjector.injectModalSheetRepository(instance, assetsBottomModalSheetRepositoryProvider.get());
        return instance;
      }
    }

    private final class AssetsBottomModalSheetSubcomponentBuilder extends FragmentModule_ContributeAssetsBottomModalSheet.AssetsBottomModalSheetSubcomponent.Builder {
      private AssetsBottomModalSheet seedInstance;

      @Override
      public FragmentModule_ContributeAssetsBottomModalSheet.AssetsBottomModalSheetSubcomponent build(
          ) {
        if(seedInstance == null) {
          throw new IllegalStateException(AssetsBottomModalSheet.class.getCanonicalName() + " must be set");
        }
        return new AssetsBottomModalSheetSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AssetsBottomModalSheet arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class AssetLogFragmentSubcomponentImpl implements FragmentModule_ContributeAssetLogFragment.AssetLogFragmentSubcomponent {
      private AssetLogFragmentSubcomponentImpl(AssetLogFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(AssetLogFragment arg0) {
        injectAssetLogFragment(arg0);
      }

      /**
       * This fragment receives only the view model factory and preferences. No repository and no
       * role validation is injected.
       */
      private AssetLogFragment injectAssetLogFragment(AssetLogFragment instance) {
        AssetLogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        AssetLogFragment_MembersInjector.injectAppSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
        return instance;
      }
    }

    private final class AssetLogFragmentSubcomponentBuilder extends FragmentModule_ContributeAssetLogFragment.AssetLogFragmentSubcomponent.Builder {
      private AssetLogFragment seedInstance;

      @Override
      public FragmentModule_ContributeAssetLogFragment.AssetLogFragmentSubcomponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(AssetLogFragment.class.getCanonicalName() + " must be set");
        }
        return new AssetLogFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AssetLogFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class ActiveTaskFragmentSubcomponentImpl implements FragmentModule_ContributeActive.ActiveTaskFragmentSubcomponent {
      private ActiveTaskFragmentSubcomponentImpl(ActiveTaskFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(ActiveTaskFragment arg0) {
        injectActiveTaskFragment(arg0);
      }

      /**
       * Same four members in the same order as the ActiveRouteFragment injector below.
       */
      private ActiveTaskFragment injectActiveTaskFragment(ActiveTaskFragment instance) {
        ActiveTaskFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        ActiveTaskFragment_MembersInjector.injectAppSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
        ActiveTaskFragment_MembersInjector.injectRoleValidation(instance, providesRoleValidationProvider.get());
        ActiveTaskFragment_MembersInjector.injectNewTaskRepository(instance, newTaskRepositoryProvider.get());
        return instance;
      }
    }

    private final class ActiveTaskFragmentSubcomponentBuilder extends FragmentModule_ContributeActive.ActiveTaskFragmentSubcomponent.Builder {
      private ActiveTaskFragment seedInstance;

      @Override
      public FragmentModule_ContributeActive.ActiveTaskFragmentSubcomponent build(
          ) {
        if(seedInstance == null) {
          throw new IllegalStateException(ActiveTaskFragment.class.getCanonicalName() + " must be set");
        }
        return new ActiveTaskFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ActiveTaskFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class ActiveRouteFragmentSubcomponentImpl implements FragmentModule_ContributeActiveRouteFragment.ActiveRouteFragmentSubcomponent {
      private ActiveRouteFragmentSubcomponentImpl(ActiveRouteFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(ActiveRouteFragment arg0) {
        injectActiveRouteFragment(arg0);
      }

      /**
       * Same four members in the same order as the ActiveTaskFragment injector above.
       */
      private ActiveRouteFragment injectActiveRouteFragment(ActiveRouteFragment instance) {
        ActiveRouteFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        ActiveRouteFragment_MembersInjector.injectAppSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
        ActiveRouteFragment_MembersInjector.injectRoleValidation(instance, providesRoleValidationProvider.get());
        ActiveRouteFragment_MembersInjector.injectNewTaskRepository(instance, newTaskRepositoryProvider.get());
        return instance;
      }
    }

    private final class ActiveRouteFragmentSubcomponentBuilder extends FragmentModule_ContributeActiveRouteFragment.ActiveRouteFragmentSubcomponent.Builder {
      private ActiveRouteFragment seedInstance;

      @Override
      public FragmentModule_ContributeActiveRouteFragment.ActiveRouteFragmentSubcomponent build(
          ) {
        if(seedInstance == null) {
          throw new IllegalStateException(ActiveRouteFragment.class.getCanonicalName() + " must be set");
        }
        return new ActiveRouteFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ActiveRouteFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }
  }

  /**
   * Builder for the login activity, with the same seed contract as the fragment builders: a
   * non-null seed is required before build().
   */
  private final class LoginActivitySubcomponentBuilder extends ActivityModule_ContributeLoginActivity.LoginActivitySubcomponent.Builder {
    private LoginActivity seedInstance;

    @Override
    public ActivityModule_ContributeLoginActivity.LoginActivitySubcomponent build(
        ) {
      if(seedInstance == null) {
        throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class LocationUpdateServiceSubcomponentImpl implements ServiceModule_ContributeLocationUpdateService$FielderAgent_projectRelease.LocationUpdateServiceSubcomponent {
    private LocationUpdateServiceSubcomponentImpl(
        LocationUpdateServiceSubcomponentBuilder builder) {

    }

    @Override
    public void inject(LocationUpdateService arg0) {
      injectLocationUpdateService(arg0);
    }

    /**
     * The service gets the API client and preferences only. Nothing from the view model or error
     * side is set here.
     */
    private LocationUpdateService injectLocationUpdateService(LocationUpdateService instance) {
      LocationUpdateService_MembersInjector.injectAgentApi(instance, provideAgentApiProvider.get());
      LocationUpdateService_MembersInjector.injectAppSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
      return instance;
    }
  }

  private final class LocationUpdateServiceSubcomponentBuilder extends ServiceModule_ContributeLocationUpdateService$FielderAgent_projectRelease.LocationUpdateServiceSubcomponent.Builder {
    private LocationUpdateService seedInstance;

    @Override
    public ServiceModule_ContributeLocationUpdateService$FielderAgent_projectRelease.LocationUpdateServiceSubcomponent build(
        ) {
      if(seedInstance == null) {
        throw new IllegalStateException(LocationUpdateService.class.getCanonicalName() + " must be set");
      }
      return new LocationUpdateServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LocationUpdateService arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class ImageUploadServiceSubcomponentImpl implements ServiceModule_ContributeImageUploadService$FielderAgent_projectRelease.ImageUploadServiceSubcomponent {
    private ImageUploadServiceSubcomponentImpl(ImageUploadServiceSubcomponentBuilder builder) {

    }

    @Override
    public void inject(ImageUploadService arg0) {
      injectImageUploadService(arg0);
    }

    private ImageUploadService injectImageUploadService(ImageUploadService instance) {
      ImageUploadService_MembersInjector.injectErrors(instance, providesErrorsProvider.get());
      // The view model is the one member not taken from a provider field. It comes from
      // getAttachmentBottomModalSheetViewModel() on the root at each injection. Errors is set
      // before it and preferences after, so a failure in that call leaves only errors assigned.
      ImageUploadService_MembersInjector.injectViewModel(instance, getAttachmentBottomModalSheetViewModel());
      ImageUploadService_MembersInjector.injectAppSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
      return instance;
    }
  }

  private final class ImageUploadServiceSubcomponentBuilder extends ServiceModule_ContributeImageUploadService$FielderAgent_projectRelease.ImageUploadServiceSubcomponent.Builder {
    private ImageUploadService seedInstance;

    @Override
    public ServiceModule_ContributeImageUploadService$FielderAgent_projectRelease.ImageUploadServiceSubcomponent build(
        ) {
      if(seedInstance == null) {
        throw new IllegalStateException(ImageUploadService.class.getCanonicalName() + " must be set");
      }
      return new ImageUploadServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ImageUploadService arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Holds one builder provider per fragment type this activity can host. Each field is typed by
   * the Builder it supplies, and that Builder's build() creates a new subcomponent for a single
   * fragment.
   */
  private final class HomeActivitySubcomponentImpl implements ActivityModule_ContributeHomeActivity.HomeActivitySubcomponent {
    private Provider<FragmentModule_ContributeDashboardGroupsFragment.DashboardGroupsFragmentSubcomponent.Builder> dashboardGroupsFragmentSubcomponentBuilderProvider;
    private Provider<FragmentModule_ContributeDashboardRoutesFragment.DashboardRoutesFragmentSubcomponent.Builder> dashboardRoutesFragmentSubcomponentBuilderProvider;
    private Provider<FragmentModule_ContributeDashboardTasksFragment.DashboardTasksFragmentSubcomponent.Builder> dashboardTasksFragmentSubcomponentBuilderProvider;
    private Provider<FragmentModule_ContributeCalendarFragment.CalendarFragmentSubcomponent.Builder> calendarFragmentSubcomponentBuilderProvider;
    private Provider<FragmentModule_ContributeGroupsFragment.GroupsFragmentSubcomponent.Builder> groupsFragmentSubcomponentBuilderProvider;
    /**
     * Module and subcomponent names differ here. The field is named after the subcomponent, not
     * the module.
     */
    private Provider<FragmentModule_ContributeGroupsTodayFragment.GroupsPendingFragmentSubcomponent.Builder> groupsPendingFragmentSubcomponentBuilderProvider;
    private Provider<FragmentModule_ContributeGroupsFinishedFragment.GroupsFinishedFragmentSubcomponent.Builder> groupsFinishedFragmentSubcomponentBuilderProvider;
    private Provider<FragmentModule_ContributeGroupsCanceledFragment.GroupsCanceledFragmentSubcomponent.Builder> groupsCanceledFragmentSubcomponentBuilderProvider;
    private Provider<FragmentModule_ContributeFormsFragment.FormsFragmentSubcomponent.Builder> formsFragmentSubcomponentBuilderProvider;
    private Provider<FragmentModule_ContributeConfirmFragment.ConfirmFragmentSubcomponent.Builder> confirmFragmentSubcomponentBuilderProvider;
    private Provider<FragmentModule_ContributeCongratulationFragment.CongratulationFragmentSubcomponent.Builder> congratulationFragmentSubcomponentBuilderProvider;
    private Provider<FragmentModule_ContributeGroupDetailFragment.GroupDetailFragmentSubcomponent.Builder> groupDetailFragmentSubcomponentBuilderProvider;
    /**
     * The active task, active route, asset log, attachment sheet, assets sheet and assets
     * management builders below use the same contribute modules as the subcomponents defined under
     * the login activity.
     */
    private Provider<FragmentModule_ContributeActive.ActiveTaskFragmentSubcomponent.Builder> activeTaskFragmentSubcomponentBuilderProvider;
    private Provider<FragmentModule_ContributeActiveRouteFragment.ActiveRouteFragmentSubcomponent.Builder> activeRouteFragmentSubcomponentBuilderProvider;
    private Provider<FragmentModule_ContributeAssetLogFragment.AssetLogFragmentSubcomponent.Builder> assetLogFragmentSubcomponentBuilderProvider;
    private Provider<FragmentModule_ContributeFormBottomModalSheet.FormBottomModalSheetSubcomponent.Builder> formBottomModalSheetSubcomponentBuilderProvider;
    private Provider<FragmentModule_ContributeCancelDialog.CancelDialogSubcomponent.Builder> cancelDialogSubcomponentBuilderProvider;
    private Provider<FragmentModule_ContributeCancelGroupBottomModalSheet.CancelGroupBottomModalSheetSubcomponent.Builder> cancelGroupBottomModalSheetSubcomponentBuilderProvider;
    private Provider<FragmentModule_ContributeCancelRouteBottomModalSheet.CancelRouteBottomModalSheetSubcomponent.Builder> cancelRouteBottomModalSheetSubcomponentBuilderProvider;
    private Provider<FragmentModule_ContributeEmergencyModalSheet.EmergencyModalSheetSubcomponent.Builder> emergencyModalSheetSubcomponentBuilderProvider;
    private Provider<FragmentModule_ContributeAttachmentBottomModalSheet.AttachmentBottomModalSheetSubcomponent.Builder> attachmentBottomModalSheetSubcomponentBuilderProvider;
    private Provider<FragmentModule_ContributeAssetsBottomModalSheet.AssetsBottomModalSheetSubcomponent.Builder> assetsBottomModalSheetSubcomponentBuilderProvider;
    private Provider<FragmentModule_ContributeAssetsManagementFragment.AssetsManagementFragmentSubcomponent.Builder> assetsManagementFragmentSubcomponentBuilderProvider;
    private Provider<FragmentModule_ContributeCancelTaskRouteDialog.CancelTaskRouteDialogSubcomponent.Builder> cancelTaskRouteDialogSubcomponentBuilderProvider;
  }
}
