/*
 * Builds HomeViewModel for Dagger from a HomeActivityRepository and an
 * ObserveNotificationCountUseCase. The factory only stores the two providers. Each get() asks both
 * of them for a value and passes the pair to the constructor, so the dependencies are resolved
 * when a view model is created, not when the factory is made.
 */
package smartservice.mx.fielderagent.ui.home;

import dagger.internal.Factory;
import javax.inject.Provider;
import smartservice.mx.fielderagent.domain.ObserveNotificationCountUseCase;
import smartservice.mx.fielderagent.repository.HomeActivityRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<HomeActivityRepository> repositoryProvider;

  private final Provider<ObserveNotificationCountUseCase> observeNotificationCountUseCaseProvider;

  public HomeViewModel_Factory(Provider<HomeActivityRepository> repositoryProvider,
      Provider<ObserveNotificationCountUseCase> observeNotificationCountUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.observeNotificationCountUseCaseProvider = observeNotificationCountUseCaseProvider;
  }

  @Override
  public HomeViewModel get() {
    return provideInstance(repositoryProvider, observeNotificationCountUseCaseProvider);
  }

  public static HomeViewModel provideInstance(Provider<HomeActivityRepository> repositoryProvider,
      Provider<ObserveNotificationCountUseCase> observeNotificationCountUseCaseProvider) {
    // The repository provider is asked before the use-case provider, matching the constructor's
    // parameter order.
    return new HomeViewModel(repositoryProvider.get(), observeNotificationCountUseCaseProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<HomeActivityRepository> repositoryProvider,
      Provider<ObserveNotificationCountUseCase> observeNotificationCountUseCaseProvider) {
    return new HomeViewModel_Factory(repositoryProvider, observeNotificationCountUseCaseProvider);
  }

  // Skips the providers entirely and builds from objects the caller already holds.
  public static HomeViewModel newHomeViewModel(HomeActivityRepository repository,
      ObserveNotificationCountUseCase observeNotificationCountUseCase) {
    return new HomeViewModel(repository, observeNotificationCountUseCase);
  }
}
