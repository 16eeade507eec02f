/*
 * Wires member injection for RecoverPasswordFragment: its builder, bound below as the injector
 * factory, creates a subcomponent for one fragment instance, which then fills that fragment's
 * injected members from the parent component's bindings.
 */
package smartservice.mx.fielderagent.di;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import smartservice.mx.fielderagent.ui.login.RecoverPasswordFragment;

@dagger.Module(subcomponents = FragmentModule_ContributeRecoverPasswordFragment.RecoverPasswordFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeRecoverPasswordFragment {

    private FragmentModule_ContributeRecoverPasswordFragment() {
    }

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            RecoverPasswordFragmentSubcomponent.Builder builder);

    /**
     * Being a subcomponent, it sees every binding of the component that installs this module, not
     * just its own.
     */
    @Subcomponent
    public interface RecoverPasswordFragmentSubcomponent extends AndroidInjector<RecoverPasswordFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RecoverPasswordFragment> {

        }
    }
}
