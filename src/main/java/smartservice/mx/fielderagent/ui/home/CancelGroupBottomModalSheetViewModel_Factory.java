/*
 * Creates CancelGroupBottomModalSheetViewModel objects backed by a GroupRepository. get hands the
 * stored provider to provideInstance, which fetches one repository and constructs the view model
 * with it. create builds the factory around a provider, and
 * newCancelGroupBottomModalSheetViewModel bypasses providers altogether.
 */
package smartservice.mx.fielderagent.ui.home;

import dagger.internal.Factory;
import javax.inject.Provider;
import smartservice.mx.fielderagent.repository.GroupRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CancelGroupBottomModalSheetViewModel_Factory implements Factory<CancelGroupBottomModalSheetViewModel> {
  private final Provider<GroupRepository> groupRepositoryProvider;

  public CancelGroupBottomModalSheetViewModel_Factory(Provider<GroupRepository> groupRepositoryProvider) {
    this.groupRepositoryProvider = groupRepositoryProvider;
  }

  @Override
  public CancelGroupBottomModalSheetViewModel get() {
    return provideInstance(groupRepositoryProvider);
  }

  // Static, so the same construction path serves both get and callers holding only a provider. The
  // provider is asked exactly once per call.
  public static CancelGroupBottomModalSheetViewModel provideInstance(Provider<GroupRepository> groupRepositoryProvider) {
    return new CancelGroupBottomModalSheetViewModel(groupRepositoryProvider.get());
  }

  public static CancelGroupBottomModalSheetViewModel_Factory create(Provider<GroupRepository> groupRepositoryProvider) {
    return new CancelGroupBottomModalSheetViewModel_Factory(groupRepositoryProvider);
  }

  public static CancelGroupBottomModalSheetViewModel newCancelGroupBottomModalSheetViewModel(GroupRepository groupRepository) {
    return new CancelGroupBottomModalSheetViewModel(groupRepository);
  }
}
