/*
 * Fills two fields of a RoutesPendingFragment: the view model factory and the shared preferences
 * wrapper. create stores one provider for each. injectMembers asks each provider for a value and
 * hands the values to the two static setters, which can also be called on their own with ready
 * objects.
 */
package smartservice.mx.fielderagent.ui.home.routes;

import dagger.MembersInjector;
import javax.inject.Provider;
import smartservice.mx.fielderagent.util.AppSharedPreferences;
import smartservice.mx.fielderagent.viewModel.ViewModelFactory;

public final class RoutesPendingFragment_MembersInjector implements MembersInjector<RoutesPendingFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  public RoutesPendingFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
  }

  public static MembersInjector<RoutesPendingFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    return new RoutesPendingFragment_MembersInjector(viewModelFactoryProvider, appSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(RoutesPendingFragment instance) {
    // The factory is set before the preferences. The two do not depend on each other, but if the
    // preferences provider throws, the factory field stays set.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppSharedPreferences(instance, appSharedPreferencesProvider.get());
  }

  public static void injectViewModelFactory(RoutesPendingFragment instance, ViewModelFactory viewModelFactory) {
    // Direct field write, so the fragment's field must be visible from this package and must not
    // be read before injection.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAppSharedPreferences(RoutesPendingFragment instance, AppSharedPreferences appSharedPreferences) {
    // Same rule as the factory field: written in place, so it cannot be private and holds nothing
    // until this runs.
    instance.appSharedPreferences = appSharedPreferences;
  }
}
