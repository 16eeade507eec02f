/*
 * Sets the shared-preference and view-model factory fields on a NotificationFragment. The
 * constructor keeps one Provider per field, and injectMembers asks each in turn, the preferences
 * first. Each value goes to a static setter that assigns the field directly, so neither field may
 * be private.
 */
package smartservice.mx.fielderagent.ui.home;

import dagger.MembersInjector;
import javax.inject.Provider;
import smartservice.mx.fielderagent.util.AppSharedPreferences;
import smartservice.mx.fielderagent.viewModel.ViewModelFactory;

public final class NotificationFragment_MembersInjector implements MembersInjector<NotificationFragment> {
  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public NotificationFragment_MembersInjector(Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NotificationFragment> create(Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new NotificationFragment_MembersInjector(appSharedPreferencesProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NotificationFragment instance) {
    // Providers are queried on every call, so injecting again replaces both fields with the latest
    // results, nulls included.
    injectAppSharedPreferences(instance, appSharedPreferencesProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectAppSharedPreferences(NotificationFragment instance, AppSharedPreferences appSharedPreferences) {
    instance.appSharedPreferences = appSharedPreferences;
  }

  /**
   * Can be called on its own to set just this field from an object already built.
   */
  public static void injectViewModelFactory(NotificationFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
