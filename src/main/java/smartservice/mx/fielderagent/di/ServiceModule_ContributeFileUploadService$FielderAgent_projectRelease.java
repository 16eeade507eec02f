/*
 * Makes FileUploadService injectable through dagger.android. The module declares a subcomponent
 * for the service and binds its builder into the map of Service injector factories, which is
 * separate from the fragment map used by the fragment modules.
 */
package smartservice.mx.fielderagent.di;

import android.app.Service;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import smartservice.mx.fielderagent.service.FileUploadService;

/**
 *
 * Contributes the {@link android.app.Service} injection within this module class to satisfy injection requirements.
 */
@dagger.Module(subcomponents = ServiceModule_ContributeFileUploadService$FielderAgent_projectRelease.FileUploadServiceSubcomponent.class)
public abstract class ServiceModule_ContributeFileUploadService$FielderAgent_projectRelease {
  private ServiceModule_ContributeFileUploadService$FielderAgent_projectRelease() { }

  /**
   * The return type puts this builder in the Service injector-factory map rather than the Fragment
   * one.
   */
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(
      FileUploadServiceSubcomponent.Builder builder);

  @Subcomponent
  public interface FileUploadServiceSubcomponent extends AndroidInjector<FileUploadService> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FileUploadService> { }
  }
}
