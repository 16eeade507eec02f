/*
 * Produces TasksFinishedViewModel instances around a TasksRepository. get forwards the stored
 * Provider to provideInstance, which resolves the repository then and constructs the view model.
 * newTasksFinishedViewModel takes a repository that is already resolved.
 */
package smartservice.mx.fielderagent.ui.home.task;

import dagger.internal.Factory;
import javax.inject.Provider;
import smartservice.mx.fielderagent.repository.TasksRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TasksFinishedViewModel_Factory implements Factory<TasksFinishedViewModel> {
  // Holding the Provider rather than the repository defers the lookup to each get.
  private final Provider<TasksRepository> tasksRepositoryProvider;

  public TasksFinishedViewModel_Factory(Provider<TasksRepository> tasksRepositoryProvider) {
    this.tasksRepositoryProvider = tasksRepositoryProvider;
  }

  @Override
  public TasksFinishedViewModel get() {
    // There is no caching: each call constructs a separate view model.
    return provideInstance(tasksRepositoryProvider);
  }

  public static TasksFinishedViewModel provideInstance(Provider<TasksRepository> tasksRepositoryProvider) {
    return new TasksFinishedViewModel(tasksRepositoryProvider.get());
  }

  public static TasksFinishedViewModel_Factory create(Provider<TasksRepository> tasksRepositoryProvider) {
    return new TasksFinishedViewModel_Factory(tasksRepositoryProvider);
  }

  public static TasksFinishedViewModel newTasksFinishedViewModel(TasksRepository tasksRepository) {
    return new TasksFinishedViewModel(tasksRepository);
  }
}
