/*
 * Supplies the view model factory to a RoutesFinishedFragment. The provider stored by create is
 * asked for a value on every injectMembers call, and the value goes through
 * injectViewModelFactory.
 */
package smartservice.mx.fielderagent.ui.home.routes;

import dagger.MembersInjector;
import javax.inject.Provider;
import smartservice.mx.fielderagent.viewModel.ViewModelFactory;

public final class RoutesFinishedFragment_MembersInjector implements MembersInjector<RoutesFinishedFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public RoutesFinishedFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RoutesFinishedFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new RoutesFinishedFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RoutesFinishedFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(RoutesFinishedFragment instance, ViewModelFactory viewModelFactory) {
    // A direct field write, so the fragment's field must be reachable from this package and unused
    // until this runs.
    instance.viewModelFactory = viewModelFactory;
  }
}
