/*
 * Assigns an OffDutyDialog's view model factory through Dagger's MembersInjector. injectMembers
 * reads the stored provider and passes its value to the static setter that writes the dialog's
 * field.
 */
package smartservice.mx.fielderagent.ui.home.dialogs;

import dagger.MembersInjector;

import javax.inject.Provider;

import smartservice.mx.fielderagent.viewModel.ViewModelFactory;

@SuppressWarnings("NullableProblems")
public final class OffDutyDialog_MembersInjector implements MembersInjector<OffDutyDialog> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public OffDutyDialog_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OffDutyDialog> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new OffDutyDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OffDutyDialog instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(OffDutyDialog instance,
      ViewModelFactory viewModelFactory) {
    // A direct field write without a null check, so null is kept as given and the field must be
    // package visible.
    instance.viewModelFactory = viewModelFactory;
  }
}
