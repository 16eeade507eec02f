/*
 * Builds SpinnerViewModel objects from a NewTaskRepository provider. get() goes through
 * provideInstance, while newSpinnerViewModel takes a repository the caller already holds.
 */
package smartservice.mx.fielderagent.ui.home.dialogs;

import dagger.internal.Factory;
import javax.inject.Provider;
import smartservice.mx.fielderagent.repository.NewTaskRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SpinnerViewModel_Factory implements Factory<SpinnerViewModel> {
  private final Provider<NewTaskRepository> repositoryProvider;

  public SpinnerViewModel_Factory(Provider<NewTaskRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SpinnerViewModel get() {
    // Builds a new view model on every call and fetches the repository from the provider each
    // time; nothing is cached here.
    return provideInstance(repositoryProvider);
  }

  public static SpinnerViewModel provideInstance(Provider<NewTaskRepository> repositoryProvider) {
    return new SpinnerViewModel(repositoryProvider.get());
  }

  public static SpinnerViewModel_Factory create(Provider<NewTaskRepository> repositoryProvider) {
    return new SpinnerViewModel_Factory(repositoryProvider);
  }

  public static SpinnerViewModel newSpinnerViewModel(NewTaskRepository repository) {
    return new SpinnerViewModel(repository);
  }
}
