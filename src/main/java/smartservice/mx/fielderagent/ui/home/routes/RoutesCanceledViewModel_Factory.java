/*
 * Creates RoutesCanceledViewModel objects backed by a RoutesRepository. get() delegates to
 * provideInstance with the stored provider. create wraps a provider, and
 * newRoutesCanceledViewModel builds from a repository the caller already has.
 */
package smartservice.mx.fielderagent.ui.home.routes;

import dagger.internal.Factory;
import javax.inject.Provider;
import smartservice.mx.fielderagent.repository.RoutesRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoutesCanceledViewModel_Factory implements Factory<RoutesCanceledViewModel> {
  private final Provider<RoutesRepository> routesRepositoryProvider;

  public RoutesCanceledViewModel_Factory(Provider<RoutesRepository> routesRepositoryProvider) {
    this.routesRepositoryProvider = routesRepositoryProvider;
  }

  @Override
  public RoutesCanceledViewModel get() {
    return provideInstance(routesRepositoryProvider);
  }

  public static RoutesCanceledViewModel provideInstance(Provider<RoutesRepository> routesRepositoryProvider) {
    return new RoutesCanceledViewModel(routesRepositoryProvider.get());
  }

  public static RoutesCanceledViewModel_Factory create(Provider<RoutesRepository> routesRepositoryProvider) {
    return new RoutesCanceledViewModel_Factory(routesRepositoryProvider);
  }

  public static RoutesCanceledViewModel newRoutesCanceledViewModel(RoutesRepository routesRepository) {
    return new RoutesCanceledViewModel(routesRepository);
  }
}
