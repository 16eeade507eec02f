/*
 * Enables dagger-android injection for NewClientFragment. A subcomponent for the fragment is
 * declared, and its builder is added to the multibound map of fragment injector factories.
 */
package smartservice.mx.fielderagent.di;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import smartservice.mx.fielderagent.ui.home.NewClientFragment;

@dagger.Module(subcomponents = FragmentModule_ContributeNewClientFragment.NewClientFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeNewClientFragment {

    private FragmentModule_ContributeNewClientFragment() {
    }

    /**
     * AndroidSupportInjection looks up this factory to build the subcomponent that injects each
     * NewClientFragment.
     */
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            NewClientFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface NewClientFragmentSubcomponent extends AndroidInjector<NewClientFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NewClientFragment> {

        }
    }
}
