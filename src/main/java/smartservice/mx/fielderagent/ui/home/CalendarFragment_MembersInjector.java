/*
 * Supplies a CalendarFragment with its view-model factory, role validation and shared preferences.
 * The three providers are stored at construction. Each injectMembers call asks them for values and
 * writes those into the fragment's fields through the static setters, which can also be called
 * separately to set one field.
 */
package smartservice.mx.fielderagent.ui.home;

import dagger.MembersInjector;
import javax.inject.Provider;
import smartservice.mx.fielderagent.util.AppSharedPreferences;
import smartservice.mx.fielderagent.util.rolemanagement.RoleValidation;
import smartservice.mx.fielderagent.viewModel.ViewModelFactory;

public final class CalendarFragment_MembersInjector implements MembersInjector<CalendarFragment> {
  /**
   * Final and never replaced, so one injector serves any number of fragments, each getting the
   * provider's current value.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<RoleValidation> roleValidationProvider;

  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  public CalendarFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<RoleValidation> roleValidationProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.roleValidationProvider = roleValidationProvider;
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
  }

  public static MembersInjector<CalendarFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<RoleValidation> roleValidationProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    return new CalendarFragment_MembersInjector(viewModelFactoryProvider, roleValidationProvider, appSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(CalendarFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRoleValidation(instance, roleValidationProvider.get());
    injectAppSharedPreferences(instance, appSharedPreferencesProvider.get());
  }

  public static void injectViewModelFactory(CalendarFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Direct field write, so the fragment's field must be visible within this package.
   */
  public static void injectRoleValidation(CalendarFragment instance, RoleValidation roleValidation) {
    instance.roleValidation = roleValidation;
  }

  public static void injectAppSharedPreferences(CalendarFragment instance, AppSharedPreferences appSharedPreferences) {
    instance.appSharedPreferences = appSharedPreferences;
  }
}
