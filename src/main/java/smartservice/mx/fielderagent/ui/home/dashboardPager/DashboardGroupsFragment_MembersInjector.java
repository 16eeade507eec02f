/*
 * Fills a DashboardGroupsFragment's view model factory and shared preferences under Dagger's
 * MembersInjector contract. The injector stores one provider per dependency. injectMembers takes a
 * value from each provider and hands it to a static setter that writes the fragment's field. The
 * setters are public and static, so other code can fill the fields without building an injector.
 */
package smartservice.mx.fielderagent.ui.home.dashboardPager;

import dagger.MembersInjector;

import javax.inject.Provider;

import smartservice.mx.fielderagent.util.AppSharedPreferences;
import smartservice.mx.fielderagent.viewModel.ViewModelFactory;

@SuppressWarnings("NullableProblems")
public final class DashboardGroupsFragment_MembersInjector implements MembersInjector<DashboardGroupsFragment> {
  /**
   * Providers are stored rather than values, so each injectMembers call asks them again. Whether
   * that yields a new object is up to the provider.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  public DashboardGroupsFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
  }

  public static MembersInjector<DashboardGroupsFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    return new DashboardGroupsFragment_MembersInjector(viewModelFactoryProvider, appSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(DashboardGroupsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // This runs after the factory is set, so if this provider throws, the fragment keeps the
    // factory but gets no preferences.
    injectAppSharedPreferences(instance, appSharedPreferencesProvider.get());
  }

  public static void injectViewModelFactory(DashboardGroupsFragment instance,
      ViewModelFactory viewModelFactory) {
    // Direct field assignment with no null check: the field must be visible from this package, and
    // a null argument is stored unchanged.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAppSharedPreferences(DashboardGroupsFragment instance,
      AppSharedPreferences appSharedPreferences) {
    instance.appSharedPreferences = appSharedPreferences;
  }
}
