/*
 * Supplies a DashboardRoutesFragment with its view model factory and shared preferences through
 * Dagger's MembersInjector. injectMembers reads the two stored providers in turn and passes each
 * value to a public static setter that assigns the matching fragment field. Callers holding ready
 * values can use the setters directly and skip the providers.
 */
package smartservice.mx.fielderagent.ui.home.dashboardPager;

import dagger.MembersInjector;

import javax.inject.Provider;

import smartservice.mx.fielderagent.util.AppSharedPreferences;
import smartservice.mx.fielderagent.viewModel.ViewModelFactory;

@SuppressWarnings("NullableProblems")
public final class DashboardRoutesFragment_MembersInjector implements MembersInjector<DashboardRoutesFragment> {
  /**
   * The provider is kept, not its value, so repeated injections fetch again each time.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  public DashboardRoutesFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
  }

  public static MembersInjector<DashboardRoutesFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    return new DashboardRoutesFragment_MembersInjector(viewModelFactoryProvider, appSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(DashboardRoutesFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The preferences provider is read only after the view model factory has been assigned, so a
    // failure here leaves the fragment half filled.
    injectAppSharedPreferences(instance, appSharedPreferencesProvider.get());
  }

  public static void injectViewModelFactory(DashboardRoutesFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAppSharedPreferences(DashboardRoutesFragment instance,
      AppSharedPreferences appSharedPreferences) {
    // This is a plain assignment without a null check, so a null argument is stored as is; the
    // field cannot be private in the fragment.
    instance.appSharedPreferences = appSharedPreferences;
  }
}
