/*
 * Supplies NotificationDao from RoomModule.provideNotificationDao, passing it the AgentDatabase
 * obtained from dbProvider. The chain from get() through provideInstance to
 * proxyProvideNotificationDao resolves the database, calls the module and then null-checks the
 * returned DAO. Nothing is kept between calls.
 */
package smartservice.mx.fielderagent.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import smartservice.mx.fielderagent.db.AgentDatabase;
import smartservice.mx.fielderagent.db.NotificationDao;

public final class RoomModule_ProvideNotificationDaoFactory
    implements Factory<NotificationDao> {
  private final RoomModule module;

  private final Provider<AgentDatabase> dbProvider;

  public RoomModule_ProvideNotificationDaoFactory(
      RoomModule module, Provider<AgentDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public NotificationDao get() {
    return provideInstance(module, dbProvider);
  }

  public static NotificationDao provideInstance(
      RoomModule module, Provider<AgentDatabase> dbProvider) {
    return proxyProvideNotificationDao(module, dbProvider.get());
  }

  /**
   * Stores only the module and the provider; the database is not touched until get() is called.
   */
  public static RoomModule_ProvideNotificationDaoFactory create(
      RoomModule module, Provider<AgentDatabase> dbProvider) {
    return new RoomModule_ProvideNotificationDaoFactory(module, dbProvider);
  }

  /**
   * Throws NullPointerException with this message when provideNotificationDao returns null.
   */
  public static NotificationDao proxyProvideNotificationDao(
      RoomModule instance, AgentDatabase db) {
    return Preconditions.checkNotNull(
        instance.provideNotificationDao(db),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
