/*
 * Builds NotificationViewModel instances for Dagger from three providers: a notification
 * repository, the shared-preferences wrapper and the use case for marking notifications seen.
 * get() delegates to the static provideInstance, which pulls one value from each provider and
 * passes them to the constructor in that fixed order. create() wraps providers into a factory,
 * while newNotificationViewModel() takes dependencies that are already resolved and uses no
 * provider. Nothing is cached here, so every get() yields a new view model.
 */
package smartservice.mx.fielderagent.ui.home;

import dagger.internal.Factory;
import javax.inject.Provider;
import smartservice.mx.fielderagent.domain.SeenNotificationUseCase;
import smartservice.mx.fielderagent.repository.NotificationRepository;
import smartservice.mx.fielderagent.util.AppSharedPreferences;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
  // Providers are stored instead of resolved values, so each dependency is looked up only when
  // get() runs, not when the factory is built.
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  private final Provider<SeenNotificationUseCase> seenNotificationUseCaseProvider;

  public NotificationViewModel_Factory(Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<SeenNotificationUseCase> seenNotificationUseCaseProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
    this.seenNotificationUseCaseProvider = seenNotificationUseCaseProvider;
  }

  @Override
  public NotificationViewModel get() {
    return provideInstance(notificationRepositoryProvider, appSharedPreferencesProvider, seenNotificationUseCaseProvider);
  }

  public static NotificationViewModel provideInstance(Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<SeenNotificationUseCase> seenNotificationUseCaseProvider) {
    // Providers are read left to right in constructor order; if one of them throws, no view model
    // is built and the exception reaches the caller of get().
    return new NotificationViewModel(notificationRepositoryProvider.get(), appSharedPreferencesProvider.get(), seenNotificationUseCaseProvider.get());
  }

  public static NotificationViewModel_Factory create(Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<SeenNotificationUseCase> seenNotificationUseCaseProvider) {
    return new NotificationViewModel_Factory(notificationRepositoryProvider, appSharedPreferencesProvider, seenNotificationUseCaseProvider);
  }

  public static NotificationViewModel newNotificationViewModel(NotificationRepository notificationRepository,
      AppSharedPreferences appSharedPreferences,
      SeenNotificationUseCase seenNotificationUseCase) {
    return new NotificationViewModel(notificationRepository, appSharedPreferences, seenNotificationUseCase);
  }
}
