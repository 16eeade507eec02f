/*
 * Produces DashboardTasksViewModel objects for Dagger. get() goes through provideInstance, which
 * obtains a DashboardRepository from the stored provider and passes it to the constructor. create
 * wraps a provider in a factory. newDashboardTasksViewModel accepts a repository directly when no
 * provider is at hand.
 */
package smartservice.mx.fielderagent.ui.home.dashboardPager;

import dagger.internal.Factory;

import javax.inject.Provider;

import smartservice.mx.fielderagent.repository.DashboardRepository;

@SuppressWarnings("NullableProblems")
public final class DashboardTasksViewModel_Factory
    implements Factory<DashboardTasksViewModel> {
  private final Provider<DashboardRepository> dashboardRepositoryProvider;

  public DashboardTasksViewModel_Factory(Provider<DashboardRepository> dashboardRepositoryProvider) {
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
  }

  @Override
  public DashboardTasksViewModel get() {
    // No view model is retained, so two get() calls give two distinct objects, each built from its
    // own provider lookup.
    return provideInstance(dashboardRepositoryProvider);
  }

  public static DashboardTasksViewModel provideInstance(
      Provider<DashboardRepository> dashboardRepositoryProvider) {
    return new DashboardTasksViewModel(dashboardRepositoryProvider.get());
  }

  public static DashboardTasksViewModel_Factory create(
      Provider<DashboardRepository> dashboardRepositoryProvider) {
    return new DashboardTasksViewModel_Factory(dashboardRepositoryProvider);
  }

  public static DashboardTasksViewModel newDashboardTasksViewModel(
      DashboardRepository dashboardRepository) {
    return new DashboardTasksViewModel(dashboardRepository);
  }
}
