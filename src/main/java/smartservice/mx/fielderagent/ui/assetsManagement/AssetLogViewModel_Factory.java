/*
 * Builds AssetLogViewModel instances for Dagger. get() goes through provideInstance, which reads
 * the repository provider and always constructs a new view model. newAssetLogViewModel does the
 * same from a repository the caller already holds.
 */
package smartservice.mx.fielderagent.ui.assetsManagement;

import dagger.internal.Factory;
import javax.inject.Provider;
import smartservice.mx.fielderagent.repository.AssetRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AssetLogViewModel_Factory implements Factory<AssetLogViewModel> {
  private final Provider<AssetRepository> repositoryProvider;

  public AssetLogViewModel_Factory(Provider<AssetRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AssetLogViewModel get() {
    // Every call creates a new view model; nothing is cached here.
    return provideInstance(repositoryProvider);
  }

  public static AssetLogViewModel provideInstance(Provider<AssetRepository> repositoryProvider) {
    return new AssetLogViewModel(repositoryProvider.get());
  }

  public static AssetLogViewModel_Factory create(Provider<AssetRepository> repositoryProvider) {
    return new AssetLogViewModel_Factory(repositoryProvider);
  }

  public static AssetLogViewModel newAssetLogViewModel(AssetRepository repository) {
    return new AssetLogViewModel(repository);
  }
}
