/*
 * Builds ShareFormsViewModel instances from a FormRepository provider. get() delegates to
 * provideInstance, which resolves the repository and constructs a new view model on every call.
 * create() wraps a provider, and newShareFormsViewModel() accepts a repository that is already
 * resolved.
 */
package smartservice.mx.fielderagent.ui.home;

import dagger.internal.Factory;
import javax.inject.Provider;
import smartservice.mx.fielderagent.repository.FormRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShareFormsViewModel_Factory implements Factory<ShareFormsViewModel> {
  private final Provider<FormRepository> formRepositoryProvider;

  public ShareFormsViewModel_Factory(Provider<FormRepository> formRepositoryProvider) {
    this.formRepositoryProvider = formRepositoryProvider;
  }

  @Override
  public ShareFormsViewModel get() {
    return provideInstance(formRepositoryProvider);
  }

  public static ShareFormsViewModel provideInstance(Provider<FormRepository> formRepositoryProvider) {
    // The repository is requested only at this point, so a provider failure shows up only when a
    // view model is requested.
    return new ShareFormsViewModel(formRepositoryProvider.get());
  }

  public static ShareFormsViewModel_Factory create(Provider<FormRepository> formRepositoryProvider) {
    return new ShareFormsViewModel_Factory(formRepositoryProvider);
  }

  public static ShareFormsViewModel newShareFormsViewModel(FormRepository formRepository) {
    return new ShareFormsViewModel(formRepository);
  }
}
