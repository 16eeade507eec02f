/*
 * Fills the five injected fields of a FormsFragment: role validation, view-model factory, shared
 * preferences, the new-task repository and the assets-sheet repository. The constructor and create
 * store one provider per field. injectMembers pulls a value from each and passes it to the
 * matching static setter, which writes the fragment's field directly. The setters can be called
 * alone to set or replace a single field. Role validation comes first here, unlike the assets
 * sheet's injector, which starts with the view-model factory.
 */
package smartservice.mx.fielderagent.ui.home;

import dagger.MembersInjector;
import javax.inject.Provider;
import smartservice.mx.fielderagent.repository.AssetsBottomModalSheetRepository;
import smartservice.mx.fielderagent.repository.NewTaskRepository;
import smartservice.mx.fielderagent.util.AppSharedPreferences;
import smartservice.mx.fielderagent.util.rolemanagement.RoleValidation;
import smartservice.mx.fielderagent.viewModel.ViewModelFactory;

public final class FormsFragment_MembersInjector implements MembersInjector<FormsFragment> {
  /**
   * Stored once and read on every injection, so the same injector can fill many fragments.
   */
  private final Provider<RoleValidation> roleValidationProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  private final Provider<NewTaskRepository> newTaskRepositoryProvider;

  private final Provider<AssetsBottomModalSheetRepository> modalSheetRepositoryProvider;

  public FormsFragment_MembersInjector(Provider<RoleValidation> roleValidationProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<NewTaskRepository> newTaskRepositoryProvider,
      Provider<AssetsBottomModalSheetRepository> modalSheetRepositoryProvider) {
    this.roleValidationProvider = roleValidationProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
    this.newTaskRepositoryProvider = newTaskRepositoryProvider;
    this.modalSheetRepositoryProvider = modalSheetRepositoryProvider;
  }

  public static MembersInjector<FormsFragment> create(Provider<RoleValidation> roleValidationProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<NewTaskRepository> newTaskRepositoryProvider,
      Provider<AssetsBottomModalSheetRepository> modalSheetRepositoryProvider) {
    return new FormsFragment_MembersInjector(roleValidationProvider, viewModelFactoryProvider, appSharedPreferencesProvider, newTaskRepositoryProvider, modalSheetRepositoryProvider);
  }

  @Override
  public void injectMembers(FormsFragment instance) {
    injectRoleValidation(instance, roleValidationProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppSharedPreferences(instance, appSharedPreferencesProvider.get());
    injectNewTaskRepository(instance, newTaskRepositoryProvider.get());
    injectModalSheetRepository(instance, modalSheetRepositoryProvider.get());
  }

  public static void injectRoleValidation(FormsFragment instance, RoleValidation roleValidation) {
    instance.roleValidation = roleValidation;
  }

  public static void injectViewModelFactory(FormsFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAppSharedPreferences(FormsFragment instance, AppSharedPreferences appSharedPreferences) {
    instance.appSharedPreferences = appSharedPreferences;
  }

  public static void injectNewTaskRepository(FormsFragment instance, NewTaskRepository newTaskRepository) {
    instance.newTaskRepository = newTaskRepository;
  }

  /**
   * Takes the same repository type the assets sheet receives, and assigns it without any check.
   */
  public static void injectModalSheetRepository(FormsFragment instance, AssetsBottomModalSheetRepository modalSheetRepository) {
    instance.modalSheetRepository = modalSheetRepository;
  }
}
