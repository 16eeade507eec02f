/*
 * Supplies a GroupDetailFragment with its view-model factory, shared preferences and role
 * validation. The providers stored at construction are each asked for a value on every
 * injectMembers call. The values go through the static setters straight into the fragment's
 * fields, and the setters also work alone.
 */
package smartservice.mx.fielderagent.ui.home;

import dagger.MembersInjector;
import javax.inject.Provider;
import smartservice.mx.fielderagent.util.AppSharedPreferences;
import smartservice.mx.fielderagent.util.rolemanagement.RoleValidation;
import smartservice.mx.fielderagent.viewModel.ViewModelFactory;

public final class GroupDetailFragment_MembersInjector implements MembersInjector<GroupDetailFragment> {
  /**
   * Final field, so a given injector always draws from the same provider.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  private final Provider<RoleValidation> roleValidationProvider;

  public GroupDetailFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<RoleValidation> roleValidationProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
    this.roleValidationProvider = roleValidationProvider;
  }

  public static MembersInjector<GroupDetailFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<RoleValidation> roleValidationProvider) {
    return new GroupDetailFragment_MembersInjector(viewModelFactoryProvider, appSharedPreferencesProvider, roleValidationProvider);
  }

  @Override
  public void injectMembers(GroupDetailFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppSharedPreferences(instance, appSharedPreferencesProvider.get());
    injectRoleValidation(instance, roleValidationProvider.get());
  }

  public static void injectViewModelFactory(GroupDetailFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAppSharedPreferences(GroupDetailFragment instance, AppSharedPreferences appSharedPreferences) {
    instance.appSharedPreferences = appSharedPreferences;
  }

  /**
   * Overwrites the field with whatever is passed, null included.
   */
  public static void injectRoleValidation(GroupDetailFragment instance, RoleValidation roleValidation) {
    instance.roleValidation = roleValidation;
  }
}
