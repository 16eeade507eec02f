/*
 * Wires member injection for SimpleTaskFragment: the nested subcomponent's builder is bound into
 * the fragment injector factory map, and each subcomponent built from it injects one fragment.
 */
package smartservice.mx.fielderagent.di;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import smartservice.mx.fielderagent.ui.home.SimpleTaskFragment;

@dagger.Module(subcomponents = FragmentModule_ContributeSimpleTaskFragment.SimpleTaskFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeSimpleTaskFragment {

    private FragmentModule_ContributeSimpleTaskFragment() {
    }

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            SimpleTaskFragmentSubcomponent.Builder builder);

    /**
     * Each instance exists only to inject one fragment, so it carries no scope or module of its
     * own.
     */
    @Subcomponent
    public interface SimpleTaskFragmentSubcomponent extends AndroidInjector<SimpleTaskFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SimpleTaskFragment> {

        }
    }
}
