/*
 * Injects five dependencies into an AssetsManagementFragment: shared preferences, the asset
 * repository, the new-task repository, role validation and the view model factory. The constructor
 * only keeps the Dagger providers. injectMembers calls each provider's get() in a fixed order and
 * passes the result to a matching static setter that assigns the fragment's field directly.
 * Because assignment is direct, each field must be reachable from this package. Each setter can
 * also be used alone to set one field with a value already at hand.
 */
package smartservice.mx.fielderagent.ui.assetsManagement;

import dagger.MembersInjector;
import javax.inject.Provider;
import smartservice.mx.fielderagent.repository.AssetRepository;
import smartservice.mx.fielderagent.repository.NewTaskRepository;
import smartservice.mx.fielderagent.util.AppSharedPreferences;
import smartservice.mx.fielderagent.util.rolemanagement.RoleValidation;
import smartservice.mx.fielderagent.viewModel.ViewModelFactory;

public final class AssetsManagementFragment_MembersInjector implements MembersInjector<AssetsManagementFragment> {
  /**
   * All five providers are read again on every injectMembers call. Whether the repositories and
   * the factory are shared between fragments depends on their bindings, not on this injector.
   */
  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  private final Provider<AssetRepository> assetRepositoryProvider;

  private final Provider<NewTaskRepository> newTaskRepositoryProvider;

  private final Provider<RoleValidation> roleValidationProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public AssetsManagementFragment_MembersInjector(Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<AssetRepository> assetRepositoryProvider,
      Provider<NewTaskRepository> newTaskRepositoryProvider,
      Provider<RoleValidation> roleValidationProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
    this.assetRepositoryProvider = assetRepositoryProvider;
    this.newTaskRepositoryProvider = newTaskRepositoryProvider;
    this.roleValidationProvider = roleValidationProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AssetsManagementFragment> create(Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<AssetRepository> assetRepositoryProvider,
      Provider<NewTaskRepository> newTaskRepositoryProvider,
      Provider<RoleValidation> roleValidationProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    // A static entry with the same arguments and order as the constructor. It returns only the
    // MembersInjector interface.
    return new AssetsManagementFragment_MembersInjector(appSharedPreferencesProvider, assetRepositoryProvider, newTaskRepositoryProvider, roleValidationProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AssetsManagementFragment instance) {
    // The order is preferences, asset repository, new-task repository, role validation, view model
    // factory. If one get() throws, the fields before it are set and the rest stay unassigned.
    injectAppSharedPreferences(instance, appSharedPreferencesProvider.get());
    injectAssetRepository(instance, assetRepositoryProvider.get());
    injectNewTaskRepository(instance, newTaskRepositoryProvider.get());
    injectRoleValidation(instance, roleValidationProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectAppSharedPreferences(AssetsManagementFragment instance, AppSharedPreferences appSharedPreferences) {
    instance.appSharedPreferences = appSharedPreferences;
  }

  /**
   * Direct assignment with no null check. A second injection replaces the earlier repository.
   */
  public static void injectAssetRepository(AssetsManagementFragment instance, AssetRepository assetRepository) {
    instance.assetRepository = assetRepository;
  }

  public static void injectNewTaskRepository(AssetsManagementFragment instance, NewTaskRepository newTaskRepository) {
    instance.newTaskRepository = newTaskRepository;
  }

  public static void injectRoleValidation(AssetsManagementFragment instance, RoleValidation roleValidation) {
    instance.roleValidation = roleValidation;
  }

  /**
   * Writes the factory last. Code on the fragment that builds a view model from it must run after
   * injection completes.
   */
  public static void injectViewModelFactory(AssetsManagementFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
