/*
 * Sets the one injected field of a CancelGroupBottomModalSheet, its view-model factory. It asks
 * the stored provider on each injectMembers call and writes the result through the static setter.
 */
package smartservice.mx.fielderagent.ui.home;

import dagger.MembersInjector;
import javax.inject.Provider;
import smartservice.mx.fielderagent.viewModel.ViewModelFactory;

public final class CancelGroupBottomModalSheet_MembersInjector implements MembersInjector<CancelGroupBottomModalSheet> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public CancelGroupBottomModalSheet_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CancelGroupBottomModalSheet> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new CancelGroupBottomModalSheet_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CancelGroupBottomModalSheet instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CancelGroupBottomModalSheet instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
