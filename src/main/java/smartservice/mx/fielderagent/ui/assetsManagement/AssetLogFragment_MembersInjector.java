/*
 * Sets the view model factory and the shared preferences on an AssetLogFragment. The two Dagger
 * providers are stored when the injector is built and read only when injectMembers runs. Each
 * value is then written straight into the fragment's field by a static setter, which can also be
 * called alone with a ready value.
 */
package smartservice.mx.fielderagent.ui.assetsManagement;

import dagger.MembersInjector;
import javax.inject.Provider;
import smartservice.mx.fielderagent.util.AppSharedPreferences;
import smartservice.mx.fielderagent.viewModel.ViewModelFactory;

public final class AssetLogFragment_MembersInjector implements MembersInjector<AssetLogFragment> {
  /**
   * Providers are read on every injection, so each call can receive whatever instance the
   * binding's scope yields.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  public AssetLogFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
  }

  public static MembersInjector<AssetLogFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    return new AssetLogFragment_MembersInjector(viewModelFactoryProvider, appSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(AssetLogFragment instance) {
    // The factory is fetched and set before the preferences. A throwing provider stops the
    // remaining assignment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppSharedPreferences(instance, appSharedPreferencesProvider.get());
  }

  /**
   * Overwrites the field with no null check.
   */
  public static void injectViewModelFactory(AssetLogFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAppSharedPreferences(AssetLogFragment instance, AppSharedPreferences appSharedPreferences) {
    instance.appSharedPreferences = appSharedPreferences;
  }
}
