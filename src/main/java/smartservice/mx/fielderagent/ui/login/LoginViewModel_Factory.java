/*
 * Creates LoginViewModel objects over a LoginRepository. get delegates to provideInstance, which
 * asks the Provider for the repository at that moment and calls the constructor. newLoginViewModel
 * does the same with a repository passed in.
 */
package smartservice.mx.fielderagent.ui.login;

import dagger.internal.Factory;
import javax.inject.Provider;
import smartservice.mx.fielderagent.repository.LoginRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  // Only the Provider is held, so the provider decides on each get which repository instance is
  // used.
  private final Provider<LoginRepository> loginRepositoryProvider;

  public LoginViewModel_Factory(Provider<LoginRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public LoginViewModel get() {
    // Returns a new view model on every call, and the factory caches nothing.
    return provideInstance(loginRepositoryProvider);
  }

  public static LoginViewModel provideInstance(Provider<LoginRepository> loginRepositoryProvider) {
    return new LoginViewModel(loginRepositoryProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<LoginRepository> loginRepositoryProvider) {
    return new LoginViewModel_Factory(loginRepositoryProvider);
  }

  public static LoginViewModel newLoginViewModel(LoginRepository loginRepository) {
    return new LoginViewModel(loginRepository);
  }
}
