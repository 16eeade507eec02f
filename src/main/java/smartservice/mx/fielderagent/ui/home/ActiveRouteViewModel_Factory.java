/*
 * Builds ActiveRouteViewModel objects from three providers. get goes through provideInstance,
 * which pulls a route repository, a task repository and an upload control and passes them to the
 * constructor. newActiveRouteViewModel does the same with values already in hand, and create wraps
 * the providers in a factory.
 */
package smartservice.mx.fielderagent.ui.home;

import dagger.internal.Factory;
import javax.inject.Provider;
import smartservice.mx.fielderagent.repository.NewTaskRepository;
import smartservice.mx.fielderagent.repository.RouteActiveRepository;
import smartservice.mx.fielderagent.repository.UploadControl;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActiveRouteViewModel_Factory implements Factory<ActiveRouteViewModel> {
  private final Provider<RouteActiveRepository> routeActiveRepositoryProvider;

  private final Provider<NewTaskRepository> newTaskRepositoryProvider;

  private final Provider<UploadControl> uploadControlProvider;

  public ActiveRouteViewModel_Factory(Provider<RouteActiveRepository> routeActiveRepositoryProvider,
      Provider<NewTaskRepository> newTaskRepositoryProvider,
      Provider<UploadControl> uploadControlProvider) {
    this.routeActiveRepositoryProvider = routeActiveRepositoryProvider;
    this.newTaskRepositoryProvider = newTaskRepositoryProvider;
    this.uploadControlProvider = uploadControlProvider;
  }

  @Override
  public ActiveRouteViewModel get() {
    // Every call builds a new view model, so sharing one instance is up to whoever calls get.
    return provideInstance(routeActiveRepositoryProvider, newTaskRepositoryProvider, uploadControlProvider);
  }

  public static ActiveRouteViewModel provideInstance(Provider<RouteActiveRepository> routeActiveRepositoryProvider,
      Provider<NewTaskRepository> newTaskRepositoryProvider,
      Provider<UploadControl> uploadControlProvider) {
    // Providers are read in constructor argument order: route repository, then task repository,
    // then upload control.
    return new ActiveRouteViewModel(routeActiveRepositoryProvider.get(), newTaskRepositoryProvider.get(), uploadControlProvider.get());
  }

  public static ActiveRouteViewModel_Factory create(Provider<RouteActiveRepository> routeActiveRepositoryProvider,
      Provider<NewTaskRepository> newTaskRepositoryProvider,
      Provider<UploadControl> uploadControlProvider) {
    return new ActiveRouteViewModel_Factory(routeActiveRepositoryProvider, newTaskRepositoryProvider, uploadControlProvider);
  }

  public static ActiveRouteViewModel newActiveRouteViewModel(RouteActiveRepository routeActiveRepository,
      NewTaskRepository newTaskRepository,
      UploadControl uploadControl) {
    return new ActiveRouteViewModel(routeActiveRepository, newTaskRepository, uploadControl);
  }
}
