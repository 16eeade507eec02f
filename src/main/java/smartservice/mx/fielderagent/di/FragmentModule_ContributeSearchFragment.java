/*
 * Wires member injection for SearchFragment: the builder of the nested subcomponent serves as the
 * injector factory, and each subcomponent it builds injects a single fragment instance.
 */
package smartservice.mx.fielderagent.di;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import smartservice.mx.fielderagent.ui.home.SearchFragment;

@dagger.Module(subcomponents = FragmentModule_ContributeSearchFragment.SearchFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeSearchFragment {

    /**
     * Private because Dagger only reads the abstract declarations and never creates this module.
     */
    private FragmentModule_ContributeSearchFragment() {
    }

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            SearchFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface SearchFragmentSubcomponent extends AndroidInjector<SearchFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SearchFragment> {

        }
    }
}
