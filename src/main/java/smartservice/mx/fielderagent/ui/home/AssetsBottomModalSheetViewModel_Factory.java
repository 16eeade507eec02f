/*
 * Builds AssetsBottomModalSheetViewModel objects from two providers. get goes through
 * provideInstance, which takes one value from each provider and calls the constructor.
 * newAssetsBottomModalSheetViewModel does the same with values already built, and create wraps a
 * pair of providers in a factory.
 */
package smartservice.mx.fielderagent.ui.home;

import dagger.internal.Factory;
import javax.inject.Provider;
import smartservice.mx.fielderagent.repository.AssetsBottomModalSheetRepository;
import smartservice.mx.fielderagent.repository.NewTaskRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AssetsBottomModalSheetViewModel_Factory implements Factory<AssetsBottomModalSheetViewModel> {
  private final Provider<NewTaskRepository> newTaskRepositoryProvider;

  private final Provider<AssetsBottomModalSheetRepository> bottomModalSheetRepositoryProvider;

  public AssetsBottomModalSheetViewModel_Factory(Provider<NewTaskRepository> newTaskRepositoryProvider,
      Provider<AssetsBottomModalSheetRepository> bottomModalSheetRepositoryProvider) {
    this.newTaskRepositoryProvider = newTaskRepositoryProvider;
    this.bottomModalSheetRepositoryProvider = bottomModalSheetRepositoryProvider;
  }

  @Override
  public AssetsBottomModalSheetViewModel get() {
    // A new view model is returned on every call, so keeping one instance is up to the caller.
    return provideInstance(newTaskRepositoryProvider, bottomModalSheetRepositoryProvider);
  }

  public static AssetsBottomModalSheetViewModel provideInstance(Provider<NewTaskRepository> newTaskRepositoryProvider,
      Provider<AssetsBottomModalSheetRepository> bottomModalSheetRepositoryProvider) {
    // The task repository is passed first and the assets repository second, matching the
    // constructor's parameter order.
    return new AssetsBottomModalSheetViewModel(newTaskRepositoryProvider.get(), bottomModalSheetRepositoryProvider.get());
  }

  public static AssetsBottomModalSheetViewModel_Factory create(Provider<NewTaskRepository> newTaskRepositoryProvider,
      Provider<AssetsBottomModalSheetRepository> bottomModalSheetRepositoryProvider) {
    return new AssetsBottomModalSheetViewModel_Factory(newTaskRepositoryProvider, bottomModalSheetRepositoryProvider);
  }

  // The same construction as provideInstance, for callers that hold the repositories directly.
  public static AssetsBottomModalSheetViewModel newAssetsBottomModalSheetViewModel(NewTaskRepository newTaskRepository,
      AssetsBottomModalSheetRepository bottomModalSheetRepository) {
    return new AssetsBottomModalSheetViewModel(newTaskRepository, bottomModalSheetRepository);
  }
}
