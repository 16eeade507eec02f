/*
 * Fills the view-model factory, role validation and shared-preference fields of a
 * MainDashboardFragment, which is instantiated outside Dagger. The constructor stores one Provider
 * per field, and injectMembers draws one value from each, in that order, and passes it to the
 * matching static setter. The setters write the fields directly, so those fields must not be
 * private.
 */
package smartservice.mx.fielderagent.ui.home;

import dagger.MembersInjector;
import javax.inject.Provider;
import smartservice.mx.fielderagent.util.AppSharedPreferences;
import smartservice.mx.fielderagent.util.rolemanagement.RoleValidation;
import smartservice.mx.fielderagent.viewModel.ViewModelFactory;

public final class MainDashboardFragment_MembersInjector implements MembersInjector<MainDashboardFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<RoleValidation> roleValidationProvider;

  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  public MainDashboardFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<RoleValidation> roleValidationProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.roleValidationProvider = roleValidationProvider;
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
  }

  public static MembersInjector<MainDashboardFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<RoleValidation> roleValidationProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    return new MainDashboardFragment_MembersInjector(viewModelFactoryProvider, roleValidationProvider, appSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(MainDashboardFragment instance) {
    // Providers are queried afresh on each call, so running injection again replaces every field
    // with whatever the providers return at that moment, with no null check.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRoleValidation(instance, roleValidationProvider.get());
    injectAppSharedPreferences(instance, appSharedPreferencesProvider.get());
  }

  /**
   * These static setters can also be called on their own to set a single field from an object the
   * caller already has.
   */
  public static void injectViewModelFactory(MainDashboardFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectRoleValidation(MainDashboardFragment instance, RoleValidation roleValidation) {
    instance.roleValidation = roleValidation;
  }

  public static void injectAppSharedPreferences(MainDashboardFragment instance, AppSharedPreferences appSharedPreferences) {
    instance.appSharedPreferences = appSharedPreferences;
  }
}
