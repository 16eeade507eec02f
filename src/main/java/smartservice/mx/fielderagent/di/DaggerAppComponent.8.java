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
 * Root injector for the app. Every fragment injection below reads its provider fields when inject
 * runs, not when a subcomponent is built. These fields therefore have to be assigned before any
 * fragment is injected, or the first get() throws a NullPointerException.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Only the Inventory and Forms fragments use the repository providers. The shared preferences,
   * role validation and view model factory providers are spread across most fragments.
   */
  private Provider<AssetsBottomModalSheetRepository> assetsBottomModalSheetRepositoryProvider;
  private Provider<InventoryRepository> inventoryRepositoryProvider;
  private Provider<NewTaskRepository> newTaskRepositoryProvider;
  private Provider<AppSharedPreferences> providesAppSharedPreferencesProvider;
  private Provider<RoleValidation> providesRoleValidationProvider;
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Non-static inner class, so each instance is tied to one DaggerAppComponent. That tie is what
   * lets the nested fragment subcomponents reach DaggerAppComponent.this for their providers.
   */
  private final class ScannerActivitySubcomponentImpl implements ActivityModule_ContributeScannerActivity.ScannerActivitySubcomponent {

    /**
     * Every fragment builder in this class follows the same contract. seedInstance must be called
     * with a non-null fragment before build, otherwise build throws IllegalStateException.
     */
    private final class LoginFragmentSubcomponentBuilder extends FragmentModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder {
      private LoginFragment seedInstance;

      @Override
      public FragmentModule_ContributeLoginFragment.LoginFragmentSubcomponent build() {
        // This guard catches a builder that was never seeded. A null seed never reaches here,
        // because seedInstance rejects it first.
        if(seedInstance == null) {
          throw new IllegalStateException(LoginFragment.class.getCanonicalName() + " must be set");
        }
        // The new subcomponent ignores the builder it is given, so the seed serves only as a
        // precondition. The fragment actually filled is whatever is later passed to inject, which
        // need not be the seeded instance.
        return new LoginFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(LoginFragment arg0) {
        // A null argument fails here with a NullPointerException, so the field stays null only
        // when seedInstance was never called.
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class LoginFragmentSubcomponentImpl implements FragmentModule_ContributeLoginFragment.LoginFragmentSubcomponent {
      /**
       * Holds no state. Each inject call below fetches its dependencies again from the root
       * providers.
       */
      private LoginFragmentSubcomponentImpl(LoginFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(LoginFragment fragment) {
        injectLoginFragment(fragment);
      }

      /**
       * Sets members one by one in call order. If a later provider throws, the fields set before
       * it stay set on the fragment. The instance passed in is returned unchanged.
       */
      private LoginFragment injectLoginFragment(LoginFragment instance) {
        // The factory is read from the provider on every injection. Whether two fragments share
        // one factory depends on how that provider is bound, not on this class.
        LoginFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class MainDashboardFragmentSubcomponentBuilder extends FragmentModule_ContributeMainDashboardFragment.MainDashboardFragmentSubcomponent.Builder {
      private MainDashboardFragment seedInstance;

      @Override
      public FragmentModule_ContributeMainDashboardFragment.MainDashboardFragmentSubcomponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(MainDashboardFragment.class.getCanonicalName() + " must be set");
        }
        return new MainDashboardFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MainDashboardFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class MainDashboardFragmentSubcomponentImpl implements FragmentModule_ContributeMainDashboardFragment.MainDashboardFragmentSubcomponent {
      private MainDashboardFragmentSubcomponentImpl(MainDashboardFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(MainDashboardFragment fragment) {
        injectMainDashboardFragment(fragment);
      }

      /**
       * Three members are set here. Keep this list in step with the members that
       * MainDashboardFragment_MembersInjector exposes, because a missing call leaves that field
       * unset with no error at this point.
       */
      private MainDashboardFragment injectMainDashboardFragment(MainDashboardFragment instance) {
        MainDashboardFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        MainDashboardFragment_MembersInjector.injectAppSharedPreferences(instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        MainDashboardFragment_MembersInjector.injectRoleValidation(instance, DaggerAppComponent.this.providesRoleValidationProvider.get());
        return instance;
      }
    }

    private final class NewClientFragmentSubcomponentBuilder extends FragmentModule_ContributeNewClientFragment.NewClientFragmentSubcomponent.Builder {
      private NewClientFragment seedInstance;

      @Override
      public FragmentModule_ContributeNewClientFragment.NewClientFragmentSubcomponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(NewClientFragment.class.getCanonicalName() + " must be set");
        }
        return new NewClientFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NewClientFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class NewClientFragmentSubcomponentImpl implements FragmentModule_ContributeNewClientFragment.NewClientFragmentSubcomponent {
      private NewClientFragmentSubcomponentImpl(NewClientFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(NewClientFragment fragment) {
        injectNewClientFragment(fragment);
      }

      private NewClientFragment injectNewClientFragment(NewClientFragment instance) {
        // Unlike the dashboard, no role validation is set, so NewClientFragment must not rely on
        // one being present.
        NewClientFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        NewClientFragment_MembersInjector.injectAppSharedPreferences(instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        return instance;
      }
    }

    private final class NewBranchFragmentSubcomponentBuilder extends FragmentModule_ContributeNewBranchFragment.NewBranchFragmentSubcomponent.Builder {
      private NewBranchFragment seedInstance;

      @Override
      public FragmentModule_ContributeNewBranchFragment.NewBranchFragmentSubcomponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(NewBranchFragment.class.getCanonicalName() + " must be set");
        }
        return new NewBranchFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NewBranchFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class NewBranchFragmentSubcomponentImpl implements FragmentModule_ContributeNewBranchFragment.NewBranchFragmentSubcomponent {
      private NewBranchFragmentSubcomponentImpl(NewBranchFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(NewBranchFragment fragment) {
        injectNewBranchFragment(fragment);
      }

      private NewBranchFragment injectNewBranchFragment(NewBranchFragment instance) {
        NewBranchFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        NewBranchFragment_MembersInjector.injectAppSharedPreferences(instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        return instance;
      }
    }

    private final class InventoryFragmentSubcomponentBuilder extends FragmentModule_ContributeInventoryFragment.InventoryFragmentSubcomponent.Builder {
      private InventoryFragment seedInstance;

      @Override
      public FragmentModule_ContributeInventoryFragment.InventoryFragmentSubcomponent build() {
        if(seedInstance == null) {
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
     * The builder is declared under the help bottom modal sheet contribution but seeds and injects
     * HelpFragment. Renaming either side means updating both the builder and the impl that build
     * pairs it with.
     */
    private final class HelpFragmentSubcomponentBuilder extends FragmentModule_ContributeHelpBottomModalSheet.HelpFragmentSubcomponent.Builder {
      private HelpFragment seedInstance;

      @Override
      public FragmentModule_ContributeHelpBottomModalSheet.HelpFragmentSubcomponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(HelpFragment.class.getCanonicalName() + " must be set");
        }
        return new HelpFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(HelpFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class InventoryFragmentSubcomponentImpl implements FragmentModule_ContributeInventoryFragment.InventoryFragmentSubcomponent {
      private InventoryFragmentSubcomponentImpl(InventoryFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(InventoryFragment fragment) {
        injectInventoryFragment(fragment);
      }

      /**
       * The widest injection in this class. Five members come from five different providers, so a
       * failure in any one leaves the fragment only partly filled.
       */
      private InventoryFragment injectInventoryFragment(InventoryFragment instance) {
        InventoryFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        InventoryFragment_MembersInjector.injectAppSharedPreferences(instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        InventoryFragment_MembersInjector.injectRoleValidation(instance, DaggerAppComponent.this.providesRoleValidationProvider.get());
        // The repository providers are read only by this fragment and by FormsFragment. Changing
        // their binding affects just these two.
        InventoryFragment_MembersInjector.injectInventoryRepository(instance, DaggerAppComponent.this.inventoryRepositoryProvider.get());
        InventoryFragment_MembersInjector.injectNewTaskRepository(instance, DaggerAppComponent.this.newTaskRepositoryProvider.get());
        return instance;
      }
    }

    private final class HelpFragmentSubcomponentImpl implements FragmentModule_ContributeHelpBottomModalSheet.HelpFragmentSubcomponent {
      private HelpFragmentSubcomponentImpl(HelpFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(HelpFragment fragment) {
        injectHelpFragment(fragment);
      }

      private HelpFragment injectHelpFragment(HelpFragment instance) {
        HelpFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class InventoryLogFragmentSubcomponentBuilder extends FragmentModule_ContributeInventoryLogFragment.InventoryLogFragmentSubcomponent.Builder {
      private InventoryLogFragment seedInstance;

      @Override
      public FragmentModule_ContributeInventoryLogFragment.InventoryLogFragmentSubcomponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(InventoryLogFragment.class.getCanonicalName() + " must be set");
        }
        return new InventoryLogFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(InventoryLogFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class InventoryLogFragmentSubcomponentImpl implements FragmentModule_ContributeInventoryLogFragment.InventoryLogFragmentSubcomponent {
      private InventoryLogFragmentSubcomponentImpl(InventoryLogFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(InventoryLogFragment fragment) {
        injectInventoryLogFragment(fragment);
      }

      private InventoryLogFragment injectInventoryLogFragment(InventoryLogFragment instance) {
        InventoryLogFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        InventoryLogFragment_MembersInjector.injectAppSharedPreferences(instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        return instance;
      }
    }

    /**
     * The builder and subcomponent for GroupsPendingFragment hang off the
     * ContributeGroupsTodayFragment contribution. Lookups go by that contribution type, not by the
     * fragment's own name.
     */
    private final class GroupsPendingFragmentSubcomponentBuilder extends FragmentModule_ContributeGroupsTodayFragment.GroupsPendingFragmentSubcomponent.Builder {
      private GroupsPendingFragment seedInstance;

      @Override
      public FragmentModule_ContributeGroupsTodayFragment.GroupsPendingFragmentSubcomponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(GroupsPendingFragment.class.getCanonicalName() + " must be set");
        }
        return new GroupsPendingFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GroupsPendingFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Declared before its builder. Order inside this class has no effect, since every builder
     * refers to its impl by name.
     */
    private final class FormsFragmentSubcomponentImpl implements FragmentModule_ContributeFormsFragment.FormsFragmentSubcomponent {
      private FormsFragmentSubcomponentImpl(FormsFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(FormsFragment fragment) {
        injectFormsFragment(fragment);
      }

      /**
       * Sets the same first three members as the dashboard, then adds the task repository and the
       * modal sheet repository.
       */
      private FormsFragment injectFormsFragment(FormsFragment instance) {
        FormsFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        FormsFragment_MembersInjector.injectAppSharedPreferences(instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        FormsFragment_MembersInjector.injectRoleValidation(instance, DaggerAppComponent.this.providesRoleValidationProvider.get());
        FormsFragment_MembersInjector.injectNewTaskRepository(instance, DaggerAppComponent.this.newTaskRepositoryProvider.get());
        // The member is named ModalSheetRepository, while its value comes from the assets bottom
        // modal sheet repository provider. The target field and the provider only match through
        // this line.
        FormsFragment_MembersInjector.injectModalSheetRepository(instance, DaggerAppComponent.this.assetsBottomModalSheetRepositoryProvider.get());
        return instance;
      }
    }

    private final class GroupsFragmentSubcomponentBuilder extends FragmentModule_ContributeGroupsFragment.GroupsFragmentSubcomponent.Builder {
      private GroupsFragment seedInstance;

      @Override
      public FragmentModule_ContributeGroupsFragment.GroupsFragmentSubcomponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(GroupsFragment.class.getCanonicalName() + " must be set");
        }
        return new GroupsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GroupsFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class GroupsPendingFragmentSubcomponentImpl implements FragmentModule_ContributeGroupsTodayFragment.GroupsPendingFragmentSubcomponent {
      private GroupsPendingFragmentSubcomponentImpl(GroupsPendingFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(GroupsPendingFragment fragment) {
        injectGroupsPendingFragment(fragment);
      }

      private GroupsPendingFragment injectGroupsPendingFragment(GroupsPendingFragment instance) {
        // Only the view model factory is set. GroupsFinishedFragment and GroupsCanceledFragment
        // get the same single member.
        GroupsPendingFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class GroupDetailFragmentSubcomponentBuilder extends FragmentModule_ContributeGroupDetailFragment.GroupDetailFragmentSubcomponent.Builder {
      private GroupDetailFragment seedInstance;

      @Override
      public FragmentModule_ContributeGroupDetailFragment.GroupDetailFragmentSubcomponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(GroupDetailFragment.class.getCanonicalName() + " must be set");
        }
        return new GroupDetailFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GroupDetailFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class GroupDetailFragmentSubcomponentImpl implements FragmentModule_ContributeGroupDetailFragment.GroupDetailFragmentSubcomponent {
      private GroupDetailFragmentSubcomponentImpl(GroupDetailFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(GroupDetailFragment fragment) {
        injectGroupDetailFragment(fragment);
      }

      /**
       * Gets preferences and role validation in addition to the factory, unlike the three group
       * status fragments, which receive the factory only.
       */
      private GroupDetailFragment injectGroupDetailFragment(GroupDetailFragment instance) {
        GroupDetailFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        GroupDetailFragment_MembersInjector.injectAppSharedPreferences(instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        GroupDetailFragment_MembersInjector.injectRoleValidation(instance, DaggerAppComponent.this.providesRoleValidationProvider.get());
        return instance;
      }
    }

    private final class GroupsFinishedFragmentSubcomponentBuilder extends FragmentModule_ContributeGroupsFinishedFragment.GroupsFinishedFragmentSubcomponent.Builder {
      private GroupsFinishedFragment seedInstance;

      @Override
      public FragmentModule_ContributeGroupsFinishedFragment.GroupsFinishedFragmentSubcomponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(GroupsFinishedFragment.class.getCanonicalName() + " must be set");
        }
        return new GroupsFinishedFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GroupsFinishedFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class GroupsFinishedFragmentSubcomponentImpl implements FragmentModule_ContributeGroupsFinishedFragment.GroupsFinishedFragmentSubcomponent {
      private GroupsFinishedFragmentSubcomponentImpl(GroupsFinishedFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(GroupsFinishedFragment fragment) {
        injectGroupsFinishedFragment(fragment);
      }

      private GroupsFinishedFragment injectGroupsFinishedFragment(GroupsFinishedFragment instance) {
        GroupsFinishedFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class GroupsCanceledFragmentSubcomponentBuilder extends FragmentModule_ContributeGroupsCanceledFragment.GroupsCanceledFragmentSubcomponent.Builder {
      private GroupsCanceledFragment seedInstance;

      @Override
      public FragmentModule_ContributeGroupsCanceledFragment.GroupsCanceledFragmentSubcomponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(GroupsCanceledFragment.class.getCanonicalName() + " must be set");
        }
        return new GroupsCanceledFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GroupsCanceledFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class GroupsCanceledFragmentSubcomponentImpl implements FragmentModule_ContributeGroupsCanceledFragment.GroupsCanceledFragmentSubcomponent {
      private GroupsCanceledFragmentSubcomponentImpl(GroupsCanceledFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(GroupsCanceledFragment fragment) {
        injectGroupsCanceledFragment(fragment);
      }

      private GroupsCanceledFragment injectGroupsCanceledFragment(GroupsCanceledFragment instance) {
        GroupsCanceledFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class GroupsFragmentSubcomponentImpl implements FragmentModule_ContributeGroupsFragment.GroupsFragmentSubcomponent {
      private GroupsFragmentSubcomponentImpl(GroupsFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(GroupsFragment fragment) {
        injectGroupsFragment(fragment);
      }

      /**
       * The only fragment here that gets no view model factory. It receives shared preferences
       * alone, so it must not expect a factory to have been set.
       */
      private GroupsFragment injectGroupsFragment(GroupsFragment instance) {
        GroupsFragment_MembersInjector.injectAppSharedPreferences(instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        return instance;
      }
    }
  }
}
