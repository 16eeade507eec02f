/*
 * Despite the module's name, the fragment it covers is GroupsPendingFragment. It declares a
 * subcomponent for that fragment and adds the builder to the map of fragment injector factories.
 */
package smartservice.mx.fielderagent.di;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import smartservice.mx.fielderagent.ui.home.groups.GroupsPendingFragment;

@dagger.Module(subcomponents = FragmentModule_ContributeGroupsTodayFragment.GroupsPendingFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeGroupsTodayFragment {

    private FragmentModule_ContributeGroupsTodayFragment() {
    }

    /**
     * AndroidSupportInjection creates the GroupsPendingFragment subcomponent through this builder
     * each time such a fragment is injected.
     */
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            GroupsPendingFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface GroupsPendingFragmentSubcomponent extends AndroidInjector<GroupsPendingFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GroupsPendingFragment> {

        }
    }
}
