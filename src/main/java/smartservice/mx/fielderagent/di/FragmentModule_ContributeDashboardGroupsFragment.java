/*
 * Registers DashboardGroupsFragment with dagger-android. The module installs a subcomponent for it
 * and contributes the subcomponent's builder to the map of fragment injector factories.
 */
package smartservice.mx.fielderagent.di;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import smartservice.mx.fielderagent.ui.home.dashboardPager.DashboardGroupsFragment;

@dagger.Module(subcomponents = FragmentModule_ContributeDashboardGroupsFragment.DashboardGroupsFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeDashboardGroupsFragment {

    private FragmentModule_ContributeDashboardGroupsFragment() {
    }

    /**
     * Injecting a DashboardGroupsFragment goes through this builder, which AndroidSupportInjection
     * uses as the AndroidInjector.Factory for that type.
     */
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            DashboardGroupsFragmentSubcomponent.Builder builder);

    /**
     * Each injection gets its own subcomponent instance, seeded with the fragment being injected.
     */
    @Subcomponent
    public interface DashboardGroupsFragmentSubcomponent extends AndroidInjector<DashboardGroupsFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DashboardGroupsFragment> {

        }
    }
}
