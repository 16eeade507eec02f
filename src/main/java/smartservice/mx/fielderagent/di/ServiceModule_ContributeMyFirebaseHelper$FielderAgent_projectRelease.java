/*
 * Registers a member injector for FirebaseHelper. The module installs FirebaseHelperSubcomponent
 * and binds that subcomponent's Builder into the multibound map of service injector factories, so
 * a FirebaseHelper instance can be handed to it for injection.
 */
package smartservice.mx.fielderagent.di;

import android.app.Service;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import smartservice.mx.fielderagent.service.FirebaseHelper;

@dagger.Module(subcomponents =
        ServiceModule_ContributeMyFirebaseHelper$FielderAgent_projectRelease
                .FirebaseHelperSubcomponent.class)
public abstract class ServiceModule_ContributeMyFirebaseHelper$FielderAgent_projectRelease {
  private ServiceModule_ContributeMyFirebaseHelper$FielderAgent_projectRelease() {}

  /**
   * This needs no body because AndroidInjector.Builder implements AndroidInjector.Factory, so the
   * Builder itself can serve as the factory.
   */
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(
      FirebaseHelperSubcomponent.Builder builder);

  @Subcomponent
  public interface FirebaseHelperSubcomponent extends AndroidInjector<FirebaseHelper> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FirebaseHelper> {}
  }
}
