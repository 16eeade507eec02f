/*
 * Supplies MapsApi by passing a NetworkInterceptor from its provider to
 * NetworkModule.providesMapsApi. Each call to get() runs provideInstance and then
 * proxyProvidesMapsApi, so the module is called afresh every time, because this class stores only
 * the module and the provider.
 */
package smartservice.mx.fielderagent.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import smartservice.mx.fielderagent.api.MapsApi;
import smartservice.mx.fielderagent.api.NetworkInterceptor;

public final class NetworkModule_ProvidesMapsApiFactory implements Factory<MapsApi> {
  private final NetworkModule module;

  /**
   * This is the same interceptor type that the LoginApi factory takes, and it is fetched anew on
   * every get().
   */
  private final Provider<NetworkInterceptor> interceptorsProvider;

  public NetworkModule_ProvidesMapsApiFactory(
      NetworkModule module, Provider<NetworkInterceptor> interceptorsProvider) {
    this.module = module;
    this.interceptorsProvider = interceptorsProvider;
  }

  @Override
  public MapsApi get() {
    return provideInstance(module, interceptorsProvider);
  }

  public static MapsApi provideInstance(
      NetworkModule module, Provider<NetworkInterceptor> interceptorsProvider) {
    return proxyProvidesMapsApi(module, interceptorsProvider.get());
  }

  public static NetworkModule_ProvidesMapsApiFactory create(
      NetworkModule module, Provider<NetworkInterceptor> interceptorsProvider) {
    return new NetworkModule_ProvidesMapsApiFactory(module, interceptorsProvider);
  }

  /**
   * Rejects a null return from providesMapsApi with a NullPointerException carrying this message.
   */
  public static MapsApi proxyProvidesMapsApi(
      NetworkModule instance, NetworkInterceptor interceptors) {
    return Preconditions.checkNotNull(
        instance.providesMapsApi(interceptors),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
