/*
 * Creates GroupDetailViewModel objects backed by a GroupRepository, the same repository type the
 * cancel-group view model takes. get hands its provider to provideInstance, which fetches a
 * repository and constructs the view model. create builds the factory from a provider, and
 * newGroupDetailViewModel builds the view model from a ready repository.
 */
package smartservice.mx.fielderagent.ui.home;

import dagger.internal.Factory;
import javax.inject.Provider;
import smartservice.mx.fielderagent.repository.GroupRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GroupDetailViewModel_Factory implements Factory<GroupDetailViewModel> {
  private final Provider<GroupRepository> groupRepositoryProvider;

  public GroupDetailViewModel_Factory(Provider<GroupRepository> groupRepositoryProvider) {
    this.groupRepositoryProvider = groupRepositoryProvider;
  }

  @Override
  public GroupDetailViewModel get() {
    return provideInstance(groupRepositoryProvider);
  }

  public static GroupDetailViewModel provideInstance(Provider<GroupRepository> groupRepositoryProvider) {
    return new GroupDetailViewModel(groupRepositoryProvider.get());
  }

  public static GroupDetailViewModel_Factory create(Provider<GroupRepository> groupRepositoryProvider) {
    return new GroupDetailViewModel_Factory(groupRepositoryProvider);
  }

  public static GroupDetailViewModel newGroupDetailViewModel(GroupRepository groupRepository) {
    return new GroupDetailViewModel(groupRepository);
  }
}
