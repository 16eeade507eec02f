/*
 * Wires member injection for RouteDetailFragment: the builder of the nested subcomponent is bound
 * as the fragment's injector factory, and each built subcomponent injects exactly one fragment
 * instance.
 */
package smartservice.mx.fielderagent.di;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import smartservice.mx.fielderagent.ui.home.RouteDetailFragment;

@dagger.Module(subcomponents = FragmentModule_ContributeRouteDetailFragment.RouteDetailFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeRouteDetailFragment {

    private FragmentModule_ContributeRouteDetailFragment() {
    }

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            RouteDetailFragmentSubcomponent.Builder builder);

    /**
     * Extending AndroidInjector for this fragment type is what gives the subcomponent its inject
     * method.
     */
    @Subcomponent
    public interface RouteDetailFragmentSubcomponent extends AndroidInjector<RouteDetailFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RouteDetailFragment> {

        }
    }
}
