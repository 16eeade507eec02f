package smartservice.mx.fielderagent.di;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import smartservice.mx.fielderagent.repository.NewTaskRepository;
import smartservice.mx.fielderagent.ui.camera.CameraActivity;
import smartservice.mx.fielderagent.ui.camera.CameraActivity_MembersInjector;
import smartservice.mx.fielderagent.ui.camera.ScannerFragment;
import smartservice.mx.fielderagent.ui.home.SearchFragment;
import smartservice.mx.fielderagent.ui.home.SearchFragment_MembersInjector;
import smartservice.mx.fielderagent.ui.home.SettingsFragment;
import smartservice.mx.fielderagent.ui.home.SettingsFragment_MembersInjector;
import smartservice.mx.fielderagent.ui.home.ShareFormsFragment;
import smartservice.mx.fielderagent.ui.home.ShareFormsFragment_MembersInjector;
import smartservice.mx.fielderagent.ui.home.SimpleTaskFragment;
import smartservice.mx.fielderagent.ui.home.SimpleTaskFragment_MembersInjector;
import smartservice.mx.fielderagent.ui.home.TaskDetailFragment;
import smartservice.mx.fielderagent.ui.home.TaskDetailFragment_MembersInjector;
import smartservice.mx.fielderagent.ui.home.dialogs.SpinnerDialog;
import smartservice.mx.fielderagent.ui.home.dialogs.SpinnerDialog_MembersInjector;
import smartservice.mx.fielderagent.ui.home.routes.RoutesPendingFragment;
import smartservice.mx.fielderagent.ui.home.routes.RoutesPendingFragment_MembersInjector;
import smartservice.mx.fielderagent.ui.home.task.TasksCanceledFragment;
import smartservice.mx.fielderagent.ui.home.task.TasksCanceledFragment_MembersInjector;
import smartservice.mx.fielderagent.ui.home.task.TasksFinishedFragment;
import smartservice.mx.fielderagent.ui.home.task.TasksFinishedFragment_MembersInjector;
import smartservice.mx.fielderagent.ui.home.task.TasksTodayFragment;
import smartservice.mx.fielderagent.ui.home.task.TasksTodayFragment_MembersInjector;
import smartservice.mx.fielderagent.ui.login.TutorialFragment;
import smartservice.mx.fielderagent.ui.login.TutorialFragment_MembersInjector;
import smartservice.mx.fielderagent.ui.taskPictures.TaskPicturesFragment;
import smartservice.mx.fielderagent.ui.taskPictures.TaskPicturesFragment_MembersInjector;
import smartservice.mx.fielderagent.util.AppSharedPreferences;
import smartservice.mx.fielderagent.util.rolemanagement.RoleValidation;
import smartservice.mx.fielderagent.viewModel.ViewModelFactory;

