/*
 * Supplies RouteDao by calling RoomModule.provideRouteDao with the AgentDatabase from dbProvider.
 * get() runs provideInstance, which fetches the database, and then proxyProvideRouteDao, which
 * calls the module and null-checks the DAO. The class stores only the module and the provider.
 */
package smartservice.mx.fielderagent.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import smartservice.mx.fielderagent.db.AgentDatabase;
import smartservice.mx.fielderagent.db.RouteDao;

public final class RoomModule_ProvideRouteDaoFactory implements Factory<RouteDao> {
  private final RoomModule module;

  private final Provider<AgentDatabase> dbProvider;

  public RoomModule_ProvideRouteDaoFactory(RoomModule module, Provider<AgentDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public RouteDao get() {
    return provideInstance(module, dbProvider);
  }

  /**
   * Static, so a RouteDao can be produced from a module and a provider without creating this
   * factory.
   */
  public static RouteDao provideInstance(
      RoomModule module, Provider<AgentDatabase> dbProvider) {
    return proxyProvideRouteDao(module, dbProvider.get());
  }

  public static RoomModule_ProvideRouteDaoFactory create(
      RoomModule module, Provider<AgentDatabase> dbProvider) {
    return new RoomModule_ProvideRouteDaoFactory(module, dbProvider);
  }

  /**
   * A null from provideRouteDao raises NullPointerException.
   */
  public static RouteDao proxyProvideRouteDao(RoomModule instance, AgentDatabase db) {
    return Preconditions.checkNotNull(
        instance.provideRouteDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
