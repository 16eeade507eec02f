/*
 * Creates InventoryLogViewModel objects backed by an InventoryRepository. get routes through
 * provideInstance, which resolves the repository from its Provider at that moment.
 * newInventoryLogViewModel takes a repository directly.
 */
package smartservice.mx.fielderagent.ui.inventory;

import dagger.internal.Factory;
import javax.inject.Provider;
import smartservice.mx.fielderagent.repository.InventoryRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InventoryLogViewModel_Factory implements Factory<InventoryLogViewModel> {
  private final Provider<InventoryRepository> repositoryProvider;

  public InventoryLogViewModel_Factory(Provider<InventoryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InventoryLogViewModel get() {
    // Returns a new view model on each call. The factory stores only the provider and holds no
    // built instance.
    return provideInstance(repositoryProvider);
  }

  public static InventoryLogViewModel provideInstance(Provider<InventoryRepository> repositoryProvider) {
    return new InventoryLogViewModel(repositoryProvider.get());
  }

  public static InventoryLogViewModel_Factory create(Provider<InventoryRepository> repositoryProvider) {
    return new InventoryLogViewModel_Factory(repositoryProvider);
  }

  // Does the same construction without a provider, for callers that already hold a repository.
  public static InventoryLogViewModel newInventoryLogViewModel(InventoryRepository repository) {
    return new InventoryLogViewModel(repository);
  }
}
