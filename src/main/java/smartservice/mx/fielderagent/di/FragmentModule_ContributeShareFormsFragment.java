/*
 * Wires member injection for ShareFormsFragment: a subcomponent for one fragment instance does the
 * injecting, and its builder is bound as the fragment's injector factory so the parent component
 * can build it.
 */
package smartservice.mx.fielderagent.di;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import smartservice.mx.fielderagent.ui.home.ShareFormsFragment;

@dagger.Module(subcomponents = FragmentModule_ContributeShareFormsFragment.ShareFormsFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeShareFormsFragment {

    private FragmentModule_ContributeShareFormsFragment() {
    }

    /**
     * No body is needed; the binding simply exposes the builder under the Fragment factory type.
     */
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            ShareFormsFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface ShareFormsFragmentSubcomponent extends AndroidInjector<ShareFormsFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ShareFormsFragment> {

        }
    }
}
