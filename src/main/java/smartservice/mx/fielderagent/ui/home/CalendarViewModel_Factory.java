/*
 * Creates CalendarViewModel objects from a single CalendarRepository provider. get defers to
 * provideInstance, which asks the provider for a repository and passes it to the constructor.
 * newCalendarViewModel instead takes a repository already in hand.
 */
package smartservice.mx.fielderagent.ui.home;

import dagger.internal.Factory;
import javax.inject.Provider;
import smartservice.mx.fielderagent.repository.CalendarRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarViewModel_Factory implements Factory<CalendarViewModel> {
  private final Provider<CalendarRepository> repositoryProvider;

  public CalendarViewModel_Factory(Provider<CalendarRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CalendarViewModel get() {
    return provideInstance(repositoryProvider);
  }

  public static CalendarViewModel provideInstance(Provider<CalendarRepository> repositoryProvider) {
    return new CalendarViewModel(repositoryProvider.get());
  }

  public static CalendarViewModel_Factory create(Provider<CalendarRepository> repositoryProvider) {
    return new CalendarViewModel_Factory(repositoryProvider);
  }

  public static CalendarViewModel newCalendarViewModel(CalendarRepository repository) {
    return new CalendarViewModel(repository);
  }
}
