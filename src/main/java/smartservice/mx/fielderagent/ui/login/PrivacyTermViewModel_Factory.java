/*
 * Builds PrivacyTermViewModel instances backed by a LoginRepository. get goes through
 * provideInstance, which resolves the repository from the Provider on the spot.
 * newPrivacyTermViewModel accepts a repository directly, for callers that already have one.
 */
package smartservice.mx.fielderagent.ui.login;

import dagger.internal.Factory;
import javax.inject.Provider;
import smartservice.mx.fielderagent.repository.LoginRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrivacyTermViewModel_Factory implements Factory<PrivacyTermViewModel> {
  // Only the Provider is stored, so which repository is used is decided at each get.
  private final Provider<LoginRepository> loginRepositoryProvider;

  public PrivacyTermViewModel_Factory(Provider<LoginRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public PrivacyTermViewModel get() {
    // Returns a new view model on each call, and this factory keeps no instance.
    return provideInstance(loginRepositoryProvider);
  }

  public static PrivacyTermViewModel provideInstance(Provider<LoginRepository> loginRepositoryProvider) {
    return new PrivacyTermViewModel(loginRepositoryProvider.get());
  }

  public static PrivacyTermViewModel_Factory create(Provider<LoginRepository> loginRepositoryProvider) {
    return new PrivacyTermViewModel_Factory(loginRepositoryProvider);
  }

  public static PrivacyTermViewModel newPrivacyTermViewModel(LoginRepository loginRepository) {
    return new PrivacyTermViewModel(loginRepository);
  }
}
