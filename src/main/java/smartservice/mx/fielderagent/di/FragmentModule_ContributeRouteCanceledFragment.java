/*
 * Wires member injection for RouteCanceledFragment: a subcomponent created per fragment instance
 * does the injecting, and its builder is bound as the injector factory so the parent component can
 * look it up.
 */
package smartservice.mx.fielderagent.di;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import smartservice.mx.fielderagent.ui.home.routes.RouteCanceledFragment;

@dagger.Module(subcomponents = FragmentModule_ContributeRouteCanceledFragment.RouteCanceledFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeRouteCanceledFragment {

    /**
     * Private so the module cannot be instantiated; its abstract methods are only declarations
     * Dagger reads.
     */
    private FragmentModule_ContributeRouteCanceledFragment() {
    }

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            RouteCanceledFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface RouteCanceledFragmentSubcomponent extends AndroidInjector<RouteCanceledFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RouteCanceledFragment> {

        }
    }
}
