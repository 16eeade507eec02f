/*
 * Gives CongratulationFragment a dagger-android injector. The module declares a subcomponent for
 * the fragment and adds that subcomponent's builder to the fragment injector-factory map.
 */
package smartservice.mx.fielderagent.di;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import smartservice.mx.fielderagent.ui.home.CongratulationFragment;

@dagger.Module(subcomponents = FragmentModule_ContributeCongratulationFragment.CongratulationFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeCongratulationFragment {

    private FragmentModule_ContributeCongratulationFragment() {
    }

    /**
     * Through this binding, AndroidSupportInjection finds the builder and creates one subcomponent
     * per CongratulationFragment it injects.
     */
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            CongratulationFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface CongratulationFragmentSubcomponent extends AndroidInjector<CongratulationFragment> {

        /**
         * The inherited seedInstance and build suffice, so nothing is added here.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CongratulationFragment> {

        }
    }
}
