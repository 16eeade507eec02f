/*
 * Makes RecoverPasswordViewModel objects over a LoginRepository, the same repository type the
 * login and tutorial view models take. get relies on provideInstance, which resolves the Provider
 * at call time and constructs the view model. newRecoverPasswordViewModel takes the repository as
 * a plain argument.
 */
package smartservice.mx.fielderagent.ui.login;

import dagger.internal.Factory;
import javax.inject.Provider;
import smartservice.mx.fielderagent.repository.LoginRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecoverPasswordViewModel_Factory implements Factory<RecoverPasswordViewModel> {
  // Stored as a Provider, so the repository is not fetched until get runs.
  private final Provider<LoginRepository> loginRepositoryProvider;

  public RecoverPasswordViewModel_Factory(Provider<LoginRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public RecoverPasswordViewModel get() {
    return provideInstance(loginRepositoryProvider);
  }

  public static RecoverPasswordViewModel provideInstance(Provider<LoginRepository> loginRepositoryProvider) {
    return new RecoverPasswordViewModel(loginRepositoryProvider.get());
  }

  public static RecoverPasswordViewModel_Factory create(Provider<LoginRepository> loginRepositoryProvider) {
    return new RecoverPasswordViewModel_Factory(loginRepositoryProvider);
  }

  public static RecoverPasswordViewModel newRecoverPasswordViewModel(LoginRepository loginRepository) {
    return new RecoverPasswordViewModel(loginRepository);
  }
}
