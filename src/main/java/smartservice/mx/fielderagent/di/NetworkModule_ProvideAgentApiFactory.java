/*
 * Supplies AgentApi by calling NetworkModule.provideAgentApi. Each call to get() fetches a
 * SupportInterceptors from its provider, passes it to the module through proxyProvideAgentApi and
 * returns the result; this class keeps no built instance, so every call goes to the module again.
 */
package smartservice.mx.fielderagent.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import smartservice.mx.fielderagent.api.AgentApi;
import smartservice.mx.fielderagent.api.SupportInterceptors;

public final class NetworkModule_ProvideAgentApiFactory implements Factory<AgentApi> {
  private final NetworkModule module;

  /**
   * This provider is read only inside get(), so the interceptors are resolved when an AgentApi is
   * requested, not when the factory is created.
   */
  private final Provider<SupportInterceptors> interceptorsProvider;

  public NetworkModule_ProvideAgentApiFactory(
      NetworkModule module, Provider<SupportInterceptors> interceptorsProvider) {
    this.module = module;
    this.interceptorsProvider = interceptorsProvider;
  }

  @Override
  public AgentApi get() {
    return provideInstance(module, interceptorsProvider);
  }

  public static AgentApi provideInstance(
      NetworkModule module, Provider<SupportInterceptors> interceptorsProvider) {
    return proxyProvideAgentApi(module, interceptorsProvider.get());
  }

  public static NetworkModule_ProvideAgentApiFactory create(
      NetworkModule module, Provider<SupportInterceptors> interceptorsProvider) {
    return new NetworkModule_ProvideAgentApiFactory(module, interceptorsProvider);
  }

  /**
   * Throws NullPointerException with this message if the module returns null, because the binding
   * is not declared nullable.
   */
  public static AgentApi proxyProvideAgentApi(
      NetworkModule instance, SupportInterceptors interceptors) {
    return Preconditions.checkNotNull(
        instance.provideAgentApi(interceptors),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
