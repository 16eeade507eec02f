/*
 * Sets the single view-model factory field on a NewTaskAssignFragment. The stored Provider is
 * asked once per injectMembers call, and the result is written straight into the field, which
 * therefore must not be private.
 */
package smartservice.mx.fielderagent.ui.home;

import dagger.MembersInjector;
import javax.inject.Provider;
import smartservice.mx.fielderagent.viewModel.ViewModelFactory;

public final class NewTaskAssignFragment_MembersInjector implements MembersInjector<NewTaskAssignFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public NewTaskAssignFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NewTaskAssignFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new NewTaskAssignFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NewTaskAssignFragment instance) {
    // Injecting again fetches from the provider once more and overwrites the field.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(NewTaskAssignFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
