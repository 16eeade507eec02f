/*
 * Lets dagger-android inject GroupsFragment. The module installs a subcomponent for the fragment
 * and contributes that subcomponent's builder to the map of fragment injector factories.
 */
package smartservice.mx.fielderagent.di;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import smartservice.mx.fielderagent.ui.home.groups.GroupsFragment;

@dagger.Module(subcomponents = FragmentModule_ContributeGroupsFragment.GroupsFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeGroupsFragment {

    private FragmentModule_ContributeGroupsFragment() {
    }

    /**
     * The builder serves as the AndroidInjector.Factory that AndroidSupportInjection uses to build
     * the subcomponent for each GroupsFragment.
     */
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            GroupsFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface GroupsFragmentSubcomponent extends AndroidInjector<GroupsFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GroupsFragment> {

        }
    }
}
