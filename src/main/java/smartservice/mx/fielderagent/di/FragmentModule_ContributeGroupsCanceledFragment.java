/*
 * Registers GroupsCanceledFragment with dagger-android. The module installs a subcomponent for it
 * and contributes the subcomponent's builder to the map of fragment injector factories.
 */
package smartservice.mx.fielderagent.di;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import smartservice.mx.fielderagent.ui.home.groups.GroupsCanceledFragment;

@dagger.Module(subcomponents = FragmentModule_ContributeGroupsCanceledFragment.GroupsCanceledFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeGroupsCanceledFragment {

    private FragmentModule_ContributeGroupsCanceledFragment() {
    }

    /**
     * Injecting a GroupsCanceledFragment goes through this builder, which AndroidSupportInjection
     * uses as the AndroidInjector.Factory for that type.
     */
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            GroupsCanceledFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface GroupsCanceledFragmentSubcomponent extends AndroidInjector<GroupsCanceledFragment> {

        /**
         * The inherited seedInstance and build cover everything this subcomponent needs.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GroupsCanceledFragment> {

        }
    }
}
