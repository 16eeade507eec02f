/*
 * Produces PanicViewModel objects for Dagger from a DashboardRepository. get() delegates to
 * provideInstance, which pulls the repository from the stored provider and passes it to the
 * constructor. create wraps a provider in a factory. newPanicViewModel accepts a repository
 * directly.
 */
package smartservice.mx.fielderagent.ui.home.dialogs;

import dagger.internal.Factory;

import javax.inject.Provider;

import smartservice.mx.fielderagent.repository.DashboardRepository;

@SuppressWarnings("NullableProblems")
public final class PanicViewModel_Factory implements Factory<PanicViewModel> {
  private final Provider<DashboardRepository> dashboardRepositoryProvider;

  public PanicViewModel_Factory(Provider<DashboardRepository> dashboardRepositoryProvider) {
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
  }

  @Override
  public PanicViewModel get() {
    // No view model is held between calls, so every get() returns a new object built from a fresh
    // provider lookup.
    return provideInstance(dashboardRepositoryProvider);
  }

  public static PanicViewModel provideInstance(
      Provider<DashboardRepository> dashboardRepositoryProvider) {
    return new PanicViewModel(dashboardRepositoryProvider.get());
  }

  public static PanicViewModel_Factory create(
      Provider<DashboardRepository> dashboardRepositoryProvider) {
    return new PanicViewModel_Factory(dashboardRepositoryProvider);
  }

  public static PanicViewModel newPanicViewModel(DashboardRepository dashboardRepository) {
    return new PanicViewModel(dashboardRepository);
  }
}
