/*
 * Fills the four injectable fields of a HomeActivity, which the platform creates rather than
 * Dagger. The constructor keeps one Provider per field, and injectMembers pulls a value from each
 * and hands it to the matching static injectX method. That method assigns the field directly.
 * Because those assignments reach into HomeActivity from another class, the target fields must not
 * be private.
 */
package smartservice.mx.fielderagent.ui.home;

import androidx.fragment.app.Fragment;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;
import smartservice.mx.fielderagent.util.AppSharedPreferences;
import smartservice.mx.fielderagent.util.rolemanagement.RoleValidation;
import smartservice.mx.fielderagent.viewModel.ViewModelFactory;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  /**
   * Supplies the dispatcher that the activity uses to pass injection on to its Fragments.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<RoleValidation> roleValidationProvider;

  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public HomeActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<RoleValidation> roleValidationProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.roleValidationProvider = roleValidationProvider;
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<HomeActivity> create(Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<RoleValidation> roleValidationProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new HomeActivity_MembersInjector(dispatchingAndroidInjectorProvider, roleValidationProvider, appSharedPreferencesProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // Every injectMembers call runs each get() again, so injecting the same activity twice fetches
    // all four fields anew and overwrites them. Values are stored exactly as returned, with no
    // null check.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectRoleValidation(instance, roleValidationProvider.get());
    injectAppSharedPreferences(instance, appSharedPreferencesProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The static setters let a caller place one already-built object on an activity without going
   * through the providers.
   */
  public static void injectDispatchingAndroidInjector(HomeActivity instance, DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectRoleValidation(HomeActivity instance, RoleValidation roleValidation) {
    instance.roleValidation = roleValidation;
  }

  public static void injectAppSharedPreferences(HomeActivity instance, AppSharedPreferences appSharedPreferences) {
    instance.appSharedPreferences = appSharedPreferences;
  }

  public static void injectViewModelFactory(HomeActivity instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
