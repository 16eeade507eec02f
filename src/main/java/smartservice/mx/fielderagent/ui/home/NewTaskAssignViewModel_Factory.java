/*
 * Builds NewTaskAssignViewModel for Dagger from a NewTaskRepository. The factory keeps only the
 * provider, and each get() resolves it through provideInstance and calls the constructor. A new
 * view model comes back every time, while whether the repository is shared depends on its binding.
 */
package smartservice.mx.fielderagent.ui.home;

import dagger.internal.Factory;
import javax.inject.Provider;
import smartservice.mx.fielderagent.repository.NewTaskRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewTaskAssignViewModel_Factory implements Factory<NewTaskAssignViewModel> {
  private final Provider<NewTaskRepository> repositoryProvider;

  public NewTaskAssignViewModel_Factory(Provider<NewTaskRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NewTaskAssignViewModel get() {
    return provideInstance(repositoryProvider);
  }

  public static NewTaskAssignViewModel provideInstance(Provider<NewTaskRepository> repositoryProvider) {
    return new NewTaskAssignViewModel(repositoryProvider.get());
  }

  public static NewTaskAssignViewModel_Factory create(Provider<NewTaskRepository> repositoryProvider) {
    return new NewTaskAssignViewModel_Factory(repositoryProvider);
  }

  // Builds from a repository the caller already holds.
  public static NewTaskAssignViewModel newNewTaskAssignViewModel(NewTaskRepository repository) {
    return new NewTaskAssignViewModel(repository);
  }
}
