/*
 * Gives GroupDetailFragment a dagger-android injector. The module declares a subcomponent for it
 * and adds that subcomponent's builder to the fragment injector-factory map.
 */
package smartservice.mx.fielderagent.di;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import smartservice.mx.fielderagent.ui.home.GroupDetailFragment;

@dagger.Module(subcomponents = FragmentModule_ContributeGroupDetailFragment.GroupDetailFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeGroupDetailFragment {

    private FragmentModule_ContributeGroupDetailFragment() {
    }

    /**
     * With this binding in place, AndroidSupportInjection can find the builder and create one
     * subcomponent for every GroupDetailFragment it injects.
     */
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            GroupDetailFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface GroupDetailFragmentSubcomponent extends AndroidInjector<GroupDetailFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GroupDetailFragment> {

        }
    }
}
