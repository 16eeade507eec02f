/*
 * Gives a DashboardTasksFragment its view model factory through Dagger's MembersInjector.
 * injectMembers takes a value from the single stored provider and passes it to the static setter,
 * which assigns the fragment's field. No shared preferences are injected here.
 */
package smartservice.mx.fielderagent.ui.home.dashboardPager;

import dagger.MembersInjector;

import javax.inject.Provider;

import smartservice.mx.fielderagent.viewModel.ViewModelFactory;

@SuppressWarnings("NullableProblems")
public final class DashboardTasksFragment_MembersInjector implements MembersInjector<DashboardTasksFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public DashboardTasksFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DashboardTasksFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new DashboardTasksFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DashboardTasksFragment instance) {
    // The provider is queried on every call, so injecting the same fragment twice overwrites the
    // field with the second result.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DashboardTasksFragment instance,
      ViewModelFactory viewModelFactory) {
    // The argument is stored without a null check, and the field must be reachable from this
    // package.
    instance.viewModelFactory = viewModelFactory;
  }
}
