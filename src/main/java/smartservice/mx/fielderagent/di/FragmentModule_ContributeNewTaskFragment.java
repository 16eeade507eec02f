/*
 * Lets dagger-android inject NewTaskFragment. The module installs a subcomponent for the fragment
 * and contributes that subcomponent's builder to the map of fragment injector factories.
 */
package smartservice.mx.fielderagent.di;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import smartservice.mx.fielderagent.ui.home.NewTaskFragment;

@dagger.Module(subcomponents = FragmentModule_ContributeNewTaskFragment.NewTaskFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeNewTaskFragment {

    private FragmentModule_ContributeNewTaskFragment() {
    }

    /**
     * The builder serves as the AndroidInjector.Factory that AndroidSupportInjection uses to build
     * the subcomponent for each NewTaskFragment.
     */
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            NewTaskFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface NewTaskFragmentSubcomponent extends AndroidInjector<NewTaskFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NewTaskFragment> {

        }
    }
}
