package smartservice.mx.fielderagent.di;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import smartservice.mx.fielderagent.repository.NewTaskRepository;
import smartservice.mx.fielderagent.ui.camera.ScannerFragment;
import smartservice.mx.fielderagent.ui.home.HomeActivity;
import smartservice.mx.fielderagent.ui.home.HomeActivity_MembersInjector;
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
 * Component that owns the providers for ViewModelFactory, AppSharedPreferences, RoleValidation and
 * NewTaskRepository. Every nested subcomponent reads them through DaggerAppComponent.this, so no
 * subcomponent keeps its own copy of these bindings.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Read only by the TaskDetailFragment injection. It must be assigned before a TaskDetailFragment
   * is injected, or get() fails with a NullPointerException.
   */
  private Provider<NewTaskRepository> newTaskRepositoryProvider;

  /**
   * Read by the injections for HomeActivity, SearchFragment, SimpleTaskFragment and
   * TaskDetailFragment. It must be non-null before any of them runs.
   */
  private Provider<RoleValidation> providesRoleValidationProvider;

  /**
   * Read by the injections for HomeActivity, SearchFragment, SimpleTaskFragment,
   * TaskDetailFragment, TaskPicturesFragment and RoutesPendingFragment.
   */
  private Provider<AppSharedPreferences> providesAppSharedPreferencesProvider;

  /**
   * Read by every member injection in this class except the ScannerFragment one. It must be
   * assigned before the first inject call of any kind.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Subcomponent for HomeActivity. The fragment builders and subcomponents are inner classes of
   * it, so they can reach the outer component's providers through DaggerAppComponent.this.
   */
  private final class HomeActivitySubcomponentImpl
      implements ActivityModule_ContributeHomeActivity.HomeActivitySubcomponent {

    @Override
    public void inject(HomeActivity arg0) {
      // The return value of the helper is dropped. The caller's instance is changed in place.
      injectHomeActivity(arg0);
    }

    /**
     * Each get() runs on every injection. Whether two activities share one instance depends on how
     * the provider behind the field is bound, not on this method.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      // Gives the activity the fragment injector built by this subcomponent. This is how fragments
      // hosted by HomeActivity get the inner subcomponents below.
      HomeActivity_MembersInjector.injectDispatchingAndroidInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
      HomeActivity_MembersInjector.injectAppSharedPreferences(
            instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
      HomeActivity_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      HomeActivity_MembersInjector.injectRoleValidation(
            instance, DaggerAppComponent.this.providesRoleValidationProvider.get());
      return instance;
    }

    /**
     * Builder for the SearchFragment subcomponent. The same seed-then-build rule applies to every
     * builder below that defines build().
     */
    private final class SearchFragmentSubcomponentBuilder
        extends FragmentModule_ContributeSearchFragment.SearchFragmentSubcomponent.Builder {
      private SearchFragment seedInstance;

      @Override
      public FragmentModule_ContributeSearchFragment.SearchFragmentSubcomponent build() {
        // seedInstance already rejects null, so this branch is reached only when build() is called
        // before seedInstance(). An unseeded builder fails here instead of producing a
        // subcomponent.
        if (seedInstance == null) {
          throw new IllegalStateException(SearchFragment.class.getCanonicalName() + " must be set");
        }
        return new SearchFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SearchFragment instance) {
        // checkNotNull throws a NullPointerException on a null fragment. A null therefore never
        // reaches the field that build() tests.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SearchFragmentSubcomponentImpl
        implements FragmentModule_ContributeSearchFragment.SearchFragmentSubcomponent {
      /**
       * The builder is accepted but not read. The seeded fragment is not kept, and the instance to
       * fill arrives again through inject(arg0).
       */
      private SearchFragmentSubcomponentImpl(SearchFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(SearchFragment arg0) {
        injectSearchFragment(arg0);
      }

      /**
       * SearchFragment gets the same three dependencies as HomeActivity, minus the fragment
       * injector. Returning the instance only allows chaining, and inject() ignores it.
       */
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
      public void seedInstance(SettingsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SettingsFragmentSubcomponentImpl
        implements FragmentModule_ContributeSettingsFragment.SettingsFragmentSubcomponent {
      private SettingsFragmentSubcomponentImpl(SettingsFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(SettingsFragment arg0) {
        injectSettingsFragment(arg0);
      }

      /**
       * Only the ViewModelFactory is set here. If a new injectable field is added to
       * SettingsFragment, it gets no value until a matching call is added.
       */
      private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
        SettingsFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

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
      public void seedInstance(ShareFormsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ShareFormsFragmentSubcomponentImpl
        implements FragmentModule_ContributeShareFormsFragment.ShareFormsFragmentSubcomponent {
      private ShareFormsFragmentSubcomponentImpl(ShareFormsFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(ShareFormsFragment arg0) {
        injectShareFormsFragment(arg0);
      }

      /**
       * Like SettingsFragment, ShareFormsFragment receives only the ViewModelFactory.
       */
      private ShareFormsFragment injectShareFormsFragment(ShareFormsFragment instance) {
        ShareFormsFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class SimpleTaskFragmentSubcomponentBuilder
        extends FragmentModule_ContributeSimpleTaskFragment.SimpleTaskFragmentSubcomponent
            .Builder {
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
      public void seedInstance(SimpleTaskFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SimpleTaskFragmentSubcomponentImpl
        implements FragmentModule_ContributeSimpleTaskFragment.SimpleTaskFragmentSubcomponent {
      private SimpleTaskFragmentSubcomponentImpl(SimpleTaskFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(SimpleTaskFragment arg0) {
        injectSimpleTaskFragment(arg0);
      }

      /**
       * SimpleTaskFragment receives the same three dependencies as SearchFragment, in the same
       * order.
       */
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

    private final class SpinnerDialogSubcomponentBuilder
        extends FragmentModule_ContributeSpinnerDialog.SpinnerDialogSubcomponent.Builder {
      private SpinnerDialog seedInstance;

      @Override
      public FragmentModule_ContributeSpinnerDialog.SpinnerDialogSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              SpinnerDialog.class.getCanonicalName() + " must be set");
        }
        return new SpinnerDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SpinnerDialog instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SpinnerDialogSubcomponentImpl
        implements FragmentModule_ContributeSpinnerDialog.SpinnerDialogSubcomponent {
      private SpinnerDialogSubcomponentImpl(SpinnerDialogSubcomponentBuilder builder) {}

      @Override
      public void inject(SpinnerDialog arg0) {
        injectSpinnerDialog(arg0);
      }

      private SpinnerDialog injectSpinnerDialog(SpinnerDialog instance) {
        SpinnerDialog_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class TaskDetailFragmentSubcomponentBuilder
        extends FragmentModule_ContributeTaskDetailFragment.TaskDetailFragmentSubcomponent
            .Builder {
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
      public void seedInstance(TaskDetailFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class TaskDetailFragmentSubcomponentImpl
        implements FragmentModule_ContributeTaskDetailFragment.TaskDetailFragmentSubcomponent {
      private TaskDetailFragmentSubcomponentImpl(TaskDetailFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(TaskDetailFragment arg0) {
        injectTaskDetailFragment(arg0);
      }

      /**
       * This is the only injection that reads newTaskRepositoryProvider. TaskDetailFragment
       * therefore needs all four providers of the outer component to be set.
       */
      private TaskDetailFragment injectTaskDetailFragment(TaskDetailFragment instance) {
        TaskDetailFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        TaskDetailFragment_MembersInjector.injectAppSharedPreferences(
            instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        TaskDetailFragment_MembersInjector.injectRoleValidation(
            instance, DaggerAppComponent.this.providesRoleValidationProvider.get());
        // The repository is set last. The other three injections do not depend on it, so the order
        // of these calls does not change the result.
        TaskDetailFragment_MembersInjector.injectNewTaskRepository(
            instance, DaggerAppComponent.this.newTaskRepositoryProvider.get());
        return instance;
      }
    }

    private final class TaskPicturesFragmentSubcomponentBuilder
        extends FragmentModule_ContributeTaskPicturesFragment.TaskPicturesFragmentSubcomponent
            .Builder {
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
      public void seedInstance(TaskPicturesFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class TaskPicturesFragmentSubcomponentImpl
        implements FragmentModule_ContributeTaskPicturesFragment.TaskPicturesFragmentSubcomponent {
      private TaskPicturesFragmentSubcomponentImpl(
          TaskPicturesFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(TaskPicturesFragment arg0) {
        injectTaskPicturesFragment(arg0);
      }

      /**
       * TaskPicturesFragment gets the factory and preferences but no RoleValidation.
       */
      private TaskPicturesFragment injectTaskPicturesFragment(TaskPicturesFragment instance) {
        TaskPicturesFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        TaskPicturesFragment_MembersInjector.injectAppSharedPreferences(
            instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        return instance;
      }
    }

    private final class TasksCanceledFragmentSubcomponentBuilder
        extends FragmentModule_ContributeTasksCanceledFragment.TasksCanceledFragmentSubcomponent
            .Builder {
      private TasksCanceledFragment seedInstance;

      /**
       * Same seed-then-build check as the other builders, here for TasksCanceledFragment.
       */
      @Override
      public FragmentModule_ContributeTasksCanceledFragment.TasksCanceledFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              TasksCanceledFragment.class.getCanonicalName() + " must be set");
        }
        return new TasksCanceledFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(
        TasksCanceledFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class TasksCanceledFragmentSubcomponentImpl
        implements FragmentModule_ContributeTasksCanceledFragment.TasksCanceledFragmentSubcomponent {
      private TasksCanceledFragmentSubcomponentImpl(
          TasksCanceledFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(TasksCanceledFragment arg0) {
        injectTasksCanceledFragment(arg0);
      }

      /**
       * The injector method is named injectVieModelFactory. Calls here must use that exact name
       * for as long as the injector class declares it.
       */
      private TasksCanceledFragment injectTasksCanceledFragment(TasksCanceledFragment instance) {
        TasksCanceledFragment_MembersInjector.injectVieModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class TasksFinishedFragmentSubcomponentBuilder
        extends FragmentModule_ContributeTasksFinishedFragment.TasksFinishedFragmentSubcomponent
            .Builder {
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
      public void seedInstance(TasksFinishedFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class TasksFinishedFragmentSubcomponentImpl
        implements FragmentModule_ContributeTasksFinishedFragment.TasksFinishedFragmentSubcomponent {
      private TasksFinishedFragmentSubcomponentImpl(
          TasksFinishedFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(TasksFinishedFragment arg0) {
        injectTasksFinishedFragment(arg0);
      }

      /**
       * Uses the same injectVieModelFactory name as TasksCanceledFragment and sets only the
       * factory.
       */
      private TasksFinishedFragment injectTasksFinishedFragment(TasksFinishedFragment instance) {
        TasksFinishedFragment_MembersInjector.injectVieModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class TasksTodayFragmentSubcomponentBuilder
        extends FragmentModule_ContributeTasksTodayFragment.TasksTodayFragmentSubcomponent
            .Builder {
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
      public void seedInstance(TasksTodayFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class TasksTodayFragmentSubcomponentImpl
        implements FragmentModule_ContributeTasksTodayFragment.TasksTodayFragmentSubcomponent {
      private TasksTodayFragmentSubcomponentImpl(TasksTodayFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(TasksTodayFragment arg0) {
        injectTasksTodayFragment(arg0);
      }

      /**
       * TasksTodayFragment receives only the ViewModelFactory, through the correctly spelled
       * injector method.
       */
      private TasksTodayFragment injectTasksTodayFragment(TasksTodayFragment instance) {
        TasksTodayFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class RoutesPendingFragmentSubcomponentBuilder
        extends FragmentModule_ContributeRoutesTodayFragment.RoutesPendingFragmentSubcomponent
            .Builder {
      private RoutesPendingFragment seedInstance;
    }

    /**
     * Subcomponent for RoutesPendingFragment, declared against
     * FragmentModule_ContributeRoutesTodayFragment. The module and fragment names differ, so
     * searches by either name need both.
     */
    private final class RoutesPendingFragmentSubcomponentImpl
        implements FragmentModule_ContributeRoutesTodayFragment.RoutesPendingFragmentSubcomponent {
      private RoutesPendingFragmentSubcomponentImpl(
          RoutesPendingFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(RoutesPendingFragment arg0) {
        injectRoutesPendingFragment(arg0);
      }

      /**
       * The factory and preferences are set, but RoleValidation is not.
       */
      private RoutesPendingFragment injectRoutesPendingFragment(RoutesPendingFragment instance) {
        RoutesPendingFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        RoutesPendingFragment_MembersInjector.injectAppSharedPreferences(
            instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        return instance;
      }
    }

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
      public void seedInstance(ScannerFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * The builder is taken and ignored, as in every other subcomponent here.
     */
    private final class ScannerFragmentSubcomponentImpl
        implements FragmentModule_ContributeScannerFragment.ScannerFragmentSubcomponent {
      private ScannerFragmentSubcomponentImpl(ScannerFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(ScannerFragment arg0) {
        // ScannerFragment has no injected members, so there is nothing to inject
      }
    }

    private final class TutorialFragmentSubcomponentBuilder
        extends FragmentModule_ContributeTutorialFragment.TutorialFragmentSubcomponent.Builder {
      private TutorialFragment seedInstance;

      @Override
      public FragmentModule_ContributeTutorialFragment.TutorialFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              TutorialFragment.class.getCanonicalName() + " must be set");
        }
        return new TutorialFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TutorialFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for TutorialFragment, which sits in the login package but is still injected
     * through the HomeActivity subcomponent.
     */
    private final class TutorialFragmentSubcomponentImpl
        implements FragmentModule_ContributeTutorialFragment.TutorialFragmentSubcomponent {
      private TutorialFragmentSubcomponentImpl(TutorialFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(TutorialFragment arg0) {
        injectTutorialFragment(arg0);
      }

      /**
       * TutorialFragment receives only the ViewModelFactory. No preferences or role data are
       * available to it through injection.
       */
      private TutorialFragment injectTutorialFragment(TutorialFragment instance) {
        TutorialFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }
  }
}
