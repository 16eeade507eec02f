/*
 * Gives TutorialFragment its viewModelFactory. The Provider handed to create is resolved inside
 * injectMembers on every call. The result goes through injectViewModelFactory, a static setter
 * that also accepts a factory supplied directly.
 */
package smartservice.mx.fielderagent.ui.login;

import dagger.MembersInjector;
import javax.inject.Provider;
import smartservice.mx.fielderagent.viewModel.ViewModelFactory;

public final class TutorialFragment_MembersInjector implements MembersInjector<TutorialFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public TutorialFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TutorialFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new TutorialFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TutorialFragment instance) {
    // Each injection asks the Provider again rather than reusing an earlier result.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(TutorialFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
