/*
 * Builds RoutesFinishedViewModel objects over a RoutesRepository. get() and provideInstance draw
 * the repository from the stored provider. newRoutesFinishedViewModel accepts one directly, and
 * create makes a factory from a provider.
 */
package smartservice.mx.fielderagent.ui.home.routes;

import dagger.internal.Factory;
import javax.inject.Provider;
import smartservice.mx.fielderagent.repository.RoutesRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoutesFinishedViewModel_Factory implements Factory<RoutesFinishedViewModel> {
  private final Provider<RoutesRepository> routesRepositoryProvider;

  public RoutesFinishedViewModel_Factory(Provider<RoutesRepository> routesRepositoryProvider) {
    this.routesRepositoryProvider = routesRepositoryProvider;
  }

  @Override
  public RoutesFinishedViewModel get() {
    return provideInstance(routesRepositoryProvider);
  }

  public static RoutesFinishedViewModel provideInstance(Provider<RoutesRepository> routesRepositoryProvider) {
    return new RoutesFinishedViewModel(routesRepositoryProvider.get());
  }

  public static RoutesFinishedViewModel_Factory create(Provider<RoutesRepository> routesRepositoryProvider) {
    return new RoutesFinishedViewModel_Factory(routesRepositoryProvider);
  }

  public static RoutesFinishedViewModel newRoutesFinishedViewModel(RoutesRepository routesRepository) {
    return new RoutesFinishedViewModel(routesRepository);
  }
}
