/*
 * Fills a CancelTaskRouteDialog's view model factory under Dagger's MembersInjector contract.
 * injectMembers takes a value from the one stored provider and hands it to the static setter that
 * assigns the dialog's field.
 */
package smartservice.mx.fielderagent.ui.home.dialogs;

import dagger.MembersInjector;

import javax.inject.Provider;

import smartservice.mx.fielderagent.viewModel.ViewModelFactory;

@SuppressWarnings("NullableProblems")
public final class CancelTaskRouteDialog_MembersInjector implements MembersInjector<CancelTaskRouteDialog> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public CancelTaskRouteDialog_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CancelTaskRouteDialog> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new CancelTaskRouteDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CancelTaskRouteDialog instance) {
    // The provider is read on every injection, so a second call replaces the field with whatever
    // the provider returns then.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CancelTaskRouteDialog instance,
      ViewModelFactory viewModelFactory) {
    // The assignment has no null check, and the field must be visible from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
