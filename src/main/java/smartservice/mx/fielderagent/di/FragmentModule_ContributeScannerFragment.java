/*
 * Wires member injection for ScannerFragment: the parent component creates the nested subcomponent
 * through the bound builder, and that subcomponent injects the fragment's members.
 */
package smartservice.mx.fielderagent.di;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import smartservice.mx.fielderagent.ui.camera.ScannerFragment;

@dagger.Module(subcomponents = FragmentModule_ContributeScannerFragment.ScannerFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeScannerFragment {

    private FragmentModule_ContributeScannerFragment() {
    }

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            ScannerFragmentSubcomponent.Builder builder);

    /**
     * As a subcomponent it can use any binding of the component that installs this module.
     */
    @Subcomponent
    public interface ScannerFragmentSubcomponent extends AndroidInjector<ScannerFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ScannerFragment> {

        }
    }
}
