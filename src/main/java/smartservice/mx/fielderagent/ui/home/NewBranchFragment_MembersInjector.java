/*
 * Sets the view-model factory and shared-preference fields on a NewBranchFragment. The constructor
 * keeps a Provider for each field, and injectMembers takes one value from each provider, the
 * factory first. Each value goes to a static setter that writes the field directly, so neither
 * field may be private.
 */
package smartservice.mx.fielderagent.ui.home;

import dagger.MembersInjector;
import javax.inject.Provider;
import smartservice.mx.fielderagent.util.AppSharedPreferences;
import smartservice.mx.fielderagent.viewModel.ViewModelFactory;

public final class NewBranchFragment_MembersInjector implements MembersInjector<NewBranchFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  public NewBranchFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
  }

  public static MembersInjector<NewBranchFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    return new NewBranchFragment_MembersInjector(viewModelFactoryProvider, appSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(NewBranchFragment instance) {
    // Every injection fetches fresh values from the providers and overwrites the fields, even if
    // they were set before. A null from a provider is stored as it is.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppSharedPreferences(instance, appSharedPreferencesProvider.get());
  }

  public static void injectViewModelFactory(NewBranchFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAppSharedPreferences(NewBranchFragment instance, AppSharedPreferences appSharedPreferences) {
    instance.appSharedPreferences = appSharedPreferences;
  }
}
