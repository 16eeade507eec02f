/*
 * Creates TutorialViewModel instances backed by a LoginRepository. get passes the stored Provider
 * to provideInstance, which fetches the repository then and calls the constructor.
 * newTutorialViewModel does this for a repository the caller supplies.
 */
package smartservice.mx.fielderagent.ui.login;

import dagger.internal.Factory;
import javax.inject.Provider;
import smartservice.mx.fielderagent.repository.LoginRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TutorialViewModel_Factory implements Factory<TutorialViewModel> {
  // Keeping the Provider defers the repository lookup until a view model is actually built.
  private final Provider<LoginRepository> loginRepositoryProvider;

  public TutorialViewModel_Factory(Provider<LoginRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public TutorialViewModel get() {
    return provideInstance(loginRepositoryProvider);
  }

  public static TutorialViewModel provideInstance(Provider<LoginRepository> loginRepositoryProvider) {
    // Constructs a separate view model per call, and nothing is cached between calls.
    return new TutorialViewModel(loginRepositoryProvider.get());
  }

  public static TutorialViewModel_Factory create(Provider<LoginRepository> loginRepositoryProvider) {
    return new TutorialViewModel_Factory(loginRepositoryProvider);
  }

  public static TutorialViewModel newTutorialViewModel(LoginRepository loginRepository) {
    return new TutorialViewModel(loginRepository);
  }
}
