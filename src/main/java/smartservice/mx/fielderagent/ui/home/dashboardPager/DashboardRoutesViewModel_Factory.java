/*
 * Creates DashboardRoutesViewModel objects for Dagger. get() delegates to provideInstance, which
 * pulls a DashboardRepository from the provider and hands it to the view model constructor. create
 * builds a factory around a provider. newDashboardRoutesViewModel takes a repository directly and
 * bypasses providers.
 */
package smartservice.mx.fielderagent.ui.home.dashboardPager;

import dagger.internal.Factory;

import javax.inject.Provider;

import smartservice.mx.fielderagent.repository.DashboardRepository;

@SuppressWarnings("NullableProblems")
public final class DashboardRoutesViewModel_Factory
    implements Factory<DashboardRoutesViewModel> {
  private final Provider<DashboardRepository> dashboardRepositoryProvider;

  public DashboardRoutesViewModel_Factory(
      Provider<DashboardRepository> dashboardRepositoryProvider) {
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
  }

  @Override
  public DashboardRoutesViewModel get() {
    // Each call yields a new view model and a fresh provider lookup, because the factory holds no
    // instance of its own.
    return provideInstance(dashboardRepositoryProvider);
  }

  public static DashboardRoutesViewModel provideInstance(
      Provider<DashboardRepository> dashboardRepositoryProvider) {
    return new DashboardRoutesViewModel(dashboardRepositoryProvider.get());
  }

  public static DashboardRoutesViewModel_Factory create(
      Provider<DashboardRepository> dashboardRepositoryProvider) {
    return new DashboardRoutesViewModel_Factory(dashboardRepositoryProvider);
  }

  public static DashboardRoutesViewModel newDashboardRoutesViewModel(
      DashboardRepository dashboardRepository) {
    return new DashboardRoutesViewModel(dashboardRepository);
  }
}
