/*
 * Constructs ResetDialogViewModel objects for Dagger from a ResetDialogRepository. get() forwards
 * to provideInstance, which takes the repository from the stored provider and hands it to the view
 * model constructor. create wraps a provider in a factory. newResetDialogViewModel builds the view
 * model from a repository the caller passes in.
 */
package smartservice.mx.fielderagent.ui.home.dialogs;

import dagger.internal.Factory;

import javax.inject.Provider;

import smartservice.mx.fielderagent.repository.ResetDialogRepository;

@SuppressWarnings("NullableProblems")
public final class ResetDialogViewModel_Factory implements Factory<ResetDialogViewModel> {
  private final Provider<ResetDialogRepository> resetDialogRepositoryProvider;

  public ResetDialogViewModel_Factory(
      Provider<ResetDialogRepository> resetDialogRepositoryProvider) {
    this.resetDialogRepositoryProvider = resetDialogRepositoryProvider;
  }

  @Override
  public ResetDialogViewModel get() {
    // Each call creates a separate view model and asks the provider again, because the factory
    // stores no result.
    return provideInstance(resetDialogRepositoryProvider);
  }

  public static ResetDialogViewModel provideInstance(
      Provider<ResetDialogRepository> resetDialogRepositoryProvider) {
    return new ResetDialogViewModel(resetDialogRepositoryProvider.get());
  }

  public static ResetDialogViewModel_Factory create(
      Provider<ResetDialogRepository> resetDialogRepositoryProvider) {
    return new ResetDialogViewModel_Factory(resetDialogRepositoryProvider);
  }

  public static ResetDialogViewModel newResetDialogViewModel(
      ResetDialogRepository resetDialogRepository) {
    return new ResetDialogViewModel(resetDialogRepository);
  }
}
