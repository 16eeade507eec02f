/*
 * Supplies a SimpleTaskFragment with the view model factory, the shared-preferences wrapper and
 * the role validation helper after the fragment is constructed. injectMembers resolves each
 * provider and writes the result through its static setter, in the order factory, preferences,
 * role validation. The injector keeps only providers, so every injection pulls new values from
 * them. The public setters let a caller assign one field with an instance it already holds.
 */
package smartservice.mx.fielderagent.ui.home;

import dagger.MembersInjector;
import javax.inject.Provider;
import smartservice.mx.fielderagent.util.AppSharedPreferences;
import smartservice.mx.fielderagent.util.rolemanagement.RoleValidation;
import smartservice.mx.fielderagent.viewModel.ViewModelFactory;

public final class SimpleTaskFragment_MembersInjector implements MembersInjector<SimpleTaskFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  private final Provider<RoleValidation> roleValidationProvider;

  public SimpleTaskFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<RoleValidation> roleValidationProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
    this.roleValidationProvider = roleValidationProvider;
  }

  public static MembersInjector<SimpleTaskFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<RoleValidation> roleValidationProvider) {
    return new SimpleTaskFragment_MembersInjector(viewModelFactoryProvider, appSharedPreferencesProvider, roleValidationProvider);
  }

  @Override
  public void injectMembers(SimpleTaskFragment instance) {
    // If resolving a provider throws, the fields later in this sequence keep their previous value,
    // which is null on a new fragment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppSharedPreferences(instance, appSharedPreferencesProvider.get());
    injectRoleValidation(instance, roleValidationProvider.get());
  }

  public static void injectViewModelFactory(SimpleTaskFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAppSharedPreferences(SimpleTaskFragment instance, AppSharedPreferences appSharedPreferences) {
    instance.appSharedPreferences = appSharedPreferences;
  }

  public static void injectRoleValidation(SimpleTaskFragment instance, RoleValidation roleValidation) {
    // This is a plain assignment into a package-visible field of the fragment, and nothing checks
    // the value for null.
    instance.roleValidation = roleValidation;
  }
}
