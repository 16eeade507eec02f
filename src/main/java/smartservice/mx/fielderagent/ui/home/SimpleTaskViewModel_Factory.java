/*
 * Builds SimpleTaskViewModel instances from three providers: the simple task repository, the task
 * pause repository and the upload control. get() passes the stored providers to provideInstance,
 * which resolves each one and calls the constructor with them in that order, so each call produces
 * a new view model. create() assembles the factory from providers, and newSimpleTaskViewModel()
 * builds a view model from dependencies that are already resolved.
 */
package smartservice.mx.fielderagent.ui.home;

import dagger.internal.Factory;
import javax.inject.Provider;
import smartservice.mx.fielderagent.repository.SimpleTaskRepository;
import smartservice.mx.fielderagent.repository.TaskPauseRepository;
import smartservice.mx.fielderagent.repository.UploadControl;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SimpleTaskViewModel_Factory implements Factory<SimpleTaskViewModel> {
  private final Provider<SimpleTaskRepository> simpleTaskRepositoryProvider;

  private final Provider<TaskPauseRepository> taskPauseRepositoryProvider;

  private final Provider<UploadControl> uploadControlProvider;

  public SimpleTaskViewModel_Factory(Provider<SimpleTaskRepository> simpleTaskRepositoryProvider,
      Provider<TaskPauseRepository> taskPauseRepositoryProvider,
      Provider<UploadControl> uploadControlProvider) {
    this.simpleTaskRepositoryProvider = simpleTaskRepositoryProvider;
    this.taskPauseRepositoryProvider = taskPauseRepositoryProvider;
    this.uploadControlProvider = uploadControlProvider;
  }

  @Override
  public SimpleTaskViewModel get() {
    return provideInstance(simpleTaskRepositoryProvider, taskPauseRepositoryProvider, uploadControlProvider);
  }

  public static SimpleTaskViewModel provideInstance(Provider<SimpleTaskRepository> simpleTaskRepositoryProvider,
      Provider<TaskPauseRepository> taskPauseRepositoryProvider,
      Provider<UploadControl> uploadControlProvider) {
    // Resolution order is simple task repository, then pause repository, then upload control; an
    // exception from any of them means no view model is created and nothing is kept for the next
    // attempt.
    return new SimpleTaskViewModel(simpleTaskRepositoryProvider.get(), taskPauseRepositoryProvider.get(), uploadControlProvider.get());
  }

  public static SimpleTaskViewModel_Factory create(Provider<SimpleTaskRepository> simpleTaskRepositoryProvider,
      Provider<TaskPauseRepository> taskPauseRepositoryProvider,
      Provider<UploadControl> uploadControlProvider) {
    return new SimpleTaskViewModel_Factory(simpleTaskRepositoryProvider, taskPauseRepositoryProvider, uploadControlProvider);
  }

  // No provider is used here, so whether this view model shares these objects with others is up to
  // the caller.
  public static SimpleTaskViewModel newSimpleTaskViewModel(SimpleTaskRepository simpleTaskRepository,
      TaskPauseRepository taskPauseRepository,
      UploadControl uploadControl) {
    return new SimpleTaskViewModel(simpleTaskRepository, taskPauseRepository, uploadControl);
  }
}
