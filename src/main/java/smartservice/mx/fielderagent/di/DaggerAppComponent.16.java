package smartservice.mx.fielderagent.di;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import smartservice.mx.fielderagent.ui.camera.ConfirmFragment;
import smartservice.mx.fielderagent.ui.camera.ConfirmFragment_MembersInjector;
import smartservice.mx.fielderagent.ui.home.AttachmentBottomModalSheet;
import smartservice.mx.fielderagent.ui.home.CalendarFragment;
import smartservice.mx.fielderagent.ui.home.CalendarFragment_MembersInjector;
import smartservice.mx.fielderagent.ui.home.CancelGroupBottomModalSheet;
import smartservice.mx.fielderagent.ui.home.CancelGroupBottomModalSheet_MembersInjector;
import smartservice.mx.fielderagent.ui.home.CancelRouteBottomModalSheet;
import smartservice.mx.fielderagent.ui.home.CancelRouteBottomModalSheet_MembersInjector;
import smartservice.mx.fielderagent.ui.home.CongratulationFragment;
import smartservice.mx.fielderagent.ui.home.CongratulationFragment_MembersInjector;
import smartservice.mx.fielderagent.ui.home.FormBottomModalSheet;
import smartservice.mx.fielderagent.ui.home.FormBottomModalSheet_MembersInjector;
import smartservice.mx.fielderagent.ui.home.FormsFragment;
import smartservice.mx.fielderagent.ui.home.dashboardPager.DashboardGroupsFragment;
import smartservice.mx.fielderagent.ui.home.dashboardPager.DashboardGroupsFragment_MembersInjector;
import smartservice.mx.fielderagent.ui.home.dashboardPager.DashboardRoutesFragment;
import smartservice.mx.fielderagent.ui.home.dashboardPager.DashboardRoutesFragment_MembersInjector;
import smartservice.mx.fielderagent.ui.home.dashboardPager.DashboardTasksFragment;
import smartservice.mx.fielderagent.ui.home.dashboardPager.DashboardTasksFragment_MembersInjector;
import smartservice.mx.fielderagent.ui.home.dialogs.CancelDialog;
import smartservice.mx.fielderagent.ui.home.dialogs.CancelDialog_MembersInjector;
import smartservice.mx.fielderagent.ui.home.dialogs.CancelTaskRouteDialog;
import smartservice.mx.fielderagent.ui.home.dialogs.CancelTaskRouteDialog_MembersInjector;
import smartservice.mx.fielderagent.ui.home.dialogs.EmergencyModalSheet;
import smartservice.mx.fielderagent.ui.home.dialogs.EmergencyModalSheet_MembersInjector;
import smartservice.mx.fielderagent.util.AppSharedPreferences;
import smartservice.mx.fielderagent.util.rolemanagement.RoleValidation;
import smartservice.mx.fielderagent.viewModel.ViewModelFactory;

