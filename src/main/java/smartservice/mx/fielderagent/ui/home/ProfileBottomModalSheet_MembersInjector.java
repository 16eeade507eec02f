/*
 * Fills the viewModelFactory field of a ProfileBottomModalSheet after the sheet has been
 * constructed. injectMembers resolves the provider and hands the value to the static
 * injectViewModelFactory, which writes the field directly.
 */
package smartservice.mx.fielderagent.ui.home;

import dagger.MembersInjector;
import javax.inject.Provider;
import smartservice.mx.fielderagent.viewModel.ViewModelFactory;

public final class ProfileBottomModalSheet_MembersInjector implements MembersInjector<ProfileBottomModalSheet> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ProfileBottomModalSheet_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ProfileBottomModalSheet> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ProfileBottomModalSheet_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ProfileBottomModalSheet instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ProfileBottomModalSheet instance, ViewModelFactory viewModelFactory) {
    // This is a plain field write from another class, so the sheet's field must not be private,
    // and it stays null until injectMembers has run.
    instance.viewModelFactory = viewModelFactory;
  }
}
