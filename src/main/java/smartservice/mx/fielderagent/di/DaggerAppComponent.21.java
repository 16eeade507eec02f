package smartservice.mx.fielderagent.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;
import smartservice.mx.fielderagent.ui.home.NewTaskAssignFragment;
import smartservice.mx.fielderagent.ui.home.NewTaskAssignFragment_MembersInjector;
import smartservice.mx.fielderagent.ui.home.NewTaskFragment;
import smartservice.mx.fielderagent.ui.home.NewTaskFragment_MembersInjector;
import smartservice.mx.fielderagent.ui.home.NotificationFragment;
import smartservice.mx.fielderagent.ui.home.NotificationFragment_MembersInjector;
import smartservice.mx.fielderagent.ui.home.ProfileBottomModalSheet;
import smartservice.mx.fielderagent.ui.home.ProfileBottomModalSheet_MembersInjector;
import smartservice.mx.fielderagent.ui.home.ProfileFragment;
import smartservice.mx.fielderagent.ui.home.ProfileFragment_MembersInjector;
import smartservice.mx.fielderagent.ui.home.RouteDetailFragment;
import smartservice.mx.fielderagent.ui.home.RouteDetailFragment_MembersInjector;
import smartservice.mx.fielderagent.ui.home.dialogs.OffDutyDialog;
import smartservice.mx.fielderagent.ui.home.dialogs.OffDutyDialog_MembersInjector;
import smartservice.mx.fielderagent.ui.home.dialogs.ResetDialog;
import smartservice.mx.fielderagent.ui.home.dialogs.ResetDialog_MembersInjector;
import smartservice.mx.fielderagent.ui.home.routes.RouteCanceledFragment;
import smartservice.mx.fielderagent.ui.home.routes.RouteCanceledFragment_MembersInjector;
import smartservice.mx.fielderagent.ui.home.routes.RoutesFinishedFragment;
import smartservice.mx.fielderagent.ui.home.routes.RoutesFinishedFragment_MembersInjector;
import smartservice.mx.fielderagent.ui.home.routes.RoutesFragment;
import smartservice.mx.fielderagent.ui.home.routes.RoutesFragment_MembersInjector;
import smartservice.mx.fielderagent.ui.home.routes.RoutesPendingFragment;
import smartservice.mx.fielderagent.ui.login.PrivacyTermFragment;
import smartservice.mx.fielderagent.ui.login.PrivacyTermFragment_MembersInjector;
import smartservice.mx.fielderagent.ui.login.RecoverPasswordFragment;
import smartservice.mx.fielderagent.ui.login.RecoverPasswordFragment_MembersInjector;
import smartservice.mx.fielderagent.util.AppSharedPreferences;
import smartservice.mx.fielderagent.util.rolemanagement.RoleValidation;
import smartservice.mx.fielderagent.viewModel.ViewModelFactory;

