/*
 * Builds ObserveNotificationCountUseCase objects from two providers, one for AgentInfoRepository
 * and one for DashboardRepository. The factory keeps the providers and resolves them only inside
 * provideInstance, so it can be created before either repository exists. The static create and
 * newObserveNotificationCountUseCase methods offer the provider-based and direct construction
 * paths.
 */
package smartservice.mx.fielderagent.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import smartservice.mx.fielderagent.data.AgentInfoRepository;
import smartservice.mx.fielderagent.repository.DashboardRepository;

public final class ObserveNotificationCountUseCase_Factory implements Factory<ObserveNotificationCountUseCase> {
  private final Provider<AgentInfoRepository> agentInfoRepositoryProvider;

  private final Provider<DashboardRepository> dashboardRepositoryProvider;

  public ObserveNotificationCountUseCase_Factory(
      Provider<AgentInfoRepository> agentInfoRepositoryProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider) {
    this.agentInfoRepositoryProvider = agentInfoRepositoryProvider;
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
  }

  @Override
  public ObserveNotificationCountUseCase get() {
    // Every call yields a new use case, because provideInstance always calls the constructor.
    return provideInstance(agentInfoRepositoryProvider, dashboardRepositoryProvider);
  }

  public static ObserveNotificationCountUseCase provideInstance(
      Provider<AgentInfoRepository> agentInfoRepositoryProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider) {
    // Agent info is requested before the dashboard repository, matching the constructor's
    // parameter order. The two types differ, so swapping the arguments would not compile.
    return new ObserveNotificationCountUseCase(agentInfoRepositoryProvider.get(), dashboardRepositoryProvider.get());
  }

  public static ObserveNotificationCountUseCase_Factory create(
      Provider<AgentInfoRepository> agentInfoRepositoryProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider) {
    return new ObserveNotificationCountUseCase_Factory(agentInfoRepositoryProvider, dashboardRepositoryProvider);
  }

  /**
   * This skips providers entirely, for callers that already hold both repositories.
   */
  public static ObserveNotificationCountUseCase newObserveNotificationCountUseCase(
      AgentInfoRepository agentInfoRepository, DashboardRepository dashboardRepository) {
    return new ObserveNotificationCountUseCase(agentInfoRepository, dashboardRepository);
  }
}
