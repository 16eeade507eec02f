/*
 * Creates FormsViewModel objects from four providers: the form repository, the upload repository,
 * the new-task repository and the assets-sheet repository. get passes the stored providers to
 * provideInstance, which fetches one value from each and calls the constructor. create wraps a set
 * of providers in a new factory, and newFormsViewModel constructs from instances already
 * available.
 */
package smartservice.mx.fielderagent.ui.home;

import dagger.internal.Factory;
import javax.inject.Provider;
import smartservice.mx.fielderagent.repository.AssetsBottomModalSheetRepository;
import smartservice.mx.fielderagent.repository.FormRepository;
import smartservice.mx.fielderagent.repository.NewTaskRepository;
import smartservice.mx.fielderagent.repository.UploadS3Repository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FormsViewModel_Factory implements Factory<FormsViewModel> {
  private final Provider<FormRepository> formRepositoryProvider;

  private final Provider<UploadS3Repository> uploadS3RepositoryProvider;

  private final Provider<NewTaskRepository> newTaskRepositoryProvider;

  // Named for the bottom sheet, but of the same AssetsBottomModalSheetRepository type that
  // FormsFragment and the assets sheet receive.
  private final Provider<AssetsBottomModalSheetRepository> bottomModalSheetRepositoryProvider;

  public FormsViewModel_Factory(Provider<FormRepository> formRepositoryProvider,
      Provider<UploadS3Repository> uploadS3RepositoryProvider,
      Provider<NewTaskRepository> newTaskRepositoryProvider,
      Provider<AssetsBottomModalSheetRepository> bottomModalSheetRepositoryProvider) {
    this.formRepositoryProvider = formRepositoryProvider;
    this.uploadS3RepositoryProvider = uploadS3RepositoryProvider;
    this.newTaskRepositoryProvider = newTaskRepositoryProvider;
    this.bottomModalSheetRepositoryProvider = bottomModalSheetRepositoryProvider;
  }

  @Override
  public FormsViewModel get() {
    return provideInstance(formRepositoryProvider, uploadS3RepositoryProvider, newTaskRepositoryProvider, bottomModalSheetRepositoryProvider);
  }

  // Providers are asked in argument order, form repository first and sheet repository last. An
  // exception from any of them stops construction and leaves the later providers unasked. For
  // example, if the upload provider throws, the new-task and sheet providers are never called.
  public static FormsViewModel provideInstance(Provider<FormRepository> formRepositoryProvider,
      Provider<UploadS3Repository> uploadS3RepositoryProvider,
      Provider<NewTaskRepository> newTaskRepositoryProvider,
      Provider<AssetsBottomModalSheetRepository> bottomModalSheetRepositoryProvider) {
    return new FormsViewModel(formRepositoryProvider.get(), uploadS3RepositoryProvider.get(), newTaskRepositoryProvider.get(), bottomModalSheetRepositoryProvider.get());
  }

  public static FormsViewModel_Factory create(Provider<FormRepository> formRepositoryProvider,
      Provider<UploadS3Repository> uploadS3RepositoryProvider,
      Provider<NewTaskRepository> newTaskRepositoryProvider,
      Provider<AssetsBottomModalSheetRepository> bottomModalSheetRepositoryProvider) {
    return new FormsViewModel_Factory(formRepositoryProvider, uploadS3RepositoryProvider, newTaskRepositoryProvider, bottomModalSheetRepositoryProvider);
  }

  public static FormsViewModel newFormsViewModel(FormRepository formRepository,
      UploadS3Repository uploadS3Repository,
      NewTaskRepository newTaskRepository,
      AssetsBottomModalSheetRepository bottomModalSheetRepository) {
    return new FormsViewModel(formRepository, uploadS3Repository, newTaskRepository, bottomModalSheetRepository);
  }
}
