/*
 * Builds AttachmentBottomModalSheetViewModel objects from three dependency providers: a camera
 * repository, a home-activity repository and an upload control. get delegates to provideInstance,
 * which pulls one value from each provider and passes them to the view model's constructor in that
 * order. create wraps the providers in a factory. newAttachmentBottomModalSheetViewModel skips
 * providers and takes ready values.
 */
package smartservice.mx.fielderagent.ui.home;

import dagger.internal.Factory;
import javax.inject.Provider;
import smartservice.mx.fielderagent.repository.CameraRepository;
import smartservice.mx.fielderagent.repository.HomeActivityRepository;
import smartservice.mx.fielderagent.repository.UploadControl;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachmentBottomModalSheetViewModel_Factory implements Factory<AttachmentBottomModalSheetViewModel> {
  private final Provider<CameraRepository> cameraRepositoryProvider;

  private final Provider<HomeActivityRepository> homeRepositoryProvider;

  private final Provider<UploadControl> uploadControlProvider;

  public AttachmentBottomModalSheetViewModel_Factory(Provider<CameraRepository> cameraRepositoryProvider,
      Provider<HomeActivityRepository> homeRepositoryProvider,
      Provider<UploadControl> uploadControlProvider) {
    this.cameraRepositoryProvider = cameraRepositoryProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.uploadControlProvider = uploadControlProvider;
  }

  @Override
  public AttachmentBottomModalSheetViewModel get() {
    return provideInstance(cameraRepositoryProvider, homeRepositoryProvider, uploadControlProvider);
  }

  // Provider values are fetched left to right, as Java evaluates arguments, so the camera
  // repository is asked for first. If any get throws, no view model is built and the providers
  // after it are never called.
  public static AttachmentBottomModalSheetViewModel provideInstance(Provider<CameraRepository> cameraRepositoryProvider,
      Provider<HomeActivityRepository> homeRepositoryProvider,
      Provider<UploadControl> uploadControlProvider) {
    return new AttachmentBottomModalSheetViewModel(cameraRepositoryProvider.get(), homeRepositoryProvider.get(), uploadControlProvider.get());
  }

  public static AttachmentBottomModalSheetViewModel_Factory create(Provider<CameraRepository> cameraRepositoryProvider,
      Provider<HomeActivityRepository> homeRepositoryProvider,
      Provider<UploadControl> uploadControlProvider) {
    return new AttachmentBottomModalSheetViewModel_Factory(cameraRepositoryProvider, homeRepositoryProvider, uploadControlProvider);
  }

  public static AttachmentBottomModalSheetViewModel newAttachmentBottomModalSheetViewModel(CameraRepository cameraRepository,
      HomeActivityRepository homeRepository,
      UploadControl uploadControl) {
    return new AttachmentBottomModalSheetViewModel(cameraRepository, homeRepository, uploadControl);
  }
}
