/*
 * Supplies a RouteDetailFragment with three dependencies once the fragment exists: the
 * shared-preferences wrapper, the role validation helper and the view model factory. The injector
 * holds only providers. injectMembers resolves each one and assigns it through a matching static
 * method, in the order preferences, role validation, factory. The static setters let a caller
 * write any single field with an instance it already has, and create() builds the injector from
 * its providers.
 */
package smartservice.mx.fielderagent.ui.home;

import dagger.MembersInjector;
import javax.inject.Provider;
import smartservice.mx.fielderagent.util.AppSharedPreferences;
import smartservice.mx.fielderagent.util.rolemanagement.RoleValidation;
import smartservice.mx.fielderagent.viewModel.ViewModelFactory;

public final class RouteDetailFragment_MembersInjector implements MembersInjector<RouteDetailFragment> {
  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  private final Provider<RoleValidation> roleValidationProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public RouteDetailFragment_MembersInjector(Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<RoleValidation> roleValidationProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
    this.roleValidationProvider = roleValidationProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RouteDetailFragment> create(Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<RoleValidation> roleValidationProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new RouteDetailFragment_MembersInjector(appSharedPreferencesProvider, roleValidationProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RouteDetailFragment instance) {
    // Fields are written in the same order as the constructor's providers; if resolving one
    // provider throws, the sequence stops and the later fields stay unset.
    injectAppSharedPreferences(instance, appSharedPreferencesProvider.get());
    injectRoleValidation(instance, roleValidationProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectAppSharedPreferences(RouteDetailFragment instance, AppSharedPreferences appSharedPreferences) {
    // The target fields are written directly, so they must stay visible within this package;
    // reading them before injection gives null.
    instance.appSharedPreferences = appSharedPreferences;
  }

  public static void injectRoleValidation(RouteDetailFragment instance, RoleValidation roleValidation) {
    instance.roleValidation = roleValidation;
  }

  public static void injectViewModelFactory(RouteDetailFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
