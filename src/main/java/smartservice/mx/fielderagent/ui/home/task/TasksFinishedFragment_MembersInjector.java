/*
 * Writes a ViewModelFactory into TasksFinishedFragment's vieModelFactory field. The injector keeps
 * only the Provider given to create. injectMembers asks it for a value each time and passes that
 * to the static setter, which callers holding a factory may use directly.
 */
package smartservice.mx.fielderagent.ui.home.task;

import dagger.MembersInjector;
import javax.inject.Provider;
import smartservice.mx.fielderagent.viewModel.ViewModelFactory;

public final class TasksFinishedFragment_MembersInjector implements MembersInjector<TasksFinishedFragment> {
  private final Provider<ViewModelFactory> vieModelFactoryProvider;

  public TasksFinishedFragment_MembersInjector(Provider<ViewModelFactory> vieModelFactoryProvider) {
    this.vieModelFactoryProvider = vieModelFactoryProvider;
  }

  public static MembersInjector<TasksFinishedFragment> create(Provider<ViewModelFactory> vieModelFactoryProvider) {
    return new TasksFinishedFragment_MembersInjector(vieModelFactoryProvider);
  }

  @Override
  public void injectMembers(TasksFinishedFragment instance) {
    injectVieModelFactory(instance, vieModelFactoryProvider.get());
  }

  public static void injectVieModelFactory(TasksFinishedFragment instance, ViewModelFactory vieModelFactory) {
    // This is a plain field write, so a repeated injection replaces the earlier value.
    instance.vieModelFactory = vieModelFactory;
  }
}
