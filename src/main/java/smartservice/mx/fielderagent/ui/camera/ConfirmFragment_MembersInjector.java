/*
 * Sets ConfirmFragment's two injected fields, the view model factory and the shared preferences
 * wrapper, each from its own provider. injectMembers asks both providers on every call and assigns
 * them in that order. Each static setter assigns one field from a value the caller already holds.
 */
package smartservice.mx.fielderagent.ui.camera;

import dagger.MembersInjector;
import javax.inject.Provider;
import smartservice.mx.fielderagent.util.AppSharedPreferences;
import smartservice.mx.fielderagent.viewModel.ViewModelFactory;

public final class ConfirmFragment_MembersInjector implements MembersInjector<ConfirmFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  public ConfirmFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
  }

  public static MembersInjector<ConfirmFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    return new ConfirmFragment_MembersInjector(viewModelFactoryProvider, appSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ConfirmFragment instance) {
    // Each get happens per injection, so whether two fragments share an object depends on what the
    // provider returns.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppSharedPreferences(instance, appSharedPreferencesProvider.get());
  }

  public static void injectViewModelFactory(ConfirmFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAppSharedPreferences(ConfirmFragment instance, AppSharedPreferences appSharedPreferences) {
    instance.appSharedPreferences = appSharedPreferences;
  }
}
