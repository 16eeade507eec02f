/*
 * Enables dagger-android injection for NewBranchFragment. A subcomponent for the fragment is
 * declared, and its builder is added to the multibound map of fragment injector factories.
 */
package smartservice.mx.fielderagent.di;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import smartservice.mx.fielderagent.ui.home.NewBranchFragment;

@dagger.Module(subcomponents = FragmentModule_ContributeNewBranchFragment.NewBranchFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeNewBranchFragment {

    private FragmentModule_ContributeNewBranchFragment() {
    }

    /**
     * AndroidSupportInjection looks up this factory to build the subcomponent that injects each
     * NewBranchFragment.
     */
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            NewBranchFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface NewBranchFragmentSubcomponent extends AndroidInjector<NewBranchFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NewBranchFragment> {

        }
    }
}
