/*
 * Constructs CancelDialogViewModel objects for Dagger from a CancelDialogRepository. get()
 * forwards to provideInstance, which asks the stored provider for the repository and passes it to
 * the view model constructor. create builds a factory from a provider. newCancelDialogViewModel
 * takes an existing repository and skips providers.
 */
package smartservice.mx.fielderagent.ui.home.dialogs;

import dagger.internal.Factory;

import javax.inject.Provider;

import smartservice.mx.fielderagent.repository.CancelDialogRepository;

@SuppressWarnings("NullableProblems")
public final class CancelDialogViewModel_Factory implements Factory<CancelDialogViewModel> {
  private final Provider<CancelDialogRepository> cancelDialogRepositoryProvider;

  public CancelDialogViewModel_Factory(
      Provider<CancelDialogRepository> cancelDialogRepositoryProvider) {
    this.cancelDialogRepositoryProvider = cancelDialogRepositoryProvider;
  }

  @Override
  public CancelDialogViewModel get() {
    // Every call builds a new view model and asks the provider again; the factory keeps no result.
    return provideInstance(cancelDialogRepositoryProvider);
  }

  public static CancelDialogViewModel provideInstance(
      Provider<CancelDialogRepository> cancelDialogRepositoryProvider) {
    return new CancelDialogViewModel(cancelDialogRepositoryProvider.get());
  }

  public static CancelDialogViewModel_Factory create(
      Provider<CancelDialogRepository> cancelDialogRepositoryProvider) {
    return new CancelDialogViewModel_Factory(cancelDialogRepositoryProvider);
  }

  public static CancelDialogViewModel newCancelDialogViewModel(
      CancelDialogRepository cancelDialogRepository) {
    return new CancelDialogViewModel(cancelDialogRepository);
  }
}