/**
 * Root component that holds the app-wide providers. Every nested subcomponent reaches them through
 * DaggerAppComponent.this, so all fragments draw from the same three providers.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Supplies AppSharedPreferences to the route, route-detail, profile, notification and new-task
   * fragments.
   */
  private Provider<AppSharedPreferences> providesAppSharedPreferencesProvider;

  /**
   * Supplies RoleValidation only to RouteDetailFragment and NewTaskFragment.
   */
  private Provider<RoleValidation> providesRoleValidationProvider;

  /**
   * Supplies ViewModelFactory to every fragment and dialog here except RoutesFragment.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  // Subcomponent builders and implementations for the home activity's fragments and dialogs.
  private final class HomeActivitySubcomponentImpl implements ActivityModule_ContributeHomeActivity.HomeActivitySubcomponent {

    /**
     * The module is named ContributeRoutesTodayFragment but the subcomponent it produces is for
     * RoutesPendingFragment. Renaming either side must keep the pair matched.
     */
    private final class RoutesPendingFragmentSubcomponentBuilder extends FragmentModule_ContributeRoutesTodayFragment.RoutesPendingFragmentSubcomponent.Builder {
      private RoutesPendingFragment seedInstance;

      /**
       * Returns a new subcomponent on every call, so two builds give two independent
       * subcomponents.
       */
      @Override
      public FragmentModule_ContributeRoutesTodayFragment.RoutesPendingFragmentSubcomponent build() {
        // build() refuses to run until seedInstance has been given a fragment, so a missing seed
        // fails here with an IllegalStateException that names the fragment class, not later inside
        // inject.
        if (seedInstance == null) {
          throw new IllegalStateException(RoutesPendingFragment.class.getCanonicalName() + " must be set");
        }
        return new RoutesPendingFragmentSubcomponentImpl(this);
      }

      /**
       * Must be called before build(). Calling it again replaces the earlier fragment.
       */
      @Override
      public void seedInstance(RoutesPendingFragment arg0) {
        // A null seed is rejected at once by checkNotNull, so the null test in build() can only
        // fire when seedInstance was never called at all.
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Follows the same seed-then-build contract as the other builders: seedInstance first, then
     * build().
     */
    private final class RoutesFragmentSubcomponentBuilder extends FragmentModule_ContributeRoutesFragment.RoutesFragmentSubcomponent.Builder {
      private RoutesFragment seedInstance;

      @Override
      public FragmentModule_ContributeRoutesFragment.RoutesFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RoutesFragment.class.getCanonicalName() + " must be set");
        }
        return new RoutesFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RoutesFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Injects RoutesFragment with the shared preferences only. It keeps no state of its own, so
     * reusing one instance for several fragments gives each the same kind of injection.
     */
    private final class RoutesFragmentSubcomponentImpl implements FragmentModule_ContributeRoutesFragment.RoutesFragmentSubcomponent {
      /**
       * The builder is accepted but nothing is kept from it, so the seeded fragment is not stored
       * in the subcomponent; inject works only on the object it is handed.
       */
      private RoutesFragmentSubcomponentImpl(RoutesFragmentSubcomponentBuilder builder) {
      }

      /**
       * The return value of the helper is dropped. The fragment passed in is changed in place and
       * is the same object the helper returns.
       */
      @Override
      public void inject(RoutesFragment arg0) {
        injectRoutesFragment(arg0);
      }

      /**
       * Each injection reads the outer component's provider at the moment of the call. If that
       * field is still null, get() throws a NullPointerException, so the providers must be
       * assigned before any fragment is injected.
       */
      private RoutesFragment injectRoutesFragment(RoutesFragment instance) {
        // This fragment receives only the preferences and no ViewModelFactory, unlike the other
        // route screens. Adding a new injected member here needs a matching injector call.
        RoutesFragment_MembersInjector.injectAppSharedPreferences(instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        return instance;
      }
    }

    private final class RoutesFinishedFragmentSubcomponentBuilder extends FragmentModule_ContributeRoutesFinishedFragment.RoutesFinishedFragmentSubcomponent.Builder {
      private RoutesFinishedFragment seedInstance;

      @Override
      public FragmentModule_ContributeRoutesFinishedFragment.RoutesFinishedFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RoutesFinishedFragment.class.getCanonicalName() + " must be set");
        }
        return new RoutesFinishedFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RoutesFinishedFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class RoutesFinishedFragmentSubcomponentImpl implements FragmentModule_ContributeRoutesFinishedFragment.RoutesFinishedFragmentSubcomponent {
      private RoutesFinishedFragmentSubcomponentImpl(RoutesFinishedFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(RoutesFinishedFragment arg0) {
        injectRoutesFinishedFragment(arg0);
      }

      private RoutesFinishedFragment injectRoutesFinishedFragment(RoutesFinishedFragment instance) {
        // The finished-routes list gets only the view-model factory. Preferences and role checks
        // are not available on it.
        RoutesFinishedFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class RouteDetailFragmentSubcomponentBuilder extends FragmentModule_ContributeRouteDetailFragment.RouteDetailFragmentSubcomponent.Builder {
      private RouteDetailFragment seedInstance;

      @Override
      public FragmentModule_ContributeRouteDetailFragment.RouteDetailFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RouteDetailFragment.class.getCanonicalName() + " must be set");
        }
        return new RouteDetailFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RouteDetailFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class RouteDetailFragmentSubcomponentImpl implements FragmentModule_ContributeRouteDetailFragment.RouteDetailFragmentSubcomponent {
      private RouteDetailFragmentSubcomponentImpl(RouteDetailFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(RouteDetailFragment arg0) {
        injectRouteDetailFragment(arg0);
      }

      /**
       * Members are set in a fixed order: view-model factory, then preferences, then role
       * validation. All three are assigned before inject returns, so the fragment should not read
       * them earlier.
       */
      private RouteDetailFragment injectRouteDetailFragment(RouteDetailFragment instance) {
        RouteDetailFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        RouteDetailFragment_MembersInjector.injectAppSharedPreferences(instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        RouteDetailFragment_MembersInjector.injectRoleValidation(instance, DaggerAppComponent.this.providesRoleValidationProvider.get());
        return instance;
      }
    }

    private final class RouteCanceledFragmentSubcomponentBuilder extends FragmentModule_ContributeRouteCanceledFragment.RouteCanceledFragmentSubcomponent.Builder {
      private RouteCanceledFragment seedInstance;

      @Override
      public FragmentModule_ContributeRouteCanceledFragment.RouteCanceledFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RouteCanceledFragment.class.getCanonicalName() + " must be set");
        }
        return new RouteCanceledFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RouteCanceledFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class RouteCanceledFragmentSubcomponentImpl implements FragmentModule_ContributeRouteCanceledFragment.RouteCanceledFragmentSubcomponent {
      private RouteCanceledFragmentSubcomponentImpl(RouteCanceledFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(RouteCanceledFragment arg0) {
        injectRouteCanceledFragment(arg0);
      }

      private RouteCanceledFragment injectRouteCanceledFragment(RouteCanceledFragment instance) {
        // The canceled-routes fragment gets only the view-model factory, the same as the
        // finished-routes fragment.
        RouteCanceledFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ResetDialogSubcomponentBuilder extends FragmentModule_ContributeResetDialog.ResetDialogSubcomponent.Builder {
      private ResetDialog seedInstance;

      @Override
      public FragmentModule_ContributeResetDialog.ResetDialogSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ResetDialog.class.getCanonicalName() + " must be set");
        }
        return new ResetDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ResetDialog arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class ResetDialogSubcomponentImpl implements FragmentModule_ContributeResetDialog.ResetDialogSubcomponent {
      private ResetDialogSubcomponentImpl(ResetDialogSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ResetDialog arg0) {
        injectResetDialog(arg0);
      }

      private ResetDialog injectResetDialog(ResetDialog instance) {
        // Dialogs are injected the same way as fragments: the view-model factory is set before
        // inject returns.
        ResetDialog_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class RecoverPasswordFragmentSubcomponentBuilder extends FragmentModule_ContributeRecoverPasswordFragment.RecoverPasswordFragmentSubcomponent.Builder {
      private RecoverPasswordFragment seedInstance;

      @Override
      public FragmentModule_ContributeRecoverPasswordFragment.RecoverPasswordFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RecoverPasswordFragment.class.getCanonicalName() + " must be set");
        }
        return new RecoverPasswordFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RecoverPasswordFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class RecoverPasswordFragmentSubcomponentImpl implements FragmentModule_ContributeRecoverPasswordFragment.RecoverPasswordFragmentSubcomponent {
      private RecoverPasswordFragmentSubcomponentImpl(RecoverPasswordFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(RecoverPasswordFragment arg0) {
        injectRecoverPasswordFragment(arg0);
      }

      private RecoverPasswordFragment injectRecoverPasswordFragment(RecoverPasswordFragment instance) {
        // Login-side screens such as this one also draw from the root component's providers, even
        // though they sit under the home activity's subcomponent.
        RecoverPasswordFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ProfileFragmentSubcomponentBuilder extends FragmentModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Builder {
      private ProfileFragment seedInstance;

      @Override
      public FragmentModule_ContributeProfileFragment.ProfileFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ProfileFragment.class.getCanonicalName() + " must be set");
        }
        return new ProfileFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ProfileFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class ProfileFragmentSubcomponentImpl implements FragmentModule_ContributeProfileFragment.ProfileFragmentSubcomponent {
      private ProfileFragmentSubcomponentImpl(ProfileFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ProfileFragment arg0) {
        injectProfileFragment(arg0);
      }

      /**
       * The profile screen needs both the factory and the preferences. They are set in this order,
       * factory first.
       */
      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        ProfileFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        ProfileFragment_MembersInjector.injectAppSharedPreferences(instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        return instance;
      }
    }

    private final class ProfileBottomModalSheetSubcomponentBuilder extends FragmentModule_ContributeProfileBottomModalSheet.ProfileBottomModalSheetSubcomponent.Builder {
      private ProfileBottomModalSheet seedInstance;

      @Override
      public FragmentModule_ContributeProfileBottomModalSheet.ProfileBottomModalSheetSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ProfileBottomModalSheet.class.getCanonicalName() + " must be set");
        }
        return new ProfileBottomModalSheetSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ProfileBottomModalSheet arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class ProfileBottomModalSheetSubcomponentImpl implements FragmentModule_ContributeProfileBottomModalSheet.ProfileBottomModalSheetSubcomponent {
      private ProfileBottomModalSheetSubcomponentImpl(ProfileBottomModalSheetSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ProfileBottomModalSheet arg0) {
        injectProfileBottomModalSheet(arg0);
      }

      /**
       * The bottom sheet gets only the factory, not the preferences that ProfileFragment receives.
       */
      private ProfileBottomModalSheet injectProfileBottomModalSheet(ProfileBottomModalSheet instance) {
        ProfileBottomModalSheet_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class PrivacyTermFragmentSubcomponentBuilder extends FragmentModule_ContributePrivacyTermFragment.PrivacyTermFragmentSubcomponent.Builder {
      private PrivacyTermFragment seedInstance;

      @Override
      public FragmentModule_ContributePrivacyTermFragment.PrivacyTermFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PrivacyTermFragment.class.getCanonicalName() + " must be set");
        }
        return new PrivacyTermFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PrivacyTermFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class PrivacyTermFragmentSubcomponentImpl implements FragmentModule_ContributePrivacyTermFragment.PrivacyTermFragmentSubcomponent {
      private PrivacyTermFragmentSubcomponentImpl(PrivacyTermFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(PrivacyTermFragment arg0) {
        injectPrivacyTermFragment(arg0);
      }

      private PrivacyTermFragment injectPrivacyTermFragment(PrivacyTermFragment instance) {
        PrivacyTermFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class OffDutyDialogSubcomponentBuilder extends FragmentModule_ContributeOffDutyDialog.OffDutyDialogSubcomponent.Builder {
      private OffDutyDialog seedInstance;

      @Override
      public FragmentModule_ContributeOffDutyDialog.OffDutyDialogSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(OffDutyDialog.class.getCanonicalName() + " must be set");
        }
        return new OffDutyDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(OffDutyDialog arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class OffDutyDialogSubcomponentImpl implements FragmentModule_ContributeOffDutyDialog.OffDutyDialogSubcomponent {
      private OffDutyDialogSubcomponentImpl(OffDutyDialogSubcomponentBuilder builder) {
      }

      @Override
      public void inject(OffDutyDialog arg0) {
        injectOffDutyDialog(arg0);
      }

      private OffDutyDialog injectOffDutyDialog(OffDutyDialog instance) {
        OffDutyDialog_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class NotificationFragmentSubcomponentBuilder extends FragmentModule_ContributeNotificationFragment.NotificationFragmentSubcomponent.Builder {
      private NotificationFragment seedInstance;

      @Override
      public FragmentModule_ContributeNotificationFragment.NotificationFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(NotificationFragment.class.getCanonicalName() + " must be set");
        }
        return new NotificationFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NotificationFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class NotificationFragmentSubcomponentImpl implements FragmentModule_ContributeNotificationFragment.NotificationFragmentSubcomponent {
      private NotificationFragmentSubcomponentImpl(NotificationFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(NotificationFragment arg0) {
        injectNotificationFragment(arg0);
      }

      /**
       * Notifications get the factory and then the preferences. Role validation is not injected
       * here.
       */
      private NotificationFragment injectNotificationFragment(NotificationFragment instance) {
        NotificationFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        NotificationFragment_MembersInjector.injectAppSharedPreferences(instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        return instance;
      }
    }

    private final class NewTaskFragmentSubcomponentBuilder extends FragmentModule_ContributeNewTaskFragment.NewTaskFragmentSubcomponent.Builder {
      private NewTaskFragment seedInstance;

      @Override
      public FragmentModule_ContributeNewTaskFragment.NewTaskFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(NewTaskFragment.class.getCanonicalName() + " must be set");
        }
        return new NewTaskFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NewTaskFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class NewTaskFragmentSubcomponentImpl implements FragmentModule_ContributeNewTaskFragment.NewTaskFragmentSubcomponent {
      private NewTaskFragmentSubcomponentImpl(NewTaskFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(NewTaskFragment arg0) {
        injectNewTaskFragment(arg0);
      }

      /**
       * New-task creation is one of only two places that receive RoleValidation, alongside the
       * route detail screen.
       */
      private NewTaskFragment injectNewTaskFragment(NewTaskFragment instance) {
        NewTaskFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        // The injector method here is named injectSharedPreferences, not
        // injectAppSharedPreferences, yet it receives the same AppSharedPreferences provider value
        // as the other fragments.
        NewTaskFragment_MembersInjector.injectSharedPreferences(instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        NewTaskFragment_MembersInjector.injectRoleValidation(instance, DaggerAppComponent.this.providesRoleValidationProvider.get());
        return instance;
      }
    }

    private final class NewTaskAssignFragmentSubcomponentBuilder extends FragmentModule_ContributeNewTaskAssignFragment.NewTaskAssignFragmentSubcomponent.Builder {
      private NewTaskAssignFragment seedInstance;

      /**
       * As with the other builders, build() throws unless seedInstance holds a fragment. This
       * class declares no seedInstance override of its own, so the field is only ever read here.
       */
      @Override
      public FragmentModule_ContributeNewTaskAssignFragment.NewTaskAssignFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(NewTaskAssignFragment.class.getCanonicalName() + " must be set");
        }
        return new NewTaskAssignFragmentSubcomponentImpl(this);
      }
    }

    private final class NewTaskAssignFragmentSubcomponentImpl implements FragmentModule_ContributeNewTaskAssignFragment.NewTaskAssignFragmentSubcomponent {
      private NewTaskAssignFragmentSubcomponentImpl(NewTaskAssignFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(NewTaskAssignFragment arg0) {
        injectNewTaskAssignFragment(arg0);
      }

      /**
       * The assign screen gets only the view-model factory. Preferences and role validation are
       * not injected here.
       */
      private NewTaskAssignFragment injectNewTaskAssignFragment(NewTaskAssignFragment instance) {
        NewTaskAssignFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }
  }
}
