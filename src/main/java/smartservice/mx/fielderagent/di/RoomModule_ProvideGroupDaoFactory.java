/*
 * Supplies GroupDao by asking RoomModule.provideGroupDao for it, given an AgentDatabase from
 * dbProvider. Each call to get() goes through provideInstance and proxyProvideGroupDao, which
 * resolve the database first and then null-check the DAO.
 */
package smartservice.mx.fielderagent.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import smartservice.mx.fielderagent.db.AgentDatabase;
import smartservice.mx.fielderagent.db.GroupDao;

public final class RoomModule_ProvideGroupDaoFactory implements Factory<GroupDao> {
  private final RoomModule module;

  /**
   * Queried on every get(); whether it returns one shared database depends on how that provider is
   * bound.
   */
  private final Provider<AgentDatabase> dbProvider;

  public RoomModule_ProvideGroupDaoFactory(RoomModule module, Provider<AgentDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public GroupDao get() {
    return provideInstance(module, dbProvider);
  }

  public static GroupDao provideInstance(
      RoomModule module, Provider<AgentDatabase> dbProvider) {
    return proxyProvideGroupDao(module, dbProvider.get());
  }

  public static RoomModule_ProvideGroupDaoFactory create(
      RoomModule module, Provider<AgentDatabase> dbProvider) {
    return new RoomModule_ProvideGroupDaoFactory(module, dbProvider);
  }

  /**
   * Lets a caller that already holds the database skip the provider; a null from the module
   * throws.
   */
  public static GroupDao proxyProvideGroupDao(RoomModule instance, AgentDatabase db) {
    return Preconditions.checkNotNull(
        instance.provideGroupDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
