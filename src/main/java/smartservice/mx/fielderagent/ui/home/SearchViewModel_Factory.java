/*
 * Builds SearchViewModel instances from a SearchRepository provider stored as
 * taskSearchRepositoryProvider. get() delegates to provideInstance, which resolves the provider
 * and constructs a new view model on each call. create() wraps a provider, and
 * newSearchViewModel() accepts a repository that is already resolved.
 */
package smartservice.mx.fielderagent.ui.home;

import dagger.internal.Factory;
import javax.inject.Provider;
import smartservice.mx.fielderagent.repository.SearchRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<SearchRepository> taskSearchRepositoryProvider;

  public SearchViewModel_Factory(Provider<SearchRepository> taskSearchRepositoryProvider) {
    this.taskSearchRepositoryProvider = taskSearchRepositoryProvider;
  }

  @Override
  public SearchViewModel get() {
    return provideInstance(taskSearchRepositoryProvider);
  }

  public static SearchViewModel provideInstance(Provider<SearchRepository> taskSearchRepositoryProvider) {
    // The provider is resolved here rather than in the constructor, so a failing provider shows up
    // only when a view model is requested.
    return new SearchViewModel(taskSearchRepositoryProvider.get());
  }

  public static SearchViewModel_Factory create(Provider<SearchRepository> taskSearchRepositoryProvider) {
    return new SearchViewModel_Factory(taskSearchRepositoryProvider);
  }

  public static SearchViewModel newSearchViewModel(SearchRepository taskSearchRepository) {
    return new SearchViewModel(taskSearchRepository);
  }
}
