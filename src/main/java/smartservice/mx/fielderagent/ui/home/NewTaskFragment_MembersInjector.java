/*
 * Sets the view-model factory, shared-preference and role-validation fields on a NewTaskFragment.
 * The constructor keeps one Provider per field, and injectMembers asks them in that order and
 * passes each value to the matching static setter, which writes the field directly. None of the
 * three fields may be private.
 */
package smartservice.mx.fielderagent.ui.home;

import dagger.MembersInjector;
import javax.inject.Provider;
import smartservice.mx.fielderagent.util.AppSharedPreferences;
import smartservice.mx.fielderagent.util.rolemanagement.RoleValidation;
import smartservice.mx.fielderagent.viewModel.ViewModelFactory;

public final class NewTaskFragment_MembersInjector implements MembersInjector<NewTaskFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppSharedPreferences> sharedPreferencesProvider;

  private final Provider<RoleValidation> roleValidationProvider;

  public NewTaskFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppSharedPreferences> sharedPreferencesProvider,
      Provider<RoleValidation> roleValidationProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.roleValidationProvider = roleValidationProvider;
  }

  public static MembersInjector<NewTaskFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppSharedPreferences> sharedPreferencesProvider,
      Provider<RoleValidation> roleValidationProvider) {
    return new NewTaskFragment_MembersInjector(viewModelFactoryProvider, sharedPreferencesProvider, roleValidationProvider);
  }

  @Override
  public void injectMembers(NewTaskFragment instance) {
    // Each call fetches from every provider again and overwrites all three fields, storing
    // whatever comes back, null included.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectRoleValidation(instance, roleValidationProvider.get());
  }

  public static void injectViewModelFactory(NewTaskFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Writes the preferences object into the fragment's field named sharedPreferences, not
   * appSharedPreferences as on the other fragments.
   */
  public static void injectSharedPreferences(NewTaskFragment instance, AppSharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectRoleValidation(NewTaskFragment instance, RoleValidation roleValidation) {
    instance.roleValidation = roleValidation;
  }
}
