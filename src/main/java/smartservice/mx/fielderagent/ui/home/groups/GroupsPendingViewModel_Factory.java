/*
 * Produces GroupsPendingViewModel objects from a GroupsRepository. get() passes the stored
 * provider to provideInstance. create builds the factory from a provider, and
 * newGroupsPendingViewModel skips providers when a repository is already at hand.
 */
package smartservice.mx.fielderagent.ui.home.groups;

import dagger.internal.Factory;
import javax.inject.Provider;
import smartservice.mx.fielderagent.repository.GroupsRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GroupsPendingViewModel_Factory implements Factory<GroupsPendingViewModel> {
  private final Provider<GroupsRepository> groupsRepositoryProvider;

  public GroupsPendingViewModel_Factory(Provider<GroupsRepository> groupsRepositoryProvider) {
    this.groupsRepositoryProvider = groupsRepositoryProvider;
  }

  @Override
  public GroupsPendingViewModel get() {
    return provideInstance(groupsRepositoryProvider);
  }

  public static GroupsPendingViewModel provideInstance(Provider<GroupsRepository> groupsRepositoryProvider) {
    return new GroupsPendingViewModel(groupsRepositoryProvider.get());
  }

  public static GroupsPendingViewModel_Factory create(Provider<GroupsRepository> groupsRepositoryProvider) {
    return new GroupsPendingViewModel_Factory(groupsRepositoryProvider);
  }

  public static GroupsPendingViewModel newGroupsPendingViewModel(GroupsRepository groupsRepository) {
    return new GroupsPendingViewModel(groupsRepository);
  }
}
