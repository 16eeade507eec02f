package smartservice.mx.fielderagent.di;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import smartservice.mx.fielderagent.repository.AssetsBottomModalSheetRepository;
import smartservice.mx.fielderagent.repository.InventoryRepository;
import smartservice.mx.fielderagent.repository.NewTaskRepository;
import smartservice.mx.fielderagent.ui.home.FormsFragment;
import smartservice.mx.fielderagent.ui.home.FormsFragment_MembersInjector;
import smartservice.mx.fielderagent.ui.home.GroupDetailFragment;
import smartservice.mx.fielderagent.ui.home.GroupDetailFragment_MembersInjector;
import smartservice.mx.fielderagent.ui.home.HelpFragment;
import smartservice.mx.fielderagent.ui.home.HelpFragment_MembersInjector;
import smartservice.mx.fielderagent.ui.home.MainDashboardFragment;
import smartservice.mx.fielderagent.ui.home.MainDashboardFragment_MembersInjector;
import smartservice.mx.fielderagent.ui.home.NewBranchFragment;
import smartservice.mx.fielderagent.ui.home.NewBranchFragment_MembersInjector;
import smartservice.mx.fielderagent.ui.home.NewClientFragment;
import smartservice.mx.fielderagent.ui.home.NewClientFragment_MembersInjector;
import smartservice.mx.fielderagent.ui.home.groups.GroupsCanceledFragment;
import smartservice.mx.fielderagent.ui.home.groups.GroupsCanceledFragment_MembersInjector;
import smartservice.mx.fielderagent.ui.home.groups.GroupsFinishedFragment;
import smartservice.mx.fielderagent.ui.home.groups.GroupsFinishedFragment_MembersInjector;
import smartservice.mx.fielderagent.ui.home.groups.GroupsFragment;
import smartservice.mx.fielderagent.ui.home.groups.GroupsFragment_MembersInjector;
import smartservice.mx.fielderagent.ui.home.groups.GroupsPendingFragment;
import smartservice.mx.fielderagent.ui.home.groups.GroupsPendingFragment_MembersInjector;
import smartservice.mx.fielderagent.ui.inventory.InventoryFragment;
import smartservice.mx.fielderagent.ui.inventory.InventoryFragment_MembersInjector;
import smartservice.mx.fielderagent.ui.inventory.InventoryLogFragment;
import smartservice.mx.fielderagent.ui.inventory.InventoryLogFragment_MembersInjector;
import smartservice.mx.fielderagent.ui.login.LoginFragment;
import smartservice.mx.fielderagent.ui.login.LoginFragment_MembersInjector;
import smartservice.mx.fielderagent.util.AppSharedPreferences;
import smartservice.mx.fielderagent.util.rolemanagement.RoleValidation;
import smartservice.mx.fielderagent.viewModel.ViewModelFactory;

