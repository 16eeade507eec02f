/*
 * Builds OffDutyViewModel objects for Dagger from a DashboardRepository. get() calls
 * provideInstance, which asks the stored provider for the repository and hands it to the view
 * model constructor. create builds a factory around a provider. newOffDutyViewModel takes a ready
 * repository.
 */
package smartservice.mx.fielderagent.ui.home.dialogs;

import dagger.internal.Factory;

import javax.inject.Provider;

import smartservice.mx.fielderagent.repository.DashboardRepository;

@SuppressWarnings("NullableProblems")
public final class OffDutyViewModel_Factory implements Factory<OffDutyViewModel> {
  private final Provider<DashboardRepository> dashboardRepositoryProvider;

  public OffDutyViewModel_Factory(Provider<DashboardRepository> dashboardRepositoryProvider) {
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
  }

  @Override
  public OffDutyViewModel get() {
    // Each call constructs a new view model and queries the provider again; nothing is cached.
    return provideInstance(dashboardRepositoryProvider);
  }

  public static OffDutyViewModel provideInstance(
      Provider<DashboardRepository> dashboardRepositoryProvider) {
    return new OffDutyViewModel(dashboardRepositoryProvider.get());
  }

  public static OffDutyViewModel_Factory create(
      Provider<DashboardRepository> dashboardRepositoryProvider) {
    return new OffDutyViewModel_Factory(dashboardRepositoryProvider);
  }

  public static OffDutyViewModel newOffDutyViewModel(DashboardRepository dashboardRepository) {
    return new OffDutyViewModel(dashboardRepository);
  }
}
