/*
 * Builds DashboardGroupsViewModel objects for Dagger. get() calls provideInstance, which takes a
 * DashboardRepository from the stored provider and passes it to the view model constructor. create
 * wraps a provider in a new factory. newDashboardGroupsViewModel builds the view model from a
 * repository already in hand, with no provider involved.
 */
package smartservice.mx.fielderagent.ui.home.dashboardPager;

import dagger.internal.Factory;

import javax.inject.Provider;

import smartservice.mx.fielderagent.repository.DashboardRepository;

@SuppressWarnings("NullableProblems")
public final class DashboardGroupsViewModel_Factory
    implements Factory<DashboardGroupsViewModel> {
  private final Provider<DashboardRepository> dashboardRepositoryProvider;

  public DashboardGroupsViewModel_Factory(
      Provider<DashboardRepository> dashboardRepositoryProvider) {
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
  }

  @Override
  public DashboardGroupsViewModel get() {
    // Nothing is cached here: each get() constructs a separate view model and asks the provider
    // for a repository again.
    return provideInstance(dashboardRepositoryProvider);
  }

  public static DashboardGroupsViewModel provideInstance(
      Provider<DashboardRepository> dashboardRepositoryProvider) {
    return new DashboardGroupsViewModel(dashboardRepositoryProvider.get());
  }

  public static DashboardGroupsViewModel_Factory create(
      Provider<DashboardRepository> dashboardRepositoryProvider) {
    return new DashboardGroupsViewModel_Factory(dashboardRepositoryProvider);
  }

  public static DashboardGroupsViewModel newDashboardGroupsViewModel(
      DashboardRepository dashboardRepository) {
    return new DashboardGroupsViewModel(dashboardRepository);
  }
}
