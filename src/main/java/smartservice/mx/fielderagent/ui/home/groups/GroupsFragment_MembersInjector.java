/*
 * Gives a GroupsFragment its shared preferences wrapper. create keeps the provider, and
 * injectMembers takes one value from it and assigns it through the static setter.
 */
package smartservice.mx.fielderagent.ui.home.groups;

import dagger.MembersInjector;
import javax.inject.Provider;
import smartservice.mx.fielderagent.util.AppSharedPreferences;

public final class GroupsFragment_MembersInjector implements MembersInjector<GroupsFragment> {
  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  public GroupsFragment_MembersInjector(Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
  }

  public static MembersInjector<GroupsFragment> create(Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    return new GroupsFragment_MembersInjector(appSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(GroupsFragment instance) {
    injectAppSharedPreferences(instance, appSharedPreferencesProvider.get());
  }

  public static void injectAppSharedPreferences(GroupsFragment instance, AppSharedPreferences appSharedPreferences) {
    // The field is written directly, so it cannot be private in the fragment and holds nothing
    // until injectMembers or this setter has run.
    instance.appSharedPreferences = appSharedPreferences;
  }
}
