/*
 * Builds SeenNotificationUseCase objects from a single AgentInfoRepository provider. The provider
 * is stored at construction and asked for a repository each time get runs. The static
 * newSeenNotificationUseCase method builds directly from an existing repository.
 */
package smartservice.mx.fielderagent.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import smartservice.mx.fielderagent.data.AgentInfoRepository;

public final class SeenNotificationUseCase_Factory implements Factory<SeenNotificationUseCase> {
  private final Provider<AgentInfoRepository> agentInfoRepositoryProvider;

  public SeenNotificationUseCase_Factory(
      Provider<AgentInfoRepository> agentInfoRepositoryProvider) {
    this.agentInfoRepositoryProvider = agentInfoRepositoryProvider;
  }

  @Override
  public SeenNotificationUseCase get() {
    // This returns a fresh use case on every call, since no instance is cached here.
    return provideInstance(agentInfoRepositoryProvider);
  }

  public static SeenNotificationUseCase provideInstance(
      Provider<AgentInfoRepository> agentInfoRepositoryProvider) {
    // A null provider only fails here, with NullPointerException, once a use case is requested.
    return new SeenNotificationUseCase(agentInfoRepositoryProvider.get());
  }

  public static SeenNotificationUseCase_Factory create(
      Provider<AgentInfoRepository> agentInfoRepositoryProvider) {
    return new SeenNotificationUseCase_Factory(agentInfoRepositoryProvider);
  }

  public static SeenNotificationUseCase newSeenNotificationUseCase(
      AgentInfoRepository agentInfoRepository) {
    return new SeenNotificationUseCase(agentInfoRepository);
  }
}
