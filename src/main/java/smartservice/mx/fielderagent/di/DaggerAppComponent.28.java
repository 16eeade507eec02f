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

/**
 * Root component. It holds the three app-wide providers that every fragment injector below reads
 * through DaggerAppComponent.this. All three fields must be assigned before any inject call, or
 * the get() calls fail with a NullPointerException.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AppSharedPreferences> providesAppSharedPreferencesProvider;
  private Provider<RoleValidation> providesRoleValidationProvider;
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Non-static inner class, so every fragment subcomponent nested here keeps a reference to this
   * camera subcomponent and, through it, to the root. None of the fragment injectors read anything
   * from this level; they go straight to the root's providers.
   */
  private final class CameraActivitySubcomponentImpl implements ActivityModule_ContributeCameraActivity.CameraActivitySubcomponent {

    private final class RoutesFragmentSubcomponentImpl implements FragmentModule_ContributeRoutesFragment.RoutesFragmentSubcomponent {

      /**
       * The builder is accepted but not stored. The seed fragment only serves the null check in
       * build(); the object actually filled is the one passed to inject.
       */
      private RoutesFragmentSubcomponentImpl(RoutesFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(RoutesFragment arg0) {
        // The helper returns the instance, but the value is dropped. Fields are set on the passed
        // fragment in place.
        injectRoutesFragment(arg0);
      }

      /**
       * get() runs on every injection. Whether two fragments share one AppSharedPreferences object
       * depends on how that binding is scoped, not on this class.
       */
      private RoutesFragment injectRoutesFragment(RoutesFragment instance) {
        RoutesFragment_MembersInjector.injectAppSharedPreferences(
            instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        return instance;
      }
    }

    /**
     * Builder contract: call seedInstance with a non-null fragment, then build(). A null argument
     * is rejected at once by checkNotNull with a NullPointerException. A missing seed only fails
     * later, in build(), with an IllegalStateException.
     */
    private final class RoutesFragmentSubcomponentBuilder extends FragmentModule_ContributeRoutesFragment.RoutesFragmentSubcomponent.Builder {
      private RoutesFragment seedInstance;

      @Override
      public FragmentModule_ContributeRoutesFragment.RoutesFragmentSubcomponent build() {
        if (seedInstance == null) {
          // The message is the fragment's canonical name followed by " must be set", so the
          // failing screen can be read from the exception text.
          throw new IllegalStateException(RoutesFragment.class.getCanonicalName() + " must be set");
        }
        return new RoutesFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RoutesFragment arg0) {
        // A second call replaces the earlier fragment; only the last one set is checked by
        // build().
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class RoutesFinishedFragmentSubcomponentImpl implements FragmentModule_ContributeRoutesFinishedFragment.RoutesFinishedFragmentSubcomponent {

      private RoutesFinishedFragmentSubcomponentImpl(RoutesFinishedFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(RoutesFinishedFragment arg0) {
        injectRoutesFinishedFragment(arg0);
      }

      private RoutesFinishedFragment injectRoutesFinishedFragment(
          RoutesFinishedFragment instance) {
        // This screen gets only the ViewModelFactory, with no preferences or role check. A field
        // added to the fragment needs its own setter call here.
        RoutesFinishedFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same contract as RoutesFragmentSubcomponentBuilder: null seed rejected immediately, unset
     * seed rejected in build().
     */
    private final class RoutesFinishedFragmentSubcomponentBuilder extends FragmentModule_ContributeRoutesFinishedFragment.RoutesFinishedFragmentSubcomponent.Builder {
      private RoutesFinishedFragment seedInstance;

      @Override
      public FragmentModule_ContributeRoutesFinishedFragment.RoutesFinishedFragmentSubcomponent build(
          ) {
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

    private final class RouteDetailFragmentSubcomponentImpl implements FragmentModule_ContributeRouteDetailFragment.RouteDetailFragmentSubcomponent {

      private RouteDetailFragmentSubcomponentImpl(RouteDetailFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(RouteDetailFragment arg0) {
        injectRouteDetailFragment(arg0);
      }

      /**
       * Three independent setters, each pulling from its own root provider. No setter reads
       * another's result, so their order carries no meaning. The fragment must not use any of the
       * three fields before this method returns.
       */
      private RouteDetailFragment injectRouteDetailFragment(RouteDetailFragment instance) {
        RouteDetailFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        RouteDetailFragment_MembersInjector.injectAppSharedPreferences(
            instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        RouteDetailFragment_MembersInjector.injectRoleValidation(
            instance, DaggerAppComponent.this.providesRoleValidationProvider.get());
        return instance;
      }
    }

    /**
     * Same seed contract as the other builders. Build fails with IllegalStateException until a
     * RouteDetailFragment has been seeded.
     */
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

    private final class RouteCanceledFragmentSubcomponentImpl implements FragmentModule_ContributeRouteCanceledFragment.RouteCanceledFragmentSubcomponent {

      private RouteCanceledFragmentSubcomponentImpl(RouteCanceledFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(RouteCanceledFragment arg0) {
        injectRouteCanceledFragment(arg0);
      }

      private RouteCanceledFragment injectRouteCanceledFragment(
          RouteCanceledFragment instance) {
        // Canceled routes get only the ViewModelFactory, like the finished-routes screen.
        RouteCanceledFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class RouteCanceledFragmentSubcomponentBuilder extends FragmentModule_ContributeRouteCanceledFragment.RouteCanceledFragmentSubcomponent.Builder {
      private RouteCanceledFragment seedInstance;

      @Override
      public FragmentModule_ContributeRouteCanceledFragment.RouteCanceledFragmentSubcomponent build(
          ) {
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

    private final class ResetDialogSubcomponentImpl implements FragmentModule_ContributeResetDialog.ResetDialogSubcomponent {

      private ResetDialogSubcomponentImpl(ResetDialogSubcomponentBuilder builder) {}

      @Override
      public void inject(ResetDialog arg0) {
        injectResetDialog(arg0);
      }

      /**
       * Dialog injection mirrors the fragments: the factory is set on the dialog object passed to
       * inject.
       */
      private ResetDialog injectResetDialog(ResetDialog instance) {
        ResetDialog_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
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

    private final class RecoverPasswordFragmentSubcomponentImpl implements FragmentModule_ContributeRecoverPasswordFragment.RecoverPasswordFragmentSubcomponent {

      private RecoverPasswordFragmentSubcomponentImpl(RecoverPasswordFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(RecoverPasswordFragment arg0) {
        injectRecoverPasswordFragment(arg0);
      }

      private RecoverPasswordFragment injectRecoverPasswordFragment(
          RecoverPasswordFragment instance) {
        // Password recovery gets only the ViewModelFactory. No preferences or role data is
        // supplied to this screen.
        RecoverPasswordFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class RecoverPasswordFragmentSubcomponentBuilder extends FragmentModule_ContributeRecoverPasswordFragment.RecoverPasswordFragmentSubcomponent.Builder {
      private RecoverPasswordFragment seedInstance;

      @Override
      public FragmentModule_ContributeRecoverPasswordFragment.RecoverPasswordFragmentSubcomponent build(
          ) {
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

    private final class ProfileFragmentSubcomponentImpl implements FragmentModule_ContributeProfileFragment.ProfileFragmentSubcomponent {

      private ProfileFragmentSubcomponentImpl(ProfileFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(ProfileFragment arg0) {
        injectProfileFragment(arg0);
      }

      /**
       * Two setters: the factory, then preferences. Both come from root providers, so every
       * profile screen reads the same bindings as the route screens.
       */
      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        ProfileFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        ProfileFragment_MembersInjector.injectAppSharedPreferences(
            instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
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

    private final class ProfileBottomModalSheetSubcomponentImpl implements FragmentModule_ContributeProfileBottomModalSheet.ProfileBottomModalSheetSubcomponent {

      private ProfileBottomModalSheetSubcomponentImpl(ProfileBottomModalSheetSubcomponentBuilder builder) {}

      @Override
      public void inject(ProfileBottomModalSheet arg0) {
        injectProfileBottomModalSheet(arg0);
      }

      private ProfileBottomModalSheet injectProfileBottomModalSheet(
          ProfileBottomModalSheet instance) {
        // The bottom sheet gets only the factory, not the preferences that ProfileFragment
        // receives.
        ProfileBottomModalSheet_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ProfileBottomModalSheetSubcomponentBuilder extends FragmentModule_ContributeProfileBottomModalSheet.ProfileBottomModalSheetSubcomponent.Builder {
      private ProfileBottomModalSheet seedInstance;

      @Override
      public FragmentModule_ContributeProfileBottomModalSheet.ProfileBottomModalSheetSubcomponent build(
          ) {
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

    private final class PrivacyTermFragmentSubcomponentImpl implements FragmentModule_ContributePrivacyTermFragment.PrivacyTermFragmentSubcomponent {

      private PrivacyTermFragmentSubcomponentImpl(PrivacyTermFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(PrivacyTermFragment arg0) {
        injectPrivacyTermFragment(arg0);
      }

      private PrivacyTermFragment injectPrivacyTermFragment(PrivacyTermFragment instance) {
        // Only the factory is supplied to the privacy-terms screen.
        PrivacyTermFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class PrivacyTermFragmentSubcomponentBuilder extends FragmentModule_ContributePrivacyTermFragment.PrivacyTermFragmentSubcomponent.Builder {
      private PrivacyTermFragment seedInstance;

      @Override
      public FragmentModule_ContributePrivacyTermFragment.PrivacyTermFragmentSubcomponent build(
          ) {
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

    private final class OffDutyDialogSubcomponentImpl implements FragmentModule_ContributeOffDutyDialog.OffDutyDialogSubcomponent {

      private OffDutyDialogSubcomponentImpl(OffDutyDialogSubcomponentBuilder builder) {}

      @Override
      public void inject(OffDutyDialog arg0) {
        injectOffDutyDialog(arg0);
      }

      private OffDutyDialog injectOffDutyDialog(OffDutyDialog instance) {
        // Only the factory is supplied to the off-duty dialog.
        OffDutyDialog_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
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

    private final class NotificationFragmentSubcomponentImpl implements FragmentModule_ContributeNotificationFragment.NotificationFragmentSubcomponent {

      private NotificationFragmentSubcomponentImpl(NotificationFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(NotificationFragment arg0) {
        injectNotificationFragment(arg0);
      }

      private NotificationFragment injectNotificationFragment(NotificationFragment instance) {
        // Factory plus preferences, the same pair ProfileFragment receives.
        NotificationFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        NotificationFragment_MembersInjector.injectAppSharedPreferences(
            instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        return instance;
      }
    }

    private final class NotificationFragmentSubcomponentBuilder extends FragmentModule_ContributeNotificationFragment.NotificationFragmentSubcomponent.Builder {
      private NotificationFragment seedInstance;

      @Override
      public FragmentModule_ContributeNotificationFragment.NotificationFragmentSubcomponent build(
          ) {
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

    private final class NewTaskFragmentSubcomponentImpl implements FragmentModule_ContributeNewTaskFragment.NewTaskFragmentSubcomponent {

      private NewTaskFragmentSubcomponentImpl(NewTaskFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(NewTaskFragment arg0) {
        injectNewTaskFragment(arg0);
      }

      /**
       * Same three dependencies as RouteDetailFragment: factory, preferences and role validation.
       */
      private NewTaskFragment injectNewTaskFragment(NewTaskFragment instance) {
        NewTaskFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        // The injector method is named injectSharedPreferences here rather than
        // injectAppSharedPreferences. The value still comes from the same AppSharedPreferences
        // provider as everywhere else.
        NewTaskFragment_MembersInjector.injectSharedPreferences(
            instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        NewTaskFragment_MembersInjector.injectRoleValidation(
            instance, DaggerAppComponent.this.providesRoleValidationProvider.get());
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

    private final class NewTaskAssignFragmentSubcomponentImpl implements FragmentModule_ContributeNewTaskAssignFragment.NewTaskAssignFragmentSubcomponent {

      private NewTaskAssignFragmentSubcomponentImpl(NewTaskAssignFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(NewTaskAssignFragment arg0) {
        injectNewTaskAssignFragment(arg0);
      }

      private NewTaskAssignFragment injectNewTaskAssignFragment(NewTaskAssignFragment instance) {
        // Only the factory is supplied. Unlike NewTaskFragment, this screen gets no role
        // validation.
        NewTaskAssignFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class NewTaskAssignFragmentSubcomponentBuilder extends FragmentModule_ContributeNewTaskAssignFragment.NewTaskAssignFragmentSubcomponent.Builder {
      private NewTaskAssignFragment seedInstance;

      @Override
      public FragmentModule_ContributeNewTaskAssignFragment.NewTaskAssignFragmentSubcomponent build(
          ) {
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

    private final class NewClientFragmentSubcomponentImpl implements FragmentModule_ContributeNewClientFragment.NewClientFragmentSubcomponent {

      private NewClientFragmentSubcomponentImpl(NewClientFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(NewClientFragment arg0) {
        injectNewClientFragment(arg0);
      }
    }
  }
}
