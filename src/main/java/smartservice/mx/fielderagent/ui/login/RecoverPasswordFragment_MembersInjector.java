/*
 * Sets RecoverPasswordFragment's viewModelFactory from a Provider. create builds the injector, and
 * injectMembers resolves the Provider each time it runs and passes the value to
 * injectViewModelFactory. That static method may also be called by itself with an existing
 * factory.
 */
package smartservice.mx.fielderagent.ui.login;

import dagger.MembersInjector;
import javax.inject.Provider;
import smartservice.mx.fielderagent.viewModel.ViewModelFactory;

public final class RecoverPasswordFragment_MembersInjector implements MembersInjector<RecoverPasswordFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public RecoverPasswordFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RecoverPasswordFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new RecoverPasswordFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RecoverPasswordFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(RecoverPasswordFragment instance, ViewModelFactory viewModelFactory) {
    // Overwrites the field without checks, so the last injection wins.
    instance.viewModelFactory = viewModelFactory;
  }
}
