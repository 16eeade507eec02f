/*
 * Registers NewTaskAssignFragment with dagger-android. The module installs a subcomponent for it
 * and contributes the subcomponent's builder to the map of fragment injector factories.
 */
package smartservice.mx.fielderagent.di;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import smartservice.mx.fielderagent.ui.home.NewTaskAssignFragment;

@dagger.Module(subcomponents = FragmentModule_ContributeNewTaskAssignFragment.NewTaskAssignFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeNewTaskAssignFragment {

    private FragmentModule_ContributeNewTaskAssignFragment() {
    }

    /**
     * Injecting a NewTaskAssignFragment goes through this builder, which AndroidSupportInjection
     * uses as the AndroidInjector.Factory for that type.
     */
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            NewTaskAssignFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface NewTaskAssignFragmentSubcomponent extends AndroidInjector<NewTaskAssignFragment> {

        /**
         * The inherited seedInstance and build cover everything this subcomponent needs.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NewTaskAssignFragment> {

        }
    }
}