/**
 * Root object graph behind AppComponent. The provider fields below are the only source of shared
 * dependencies. Every nested subcomponent reads them through this enclosing instance, so none of
 * them can exist without a DaggerAppComponent.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * These fields are not final and get no value where they are declared. They must be assigned
   * before any inject call runs; otherwise the get() calls below throw NullPointerException.
   */
  private Provider<AssetsBottomModalSheetRepository> assetsBottomModalSheetRepositoryProvider;
  private Provider<InventoryRepository> inventoryRepositoryProvider;
  private Provider<NewTaskRepository> newTaskRepositoryProvider;
  private Provider<AppSharedPreferences> providesAppSharedPreferencesProvider;
  private Provider<RoleValidation> providesRoleValidationProvider;
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Scope for the camera activity. It is an inner, non-static class, so it and every fragment
   * subcomponent inside it use the outer providers instead of holding their own.
   */
  private final class CameraActivitySubcomponentImpl implements ActivityModule_ContributeCameraActivity.CameraActivitySubcomponent {
    private final class NewClientFragmentSubcomponentImpl implements FragmentModule_ContributeNewClientFragment.NewClientFragmentSubcomponent {
      /**
       * Nothing is copied from the builder. The seed instance only gates build(), and the fragment
       * to fill is passed again to inject.
       */
      private NewClientFragmentSubcomponentImpl(NewClientFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(NewClientFragment arg0) {
        // Fields are set on the passed fragment in place. The helper returns that same object, and
        // the result is dropped here.
        injectNewClientFragment(arg0);
      }

      private NewClientFragment injectNewClientFragment(NewClientFragment instance) {
        // Each injection asks the provider again. Whether two fragments receive the same factory
        // depends on how the provider is bound, not on this class. The DaggerAppComponent.this
        // qualifier and the bare field name on the next line reach the same outer fields, because
        // no inner class declares fields of its own.
        NewClientFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        NewClientFragment_MembersInjector.injectAppSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
        return instance;
      }
    }

    /**
     * Use one builder per fragment instance. seedInstance must be called with a non-null fragment
     * before build().
     */
    private final class NewClientFragmentSubcomponentBuilder extends FragmentModule_ContributeNewClientFragment.NewClientFragmentSubcomponent.Builder {
      private NewClientFragment seedInstance;

      @Override
      public FragmentModule_ContributeNewClientFragment.NewClientFragmentSubcomponent build() {
        // Calling build() without a seed fails here, and the message names the fragment class. The
        // failure therefore comes at build time, not later during injection.
        if (seedInstance == null) {
          throw new IllegalStateException(NewClientFragment.class.getCanonicalName() + " must be set");
        }
        return new NewClientFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NewClientFragment arg0) {
        // A null argument throws at once through Preconditions.checkNotNull, so the seed is never
        // stored as null. A second call replaces the earlier seed.
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class NewBranchFragmentSubcomponentImpl implements FragmentModule_ContributeNewBranchFragment.NewBranchFragmentSubcomponent {
      private NewBranchFragmentSubcomponentImpl(NewBranchFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(NewBranchFragment arg0) {
        injectNewBranchFragment(arg0);
      }

      private NewBranchFragment injectNewBranchFragment(NewBranchFragment instance) {
        NewBranchFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        NewBranchFragment_MembersInjector.injectAppSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
        return instance;
      }
    }

    private final class NewBranchFragmentSubcomponentBuilder extends FragmentModule_ContributeNewBranchFragment.NewBranchFragmentSubcomponent.Builder {
      private NewBranchFragment seedInstance;

      @Override
      public FragmentModule_ContributeNewBranchFragment.NewBranchFragmentSubcomponent build() {
        // Same build-time check as for the client fragment. A missing seed stops construction
        // before any provider is touched.
        if (seedInstance == null) {
          throw new IllegalStateException(NewBranchFragment.class.getCanonicalName() + " must be set");
        }
        return new NewBranchFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NewBranchFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class MainDashboardFragmentSubcomponentImpl implements FragmentModule_ContributeMainDashboardFragment.MainDashboardFragmentSubcomponent {
      private MainDashboardFragmentSubcomponentImpl(MainDashboardFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(MainDashboardFragment arg0) {
        injectMainDashboardFragment(arg0);
      }

      /**
       * The dashboard receives RoleValidation in addition to the factory and preferences. Dropping
       * that line would leave the fragment's role field unset, with no error raised here.
       */
      private MainDashboardFragment injectMainDashboardFragment(MainDashboardFragment instance) {
        MainDashboardFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        MainDashboardFragment_MembersInjector.injectAppSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
        MainDashboardFragment_MembersInjector.injectRoleValidation(instance, providesRoleValidationProvider.get());
        return instance;
      }
    }

    private final class MainDashboardFragmentSubcomponentBuilder extends FragmentModule_ContributeMainDashboardFragment.MainDashboardFragmentSubcomponent.Builder {
      private MainDashboardFragment seedInstance;

      @Override
      public FragmentModule_ContributeMainDashboardFragment.MainDashboardFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MainDashboardFragment.class.getCanonicalName() + " must be set");
        }
        return new MainDashboardFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MainDashboardFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class LoginFragmentSubcomponentImpl implements FragmentModule_ContributeLoginFragment.LoginFragmentSubcomponent {
      private LoginFragmentSubcomponentImpl(LoginFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(LoginFragment arg0) {
        injectLoginFragment(arg0);
      }

      /**
       * The login fragment receives only the view model factory. It gets no preferences and no
       * role validation from this graph.
       */
      private LoginFragment injectLoginFragment(LoginFragment instance) {
        LoginFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class LoginFragmentSubcomponentBuilder extends FragmentModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder {
      private LoginFragment seedInstance;

      @Override
      public FragmentModule_ContributeLoginFragment.LoginFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(LoginFragment.class.getCanonicalName() + " must be set");
        }
        return new LoginFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(LoginFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class InventoryLogFragmentSubcomponentImpl implements FragmentModule_ContributeInventoryLogFragment.InventoryLogFragmentSubcomponent {
      private InventoryLogFragmentSubcomponentImpl(InventoryLogFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(InventoryLogFragment arg0) {
        injectInventoryLogFragment(arg0);
      }

      /**
       * The inventory log takes the factory and preferences but none of the repositories that the
       * inventory fragment uses.
       */
      private InventoryLogFragment injectInventoryLogFragment(InventoryLogFragment instance) {
        InventoryLogFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        InventoryLogFragment_MembersInjector.injectAppSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
        return instance;
      }
    }

    private final class InventoryLogFragmentSubcomponentBuilder extends FragmentModule_ContributeInventoryLogFragment.InventoryLogFragmentSubcomponent.Builder {
      private InventoryLogFragment seedInstance;

      @Override
      public FragmentModule_ContributeInventoryLogFragment.InventoryLogFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(InventoryLogFragment.class.getCanonicalName() + " must be set");
        }
        return new InventoryLogFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(InventoryLogFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class InventoryFragmentSubcomponentImpl implements FragmentModule_ContributeInventoryFragment.InventoryFragmentSubcomponent {
      private InventoryFragmentSubcomponentImpl(InventoryFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(InventoryFragment arg0) {
        injectInventoryFragment(arg0);
      }

      /**
       * The inventory fragment takes five dependencies, including both the inventory and new task
       * repositories. Adding a member means one more provider call here and a provider field on
       * the outer class to back it.
       */
      private InventoryFragment injectInventoryFragment(InventoryFragment instance) {
        InventoryFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        InventoryFragment_MembersInjector.injectAppSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
        InventoryFragment_MembersInjector.injectRoleValidation(instance, providesRoleValidationProvider.get());
        InventoryFragment_MembersInjector.injectInventoryRepository(instance, inventoryRepositoryProvider.get());
        InventoryFragment_MembersInjector.injectNewTaskRepository(instance, newTaskRepositoryProvider.get());
        return instance;
      }
    }

    private final class InventoryFragmentSubcomponentBuilder extends FragmentModule_ContributeInventoryFragment.InventoryFragmentSubcomponent.Builder {
      private InventoryFragment seedInstance;

      @Override
      public FragmentModule_ContributeInventoryFragment.InventoryFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(InventoryFragment.class.getCanonicalName() + " must be set");
        }
        return new InventoryFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(InventoryFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * The module method is named ContributeHelpBottomModalSheet while the bound type is
     * HelpFragment. Look under both names when tracing this binding.
     */
    private final class HelpFragmentSubcomponentImpl implements FragmentModule_ContributeHelpBottomModalSheet.HelpFragmentSubcomponent {
      private HelpFragmentSubcomponentImpl(HelpFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(HelpFragment arg0) {
        injectHelpFragment(arg0);
      }

      /**
       * The help fragment receives the view model factory alone.
       */
      private HelpFragment injectHelpFragment(HelpFragment instance) {
        HelpFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class HelpFragmentSubcomponentBuilder extends FragmentModule_ContributeHelpBottomModalSheet.HelpFragmentSubcomponent.Builder {
      private HelpFragment seedInstance;

      @Override
      public FragmentModule_ContributeHelpBottomModalSheet.HelpFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(HelpFragment.class.getCanonicalName() + " must be set");
        }
        return new HelpFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(HelpFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * The module method is named ContributeGroupsTodayFragment while the bound type is
     * GroupsPendingFragment. Look under both names when tracing this binding.
     */
    private final class GroupsPendingFragmentSubcomponentImpl implements FragmentModule_ContributeGroupsTodayFragment.GroupsPendingFragmentSubcomponent {
      private GroupsPendingFragmentSubcomponentImpl(GroupsPendingFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(GroupsPendingFragment arg0) {
        injectGroupsPendingFragment(arg0);
      }

      private GroupsPendingFragment injectGroupsPendingFragment(GroupsPendingFragment instance) {
        // The pending, finished and canceled group fragments each receive only the view model
        // factory.
        GroupsPendingFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class GroupsPendingFragmentSubcomponentBuilder extends FragmentModule_ContributeGroupsTodayFragment.GroupsPendingFragmentSubcomponent.Builder {
      private GroupsPendingFragment seedInstance;

      @Override
      public FragmentModule_ContributeGroupsTodayFragment.GroupsPendingFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(GroupsPendingFragment.class.getCanonicalName() + " must be set");
        }
        return new GroupsPendingFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GroupsPendingFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class GroupsFragmentSubcomponentImpl implements FragmentModule_ContributeGroupsFragment.GroupsFragmentSubcomponent {
      private GroupsFragmentSubcomponentImpl(GroupsFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(GroupsFragment arg0) {
        injectGroupsFragment(arg0);
      }

      /**
       * In this graph, GroupsFragment is the only fragment that gets no ViewModelFactory. It
       * receives preferences alone, so any view model it uses does not come from this factory.
       */
      private GroupsFragment injectGroupsFragment(GroupsFragment instance) {
        GroupsFragment_MembersInjector.injectAppSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
        return instance;
      }
    }

    private final class GroupsFragmentSubcomponentBuilder extends FragmentModule_ContributeGroupsFragment.GroupsFragmentSubcomponent.Builder {
      private GroupsFragment seedInstance;

      @Override
      public FragmentModule_ContributeGroupsFragment.GroupsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(GroupsFragment.class.getCanonicalName() + " must be set");
        }
        return new GroupsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GroupsFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class GroupsFinishedFragmentSubcomponentImpl implements FragmentModule_ContributeGroupsFinishedFragment.GroupsFinishedFragmentSubcomponent {
      private GroupsFinishedFragmentSubcomponentImpl(GroupsFinishedFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(GroupsFinishedFragment arg0) {
        injectGroupsFinishedFragment(arg0);
      }

      private GroupsFinishedFragment injectGroupsFinishedFragment(GroupsFinishedFragment instance) {
        GroupsFinishedFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class GroupsFinishedFragmentSubcomponentBuilder extends FragmentModule_ContributeGroupsFinishedFragment.GroupsFinishedFragmentSubcomponent.Builder {
      private GroupsFinishedFragment seedInstance;

      @Override
      public FragmentModule_ContributeGroupsFinishedFragment.GroupsFinishedFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(GroupsFinishedFragment.class.getCanonicalName() + " must be set");
        }
        return new GroupsFinishedFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GroupsFinishedFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class GroupsCanceledFragmentSubcomponentImpl implements FragmentModule_ContributeGroupsCanceledFragment.GroupsCanceledFragmentSubcomponent {
      private GroupsCanceledFragmentSubcomponentImpl(GroupsCanceledFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(GroupsCanceledFragment arg0) {
        injectGroupsCanceledFragment(arg0);
      }

      private GroupsCanceledFragment injectGroupsCanceledFragment(GroupsCanceledFragment instance) {
        GroupsCanceledFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class GroupsCanceledFragmentSubcomponentBuilder extends FragmentModule_ContributeGroupsCanceledFragment.GroupsCanceledFragmentSubcomponent.Builder {
      private GroupsCanceledFragment seedInstance;

      @Override
      public FragmentModule_ContributeGroupsCanceledFragment.GroupsCanceledFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(GroupsCanceledFragment.class.getCanonicalName() + " must be set");
        }
        return new GroupsCanceledFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GroupsCanceledFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class GroupDetailFragmentSubcomponentImpl implements FragmentModule_ContributeGroupDetailFragment.GroupDetailFragmentSubcomponent {
      private GroupDetailFragmentSubcomponentImpl(GroupDetailFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(GroupDetailFragment arg0) {
        injectGroupDetailFragment(arg0);
      }

      /**
       * The group detail fragment takes the same three members as the dashboard: the factory,
       * preferences and role validation.
       */
      private GroupDetailFragment injectGroupDetailFragment(GroupDetailFragment instance) {
        GroupDetailFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        GroupDetailFragment_MembersInjector.injectAppSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
        GroupDetailFragment_MembersInjector.injectRoleValidation(instance, providesRoleValidationProvider.get());
        return instance;
      }
    }

    private final class GroupDetailFragmentSubcomponentBuilder extends FragmentModule_ContributeGroupDetailFragment.GroupDetailFragmentSubcomponent.Builder {
      private GroupDetailFragment seedInstance;

      @Override
      public FragmentModule_ContributeGroupDetailFragment.GroupDetailFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(GroupDetailFragment.class.getCanonicalName() + " must be set");
        }
        return new GroupDetailFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GroupDetailFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Forms subcomponent. Unlike the other fragment scopes here, it has no builder class alongside
     * it in this enclosing class.
     */
    private final class FormsFragmentSubcomponentImpl implements FragmentModule_ContributeFormsFragment.FormsFragmentSubcomponent {
      private FormsFragmentSubcomponentImpl(FormsFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(FormsFragment arg0) {
        injectFormsFragment(arg0);
      }

      /**
       * The forms fragment takes the widest set of members. It is also the only place in this
       * class that reads assetsBottomModalSheetRepositoryProvider, so that provider serves this
       * fragment alone.
       */
      private FormsFragment injectFormsFragment(FormsFragment instance) {
        FormsFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        FormsFragment_MembersInjector.injectAppSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
        FormsFragment_MembersInjector.injectRoleValidation(instance, providesRoleValidationProvider.get());
        FormsFragment_MembersInjector.injectNewTaskRepository(instance, newTaskRepositoryProvider.get());
        // The member is named ModalSheetRepository on the fragment side but is fed from the assets
        // bottom modal sheet provider. Keep the two names paired when renaming either one.
        FormsFragment_MembersInjector.injectModalSheetRepository(instance, assetsBottomModalSheetRepositoryProvider.get());
        return instance;
      }
    }
  }
}
