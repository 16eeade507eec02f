/*
 * Wires member injection for RoutesFragment: its subcomponent builder is bound as the injector
 * factory, and each subcomponent built from it injects one fragment instance.
 */
package smartservice.mx.fielderagent.di;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import smartservice.mx.fielderagent.ui.home.routes.RoutesFragment;

@dagger.Module(subcomponents = FragmentModule_ContributeRoutesFragment.RoutesFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeRoutesFragment {

    private FragmentModule_ContributeRoutesFragment() {
    }

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            RoutesFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface RoutesFragmentSubcomponent extends AndroidInjector<RoutesFragment> {

        /**
         * Left empty; the inherited builder methods take the fragment instance and build the
         * subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RoutesFragment> {

        }
    }
}
