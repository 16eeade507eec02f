/*
 * Registers DashboardTasksFragment with dagger-android. The module installs a subcomponent for it
 * and contributes the subcomponent's builder to the map of fragment injector factories.
 */
package smartservice.mx.fielderagent.di;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import smartservice.mx.fielderagent.ui.home.dashboardPager.DashboardTasksFragment;

@dagger.Module(subcomponents = FragmentModule_ContributeDashboardTasksFragment.DashboardTasksFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeDashboardTasksFragment {

    private FragmentModule_ContributeDashboardTasksFragment() {
    }

    /**
     * Injecting a DashboardTasksFragment goes through this builder, which AndroidSupportInjection
     * uses as the AndroidInjector.Factory for that type.
     */
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            DashboardTasksFragmentSubcomponent.Builder builder);

    /**
     * Each injection gets its own subcomponent instance, seeded with the fragment being injected.
     */
    @Subcomponent
    public interface DashboardTasksFragmentSubcomponent extends AndroidInjector<DashboardTasksFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DashboardTasksFragment> {

        }
    }
}
