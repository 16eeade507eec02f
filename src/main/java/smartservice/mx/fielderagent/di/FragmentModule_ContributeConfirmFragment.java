/*
 * Gives ConfirmFragment a dagger-android injector. The module declares a subcomponent for the
 * fragment and adds that subcomponent's builder to the fragment injector-factory map.
 */
package smartservice.mx.fielderagent.di;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import smartservice.mx.fielderagent.ui.camera.ConfirmFragment;

@dagger.Module(subcomponents = FragmentModule_ContributeConfirmFragment.ConfirmFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeConfirmFragment {

    private FragmentModule_ContributeConfirmFragment() {
    }

    /**
     * Through this binding, AndroidSupportInjection finds the builder and creates one subcomponent
     * per ConfirmFragment it injects.
     */
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            ConfirmFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface ConfirmFragmentSubcomponent extends AndroidInjector<ConfirmFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ConfirmFragment> {

        }
    }
}
