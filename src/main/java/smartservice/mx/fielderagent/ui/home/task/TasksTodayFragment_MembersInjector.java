/*
 * Supplies TasksTodayFragment's viewModelFactory. create stores the Provider. Each injectMembers
 * call resolves it and writes the value through injectViewModelFactory, a static setter that also
 * works with a factory the caller already has.
 */
package smartservice.mx.fielderagent.ui.home.task;

import dagger.MembersInjector;
import javax.inject.Provider;
import smartservice.mx.fielderagent.viewModel.ViewModelFactory;

public final class TasksTodayFragment_MembersInjector implements MembersInjector<TasksTodayFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public TasksTodayFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TasksTodayFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new TasksTodayFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TasksTodayFragment instance) {
    // The provider is queried once per injection, so a recreated fragment gets whatever it returns
    // at that point.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(TasksTodayFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
