/*
 * Builds SettingsViewModel instances from three providers: the profile repository, a
 * ResourceProvider and the shared-preferences wrapper. get() forwards the stored providers to
 * provideInstance, which resolves each one and passes them to the constructor in that order.
 * create() assembles the factory from providers, and newSettingsViewModel() takes resolved
 * dependencies and uses no provider. Each get() creates a fresh view model.
 */
package smartservice.mx.fielderagent.ui.home;

import dagger.internal.Factory;
import javax.inject.Provider;
import smartservice.mx.fielderagent.repository.ProfileRepository;
import smartservice.mx.fielderagent.util.AppSharedPreferences;
import smartservice.mx.fielderagent.util.ResourceProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<ProfileRepository> repositoryProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  public SettingsViewModel_Factory(Provider<ProfileRepository> repositoryProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
  }

  @Override
  public SettingsViewModel get() {
    return provideInstance(repositoryProvider, resourceProviderProvider, appSharedPreferencesProvider);
  }

  public static SettingsViewModel provideInstance(Provider<ProfileRepository> repositoryProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    // The three providers are resolved in argument order; if any of them throws, no view model is
    // built and the values already resolved are dropped.
    return new SettingsViewModel(repositoryProvider.get(), resourceProviderProvider.get(), appSharedPreferencesProvider.get());
  }

  public static SettingsViewModel_Factory create(Provider<ProfileRepository> repositoryProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    return new SettingsViewModel_Factory(repositoryProvider, resourceProviderProvider, appSharedPreferencesProvider);
  }

  // Takes dependencies that are already resolved, so no provider is consulted and the caller alone
  // decides whether these objects are shared.
  public static SettingsViewModel newSettingsViewModel(ProfileRepository repository,
      ResourceProvider resourceProvider,
      AppSharedPreferences appSharedPreferences) {
    return new SettingsViewModel(repository, resourceProvider, appSharedPreferences);
  }
}
