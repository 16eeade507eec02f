/*
 * Builds AssetsManagementViewModel instances for Dagger from four repositories: assets, S3 upload,
 * new tasks and the asset bottom sheet. The factory keeps one provider for each. get() forwards
 * them to provideInstance, which reads all four and always constructs a new view model.
 * newAssetsManagementViewModel builds one from repositories the caller already holds, with the
 * arguments in the same order.
 */
package smartservice.mx.fielderagent.ui.assetsManagement;

import dagger.internal.Factory;
import javax.inject.Provider;
import smartservice.mx.fielderagent.repository.AssetRepository;
import smartservice.mx.fielderagent.repository.AssetsBottomModalSheetRepository;
import smartservice.mx.fielderagent.repository.NewTaskRepository;
import smartservice.mx.fielderagent.repository.UploadS3Repository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AssetsManagementViewModel_Factory implements Factory<AssetsManagementViewModel> {
  private final Provider<AssetRepository> repositoryProvider;

  // Supplies the upload repository that becomes the view model's second constructor argument.
  private final Provider<UploadS3Repository> uploadS3RepositoryProvider;

  private final Provider<NewTaskRepository> newTaskRepositoryProvider;

  private final Provider<AssetsBottomModalSheetRepository> modalSheetRepositoryProvider;

  public AssetsManagementViewModel_Factory(Provider<AssetRepository> repositoryProvider,
      Provider<UploadS3Repository> uploadS3RepositoryProvider,
      Provider<NewTaskRepository> newTaskRepositoryProvider,
      Provider<AssetsBottomModalSheetRepository> modalSheetRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.uploadS3RepositoryProvider = uploadS3RepositoryProvider;
    this.newTaskRepositoryProvider = newTaskRepositoryProvider;
    this.modalSheetRepositoryProvider = modalSheetRepositoryProvider;
  }

  @Override
  public AssetsManagementViewModel get() {
    // No caching: every call yields a new view model, while each repository's identity follows its
    // own binding.
    return provideInstance(repositoryProvider, uploadS3RepositoryProvider, newTaskRepositoryProvider, modalSheetRepositoryProvider);
  }

  public static AssetsManagementViewModel provideInstance(Provider<AssetRepository> repositoryProvider,
      Provider<UploadS3Repository> uploadS3RepositoryProvider,
      Provider<NewTaskRepository> newTaskRepositoryProvider,
      Provider<AssetsBottomModalSheetRepository> modalSheetRepositoryProvider) {
    // The providers are read left to right. A throwing provider aborts construction before the
    // view model exists.
    return new AssetsManagementViewModel(repositoryProvider.get(), uploadS3RepositoryProvider.get(), newTaskRepositoryProvider.get(), modalSheetRepositoryProvider.get());
  }

  public static AssetsManagementViewModel_Factory create(Provider<AssetRepository> repositoryProvider,
      Provider<UploadS3Repository> uploadS3RepositoryProvider,
      Provider<NewTaskRepository> newTaskRepositoryProvider,
      Provider<AssetsBottomModalSheetRepository> modalSheetRepositoryProvider) {
    // Wraps the four providers without reading any, so nothing is created until get() is called.
    return new AssetsManagementViewModel_Factory(repositoryProvider, uploadS3RepositoryProvider, newTaskRepositoryProvider, modalSheetRepositoryProvider);
  }

  public static AssetsManagementViewModel newAssetsManagementViewModel(AssetRepository repository,
      UploadS3Repository uploadS3Repository,
      NewTaskRepository newTaskRepository,
      AssetsBottomModalSheetRepository modalSheetRepository) {
    // Takes ready instances and skips the providers. The argument order must match the view
    // model's constructor.
    return new AssetsManagementViewModel(repository, uploadS3Repository, newTaskRepository, modalSheetRepository);
  }
}
