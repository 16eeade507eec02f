/*
 * Provides an EmergencyModalSheet with its view model factory via Dagger's MembersInjector.
 * injectMembers pulls a value from the stored provider and passes it to the public static setter,
 * which writes the sheet's field.
 */
package smartservice.mx.fielderagent.ui.home.dialogs;

import dagger.MembersInjector;

import javax.inject.Provider;

import smartservice.mx.fielderagent.viewModel.ViewModelFactory;

@SuppressWarnings("NullableProblems")
public final class EmergencyModalSheet_MembersInjector implements MembersInjector<EmergencyModalSheet> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public EmergencyModalSheet_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EmergencyModalSheet> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new EmergencyModalSheet_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EmergencyModalSheet instance) {
    // Each injection asks the provider again, so re-injecting overwrites the earlier factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(EmergencyModalSheet instance,
      ViewModelFactory viewModelFactory) {
    // The value is stored without a null check, and the field cannot be private in the sheet.
    instance.viewModelFactory = viewModelFactory;
  }
}
