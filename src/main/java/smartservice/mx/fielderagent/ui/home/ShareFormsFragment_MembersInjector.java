/*
 * Writes the viewModelFactory field of a ShareFormsFragment after construction. injectMembers
 * resolves the provider each time it runs and delegates to the static injectViewModelFactory,
 * which can also be called directly with a factory the caller already has. create() builds the
 * injector.
 */
package smartservice.mx.fielderagent.ui.home;

import dagger.MembersInjector;
import javax.inject.Provider;
import smartservice.mx.fielderagent.viewModel.ViewModelFactory;

public final class ShareFormsFragment_MembersInjector implements MembersInjector<ShareFormsFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ShareFormsFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ShareFormsFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ShareFormsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ShareFormsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ShareFormsFragment instance, ViewModelFactory viewModelFactory) {
    // The field is assigned directly, so it must not be private; it stays null until injection.
    instance.viewModelFactory = viewModelFactory;
  }
}
