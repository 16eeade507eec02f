/*
 * Fills the injected fields of an ActiveRouteFragment from four providers. create keeps the
 * providers in a new injector. injectMembers asks each provider for a value and hands it to the
 * matching static setter, which writes the field directly. The static setters can also be called
 * alone to set a single field. Because the fields are assigned directly, they must be visible from
 * this package.
 */
package smartservice.mx.fielderagent.ui.home;

import dagger.MembersInjector;
import javax.inject.Provider;
import smartservice.mx.fielderagent.repository.NewTaskRepository;
import smartservice.mx.fielderagent.util.AppSharedPreferences;
import smartservice.mx.fielderagent.util.rolemanagement.RoleValidation;
import smartservice.mx.fielderagent.viewModel.ViewModelFactory;

public final class ActiveRouteFragment_MembersInjector implements MembersInjector<ActiveRouteFragment> {
  /**
   * Providers are held rather than values, so get runs on every injectMembers call. Whether that
   * yields a new object depends on the provider.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  private final Provider<RoleValidation> roleValidationProvider;

  private final Provider<NewTaskRepository> newTaskRepositoryProvider;

  /**
   * Arguments come in the order view model factory, preferences, role validation, task repository.
   * ActiveTaskFragment_MembersInjector swaps the middle two, so passing them positionally needs
   * care.
   */
  public ActiveRouteFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<RoleValidation> roleValidationProvider,
      Provider<NewTaskRepository> newTaskRepositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
    this.roleValidationProvider = roleValidationProvider;
    this.newTaskRepositoryProvider = newTaskRepositoryProvider;
  }

  /**
   * Only forwards to the constructor, with the same argument order.
   */
  public static MembersInjector<ActiveRouteFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<RoleValidation> roleValidationProvider,
      Provider<NewTaskRepository> newTaskRepositoryProvider) {
    return new ActiveRouteFragment_MembersInjector(viewModelFactoryProvider, appSharedPreferencesProvider, roleValidationProvider, newTaskRepositoryProvider);
  }

  @Override
  public void injectMembers(ActiveRouteFragment instance) {
    // Fields are set in a fixed order, view model factory first. If a provider throws, the fields
    // after it stay unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppSharedPreferences(instance, appSharedPreferencesProvider.get());
    injectRoleValidation(instance, roleValidationProvider.get());
    injectNewTaskRepository(instance, newTaskRepositoryProvider.get());
  }

  public static void injectViewModelFactory(ActiveRouteFragment instance, ViewModelFactory viewModelFactory) {
    // A plain assignment with no null check, so a null from the provider is stored as it is.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAppSharedPreferences(ActiveRouteFragment instance, AppSharedPreferences appSharedPreferences) {
    instance.appSharedPreferences = appSharedPreferences;
  }

  public static void injectRoleValidation(ActiveRouteFragment instance, RoleValidation roleValidation) {
    instance.roleValidation = roleValidation;
  }

  public static void injectNewTaskRepository(ActiveRouteFragment instance, NewTaskRepository newTaskRepository) {
    instance.newTaskRepository = newTaskRepository;
  }
}
