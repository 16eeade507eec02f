/*
 * Builds ProfileViewModel instances from a ProfileRepository provider. get() delegates to
 * provideInstance, which resolves the repository on each call, so every request yields a new view
 * model. newProfileViewModel() builds one from a repository already in hand, and create() wraps a
 * provider.
 */
package smartservice.mx.fielderagent.ui.home;

import dagger.internal.Factory;
import javax.inject.Provider;
import smartservice.mx.fielderagent.repository.ProfileRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<ProfileRepository> repositoryProvider;

  public ProfileViewModel_Factory(Provider<ProfileRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProfileViewModel get() {
    return provideInstance(repositoryProvider);
  }

  public static ProfileViewModel provideInstance(Provider<ProfileRepository> repositoryProvider) {
    // Whatever the provider returns, null included, is passed straight to the constructor without
    // a check here.
    return new ProfileViewModel(repositoryProvider.get());
  }

  public static ProfileViewModel_Factory create(Provider<ProfileRepository> repositoryProvider) {
    return new ProfileViewModel_Factory(repositoryProvider);
  }

  public static ProfileViewModel newProfileViewModel(ProfileRepository repository) {
    return new ProfileViewModel(repository);
  }
}
