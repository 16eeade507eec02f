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

public final class DaggerAppComponent implements AppComponent {
  /**
   * Only the routes, groups, confirm and calendar injectors read this provider; the other screens
   * get the view model factory alone. Every inject call asks the provider again, so whether two
   * fragments share one AppSharedPreferences depends on how this provider is bound.
   */
  private Provider<AppSharedPreferences> providesAppSharedPreferencesProvider;

  /**
   * Only CalendarFragment receives a RoleValidation. Giving another screen role checks needs a new
   * call in that screen's inject helper, not just a new field on the fragment.
   */
  private Provider<RoleValidation> providesRoleValidationProvider;

  /**
   * Every fragment subcomponent below reads this field through DaggerAppComponent.this when inject
   * runs, not when build runs. It must therefore be assigned before the first inject call. A null
   * here shows up as a NullPointerException inside inject, after build has already succeeded.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * These nested classes are inner, not static, so they can reach the outer component's provider
   * fields. As a result every builder and subcomponent instance keeps a reference to this
   * subcomponent and to the enclosing DaggerAppComponent.
   */
  private final class CameraActivitySubcomponentImpl
      implements ActivityModule_ContributeCameraActivity.CameraActivitySubcomponent {

    private final class FormsFragmentSubcomponentBuilder
        extends FragmentModule_ContributeFormsFragment.FormsFragmentSubcomponent.Builder {
      /**
       * Stays null until seedInstance is called. Build checks exactly this field and nothing else.
       */
      private FormsFragment seedInstance;

      @Override
      public FragmentModule_ContributeFormsFragment.FormsFragmentSubcomponent build() {
        // Build refuses to create a subcomponent without a seeded fragment. The message starts
        // with the fragment's canonical name, for example
        // "smartservice.mx.fielderagent.ui.home.FormsFragment must be set".
        if (seedInstance == null) {
          throw new IllegalStateException(FormsFragment.class.getCanonicalName() + " must be set");
        }
        return new FormsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FormsFragment instance) {
        // A null fragment is refused here with a NullPointerException, so build can only fail when
        // this method was never called. A second call replaces the earlier fragment and does not
        // merge with it.
        seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class FormBottomModalSheetSubcomponentImpl
        implements FragmentModule_ContributeFormBottomModalSheet.FormBottomModalSheetSubcomponent {
      /**
       * The builder argument is accepted but never read, and the seeded sheet is not stored.
       * Between build and inject the subcomponent holds no reference to the fragment; inject acts
       * only on the instance passed to it.
       */
      private FormBottomModalSheetSubcomponentImpl(FormBottomModalSheetSubcomponentBuilder builder) {
      }

      @Override
      public void inject(FormBottomModalSheet instance) {
        injectFormBottomModalSheet(instance);
      }

      /**
       * Hands back the same object it received. The public inject ignores the return value, so
       * callers see the result only as fields now set on the sheet.
       */
      private FormBottomModalSheet injectFormBottomModalSheet(FormBottomModalSheet instance) {
        // Asks for a view model factory on every inject. A sheet that is recreated and injected
        // again receives whatever the provider returns at that moment.
        FormBottomModalSheet_MembersInjector.injectViewModelFactory(instance,
            DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class FormBottomModalSheetSubcomponentBuilder
        extends FragmentModule_ContributeFormBottomModalSheet.FormBottomModalSheetSubcomponent.Builder {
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
        seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class EmergencyModalSheetSubcomponentImpl
        implements FragmentModule_ContributeEmergencyModalSheet.EmergencyModalSheetSubcomponent {
      private EmergencyModalSheetSubcomponentImpl(EmergencyModalSheetSubcomponentBuilder builder) {
      }

      @Override
      public void inject(EmergencyModalSheet instance) {
        injectEmergencyModalSheet(instance);
      }

      private EmergencyModalSheet injectEmergencyModalSheet(EmergencyModalSheet instance) {
        EmergencyModalSheet_MembersInjector.injectViewModelFactory(instance,
            DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class EmergencyModalSheetSubcomponentBuilder
        extends FragmentModule_ContributeEmergencyModalSheet.EmergencyModalSheetSubcomponent.Builder {
      private EmergencyModalSheet seedInstance;

      @Override
      public FragmentModule_ContributeEmergencyModalSheet.EmergencyModalSheetSubcomponent build() {
        // Same guard as the other builders: building without a seeded sheet throws, and no
        // subcomponent is created.
        if (seedInstance == null) {
          throw new IllegalStateException(EmergencyModalSheet.class.getCanonicalName() + " must be set");
        }
        return new EmergencyModalSheetSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(EmergencyModalSheet instance) {
        seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class DashboardTasksFragmentSubcomponentImpl
        implements FragmentModule_ContributeDashboardTasksFragment.DashboardTasksFragmentSubcomponent {
      private DashboardTasksFragmentSubcomponentImpl(DashboardTasksFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(DashboardTasksFragment instance) {
        injectDashboardTasksFragment(instance);
      }

      private DashboardTasksFragment injectDashboardTasksFragment(DashboardTasksFragment instance) {
        DashboardTasksFragment_MembersInjector.injectViewModelFactory(instance,
            DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class DashboardTasksFragmentSubcomponentBuilder
        extends FragmentModule_ContributeDashboardTasksFragment.DashboardTasksFragmentSubcomponent.Builder {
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
        seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class DashboardRoutesFragmentSubcomponentImpl
        implements FragmentModule_ContributeDashboardRoutesFragment.DashboardRoutesFragmentSubcomponent {
      private DashboardRoutesFragmentSubcomponentImpl(DashboardRoutesFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(DashboardRoutesFragment instance) {
        injectDashboardRoutesFragment(instance);
      }

      private DashboardRoutesFragment injectDashboardRoutesFragment(DashboardRoutesFragment instance) {
        DashboardRoutesFragment_MembersInjector.injectViewModelFactory(instance,
            DaggerAppComponent.this.viewModelFactoryProvider.get());
        // Set after the view model factory and independently of it. If this provider is missing or
        // throws, the fragment is left with the factory set and the preferences unset.
        DashboardRoutesFragment_MembersInjector.injectAppSharedPreferences(instance,
            DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        return instance;
      }
    }

    private final class DashboardRoutesFragmentSubcomponentBuilder
        extends FragmentModule_ContributeDashboardRoutesFragment.DashboardRoutesFragmentSubcomponent.Builder {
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
        seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class DashboardGroupsFragmentSubcomponentImpl
        implements FragmentModule_ContributeDashboardGroupsFragment.DashboardGroupsFragmentSubcomponent {
      private DashboardGroupsFragmentSubcomponentImpl(DashboardGroupsFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(DashboardGroupsFragment instance) {
        injectDashboardGroupsFragment(instance);
      }

      private DashboardGroupsFragment injectDashboardGroupsFragment(DashboardGroupsFragment instance) {
        DashboardGroupsFragment_MembersInjector.injectViewModelFactory(instance,
            DaggerAppComponent.this.viewModelFactoryProvider.get());
        // Like the routes screen, the groups screen gets shared preferences on top of the view
        // model factory. Keep the two inject helpers in step when either screen gains a
        // dependency.
        DashboardGroupsFragment_MembersInjector.injectAppSharedPreferences(instance,
            DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        return instance;
      }
    }

    private final class DashboardGroupsFragmentSubcomponentBuilder
        extends FragmentModule_ContributeDashboardGroupsFragment.DashboardGroupsFragmentSubcomponent.Builder {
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
        seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class CongratulationFragmentSubcomponentImpl
        implements FragmentModule_ContributeCongratulationFragment.CongratulationFragmentSubcomponent {
      private CongratulationFragmentSubcomponentImpl(CongratulationFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(CongratulationFragment instance) {
        injectCongratulationFragment(instance);
      }

      private CongratulationFragment injectCongratulationFragment(CongratulationFragment instance) {
        CongratulationFragment_MembersInjector.injectViewModelFactory(instance,
            DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class CongratulationFragmentSubcomponentBuilder
        extends FragmentModule_ContributeCongratulationFragment.CongratulationFragmentSubcomponent.Builder {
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
        seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ConfirmFragmentSubcomponentImpl
        implements FragmentModule_ContributeConfirmFragment.ConfirmFragmentSubcomponent {
      private ConfirmFragmentSubcomponentImpl(ConfirmFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ConfirmFragment instance) {
        injectConfirmFragment(instance);
      }

      private ConfirmFragment injectConfirmFragment(ConfirmFragment instance) {
        ConfirmFragment_MembersInjector.injectViewModelFactory(instance,
            DaggerAppComponent.this.viewModelFactoryProvider.get());
        // Confirm is the only screen in the camera package here. It gets the same two dependencies
        // as the dashboard routes and groups screens.
        ConfirmFragment_MembersInjector.injectAppSharedPreferences(instance,
            DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        return instance;
      }
    }

    private final class ConfirmFragmentSubcomponentBuilder
        extends FragmentModule_ContributeConfirmFragment.ConfirmFragmentSubcomponent.Builder {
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
        seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class CancelTaskRouteDialogSubcomponentImpl
        implements FragmentModule_ContributeCancelTaskRouteDialog.CancelTaskRouteDialogSubcomponent {
      private CancelTaskRouteDialogSubcomponentImpl(CancelTaskRouteDialogSubcomponentBuilder builder) {
      }

      @Override
      public void inject(CancelTaskRouteDialog instance) {
        injectCancelTaskRouteDialog(instance);
      }

      private CancelTaskRouteDialog injectCancelTaskRouteDialog(CancelTaskRouteDialog instance) {
        CancelTaskRouteDialog_MembersInjector.injectViewModelFactory(instance,
            DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class CancelTaskRouteDialogSubcomponentBuilder
        extends FragmentModule_ContributeCancelTaskRouteDialog.CancelTaskRouteDialogSubcomponent.Builder {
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
        seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class CancelRouteBottomModalSheetSubcomponentImpl
        implements FragmentModule_ContributeCancelRouteBottomModalSheet.CancelRouteBottomModalSheetSubcomponent {
      private CancelRouteBottomModalSheetSubcomponentImpl(CancelRouteBottomModalSheetSubcomponentBuilder builder) {
      }

      @Override
      public void inject(CancelRouteBottomModalSheet instance) {
        injectCancelRouteBottomModalSheet(instance);
      }

      private CancelRouteBottomModalSheet injectCancelRouteBottomModalSheet(CancelRouteBottomModalSheet instance) {
        CancelRouteBottomModalSheet_MembersInjector.injectViewModelFactory(instance,
            DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class CancelRouteBottomModalSheetSubcomponentBuilder
        extends FragmentModule_ContributeCancelRouteBottomModalSheet.CancelRouteBottomModalSheetSubcomponent.Builder {
      private CancelRouteBottomModalSheet seedInstance;

      @Override
      public FragmentModule_ContributeCancelRouteBottomModalSheet.CancelRouteBottomModalSheetSubcomponent build() {
        if (seedInstance == null) {
          // The message is only wrapped across two lines. It has the same form as in the other
          // builders: canonical class name followed by " must be set".
          throw new IllegalStateException(CancelRouteBottomModalSheet.class.getCanonicalName()
              + " must be set");
        }
        return new CancelRouteBottomModalSheetSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CancelRouteBottomModalSheet instance) {
        seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class CancelGroupBottomModalSheetSubcomponentImpl
        implements FragmentModule_ContributeCancelGroupBottomModalSheet.CancelGroupBottomModalSheetSubcomponent {
      private CancelGroupBottomModalSheetSubcomponentImpl(CancelGroupBottomModalSheetSubcomponentBuilder builder) {
      }

      @Override
      public void inject(CancelGroupBottomModalSheet instance) {
        injectCancelGroupBottomModalSheet(instance);
      }

      private CancelGroupBottomModalSheet injectCancelGroupBottomModalSheet(CancelGroupBottomModalSheet instance) {
        CancelGroupBottomModalSheet_MembersInjector.injectViewModelFactory(instance,
            DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class CancelGroupBottomModalSheetSubcomponentBuilder
        extends FragmentModule_ContributeCancelGroupBottomModalSheet.CancelGroupBottomModalSheetSubcomponent.Builder {
      private CancelGroupBottomModalSheet seedInstance;

      @Override
      public FragmentModule_ContributeCancelGroupBottomModalSheet.CancelGroupBottomModalSheetSubcomponent build() {
        if (seedInstance == null) {
          // Same wrapped message form as above: canonical class name followed by " must be set".
          throw new IllegalStateException(CancelGroupBottomModalSheet.class.getCanonicalName()
              + " must be set");
        }
        return new CancelGroupBottomModalSheetSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CancelGroupBottomModalSheet instance) {
        seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class CancelDialogSubcomponentImpl
        implements FragmentModule_ContributeCancelDialog.CancelDialogSubcomponent {
      private CancelDialogSubcomponentImpl(CancelDialogSubcomponentBuilder builder) {
      }

      @Override
      public void inject(CancelDialog instance) {
        injectCancelDialog(instance);
      }

      private CancelDialog injectCancelDialog(CancelDialog instance) {
        // The cancel dialog gets only the view model factory. Any other state it needs must come
        // from the factory or from its own arguments.
        CancelDialog_MembersInjector.injectViewModelFactory(instance,
            DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class CancelDialogSubcomponentBuilder
        extends FragmentModule_ContributeCancelDialog.CancelDialogSubcomponent.Builder {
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
        seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class CalendarFragmentSubcomponentImpl
        implements FragmentModule_ContributeCalendarFragment.CalendarFragmentSubcomponent {
      private CalendarFragmentSubcomponentImpl(CalendarFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(CalendarFragment instance) {
        injectCalendarFragment(instance);
      }

      private CalendarFragment injectCalendarFragment(CalendarFragment instance) {
        // CalendarFragment gets three dependencies, one after another. If any provider fails
        // partway, the fields set before it stay set and the rest stay unset.
        CalendarFragment_MembersInjector.injectViewModelFactory(instance,
            DaggerAppComponent.this.viewModelFactoryProvider.get());
        CalendarFragment_MembersInjector.injectAppSharedPreferences(instance,
            DaggerAppComponent.this.providesAppSharedPreferencesProvider.get());
        // Last of the three calendar dependencies, so it is the one most likely to be missing
        // after a partial failure in the calls above.
        CalendarFragment_MembersInjector.injectRoleValidation(instance,
            DaggerAppComponent.this.providesRoleValidationProvider.get());
        return instance;
      }
    }

    private final class CalendarFragmentSubcomponentBuilder
        extends FragmentModule_ContributeCalendarFragment.CalendarFragmentSubcomponent.Builder {
      private CalendarFragment seedInstance;

      @Override
      public FragmentModule_ContributeCalendarFragment.CalendarFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(CalendarFragment.class.getCanonicalName() + " must be set");
        }
        return new CalendarFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CalendarFragment instance) {
        seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class AttachmentBottomModalSheetSubcomponentImpl
        implements FragmentModule_ContributeAttachmentBottomModalSheet.AttachmentBottomModalSheetSubcomponent {
      private AttachmentBottomModalSheetSubcomponentImpl(AttachmentBottomModalSheetSubcomponentBuilder builder) {
      }

      /**
       * Delegates to the matching inject helper, following the same pattern as every other
       * subcomponent in this class.
       */
      @Override
      public void inject(AttachmentBottomModalSheet instance) {
        injectAttachmentBottomModalSheet(instance);
      }
    }
  }
}
