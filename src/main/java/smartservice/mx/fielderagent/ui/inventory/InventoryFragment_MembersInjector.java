/*
 * Sets five dependencies on an InventoryFragment: the inventory and new-task repositories, the
 * view model factory, shared preferences and role validation. Each is held as a Provider, and
 * injectMembers resolves them one at a time and writes each through its own static setter. The
 * static setters let a caller inject a single field with a value already built, without going
 * through the providers.
 */
package smartservice.mx.fielderagent.ui.inventory;

import dagger.MembersInjector;
import javax.inject.Provider;
import smartservice.mx.fielderagent.repository.InventoryRepository;
import smartservice.mx.fielderagent.repository.NewTaskRepository;
import smartservice.mx.fielderagent.util.AppSharedPreferences;
import smartservice.mx.fielderagent.util.rolemanagement.RoleValidation;
import smartservice.mx.fielderagent.viewModel.ViewModelFactory;

public final class InventoryFragment_MembersInjector implements MembersInjector<InventoryFragment> {
  /**
   * Providers rather than instances are kept, so each injection resolves its values at call time
   * and not when the injector is built.
   */
  private final Provider<InventoryRepository> inventoryRepositoryProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  private final Provider<NewTaskRepository> newTaskRepositoryProvider;

  private final Provider<RoleValidation> roleValidationProvider;

  /**
   * create and this constructor take the providers in the same order, and that is also the order
   * in which injectMembers fills the fields.
   */
  public InventoryFragment_MembersInjector(Provider<InventoryRepository> inventoryRepositoryProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<NewTaskRepository> newTaskRepositoryProvider,
      Provider<RoleValidation> roleValidationProvider) {
    this.inventoryRepositoryProvider = inventoryRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
    this.newTaskRepositoryProvider = newTaskRepositoryProvider;
    this.roleValidationProvider = roleValidationProvider;
  }

  public static MembersInjector<InventoryFragment> create(Provider<InventoryRepository> inventoryRepositoryProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<NewTaskRepository> newTaskRepositoryProvider,
      Provider<RoleValidation> roleValidationProvider) {
    // Returns a new injector on each call. Injectors share the providers passed in but no resolved
    // values.
    return new InventoryFragment_MembersInjector(inventoryRepositoryProvider, viewModelFactoryProvider, appSharedPreferencesProvider, newTaskRepositoryProvider, roleValidationProvider);
  }

  @Override
  public void injectMembers(InventoryFragment instance) {
    // Fields are set in constructor order. If any get throws, the fields before it are already set
    // and the rest stay unset.
    injectInventoryRepository(instance, inventoryRepositoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppSharedPreferences(instance, appSharedPreferencesProvider.get());
    injectNewTaskRepository(instance, newTaskRepositoryProvider.get());
    injectRoleValidation(instance, roleValidationProvider.get());
  }

  /**
   * These are plain field writes. The fragment's fields must be reachable from this package, and a
   * later call simply overwrites an earlier value.
   */
  public static void injectInventoryRepository(InventoryFragment instance, InventoryRepository inventoryRepository) {
    instance.inventoryRepository = inventoryRepository;
  }

  public static void injectViewModelFactory(InventoryFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAppSharedPreferences(InventoryFragment instance, AppSharedPreferences appSharedPreferences) {
    instance.appSharedPreferences = appSharedPreferences;
  }

  public static void injectNewTaskRepository(InventoryFragment instance, NewTaskRepository newTaskRepository) {
    instance.newTaskRepository = newTaskRepository;
  }

  public static void injectRoleValidation(InventoryFragment instance, RoleValidation roleValidation) {
    instance.roleValidation = roleValidation;
  }
}
