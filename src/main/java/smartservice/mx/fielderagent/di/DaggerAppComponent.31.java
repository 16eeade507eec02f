package smartservice.mx.fielderagent.di;
import android.app.Application;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import smartservice.mx.fielderagent.repository.AssetRepository;
import smartservice.mx.fielderagent.repository.AssetsBottomModalSheetRepository;
import smartservice.mx.fielderagent.repository.NewTaskRepository;
import smartservice.mx.fielderagent.ui.assetsManagement.AssetLogFragment;
import smartservice.mx.fielderagent.ui.assetsManagement.AssetLogFragment_MembersInjector;
import smartservice.mx.fielderagent.ui.assetsManagement.AssetsManagementFragment;
import smartservice.mx.fielderagent.ui.assetsManagement.AssetsManagementFragment_MembersInjector;
import smartservice.mx.fielderagent.ui.camera.CameraActivity;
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

/*
 * Dependency injection component implementation. It holds the nested subcomponent
 * implementations and builders that inject fragments and activities, plus the
 * application-level builder.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every nested subcomponent reads these providers when it injects, so they must be assigned
   * before any inject call runs. Each get happens at injection time, not when a subcomponent is
   * built.
   */
  private Provider<AssetRepository> assetRepositoryProvider;

  private Provider<AssetsBottomModalSheetRepository> assetsBottomModalSheetRepositoryProvider;

  private Provider<NewTaskRepository> newTaskRepositoryProvider;

  private Provider<RoleValidation> providesRoleValidationProvider;

  private Provider<AppSharedPreferences> providesAppSharedPreferencesProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<Errors> providesErrorsProvider;

  /**
   * Subcomponent for the camera activity. The fragment builders and implementations below are
   * inner classes of it, so creating any of them needs a live instance of this class.
   */
  private final class CameraActivitySubcomponentImpl
      implements ActivityModule_ContributeCameraActivity.CameraActivitySubcomponent {
    private CameraActivitySubcomponentImpl(CameraActivitySubcomponentBuilder builder) {
    }

    /**
     * No member of the activity is set here. A camera activity passes through unchanged.
     */
    @Override
    public void inject(CameraActivity cameraActivity) {
    }

    /**
     * Builder for the attachment sheet subcomponent. The sheet must be seeded before build is
     * called.
     */
    private final class AttachmentBottomModalSheetSubcomponentBuilder
        extends FragmentModule_ContributeAttachmentBottomModalSheet.AttachmentBottomModalSheetSubcomponent.Builder {
      private AttachmentBottomModalSheet seedInstance;

      @Override
      public FragmentModule_ContributeAttachmentBottomModalSheet.AttachmentBottomModalSheetSubcomponent build() {
        // A builder that was never seeded fails here with IllegalStateException, and the message
        // carries the sheet's fully qualified class name.
        if (seedInstance == null) {
          throw new IllegalStateException(AttachmentBottomModalSheet.class.getCanonicalName() + " must be set");
        }
        return new AttachmentBottomModalSheetSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AttachmentBottomModalSheet instance) {
        // Null is rejected at once with NullPointerException, so build only sees null when
        // seedInstance was never called.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class AttachmentBottomModalSheetSubcomponentImpl
        implements FragmentModule_ContributeAttachmentBottomModalSheet.AttachmentBottomModalSheetSubcomponent {
      private AttachmentBottomModalSheetSubcomponentImpl(AttachmentBottomModalSheetSubcomponentBuilder builder) {
      }

      @Override
      public void inject(AttachmentBottomModalSheet attachmentBottomModalSheet) {
        injectAttachmentBottomModalSheet(attachmentBottomModalSheet);
      }

      /**
       * Sets the view model factory, shared preferences and errors on the sheet, then returns the
       * same instance it was given.
       */
      private AttachmentBottomModalSheet injectAttachmentBottomModalSheet(
          AttachmentBottomModalSheet instance) {
        AttachmentBottomModalSheet_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        AttachmentBottomModalSheet_MembersInjector.injectAppSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
        AttachmentBottomModalSheet_MembersInjector.injectErrors(instance, providesErrorsProvider.get());
        return instance;
      }
    }

    private final class ActiveRouteFragmentSubcomponentImpl
        implements FragmentModule_ContributeActiveRouteFragment.ActiveRouteFragmentSubcomponent {
      private ActiveRouteFragmentSubcomponentImpl(ActiveRouteFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ActiveRouteFragment activeRouteFragment) {
        injectActiveRouteFragment(activeRouteFragment);
      }

      /**
       * Receives the same four dependencies as the active task fragment below, taken from the same
       * providers.
       */
      private ActiveRouteFragment injectActiveRouteFragment(ActiveRouteFragment instance) {
        ActiveRouteFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        ActiveRouteFragment_MembersInjector.injectAppSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
        ActiveRouteFragment_MembersInjector.injectRoleValidation(instance, providesRoleValidationProvider.get());
        ActiveRouteFragment_MembersInjector.injectNewTaskRepository(instance, newTaskRepositoryProvider.get());
        return instance;
      }
    }

    private final class ActiveRouteFragmentSubcomponentBuilder
        extends FragmentModule_ContributeActiveRouteFragment.ActiveRouteFragmentSubcomponent.Builder {
      private ActiveRouteFragment seedInstance;

      @Override
      public FragmentModule_ContributeActiveRouteFragment.ActiveRouteFragmentSubcomponent build() {
        // Same seed rule as the other builders: build throws IllegalStateException until a
        // non-null fragment has been seeded.
        if (seedInstance == null) {
          throw new IllegalStateException(ActiveRouteFragment.class.getCanonicalName() + " must be set");
        }
        return new ActiveRouteFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ActiveRouteFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ActiveTaskFragmentSubcomponentImpl
        implements FragmentModule_ContributeActive.ActiveTaskFragmentSubcomponent {
      private ActiveTaskFragmentSubcomponentImpl(ActiveTaskFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ActiveTaskFragment activeTaskFragment) {
        injectActiveTaskFragment(activeTaskFragment);
      }

      private ActiveTaskFragment injectActiveTaskFragment(ActiveTaskFragment instance) {
        ActiveTaskFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        ActiveTaskFragment_MembersInjector.injectAppSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
        ActiveTaskFragment_MembersInjector.injectRoleValidation(instance, providesRoleValidationProvider.get());
        ActiveTaskFragment_MembersInjector.injectNewTaskRepository(instance, newTaskRepositoryProvider.get());
        return instance;
      }
    }

    private final class ActiveTaskFragmentSubcomponentBuilder
        extends FragmentModule_ContributeActive.ActiveTaskFragmentSubcomponent.Builder {
      private ActiveTaskFragment seedInstance;

      @Override
      public FragmentModule_ContributeActive.ActiveTaskFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ActiveTaskFragment.class.getCanonicalName() + " must be set");
        }
        return new ActiveTaskFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ActiveTaskFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class AssetLogFragmentSubcomponentImpl
        implements FragmentModule_ContributeAssetLogFragment.AssetLogFragmentSubcomponent {
      private AssetLogFragmentSubcomponentImpl(AssetLogFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(AssetLogFragment assetLogFragment) {
        injectAssetLogFragment(assetLogFragment);
      }

      /**
       * The asset log fragment receives only the view model factory and shared preferences, and no
       * repository or role validation.
       */
      private AssetLogFragment injectAssetLogFragment(AssetLogFragment instance) {
        AssetLogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        AssetLogFragment_MembersInjector.injectAppSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
        return instance;
      }
    }

    private final class AssetLogFragmentSubcomponentBuilder
        extends FragmentModule_ContributeAssetLogFragment.AssetLogFragmentSubcomponent.Builder {
      private AssetLogFragment seedInstance;

      @Override
      public FragmentModule_ContributeAssetLogFragment.AssetLogFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(AssetLogFragment.class.getCanonicalName() + " must be set");
        }
        return new AssetLogFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AssetLogFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class AssetsBottomModalSheetSubcomponentImpl
        implements FragmentModule_ContributeAssetsBottomModalSheet.AssetsBottomModalSheetSubcomponent {
      private AssetsBottomModalSheetSubcomponentImpl(AssetsBottomModalSheetSubcomponentBuilder builder) {
      }

      @Override
      public void inject(AssetsBottomModalSheet assetsBottomModalSheet) {
        injectAssetsBottomModalSheet(assetsBottomModalSheet);
      }

      /**
       * Of the targets here, only this sheet receives the bottom sheet repository, in addition to
       * the four dependencies the active fragments get.
       */
      private AssetsBottomModalSheet injectAssetsBottomModalSheet(
          AssetsBottomModalSheet instance) {
        AssetsBottomModalSheet_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        AssetsBottomModalSheet_MembersInjector.injectAppSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
        AssetsBottomModalSheet_MembersInjector.injectRoleValidation(instance, providesRoleValidationProvider.get());
        AssetsBottomModalSheet_MembersInjector.injectNewTaskRepository(instance, newTaskRepositoryProvider.get());
        AssetsBottomModalSheet_MembersInjector.injectModalSheetRepository(instance, assetsBottomModalSheetRepositoryProvider.get());
        return instance;
      }
    }

    private final class AssetsBottomModalSheetSubcomponentBuilder
        extends FragmentModule_ContributeAssetsBottomModalSheet.AssetsBottomModalSheetSubcomponent.Builder {
      private AssetsBottomModalSheet seedInstance;

      @Override
      public FragmentModule_ContributeAssetsBottomModalSheet.AssetsBottomModalSheetSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(AssetsBottomModalSheet.class.getCanonicalName() + " must be set");
        }
        return new AssetsBottomModalSheetSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AssetsBottomModalSheet instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class AssetsManagementFragmentSubcomponentImpl
        implements FragmentModule_ContributeAssetsManagementFragment.AssetsManagementFragmentSubcomponent {
      private AssetsManagementFragmentSubcomponentImpl(
          AssetsManagementFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(AssetsManagementFragment assetsManagementFragment) {
        injectAssetsManagementFragment(assetsManagementFragment);
      }

      /**
       * Only this fragment receives the asset repository. It also gets the task repository and
       * role validation.
       */
      private AssetsManagementFragment injectAssetsManagementFragment(
          AssetsManagementFragment instance) {
        AssetsManagementFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        AssetsManagementFragment_MembersInjector.injectAppSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
        AssetsManagementFragment_MembersInjector.injectAssetRepository(instance, assetRepositoryProvider.get());
        AssetsManagementFragment_MembersInjector.injectNewTaskRepository(instance, newTaskRepositoryProvider.get());
        AssetsManagementFragment_MembersInjector.injectRoleValidation(instance, providesRoleValidationProvider.get());
        return instance;
      }
    }

    private final class AssetsManagementFragmentSubcomponentBuilder
        extends FragmentModule_ContributeAssetsManagementFragment.AssetsManagementFragmentSubcomponent.Builder {
      private AssetsManagementFragment seedInstance;

      @Override
      public FragmentModule_ContributeAssetsManagementFragment.AssetsManagementFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(AssetsManagementFragment.class.getCanonicalName() + " must be set");
        }
        return new AssetsManagementFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AssetsManagementFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  /**
   * Builder for the camera activity subcomponent. Build throws IllegalStateException until
   * seedInstance has been called with a non-null activity.
   */
  private final class CameraActivitySubcomponentBuilder
      extends ActivityModule_ContributeCameraActivity.CameraActivitySubcomponent.Builder {
    private CameraActivity seedInstance;

    @Override
    public ActivityModule_ContributeCameraActivity.CameraActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CameraActivity.class.getCanonicalName() + " must be set");
      }
      return new CameraActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CameraActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Application-level builder. The application is the one required input, and the three modules
   * fall back to new instances when unset.
   */
  private static final class Builder implements AppComponent.Builder {
    private AppModule appModule;

    private NetworkModule networkModule;

    private RoomModule roomModule;

    private Application application;

    @Override
    public AppComponent build() {
      // This class has no setter for the modules, so these branches always run, and each build
      // creates new module instances.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (roomModule == null) {
        this.roomModule = new RoomModule();
      }
      // Checked after the module defaults are filled in, so a missing application still fails even
      // though the modules are ready.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    @Override
    public Builder application(Application application) {
      // Null is rejected here with NullPointerException, and returning this lets the call chain
      // straight into build.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }
}
