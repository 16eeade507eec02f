/*
 * Fills the four dependency fields of a TaskDetailFragment: the view model factory, the shared
 * preferences wrapper, the new-task repository and the role validation. A caller builds the
 * injector once through create with four providers, then calls injectMembers on each fragment.
 * That call pulls one value from every provider and hands it to the matching static setter. The
 * static setters can also be called alone with ready values, for instance to prepare a fragment by
 * hand.
 */
package smartservice.mx.fielderagent.ui.home;

import dagger.MembersInjector;
import javax.inject.Provider;
import smartservice.mx.fielderagent.repository.NewTaskRepository;
import smartservice.mx.fielderagent.util.AppSharedPreferences;
import smartservice.mx.fielderagent.util.rolemanagement.RoleValidation;
import smartservice.mx.fielderagent.viewModel.ViewModelFactory;

public final class TaskDetailFragment_MembersInjector implements MembersInjector<TaskDetailFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  private final Provider<NewTaskRepository> newTaskRepositoryProvider;

  private final Provider<RoleValidation> roleValidationProvider;

  public TaskDetailFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<NewTaskRepository> newTaskRepositoryProvider,
      Provider<RoleValidation> roleValidationProvider) {
    // Only the providers are kept here, so no dependency object is asked for until injectMembers
    // runs.
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
    this.newTaskRepositoryProvider = newTaskRepositoryProvider;
    this.roleValidationProvider = roleValidationProvider;
  }

  public static MembersInjector<TaskDetailFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<NewTaskRepository> newTaskRepositoryProvider,
      Provider<RoleValidation> roleValidationProvider) {
    return new TaskDetailFragment_MembersInjector(viewModelFactoryProvider, appSharedPreferencesProvider, newTaskRepositoryProvider, roleValidationProvider);
  }

  @Override
  public void injectMembers(TaskDetailFragment instance) {
    // Each call asks every provider again, so injecting two fragments calls get() twice per
    // provider. The four assignments do not depend on each other; if one provider throws, the
    // fields set before it stay set.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppSharedPreferences(instance, appSharedPreferencesProvider.get());
    injectNewTaskRepository(instance, newTaskRepositoryProvider.get());
    injectRoleValidation(instance, roleValidationProvider.get());
  }

  public static void injectViewModelFactory(TaskDetailFragment instance, ViewModelFactory viewModelFactory) {
    // Writes the field directly, so the fragment's field must be visible from this package, and
    // the fragment must not read it before injection.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAppSharedPreferences(TaskDetailFragment instance, AppSharedPreferences appSharedPreferences) {
    instance.appSharedPreferences = appSharedPreferences;
  }

  public static void injectNewTaskRepository(TaskDetailFragment instance, NewTaskRepository newTaskRepository) {
    instance.newTaskRepository = newTaskRepository;
  }

  public static void injectRoleValidation(TaskDetailFragment instance, RoleValidation roleValidation) {
    instance.roleValidation = roleValidation;
  }
}
