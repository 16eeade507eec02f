/*
 * Supplies the view model factory to a GroupsCanceledFragment. create stores the provider, and
 * injectMembers fetches one value and hands it to injectViewModelFactory.
 */
package smartservice.mx.fielderagent.ui.home.groups;

import dagger.MembersInjector;
import javax.inject.Provider;
import smartservice.mx.fielderagent.viewModel.ViewModelFactory;

public final class GroupsCanceledFragment_MembersInjector implements MembersInjector<GroupsCanceledFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public GroupsCanceledFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<GroupsCanceledFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new GroupsCanceledFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GroupsCanceledFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(GroupsCanceledFragment instance, ViewModelFactory viewModelFactory) {
    // A direct field write, so the fragment's field must be reachable from this package and must
    // not be read before injection.
    instance.viewModelFactory = viewModelFactory;
  }
}
