/*
 * Lets Dagger inject an ActiveTaskFragment: the nested subcomponent does the injection, and its
 * builder is bound into the map of androidx fragment injector factories.
 */
package smartservice.mx.fielderagent.di;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import smartservice.mx.fielderagent.ui.home.ActiveTaskFragment;

@dagger.Module(subcomponents = FragmentModule_ContributeActive.ActiveTaskFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeActive {

    private FragmentModule_ContributeActive() {
    }

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            ActiveTaskFragmentSubcomponent.Builder builder);

    /**
     * Lists no modules, so this subcomponent adds no bindings of its own and relies on those of
     * the component that installs it.
     */
    @Subcomponent
    public interface ActiveTaskFragmentSubcomponent extends AndroidInjector<ActiveTaskFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ActiveTaskFragment> {

        }
    }

}
