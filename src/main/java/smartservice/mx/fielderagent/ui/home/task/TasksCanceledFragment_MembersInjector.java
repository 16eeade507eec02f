/*
 * Fills the vieModelFactory field of a TasksCanceledFragment. create wraps a Provider, and
 * injectMembers pulls a value from it and passes it to the static setter, which can also be called
 * directly with a ViewModelFactory the caller already has.
 */
package smartservice.mx.fielderagent.ui.home.task;

import dagger.MembersInjector;
import javax.inject.Provider;
import smartservice.mx.fielderagent.viewModel.ViewModelFactory;

public final class TasksCanceledFragment_MembersInjector implements MembersInjector<TasksCanceledFragment> {
  private final Provider<ViewModelFactory> vieModelFactoryProvider;

  public TasksCanceledFragment_MembersInjector(Provider<ViewModelFactory> vieModelFactoryProvider) {
    this.vieModelFactoryProvider = vieModelFactoryProvider;
  }

  public static MembersInjector<TasksCanceledFragment> create(Provider<ViewModelFactory> vieModelFactoryProvider) {
    return new TasksCanceledFragment_MembersInjector(vieModelFactoryProvider);
  }

  @Override
  public void injectMembers(TasksCanceledFragment instance) {
    // Provider.get runs on every injection, so each fragment gets whatever the provider returns at
    // that moment.
    injectVieModelFactory(instance, vieModelFactoryProvider.get());
  }

  public static void injectVieModelFactory(TasksCanceledFragment instance, ViewModelFactory vieModelFactory) {
    instance.vieModelFactory = vieModelFactory;
  }
}
