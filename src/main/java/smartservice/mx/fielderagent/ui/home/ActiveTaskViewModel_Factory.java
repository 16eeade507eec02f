/*
 * Builds ActiveTaskViewModel objects from four providers. get calls provideInstance, which pulls
 * an active task repository, a task repository, a pause repository and an upload control, then
 * passes them to the constructor. newActiveTaskViewModel builds the same object from values
 * already created, and create wraps a set of providers in a new factory.
 */
package smartservice.mx.fielderagent.ui.home;

import dagger.internal.Factory;
import javax.inject.Provider;
import smartservice.mx.fielderagent.repository.NewTaskRepository;
import smartservice.mx.fielderagent.repository.TaskActiveRepository;
import smartservice.mx.fielderagent.repository.TaskPauseRepository;
import smartservice.mx.fielderagent.repository.UploadControl;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActiveTaskViewModel_Factory implements Factory<ActiveTaskViewModel> {
  // Providers rather than values are stored, so each get asks them again for the repositories.
  private final Provider<TaskActiveRepository> taskActiveRepositoryProvider;

  private final Provider<NewTaskRepository> newTaskRepositoryProvider;

  private final Provider<TaskPauseRepository> taskPauseRepositoryProvider;

  private final Provider<UploadControl> uploadControlProvider;

  public ActiveTaskViewModel_Factory(Provider<TaskActiveRepository> taskActiveRepositoryProvider,
      Provider<NewTaskRepository> newTaskRepositoryProvider,
      Provider<TaskPauseRepository> taskPauseRepositoryProvider,
      Provider<UploadControl> uploadControlProvider) {
    this.taskActiveRepositoryProvider = taskActiveRepositoryProvider;
    this.newTaskRepositoryProvider = newTaskRepositoryProvider;
    this.taskPauseRepositoryProvider = taskPauseRepositoryProvider;
    this.uploadControlProvider = uploadControlProvider;
  }

  @Override
  public ActiveTaskViewModel get() {
    // Every call returns a new view model; nothing here caches one.
    return provideInstance(taskActiveRepositoryProvider, newTaskRepositoryProvider, taskPauseRepositoryProvider, uploadControlProvider);
  }

  public static ActiveTaskViewModel provideInstance(Provider<TaskActiveRepository> taskActiveRepositoryProvider,
      Provider<NewTaskRepository> newTaskRepositoryProvider,
      Provider<TaskPauseRepository> taskPauseRepositoryProvider,
      Provider<UploadControl> uploadControlProvider) {
    // Providers are read in constructor argument order, so swapping two repositories of the same
    // shape would compile only if their types matched.
    return new ActiveTaskViewModel(taskActiveRepositoryProvider.get(), newTaskRepositoryProvider.get(), taskPauseRepositoryProvider.get(), uploadControlProvider.get());
  }

  public static ActiveTaskViewModel_Factory create(Provider<TaskActiveRepository> taskActiveRepositoryProvider,
      Provider<NewTaskRepository> newTaskRepositoryProvider,
      Provider<TaskPauseRepository> taskPauseRepositoryProvider,
      Provider<UploadControl> uploadControlProvider) {
    return new ActiveTaskViewModel_Factory(taskActiveRepositoryProvider, newTaskRepositoryProvider, taskPauseRepositoryProvider, uploadControlProvider);
  }

  // Lets a caller that already holds the repositories skip the providers. It builds exactly what
  // provideInstance builds after calling get on each.
  public static ActiveTaskViewModel newActiveTaskViewModel(TaskActiveRepository taskActiveRepository,
      NewTaskRepository newTaskRepository,
      TaskPauseRepository taskPauseRepository,
      UploadControl uploadControl) {
    return new ActiveTaskViewModel(taskActiveRepository, newTaskRepository, taskPauseRepository, uploadControl);
  }
}
