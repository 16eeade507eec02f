/*
 * Builds TaskPicturesViewModel objects around a TaskPicturesRepository. get and provideInstance
 * pull the repository from a provider on every call, while newTaskPicturesViewModel takes one
 * already in hand.
 */
package smartservice.mx.fielderagent.ui.taskPictures;

import dagger.internal.Factory;

import javax.inject.Provider;

import smartservice.mx.fielderagent.repository.TaskPicturesRepository;

public final class TaskPicturesViewModel_Factory implements Factory<TaskPicturesViewModel> {
  private final Provider<TaskPicturesRepository> taskPicturesRepositoryProvider;

  public TaskPicturesViewModel_Factory(
      Provider<TaskPicturesRepository> taskPicturesRepositoryProvider) {
    this.taskPicturesRepositoryProvider = taskPicturesRepositoryProvider;
  }

  @Override
  public TaskPicturesViewModel get() {
    // Each get call constructs a new view model and fetches the repository from the provider
    // again, since this factory caches nothing.
    return provideInstance(taskPicturesRepositoryProvider);
  }

  public static TaskPicturesViewModel provideInstance(
      Provider<TaskPicturesRepository> taskPicturesRepositoryProvider) {
    return new TaskPicturesViewModel(taskPicturesRepositoryProvider.get());
  }

  public static TaskPicturesViewModel_Factory create(
      Provider<TaskPicturesRepository> taskPicturesRepositoryProvider) {
    return new TaskPicturesViewModel_Factory(taskPicturesRepositoryProvider);
  }

  public static TaskPicturesViewModel newTaskPicturesViewModel(
      TaskPicturesRepository taskPicturesRepository) {
    return new TaskPicturesViewModel(taskPicturesRepository);
  }
}
