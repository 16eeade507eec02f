/*
 * Builds NewClientViewModel for Dagger from a NewTaskRepository, AppSharedPreferences and a
 * ResourceProvider. Only the three providers are stored, and get() forwards them to the static
 * provideInstance, which resolves each and passes the results to the constructor. Nothing is
 * fetched until a view model is requested, and each request yields a new one.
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
public final class NewClientViewModel_Factory implements Factory<NewClientViewModel> {
  private final Provider<NewTaskRepository> repositoryProvider;

  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  public NewClientViewModel_Factory(Provider<NewTaskRepository> repositoryProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public NewClientViewModel get() {
    return provideInstance(repositoryProvider, appSharedPreferencesProvider, resourceProviderProvider);
  }

  public static NewClientViewModel provideInstance(Provider<NewTaskRepository> repositoryProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    // Providers are resolved repository first, then preferences, then the resource provider. If
    // one throws, the constructor never runs.
    return new NewClientViewModel(repositoryProvider.get(), appSharedPreferencesProvider.get(), resourceProviderProvider.get());
  }

  // Gives the same result as the constructor and resolves nothing yet.
  public static NewClientViewModel_Factory create(Provider<NewTaskRepository> repositoryProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    return new NewClientViewModel_Factory(repositoryProvider, appSharedPreferencesProvider, resourceProviderProvider);
  }

  // For callers that already hold the three objects; no providers are involved.
  public static NewClientViewModel newNewClientViewModel(NewTaskRepository repository,
      AppSharedPreferences appSharedPreferences,
      ResourceProvider resourceProvider) {
    return new NewClientViewModel(repository, appSharedPreferences, resourceProvider);
  }
}
