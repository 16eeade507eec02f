/*
 * Supplies a RoleValidation from AppModule's argument-free provides method; get() forwards to
 * provideInstance, which forwards to proxyProvidesRoleValidation, where the result is
 * null-checked.
 */
package smartservice.mx.fielderagent.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import smartservice.mx.fielderagent.util.rolemanagement.RoleValidation;

public final class AppModule_ProvidesRoleValidationFactory implements Factory<RoleValidation> {
  private final AppModule module;

  public AppModule_ProvidesRoleValidationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RoleValidation get() {
    return provideInstance(module);
  }

  public static RoleValidation provideInstance(AppModule module) {
    return proxyProvidesRoleValidation(module);
  }

  /**
   * Static creation path matching the constructor; the module passed in is the one whose method
   * runs on every get().
   */
  public static AppModule_ProvidesRoleValidationFactory create(AppModule module) {
    return new AppModule_ProvidesRoleValidationFactory(module);
  }

  public static RoleValidation proxyProvidesRoleValidation(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.providesRoleValidation(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
