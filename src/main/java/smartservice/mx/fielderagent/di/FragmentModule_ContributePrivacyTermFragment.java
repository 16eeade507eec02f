/*
 * Wires member injection for PrivacyTermFragment: a subcomponent for one fragment instance does
 * the injecting, and the builder that creates it serves as the fragment's injector factory in the
 * parent component.
 */
package smartservice.mx.fielderagent.di;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import smartservice.mx.fielderagent.ui.login.PrivacyTermFragment;

@dagger.Module(subcomponents = FragmentModule_ContributePrivacyTermFragment.PrivacyTermFragmentSubcomponent.class)
public abstract class FragmentModule_ContributePrivacyTermFragment {

    /**
     * Private, since Dagger uses only the abstract binding and subcomponent declarations and never
     * instantiates this module.
     */
    private FragmentModule_ContributePrivacyTermFragment() {
    }

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            PrivacyTermFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface PrivacyTermFragmentSubcomponent extends AndroidInjector<PrivacyTermFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PrivacyTermFragment> {

        }
    }
}
