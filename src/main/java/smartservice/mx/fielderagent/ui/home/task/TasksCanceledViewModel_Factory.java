/*
 * Builds TasksCanceledViewModel instances from a TasksRepository provider. get delegates to
 * provideInstance, which resolves the repository at that moment and passes it to the constructor.
 * newTasksCanceledViewModel skips the provider for callers that already hold a repository.
 */
package smartservice.mx.fielderagent.ui.home.task;

import dagger.internal.Factory;
import javax.inject.Provider;
import smartservice.mx.fielderagent.repository.TasksRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TasksCanceledViewModel_Factory implements Factory<TasksCanceledViewModel> {
  // Only the Provider is stored, so the repository is looked up on each get and not at
  // construction.
  private final Provider<TasksRepository> tasksRepositoryProvider;

  public TasksCanceledViewModel_Factory(Provider<TasksRepository> tasksRepositoryProvider) {
    this.tasksRepositoryProvider = tasksRepositoryProvider;
  }

  @Override
  public TasksCanceledViewModel get() {
    // Each call builds a new view model, and nothing is cached here.
    return provideInstance(tasksRepositoryProvider);
  }

  public static TasksCanceledViewModel provideInstance(Provider<TasksRepository> tasksRepositoryProvider) {
    return new TasksCanceledViewModel(tasksRepositoryProvider.get());
  }

  public static TasksCanceledViewModel_Factory create(Provider<TasksRepository> tasksRepositoryProvider) {
    return new TasksCanceledViewModel_Factory(tasksRepositoryProvider);
  }

  public static TasksCanceledViewModel newTasksCanceledViewModel(TasksRepository tasksRepository) {
    return new TasksCanceledViewModel(tasksRepository);
  }
}
