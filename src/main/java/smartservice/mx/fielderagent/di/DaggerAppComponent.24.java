package smartservice.mx.fielderagent.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;
import smartservice.mx.fielderagent.api.AgentApi;
import smartservice.mx.fielderagent.data.AgentInfoRepository;
import smartservice.mx.fielderagent.repository.AssetRepository;
import smartservice.mx.fielderagent.repository.AssetsBottomModalSheetRepository;
import smartservice.mx.fielderagent.repository.NewTaskRepository;
import smartservice.mx.fielderagent.service.FileUploadService;
import smartservice.mx.fielderagent.service.FileUploadService_MembersInjector;
import smartservice.mx.fielderagent.service.FirebaseHelper;
import smartservice.mx.fielderagent.service.FirebaseHelper_MembersInjector;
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
import smartservice.mx.fielderagent.ui.home.CalendarFragment;
import smartservice.mx.fielderagent.ui.home.HomeActivity;
import smartservice.mx.fielderagent.util.AppSharedPreferences;
import smartservice.mx.fielderagent.util.Errors;
import smartservice.mx.fielderagent.util.RealTimeHelper;
import smartservice.mx.fielderagent.util.rolemanagement.RoleValidation;
import smartservice.mx.fielderagent.viewModel.ViewModelFactory;

