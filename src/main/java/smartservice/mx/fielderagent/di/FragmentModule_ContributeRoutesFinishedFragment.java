/*
 * Wires member injection for RoutesFinishedFragment: the parent component builds this subcomponent
 * on request through the bound builder, and the subcomponent fills the fragment's injected fields.
 */
package smartservice.mx.fielderagent.di;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import smartservice.mx.fielderagent.ui.home.routes.RoutesFinishedFragment;

@dagger.Module(subcomponents = FragmentModule_ContributeRoutesFinishedFragment.RoutesFinishedFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeRoutesFinishedFragment {

    private FragmentModule_ContributeRoutesFinishedFragment() {
    }

    /**
     * Binding the builder as a wildcard Fragment factory lets it share one map with the factories
     * for other fragment types.
     */
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            RoutesFinishedFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface RoutesFinishedFragmentSubcomponent extends AndroidInjector<RoutesFinishedFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RoutesFinishedFragment> {

        }
    }
}
