/*
 * Lets Dagger inject an ActiveRouteFragment: the nested subcomponent does the injection, and its
 * builder is bound into the map of androidx fragment injector factories.
 */
package smartservice.mx.fielderagent.di;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import smartservice.mx.fielderagent.ui.home.ActiveRouteFragment;

@dagger.Module(subcomponents = FragmentModule_ContributeActiveRouteFragment.ActiveRouteFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeActiveRouteFragment {

    /**
     * Not instantiable; Dagger only reads the declarations.
     */
    private FragmentModule_ContributeActiveRouteFragment() {}

    /**
     * The Fragment type here is androidx.fragment.app.Fragment, so this entry serves androidx
     * fragments, not android.app ones.
     */
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            ActiveRouteFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface ActiveRouteFragmentSubcomponent extends AndroidInjector<ActiveRouteFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ActiveRouteFragment> {

        }
    }
}
