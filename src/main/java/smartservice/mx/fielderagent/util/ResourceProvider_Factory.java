/*
 * Makes ResourceProvider objects around an Android Context. The Context is taken from the stored
 * provider when get runs, not when create is called. newResourceProvider builds one directly from
 * a Context already in hand.
 */
package smartservice.mx.fielderagent.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourceProvider_Factory implements Factory<ResourceProvider> {
  private final Provider<Context> mContextProvider;

  public ResourceProvider_Factory(Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  @Override
  public ResourceProvider get() {
    return provideInstance(mContextProvider);
  }

  public static ResourceProvider provideInstance(Provider<Context> mContextProvider) {
    return new ResourceProvider(mContextProvider.get());
  }

  public static ResourceProvider_Factory create(Provider<Context> mContextProvider) {
    return new ResourceProvider_Factory(mContextProvider);
  }

  public static ResourceProvider newResourceProvider(Context mContext) {
    return new ResourceProvider(mContext);
  }
}
