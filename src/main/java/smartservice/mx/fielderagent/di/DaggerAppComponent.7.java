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
 * Root object graph behind AppComponent. The three provider fields below are shared by every
 * fragment subcomponent, which reaches them through DaggerAppComponent.this rather than holding
 * its own copies.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Nearly every inject method reads this provider. It has to be assigned before the first
   * fragment is injected, because a null field here fails at get() with a NullPointerException.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Only NewTaskFragment, NotificationFragment, ProfileFragment, RouteDetailFragment and
   * RoutesFragment receive this provider.
   */
  private Provider<AppSharedPreferences> providesAppSharedPreferencesProvider;

  /**
   * Only NewTaskFragment and RouteDetailFragment receive this one.
   */
  private Provider<RoleValidation> providesRoleValidationProvider;

  /**
   * Subcomponent for the scanner activity. It nests a builder and implementation pair for each
   * fragment or dialog it injects. As an inner class it can only exist inside an enclosing
   * DaggerAppComponent instance.
   */
  private final class ScannerActivitySubcomponentImpl
      implements ActivityModule_ContributeScannerActivity.ScannerActivitySubcomponent {
    /**
     * Holds the one fragment a subcomponent is built for. Call seedInstance before build, or build
     * throws.
     */
    private final class NewTaskAssignFragmentSubcomponentBuilder
        extends FragmentModule_ContributeNewTaskAssignFragment.NewTaskAssignFragmentSubcomponent.Builder {
      private NewTaskAssignFragment seedInstance;

      @Override
      public FragmentModule_ContributeNewTaskAssignFragment.NewTaskAssignFragmentSubcomponent build() {
        // A null seed here means seedInstance was never called. The message carries the canonical
        // class name, so it reads "smartservice.mx.fielderagent.ui.home.NewTaskAssignFragment must
        // be set".
        if (seedInstance == null) {
          throw new IllegalStateException(NewTaskAssignFragment.class.getCanonicalName() + " must be set");
        }
        return new NewTaskAssignFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NewTaskAssignFragment instance) {
        // A null argument is rejected here with a NullPointerException, so the
        // IllegalStateException in build() can only come from a missing call, never from a null
        // one.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Writes only the view model factory into the fragment.
     */
    private final class NewTaskAssignFragmentSubcomponentImpl
        implements FragmentModule_ContributeNewTaskAssignFragment.NewTaskAssignFragmentSubcomponent {
      /**
       * The builder is passed in, but no state is taken from it. Every injected value comes from
       * the enclosing component's providers.
       */
      private NewTaskAssignFragmentSubcomponentImpl(NewTaskAssignFragmentSubcomponentBuilder builder) {
      }

      /**
       * The provider is asked again on every call. Whether two fragments share one factory depends
       * on how that provider is bound, not on this class.
       */
      private NewTaskAssignFragment injectNewTaskAssignFragment(NewTaskAssignFragment instance) {
        NewTaskAssignFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(NewTaskAssignFragment arg0) {
        injectNewTaskAssignFragment(arg0);
      }
    }

    private final class NewClientFragmentSubcomponentImpl implements FragmentModule_ContributeNewClientFragment.NewClientFragmentSubcomponent {
      private NewClientFragmentSubcomponentImpl(NewClientFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(NewClientFragment arg0) {
        injectNewClientFragment(arg0);
      }
    }

    /**
     * Same contract as the other builders: seedInstance with a non-null fragment, then build.
     */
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
      public void seedInstance(NewTaskFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class NewTaskFragmentSubcomponentImpl
        implements FragmentModule_ContributeNewTaskFragment.NewTaskFragmentSubcomponent {
      private NewTaskFragmentSubcomponentImpl(NewTaskFragmentSubcomponentBuilder builder) {
      }

      /**
       * Three fields are set one after another: factory, preferences, then role validation. If a
       * provider throws, the fields written before it stay set.
       */
      private NewTaskFragment injectNewTaskFragment(NewTaskFragment instance) {
        NewTaskFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        // This injector method is named injectSharedPreferences, while the other screens use
        // injectAppSharedPreferences. Both are fed from the same provider.
        NewTaskFragment_MembersInjector.injectSharedPreferences(instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        // Role validation reaches only this fragment and RouteDetailFragment. Any other screen
        // that needs it needs its own call added to its inject method.
        NewTaskFragment_MembersInjector.injectRoleValidation(instance, DaggerAppComponent.this.providesRoleValidationProvider.get());
        return instance;
      }

      @Override
      public void inject(NewTaskFragment arg0) {
        injectNewTaskFragment(arg0);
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
      public void seedInstance(NotificationFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class NotificationFragmentSubcomponentImpl
        implements FragmentModule_ContributeNotificationFragment.NotificationFragmentSubcomponent {
      private NotificationFragmentSubcomponentImpl(NotificationFragmentSubcomponentBuilder builder) {
      }

      /**
       * The notification screen gets the factory and the shared preferences, but no role
       * validation.
       */
      private NotificationFragment injectNotificationFragment(NotificationFragment instance) {
        NotificationFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        NotificationFragment_MembersInjector.injectAppSharedPreferences(instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        return instance;
      }

      @Override
      public void inject(NotificationFragment arg0) {
        injectNotificationFragment(arg0);
      }
    }

    /**
     * Dialogs use the same seed-and-build pattern as fragments. A missing seed fails the same way.
     */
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
      public void seedInstance(OffDutyDialog instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class OffDutyDialogSubcomponentImpl
        implements FragmentModule_ContributeOffDutyDialog.OffDutyDialogSubcomponent {
      private OffDutyDialogSubcomponentImpl(OffDutyDialogSubcomponentBuilder builder) {
      }

      /**
       * The dialog receives only the view model factory.
       */
      private OffDutyDialog injectOffDutyDialog(OffDutyDialog instance) {
        OffDutyDialog_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(OffDutyDialog arg0) {
        injectOffDutyDialog(arg0);
      }
    }

    /**
     * This fragment sits in the login package, but it is injected through this scanner activity
     * subcomponent like the home screens.
     */
    private final class PrivacyTermFragmentSubcomponentBuilder
        extends FragmentModule_ContributePrivacyTermFragment.PrivacyTermFragmentSubcomponent.Builder {
      private PrivacyTermFragment seedInstance;

      @Override
      public FragmentModule_ContributePrivacyTermFragment.PrivacyTermFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PrivacyTermFragment.class.getCanonicalName() + " must be set");
        }
        return new PrivacyTermFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PrivacyTermFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class PrivacyTermFragmentSubcomponentImpl
        implements FragmentModule_ContributePrivacyTermFragment.PrivacyTermFragmentSubcomponent {
      private PrivacyTermFragmentSubcomponentImpl(PrivacyTermFragmentSubcomponentBuilder builder) {
      }

      /**
       * Only the view model factory is set. Any other injected field on this fragment is left as
       * it was.
       */
      private PrivacyTermFragment injectPrivacyTermFragment(PrivacyTermFragment instance) {
        PrivacyTermFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(PrivacyTermFragment arg0) {
        injectPrivacyTermFragment(arg0);
      }
    }

    private final class ProfileBottomModalSheetSubcomponentBuilder
        extends FragmentModule_ContributeProfileBottomModalSheet.ProfileBottomModalSheetSubcomponent.Builder {
      private ProfileBottomModalSheet seedInstance;

      @Override
      public FragmentModule_ContributeProfileBottomModalSheet.ProfileBottomModalSheetSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ProfileBottomModalSheet.class.getCanonicalName() + " must be set");
        }
        return new ProfileBottomModalSheetSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ProfileBottomModalSheet instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ProfileBottomModalSheetSubcomponentImpl
        implements FragmentModule_ContributeProfileBottomModalSheet.ProfileBottomModalSheetSubcomponent {
      private ProfileBottomModalSheetSubcomponentImpl(ProfileBottomModalSheetSubcomponentBuilder builder) {
      }

      private ProfileBottomModalSheet injectProfileBottomModalSheet(ProfileBottomModalSheet instance) {
        ProfileBottomModalSheet_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(ProfileBottomModalSheet arg0) {
        injectProfileBottomModalSheet(arg0);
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
      public void seedInstance(ProfileFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ProfileFragmentSubcomponentImpl
        implements FragmentModule_ContributeProfileFragment.ProfileFragmentSubcomponent {
      private ProfileFragmentSubcomponentImpl(ProfileFragmentSubcomponentBuilder builder) {
      }

      /**
       * Same two dependencies as NotificationFragment: the factory first, then shared preferences.
       */
      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        ProfileFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        ProfileFragment_MembersInjector.injectAppSharedPreferences(instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        return instance;
      }

      @Override
      public void inject(ProfileFragment arg0) {
        injectProfileFragment(arg0);
      }
    }

    private final class RecoverPasswordFragmentSubcomponentBuilder
        extends FragmentModule_ContributeRecoverPasswordFragment.RecoverPasswordFragmentSubcomponent.Builder {
      private RecoverPasswordFragment seedInstance;

      @Override
      public FragmentModule_ContributeRecoverPasswordFragment.RecoverPasswordFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RecoverPasswordFragment.class.getCanonicalName() + " must be set");
        }
        return new RecoverPasswordFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RecoverPasswordFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class RecoverPasswordFragmentSubcomponentImpl
        implements FragmentModule_ContributeRecoverPasswordFragment.RecoverPasswordFragmentSubcomponent {
      private RecoverPasswordFragmentSubcomponentImpl(RecoverPasswordFragmentSubcomponentBuilder builder) {
      }

      /**
       * Factory only, like the other login screen above.
       */
      private RecoverPasswordFragment injectRecoverPasswordFragment(RecoverPasswordFragment instance) {
        RecoverPasswordFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(RecoverPasswordFragment arg0) {
        injectRecoverPasswordFragment(arg0);
      }
    }

    /**
     * Same seed check as the fragment builders.
     */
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
      public void seedInstance(ResetDialog instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ResetDialogSubcomponentImpl implements FragmentModule_ContributeResetDialog.ResetDialogSubcomponent {
      private ResetDialogSubcomponentImpl(ResetDialogSubcomponentBuilder builder) {
      }

      /**
       * Factory only.
       */
      private ResetDialog injectResetDialog(ResetDialog instance) {
        ResetDialog_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(ResetDialog arg0) {
        injectResetDialog(arg0);
      }
    }

    private final class RouteCanceledFragmentSubcomponentBuilder
        extends FragmentModule_ContributeRouteCanceledFragment.RouteCanceledFragmentSubcomponent.Builder {
      private RouteCanceledFragment seedInstance;

      @Override
      public FragmentModule_ContributeRouteCanceledFragment.RouteCanceledFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RouteCanceledFragment.class.getCanonicalName() + " must be set");
        }
        return new RouteCanceledFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RouteCanceledFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class RouteCanceledFragmentSubcomponentImpl
        implements FragmentModule_ContributeRouteCanceledFragment.RouteCanceledFragmentSubcomponent {
      private RouteCanceledFragmentSubcomponentImpl(RouteCanceledFragmentSubcomponentBuilder builder) {
      }

      /**
       * Factory only. RoutesFinishedFragment below gets the same.
       */
      private RouteCanceledFragment injectRouteCanceledFragment(RouteCanceledFragment instance) {
        RouteCanceledFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(RouteCanceledFragment arg0) {
        injectRouteCanceledFragment(arg0);
      }
    }

    private final class RouteDetailFragmentSubcomponentBuilder
        extends FragmentModule_ContributeRouteDetailFragment.RouteDetailFragmentSubcomponent.Builder {
      private RouteDetailFragment seedInstance;

      @Override
      public FragmentModule_ContributeRouteDetailFragment.RouteDetailFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RouteDetailFragment.class.getCanonicalName() + " must be set");
        }
        return new RouteDetailFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RouteDetailFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class RouteDetailFragmentSubcomponentImpl
        implements FragmentModule_ContributeRouteDetailFragment.RouteDetailFragmentSubcomponent {
      private RouteDetailFragmentSubcomponentImpl(RouteDetailFragmentSubcomponentBuilder builder) {
      }

      /**
       * This fragment gets all three dependencies, like NewTaskFragment. Here the preferences go
       * through injectAppSharedPreferences.
       */
      private RouteDetailFragment injectRouteDetailFragment(RouteDetailFragment instance) {
        RouteDetailFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        RouteDetailFragment_MembersInjector.injectAppSharedPreferences(instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        RouteDetailFragment_MembersInjector.injectRoleValidation(instance, DaggerAppComponent.this.providesRoleValidationProvider.get());
        return instance;
      }

      @Override
      public void inject(RouteDetailFragment arg0) {
        injectRouteDetailFragment(arg0);
      }
    }

    private final class RoutesFinishedFragmentSubcomponentBuilder
        extends FragmentModule_ContributeRoutesFinishedFragment.RoutesFinishedFragmentSubcomponent.Builder {
      private RoutesFinishedFragment seedInstance;

      @Override
      public FragmentModule_ContributeRoutesFinishedFragment.RoutesFinishedFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RoutesFinishedFragment.class.getCanonicalName() + " must be set");
        }
        return new RoutesFinishedFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RoutesFinishedFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class RoutesFinishedFragmentSubcomponentImpl
        implements FragmentModule_ContributeRoutesFinishedFragment.RoutesFinishedFragmentSubcomponent {
      private RoutesFinishedFragmentSubcomponentImpl(RoutesFinishedFragmentSubcomponentBuilder builder) {
      }

      private RoutesFinishedFragment injectRoutesFinishedFragment(RoutesFinishedFragment instance) {
        RoutesFinishedFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(RoutesFinishedFragment arg0) {
        injectRoutesFinishedFragment(arg0);
      }
    }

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
      public void seedInstance(RoutesFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class RoutesFragmentSubcomponentImpl
        implements FragmentModule_ContributeRoutesFragment.RoutesFragmentSubcomponent {
      private RoutesFragmentSubcomponentImpl(RoutesFragmentSubcomponentBuilder builder) {
      }

      /**
       * Only the shared preferences are injected. Unlike every other screen in this subcomponent,
       * RoutesFragment gets no ViewModelFactory, so a viewModelFactory field on it is never set by
       * this method.
       */
      private RoutesFragment injectRoutesFragment(RoutesFragment instance) {
        // The preferences come from the same root provider as the other screens, so binding
        // changes there affect RoutesFragment too.
        RoutesFragment_MembersInjector.injectAppSharedPreferences(instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        return instance;
      }

      @Override
      public void inject(RoutesFragment arg0) {
        injectRoutesFragment(arg0);
      }
    }
  }
}
