/*
 * Builds ConfirmViewModel from a CameraRepository. get and provideInstance fetch a repository from
 * the provider on every call, so each call builds a new view model. create wraps a provider, and
 * newConfirmViewModel takes a repository already in hand.
 */
package smartservice.mx.fielderagent.ui.camera;

import dagger.internal.Factory;
import javax.inject.Provider;
import smartservice.mx.fielderagent.repository.CameraRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfirmViewModel_Factory implements Factory<ConfirmViewModel> {
  private final Provider<CameraRepository> cameraRepositoryProvider;

  public ConfirmViewModel_Factory(Provider<CameraRepository> cameraRepositoryProvider) {
    this.cameraRepositoryProvider = cameraRepositoryProvider;
  }

  @Override
  public ConfirmViewModel get() {
    return provideInstance(cameraRepositoryProvider);
  }

  public static ConfirmViewModel provideInstance(Provider<CameraRepository> cameraRepositoryProvider) {
    return new ConfirmViewModel(cameraRepositoryProvider.get());
  }

  public static ConfirmViewModel_Factory create(Provider<CameraRepository> cameraRepositoryProvider) {
    return new ConfirmViewModel_Factory(cameraRepositoryProvider);
  }

  // Bypasses the provider; the caller supplies the repository.
  public static ConfirmViewModel newConfirmViewModel(CameraRepository cameraRepository) {
    return new ConfirmViewModel(cameraRepository);
  }
}
