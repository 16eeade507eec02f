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
 * Root component. It owns the shared providers and passes them to the fragment subcomponents
 * nested inside the login activity subcomponent. Those inner classes are non-static so they can
 * read the outer providers directly.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * These providers are not final, and every inner subcomponent reads them when it injects. Each
   * must be assigned before the first inject call, or that call fails with a NullPointerException.
   */
  private Provider<AssetsBottomModalSheetRepository> assetsBottomModalSheetRepositoryProvider;
  private Provider<InventoryRepository> inventoryRepositoryProvider;
  private Provider<NewTaskRepository> newTaskRepositoryProvider;
  private Provider<AppSharedPreferences> providesAppSharedPreferencesProvider;
  private Provider<RoleValidation> providesRoleValidationProvider;
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Holds one builder and one implementation per fragment type. They pair by name, e.g.
   * MainDashboardFragmentSubcomponentBuilder builds MainDashboardFragmentSubcomponentImpl.
   */
  private final class LoginActivitySubcomponentImpl implements ActivityModule_ContributeLoginActivity.LoginActivitySubcomponent {
    private final class MainDashboardFragmentSubcomponentBuilder extends FragmentModule_ContributeMainDashboardFragment.MainDashboardFragmentSubcomponent.Builder {
      /**
       * Stays null until seedInstance() is called, which is the state build() checks for.
       */
      private MainDashboardFragment seedInstance;

      @Override
      public FragmentModule_ContributeMainDashboardFragment.MainDashboardFragmentSubcomponent build() {
        // Catches a build() call made without a prior seedInstance(). checkNotNull in
        // seedInstance() rejects null, so the field is null here only when the setter was never
        // called. The message carries the canonical name, e.g.
        // "smartservice.mx.fielderagent.ui.home.MainDashboardFragment must be set".
        if (seedInstance == null) {
          throw new IllegalStateException(MainDashboardFragment.class.getCanonicalName() + " must be set");
        }
        return new MainDashboardFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MainDashboardFragment arg0) {
        // A null argument throws NullPointerException here, before build() is reached. Calling
        // this twice keeps only the last fragment.
        this.seedInstance = Preconditions.checkNotNull(arg0);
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
     * Registered through FragmentModule_ContributeGroupsTodayFragment, while the type seeded and
     * injected is GroupsPendingFragment. Renaming either side has to keep this pairing.
     */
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

    private final class NewClientFragmentSubcomponentBuilder extends FragmentModule_ContributeNewClientFragment.NewClientFragmentSubcomponent.Builder {
      private NewClientFragment seedInstance;

      @Override
      public FragmentModule_ContributeNewClientFragment.NewClientFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(NewClientFragment.class.getCanonicalName() + " must be set");
        }
        return new NewClientFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NewClientFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Registered through FragmentModule_ContributeHelpBottomModalSheet, while the type it seeds
     * and injects is HelpFragment.
     */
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

    private final class NewBranchFragmentSubcomponentBuilder extends FragmentModule_ContributeNewBranchFragment.NewBranchFragmentSubcomponent.Builder {
      private NewBranchFragment seedInstance;

      @Override
      public FragmentModule_ContributeNewBranchFragment.NewBranchFragmentSubcomponent build() {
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
      /**
       * Nothing from the builder is kept. The seeded fragment only has to pass the build() check,
       * and the fragment to fill arrives again through inject().
       */
      private MainDashboardFragmentSubcomponentImpl(MainDashboardFragmentSubcomponentBuilder builder) {


      }

      @Override
      public void inject(MainDashboardFragment arg0) {
        injectMainDashboardFragment(arg0);
      }

      /**
       * Each line sets one member through the fragment's own members injector. Adding an injected
       * member to the fragment needs a matching call here, or that member stays unset. The
       * returned instance is the same object that was passed in, and inject() ignores it.
       */
      private MainDashboardFragment injectMainDashboardFragment(MainDashboardFragment instance) {
        // Every get() runs at injection time, once per member. Whether two fragments receive the
        // same object depends on the provider's own scoping, not on anything in this method.
        MainDashboardFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        MainDashboardFragment_MembersInjector.injectAppSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
        MainDashboardFragment_MembersInjector.injectRoleValidation(instance, providesRoleValidationProvider.get());
        return instance;
      }
    }

    private final class LoginFragmentSubcomponentImpl implements FragmentModule_ContributeLoginFragment.LoginFragmentSubcomponent {
      private LoginFragmentSubcomponentImpl(LoginFragmentSubcomponentBuilder builder) {


      }

      @Override
      public void inject(LoginFragment arg0) {
        injectLoginFragment(arg0);
      }

      private LoginFragment injectLoginFragment(LoginFragment instance) {
        // LoginFragment takes only the view model factory, so it never gets preferences or role
        // validation from this component.
        LoginFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class GroupsFragmentSubcomponentImpl implements FragmentModule_ContributeGroupsFragment.GroupsFragmentSubcomponent {
      private GroupsFragmentSubcomponentImpl(GroupsFragmentSubcomponentBuilder builder) {


      }

      @Override
      public void inject(GroupsFragment arg0) {
        injectGroupsFragment(arg0);
      }

      private GroupsFragment injectGroupsFragment(GroupsFragment instance) {
        // GroupsFragment takes only the preferences, not the view model factory that
        // GroupDetailFragment receives.
        GroupsFragment_MembersInjector.injectAppSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
        return instance;
      }
    }

    private final class InventoryFragmentSubcomponentImpl implements FragmentModule_ContributeInventoryFragment.InventoryFragmentSubcomponent {
      private InventoryFragmentSubcomponentImpl(InventoryFragmentSubcomponentBuilder builder) {


      }

      @Override
      public void inject(InventoryFragment arg0) {
        injectInventoryFragment(arg0);
      }

      /**
       * InventoryFragment takes the widest set here: view model factory, preferences, role
       * validation, and both the inventory and new-task repositories.
       */
      private InventoryFragment injectInventoryFragment(InventoryFragment instance) {
        InventoryFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        InventoryFragment_MembersInjector.injectAppSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
        InventoryFragment_MembersInjector.injectRoleValidation(instance, providesRoleValidationProvider.get());
        InventoryFragment_MembersInjector.injectInventoryRepository(instance, inventoryRepositoryProvider.get());
        InventoryFragment_MembersInjector.injectNewTaskRepository(instance, newTaskRepositoryProvider.get());
        return instance;
      }
    }

    private final class NewClientFragmentSubcomponentImpl implements FragmentModule_ContributeNewClientFragment.NewClientFragmentSubcomponent {
      private NewClientFragment injectNewClientFragment(NewClientFragment instance) {
        NewClientFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        NewClientFragment_MembersInjector.injectAppSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
        return instance;
      }
    }

    private final class GroupDetailFragmentSubcomponentImpl implements FragmentModule_ContributeGroupDetailFragment.GroupDetailFragmentSubcomponent {
      private GroupDetailFragmentSubcomponentImpl(GroupDetailFragmentSubcomponentBuilder builder) {


      }

      @Override
      public void inject(GroupDetailFragment arg0) {
        injectGroupDetailFragment(arg0);
      }

      private GroupDetailFragment injectGroupDetailFragment(GroupDetailFragment instance) {
        GroupDetailFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        GroupDetailFragment_MembersInjector.injectAppSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
        GroupDetailFragment_MembersInjector.injectRoleValidation(instance, providesRoleValidationProvider.get());
        return instance;
      }
    }

    private final class InventoryLogFragmentSubcomponentImpl implements FragmentModule_ContributeInventoryLogFragment.InventoryLogFragmentSubcomponent {
      private InventoryLogFragmentSubcomponentImpl(InventoryLogFragmentSubcomponentBuilder builder) {


      }

      @Override
      public void inject(InventoryLogFragment arg0) {
        injectInventoryLogFragment(arg0);
      }

      private InventoryLogFragment injectInventoryLogFragment(InventoryLogFragment instance) {
        InventoryLogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        InventoryLogFragment_MembersInjector.injectAppSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
        return instance;
      }
    }

    private final class NewBranchFragmentSubcomponentImpl implements FragmentModule_ContributeNewBranchFragment.NewBranchFragmentSubcomponent {
      private NewBranchFragmentSubcomponentImpl(NewBranchFragmentSubcomponentBuilder builder) {


      }

      @Override
      public void inject(NewBranchFragment arg0) {
        injectNewBranchFragment(arg0);
      }

      private NewBranchFragment injectNewBranchFragment(NewBranchFragment instance) {
        NewBranchFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        NewBranchFragment_MembersInjector.injectAppSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
        return instance;
      }
    }

    private final class HelpFragmentSubcomponentImpl implements FragmentModule_ContributeHelpBottomModalSheet.HelpFragmentSubcomponent {
      private HelpFragmentSubcomponentImpl(HelpFragmentSubcomponentBuilder builder) {


      }

      @Override
      public void inject(HelpFragment arg0) {
        injectHelpFragment(arg0);
      }

      private HelpFragment injectHelpFragment(HelpFragment instance) {
        // HelpFragment receives only the view model factory.
        HelpFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class FormsFragmentSubcomponentImpl implements FragmentModule_ContributeFormsFragment.FormsFragmentSubcomponent {
      private FormsFragmentSubcomponentImpl(FormsFragmentSubcomponentBuilder builder) {


      }

      @Override
      public void inject(FormsFragment arg0) {
        injectFormsFragment(arg0);
      }

      private FormsFragment injectFormsFragment(FormsFragment instance) {
        FormsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        FormsFragment_MembersInjector.injectAppSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
        FormsFragment_MembersInjector.injectRoleValidation(instance, providesRoleValidationProvider.get());
        FormsFragment_MembersInjector.injectNewTaskRepository(instance, newTaskRepositoryProvider.get());
        // Within this class, this is the only place assetsBottomModalSheetRepositoryProvider is
        // read.
        FormsFragment_MembersInjector.injectModalSheetRepository(instance, assetsBottomModalSheetRepositoryProvider.get());
        return instance;
      }
    }
  }

}
