/*
 * Creates Errors objects from a ResourceProvider, either by asking the stored provider on every
 * get call or, through newErrors, from an instance the caller already holds. No Errors object is
 * kept here.
 */
package smartservice.mx.fielderagent.util;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Errors_Factory implements Factory<Errors> {
  private final Provider<ResourceProvider> resourceProvider;

  public Errors_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public Errors get() {
    return provideInstance(resourceProvider);
  }

  public static Errors provideInstance(Provider<ResourceProvider> resourceProvider) {
    return new Errors(resourceProvider.get());
  }

  public static Errors_Factory create(Provider<ResourceProvider> resourceProvider) {
    return new Errors_Factory(resourceProvider);
  }

  public static Errors newErrors(ResourceProvider resourceProvider) {
    return new Errors(resourceProvider);
  }
}
