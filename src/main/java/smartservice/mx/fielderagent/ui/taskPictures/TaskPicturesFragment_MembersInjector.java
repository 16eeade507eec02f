/*
 * Fills the two injected fields of a TaskPicturesFragment. injectMembers pulls one
 * ViewModelFactory and one AppSharedPreferences from the providers given to the constructor or to
 * create. It then writes each one through a static helper that assigns the fragment field
 * directly. The static helpers can also be called alone with ready objects, which skips the
 * providers.
 */
package smartservice.mx.fielderagent.ui.taskPictures;

import dagger.MembersInjector;

import javax.inject.Provider;

import smartservice.mx.fielderagent.util.AppSharedPreferences;
import smartservice.mx.fielderagent.viewModel.ViewModelFactory;

public final class TaskPicturesFragment_MembersInjector implements MembersInjector<TaskPicturesFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  public TaskPicturesFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
  }

  public static MembersInjector<TaskPicturesFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    return new TaskPicturesFragment_MembersInjector(viewModelFactoryProvider, appSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(TaskPicturesFragment instance) {
    // Providers are read here, on each injection, not when the injector is built. So whatever
    // scoping a provider has decides whether fragments share one instance.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppSharedPreferences(instance, appSharedPreferencesProvider.get());
  }

  public static void injectViewModelFactory(TaskPicturesFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAppSharedPreferences(TaskPicturesFragment instance,
      AppSharedPreferences appSharedPreferences) {
    instance.appSharedPreferences = appSharedPreferences;
  }
}
