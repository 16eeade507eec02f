package smartservice.mx.fielderagent.di;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import smartservice.mx.fielderagent.repository.AssetsBottomModalSheetRepository;
import smartservice.mx.fielderagent.repository.NewTaskRepository;
import smartservice.mx.fielderagent.ui.camera.ConfirmFragment;
import smartservice.mx.fielderagent.ui.camera.ConfirmFragment_MembersInjector;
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
import smartservice.mx.fielderagent.ui.home.FormsFragment_MembersInjector;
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
 * Generated app component. The home activity's subcomponent holds the subcomponent
 * implementations and builders for the home screen's fragments and dialogs, each
 * injecting its dependencies from the shared providers.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each injection below calls get() on these providers afresh. Whether two screens receive the
   * same object depends on how each provider is bound, not on anything in this class.
   */
  private Provider<AppSharedPreferences> providesAppSharedPreferencesProvider;

  private Provider<RoleValidation> providesRoleValidationProvider;

  private Provider<NewTaskRepository> newTaskRepositoryProvider;

  private Provider<AssetsBottomModalSheetRepository> assetsBottomModalSheetRepositoryProvider;

  /**
   * The view-model factory is the one dependency every injector in this component takes, and it is
   * always injected first.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Non-static inner class, so every fragment and dialog subcomponent nested here reads the outer
   * component's provider fields through its enclosing instance. Those fields must be assigned
   * before any inject call runs, or injection fails with a NullPointerException.
   */
  private final class HomeActivitySubcomponentImpl
      implements ActivityModule_ContributeHomeActivity.HomeActivitySubcomponent {

    /**
     * Calendar screen: view-model factory, shared preferences and role validation, in that order.
     */
    private final class CalendarFragmentSubcomponentImpl
        implements FragmentModule_ContributeCalendarFragment.CalendarFragmentSubcomponent {
      /**
       * The builder is accepted but not kept. Injection works only on the object passed to inject,
       * not on the seeded one.
       */
      private CalendarFragmentSubcomponentImpl(CalendarFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(CalendarFragment arg0) {
        // The returned instance is dropped; members are written onto the caller's own object.
        injectCalendarFragment(arg0);
      }

      /**
       * Members are set one at a time in this order. If a provider's get() throws, members set
       * before it stay set and later ones stay unset, leaving the fragment partly injected.
       */
      private CalendarFragment injectCalendarFragment(CalendarFragment instance) {
        CalendarFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        CalendarFragment_MembersInjector.injectAppSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
        CalendarFragment_MembersInjector.injectRoleValidation(instance, providesRoleValidationProvider.get());
        return instance;
      }
    }

    /**
     * Cancel dialog subcomponent: the seeded dialog is ignored and only the view-model factory is
     * injected.
     */
    private final class CancelDialogSubcomponentImpl
        implements FragmentModule_ContributeCancelDialog.CancelDialogSubcomponent {
      private CancelDialogSubcomponentImpl(CancelDialogSubcomponentBuilder builder) {
      }

      @Override
      public void inject(CancelDialog arg0) {
        injectCancelDialog(arg0);
      }

      private CancelDialog injectCancelDialog(CancelDialog instance) {
        CancelDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder rule shared by every builder below: seedInstance must be given a non-null dialog
     * before build(). A null argument fails at once in seedInstance through
     * Preconditions.checkNotNull. Never seeding fails later, in build(), with
     * IllegalStateException.
     */
    private final class CancelDialogSubcomponentBuilder
        extends FragmentModule_ContributeCancelDialog.CancelDialogSubcomponent.Builder {
      private CancelDialog seedInstance;

      @Override
      public FragmentModule_ContributeCancelDialog.CancelDialogSubcomponent build() {
        if (seedInstance == null) {
          // The message is the canonical class name followed by " must be set", e.g.
          // "smartservice.mx.fielderagent.ui.home.dialogs.CancelDialog must be set".
          throw new IllegalStateException(CancelDialog.class.getCanonicalName() + " must be set");
        }
        // Each build() makes a new subcomponent. The seed field is never cleared, so a second
        // build() without reseeding reuses the earlier dialog.
        return new CancelDialogSubcomponentImpl(this);
      }

      /**
       * A second call replaces the earlier seed; the last non-null value wins.
       */
      @Override
      public void seedInstance(CancelDialog arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Same seed-before-build rule as the cancel dialog builder, for the task-route cancel dialog.
     */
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
      public void seedInstance(CancelTaskRouteDialog arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Injects only the view-model factory; the builder passed in is not kept.
     */
    private final class CancelTaskRouteDialogSubcomponentImpl
        implements FragmentModule_ContributeCancelTaskRouteDialog.CancelTaskRouteDialogSubcomponent {
      private CancelTaskRouteDialogSubcomponentImpl(CancelTaskRouteDialogSubcomponentBuilder builder) {
      }

      @Override
      public void inject(CancelTaskRouteDialog arg0) {
        injectCancelTaskRouteDialog(arg0);
      }

      private CancelTaskRouteDialog injectCancelTaskRouteDialog(CancelTaskRouteDialog instance) {
        CancelTaskRouteDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same seed-before-build rule, for the route cancel bottom sheet.
     */
    private final class CancelRouteBottomModalSheetSubcomponentBuilder
        extends FragmentModule_ContributeCancelRouteBottomModalSheet.CancelRouteBottomModalSheetSubcomponent.Builder {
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

    /**
     * Injects only the view-model factory; the builder passed in is not kept.
     */
    private final class CancelRouteBottomModalSheetSubcomponentImpl
        implements FragmentModule_ContributeCancelRouteBottomModalSheet.CancelRouteBottomModalSheetSubcomponent {
      private CancelRouteBottomModalSheetSubcomponentImpl(
          CancelRouteBottomModalSheetSubcomponentBuilder builder) {
      }

      @Override
      public void inject(CancelRouteBottomModalSheet arg0) {
        injectCancelRouteBottomModalSheet(arg0);
      }

      private CancelRouteBottomModalSheet injectCancelRouteBottomModalSheet(
          CancelRouteBottomModalSheet instance) {
        CancelRouteBottomModalSheet_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same seed-before-build rule, for the group cancel bottom sheet.
     */
    private final class CancelGroupBottomModalSheetSubcomponentBuilder
        extends FragmentModule_ContributeCancelGroupBottomModalSheet.CancelGroupBottomModalSheetSubcomponent.Builder {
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

    /**
     * Injects only the view-model factory; the builder passed in is not kept.
     */
    private final class CancelGroupBottomModalSheetSubcomponentImpl
        implements FragmentModule_ContributeCancelGroupBottomModalSheet.CancelGroupBottomModalSheetSubcomponent {
      private CancelGroupBottomModalSheetSubcomponentImpl(
          CancelGroupBottomModalSheetSubcomponentBuilder builder) {
      }

      @Override
      public void inject(CancelGroupBottomModalSheet arg0) {
        injectCancelGroupBottomModalSheet(arg0);
      }

      private CancelGroupBottomModalSheet injectCancelGroupBottomModalSheet(
          CancelGroupBottomModalSheet instance) {
        CancelGroupBottomModalSheet_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same seed-before-build rule, for the congratulation fragment.
     */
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
      public void seedInstance(CongratulationFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Injects only the view-model factory; the builder passed in is not kept.
     */
    private final class CongratulationFragmentSubcomponentImpl
        implements FragmentModule_ContributeCongratulationFragment.CongratulationFragmentSubcomponent {
      private CongratulationFragmentSubcomponentImpl(
          CongratulationFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(CongratulationFragment arg0) {
        injectCongratulationFragment(arg0);
      }

      private CongratulationFragment injectCongratulationFragment(CongratulationFragment instance) {
        CongratulationFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same seed-before-build rule, for the camera confirm fragment.
     */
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
      public void seedInstance(ConfirmFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class ConfirmFragmentSubcomponentImpl
        implements FragmentModule_ContributeConfirmFragment.ConfirmFragmentSubcomponent {
      private ConfirmFragmentSubcomponentImpl(ConfirmFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ConfirmFragment arg0) {
        injectConfirmFragment(arg0);
      }

      /**
       * Factory first, then shared preferences. Unlike the calendar screen, no role validation is
       * injected here.
       */
      private ConfirmFragment injectConfirmFragment(ConfirmFragment instance) {
        ConfirmFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        ConfirmFragment_MembersInjector.injectAppSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
        return instance;
      }
    }

    /**
     * Same seed-before-build rule, for the dashboard groups page.
     */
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
      public void seedInstance(DashboardGroupsFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class DashboardGroupsFragmentSubcomponentImpl
        implements FragmentModule_ContributeDashboardGroupsFragment.DashboardGroupsFragmentSubcomponent {
      private DashboardGroupsFragmentSubcomponentImpl(
          DashboardGroupsFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(DashboardGroupsFragment arg0) {
        injectDashboardGroupsFragment(arg0);
      }

      /**
       * Factory, then shared preferences. The routes page below takes the same pair while the
       * tasks page takes only the factory, so the three dashboard pages do not share one
       * dependency set.
       */
      private DashboardGroupsFragment injectDashboardGroupsFragment(DashboardGroupsFragment instance) {
        DashboardGroupsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        DashboardGroupsFragment_MembersInjector.injectAppSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
        return instance;
      }
    }

    /**
     * Same seed-before-build rule, for the dashboard routes page.
     */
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
      public void seedInstance(DashboardRoutesFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class DashboardRoutesFragmentSubcomponentImpl
        implements FragmentModule_ContributeDashboardRoutesFragment.DashboardRoutesFragmentSubcomponent {
      private DashboardRoutesFragmentSubcomponentImpl(
          DashboardRoutesFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(DashboardRoutesFragment arg0) {
        injectDashboardRoutesFragment(arg0);
      }

      private DashboardRoutesFragment injectDashboardRoutesFragment(DashboardRoutesFragment instance) {
        DashboardRoutesFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        DashboardRoutesFragment_MembersInjector.injectAppSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
        return instance;
      }
    }

    /**
     * Same seed-before-build rule, for the dashboard tasks page.
     */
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
      public void seedInstance(DashboardTasksFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class DashboardTasksFragmentSubcomponentImpl
        implements FragmentModule_ContributeDashboardTasksFragment.DashboardTasksFragmentSubcomponent {
      private DashboardTasksFragmentSubcomponentImpl(
          DashboardTasksFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(DashboardTasksFragment arg0) {
        injectDashboardTasksFragment(arg0);
      }

      private DashboardTasksFragment injectDashboardTasksFragment(DashboardTasksFragment instance) {
        // Only the view-model factory; shared preferences are not injected on this page.
        DashboardTasksFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same seed-before-build rule, for the emergency modal sheet.
     */
    private final class EmergencyModalSheetSubcomponentBuilder
        extends FragmentModule_ContributeEmergencyModalSheet.EmergencyModalSheetSubcomponent.Builder {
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

    /**
     * Injects only the view-model factory; the builder passed in is not kept.
     */
    private final class EmergencyModalSheetSubcomponentImpl
        implements FragmentModule_ContributeEmergencyModalSheet.EmergencyModalSheetSubcomponent {
      private EmergencyModalSheetSubcomponentImpl(EmergencyModalSheetSubcomponentBuilder builder) {
      }

      @Override
      public void inject(EmergencyModalSheet arg0) {
        injectEmergencyModalSheet(arg0);
      }

      private EmergencyModalSheet injectEmergencyModalSheet(EmergencyModalSheet instance) {
        EmergencyModalSheet_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same seed-before-build rule, for the form bottom sheet.
     */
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
      public void seedInstance(FormBottomModalSheet arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Injects only the view-model factory; the builder passed in is not kept.
     */
    private final class FormBottomModalSheetSubcomponentImpl
        implements FragmentModule_ContributeFormBottomModalSheet.FormBottomModalSheetSubcomponent {
      private FormBottomModalSheetSubcomponentImpl(FormBottomModalSheetSubcomponentBuilder builder) {
      }

      @Override
      public void inject(FormBottomModalSheet arg0) {
        injectFormBottomModalSheet(arg0);
      }

      private FormBottomModalSheet injectFormBottomModalSheet(FormBottomModalSheet instance) {
        FormBottomModalSheet_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same seed-before-build rule, for the forms fragment.
     */
    private final class FormsFragmentSubcomponentBuilder
        extends FragmentModule_ContributeFormsFragment.FormsFragmentSubcomponent.Builder {
      private FormsFragment seedInstance;

      @Override
      public FragmentModule_ContributeFormsFragment.FormsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FormsFragment.class.getCanonicalName() + " must be set");
        }
        return new FormsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FormsFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class FormsFragmentSubcomponentImpl
        implements FragmentModule_ContributeFormsFragment.FormsFragmentSubcomponent {
      /**
       * The widest injector here, with five members in this order: factory, shared preferences,
       * role validation, the new-task repository, and the assets bottom-sheet repository, which
       * goes into the member injected by injectModalSheetRepository. A throwing get() in any of
       * the five providers stops the remaining ones from being set.
       */
      private FormsFragment injectFormsFragment(FormsFragment instance) {
        FormsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        FormsFragment_MembersInjector.injectAppSharedPreferences(instance, providesAppSharedPreferencesProvider.get());
        FormsFragment_MembersInjector.injectRoleValidation(instance, providesRoleValidationProvider.get());
        FormsFragment_MembersInjector.injectNewTaskRepository(instance, newTaskRepositoryProvider.get());
        FormsFragment_MembersInjector.injectModalSheetRepository(instance, assetsBottomModalSheetRepositoryProvider.get());
        return instance;
      }
    }
  }
}