/**
 * Root component. Every nested subcomponent is an inner (non-static) class and reaches the shared
 * bindings through DaggerAppComponent.this, so each activity, fragment and service injected here
 * draws from this one set of root providers.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Root providers. Each injection method below calls get() at the moment it injects, so a member
   * receives whatever its binding yields at that time. Whether that is a shared or a fresh object
   * depends on how each binding is declared, not on this class.
   */
  private Provider<AgentApi> provideAgentApiProvider;

  private Provider<AgentInfoRepository> agentInfoRepositoryProvider;

  private Provider<AppSharedPreferences> providesAppSharedPreferencesProvider;

  private Provider<NewTaskRepository> newTaskRepositoryProvider;

  private Provider<RealTimeHelper> realTimeHelperProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<Errors> providesErrorsProvider;

  private Provider<RoleValidation> providesRoleValidationProvider;

  private Provider<AssetRepository> assetRepositoryProvider;

  private Provider<AssetsBottomModalSheetRepository> assetsBottomModalSheetRepositoryProvider;

  /**
   * Collects the HomeActivity for its subcomponent. seedInstance must be called before build(),
   * and calling it again replaces the earlier value.
   */
  private final class HomeActivitySubcomponentBuilder
      extends ActivityModule_ContributeHomeActivity.HomeActivitySubcomponent.Builder {
    private HomeActivity seedInstance;

    @Override
    public ActivityModule_ContributeHomeActivity.HomeActivitySubcomponent 
        build() {
      // Fails fast if build() runs before seedInstance, so a subcomponent is never created without
      // its activity.
      if (seedInstance == null) {
        throw new IllegalStateException(HomeActivity.class.getCanonicalName() + " must be set");
      }
      return new HomeActivitySubcomponentImpl(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so the build() check above
     * can only fail when seedInstance was never called.
     */
    @Override
    public void seedInstance(HomeActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Subcomponent for one HomeActivity. It holds the builders for the fragments and bottom sheets
   * that take their members from the root providers.
   */
  private final class HomeActivitySubcomponentImpl
      implements ActivityModule_ContributeHomeActivity.HomeActivitySubcomponent {

    /**
     * Same contract as the activity builder: seedInstance with a non-null fragment, then build().
     * Otherwise build() throws IllegalStateException. The other fragment builders in this class
     * follow the same rule.
     */
    private final class CalendarFragmentSubcomponentBuilder
        extends FragmentModule_ContributeCalendarFragment.CalendarFragmentSubcomponent.Builder {
      private CalendarFragment seedInstance;

      @Override
      public FragmentModule_ContributeCalendarFragment.CalendarFragmentSubcomponent 
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(CalendarFragment.class.getCanonicalName() + " must be set");
        }
        return new CalendarFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CalendarFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class AttachmentBottomModalSheetSubcomponentBuilder
        extends FragmentModule_ContributeAttachmentBottomModalSheet.AttachmentBottomModalSheetSubcomponent.Builder {
      private AttachmentBottomModalSheet seedInstance;

      @Override
      public FragmentModule_ContributeAttachmentBottomModalSheet.AttachmentBottomModalSheetSubcomponent 
          build() {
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

    private final class AssetsManagementFragmentSubcomponentBuilder
        extends FragmentModule_ContributeAssetsManagementFragment.AssetsManagementFragmentSubcomponent.Builder {
      private AssetsManagementFragment seedInstance;

      @Override
      public FragmentModule_ContributeAssetsManagementFragment.AssetsManagementFragmentSubcomponent 
          build() {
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

    private final class AssetsBottomModalSheetSubcomponentBuilder
        extends FragmentModule_ContributeAssetsBottomModalSheet.AssetsBottomModalSheetSubcomponent.Builder {
      private AssetsBottomModalSheet seedInstance;

      @Override
      public FragmentModule_ContributeAssetsBottomModalSheet.AssetsBottomModalSheetSubcomponent 
          build() {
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

    private final class AssetLogFragmentSubcomponentBuilder
        extends FragmentModule_ContributeAssetLogFragment.AssetLogFragmentSubcomponent.Builder {
      private AssetLogFragment seedInstance;

      @Override
      public FragmentModule_ContributeAssetLogFragment.AssetLogFragmentSubcomponent 
          build() {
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

    private final class ActiveTaskFragmentSubcomponentBuilder
        extends FragmentModule_ContributeActive.ActiveTaskFragmentSubcomponent.Builder {
      private ActiveTaskFragment seedInstance;

      @Override
      public FragmentModule_ContributeActive.ActiveTaskFragmentSubcomponent 
          build() {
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

    private final class ActiveRouteFragmentSubcomponentBuilder
        extends FragmentModule_ContributeActiveRouteFragment.ActiveRouteFragmentSubcomponent.Builder {
      private ActiveRouteFragment seedInstance;

      @Override
      public FragmentModule_ContributeActiveRouteFragment.ActiveRouteFragmentSubcomponent 
          build() {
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
     * Fragment-level subcomponent. It has no state of its own; inject only writes root-provided
     * values into the fragment's fields.
     */
    private final class AttachmentBottomModalSheetSubcomponentImpl
        implements FragmentModule_ContributeAttachmentBottomModalSheet.AttachmentBottomModalSheetSubcomponent {
      private AttachmentBottomModalSheetSubcomponentImpl(AttachmentBottomModalSheetSubcomponentBuilder builder) {

      }

      @Override
      public void inject(AttachmentBottomModalSheet arg0) {
        injectAttachmentBottomModalSheet(arg0);
      }

      /**
       * Members are set one at a time in this order. If a provider's get() throws, the fields
       * already written stay set and the later ones stay unassigned. The instance is returned only
       * so the private method can be chained; inject() discards it.
       */
      private AttachmentBottomModalSheet injectAttachmentBottomModalSheet(AttachmentBottomModalSheet instance) {
        AttachmentBottomModalSheet_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        AttachmentBottomModalSheet_MembersInjector.injectAppSharedPreferences(instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        AttachmentBottomModalSheet_MembersInjector.injectErrors(instance, DaggerAppComponent.this.providesErrorsProvider.get());
        return instance;
      }
    }

    private final class AssetsManagementFragmentSubcomponentImpl
        implements FragmentModule_ContributeAssetsManagementFragment.AssetsManagementFragmentSubcomponent {
      private AssetsManagementFragmentSubcomponentImpl(AssetsManagementFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(AssetsManagementFragment arg0) {
        injectAssetsManagementFragment(arg0);
      }

      /**
       * Needs five root bindings. AssetRepository, NewTaskRepository and RoleValidation must all
       * be bound in the root, or this fragment cannot be injected.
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

    private final class AssetsBottomModalSheetSubcomponentImpl
        implements FragmentModule_ContributeAssetsBottomModalSheet.AssetsBottomModalSheetSubcomponent {
      private AssetsBottomModalSheetSubcomponentImpl(AssetsBottomModalSheetSubcomponentBuilder builder) {

      }

      @Override
      public void inject(AssetsBottomModalSheet arg0) {
        injectAssetsBottomModalSheet(arg0);
      }

      /**
       * The modal sheet repository comes from its own root provider, separate from
       * AssetRepository, which this sheet does not receive.
       */
      private AssetsBottomModalSheet injectAssetsBottomModalSheet(AssetsBottomModalSheet instance) {
        AssetsBottomModalSheet_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        AssetsBottomModalSheet_MembersInjector.injectAppSharedPreferences(instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        AssetsBottomModalSheet_MembersInjector.injectRoleValidation(instance, DaggerAppComponent.this.providesRoleValidationProvider.get());
        AssetsBottomModalSheet_MembersInjector.injectNewTaskRepository(instance, DaggerAppComponent.this.newTaskRepositoryProvider.get());
        AssetsBottomModalSheet_MembersInjector.injectModalSheetRepository(instance, DaggerAppComponent.this.assetsBottomModalSheetRepositoryProvider.get());
        return instance;
      }
    }

    private final class AssetLogFragmentSubcomponentImpl
        implements FragmentModule_ContributeAssetLogFragment.AssetLogFragmentSubcomponent {
      private AssetLogFragmentSubcomponentImpl(AssetLogFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(AssetLogFragment arg0) {
        injectAssetLogFragment(arg0);
      }

      /**
       * Only the view-model factory and shared preferences are injected here. Anything else the
       * fragment reads must come from another source.
       */
      private AssetLogFragment injectAssetLogFragment(AssetLogFragment instance) {
        AssetLogFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        AssetLogFragment_MembersInjector.injectAppSharedPreferences(instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        return instance;
      }
    }

    private final class ActiveTaskFragmentSubcomponentImpl
        implements FragmentModule_ContributeActive.ActiveTaskFragmentSubcomponent {
      private ActiveTaskFragmentSubcomponentImpl(ActiveTaskFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(ActiveTaskFragment arg0) {
        injectActiveTaskFragment(arg0);
      }

      /**
       * Same members as ActiveRouteFragment below. A binding added to one does not reach the other
       * unless it is added in both.
       */
      private ActiveTaskFragment injectActiveTaskFragment(ActiveTaskFragment instance) {
        ActiveTaskFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        ActiveTaskFragment_MembersInjector.injectAppSharedPreferences(instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        ActiveTaskFragment_MembersInjector.injectRoleValidation(instance, DaggerAppComponent.this.providesRoleValidationProvider.get());
        ActiveTaskFragment_MembersInjector.injectNewTaskRepository(instance, DaggerAppComponent.this.newTaskRepositoryProvider.get());
        return instance;
      }
    }

    private final class ActiveRouteFragmentSubcomponentImpl
        implements FragmentModule_ContributeActiveRouteFragment.ActiveRouteFragmentSubcomponent {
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
  }

  /**
   * Subcomponent for the camera activity. It declares provider fields for fragment subcomponent
   * builders, one per contributed fragment or dialog type.
   */
  private final class CameraActivitySubcomponentImpl
      implements ActivityModule_ContributeCameraActivity.CameraActivitySubcomponent {
    private Provider<FragmentModule_ContributeActiveRouteFragment.ActiveRouteFragmentSubcomponent.Builder>
        activeRouteFragmentSubcomponentBuilderProvider;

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

  }

  /**
   * Builder for the FirebaseHelper service subcomponent. It has the same seed-then-build contract
   * as the activity and fragment builders: null is rejected in seedInstance, and a missing seed is
   * rejected in build().
   */
  private final class FirebaseHelperSubcomponentBuilder
      extends ServiceModule_ContributeMyFirebaseHelper$FielderAgent_projectRelease.FirebaseHelperSubcomponent.Builder {
    private FirebaseHelper seedInstance;

    @Override
    public ServiceModule_ContributeMyFirebaseHelper$FielderAgent_projectRelease.FirebaseHelperSubcomponent 
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(FirebaseHelper.class.getCanonicalName() + " must be set");
      }
      return new FirebaseHelperSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FirebaseHelper arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Service-level subcomponent. Like the fragment ones, it keeps nothing from its builder and only
   * performs member injection.
   */
  private final class FirebaseHelperSubcomponentImpl
      implements ServiceModule_ContributeMyFirebaseHelper$FielderAgent_projectRelease.FirebaseHelperSubcomponent {
    private FirebaseHelperSubcomponentImpl(FirebaseHelperSubcomponentBuilder builder) {

    }

    @Override
    public void inject(FirebaseHelper arg0) {
      injectFirebaseHelper(arg0);
    }

    /**
     * The service gets the API client, preferences, the real-time helper and the agent info
     * repository, all from root providers. The write order matches the order of the calls, with
     * the same partial-injection outcome if a get() throws.
     */
    private FirebaseHelper injectFirebaseHelper(FirebaseHelper instance) {
      FirebaseHelper_MembersInjector.injectAgentApi(instance, DaggerAppComponent.this.provideAgentApiProvider.get());
      FirebaseHelper_MembersInjector.injectAppSharedPreferences(instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
      FirebaseHelper_MembersInjector.injectRealTimeHelper(instance, DaggerAppComponent.this.realTimeHelperProvider.get());
      FirebaseHelper_MembersInjector.injectAgentInfoRepository(instance, DaggerAppComponent.this.agentInfoRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the FileUploadService subcomponent. seedInstance must receive a non-null service
   * before build() is called.
   */
  private final class FileUploadServiceSubcomponentBuilder
      extends ServiceModule_ContributeFileUploadService$FielderAgent_projectRelease.FileUploadServiceSubcomponent.Builder {
    private FileUploadService seedInstance;

    @Override
    public ServiceModule_ContributeFileUploadService$FielderAgent_projectRelease.FileUploadServiceSubcomponent 
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(FileUploadService.class.getCanonicalName() + " must be set");
      }
      return new FileUploadServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FileUploadService arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class FileUploadServiceSubcomponentImpl
      implements ServiceModule_ContributeFileUploadService$FielderAgent_projectRelease.FileUploadServiceSubcomponent {
    private FileUploadServiceSubcomponentImpl(FileUploadServiceSubcomponentBuilder builder) {

    }

    @Override
    public void inject(FileUploadService arg0) {
      injectFileUploadService(arg0);
    }

    /**
     * The errors handler and preferences come from root providers. The view model comes from a
     * component method, not from a provider field.
     */
    private FileUploadService injectFileUploadService(FileUploadService instance) {
      FileUploadService_MembersInjector.injectErrors(instance, DaggerAppComponent.this.providesErrorsProvider.get());
      // Each injection calls getAttachmentBottomModalSheetViewModel() once. Whether the service
      // shares that view model with the attachment sheet depends on that method's binding, not on
      // this call.
      FileUploadService_MembersInjector.injectViewModel(instance, DaggerAppComponent.this.getAttachmentBottomModalSheetViewModel());
      FileUploadService_MembersInjector.injectAppSharedPreferences(instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
      return instance;
    }
  }
}
