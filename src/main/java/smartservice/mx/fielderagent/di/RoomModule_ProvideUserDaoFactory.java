/*
 * Supplies TaskDao from RoomModule.provideUserDao, given the AgentDatabase from dbProvider. get()
 * goes through provideInstance and proxyProvideUserDao: the database is resolved, the module
 * method is called, and a null result is rejected. Each call reaches the module again.
 */
package smartservice.mx.fielderagent.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import smartservice.mx.fielderagent.db.AgentDatabase;
import smartservice.mx.fielderagent.db.TaskDao;

/**
 * The bound type is TaskDao, so this factory serves requests for TaskDao.
 */
public final class RoomModule_ProvideUserDaoFactory implements Factory<TaskDao> {
  private final RoomModule module;

  private final Provider<AgentDatabase> dbProvider;

  public RoomModule_ProvideUserDaoFactory(RoomModule module, Provider<AgentDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public TaskDao get() {
    return provideInstance(module, dbProvider);
  }

  public static TaskDao provideInstance(
      RoomModule module, Provider<AgentDatabase> dbProvider) {
    return proxyProvideUserDao(module, dbProvider.get());
  }

  public static RoomModule_ProvideUserDaoFactory create(
      RoomModule module, Provider<AgentDatabase> dbProvider) {
    return new RoomModule_ProvideUserDaoFactory(module, dbProvider);
  }

  /**
   * Throws NullPointerException with this message if provideUserDao returns null.
   */
  public static TaskDao proxyProvideUserDao(RoomModule instance, AgentDatabase db) {
    return Preconditions.checkNotNull(
        instance.provideUserDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
