/*
 * Builds MainDashboardViewModel for Dagger from four repositories and a GetUserInfoUseCase. The
 * factory holds only providers, and get() delegates to the static provideInstance, which asks each
 * provider for a value and calls the constructor with them. Nothing is cached here, so every get()
 * creates a new view model. Whether the dependencies themselves are shared depends on how their
 * providers are bound.
 */
package smartservice.mx.fielderagent.ui.home;

import dagger.internal.Factory;
import javax.inject.Provider;
import smartservice.mx.fielderagent.domain.GetUserInfoUseCase;
import smartservice.mx.fielderagent.repository.AssetRepository;
import smartservice.mx.fielderagent.repository.DashboardRepository;
import smartservice.mx.fielderagent.repository.InventoryRepository;
import smartservice.mx.fielderagent.repository.NewTaskRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainDashboardViewModel_Factory implements Factory<MainDashboardViewModel> {
  private final Provider<DashboardRepository> dashboardRepositoryProvider;

  private final Provider<AssetRepository> assetRepositoryProvider;

  private final Provider<InventoryRepository> inventoryRepositoryProvider;

  private final Provider<NewTaskRepository> newTaskRepositoryProvider;

  private final Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider;

  // The five providers are kept as given and none is queried until get() runs, so building this
  // factory never forces any repository to be created.
  public MainDashboardViewModel_Factory(Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<AssetRepository> assetRepositoryProvider,
      Provider<InventoryRepository> inventoryRepositoryProvider,
      Provider<NewTaskRepository> newTaskRepositoryProvider,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider) {
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
    this.assetRepositoryProvider = assetRepositoryProvider;
    this.inventoryRepositoryProvider = inventoryRepositoryProvider;
    this.newTaskRepositoryProvider = newTaskRepositoryProvider;
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
  }

  @Override
  public MainDashboardViewModel get() {
    return provideInstance(dashboardRepositoryProvider, assetRepositoryProvider, inventoryRepositoryProvider, newTaskRepositoryProvider, getUserInfoUseCaseProvider);
  }

  public static MainDashboardViewModel provideInstance(Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<AssetRepository> assetRepositoryProvider,
      Provider<InventoryRepository> inventoryRepositoryProvider,
      Provider<NewTaskRepository> newTaskRepositoryProvider,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider) {
    // Providers are read left to right in the constructor's parameter order: the dashboard, asset,
    // inventory and new-task repositories, then the user-info use case. If any of them throws, the
    // view model is not built.
    return new MainDashboardViewModel(dashboardRepositoryProvider.get(), assetRepositoryProvider.get(), inventoryRepositoryProvider.get(), newTaskRepositoryProvider.get(), getUserInfoUseCaseProvider.get());
  }

  // Gives the same result as the public constructor, as a static entry point alongside
  // provideInstance.
  public static MainDashboardViewModel_Factory create(Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<AssetRepository> assetRepositoryProvider,
      Provider<InventoryRepository> inventoryRepositoryProvider,
      Provider<NewTaskRepository> newTaskRepositoryProvider,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider) {
    return new MainDashboardViewModel_Factory(dashboardRepositoryProvider, assetRepositoryProvider, inventoryRepositoryProvider, newTaskRepositoryProvider, getUserInfoUseCaseProvider);
  }

  // Builds from ready objects and bypasses the providers, taking the arguments in the
  // constructor's order.
  public static MainDashboardViewModel newMainDashboardViewModel(DashboardRepository dashboardRepository,
      AssetRepository assetRepository,
      InventoryRepository inventoryRepository,
      NewTaskRepository newTaskRepository,
      GetUserInfoUseCase getUserInfoUseCase) {
    return new MainDashboardViewModel(dashboardRepository, assetRepository, inventoryRepository, newTaskRepository, getUserInfoUseCase);
  }
}
