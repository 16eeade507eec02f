/*
 * The module's name says bottom sheet, but it covers HelpFragment. It installs a subcomponent for
 * that fragment and contributes its builder to the map of fragment injector factories.
 */
package smartservice.mx.fielderagent.di;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import smartservice.mx.fielderagent.ui.home.HelpFragment;

@dagger.Module(subcomponents = FragmentModule_ContributeHelpBottomModalSheet.HelpFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeHelpBottomModalSheet {

    private FragmentModule_ContributeHelpBottomModalSheet() {
    }

    /**
     * AndroidSupportInjection builds the HelpFragment subcomponent through this factory on every
     * injection.
     */
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            HelpFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface HelpFragmentSubcomponent extends AndroidInjector<HelpFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HelpFragment> {

        }
    }
}
