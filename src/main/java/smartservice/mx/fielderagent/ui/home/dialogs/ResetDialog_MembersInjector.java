/*
 * Sets the view model factory on a ResetDialog. create wraps one provider, and injectMembers pulls
 * a value from it and passes it to the static setter.
 */
package smartservice.mx.fielderagent.ui.home.dialogs;

import dagger.MembersInjector;
import javax.inject.Provider;
import smartservice.mx.fielderagent.viewModel.ViewModelFactory;

public final class ResetDialog_MembersInjector implements MembersInjector<ResetDialog> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ResetDialog_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ResetDialog> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ResetDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ResetDialog instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ResetDialog instance, ViewModelFactory viewModelFactory) {
    // Writes the lateinit field directly, which works because lateinit exposes its backing field.
    // Until this runs, reading viewModelFactory throws.
    instance.viewModelFactory = viewModelFactory;
  }
}
