/*
 * Creates FormBottomModalSheetViewModel objects from a FormRepository provider. get passes the
 * stored provider to provideInstance, which fetches one repository and constructs the view model.
 * create builds the factory from a provider, and newFormBottomModalSheetViewModel takes a
 * repository directly.
 */
package smartservice.mx.fielderagent.ui.home;

import dagger.internal.Factory;
import javax.inject.Provider;
import smartservice.mx.fielderagent.repository.FormRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FormBottomModalSheetViewModel_Factory implements Factory<FormBottomModalSheetViewModel> {
  private final Provider<FormRepository> formRepositoryProvider;

  public FormBottomModalSheetViewModel_Factory(Provider<FormRepository> formRepositoryProvider) {
    this.formRepositoryProvider = formRepositoryProvider;
  }

  @Override
  public FormBottomModalSheetViewModel get() {
    return provideInstance(formRepositoryProvider);
  }

  // Asks the provider exactly once. If the provider throws, no view model is created.
  public static FormBottomModalSheetViewModel provideInstance(Provider<FormRepository> formRepositoryProvider) {
    return new FormBottomModalSheetViewModel(formRepositoryProvider.get());
  }

  public static FormBottomModalSheetViewModel_Factory create(Provider<FormRepository> formRepositoryProvider) {
    return new FormBottomModalSheetViewModel_Factory(formRepositoryProvider);
  }

  public static FormBottomModalSheetViewModel newFormBottomModalSheetViewModel(FormRepository formRepository) {
    return new FormBottomModalSheetViewModel(formRepository);
  }
}
