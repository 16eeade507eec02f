/*
 * Sets the error handler, the shared preferences and the attachment sheet view model on an
 * ImageUploadService. Each value comes from its own Dagger provider, which is held from
 * construction and read only when injectMembers runs. Each value then goes to a static setter that
 * assigns the field directly, so the service's fields must be reachable from this package.
 */
package smartservice.mx.fielderagent.service;

import dagger.MembersInjector;
import javax.inject.Provider;
import smartservice.mx.fielderagent.ui.home.AttachmentBottomModalSheetViewModel;
import smartservice.mx.fielderagent.util.AppSharedPreferences;
import smartservice.mx.fielderagent.util.Errors;

public final class ImageUploadService_MembersInjector implements MembersInjector<ImageUploadService> {
  /**
   * Each provider is asked anew on every injection. How many view model objects exist therefore
   * depends on the binding, not on this class.
   */
  private final Provider<Errors> errorsProvider;

  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  private final Provider<AttachmentBottomModalSheetViewModel> viewModelProvider;

  public ImageUploadService_MembersInjector(Provider<Errors> errorsProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<AttachmentBottomModalSheetViewModel> viewModelProvider) {
    this.errorsProvider = errorsProvider;
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ImageUploadService> create(Provider<Errors> errorsProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<AttachmentBottomModalSheetViewModel> viewModelProvider) {
    return new ImageUploadService_MembersInjector(errorsProvider, appSharedPreferencesProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(ImageUploadService instance) {
    // Runs the fields in the order errors, preferences, view model. A provider that throws leaves
    // the later fields unset.
    injectErrors(instance, errorsProvider.get());
    injectAppSharedPreferences(instance, appSharedPreferencesProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null argument simply clears the field.
   */
  public static void injectErrors(ImageUploadService instance, Errors errors) {
    instance.errors = errors;
  }

  public static void injectAppSharedPreferences(ImageUploadService instance, AppSharedPreferences appSharedPreferences) {
    instance.appSharedPreferences = appSharedPreferences;
  }

  public static void injectViewModel(ImageUploadService instance, AttachmentBottomModalSheetViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
