/*
 * Builds TaskDetailViewModel objects from a task detail repository, a new-task repository and an
 * upload control. get() forwards its three stored providers to provideInstance, which pulls one
 * value from each and calls the constructor. create wraps providers into a factory, and
 * newTaskDetailViewModel skips providers when the caller already holds the three values.
 */
package smartservice.mx.fielderagent.ui.home;

import dagger.internal.Factory;
import javax.inject.Provider;
import smartservice.mx.fielderagent.repository.NewTaskRepository;
import smartservice.mx.fielderagent.repository.TaskDetailRepository;
import smartservice.mx.fielderagent.repository.UploadControl;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TaskDetailViewModel_Factory implements Factory<TaskDetailViewModel> {
  private final Provider<TaskDetailRepository> taskDetailRepositoryProvider;

  private final Provider<NewTaskRepository> newTaskRepositoryProvider;

  private final Provider<UploadControl> uploadControlProvider;

  public TaskDetailViewModel_Factory(Provider<TaskDetailRepository> taskDetailRepositoryProvider,
      Provider<NewTaskRepository> newTaskRepositoryProvider,
      Provider<UploadControl> uploadControlProvider) {
    this.taskDetailRepositoryProvider = taskDetailRepositoryProvider;
    this.newTaskRepositoryProvider = newTaskRepositoryProvider;
    this.uploadControlProvider = uploadControlProvider;
  }

  // Never caches: every call builds a new view model and calls get() on all three providers again,
  // so whoever calls it decides how long an instance lives.
  @Override
  public TaskDetailViewModel get() {
    return provideInstance(taskDetailRepositoryProvider, newTaskRepositoryProvider, uploadControlProvider);
  }

  public static TaskDetailViewModel provideInstance(Provider<TaskDetailRepository> taskDetailRepositoryProvider,
      Provider<NewTaskRepository> newTaskRepositoryProvider,
      Provider<UploadControl> uploadControlProvider) {
    // Passes the values in the order task detail repository, new-task repository, upload control,
    // matching the constructor's parameters.
    return new TaskDetailViewModel(taskDetailRepositoryProvider.get(), newTaskRepositoryProvider.get(), uploadControlProvider.get());
  }

  public static TaskDetailViewModel_Factory create(Provider<TaskDetailRepository> taskDetailRepositoryProvider,
      Provider<NewTaskRepository> newTaskRepositoryProvider,
      Provider<UploadControl> uploadControlProvider) {
    return new TaskDetailViewModel_Factory(taskDetailRepositoryProvider, newTaskRepositoryProvider, uploadControlProvider);
  }

  public static TaskDetailViewModel newTaskDetailViewModel(TaskDetailRepository taskDetailRepository,
      NewTaskRepository newTaskRepository,
      UploadControl uploadControl) {
    return new TaskDetailViewModel(taskDetailRepository, newTaskRepository, uploadControl);
  }
}
