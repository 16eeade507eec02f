/*
 * Declares the subcomponent that injects ImageUploadService and adds its builder to the map of
 * Service injector factories, so dagger.android can inject the service when it asks to be
 * injected.
 */
package smartservice.mx.fielderagent.di;

import android.app.Service;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import smartservice.mx.fielderagent.service.ImageUploadService;

/**
 *
 * Contributes the {@link android.app.Service} injection within this module class to satisfy injection requirements.
 */
@dagger.Module(subcomponents = ServiceModule_ContributeImageUploadService$FielderAgent_projectRelease.ImageUploadServiceSubcomponent.class)
public abstract class ServiceModule_ContributeImageUploadService$FielderAgent_projectRelease {
  /**
   * The constructor is private because this abstract module is never instantiated; Dagger only
   * reads its declarations.
   */
  private ServiceModule_ContributeImageUploadService$FielderAgent_projectRelease() { }

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(
      ImageUploadServiceSubcomponent.Builder builder);

  @Subcomponent
  public interface ImageUploadServiceSubcomponent extends AndroidInjector<ImageUploadService> {
    /**
     * Receives the service instance as its seed, then builds the subcomponent that injects that
     * service.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ImageUploadService> { }
  }
}
