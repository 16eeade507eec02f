/*
 * Constructs TasksTodayViewModel from a TasksRepository. get hands the Provider to
 * provideInstance, which resolves the repository and calls the constructor. newTasksTodayViewModel
 * does the same for a repository passed in.
 */
package smartservice.mx.fielderagent.ui.home.task;

import dagger.internal.Factory;
import javax.inject.Provider;
import smartservice.mx.fielderagent.repository.TasksRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TasksTodayViewModel_Factory implements Factory<TasksTodayViewModel> {
  private final Provider<TasksRepository> tasksRepositoryProvider;

  public TasksTodayViewModel_Factory(Provider<TasksRepository> tasksRepositoryProvider) {
    this.tasksRepositoryProvider = tasksRepositoryProvider;
  }

  @Override
  public TasksTodayViewModel get() {
    return provideInstance(tasksRepositoryProvider);
  }

  public static TasksTodayViewModel provideInstance(Provider<TasksRepository> tasksRepositoryProvider) {
    // Every call makes a fresh view model and a fresh repository lookup, and this factory reuses
    // nothing.
    return new TasksTodayViewModel(tasksRepositoryProvider.get());
  }

  public static TasksTodayViewModel_Factory create(Provider<TasksRepository> tasksRepositoryProvider) {
    return new TasksTodayViewModel_Factory(tasksRepositoryProvider);
  }

  public static TasksTodayViewModel newTasksTodayViewModel(TasksRepository tasksRepository) {
    return new TasksTodayViewModel(tasksRepository);
  }
}
