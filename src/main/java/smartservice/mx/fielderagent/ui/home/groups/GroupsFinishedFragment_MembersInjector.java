/*
 * Gives a GroupsFinishedFragment its view model factory. The provider passed to create is asked
 * for a value each time injectMembers runs, and the value goes to the static setter.
 */
package smartservice.mx.fielderagent.ui.home.groups;

import dagger.MembersInjector;
import javax.inject.Provider;
import smartservice.mx.fielderagent.viewModel.ViewModelFactory;

public final class GroupsFinishedFragment_MembersInjector implements MembersInjector<GroupsFinishedFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public GroupsFinishedFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<GroupsFinishedFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new GroupsFinishedFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GroupsFinishedFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(GroupsFinishedFragment instance, ViewModelFactory viewModelFactory) {
    // Assigns the field directly, so it must be visible from this package; the fragment must not
    // use it until injection has run.
    instance.viewModelFactory = viewModelFactory;
  }
}
