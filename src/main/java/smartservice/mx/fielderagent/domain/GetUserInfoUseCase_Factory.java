/*
 * Builds GetUserInfoUseCase objects from one AgentInfoRepository provider. Both get and
 * provideInstance fetch the repository only when a use case is requested. newGetUserInfoUseCase
 * serves callers that already hold a repository and need no provider.
 */
package smartservice.mx.fielderagent.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import smartservice.mx.fielderagent.data.AgentInfoRepository;

public final class GetUserInfoUseCase_Factory implements Factory<GetUserInfoUseCase> {
  private final Provider<AgentInfoRepository> agentInfoRepositoryProvider;

  public GetUserInfoUseCase_Factory(Provider<AgentInfoRepository> agentInfoRepositoryProvider) {
    this.agentInfoRepositoryProvider = agentInfoRepositoryProvider;
  }

  @Override
  public GetUserInfoUseCase get() {
    // Every call constructs a new use case, and the repository is fetched at that moment rather
    // than when the factory was built.
    return provideInstance(agentInfoRepositoryProvider);
  }

  public static GetUserInfoUseCase provideInstance(
      Provider<AgentInfoRepository> agentInfoRepositoryProvider) {
    // A null provider throws NullPointerException here, at request time, not at construction.
    return new GetUserInfoUseCase(agentInfoRepositoryProvider.get());
  }

  public static GetUserInfoUseCase_Factory create(
      Provider<AgentInfoRepository> agentInfoRepositoryProvider) {
    return new GetUserInfoUseCase_Factory(agentInfoRepositoryProvider);
  }

  public static GetUserInfoUseCase newGetUserInfoUseCase(
      AgentInfoRepository agentInfoRepository) {
    return new GetUserInfoUseCase(agentInfoRepository);
  }
}
