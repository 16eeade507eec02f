/*
 * Injects the view-model factory into a CongratulationFragment. The provider given at construction
 * is asked on each injectMembers call, and the value goes straight into the fragment's field via
 * the static setter.
 */
package smartservice.mx.fielderagent.ui.home;

import dagger.MembersInjector;
import javax.inject.Provider;
import smartservice.mx.fielderagent.viewModel.ViewModelFactory;

public final class CongratulationFragment_MembersInjector implements MembersInjector<CongratulationFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public CongratulationFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CongratulationFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new CongratulationFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CongratulationFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Works on any fragment instance, injected or not, and overwrites whatever the field held.
   */
  public static void injectViewModelFactory(CongratulationFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
