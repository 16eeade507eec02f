package smartservice.mx.fielderagent.di;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import smartservice.mx.fielderagent.repository.NewTaskRepository;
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
import smartservice.mx.fielderagent.ui.login.LoginActivity;
import smartservice.mx.fielderagent.ui.login.LoginActivity_MembersInjector;
import smartservice.mx.fielderagent.ui.login.TutorialFragment;
import smartservice.mx.fielderagent.ui.login.TutorialFragment_MembersInjector;
import smartservice.mx.fielderagent.ui.taskPictures.TaskPicturesFragment;
import smartservice.mx.fielderagent.ui.taskPictures.TaskPicturesFragment_MembersInjector;
import smartservice.mx.fielderagent.util.AppSharedPreferences;
import smartservice.mx.fielderagent.util.rolemanagement.RoleValidation;
import smartservice.mx.fielderagent.viewModel.ViewModelFactory;

/**
 * Root injector for the app. It holds the four providers that every fragment subcomponent below
 * reads through DaggerAppComponent.this, so those subcomponents share this component's bindings
 * and have none of their own.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each inject method dereferences this provider, so it must be assigned before the first
   * injection. If it is still null, injection fails with a NullPointerException inside the
   * fragment's inject call.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Read by the task pictures, task detail, simple task, search and routes pending injections. A
   * null here breaks only those screens.
   */
  private Provider<AppSharedPreferences> providesAppSharedPreferencesProvider;

  /**
   * Read only by the task detail, simple task and search injections.
   */
  private Provider<RoleValidation> providesRoleValidationProvider;

  /**
   * Read only by the task detail injection.
   */
  private Provider<NewTaskRepository> newTaskRepositoryProvider;

  /** Injector for the login activity; also hosts the subcomponents of the fragments shown under it. */
  private final class LoginActivitySubcomponentImpl implements ActivityModule_ContributeLoginActivity.LoginActivitySubcomponent {

    @Override
    public void inject(LoginActivity arg0) {
      // The returned instance from injectLoginActivity is dropped here, because the interface
      // method returns void.
      injectLoginActivity(arg0);
    }

    /**
     * The activity gets only the dispatching injector, no view model factory. Fragments attached
     * to it are injected through the nested subcomponents below, which is why they live inside
     * this class.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      LoginActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Builders keep one rule: seedInstance must be called with a non-null fragment before build().
     * A null argument fails at once in checkNotNull with a NullPointerException. Calling build()
     * with no seed fails with an IllegalStateException naming the fragment's canonical class.
     * Every other builder in this class follows the same rule.
     */
    private final class TutorialFragmentSubcomponentBuilder extends FragmentModule_ContributeTutorialFragment.TutorialFragmentSubcomponent.Builder {
      private TutorialFragment seedInstance;

      @Override
      public FragmentModule_ContributeTutorialFragment.TutorialFragmentSubcomponent build() {
        // This check is the only use of the seed. The subcomponent never keeps the fragment, and
        // the instance to inject arrives again as the argument of inject.
        if (seedInstance == null) {
          throw new IllegalStateException(TutorialFragment.class.getCanonicalName() + " must be set");
        }
        return new TutorialFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TutorialFragment instance) {
        // A later call replaces the earlier seed. Only whether one is set matters to build().
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class TutorialFragmentSubcomponentImpl implements FragmentModule_ContributeTutorialFragment.TutorialFragmentSubcomponent {
      /**
       * The builder argument is ignored. Each subcomponent is stateless, so building several for
       * the same fragment type yields interchangeable injectors.
       */
      private TutorialFragmentSubcomponentImpl(TutorialFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(TutorialFragment arg0) {
        injectTutorialFragment(arg0);
      }

      /**
       * get() is called on every injection, not once per subcomponent. Whether two fragments share
       * one factory depends on how the provider itself was created.
       */
      private TutorialFragment injectTutorialFragment(TutorialFragment instance) {
        TutorialFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class TasksTodayFragmentSubcomponentBuilder extends FragmentModule_ContributeTasksTodayFragment.TasksTodayFragmentSubcomponent.Builder {
      private TasksTodayFragment seedInstance;

      @Override
      public FragmentModule_ContributeTasksTodayFragment.TasksTodayFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(TasksTodayFragment.class.getCanonicalName() + " must be set");
        }
        return new TasksTodayFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TasksTodayFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class TasksTodayFragmentSubcomponentImpl implements FragmentModule_ContributeTasksTodayFragment.TasksTodayFragmentSubcomponent {
      private TasksTodayFragmentSubcomponentImpl(TasksTodayFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(TasksTodayFragment arg0) {
        injectTasksTodayFragment(arg0);
      }

      private TasksTodayFragment injectTasksTodayFragment(TasksTodayFragment instance) {
        TasksTodayFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class TasksFinishedFragmentSubcomponentBuilder extends FragmentModule_ContributeTasksFinishedFragment.TasksFinishedFragmentSubcomponent.Builder {
      private TasksFinishedFragment seedInstance;

      @Override
      public FragmentModule_ContributeTasksFinishedFragment.TasksFinishedFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(TasksFinishedFragment.class.getCanonicalName() + " must be set");
        }
        return new TasksFinishedFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TasksFinishedFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class TasksFinishedFragmentSubcomponentImpl implements FragmentModule_ContributeTasksFinishedFragment.TasksFinishedFragmentSubcomponent {
      private TasksFinishedFragmentSubcomponentImpl(TasksFinishedFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(TasksFinishedFragment arg0) {
        injectTasksFinishedFragment(arg0);
      }

      private TasksFinishedFragment injectTasksFinishedFragment(TasksFinishedFragment instance) {
        // The finished and canceled task fragments set their factory through
        // injectVieModelFactory. That is the name their member injectors expose, so a rename there
        // must be matched in both places.
        TasksFinishedFragment_MembersInjector.injectVieModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class TasksCanceledFragmentSubcomponentBuilder extends FragmentModule_ContributeTasksCanceledFragment.TasksCanceledFragmentSubcomponent.Builder {
      private TasksCanceledFragment seedInstance;

      @Override
      public FragmentModule_ContributeTasksCanceledFragment.TasksCanceledFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(TasksCanceledFragment.class.getCanonicalName() + " must be set");
        }
        return new TasksCanceledFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TasksCanceledFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class TasksCanceledFragmentSubcomponentImpl implements FragmentModule_ContributeTasksCanceledFragment.TasksCanceledFragmentSubcomponent {
      private TasksCanceledFragmentSubcomponentImpl(TasksCanceledFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(TasksCanceledFragment arg0) {
        injectTasksCanceledFragment(arg0);
      }

      private TasksCanceledFragment injectTasksCanceledFragment(TasksCanceledFragment instance) {
        // The spelling here matches the finished task injection above.
        TasksCanceledFragment_MembersInjector.injectVieModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class TaskPicturesFragmentSubcomponentBuilder extends FragmentModule_ContributeTaskPicturesFragment.TaskPicturesFragmentSubcomponent.Builder {
      private TaskPicturesFragment seedInstance;

      @Override
      public FragmentModule_ContributeTaskPicturesFragment.TaskPicturesFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(TaskPicturesFragment.class.getCanonicalName() + " must be set");
        }
        return new TaskPicturesFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TaskPicturesFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class TaskPicturesFragmentSubcomponentImpl implements FragmentModule_ContributeTaskPicturesFragment.TaskPicturesFragmentSubcomponent {
      private TaskPicturesFragmentSubcomponentImpl(TaskPicturesFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(TaskPicturesFragment arg0) {
        injectTaskPicturesFragment(arg0);
      }

      /**
       * Members are set in the order listed, and all of them before the instance is returned. If
       * the preferences provider throws, the view model factory is already set and the fragment is
       * left half injected.
       */
      private TaskPicturesFragment injectTaskPicturesFragment(TaskPicturesFragment instance) {
        TaskPicturesFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        TaskPicturesFragment_MembersInjector.injectAppSharedPreferences(instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        return instance;
      }
    }

    private final class TaskDetailFragmentSubcomponentBuilder extends FragmentModule_ContributeTaskDetailFragment.TaskDetailFragmentSubcomponent.Builder {
      private TaskDetailFragment seedInstance;

      @Override
      public FragmentModule_ContributeTaskDetailFragment.TaskDetailFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(TaskDetailFragment.class.getCanonicalName() + " must be set");
        }
        return new TaskDetailFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TaskDetailFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class TaskDetailFragmentSubcomponentImpl implements FragmentModule_ContributeTaskDetailFragment.TaskDetailFragmentSubcomponent {
      private TaskDetailFragmentSubcomponentImpl(TaskDetailFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(TaskDetailFragment arg0) {
        injectTaskDetailFragment(arg0);
      }

      /**
       * This is the widest injection, with four members in a fixed order. A failure in a later
       * provider, such as the repository, leaves the earlier fields set and the later ones unset.
       */
      private TaskDetailFragment injectTaskDetailFragment(TaskDetailFragment instance) {
        TaskDetailFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        TaskDetailFragment_MembersInjector.injectAppSharedPreferences(instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        TaskDetailFragment_MembersInjector.injectRoleValidation(instance, DaggerAppComponent.this.providesRoleValidationProvider.get());
        TaskDetailFragment_MembersInjector.injectNewTaskRepository(instance, DaggerAppComponent.this.newTaskRepositoryProvider.get());
        return instance;
      }
    }

    private final class SpinnerDialogSubcomponentBuilder extends FragmentModule_ContributeSpinnerDialog.SpinnerDialogSubcomponent.Builder {
      private SpinnerDialog seedInstance;

      @Override
      public FragmentModule_ContributeSpinnerDialog.SpinnerDialogSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SpinnerDialog.class.getCanonicalName() + " must be set");
        }
        return new SpinnerDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SpinnerDialog instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SpinnerDialogSubcomponentImpl implements FragmentModule_ContributeSpinnerDialog.SpinnerDialogSubcomponent {
      private SpinnerDialogSubcomponentImpl(SpinnerDialogSubcomponentBuilder builder) {
      }

      @Override
      public void inject(SpinnerDialog arg0) {
        injectSpinnerDialog(arg0);
      }

      private SpinnerDialog injectSpinnerDialog(SpinnerDialog instance) {
        SpinnerDialog_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class SimpleTaskFragmentSubcomponentBuilder extends FragmentModule_ContributeSimpleTaskFragment.SimpleTaskFragmentSubcomponent.Builder {
      private SimpleTaskFragment seedInstance;

      @Override
      public FragmentModule_ContributeSimpleTaskFragment.SimpleTaskFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SimpleTaskFragment.class.getCanonicalName() + " must be set");
        }
        return new SimpleTaskFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SimpleTaskFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SimpleTaskFragmentSubcomponentImpl implements FragmentModule_ContributeSimpleTaskFragment.SimpleTaskFragmentSubcomponent {
      private SimpleTaskFragmentSubcomponentImpl(SimpleTaskFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(SimpleTaskFragment arg0) {
        injectSimpleTaskFragment(arg0);
      }

      private SimpleTaskFragment injectSimpleTaskFragment(SimpleTaskFragment instance) {
        // Same three members as the search fragment, in the same order.
        SimpleTaskFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        SimpleTaskFragment_MembersInjector.injectAppSharedPreferences(instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        SimpleTaskFragment_MembersInjector.injectRoleValidation(instance, DaggerAppComponent.this.providesRoleValidationProvider.get());
        return instance;
      }
    }

    private final class ShareFormsFragmentSubcomponentBuilder extends FragmentModule_ContributeShareFormsFragment.ShareFormsFragmentSubcomponent.Builder {
      private ShareFormsFragment seedInstance;

      @Override
      public FragmentModule_ContributeShareFormsFragment.ShareFormsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ShareFormsFragment.class.getCanonicalName() + " must be set");
        }
        return new ShareFormsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ShareFormsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ShareFormsFragmentSubcomponentImpl implements FragmentModule_ContributeShareFormsFragment.ShareFormsFragmentSubcomponent {
      private ShareFormsFragmentSubcomponentImpl(ShareFormsFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ShareFormsFragment arg0) {
        injectShareFormsFragment(arg0);
      }

      private ShareFormsFragment injectShareFormsFragment(ShareFormsFragment instance) {
        ShareFormsFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class SettingsFragmentSubcomponentBuilder extends FragmentModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Builder {
      private SettingsFragment seedInstance;

      @Override
      public FragmentModule_ContributeSettingsFragment.SettingsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SettingsFragment.class.getCanonicalName() + " must be set");
        }
        return new SettingsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SettingsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SettingsFragmentSubcomponentImpl implements FragmentModule_ContributeSettingsFragment.SettingsFragmentSubcomponent {
      private SettingsFragmentSubcomponentImpl(SettingsFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(SettingsFragment arg0) {
        injectSettingsFragment(arg0);
      }

      private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
        SettingsFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class SearchFragmentSubcomponentBuilder extends FragmentModule_ContributeSearchFragment.SearchFragmentSubcomponent.Builder {
      private SearchFragment seedInstance;

      @Override
      public FragmentModule_ContributeSearchFragment.SearchFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SearchFragment.class.getCanonicalName() + " must be set");
        }
        return new SearchFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SearchFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SearchFragmentSubcomponentImpl implements FragmentModule_ContributeSearchFragment.SearchFragmentSubcomponent {
      private SearchFragmentSubcomponentImpl(SearchFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(SearchFragment arg0) {
        injectSearchFragment(arg0);
      }

      private SearchFragment injectSearchFragment(SearchFragment instance) {
        // Members are injected in the same order as for the simple task fragment. Adding a member
        // to one of these two injections does not add it to the other.
        SearchFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        SearchFragment_MembersInjector.injectAppSharedPreferences(instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        SearchFragment_MembersInjector.injectRoleValidation(instance, DaggerAppComponent.this.providesRoleValidationProvider.get());
        return instance;
      }
    }

    private final class ScannerFragmentSubcomponentBuilder extends FragmentModule_ContributeScannerFragment.ScannerFragmentSubcomponent.Builder {
      private ScannerFragment seedInstance;

      @Override
      public FragmentModule_ContributeScannerFragment.ScannerFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ScannerFragment.class.getCanonicalName() + " must be set");
        }
        return new ScannerFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ScannerFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ScannerFragmentSubcomponentImpl implements FragmentModule_ContributeScannerFragment.ScannerFragmentSubcomponent {
      private ScannerFragmentSubcomponentImpl(ScannerFragmentSubcomponentBuilder builder) {
      }

      // The scanner fragment has no injected members.
      @Override
      public void inject(ScannerFragment arg0) {}
    }

    /**
     * The builder for RoutesPendingFragment is declared under
     * FragmentModule_ContributeRoutesTodayFragment. A search by the fragment's own name will not
     * find its binding module.
     */
    private final class RoutesPendingFragmentSubcomponentBuilder extends FragmentModule_ContributeRoutesTodayFragment.RoutesPendingFragmentSubcomponent.Builder {
      private RoutesPendingFragment seedInstance;

      @Override
      public FragmentModule_ContributeRoutesTodayFragment.RoutesPendingFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RoutesPendingFragment.class.getCanonicalName() + " must be set");
        }
        return new RoutesPendingFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RoutesPendingFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class RoutesPendingFragmentSubcomponentImpl implements FragmentModule_ContributeRoutesTodayFragment.RoutesPendingFragmentSubcomponent {
      private RoutesPendingFragmentSubcomponentImpl(RoutesPendingFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(RoutesPendingFragment arg0) {
        injectRoutesPendingFragment(arg0);
      }

      /**
       * Gets the factory and preferences but not role validation. A routes screen that needs roles
       * must add that member here as well as in its member injector.
       */
      private RoutesPendingFragment injectRoutesPendingFragment(RoutesPendingFragment instance) {
        RoutesPendingFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        RoutesPendingFragment_MembersInjector.injectAppSharedPreferences(instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        return instance;
      }
    }
  }
}
