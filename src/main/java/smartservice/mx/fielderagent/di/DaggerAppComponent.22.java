package smartservice.mx.fielderagent.di;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import smartservice.mx.fielderagent.repository.InventoryRepository;
import smartservice.mx.fielderagent.repository.NewTaskRepository;
import smartservice.mx.fielderagent.ui.home.FormsFragment;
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
import smartservice.mx.fielderagent.ui.home.NewTaskAssignFragment;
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
 * Holds the providers that every fragment subcomponent below reads directly through the enclosing
 * instance. A provider field must be assigned before any inject call runs, or that call fails on
 * get().
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each injection calls get() on these providers when it runs, not when its subcomponent is
   * built. A fragment therefore receives whatever the provider returns at that moment.
   */
  private Provider<InventoryRepository> inventoryRepositoryProvider;
  private Provider<NewTaskRepository> newTaskRepositoryProvider;
  private Provider<AppSharedPreferences> providesAppSharedPreferencesProvider;
  private Provider<RoleValidation> providesRoleValidationProvider;
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Each fragment type has a builder and an implementation. The builder captures and validates the
   * seed instance. The implementation performs the field injection.
   */
  private final class HomeActivitySubcomponentImpl implements ActivityModule_ContributeHomeActivity.HomeActivitySubcomponent {

    /**
     * Builder for the dashboard subcomponent. seedInstance must be called with a non-null fragment
     * before build(), or build() throws.
     */
    private final class MainDashboardFragmentSubcomponentBuilder extends FragmentModule_ContributeMainDashboardFragment.MainDashboardFragmentSubcomponent.Builder {
      private MainDashboardFragment seedInstance;

      @Override
      public FragmentModule_ContributeMainDashboardFragment.MainDashboardFragmentSubcomponent build() {
        // seedInstance already rejects null, so a null here can only mean the seed was never set.
        // Failing here stops a subcomponent from existing without a seed.
        if(seedInstance == null) {
          // The message uses the canonical class name, so the failing fragment type is named in
          // the exception.
          throw new IllegalStateException(MainDashboardFragment.class.getCanonicalName() + " must be set");
        }
        return new MainDashboardFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MainDashboardFragment arg0) {
        // A null argument throws immediately, so the stored seed is either unset or non-null.
        // Setting it again overwrites the earlier fragment.
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class MainDashboardFragmentSubcomponentImpl implements FragmentModule_ContributeMainDashboardFragment.MainDashboardFragmentSubcomponent {
      /**
       * The builder is accepted but nothing is read from it, so the seed is not kept. inject works
       * only on the fragment passed to it, which need not be the seed.
       */
      private MainDashboardFragmentSubcomponentImpl(MainDashboardFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(MainDashboardFragment arg0) {
        // The returned instance is dropped. Injection changes the argument in place.
        injectMainDashboardFragment(arg0);
      }

      /**
       * Sets three members in this order. If a provider's get() throws partway, the fields set
       * before it stay set and the later ones stay unset.
       */
      private MainDashboardFragment injectMainDashboardFragment(MainDashboardFragment instance) {
        // A new get() is made on every injection, so re-injecting the same fragment assigns fresh
        // provider results.
        MainDashboardFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        MainDashboardFragment_MembersInjector.injectAppSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
        MainDashboardFragment_MembersInjector.injectRoleValidation(instance, providesRoleValidationProvider.get());
        return instance;
      }
    }

    private final class LoginFragmentSubcomponentBuilder extends FragmentModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder {
      private LoginFragment seedInstance;

      @Override
      public FragmentModule_ContributeLoginFragment.LoginFragmentSubcomponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(LoginFragment.class.getCanonicalName() + " must be set");
        }
        return new LoginFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(LoginFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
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
        // Login receives only the view model factory. Preferences and role validation are not
        // injected here.
        LoginFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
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
      public void inject(InventoryLogFragment arg0) {
        injectInventoryLogFragment(arg0);
      }

      /**
       * Sets the factory first, then preferences. The same partial-injection rule applies if a
       * get() throws.
       */
      private InventoryLogFragment injectInventoryLogFragment(InventoryLogFragment instance) {
        InventoryLogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        InventoryLogFragment_MembersInjector.injectAppSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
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

    private final class InventoryFragmentSubcomponentImpl implements FragmentModule_ContributeInventoryFragment.InventoryFragmentSubcomponent {
      private InventoryFragmentSubcomponentImpl(InventoryFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(InventoryFragment arg0) {
        injectInventoryFragment(arg0);
      }

      /**
       * This fragment takes the most dependencies: factory, preferences, role validation and both
       * repositories. Any change to its injected members must keep these five calls in step with
       * its members injector.
       */
      private InventoryFragment injectInventoryFragment(InventoryFragment instance) {
        InventoryFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        InventoryFragment_MembersInjector.injectAppSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
        InventoryFragment_MembersInjector.injectRoleValidation(instance, providesRoleValidationProvider.get());
        // Both repositories are fetched on every injection of this fragment, alongside the three
        // shared dependencies above.
        InventoryFragment_MembersInjector.injectInventoryRepository(instance, inventoryRepositoryProvider.get());
        InventoryFragment_MembersInjector.injectNewTaskRepository(instance, newTaskRepositoryProvider.get());
        return instance;
      }
    }

    /**
     * The fragment here is HelpFragment, but its module is named ContributeHelpBottomModalSheet.
     * Searching by the fragment name will not find the module.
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

    private final class HelpFragmentSubcomponentImpl implements FragmentModule_ContributeHelpBottomModalSheet.HelpFragmentSubcomponent {
      private HelpFragmentSubcomponentImpl(HelpFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(HelpFragment arg0) {
        injectHelpFragment(arg0);
      }

      private HelpFragment injectHelpFragment(HelpFragment instance) {
        // Help receives only the view model factory.
        HelpFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * The fragment here is GroupsPendingFragment, but its module is named
     * ContributeGroupsTodayFragment. Searching by the fragment name will not find the module.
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

    private final class GroupsPendingFragmentSubcomponentImpl implements FragmentModule_ContributeGroupsTodayFragment.GroupsPendingFragmentSubcomponent {
      private GroupsPendingFragmentSubcomponentImpl(GroupsPendingFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(GroupsPendingFragment arg0) {
        injectGroupsPendingFragment(arg0);
      }

      private GroupsPendingFragment injectGroupsPendingFragment(GroupsPendingFragment instance) {
        // Pending groups receive only the view model factory.
        GroupsPendingFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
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

    private final class GroupsFragmentSubcomponentImpl implements FragmentModule_ContributeGroupsFragment.GroupsFragmentSubcomponent {
      private GroupsFragmentSubcomponentImpl(GroupsFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(GroupsFragment arg0) {
        injectGroupsFragment(arg0);
      }

      /**
       * This is the only fragment here that gets preferences without the view model factory.
       */
      private GroupsFragment injectGroupsFragment(GroupsFragment instance) {
        // Only the preferences provider is queried, so the factory provider need not be ready for
        // this fragment.
        GroupsFragment_MembersInjector.injectAppSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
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
      public void inject(GroupsFinishedFragment arg0) {
        injectGroupsFinishedFragment(arg0);
      }

      private GroupsFinishedFragment injectGroupsFinishedFragment(GroupsFinishedFragment instance) {
        // Finished groups receive only the view model factory, the same as pending and canceled.
        GroupsFinishedFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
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
      public void inject(GroupsCanceledFragment arg0) {
        injectGroupsCanceledFragment(arg0);
      }

      private GroupsCanceledFragment injectGroupsCanceledFragment(GroupsCanceledFragment instance) {
        // Canceled groups receive only the view model factory.
        GroupsCanceledFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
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
      public void inject(GroupDetailFragment arg0) {
        injectGroupDetailFragment(arg0);
      }

      /**
       * Receives the same three dependencies as the dashboard, in the same order.
       */
      private GroupDetailFragment injectGroupDetailFragment(GroupDetailFragment instance) {
        GroupDetailFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        GroupDetailFragment_MembersInjector.injectAppSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
        GroupDetailFragment_MembersInjector.injectRoleValidation(instance, providesRoleValidationProvider.get());
        return instance;
      }
    }

    private final class NewTaskAssignFragmentSubcomponentBuilder extends FragmentModule_ContributeNewTaskAssignFragment.NewTaskAssignFragmentSubcomponent.Builder {
      private NewTaskAssignFragment seedInstance;

      @Override
      public void seedInstance(NewTaskAssignFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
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
      public void inject(NewClientFragment arg0) {
        injectNewClientFragment(arg0);
      }

      private NewClientFragment injectNewClientFragment(NewClientFragment instance) {
        // Client creation receives the factory and preferences but not role validation.
        NewClientFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        NewClientFragment_MembersInjector.injectAppSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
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
      public void inject(NewBranchFragment arg0) {
        injectNewBranchFragment(arg0);
      }

      private NewBranchFragment injectNewBranchFragment(NewBranchFragment instance) {
        // Branch creation receives the same two dependencies as client creation, in the same
        // order.
        NewBranchFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        NewBranchFragment_MembersInjector.injectAppSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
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
    }
  }
}
