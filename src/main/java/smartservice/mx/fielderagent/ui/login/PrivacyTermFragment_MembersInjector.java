/*
 * Populates PrivacyTermFragment's viewModelFactory, which the fragment reads in onViewCreated to
 * get its view model. injectMembers resolves the Provider kept from create and hands the result to
 * the static setter, which can also be called alone.
 */
package smartservice.mx.fielderagent.ui.login;

import dagger.MembersInjector;
import javax.inject.Provider;
import smartservice.mx.fielderagent.viewModel.ViewModelFactory;

public final class PrivacyTermFragment_MembersInjector implements MembersInjector<PrivacyTermFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public PrivacyTermFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PrivacyTermFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PrivacyTermFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PrivacyTermFragment instance) {
    // This has to run before onViewCreated, since the field is lateinit and reading it unset
    // throws.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PrivacyTermFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
