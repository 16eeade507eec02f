/*
 * Creates GroupsCanceledViewModel objects backed by a GroupsRepository. get() delegates to
 * provideInstance with the stored provider. create wraps a provider into a factory, and
 * newGroupsCanceledViewModel builds straight from a repository value.
 */
package smartservice.mx.fielderagent.ui.home.groups;

import dagger.internal.Factory;
import javax.inject.Provider;
import smartservice.mx.fielderagent.repository.GroupsRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GroupsCanceledViewModel_Factory implements Factory<GroupsCanceledViewModel> {
  private final Provider<GroupsRepository> groupsRepositoryProvider;

  public GroupsCanceledViewModel_Factory(Provider<GroupsRepository> groupsRepositoryProvider) {
    this.groupsRepositoryProvider = groupsRepositoryProvider;
  }

  @Override
  public GroupsCanceledViewModel get() {
    return provideInstance(groupsRepositoryProvider);
  }

  public static GroupsCanceledViewModel provideInstance(Provider<GroupsRepository> groupsRepositoryProvider) {
    return new GroupsCanceledViewModel(groupsRepositoryProvider.get());
  }

  public static GroupsCanceledViewModel_Factory create(Provider<GroupsRepository> groupsRepositoryProvider) {
    return new GroupsCanceledViewModel_Factory(groupsRepositoryProvider);
  }

  public static GroupsCanceledViewModel newGroupsCanceledViewModel(GroupsRepository groupsRepository) {
    return new GroupsCanceledViewModel(groupsRepository);
  }
}
