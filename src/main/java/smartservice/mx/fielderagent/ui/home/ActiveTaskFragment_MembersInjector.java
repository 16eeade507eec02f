/*
 * Fills the four injected fields of an ActiveTaskFragment. create stores the providers, and
 * injectMembers pulls one value from each and passes it to a static setter that assigns the field
 * directly. The same setters let a caller set any one field without the injector. The fragment's
 * fields must therefore be reachable from this package.
 */
package smartservice.mx.fielderagent.ui.home;

import dagger.MembersInjector;
import javax.inject.Provider;
import smartservice.mx.fielderagent.repository.NewTaskRepository;
import smartservice.mx.fielderagent.util.AppSharedPreferences;
import smartservice.mx.fielderagent.util.rolemanagement.RoleValidation;
import smartservice.mx.fielderagent.viewModel.ViewModelFactory;

public final class ActiveTaskFragment_MembersInjector implements MembersInjector<ActiveTaskFragment> {
  /**
   * Kept as providers, so get is called again each time injectMembers runs.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<RoleValidation> roleValidationProvider;

  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  private final Provider<NewTaskRepository> newTaskRepositoryProvider;

  /**
   * The order here is view model factory, role validation, preferences, task repository, which
   * differs from the route fragment's injector, where preferences come before role validation.
   */
  public ActiveTaskFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<RoleValidation> roleValidationProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<NewTaskRepository> newTaskRepositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.roleValidationProvider = roleValidationProvider;
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
    this.newTaskRepositoryProvider = newTaskRepositoryProvider;
  }

  public static MembersInjector<ActiveTaskFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<RoleValidation> roleValidationProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<NewTaskRepository> newTaskRepositoryProvider) {
    // Just forwards to the constructor; the arguments keep the same order.
    return new ActiveTaskFragment_MembersInjector(viewModelFactoryProvider, roleValidationProvider, appSharedPreferencesProvider, newTaskRepositoryProvider);
  }

  @Override
  public void injectMembers(ActiveTaskFragment instance) {
    // Assignment follows a fixed order. An exception from one provider leaves the fields after it
    // unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRoleValidation(instance, roleValidationProvider.get());
    injectAppSharedPreferences(instance, appSharedPreferencesProvider.get());
    injectNewTaskRepository(instance, newTaskRepositoryProvider.get());
  }

  public static void injectViewModelFactory(ActiveTaskFragment instance, ViewModelFactory viewModelFactory) {
    // A direct field write with no null check, so whatever the provider returned is stored.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectRoleValidation(ActiveTaskFragment instance, RoleValidation roleValidation) {
    instance.roleValidation = roleValidation;
  }

  public static void injectAppSharedPreferences(ActiveTaskFragment instance, AppSharedPreferences appSharedPreferences) {
    instance.appSharedPreferences = appSharedPreferences;
  }

  public static void injectNewTaskRepository(ActiveTaskFragment instance, NewTaskRepository newTaskRepository) {
    instance.newTaskRepository = newTaskRepository;
  }
}
