/*
 * Sets the shared-preference and view-model factory fields on a NewClientFragment. The constructor
 * keeps one Provider per field, and injectMembers asks each in turn, the preferences first. Each
 * value goes to a static setter that assigns the field directly, so neither field may be private.
 */
package smartservice.mx.fielderagent.ui.home;

import dagger.MembersInjector;
import javax.inject.Provider;
import smartservice.mx.fielderagent.util.AppSharedPreferences;
import smartservice.mx.fielderagent.viewModel.ViewModelFactory;

public final class NewClientFragment_MembersInjector implements MembersInjector<NewClientFragment> {
  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public NewClientFragment_MembersInjector(Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NewClientFragment> create(Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new NewClientFragment_MembersInjector(appSharedPreferencesProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NewClientFragment instance) {
    // Providers are asked again on each call, so repeated injection replaces both fields with the
    // current provider results, nulls included.
    injectAppSharedPreferences(instance, appSharedPreferencesProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectAppSharedPreferences(NewClientFragment instance, AppSharedPreferences appSharedPreferences) {
    instance.appSharedPreferences = appSharedPreferences;
  }

  public static void injectViewModelFactory(NewClientFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