/**
 * Root component that holds the shared providers. Every fragment subcomponent below reads them
 * through DaggerAppComponent.this, so all injections in this file draw from these same three
 * providers.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * These provider fields are not final and are not set in this class body. They must be assigned
   * before any inject method runs, because a get() on an unassigned field throws
   * NullPointerException.
   */
  private Provider<AppSharedPreferences> providesAppSharedPreferencesProvider;
  private Provider<RoleValidation> providesRoleValidationProvider;
  /**
   * Every fragment, dialog and sheet injected here receives a ViewModelFactory, so every inject
   * path depends on this provider.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Subcomponent for the login activity. It nests one builder and one implementation per fragment
   * type it can inject. They are inner classes so they can reach the outer component's providers.
   */
  private final class LoginActivitySubcomponentImpl implements ActivityModule_ContributeLoginActivity.LoginActivitySubcomponent {

    /**
     * Builder for the forms fragment subcomponent. The fragment instance must be passed to
     * seedInstance before build is called.
     */
    private final class FormsFragmentSubcomponentBuilder extends FragmentModule_ContributeFormsFragment.FormsFragmentSubcomponent.Builder {
      /**
       * Stays null until seedInstance is called, and build treats that null as "not set".
       */
      private FormsFragment seedInstance;

      @Override
      public FragmentModule_ContributeFormsFragment.FormsFragmentSubcomponent build() {
        // Fails fast instead of returning a subcomponent with nothing seeded. The message reads
        // "smartservice.mx.fielderagent.ui.home.FormsFragment must be set".
        if (seedInstance == null) {
          throw new IllegalStateException(FormsFragment.class.getCanonicalName() + " must be set");
        }
        return new FormsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FormsFragment arg0) {
        // A null argument is rejected here because Preconditions.checkNotNull throws
        // NullPointerException. So build can only fail on a seed that was never supplied, not on
        // one set to null.
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Same contract as the forms builder: call seedInstance with a non-null sheet first, then
     * build, or build throws IllegalStateException. Every builder below follows this rule for its
     * own fragment type.
     */
    private final class FormBottomModalSheetSubcomponentBuilder extends FragmentModule_ContributeFormBottomModalSheet.FormBottomModalSheetSubcomponent.Builder {
      private FormBottomModalSheet seedInstance;

      /**
       * Calling build twice on the same builder passes the same seeded sheet both times, since
       * nothing here clears the field.
       */
      @Override
      public FragmentModule_ContributeFormBottomModalSheet.FormBottomModalSheetSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FormBottomModalSheet.class.getCanonicalName() + " must be set");
        }
        return new FormBottomModalSheetSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FormBottomModalSheet arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class EmergencyModalSheetSubcomponentBuilder extends FragmentModule_ContributeEmergencyModalSheet.EmergencyModalSheetSubcomponent.Builder {
      private EmergencyModalSheet seedInstance;

      @Override
      public FragmentModule_ContributeEmergencyModalSheet.EmergencyModalSheetSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(EmergencyModalSheet.class.getCanonicalName() + " must be set");
        }
        return new EmergencyModalSheetSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(EmergencyModalSheet arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class DashboardTasksFragmentSubcomponentBuilder extends FragmentModule_ContributeDashboardTasksFragment.DashboardTasksFragmentSubcomponent.Builder {
      private DashboardTasksFragment seedInstance;

      @Override
      public FragmentModule_ContributeDashboardTasksFragment.DashboardTasksFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DashboardTasksFragment.class.getCanonicalName() + " must be set");
        }
        return new DashboardTasksFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DashboardTasksFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class DashboardRoutesFragmentSubcomponentBuilder extends FragmentModule_ContributeDashboardRoutesFragment.DashboardRoutesFragmentSubcomponent.Builder {
      private DashboardRoutesFragment seedInstance;

      @Override
      public FragmentModule_ContributeDashboardRoutesFragment.DashboardRoutesFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DashboardRoutesFragment.class.getCanonicalName() + " must be set");
        }
        return new DashboardRoutesFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DashboardRoutesFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class DashboardGroupsFragmentSubcomponentBuilder extends FragmentModule_ContributeDashboardGroupsFragment.DashboardGroupsFragmentSubcomponent.Builder {
      private DashboardGroupsFragment seedInstance;

      @Override
      public FragmentModule_ContributeDashboardGroupsFragment.DashboardGroupsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DashboardGroupsFragment.class.getCanonicalName() + " must be set");
        }
        return new DashboardGroupsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DashboardGroupsFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class CongratulationFragmentSubcomponentBuilder extends FragmentModule_ContributeCongratulationFragment.CongratulationFragmentSubcomponent.Builder {
      private CongratulationFragment seedInstance;

      @Override
      public FragmentModule_ContributeCongratulationFragment.CongratulationFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(CongratulationFragment.class.getCanonicalName() + " must be set");
        }
        return new CongratulationFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CongratulationFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * The confirm fragment comes from the camera package but is built by this same login
     * subcomponent, under the same seed-then-build rule.
     */
    private final class ConfirmFragmentSubcomponentBuilder extends FragmentModule_ContributeConfirmFragment.ConfirmFragmentSubcomponent.Builder {
      private ConfirmFragment seedInstance;

      @Override
      public FragmentModule_ContributeConfirmFragment.ConfirmFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ConfirmFragment.class.getCanonicalName() + " must be set");
        }
        return new ConfirmFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ConfirmFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class CancelTaskRouteDialogSubcomponentBuilder extends FragmentModule_ContributeCancelTaskRouteDialog.CancelTaskRouteDialogSubcomponent.Builder {
      private CancelTaskRouteDialog seedInstance;

      @Override
      public FragmentModule_ContributeCancelTaskRouteDialog.CancelTaskRouteDialogSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(CancelTaskRouteDialog.class.getCanonicalName() + " must be set");
        }
        return new CancelTaskRouteDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CancelTaskRouteDialog arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class CancelRouteBottomModalSheetSubcomponentBuilder extends FragmentModule_ContributeCancelRouteBottomModalSheet.CancelRouteBottomModalSheetSubcomponent.Builder {
      private CancelRouteBottomModalSheet seedInstance;

      @Override
      public FragmentModule_ContributeCancelRouteBottomModalSheet.CancelRouteBottomModalSheetSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(CancelRouteBottomModalSheet.class.getCanonicalName() + " must be set");
        }
        return new CancelRouteBottomModalSheetSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CancelRouteBottomModalSheet arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class CancelGroupBottomModalSheetSubcomponentBuilder extends FragmentModule_ContributeCancelGroupBottomModalSheet.CancelGroupBottomModalSheetSubcomponent.Builder {
      private CancelGroupBottomModalSheet seedInstance;

      @Override
      public FragmentModule_ContributeCancelGroupBottomModalSheet.CancelGroupBottomModalSheetSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(CancelGroupBottomModalSheet.class.getCanonicalName() + " must be set");
        }
        return new CancelGroupBottomModalSheetSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CancelGroupBottomModalSheet arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class CancelDialogSubcomponentBuilder extends FragmentModule_ContributeCancelDialog.CancelDialogSubcomponent.Builder {
      private CancelDialog seedInstance;

      @Override
      public FragmentModule_ContributeCancelDialog.CancelDialogSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(CancelDialog.class.getCanonicalName() + " must be set");
        }
        return new CancelDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CancelDialog arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class CalendarFragmentSubcomponentBuilder extends FragmentModule_ContributeCalendarFragment.CalendarFragmentSubcomponent.Builder {
      private CalendarFragment seedInstance;

      @Override
      public FragmentModule_ContributeCalendarFragment.CalendarFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(CalendarFragment.class.getCanonicalName() + " must be set");
        }
        return new CalendarFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CalendarFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class AttachmentBottomModalSheetSubcomponentImpl implements FragmentModule_ContributeAttachmentBottomModalSheet.AttachmentBottomModalSheetSubcomponent {
      private AttachmentBottomModalSheetSubcomponentImpl(AttachmentBottomModalSheetSubcomponentBuilder builder) {
      }

      @Override
      public void inject(AttachmentBottomModalSheet arg0) {
        injectAttachmentBottomModalSheet(arg0);
      }
    }

    /**
     * The calendar fragment gets the most dependencies of any type here: view model factory,
     * shared preferences and role validation.
     */
    private final class CalendarFragmentSubcomponentImpl implements FragmentModule_ContributeCalendarFragment.CalendarFragmentSubcomponent {
      private CalendarFragmentSubcomponentImpl(CalendarFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(CalendarFragment arg0) {
        injectCalendarFragment(arg0);
      }

      /**
       * Fields are written only when inject runs, so the fragment must call inject before it
       * touches any of them. Each get() asks the provider again on every injection. Whether two
       * fragments share an instance depends on the provider, not on this method.
       */
      private CalendarFragment injectCalendarFragment(CalendarFragment instance) {
        CalendarFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        CalendarFragment_MembersInjector.injectAppSharedPreferences(instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        // Role validation is injected only into the calendar fragment in this file. Other
        // fragments that need it have to get it some other way.
        CalendarFragment_MembersInjector.injectRoleValidation(instance, DaggerAppComponent.this.providesRoleValidationProvider.get());
        return instance;
      }
    }

    /**
     * The cancel dialog receives only the view model factory. Shared preferences and role
     * validation are not injected into it.
     */
    private final class CancelDialogSubcomponentImpl implements FragmentModule_ContributeCancelDialog.CancelDialogSubcomponent {
      private CancelDialogSubcomponentImpl(CancelDialogSubcomponentBuilder builder) {
      }

      @Override
      public void inject(CancelDialog arg0) {
        injectCancelDialog(arg0);
      }

      /**
       * Only the view model factory is set here. Any other injectable field on the dialog stays at
       * its default value after inject.
       */
      private CancelDialog injectCancelDialog(CancelDialog instance) {
        CancelDialog_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * The cancel group sheet gets only the view model factory, the same as the other cancel
     * dialogs and sheets.
     */
    private final class CancelGroupBottomModalSheetSubcomponentImpl implements FragmentModule_ContributeCancelGroupBottomModalSheet.CancelGroupBottomModalSheetSubcomponent {
      private CancelGroupBottomModalSheetSubcomponentImpl(CancelGroupBottomModalSheetSubcomponentBuilder builder) {
      }

      @Override
      public void inject(CancelGroupBottomModalSheet arg0) {
        injectCancelGroupBottomModalSheet(arg0);
      }

      private CancelGroupBottomModalSheet injectCancelGroupBottomModalSheet(CancelGroupBottomModalSheet instance) {
        CancelGroupBottomModalSheet_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * The cancel route sheet also gets only the view model factory.
     */
    private final class CancelRouteBottomModalSheetSubcomponentImpl implements FragmentModule_ContributeCancelRouteBottomModalSheet.CancelRouteBottomModalSheetSubcomponent {
      private CancelRouteBottomModalSheetSubcomponentImpl(CancelRouteBottomModalSheetSubcomponentBuilder builder) {
      }

      @Override
      public void inject(CancelRouteBottomModalSheet arg0) {
        injectCancelRouteBottomModalSheet(arg0);
      }

      private CancelRouteBottomModalSheet injectCancelRouteBottomModalSheet(CancelRouteBottomModalSheet instance) {
        CancelRouteBottomModalSheet_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * The task route cancel dialog follows the same single-dependency pattern as the other cancel
     * types.
     */
    private final class CancelTaskRouteDialogSubcomponentImpl implements FragmentModule_ContributeCancelTaskRouteDialog.CancelTaskRouteDialogSubcomponent {
      private CancelTaskRouteDialogSubcomponentImpl(CancelTaskRouteDialogSubcomponentBuilder builder) {
      }

      @Override
      public void inject(CancelTaskRouteDialog arg0) {
        injectCancelTaskRouteDialog(arg0);
      }

      private CancelTaskRouteDialog injectCancelTaskRouteDialog(CancelTaskRouteDialog instance) {
        CancelTaskRouteDialog_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ConfirmFragmentSubcomponentImpl implements FragmentModule_ContributeConfirmFragment.ConfirmFragmentSubcomponent {
      private ConfirmFragmentSubcomponentImpl(ConfirmFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ConfirmFragment arg0) {
        injectConfirmFragment(arg0);
      }

      /**
       * The confirm fragment receives the factory and shared preferences but not role validation.
       */
      private ConfirmFragment injectConfirmFragment(ConfirmFragment instance) {
        ConfirmFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        ConfirmFragment_MembersInjector.injectAppSharedPreferences(instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        return instance;
      }
    }

    /**
     * The congratulation fragment needs only the view model factory.
     */
    private final class CongratulationFragmentSubcomponentImpl implements FragmentModule_ContributeCongratulationFragment.CongratulationFragmentSubcomponent {
      private CongratulationFragmentSubcomponentImpl(CongratulationFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(CongratulationFragment arg0) {
        injectCongratulationFragment(arg0);
      }

      private CongratulationFragment injectCongratulationFragment(CongratulationFragment instance) {
        CongratulationFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class DashboardGroupsFragmentSubcomponentImpl implements FragmentModule_ContributeDashboardGroupsFragment.DashboardGroupsFragmentSubcomponent {
      private DashboardGroupsFragmentSubcomponentImpl(DashboardGroupsFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(DashboardGroupsFragment arg0) {
        injectDashboardGroupsFragment(arg0);
      }

      /**
       * The dashboard groups fragment gets the factory plus shared preferences, matching the
       * routes fragment. The tasks fragment gets only the factory.
       */
      private DashboardGroupsFragment injectDashboardGroupsFragment(DashboardGroupsFragment instance) {
        DashboardGroupsFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        DashboardGroupsFragment_MembersInjector.injectAppSharedPreferences(instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        return instance;
      }
    }

    private final class DashboardRoutesFragmentSubcomponentImpl implements FragmentModule_ContributeDashboardRoutesFragment.DashboardRoutesFragmentSubcomponent {
      private DashboardRoutesFragmentSubcomponentImpl(DashboardRoutesFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(DashboardRoutesFragment arg0) {
        injectDashboardRoutesFragment(arg0);
      }

      /**
       * Same two dependencies as the groups fragment. Each call takes a fresh get() from the
       * shared providers.
       */
      private DashboardRoutesFragment injectDashboardRoutesFragment(DashboardRoutesFragment instance) {
        DashboardRoutesFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        DashboardRoutesFragment_MembersInjector.injectAppSharedPreferences(instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        return instance;
      }
    }

    private final class DashboardTasksFragmentSubcomponentImpl implements FragmentModule_ContributeDashboardTasksFragment.DashboardTasksFragmentSubcomponent {
      private DashboardTasksFragmentSubcomponentImpl(DashboardTasksFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(DashboardTasksFragment arg0) {
        injectDashboardTasksFragment(arg0);
      }

      /**
       * Unlike its groups and routes siblings, the tasks fragment receives no shared preferences.
       * Only the factory is set.
       */
      private DashboardTasksFragment injectDashboardTasksFragment(DashboardTasksFragment instance) {
        DashboardTasksFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class EmergencyModalSheetSubcomponentImpl implements FragmentModule_ContributeEmergencyModalSheet.EmergencyModalSheetSubcomponent {
      private EmergencyModalSheetSubcomponentImpl(EmergencyModalSheetSubcomponentBuilder builder) {
      }

      @Override
      public void inject(EmergencyModalSheet arg0) {
        injectEmergencyModalSheet(arg0);
      }

      /**
       * The emergency sheet gets only the view model factory.
       */
      private EmergencyModalSheet injectEmergencyModalSheet(EmergencyModalSheet instance) {
        EmergencyModalSheet_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class FormBottomModalSheetSubcomponentImpl implements FragmentModule_ContributeFormBottomModalSheet.FormBottomModalSheetSubcomponent {
      private FormBottomModalSheetSubcomponentImpl(FormBottomModalSheetSubcomponentBuilder builder) {
      }

      @Override
      public void inject(FormBottomModalSheet arg0) {
        injectFormBottomModalSheet(arg0);
      }

      /**
       * The form sheet gets only the view model factory, while the forms fragment builder above
       * seeds a separate fragment type.
       */
      private FormBottomModalSheet injectFormBottomModalSheet(FormBottomModalSheet instance) {
        FormBottomModalSheet_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }
  }
}
