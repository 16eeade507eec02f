/*
 * Fills an AttachmentBottomModalSheet's view-model factory, shared preferences and Errors fields
 * from three providers held since construction. injectMembers reads each provider once per call
 * and routes the value through the matching static setter, which assigns the sheet's field
 * directly. The setters can also be used alone to replace one field.
 */
package smartservice.mx.fielderagent.ui.home;

import dagger.MembersInjector;
import javax.inject.Provider;
import smartservice.mx.fielderagent.util.AppSharedPreferences;
import smartservice.mx.fielderagent.util.Errors;
import smartservice.mx.fielderagent.viewModel.ViewModelFactory;

public final class AttachmentBottomModalSheet_MembersInjector implements MembersInjector<AttachmentBottomModalSheet> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  private final Provider<Errors> errorsProvider;

  public AttachmentBottomModalSheet_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<Errors> errorsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
    this.errorsProvider = errorsProvider;
  }

  public static MembersInjector<AttachmentBottomModalSheet> create(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<Errors> errorsProvider) {
    return new AttachmentBottomModalSheet_MembersInjector(viewModelFactoryProvider, appSharedPreferencesProvider, errorsProvider);
  }

  @Override
  public void injectMembers(AttachmentBottomModalSheet instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppSharedPreferences(instance, appSharedPreferencesProvider.get());
    injectErrors(instance, errorsProvider.get());
  }

  public static void injectViewModelFactory(AttachmentBottomModalSheet instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAppSharedPreferences(AttachmentBottomModalSheet instance, AppSharedPreferences appSharedPreferences) {
    instance.appSharedPreferences = appSharedPreferences;
  }

  /**
   * Assigns even a null value; the sheet sees exactly what is passed.
   */
  public static void injectErrors(AttachmentBottomModalSheet instance, Errors errors) {
    instance.errors = errors;
  }
}
