/*
 * Supplies AgentDatabase by passing the Application from its provider to RoomModule.provideDb.
 * get() resolves the Application, calls the module through proxyProvideDb and null-checks the
 * result. The DAO factories in this package take their AgentDatabase from a provider of this type.
 */
package smartservice.mx.fielderagent.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import smartservice.mx.fielderagent.db.AgentDatabase;

public final class RoomModule_ProvideDbFactory implements Factory<AgentDatabase> {
  private final RoomModule module;

  private final Provider<Application> appProvider;

  public RoomModule_ProvideDbFactory(RoomModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public AgentDatabase get() {
    return provideInstance(module, appProvider);
  }

  public static AgentDatabase provideInstance(
      RoomModule module, Provider<Application> appProvider) {
    // The Application is requested only here, at the moment a database is needed.
    return proxyProvideDb(module, appProvider.get());
  }

  public static RoomModule_ProvideDbFactory create(
      RoomModule module, Provider<Application> appProvider) {
    return new RoomModule_ProvideDbFactory(module, appProvider);
  }

  /**
   * Throws NullPointerException with this message if provideDb returns null.
   */
  public static AgentDatabase proxyProvideDb(RoomModule instance, Application app) {
    return Preconditions.checkNotNull(
        instance.provideDb(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
