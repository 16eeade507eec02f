/*
 * Puts the view model factory into a GroupsPendingFragment. The provider given to create is read
 * once per injectMembers call, and the result is stored through injectViewModelFactory.
 */
package smartservice.mx.fielderagent.ui.home.groups;

import dagger.MembersInjector;
import javax.inject.Provider;
import smartservice.mx.fielderagent.viewModel.ViewModelFactory;

public final class GroupsPendingFragment_MembersInjector implements MembersInjector<GroupsPendingFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public GroupsPendingFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<GroupsPendingFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new GroupsPendingFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GroupsPendingFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(GroupsPendingFragment instance, ViewModelFactory viewModelFactory) {
    // Direct assignment: the fragment's field must be visible from this package and is empty until
    // this runs.
    instance.viewModelFactory = viewModelFactory;
  }
}
