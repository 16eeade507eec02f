/*
 * Builds NewBranchViewModel for Dagger from a NewTaskRepository, AppSharedPreferences and a
 * ResourceProvider. The factory stores the three providers, and get() passes them to the static
 * provideInstance, which resolves each one and calls the constructor. Dependencies are therefore
 * fetched when the view model is created, and every call returns a new view model.
 */
package smartservice.mx.fielderagent.ui.home;

import dagger.internal.Factory;
import javax.inject.Provider;
import smartservice.mx.fielderagent.repository.NewTaskRepository;
import smartservice.mx.fielderagent.util.AppSharedPreferences;
import smartservice.mx.fielderagent.util.ResourceProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewBranchViewModel_Factory implements Factory<NewBranchViewModel> {
  private final Provider<NewTaskRepository> repositoryProvider;

  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  // A provider of ResourceProvider, which yields the ResourceProvider handed to the view model.
  private final Provider<ResourceProvider> resourceProviderProvider;

  public NewBranchViewModel_Factory(Provider<NewTaskRepository> repositoryProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public NewBranchViewModel get() {
    return provideInstance(repositoryProvider, appSharedPreferencesProvider, resourceProviderProvider);
  }

  public static NewBranchViewModel provideInstance(Provider<NewTaskRepository> repositoryProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    // Providers are resolved in the order repository, preferences, resource provider. A failure in
    // any of them stops the build before the constructor runs.
    return new NewBranchViewModel(repositoryProvider.get(), appSharedPreferencesProvider.get(), resourceProviderProvider.get());
  }

  public static NewBranchViewModel_Factory create(Provider<NewTaskRepository> repositoryProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    return new NewBranchViewModel_Factory(repositoryProvider, appSharedPreferencesProvider, resourceProviderProvider);
  }

  // Builds the same view model from objects already in hand, without providers.
  public static NewBranchViewModel newNewBranchViewModel(NewTaskRepository repository,
      AppSharedPreferences appSharedPreferences,
      ResourceProvider resourceProvider) {
    return new NewBranchViewModel(repository, appSharedPreferences, resourceProvider);
  }
}
