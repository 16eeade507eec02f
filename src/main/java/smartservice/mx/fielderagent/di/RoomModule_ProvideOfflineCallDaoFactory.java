/*
 * Supplies OfflineCallDao by passing the AgentDatabase from dbProvider to
 * RoomModule.provideOfflineCallDao. get() delegates to provideInstance, which resolves the
 * database and calls proxyProvideOfflineCallDao, and there the module's result is checked for null
 * before it is returned.
 */
package smartservice.mx.fielderagent.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import smartservice.mx.fielderagent.db.AgentDatabase;
import smartservice.mx.fielderagent.db.OfflineCallDao;

public final class RoomModule_ProvideOfflineCallDaoFactory
    implements Factory<OfflineCallDao> {
  private final RoomModule module;

  /**
   * Resolved inside each get(), never in the constructor.
   */
  private final Provider<AgentDatabase> dbProvider;

  public RoomModule_ProvideOfflineCallDaoFactory(
      RoomModule module, Provider<AgentDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public OfflineCallDao get() {
    return provideInstance(module, dbProvider);
  }

  public static OfflineCallDao provideInstance(
      RoomModule module, Provider<AgentDatabase> dbProvider) {
    return proxyProvideOfflineCallDao(module, dbProvider.get());
  }

  /**
   * Creating the factory does nothing beyond storing its two arguments.
   */
  public static RoomModule_ProvideOfflineCallDaoFactory create(
      RoomModule module, Provider<AgentDatabase> dbProvider) {
    return new RoomModule_ProvideOfflineCallDaoFactory(module, dbProvider);
  }

  /**
   * A null DAO from the module raises NullPointerException with this message.
   */
  public static OfflineCallDao proxyProvideOfflineCallDao(
      RoomModule instance, AgentDatabase db) {
    return Preconditions.checkNotNull(
        instance.provideOfflineCallDao(db),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
