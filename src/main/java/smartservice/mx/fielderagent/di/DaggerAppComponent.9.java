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
 * Root component for the app graph. It keeps the providers that every nested subcomponent reads
 * through DaggerAppComponent.this. A fragment subcomponent therefore adds no bindings of its own.
 * It only hands the outer providers' values to its fragment.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Read at inject time by CalendarFragment only. Any other fragment that needs role checks must
   * add its own injectRoleValidation call.
   */
  private Provider<RoleValidation> providesRoleValidationProvider;

  /**
   * Read by the calendar, confirm, dashboard groups and dashboard routes injectors. Whether they
   * share one preferences object depends on how this provider is bound, not on this class.
   */
  private Provider<AppSharedPreferences> providesAppSharedPreferencesProvider;

  /**
   * Every injector below reads this provider, so it must be assigned before any fragment
   * subcomponent injects. If it is not, each inject call fails with a NullPointerException on
   * get().
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * A non-static inner class, so its fragment subcomponents can reach the root providers through
   * DaggerAppComponent.this. The fragment builders and implementations nested here follow one
   * pattern: seed the fragment, build, then inject.
   */
  private final class ScannerActivitySubcomponentImpl implements ActivityModule_ContributeScannerActivity.ScannerActivitySubcomponent {

    private final class CalendarFragmentSubcomponentBuilder extends FragmentModule_ContributeCalendarFragment.CalendarFragmentSubcomponent.Builder {
      /**
       * Set only through seedInstance. build() checks it, then the subcomponent ignores it. The
       * fragment that actually gets fields is the one passed to inject(), which need not be this
       * seed.
       */
      private CalendarFragment seedInstance;

      @Override
      public FragmentModule_ContributeCalendarFragment.CalendarFragmentSubcomponent build() {
        // Calling build() before seedInstance() fails fast with an IllegalStateException naming
        // the fragment class, for example "...CalendarFragment must be set". An unseeded
        // subcomponent is never created.
        if (seedInstance == null) {
          throw new IllegalStateException(CalendarFragment.class.getCanonicalName() + " must be set");
        }
        return new CalendarFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CalendarFragment instance) {
        // A null instance throws a NullPointerException here, so the null check in build() only
        // catches a missing call, never a null argument. A second call replaces the earlier seed.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class CalendarFragmentSubcomponentImpl implements FragmentModule_ContributeCalendarFragment.CalendarFragmentSubcomponent {
      /**
       * Takes the builder but reads nothing from it. The subcomponent keeps no per-fragment state,
       * so reusing or discarding it has no side effects.
       */
      private CalendarFragmentSubcomponentImpl(CalendarFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(CalendarFragment instance) {
        injectCalendarFragment(instance);
      }

      /**
       * Assigns the view model factory, then shared preferences, then role validation. Each get()
       * runs on every inject, so a second inject on the same fragment overwrites all three fields
       * with fresh provider results. Returns the same instance it was given.
       */
      private CalendarFragment injectCalendarFragment(CalendarFragment instance) {
        // If the provider throws, the fragment is left with no injected fields, because this is
        // the first assignment.
        CalendarFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        CalendarFragment_MembersInjector.injectAppSharedPreferences(instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        // CalendarFragment is the only fragment here that receives RoleValidation.
        CalendarFragment_MembersInjector.injectRoleValidation(instance, DaggerAppComponent.this.providesRoleValidationProvider.get());
        return instance;
      }
    }

    private final class FormsFragmentSubcomponentBuilder extends FragmentModule_ContributeFormsFragment.FormsFragmentSubcomponent.Builder {
      private FormsFragment seedInstance;

      @Override
      public FragmentModule_ContributeFormsFragment.FormsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FormsFragment.class.getCanonicalName() + " must be set");
        }
        return new FormsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FormsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Same seed rules as the calendar builder. A missing seed gives an IllegalStateException and a
     * null seed gives a NullPointerException.
     */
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
      public void seedInstance(CancelDialog instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class CancelDialogSubcomponentImpl implements FragmentModule_ContributeCancelDialog.CancelDialogSubcomponent {
      private CancelDialogSubcomponentImpl(CancelDialogSubcomponentBuilder builder) {

      }

      @Override
      public void inject(CancelDialog instance) {
        injectCancelDialog(instance);
      }

      private CancelDialog injectCancelDialog(CancelDialog instance) {
        // The cancel dialogs, the cancel bottom sheets, the congratulation, dashboard tasks,
        // emergency and form sheets receive only the view model factory. Adding a field to one of
        // them needs a matching injector call in its own method.
        CancelDialog_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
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
      public void seedInstance(CancelGroupBottomModalSheet instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class CancelGroupBottomModalSheetSubcomponentImpl implements FragmentModule_ContributeCancelGroupBottomModalSheet.CancelGroupBottomModalSheetSubcomponent {
      private CancelGroupBottomModalSheetSubcomponentImpl(CancelGroupBottomModalSheetSubcomponentBuilder builder) {

      }

      @Override
      public void inject(CancelGroupBottomModalSheet instance) {
        injectCancelGroupBottomModalSheet(instance);
      }

      /**
       * Only the view model factory is injected. Nothing from the seed or builder is used.
       */
      private CancelGroupBottomModalSheet injectCancelGroupBottomModalSheet(
          CancelGroupBottomModalSheet instance) {
        CancelGroupBottomModalSheet_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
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
      public void seedInstance(CancelRouteBottomModalSheet instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class CancelRouteBottomModalSheetSubcomponentImpl implements FragmentModule_ContributeCancelRouteBottomModalSheet.CancelRouteBottomModalSheetSubcomponent {
      private CancelRouteBottomModalSheetSubcomponentImpl(
          CancelRouteBottomModalSheetSubcomponentBuilder builder) {

      }

      @Override
      public void inject(CancelRouteBottomModalSheet instance) {
        injectCancelRouteBottomModalSheet(instance);
      }

      private CancelRouteBottomModalSheet injectCancelRouteBottomModalSheet(
          CancelRouteBottomModalSheet instance) {
        // Injection reads the root provider directly, so route cancellation shares whatever
        // factory the root binding supplies.
        CancelRouteBottomModalSheet_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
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
      public void seedInstance(CancelTaskRouteDialog instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class CancelTaskRouteDialogSubcomponentImpl implements FragmentModule_ContributeCancelTaskRouteDialog.CancelTaskRouteDialogSubcomponent {
      private CancelTaskRouteDialogSubcomponentImpl(CancelTaskRouteDialogSubcomponentBuilder builder) {

      }

      @Override
      public void inject(CancelTaskRouteDialog instance) {
        injectCancelTaskRouteDialog(instance);
      }

      private CancelTaskRouteDialog injectCancelTaskRouteDialog(CancelTaskRouteDialog instance) {
        // Same single-field injection as the other cancel dialogs. The provider is asked again on
        // every inject call.
        CancelTaskRouteDialog_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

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
      public void seedInstance(ConfirmFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ConfirmFragmentSubcomponentImpl implements FragmentModule_ContributeConfirmFragment.ConfirmFragmentSubcomponent {
      private ConfirmFragmentSubcomponentImpl(ConfirmFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(ConfirmFragment instance) {
        injectConfirmFragment(instance);
      }

      /**
       * Assigns the factory before preferences. ConfirmFragment gets no RoleValidation, unlike
       * CalendarFragment.
       */
      private ConfirmFragment injectConfirmFragment(ConfirmFragment instance) {
        ConfirmFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        // Uses the same preferences provider as the calendar and dashboard fragments.
        ConfirmFragment_MembersInjector.injectAppSharedPreferences(instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        return instance;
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
      public void seedInstance(CongratulationFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class CongratulationFragmentSubcomponentImpl implements FragmentModule_ContributeCongratulationFragment.CongratulationFragmentSubcomponent {
      private CongratulationFragmentSubcomponentImpl(CongratulationFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(CongratulationFragment instance) {
        injectCongratulationFragment(instance);
      }

      private CongratulationFragment injectCongratulationFragment(CongratulationFragment instance) {
        CongratulationFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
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
      public void seedInstance(DashboardGroupsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class DashboardGroupsFragmentSubcomponentImpl implements FragmentModule_ContributeDashboardGroupsFragment.DashboardGroupsFragmentSubcomponent {
      private DashboardGroupsFragmentSubcomponentImpl(
          DashboardGroupsFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(DashboardGroupsFragment instance) {
        injectDashboardGroupsFragment(instance);
      }

      private DashboardGroupsFragment injectDashboardGroupsFragment(
          DashboardGroupsFragment instance) {
        // Dashboard groups and dashboard routes take the factory and preferences. Dashboard tasks
        // takes only the factory, so it has no preferences field to rely on.
        DashboardGroupsFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        DashboardGroupsFragment_MembersInjector.injectAppSharedPreferences(instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        return instance;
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
      public void seedInstance(DashboardRoutesFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class DashboardRoutesFragmentSubcomponentImpl implements FragmentModule_ContributeDashboardRoutesFragment.DashboardRoutesFragmentSubcomponent {
      private DashboardRoutesFragmentSubcomponentImpl(
          DashboardRoutesFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(DashboardRoutesFragment instance) {
        injectDashboardRoutesFragment(instance);
      }

      private DashboardRoutesFragment injectDashboardRoutesFragment(
          DashboardRoutesFragment instance) {
        // Same two fields in the same order as dashboard groups.
        DashboardRoutesFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        DashboardRoutesFragment_MembersInjector.injectAppSharedPreferences(instance, DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        return instance;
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
      public void seedInstance(DashboardTasksFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class DashboardTasksFragmentSubcomponentImpl implements FragmentModule_ContributeDashboardTasksFragment.DashboardTasksFragmentSubcomponent {
      private DashboardTasksFragmentSubcomponentImpl(
          DashboardTasksFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(DashboardTasksFragment instance) {
        injectDashboardTasksFragment(instance);
      }

      private DashboardTasksFragment injectDashboardTasksFragment(DashboardTasksFragment instance) {
        // Only the factory is injected for the tasks page, unlike its groups and routes siblings.
        DashboardTasksFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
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
      public void seedInstance(EmergencyModalSheet instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class EmergencyModalSheetSubcomponentImpl implements FragmentModule_ContributeEmergencyModalSheet.EmergencyModalSheetSubcomponent {
      private EmergencyModalSheetSubcomponentImpl(EmergencyModalSheetSubcomponentBuilder builder) {

      }

      @Override
      public void inject(EmergencyModalSheet instance) {
        injectEmergencyModalSheet(instance);
      }

      private EmergencyModalSheet injectEmergencyModalSheet(EmergencyModalSheet instance) {
        // A single-field injection. The emergency sheet depends only on the view model factory.
        EmergencyModalSheet_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class FormBottomModalSheetSubcomponentBuilder extends FragmentModule_ContributeFormBottomModalSheet.FormBottomModalSheetSubcomponent.Builder {
      private FormBottomModalSheet seedInstance;

      @Override
      public FragmentModule_ContributeFormBottomModalSheet.FormBottomModalSheetSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FormBottomModalSheet.class.getCanonicalName() + " must be set");
        }
        return new FormBottomModalSheetSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FormBottomModalSheet instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class FormBottomModalSheetSubcomponentImpl implements FragmentModule_ContributeFormBottomModalSheet.FormBottomModalSheetSubcomponent {
      private FormBottomModalSheetSubcomponentImpl(FormBottomModalSheetSubcomponentBuilder builder) {

      }

      @Override
      public void inject(FormBottomModalSheet instance) {
        injectFormBottomModalSheet(instance);
      }

      private FormBottomModalSheet injectFormBottomModalSheet(FormBottomModalSheet instance) {
        // A single-field injection that returns the instance unchanged apart from the factory
        // field.
        FormBottomModalSheet_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Its constructor ignores the builder, like the other subcomponents. inject() passes the sheet
     * straight to its member-injection method.
     */
    private final class AttachmentBottomModalSheetSubcomponentImpl implements FragmentModule_ContributeAttachmentBottomModalSheet.AttachmentBottomModalSheetSubcomponent {
      private AttachmentBottomModalSheetSubcomponentImpl(
          AttachmentBottomModalSheetSubcomponentBuilder builder) {

      }

      @Override
      public void inject(AttachmentBottomModalSheet instance) {
        // Return value discarded. Callers of inject() see the fields set on the instance they
        // passed.
        injectAttachmentBottomModalSheet(instance);
      }
    }
  }
}