/**
 * Root of the object graph. It holds one provider per shared dependency. The camera activity's
 * subcomponent and the fragment subcomponents nested in it read these fields through
 * DaggerAppComponent.this, so every injection sees this instance's providers.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * These providers are not final and are read on every inject call. Each must be assigned before
   * any activity or fragment is injected, or injection fails with NullPointerException at that
   * point rather than when the component is built.
   */
  private Provider<NewTaskRepository> newTaskRepositoryProvider;

  private Provider<AppSharedPreferences> providesAppSharedPreferencesProvider;

  private Provider<RoleValidation> providesRoleValidationProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Subcomponent for CameraActivity. The fragment subcomponents are inner classes of it, so they
   * can only be created through an instance of this class, and they reach the outer component's
   * providers.
   */
  private final class CameraActivitySubcomponentImpl
      implements ActivityModule_ContributeCameraActivity.CameraActivitySubcomponent {
    @Override
    public void inject(CameraActivity activity) {
      injectCameraActivity(activity);
    }

    /**
     * Gives the activity the dispatching injector for fragments. dagger.android uses it to send
     * each fragment's inject call to the matching subcomponent below, chosen by the fragment's
     * class. Returns the same instance it was given.
     */
    private CameraActivity injectCameraActivity(CameraActivity instance) {
      CameraActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Injects TutorialFragment with only the view model factory. The builder argument is taken,
     * but none of its state is read; the fragment arrives again as the argument to inject.
     */
    private final class TutorialFragmentSubcomponentImpl
        implements FragmentModule_ContributeTutorialFragment.TutorialFragmentSubcomponent {
      private TutorialFragmentSubcomponentImpl(TutorialFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(TutorialFragment fragment) {
        injectTutorialFragment(fragment);
      }

      /**
       * Each call asks the provider for a value. Whether that is a new object or a shared one
       * depends on how the provider is scoped, not on this method.
       */
      private TutorialFragment injectTutorialFragment(TutorialFragment instance) {
        TutorialFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Rule shared by every builder in this class: seedInstance must be called with a non-null
     * value before build.
     */
    private final class TutorialFragmentSubcomponentBuilder
        extends FragmentModule_ContributeTutorialFragment.TutorialFragmentSubcomponent.Builder {
      private TutorialFragment seedInstance;

      @Override
      public FragmentModule_ContributeTutorialFragment.TutorialFragmentSubcomponent build() {
        // build fails fast with IllegalStateException, naming the class, when seedInstance was
        // never called. It never returns a subcomponent without a seed.
        if (seedInstance == null) {
          throw new IllegalStateException(TutorialFragment.class.getCanonicalName() + " must be set");
        }
        return new TutorialFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TutorialFragment fragment) {
        // A null argument is rejected here with NullPointerException. The check in build therefore
        // only catches a missing call, never a null seed.
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * TasksTodayFragment needs only the view model factory.
     */
    private final class TasksTodayFragmentSubcomponentImpl
        implements FragmentModule_ContributeTasksTodayFragment.TasksTodayFragmentSubcomponent {
      private TasksTodayFragmentSubcomponentImpl(TasksTodayFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(TasksTodayFragment fragment) {
        injectTasksTodayFragment(fragment);
      }

      private TasksTodayFragment injectTasksTodayFragment(TasksTodayFragment instance) {
        TasksTodayFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same seeding rules as the tutorial builder: build throws if nothing was seeded, and
     * seedInstance rejects null.
     */
    private final class TasksTodayFragmentSubcomponentBuilder
        extends FragmentModule_ContributeTasksTodayFragment.TasksTodayFragmentSubcomponent.Builder {
      private TasksTodayFragment seedInstance;

      @Override
      public FragmentModule_ContributeTasksTodayFragment.TasksTodayFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              TasksTodayFragment.class.getCanonicalName() + " must be set");
        }
        return new TasksTodayFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TasksTodayFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * TasksFinishedFragment needs only the view model factory.
     */
    private final class TasksFinishedFragmentSubcomponentImpl
        implements FragmentModule_ContributeTasksFinishedFragment.TasksFinishedFragmentSubcomponent {
      private TasksFinishedFragmentSubcomponentImpl(
          TasksFinishedFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(TasksFinishedFragment fragment) {
        injectTasksFinishedFragment(fragment);
      }

      private TasksFinishedFragment injectTasksFinishedFragment(TasksFinishedFragment instance) {
        TasksFinishedFragment_MembersInjector.injectVieModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * build throws if nothing was seeded, and seedInstance rejects null.
     */
    private final class TasksFinishedFragmentSubcomponentBuilder
        extends FragmentModule_ContributeTasksFinishedFragment.TasksFinishedFragmentSubcomponent.Builder {
      private TasksFinishedFragment seedInstance;

      @Override
      public FragmentModule_ContributeTasksFinishedFragment.TasksFinishedFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              TasksFinishedFragment.class.getCanonicalName() + " must be set");
        }
        return new TasksFinishedFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TasksFinishedFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * TasksCanceledFragment needs only the view model factory.
     */
    private final class TasksCanceledFragmentSubcomponentImpl
        implements FragmentModule_ContributeTasksCanceledFragment.TasksCanceledFragmentSubcomponent {
      private TasksCanceledFragmentSubcomponentImpl(
          TasksCanceledFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(TasksCanceledFragment fragment) {
        injectTasksCanceledFragment(fragment);
      }

      private TasksCanceledFragment injectTasksCanceledFragment(TasksCanceledFragment instance) {
        TasksCanceledFragment_MembersInjector.injectVieModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * build throws if nothing was seeded, and seedInstance rejects null.
     */
    private final class TasksCanceledFragmentSubcomponentBuilder
        extends FragmentModule_ContributeTasksCanceledFragment.TasksCanceledFragmentSubcomponent.Builder {
      private TasksCanceledFragment seedInstance;

      @Override
      public FragmentModule_ContributeTasksCanceledFragment.TasksCanceledFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              TasksCanceledFragment.class.getCanonicalName() + " must be set");
        }
        return new TasksCanceledFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TasksCanceledFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * TaskPicturesFragment gets the view model factory and the shared preferences.
     */
    private final class TaskPicturesFragmentSubcomponentImpl
        implements FragmentModule_ContributeTaskPicturesFragment.TaskPicturesFragmentSubcomponent {
      private TaskPicturesFragmentSubcomponentImpl(
          TaskPicturesFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(TaskPicturesFragment fragment) {
        injectTaskPicturesFragment(fragment);
      }

      /**
       * Members are set one after another. If the second provider throws, the fragment is left
       * with the factory set and the preferences unset.
       */
      private TaskPicturesFragment injectTaskPicturesFragment(TaskPicturesFragment instance) {
        TaskPicturesFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        TaskPicturesFragment_MembersInjector.injectAppSharedPreferences(
            instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        return instance;
      }
    }

    /**
     * build throws if nothing was seeded, and seedInstance rejects null.
     */
    private final class TaskPicturesFragmentSubcomponentBuilder
        extends FragmentModule_ContributeTaskPicturesFragment.TaskPicturesFragmentSubcomponent.Builder {
      private TaskPicturesFragment seedInstance;

      @Override
      public FragmentModule_ContributeTaskPicturesFragment.TaskPicturesFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              TaskPicturesFragment.class.getCanonicalName() + " must be set");
        }
        return new TaskPicturesFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TaskPicturesFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * TaskDetailFragment has the widest set of members here: view model factory, preferences, role
     * validation and the task repository.
     */
    private final class TaskDetailFragmentSubcomponentImpl
        implements FragmentModule_ContributeTaskDetailFragment.TaskDetailFragmentSubcomponent {
      private TaskDetailFragmentSubcomponentImpl(TaskDetailFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(TaskDetailFragment fragment) {
        injectTaskDetailFragment(fragment);
      }

      /**
       * Four separate provider reads. Adding a member means adding its provider field on the outer
       * component, and that field must be assigned before this runs.
       */
      private TaskDetailFragment injectTaskDetailFragment(TaskDetailFragment instance) {
        TaskDetailFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        TaskDetailFragment_MembersInjector.injectAppSharedPreferences(
            instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        TaskDetailFragment_MembersInjector.injectRoleValidation(
            instance, DaggerAppComponent.this.providesRoleValidationProvider.get());
        TaskDetailFragment_MembersInjector.injectNewTaskRepository(
            instance, DaggerAppComponent.this.newTaskRepositoryProvider.get());
        return instance;
      }
    }

    /**
     * build throws if nothing was seeded, and seedInstance rejects null.
     */
    private final class TaskDetailFragmentSubcomponentBuilder
        extends FragmentModule_ContributeTaskDetailFragment.TaskDetailFragmentSubcomponent.Builder {
      private TaskDetailFragment seedInstance;

      @Override
      public FragmentModule_ContributeTaskDetailFragment.TaskDetailFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              TaskDetailFragment.class.getCanonicalName() + " must be set");
        }
        return new TaskDetailFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TaskDetailFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * SpinnerDialog goes through the same fragment dispatch and gets only the view model factory.
     */
    private final class SpinnerDialogSubcomponentImpl
        implements FragmentModule_ContributeSpinnerDialog.SpinnerDialogSubcomponent {
      private SpinnerDialogSubcomponentImpl(SpinnerDialogSubcomponentBuilder builder) {}

      @Override
      public void inject(SpinnerDialog dialog) {
        injectSpinnerDialog(dialog);
      }

      private SpinnerDialog injectSpinnerDialog(SpinnerDialog instance) {
        SpinnerDialog_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * build throws if nothing was seeded, and seedInstance rejects null.
     */
    private final class SpinnerDialogSubcomponentBuilder
        extends FragmentModule_ContributeSpinnerDialog.SpinnerDialogSubcomponent.Builder {
      private SpinnerDialog seedInstance;

      @Override
      public FragmentModule_ContributeSpinnerDialog.SpinnerDialogSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SpinnerDialog.class.getCanonicalName() + " must be set");
        }
        return new SpinnerDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SpinnerDialog dialog) {
        this.seedInstance = Preconditions.checkNotNull(dialog);
      }
    }

    /**
     * SimpleTaskFragment gets the view model factory, preferences and role validation.
     */
    private final class SimpleTaskFragmentSubcomponentImpl
        implements FragmentModule_ContributeSimpleTaskFragment.SimpleTaskFragmentSubcomponent {
      private SimpleTaskFragmentSubcomponentImpl(SimpleTaskFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(SimpleTaskFragment fragment) {
        injectSimpleTaskFragment(fragment);
      }

      private SimpleTaskFragment injectSimpleTaskFragment(SimpleTaskFragment instance) {
        SimpleTaskFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        SimpleTaskFragment_MembersInjector.injectAppSharedPreferences(
            instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        SimpleTaskFragment_MembersInjector.injectRoleValidation(
            instance, DaggerAppComponent.this.providesRoleValidationProvider.get());
        return instance;
      }
    }

    /**
     * build throws if nothing was seeded, and seedInstance rejects null.
     */
    private final class SimpleTaskFragmentSubcomponentBuilder
        extends FragmentModule_ContributeSimpleTaskFragment.SimpleTaskFragmentSubcomponent.Builder {
      private SimpleTaskFragment seedInstance;

      @Override
      public FragmentModule_ContributeSimpleTaskFragment.SimpleTaskFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              SimpleTaskFragment.class.getCanonicalName() + " must be set");
        }
        return new SimpleTaskFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SimpleTaskFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * ShareFormsFragment needs only the view model factory.
     */
    private final class ShareFormsFragmentSubcomponentImpl
        implements FragmentModule_ContributeShareFormsFragment.ShareFormsFragmentSubcomponent {
      private ShareFormsFragmentSubcomponentImpl(ShareFormsFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(ShareFormsFragment fragment) {
        injectShareFormsFragment(fragment);
      }

      private ShareFormsFragment injectShareFormsFragment(ShareFormsFragment instance) {
        ShareFormsFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * build throws if nothing was seeded, and seedInstance rejects null.
     */
    private final class ShareFormsFragmentSubcomponentBuilder
        extends FragmentModule_ContributeShareFormsFragment.ShareFormsFragmentSubcomponent.Builder {
      private ShareFormsFragment seedInstance;

      @Override
      public FragmentModule_ContributeShareFormsFragment.ShareFormsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              ShareFormsFragment.class.getCanonicalName() + " must be set");
        }
        return new ShareFormsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ShareFormsFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * SettingsFragment needs only the view model factory.
     */
    private final class SettingsFragmentSubcomponentImpl
        implements FragmentModule_ContributeSettingsFragment.SettingsFragmentSubcomponent {
      private SettingsFragmentSubcomponentImpl(SettingsFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(SettingsFragment fragment) {
        injectSettingsFragment(fragment);
      }

      private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
        SettingsFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * build throws if nothing was seeded, and seedInstance rejects null.
     */
    private final class SettingsFragmentSubcomponentBuilder
        extends FragmentModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Builder {
      private SettingsFragment seedInstance;

      @Override
      public FragmentModule_ContributeSettingsFragment.SettingsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              SettingsFragment.class.getCanonicalName() + " must be set");
        }
        return new SettingsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SettingsFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * SearchFragment gets the same three members as SimpleTaskFragment.
     */
    private final class SearchFragmentSubcomponentImpl
        implements FragmentModule_ContributeSearchFragment.SearchFragmentSubcomponent {
      private SearchFragmentSubcomponentImpl(SearchFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(SearchFragment fragment) {
        injectSearchFragment(fragment);
      }

      private SearchFragment injectSearchFragment(SearchFragment instance) {
        SearchFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        SearchFragment_MembersInjector.injectAppSharedPreferences(
            instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        SearchFragment_MembersInjector.injectRoleValidation(
            instance, DaggerAppComponent.this.providesRoleValidationProvider.get());
        return instance;
      }
    }

    /**
     * build throws if nothing was seeded, and seedInstance rejects null.
     */
    private final class SearchFragmentSubcomponentBuilder
        extends FragmentModule_ContributeSearchFragment.SearchFragmentSubcomponent.Builder {
      private SearchFragment seedInstance;

      @Override
      public FragmentModule_ContributeSearchFragment.SearchFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              SearchFragment.class.getCanonicalName() + " must be set");
        }
        return new SearchFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SearchFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * ScannerFragment has no members to set, so inject leaves the instance unchanged. The
     * subcomponent still gives the class a binding, so the dispatching injector can route it.
     */
    private final class ScannerFragmentSubcomponentImpl
        implements FragmentModule_ContributeScannerFragment.ScannerFragmentSubcomponent {
      private ScannerFragmentSubcomponentImpl(ScannerFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(ScannerFragment fragment) {}
    }

    /**
     * build throws if nothing was seeded, and seedInstance rejects null.
     */
    private final class ScannerFragmentSubcomponentBuilder
        extends FragmentModule_ContributeScannerFragment.ScannerFragmentSubcomponent.Builder {
      private ScannerFragment seedInstance;

      @Override
      public FragmentModule_ContributeScannerFragment.ScannerFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              ScannerFragment.class.getCanonicalName() + " must be set");
        }
        return new ScannerFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ScannerFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * RoutesPendingFragment is bound through FragmentModule_ContributeRoutesTodayFragment. It gets
     * the view model factory and the preferences.
     */
    private final class RoutesPendingFragmentSubcomponentImpl
        implements FragmentModule_ContributeRoutesTodayFragment.RoutesPendingFragmentSubcomponent {
      private RoutesPendingFragmentSubcomponentImpl(
          RoutesPendingFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(RoutesPendingFragment fragment) {
        injectRoutesPendingFragment(fragment);
      }

      private RoutesPendingFragment injectRoutesPendingFragment(RoutesPendingFragment instance) {
        RoutesPendingFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        RoutesPendingFragment_MembersInjector.injectAppSharedPreferences(
            instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        return instance;
      }
    }

    /**
     * build throws if nothing was seeded, and seedInstance rejects null.
     */
    private final class RoutesPendingFragmentSubcomponentBuilder
        extends FragmentModule_ContributeRoutesTodayFragment.RoutesPendingFragmentSubcomponent.Builder {
      private RoutesPendingFragment seedInstance;

      @Override
      public FragmentModule_ContributeRoutesTodayFragment.RoutesPendingFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              RoutesPendingFragment.class.getCanonicalName() + " must be set");
        }
        return new RoutesPendingFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RoutesPendingFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }
  }

}
