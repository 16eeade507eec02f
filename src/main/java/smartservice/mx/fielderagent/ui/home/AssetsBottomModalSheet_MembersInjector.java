/*
 * Fills the five dependency fields of an AssetsBottomModalSheet from the providers it is built
 * with. The constructor, or create, stores one provider per dependency. injectMembers asks each
 * provider for a value and passes it to the matching static setter, which writes straight into the
 * sheet's field. The static setters can also be called alone to set a single field without
 * touching the others. The sheet's fields must be reachable from this package, because they are
 * assigned directly rather than through setters.
 */
package smartservice.mx.fielderagent.ui.home;

import dagger.MembersInjector;
import javax.inject.Provider;
import smartservice.mx.fielderagent.repository.AssetsBottomModalSheetRepository;
import smartservice.mx.fielderagent.repository.NewTaskRepository;
import smartservice.mx.fielderagent.util.AppSharedPreferences;
import smartservice.mx.fielderagent.util.rolemanagement.RoleValidation;
import smartservice.mx.fielderagent.viewModel.ViewModelFactory;

public final class AssetsBottomModalSheet_MembersInjector implements MembersInjector<AssetsBottomModalSheet> {
  /**
   * Held for the injector's whole life and read again on every injectMembers call. Each injected
   * sheet therefore gets whatever the provider returns at that moment.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  private final Provider<RoleValidation> roleValidationProvider;

  private final Provider<NewTaskRepository> newTaskRepositoryProvider;

  private final Provider<AssetsBottomModalSheetRepository> modalSheetRepositoryProvider;

  public AssetsBottomModalSheet_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<RoleValidation> roleValidationProvider,
      Provider<NewTaskRepository> newTaskRepositoryProvider,
      Provider<AssetsBottomModalSheetRepository> modalSheetRepositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
    this.roleValidationProvider = roleValidationProvider;
    this.newTaskRepositoryProvider = newTaskRepositoryProvider;
    this.modalSheetRepositoryProvider = modalSheetRepositoryProvider;
  }

  /**
   * Returns a new injector, typed as the interface, that holds the five providers in the order
   * given.
   */
  public static MembersInjector<AssetsBottomModalSheet> create(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<RoleValidation> roleValidationProvider,
      Provider<NewTaskRepository> newTaskRepositoryProvider,
      Provider<AssetsBottomModalSheetRepository> modalSheetRepositoryProvider) {
    return new AssetsBottomModalSheet_MembersInjector(viewModelFactoryProvider, appSharedPreferencesProvider, roleValidationProvider, newTaskRepositoryProvider, modalSheetRepositoryProvider);
  }

  @Override
  public void injectMembers(AssetsBottomModalSheet instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppSharedPreferences(instance, appSharedPreferencesProvider.get());
    injectRoleValidation(instance, roleValidationProvider.get());
    injectNewTaskRepository(instance, newTaskRepositoryProvider.get());
    injectModalSheetRepository(instance, modalSheetRepositoryProvider.get());
  }

  /**
   * Plain field write with no null check, so a null argument leaves the field null.
   */
  public static void injectViewModelFactory(AssetsBottomModalSheet instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAppSharedPreferences(AssetsBottomModalSheet instance, AppSharedPreferences appSharedPreferences) {
    instance.appSharedPreferences = appSharedPreferences;
  }

  public static void injectRoleValidation(AssetsBottomModalSheet instance, RoleValidation roleValidation) {
    instance.roleValidation = roleValidation;
  }

  public static void injectNewTaskRepository(AssetsBottomModalSheet instance, NewTaskRepository newTaskRepository) {
    instance.newTaskRepository = newTaskRepository;
  }

  public static void injectModalSheetRepository(AssetsBottomModalSheet instance, AssetsBottomModalSheetRepository modalSheetRepository) {
    instance.modalSheetRepository = modalSheetRepository;
  }
}
