/*
 * Builds NetworkInterceptor objects from a Context supplier. get and provideInstance read the
 * context from the provider at call time and pass it to the constructor, while
 * newNetworkInterceptor takes a context the caller already holds.
 */
package smartservice.mx.fielderagent.api;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkInterceptor_Factory implements Factory<NetworkInterceptor> {
  private final Provider<Context> mContextProvider;

  public NetworkInterceptor_Factory(Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  @Override
  public NetworkInterceptor get() {
    return provideInstance(mContextProvider);
  }

  public static NetworkInterceptor provideInstance(Provider<Context> mContextProvider) {
    // A fresh interceptor is constructed on every call; none is kept here.
    return new NetworkInterceptor(mContextProvider.get());
  }

  public static NetworkInterceptor_Factory create(Provider<Context> mContextProvider) {
    return new NetworkInterceptor_Factory(mContextProvider);
  }

  public static NetworkInterceptor newNetworkInterceptor(Context mContext) {
    return new NetworkInterceptor(mContext);
  }
}
