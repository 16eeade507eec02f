/*
 * Creates IncidentViewModel objects for Dagger from a RouteActiveRepository. get() forwards to
 * provideInstance, which fetches the repository from the stored provider and passes it to the view
 * model constructor. create wraps a provider in a factory. newIncidentViewModel builds one from a
 * repository supplied directly.
 */
package smartservice.mx.fielderagent.ui.home.dialogs;

import dagger.internal.Factory;

import javax.inject.Provider;

import smartservice.mx.fielderagent.repository.RouteActiveRepository;

@SuppressWarnings("NullableProblems")
public final class IncidentViewModel_Factory implements Factory<IncidentViewModel> {
  private final Provider<RouteActiveRepository> routeActiveRepositoryProvider;

  public IncidentViewModel_Factory(Provider<RouteActiveRepository> routeActiveRepositoryProvider) {
    this.routeActiveRepositoryProvider = routeActiveRepositoryProvider;
  }

  @Override
  public IncidentViewModel get() {
    // No instance is kept here: each get() yields a distinct view model built from its own
    // provider lookup.
    return provideInstance(routeActiveRepositoryProvider);
  }

  public static IncidentViewModel provideInstance(
      Provider<RouteActiveRepository> routeActiveRepositoryProvider) {
    return new IncidentViewModel(routeActiveRepositoryProvider.get());
  }

  public static IncidentViewModel_Factory create(
      Provider<RouteActiveRepository> routeActiveRepositoryProvider) {
    return new IncidentViewModel_Factory(routeActiveRepositoryProvider);
  }

  public static IncidentViewModel newIncidentViewModel(
      RouteActiveRepository routeActiveRepository) {
    return new IncidentViewModel(routeActiveRepository);
  }
}
