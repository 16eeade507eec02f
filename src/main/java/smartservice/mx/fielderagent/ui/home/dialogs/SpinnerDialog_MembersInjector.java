/*
 * Sets the view model factory on a SpinnerDialog from one provider. injectMembers fetches the
 * value and the static setter assigns it.
 */
package smartservice.mx.fielderagent.ui.home.dialogs;

import dagger.MembersInjector;
import javax.inject.Provider;
import smartservice.mx.fielderagent.viewModel.ViewModelFactory;

public final class SpinnerDialog_MembersInjector implements MembersInjector<SpinnerDialog> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SpinnerDialog_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SpinnerDialog> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SpinnerDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SpinnerDialog instance) {
    // Calls get() afresh on every call, so each dialog injected receives whatever the provider
    // hands back at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SpinnerDialog instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
