/*
 * Sets the view model factory on a RouteCanceledFragment. create keeps the provider, and each
 * injectMembers call asks it for a value and passes it to the static setter.
 */
package smartservice.mx.fielderagent.ui.home.routes;

import dagger.MembersInjector;
import javax.inject.Provider;
import smartservice.mx.fielderagent.viewModel.ViewModelFactory;

public final class RouteCanceledFragment_MembersInjector implements MembersInjector<RouteCanceledFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public RouteCanceledFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RouteCanceledFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new RouteCanceledFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RouteCanceledFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(RouteCanceledFragment instance, ViewModelFactory viewModelFactory) {
    // Writes the field directly, so the fragment's field must be visible here and must not be read
    // before injection.
    instance.viewModelFactory = viewModelFactory;
  }
}
