/*
 * Wires member injection for ProfileFragment: the nested subcomponent injects one fragment
 * instance, and its builder becomes the fragment's injector factory inside the parent component's
 * map.
 */
package smartservice.mx.fielderagent.di;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import smartservice.mx.fielderagent.ui.home.ProfileFragment;

@dagger.Module(subcomponents = FragmentModule_ContributeProfileFragment.ProfileFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeProfileFragment {

    private FragmentModule_ContributeProfileFragment() {
    }

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            ProfileFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface ProfileFragmentSubcomponent extends AndroidInjector<ProfileFragment> {

        /**
         * Empty because the inherited AndroidInjector builder already takes the fragment instance
         * and builds the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ProfileFragment> {

        }
    }
}
