/*
 * Wires member injection for RoutesPendingFragment: the nested subcomponent injects one instance
 * of it, and its builder is bound as that fragment's injector factory for the parent component to
 * find.
 */
package smartservice.mx.fielderagent.di;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import smartservice.mx.fielderagent.ui.home.routes.RoutesPendingFragment;

@dagger.Module(subcomponents = FragmentModule_ContributeRoutesTodayFragment.RoutesPendingFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeRoutesTodayFragment {

    private FragmentModule_ContributeRoutesTodayFragment() {
    }

    /**
     * Adds this builder to the map of fragment injector factories; the parameter type alone
     * decides which builder is bound.
     */
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            RoutesPendingFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface RoutesPendingFragmentSubcomponent extends AndroidInjector<RoutesPendingFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RoutesPendingFragment> {

        }
    }
}
