/*
 * Creates GroupsFinishedViewModel objects over a GroupsRepository. get() and provideInstance draw
 * the repository from the stored provider. newGroupsFinishedViewModel takes one directly, and
 * create wraps a provider into a new factory.
 */
package smartservice.mx.fielderagent.ui.home.groups;

import dagger.internal.Factory;
import javax.inject.Provider;
import smartservice.mx.fielderagent.repository.GroupsRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GroupsFinishedViewModel_Factory implements Factory<GroupsFinishedViewModel> {
  private final Provider<GroupsRepository> groupsRepositoryProvider;

  public GroupsFinishedViewModel_Factory(Provider<GroupsRepository> groupsRepositoryProvider) {
    this.groupsRepositoryProvider = groupsRepositoryProvider;
  }

  @Override
  public GroupsFinishedViewModel get() {
    return provideInstance(groupsRepositoryProvider);
  }

  public static GroupsFinishedViewModel provideInstance(Provider<GroupsRepository> groupsRepositoryProvider) {
    return new GroupsFinishedViewModel(groupsRepositoryProvider.get());
  }

  public static GroupsFinishedViewModel_Factory create(Provider<GroupsRepository> groupsRepositoryProvider) {
    return new GroupsFinishedViewModel_Factory(groupsRepositoryProvider);
  }

  public static GroupsFinishedViewModel newGroupsFinishedViewModel(GroupsRepository groupsRepository) {
    return new GroupsFinishedViewModel(groupsRepository);
  }
}
