/*
 * Makes CancelTaskRouteDialogViewModel objects for Dagger from a CancelRouteTaskDialogRepository.
 * get() calls provideInstance, which asks the stored provider for a repository and passes it to
 * the view model constructor. create wraps a provider in a factory.
 * newCancelTaskRouteDialogViewModel builds the view model from a repository the caller already
 * holds.
 */
package smartservice.mx.fielderagent.ui.home.dialogs;

import dagger.internal.Factory;

import javax.inject.Provider;

import smartservice.mx.fielderagent.repository.CancelRouteTaskDialogRepository;

@SuppressWarnings("NullableProblems")
public final class CancelTaskRouteDialogViewModel_Factory
    implements Factory<CancelTaskRouteDialogViewModel> {
  private final Provider<CancelRouteTaskDialogRepository> cancelRouteTaskDialogRepositoryProvider;

  public CancelTaskRouteDialogViewModel_Factory(
      Provider<CancelRouteTaskDialogRepository> cancelRouteTaskDialogRepositoryProvider) {
    this.cancelRouteTaskDialogRepositoryProvider = cancelRouteTaskDialogRepositoryProvider;
  }

  @Override
  public CancelTaskRouteDialogViewModel get() {
    // Nothing is cached, so each call constructs a separate view model from a new provider lookup.
    return provideInstance(cancelRouteTaskDialogRepositoryProvider);
  }

  public static CancelTaskRouteDialogViewModel provideInstance(
      Provider<CancelRouteTaskDialogRepository> cancelRouteTaskDialogRepositoryProvider) {
    return new CancelTaskRouteDialogViewModel(cancelRouteTaskDialogRepositoryProvider.get());
  }

  public static CancelTaskRouteDialogViewModel_Factory create(
      Provider<CancelRouteTaskDialogRepository> cancelRouteTaskDialogRepositoryProvider) {
    return new CancelTaskRouteDialogViewModel_Factory(cancelRouteTaskDialogRepositoryProvider);
  }

  public static CancelTaskRouteDialogViewModel newCancelTaskRouteDialogViewModel(
      CancelRouteTaskDialogRepository cancelRouteTaskDialogRepository) {
    // No provider is consulted here; the caller owns the choice of repository instance, including
    // a null one, which is passed on as is.
    return new CancelTaskRouteDialogViewModel(cancelRouteTaskDialogRepository);
  }
}
