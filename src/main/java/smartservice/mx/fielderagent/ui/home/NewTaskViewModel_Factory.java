/*
 * Builds NewTaskViewModel for Dagger from a NewTaskRepository, AppSharedPreferences and a
 * ResourceProvider. The three providers are stored untouched, and get() hands them to the static
 * provideInstance, which resolves each and calls the constructor. Every request creates a new view
 * model, with its dependencies fetched at that moment.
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
public final class NewTaskViewModel_Factory implements Factory<NewTaskViewModel> {
  // None of the providers is queried when the factory is built, only inside provideInstance.
  private final Provider<NewTaskRepository> repositoryProvider;

  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  public NewTaskViewModel_Factory(Provider<NewTaskRepository> repositoryProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public NewTaskViewModel get() {
    return provideInstance(repositoryProvider, appSharedPreferencesProvider, resourceProviderProvider);
  }

  public static NewTaskViewModel provideInstance(Provider<NewTaskRepository> repositoryProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    // Providers are resolved in the order repository, preferences, resource provider, matching the
    // constructor. An exception from any of them stops the build.
    return new NewTaskViewModel(repositoryProvider.get(), appSharedPreferencesProvider.get(), resourceProviderProvider.get());
  }

  public static NewTaskViewModel_Factory create(Provider<NewTaskRepository> repositoryProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    return new NewTaskViewModel_Factory(repositoryProvider, appSharedPreferencesProvider, resourceProviderProvider);
  }

  // Builds from three objects already in hand, skipping the providers.
  public static NewTaskViewModel newNewTaskViewModel(NewTaskRepository repository,
      AppSharedPreferences appSharedPreferences,
      ResourceProvider resourceProvider) {
    return new NewTaskViewModel(repository, appSharedPreferences, resourceProvider);
  }
}
