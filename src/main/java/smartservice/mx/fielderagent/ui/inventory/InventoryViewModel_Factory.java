/*
 * Creates InventoryViewModel objects from four repositories: the inventory one,
 * UploadS3Repository, the new-task one and the assets bottom modal sheet one. The factory keeps
 * four Providers, and get passes them all to provideInstance, which resolves each and calls the
 * constructor. newInventoryViewModel builds the same object from repositories the caller already
 * holds.
 */
package smartservice.mx.fielderagent.ui.inventory;

import dagger.internal.Factory;
import javax.inject.Provider;
import smartservice.mx.fielderagent.repository.AssetsBottomModalSheetRepository;
import smartservice.mx.fielderagent.repository.InventoryRepository;
import smartservice.mx.fielderagent.repository.NewTaskRepository;
import smartservice.mx.fielderagent.repository.UploadS3Repository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InventoryViewModel_Factory implements Factory<InventoryViewModel> {
  // The four provider fields follow the constructor's parameter order, which is also the order the
  // view model constructor expects.
  private final Provider<InventoryRepository> repositoryProvider;

  private final Provider<UploadS3Repository> uploadS3RepositoryProvider;

  private final Provider<NewTaskRepository> newTaskRepositoryProvider;

  private final Provider<AssetsBottomModalSheetRepository> modalSheetRepositoryProvider;

  public InventoryViewModel_Factory(Provider<InventoryRepository> repositoryProvider,
      Provider<UploadS3Repository> uploadS3RepositoryProvider,
      Provider<NewTaskRepository> newTaskRepositoryProvider,
      Provider<AssetsBottomModalSheetRepository> modalSheetRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.uploadS3RepositoryProvider = uploadS3RepositoryProvider;
    this.newTaskRepositoryProvider = newTaskRepositoryProvider;
    this.modalSheetRepositoryProvider = modalSheetRepositoryProvider;
  }

  @Override
  public InventoryViewModel get() {
    // Every call returns a new view model, and nothing is cached here.
    return provideInstance(repositoryProvider, uploadS3RepositoryProvider, newTaskRepositoryProvider, modalSheetRepositoryProvider);
  }

  public static InventoryViewModel provideInstance(Provider<InventoryRepository> repositoryProvider,
      Provider<UploadS3Repository> uploadS3RepositoryProvider,
      Provider<NewTaskRepository> newTaskRepositoryProvider,
      Provider<AssetsBottomModalSheetRepository> modalSheetRepositoryProvider) {
    // Arguments are evaluated left to right, so the providers are queried in that order. If one
    // throws, no view model is built.
    return new InventoryViewModel(repositoryProvider.get(), uploadS3RepositoryProvider.get(), newTaskRepositoryProvider.get(), modalSheetRepositoryProvider.get());
  }

  public static InventoryViewModel_Factory create(Provider<InventoryRepository> repositoryProvider,
      Provider<UploadS3Repository> uploadS3RepositoryProvider,
      Provider<NewTaskRepository> newTaskRepositoryProvider,
      Provider<AssetsBottomModalSheetRepository> modalSheetRepositoryProvider) {
    return new InventoryViewModel_Factory(repositoryProvider, uploadS3RepositoryProvider, newTaskRepositoryProvider, modalSheetRepositoryProvider);
  }

  // Uses no providers at all. The caller supplies the four repositories, and their order must
  // match the constructor's.
  public static InventoryViewModel newInventoryViewModel(InventoryRepository repository,
      UploadS3Repository uploadS3Repository,
      NewTaskRepository newTaskRepository,
      AssetsBottomModalSheetRepository modalSheetRepository) {
    return new InventoryViewModel(repository, uploadS3Repository, newTaskRepository, modalSheetRepository);
  }
}
