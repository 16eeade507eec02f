/*
 * Gives a CancelRouteBottomModalSheet its view-model factory. injectMembers takes a value from the
 * stored provider and assigns it to the sheet's field through the static setter, which other code
 * may also call directly.
 */
package smartservice.mx.fielderagent.ui.home;

import dagger.MembersInjector;
import javax.inject.Provider;
import smartservice.mx.fielderagent.viewModel.ViewModelFactory;

public final class CancelRouteBottomModalSheet_MembersInjector implements MembersInjector<CancelRouteBottomModalSheet> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public CancelRouteBottomModalSheet_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CancelRouteBottomModalSheet> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new CancelRouteBottomModalSheet_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CancelRouteBottomModalSheet instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * No null check, so passing null clears the factory field on the sheet.
   */
  public static void injectViewModelFactory(CancelRouteBottomModalSheet instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
