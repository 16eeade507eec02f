/*
 * Sets the shared preferences and the view model factory on an InventoryLogFragment. Both are
 * stored as Providers and resolved only inside injectMembers, so every injection asks the
 * providers again. The static setters write one field each and can be used on their own with
 * values the caller already has.
 */
package smartservice.mx.fielderagent.ui.inventory;

import dagger.MembersInjector;
import javax.inject.Provider;
import smartservice.mx.fielderagent.util.AppSharedPreferences;
import smartservice.mx.fielderagent.viewModel.ViewModelFactory;

public final class InventoryLogFragment_MembersInjector implements MembersInjector<InventoryLogFragment> {
  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public InventoryLogFragment_MembersInjector(Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<InventoryLogFragment> create(Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new InventoryLogFragment_MembersInjector(appSharedPreferencesProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(InventoryLogFragment instance) {
    // Preferences are resolved and written before the factory. If the second get throws, the
    // fragment is left with only appSharedPreferences set.
    injectAppSharedPreferences(instance, appSharedPreferencesProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Overwrites any value already in the field.
   */
  public static void injectAppSharedPreferences(InventoryLogFragment instance, AppSharedPreferences appSharedPreferences) {
    instance.appSharedPreferences = appSharedPreferences;
  }

  public static void injectViewModelFactory(InventoryLogFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
