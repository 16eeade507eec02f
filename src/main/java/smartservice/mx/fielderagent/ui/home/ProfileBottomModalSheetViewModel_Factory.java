/*
 * Builds ProfileBottomModalSheetViewModel instances from a CameraRepository provider. get()
 * forwards to provideInstance, which resolves the provider once per call and constructs a fresh
 * view model. create() wraps a provider, and newProfileBottomModalSheetViewModel() takes a
 * repository directly without any provider.
 */
package smartservice.mx.fielderagent.ui.home;

import dagger.internal.Factory;
import javax.inject.Provider;
import smartservice.mx.fielderagent.repository.CameraRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileBottomModalSheetViewModel_Factory implements Factory<ProfileBottomModalSheetViewModel> {
  private final Provider<CameraRepository> cameraRepositoryProvider;

  public ProfileBottomModalSheetViewModel_Factory(Provider<CameraRepository> cameraRepositoryProvider) {
    this.cameraRepositoryProvider = cameraRepositoryProvider;
  }

  @Override
  public ProfileBottomModalSheetViewModel get() {
    return provideInstance(cameraRepositoryProvider);
  }

  public static ProfileBottomModalSheetViewModel provideInstance(Provider<CameraRepository> cameraRepositoryProvider) {
    // The provider is asked on every call, so whether two view models share one repository depends
    // on that provider, not on this factory.
    return new ProfileBottomModalSheetViewModel(cameraRepositoryProvider.get());
  }

  public static ProfileBottomModalSheetViewModel_Factory create(Provider<CameraRepository> cameraRepositoryProvider) {
    return new ProfileBottomModalSheetViewModel_Factory(cameraRepositoryProvider);
  }

  public static ProfileBottomModalSheetViewModel newProfileBottomModalSheetViewModel(CameraRepository cameraRepository) {
    return new ProfileBottomModalSheetViewModel(cameraRepository);
  }
}
