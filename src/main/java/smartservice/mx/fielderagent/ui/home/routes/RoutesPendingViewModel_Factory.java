/*
 * Creates RoutesPendingViewModel objects backed by a RoutesRepository. get() hands the stored
 * provider to provideInstance. create wraps a provider into a factory, and
 * newRoutesPendingViewModel builds straight from a repository value.
 */
package smartservice.mx.fielderagent.ui.home.routes;

import dagger.internal.Factory;
import javax.inject.Provider;
import smartservice.mx.fielderagent.repository.RoutesRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoutesPendingViewModel_Factory implements Factory<RoutesPendingViewModel> {
  private final Provider<RoutesRepository> routesRepositoryProvider;

  public RoutesPendingViewModel_Factory(Provider<RoutesRepository> routesRepositoryProvider) {
    this.routesRepositoryProvider = routesRepositoryProvider;
  }

  @Override
  public RoutesPendingViewModel get() {
    return provideInstance(routesRepositoryProvider);
  }

  public static RoutesPendingViewModel provideInstance(Provider<RoutesRepository> routesRepositoryProvider) {
    return new RoutesPendingViewModel(routesRepositoryProvider.get());
  }

  public static RoutesPendingViewModel_Factory create(Provider<RoutesRepository> routesRepositoryProvider) {
    return new RoutesPendingViewModel_Factory(routesRepositoryProvider);
  }

  public static RoutesPendingViewModel newRoutesPendingViewModel(RoutesRepository routesRepository) {
    return new RoutesPendingViewModel(routesRepository);
  }
}
