/*
 * Assigns a CancelDialog's view model factory via Dagger's MembersInjector. injectMembers reads
 * the stored provider and passes the value to the static setter, which writes the dialog's field.
 */
package smartservice.mx.fielderagent.ui.home.dialogs;

import dagger.MembersInjector;

import javax.inject.Provider;

import smartservice.mx.fielderagent.viewModel.ViewModelFactory;

@SuppressWarnings("NullableProblems")
public final class CancelDialog_MembersInjector implements MembersInjector<CancelDialog> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public CancelDialog_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CancelDialog> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new CancelDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CancelDialog instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CancelDialog instance,
      ViewModelFactory viewModelFactory) {
    // A direct assignment with no null check, so the field must not be private and null is stored
    // unchanged.
    instance.viewModelFactory = viewModelFactory;
  }
}
