/*
 * Fills three fields of an existing FileUploadService: injectMembers resolves the preferences,
 * view model and Errors Providers and assigns each one through its static inject method. The
 * static methods write the fields directly, so those fields must not be private, and they stay
 * unset until injectMembers runs.
 */
package smartservice.mx.fielderagent.service;

import dagger.MembersInjector;
import javax.inject.Provider;
import smartservice.mx.fielderagent.ui.home.AttachmentBottomModalSheetViewModel;
import smartservice.mx.fielderagent.util.AppSharedPreferences;
import smartservice.mx.fielderagent.util.Errors;

public final class FileUploadService_MembersInjector implements MembersInjector<FileUploadService> {
  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  /**
   * The view model comes from a Provider like the other fields, so the service gets whatever
   * instance that Provider returns at injection time.
   */
  private final Provider<AttachmentBottomModalSheetViewModel> viewModelProvider;

  private final Provider<Errors> errorsProvider;

  public FileUploadService_MembersInjector(Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<AttachmentBottomModalSheetViewModel> viewModelProvider,
      Provider<Errors> errorsProvider) {
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
    this.viewModelProvider = viewModelProvider;
    this.errorsProvider = errorsProvider;
  }

  public static MembersInjector<FileUploadService> create(Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<AttachmentBottomModalSheetViewModel> viewModelProvider,
      Provider<Errors> errorsProvider) {
    return new FileUploadService_MembersInjector(appSharedPreferencesProvider, viewModelProvider, errorsProvider);
  }

  @Override
  public void injectMembers(FileUploadService instance) {
    // Assignments happen in this order, so a Provider that throws leaves the later fields unset.
    injectAppSharedPreferences(instance, appSharedPreferencesProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectErrors(instance, errorsProvider.get());
  }

  public static void injectAppSharedPreferences(FileUploadService instance, AppSharedPreferences appSharedPreferences) {
    // Plain field write, which lets one field be injected without the others.
    instance.appSharedPreferences = appSharedPreferences;
  }

  public static void injectViewModel(FileUploadService instance, AttachmentBottomModalSheetViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectErrors(FileUploadService instance, Errors errors) {
    instance.errors = errors;
  }
}
