/*
 * Creates CancelRouteBottomModalSheetViewModel objects from two providers, one for the
 * active-route repository and one for the route-detail repository. get delegates to
 * provideInstance, which fetches both repositories and passes them to the constructor. create
 * wraps a pair of providers in a new factory, and newCancelRouteBottomModalSheetViewModel builds
 * directly from ready repositories.
 */
package smartservice.mx.fielderagent.ui.home;

import dagger.internal.Factory;
import javax.inject.Provider;
import smartservice.mx.fielderagent.repository.RouteActiveRepository;
import smartservice.mx.fielderagent.repository.RouteDetailRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CancelRouteBottomModalSheetViewModel_Factory implements Factory<CancelRouteBottomModalSheetViewModel> {
  private final Provider<RouteActiveRepository> routeActiveRepositoryProvider;

  private final Provider<RouteDetailRepository> routeDetailRepositoryProvider;

  public CancelRouteBottomModalSheetViewModel_Factory(Provider<RouteActiveRepository> routeActiveRepositoryProvider,
      Provider<RouteDetailRepository> routeDetailRepositoryProvider) {
    this.routeActiveRepositoryProvider = routeActiveRepositoryProvider;
    this.routeDetailRepositoryProvider = routeDetailRepositoryProvider;
  }

  @Override
  public CancelRouteBottomModalSheetViewModel get() {
    return provideInstance(routeActiveRepositoryProvider, routeDetailRepositoryProvider);
  }

  // The active-route repository is fetched first, then route detail, following argument order. If
  // the first fetch fails, the second provider is never asked.
  public static CancelRouteBottomModalSheetViewModel provideInstance(Provider<RouteActiveRepository> routeActiveRepositoryProvider,
      Provider<RouteDetailRepository> routeDetailRepositoryProvider) {
    return new CancelRouteBottomModalSheetViewModel(routeActiveRepositoryProvider.get(), routeDetailRepositoryProvider.get());
  }

  public static CancelRouteBottomModalSheetViewModel_Factory create(Provider<RouteActiveRepository> routeActiveRepositoryProvider,
      Provider<RouteDetailRepository> routeDetailRepositoryProvider) {
    return new CancelRouteBottomModalSheetViewModel_Factory(routeActiveRepositoryProvider, routeDetailRepositoryProvider);
  }

  public static CancelRouteBottomModalSheetViewModel newCancelRouteBottomModalSheetViewModel(RouteActiveRepository routeActiveRepository,
      RouteDetailRepository routeDetailRepository) {
    return new CancelRouteBottomModalSheetViewModel(routeActiveRepository, routeDetailRepository);
  }
}
