package smartservice.mx.fielderagent.di;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import smartservice.mx.fielderagent.repository.NewTaskRepository;
import smartservice.mx.fielderagent.ui.camera.ScannerActivity;
import smartservice.mx.fielderagent.ui.camera.ScannerActivity_MembersInjector;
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
 * Component that wires view model factories, preferences, role checks and the task repository into
 * the scanner activity and the fragments it hosts. The four provider fields are read only when an
 * inject call runs, not when a subcomponent is built, so they must be assigned before the first
 * injection. A field still null at that point makes the inject call throw NullPointerException.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each inject call below asks these providers again rather than keeping a value. Whether two
   * fragments share one instance therefore depends on how each provider is bound, not on this
   * class.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<AppSharedPreferences> providesAppSharedPreferencesProvider;

  private Provider<RoleValidation> providesRoleValidationProvider;

  private Provider<NewTaskRepository> newTaskRepositoryProvider;

  /**
   * Activity-level subcomponent. All fragment builders and subcomponents are inner classes of it,
   * so they read the enclosing component's provider fields directly instead of receiving them
   * through their constructors.
   */
  private final class ScannerActivitySubcomponentImpl implements ActivityModule_ContributeScannerActivity.ScannerActivitySubcomponent {

    @Override
    public void inject(ScannerActivity instance) {
      injectScannerActivity(instance);
    }

    /**
     * The activity receives a dispatching injector for fragments, which is how the fragment
     * subcomponents below get reached. Without this member set, fragments attached to the activity
     * have no injector to look up.
     */
    private ScannerActivity injectScannerActivity(ScannerActivity instance) {
      ScannerActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Every fragment builder here follows the same contract: seedInstance must be called with a
     * non-null fragment before build. Calling build first is an error, not a default.
     */
    private final class TutorialFragmentSubcomponentBuilder extends FragmentModule_ContributeTutorialFragment.TutorialFragmentSubcomponent.Builder {
      private TutorialFragment seedInstance;

      @Override
      public FragmentModule_ContributeTutorialFragment.TutorialFragmentSubcomponent build() {
        // Fails fast with the fragment's canonical class name in the message, so a missing seed
        // call is reported at build time instead of as a null field later.
        if (seedInstance == null) {
          throw new IllegalStateException(TutorialFragment.class.getCanonicalName() + " must be set");
        }
        return new TutorialFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TutorialFragment instance) {
        // A null fragment is rejected here by Preconditions.checkNotNull, which throws
        // NullPointerException. The IllegalStateException in build therefore only covers the case
        // where seedInstance was never called.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class TutorialFragmentSubcomponentImpl implements FragmentModule_ContributeTutorialFragment.TutorialFragmentSubcomponent {

      /**
       * The builder, and so the seeded fragment, is not kept. Injection works on whatever instance
       * is later passed to inject, which need not be the seeded one.
       */
      private TutorialFragmentSubcomponentImpl(TutorialFragmentSubcomponentBuilder builder) {


      }

      @Override
      public void inject(TutorialFragment instance) {
        injectTutorialFragment(instance);
      }

      private TutorialFragment injectTutorialFragment(TutorialFragment instance) {
        // The factory is fetched at the moment of injection. Injecting the same fragment twice
        // asks the provider twice and overwrites the earlier value.
        TutorialFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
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
      public void inject(TasksTodayFragment instance) {
        injectTasksTodayFragment(instance);
      }

      private TasksTodayFragment injectTasksTodayFragment(TasksTodayFragment instance) {
        TasksTodayFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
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
      public void inject(TasksFinishedFragment instance) {
        injectTasksFinishedFragment(instance);
      }

      private TasksFinishedFragment injectTasksFinishedFragment(TasksFinishedFragment instance) {
        // Same single-member injection as the other fragments, but through the injector method
        // named injectVieModelFactory. A rename must match that name on the members injector.
        TasksFinishedFragment_MembersInjector.injectVieModelFactory(instance, viewModelFactoryProvider.get());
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
      public void inject(TasksCanceledFragment instance) {
        injectTasksCanceledFragment(instance);
      }

      private TasksCanceledFragment injectTasksCanceledFragment(TasksCanceledFragment instance) {
        TasksCanceledFragment_MembersInjector.injectVieModelFactory(instance, viewModelFactoryProvider.get());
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
      public void inject(TaskPicturesFragment instance) {
        injectTaskPicturesFragment(instance);
      }

      private TaskPicturesFragment injectTaskPicturesFragment(TaskPicturesFragment instance) {
        // The factory is set before the preferences. Any code in the fragment that runs only after
        // injection can rely on both being present.
        TaskPicturesFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        TaskPicturesFragment_MembersInjector.injectAppSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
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
      public void inject(TaskDetailFragment instance) {
        injectTaskDetailFragment(instance);
      }

      /**
       * This fragment takes the widest set of members: factory, preferences, role validation and
       * repository. All four providers must be ready before it is injected, not just the view
       * model factory.
       */
      private TaskDetailFragment injectTaskDetailFragment(TaskDetailFragment instance) {
        TaskDetailFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        TaskDetailFragment_MembersInjector.injectAppSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
        TaskDetailFragment_MembersInjector.injectRoleValidation(instance, providesRoleValidationProvider.get());
        // This is the only fragment here that receives the NewTaskRepository, so
        // newTaskRepositoryProvider is needed only once a task detail screen is injected.
        TaskDetailFragment_MembersInjector.injectNewTaskRepository(instance, newTaskRepositoryProvider.get());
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
      public void inject(SpinnerDialog instance) {
        injectSpinnerDialog(instance);
      }

      private SpinnerDialog injectSpinnerDialog(SpinnerDialog instance) {
        SpinnerDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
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
      public void inject(SimpleTaskFragment instance) {
        injectSimpleTaskFragment(instance);
      }

      private SimpleTaskFragment injectSimpleTaskFragment(SimpleTaskFragment instance) {
        // Role validation is injected alongside preferences. This fragment needs
        // providesRoleValidationProvider assigned, unlike the fragments that take only a factory.
        SimpleTaskFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        SimpleTaskFragment_MembersInjector.injectAppSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
        SimpleTaskFragment_MembersInjector.injectRoleValidation(instance, providesRoleValidationProvider.get());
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
      public void inject(ShareFormsFragment instance) {
        injectShareFormsFragment(instance);
      }

      private ShareFormsFragment injectShareFormsFragment(ShareFormsFragment instance) {
        ShareFormsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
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
      public void inject(SettingsFragment instance) {
        injectSettingsFragment(instance);
      }

      private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
        SettingsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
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
      public void inject(SearchFragment instance) {
        injectSearchFragment(instance);
      }

      private SearchFragment injectSearchFragment(SearchFragment instance) {
        // Same three members as SimpleTaskFragment, in the same order: factory, preferences, then
        // role validation.
        SearchFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        SearchFragment_MembersInjector.injectAppSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
        SearchFragment_MembersInjector.injectRoleValidation(instance, providesRoleValidationProvider.get());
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

      /**
       * The seeded ScannerFragment is accepted and then dropped, like the other subcomponents. Its
       * inject method below sets nothing.
       */
      private ScannerFragmentSubcomponentImpl(ScannerFragmentSubcomponentBuilder builder) {


      }

      // ScannerFragment has no injected members.
      @Override
      public void inject(ScannerFragment instance) {}
    }

    /**
     * RoutesPendingFragment is contributed through FragmentModule_ContributeRoutesTodayFragment.
     * Its subcomponent and builder types live under that module name, so renaming either side
     * requires changing both.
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
      public void inject(RoutesPendingFragment instance) {
        injectRoutesPendingFragment(instance);
      }

      /**
       * Receives the factory and preferences but not role validation. A missing preferences
       * provider fails only when this screen or another fragment that takes preferences is
       * injected.
       */
      private RoutesPendingFragment injectRoutesPendingFragment(RoutesPendingFragment instance) {
        RoutesPendingFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        RoutesPendingFragment_MembersInjector.injectAppSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
        return instance;
      }
    }
  }
}
