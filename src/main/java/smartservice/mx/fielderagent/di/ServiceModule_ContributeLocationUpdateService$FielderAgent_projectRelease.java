/*
 * Registers LocationUpdateService for injection through dagger.android by declaring a subcomponent
 * for the service and binding that subcomponent's builder as the service's entry in the Service
 * injector-factory map.
 */
package smartservice.mx.fielderagent.di;

import android.app.Service;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import smartservice.mx.fielderagent.service.LocationUpdateService;

/**
 *
 * Contributes the {@link android.app.Service} injection within this module class to satisfy injection requirements.
 */
@dagger.Module(subcomponents = ServiceModule_ContributeLocationUpdateService$FielderAgent_projectRelease.LocationUpdateServiceSubcomponent.class)
public abstract class ServiceModule_ContributeLocationUpdateService$FielderAgent_projectRelease {
  private ServiceModule_ContributeLocationUpdateService$FielderAgent_projectRelease() { }

  /**
   * This method has no body because the builder type is bound directly as the
   * AndroidInjector.Factory, since AndroidInjector.Builder implements that interface.
   */
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(
      LocationUpdateServiceSubcomponent.Builder builder);

  /**
   * One of these subcomponents is built for each service instance that is injected.
   */
  @Subcomponent
  public interface LocationUpdateServiceSubcomponent extends AndroidInjector<LocationUpdateService> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LocationUpdateService> { }
  }
}
