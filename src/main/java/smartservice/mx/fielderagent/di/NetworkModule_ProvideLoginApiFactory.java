/*
 * Supplies LoginApi by calling NetworkModule.provideLoginApi with a NetworkInterceptor taken from
 * its provider. get(), provideInstance and proxyProvideLoginApi form one chain: resolve the
 * interceptor, call the module, then check the result for null. Nothing is cached between calls.
 */
package smartservice.mx.fielderagent.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import smartservice.mx.fielderagent.api.LoginApi;
import smartservice.mx.fielderagent.api.NetworkInterceptor;

public final class NetworkModule_ProvideLoginApiFactory implements Factory<LoginApi> {
  private final NetworkModule module;

  private final Provider<NetworkInterceptor> interceptorsProvider;

  public NetworkModule_ProvideLoginApiFactory(
      NetworkModule module, Provider<NetworkInterceptor> interceptorsProvider) {
    this.module = module;
    this.interceptorsProvider = interceptorsProvider;
  }

  @Override
  public LoginApi get() {
    return provideInstance(module, interceptorsProvider);
  }

  public static LoginApi provideInstance(
      NetworkModule module, Provider<NetworkInterceptor> interceptorsProvider) {
    return proxyProvideLoginApi(module, interceptorsProvider.get());
  }

  /**
   * Only stores the module and the provider; no LoginApi or interceptor is created until get() is
   * called.
   */
  public static NetworkModule_ProvideLoginApiFactory create(
      NetworkModule module, Provider<NetworkInterceptor> interceptorsProvider) {
    return new NetworkModule_ProvideLoginApiFactory(module, interceptorsProvider);
  }

  /**
   * Can be called without a factory instance when the interceptor is already at hand; a null from
   * provideLoginApi raises NullPointerException.
   */
  public static LoginApi proxyProvideLoginApi(
      NetworkModule instance, NetworkInterceptor interceptors) {
    return Preconditions.checkNotNull(
        instance.provideLoginApi(interceptors),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
