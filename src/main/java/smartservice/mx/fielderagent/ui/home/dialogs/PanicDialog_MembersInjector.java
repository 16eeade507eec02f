/*
 * Gives a PanicDialog its view model factory via Dagger's MembersInjector. injectMembers takes a
 * value from the stored provider and passes it to the static setter, which assigns the dialog's
 * field.
 */
package smartservice.mx.fielderagent.ui.home.dialogs;

import dagger.MembersInjector;

import javax.inject.Provider;

import smartservice.mx.fielderagent.viewModel.ViewModelFactory;

@SuppressWarnings("NullableProblems")
public final class PanicDialog_MembersInjector implements MembersInjector<PanicDialog> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public PanicDialog_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PanicDialog> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PanicDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PanicDialog instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PanicDialog instance,
      ViewModelFactory viewModelFactory) {
    // The field is written directly with no null check, so it must be visible from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
