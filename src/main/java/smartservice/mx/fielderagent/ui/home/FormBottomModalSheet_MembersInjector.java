/*
 * Sets the view-model factory field on a FormBottomModalSheet. It asks the stored provider during
 * each injectMembers call and assigns the result through the static setter, which is also usable
 * on its own.
 */
package smartservice.mx.fielderagent.ui.home;

import dagger.MembersInjector;
import javax.inject.Provider;
import smartservice.mx.fielderagent.viewModel.ViewModelFactory;

public final class FormBottomModalSheet_MembersInjector implements MembersInjector<FormBottomModalSheet> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public FormBottomModalSheet_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FormBottomModalSheet> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new FormBottomModalSheet_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FormBottomModalSheet instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FormBottomModalSheet instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
