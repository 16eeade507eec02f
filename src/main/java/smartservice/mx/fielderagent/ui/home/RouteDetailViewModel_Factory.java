/*
 * Builds RouteDetailViewModel instances from a RouteDetailRepository provider. get() delegates to
 * the static provideInstance, which asks the provider for a repository on each call and wraps it
 * in a new view model. create() packages a provider into a factory, and newRouteDetailViewModel()
 * takes a repository directly.
 */
package smartservice.mx.fielderagent.ui.home;

import dagger.internal.Factory;
import javax.inject.Provider;
import smartservice.mx.fielderagent.repository.RouteDetailRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RouteDetailViewModel_Factory implements Factory<RouteDetailViewModel> {
  private final Provider<RouteDetailRepository> routeDetailRepositoryProvider;

  public RouteDetailViewModel_Factory(Provider<RouteDetailRepository> routeDetailRepositoryProvider) {
    this.routeDetailRepositoryProvider = routeDetailRepositoryProvider;
  }

  @Override
  public RouteDetailViewModel get() {
    return provideInstance(routeDetailRepositoryProvider);
  }

  public static RouteDetailViewModel provideInstance(Provider<RouteDetailRepository> routeDetailRepositoryProvider) {
    // Nothing is cached, so two get() calls return two distinct view models.
    return new RouteDetailViewModel(routeDetailRepositoryProvider.get());
  }

  public static RouteDetailViewModel_Factory create(Provider<RouteDetailRepository> routeDetailRepositoryProvider) {
    return new RouteDetailViewModel_Factory(routeDetailRepositoryProvider);
  }

  public static RouteDetailViewModel newRouteDetailViewModel(RouteDetailRepository routeDetailRepository) {
    return new RouteDetailViewModel(routeDetailRepository);
  }
}
