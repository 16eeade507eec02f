package smartservice.mx.fielderagent.di;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import smartservice.mx.fielderagent.ui.home.NewClientFragment;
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
import smartservice.mx.fielderagent.ui.login.PrivacyTermFragment;
import smartservice.mx.fielderagent.ui.login.PrivacyTermFragment_MembersInjector;
import smartservice.mx.fielderagent.ui.login.RecoverPasswordFragment;
import smartservice.mx.fielderagent.ui.login.RecoverPasswordFragment_MembersInjector;
import smartservice.mx.fielderagent.util.AppSharedPreferences;
import smartservice.mx.fielderagent.util.rolemanagement.RoleValidation;
import smartservice.mx.fielderagent.viewModel.ViewModelFactory;

// Subcomponent implementations and builders for the login activity's fragments and dialogs,
// each one injecting its fragment's members from the component's providers.
public final class DaggerAppComponent implements AppComponent {
  /**
   * These providers are shared by every fragment subcomponent below and read through get() at each
   * injection; the subcomponents never keep the result. They have to be assigned before any inject
   * runs, or the get() calls throw NullPointerException.
   */
  private Provider<AppSharedPreferences> providesAppSharedPreferencesProvider;
  /**
   * Only RouteDetailFragment and NewTaskFragment receive role validation.
   */
  private Provider<RoleValidation> providesRoleValidationProvider;
  /**
   * Every fragment and dialog here receives the view-model factory except RoutesFragment, which
   * gets only the preferences.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * This is a non-static inner class, so it and its nested builders and implementations reach the
   * enclosing component's provider fields directly.
   */
  private final class LoginActivitySubcomponentImpl implements ActivityModule_ContributeLoginActivity.LoginActivitySubcomponent {

    /**
     * Call seedInstance first, then build; build fails if no fragment was seeded.
     */
    private final class RoutesFragmentSubcomponentBuilder extends FragmentModule_ContributeRoutesFragment.RoutesFragmentSubcomponent.Builder {
      private RoutesFragment seedInstance;

      @Override
      public FragmentModule_ContributeRoutesFragment.RoutesFragmentSubcomponent build() {
        // This null check is the only sign that seedInstance was called. The built subcomponent
        // keeps nothing from the builder, so the seed is required only to be present.
        if (seedInstance == null) {
          // The message carries the canonical class name, for example
          // "smartservice.mx.fielderagent.ui.home.routes.RoutesFragment must be set".
          throw new IllegalStateException(RoutesFragment.class.getCanonicalName() + " must be set");
        }
        // Each build call makes a new subcomponent, so one builder can yield several, and none of
        // them holds the seeded fragment.
        return new RoutesFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RoutesFragment arg0) {
        // Preconditions.checkNotNull rejects a null fragment at once, so a null seed never reaches
        // build. A second call replaces the earlier seed.
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class RoutesFragmentSubcomponentImpl implements FragmentModule_ContributeRoutesFragment.RoutesFragmentSubcomponent {
      /**
       * The builder parameter is accepted but not read. Every dependency comes from the provider
       * fields of the enclosing DaggerAppComponent.
       */
      private RoutesFragmentSubcomponentImpl(RoutesFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(RoutesFragment arg0) {
        // Public entry point. It hands the fragment to the private helper, which sets its members
        // in place.
        injectRoutesFragment(arg0);
      }

      /**
       * Members are set in the order written. Each one comes from a fresh get() call at the moment
       * of injection, so a fragment injected twice receives whatever its provider yields each
       * time. The helper returns its own argument, and inject ignores that return value.
       */
      private RoutesFragment injectRoutesFragment(RoutesFragment instance) {
        RoutesFragment_MembersInjector.injectAppSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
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
        // A single member is set, so a failing get() leaves the fragment with nothing injected.
        RoutesFinishedFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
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
       * Three members are set in turn: view-model factory, then preferences, then role validation.
       * If one get() throws, the members already set stay set and the later ones stay unassigned.
       */
      private RouteDetailFragment injectRouteDetailFragment(RouteDetailFragment instance) {
        RouteDetailFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        RouteDetailFragment_MembersInjector.injectAppSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
        RouteDetailFragment_MembersInjector.injectRoleValidation(instance, providesRoleValidationProvider.get());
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
        RouteCanceledFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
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
        ResetDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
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
        RecoverPasswordFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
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

      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        // Factory first, then preferences; a throw from the factory provider leaves the
        // preferences unset.
        ProfileFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        ProfileFragment_MembersInjector.injectAppSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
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

      private ProfileBottomModalSheet injectProfileBottomModalSheet(ProfileBottomModalSheet instance) {
        ProfileBottomModalSheet_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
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
        PrivacyTermFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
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
        OffDutyDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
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

      private NotificationFragment injectNotificationFragment(NotificationFragment instance) {
        NotificationFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        // Preferences are set after the factory, as in ProfileFragment.
        NotificationFragment_MembersInjector.injectAppSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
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

      private NewTaskFragment injectNewTaskFragment(NewTaskFragment instance) {
        NewTaskFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        // The preferences member here goes through injectSharedPreferences rather than
        // injectAppSharedPreferences as in the other fragments. It still draws from the same
        // providesAppSharedPreferencesProvider.
        NewTaskFragment_MembersInjector.injectSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
        NewTaskFragment_MembersInjector.injectRoleValidation(instance, providesRoleValidationProvider.get());
        return instance;
      }
    }

    private final class NewTaskAssignFragmentSubcomponentBuilder extends FragmentModule_ContributeNewTaskAssignFragment.NewTaskAssignFragmentSubcomponent.Builder {
      private NewTaskAssignFragment seedInstance;

      @Override
      public FragmentModule_ContributeNewTaskAssignFragment.NewTaskAssignFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(NewTaskAssignFragment.class.getCanonicalName() + " must be set");
        }
        return new NewTaskAssignFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NewTaskAssignFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class NewTaskAssignFragmentSubcomponentImpl implements FragmentModule_ContributeNewTaskAssignFragment.NewTaskAssignFragmentSubcomponent {
      private NewTaskAssignFragmentSubcomponentImpl(NewTaskAssignFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(NewTaskAssignFragment arg0) {
        injectNewTaskAssignFragment(arg0);
      }

      private NewTaskAssignFragment injectNewTaskAssignFragment(NewTaskAssignFragment instance) {
        NewTaskAssignFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * This follows the same pattern as the others: the builder argument is unread, and inject
     * passes the fragment to its private injection helper.
     */
    private final class NewClientFragmentSubcomponentImpl implements FragmentModule_ContributeNewClientFragment.NewClientFragmentSubcomponent {
      private NewClientFragmentSubcomponentImpl(NewClientFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(NewClientFragment arg0) {
        injectNewClientFragment(arg0);
      }
    }
  }
}
