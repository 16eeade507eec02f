/*
 * Supplies a SearchFragment with its view model factory, role validation helper and
 * shared-preferences wrapper after construction. injectMembers resolves the three providers one
 * after another and writes each value through a static setter: the factory first, then role
 * validation, then preferences. The setters are public, so a caller with ready instances can fill
 * a single field without using providers. create() builds the injector.
 */
package smartservice.mx.fielderagent.ui.home;

import dagger.MembersInjector;
import javax.inject.Provider;
import smartservice.mx.fielderagent.util.AppSharedPreferences;
import smartservice.mx.fielderagent.util.rolemanagement.RoleValidation;
import smartservice.mx.fielderagent.viewModel.ViewModelFactory;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<RoleValidation> roleValidationProvider;

  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  public SearchFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<RoleValidation> roleValidationProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.roleValidationProvider = roleValidationProvider;
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
  }

  public static MembersInjector<SearchFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<RoleValidation> roleValidationProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    return new SearchFragment_MembersInjector(viewModelFactoryProvider, roleValidationProvider, appSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // Each provider is resolved just before its field is written; an exception from one leaves the
    // fields after it null on a new fragment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRoleValidation(instance, roleValidationProvider.get());
    injectAppSharedPreferences(instance, appSharedPreferencesProvider.get());
  }

  public static void injectViewModelFactory(SearchFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectRoleValidation(SearchFragment instance, RoleValidation roleValidation) {
    // This is a direct field write, so the fragment's roleValidation field must be reachable from
    // this package, and it is null until this runs.
    instance.roleValidation = roleValidation;
  }

  public static void injectAppSharedPreferences(SearchFragment instance, AppSharedPreferences appSharedPreferences) {
    instance.appSharedPreferences = appSharedPreferences;
  }
}
