/*
 * Lets Dagger inject an AssetsManagementFragment: the nested subcomponent does the injection, and
 * its builder is bound into the map of androidx fragment injector factories.
 */
package smartservice.mx.fielderagent.di;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import smartservice.mx.fielderagent.ui.assetsManagement.AssetsManagementFragment;

@dagger.Module(subcomponents = FragmentModule_ContributeAssetsManagementFragment.AssetsManagementFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeAssetsManagementFragment {

    private FragmentModule_ContributeAssetsManagementFragment() {}

    /**
     * The bound type is the Builder, which as an AndroidInjector.Factory becomes the map value.
     */
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            AssetsManagementFragmentSubcomponent.Builder builder);

    /**
     * No modules are listed, so injection uses only bindings visible from the parent component.
     */
    @Subcomponent
    public interface AssetsManagementFragmentSubcomponent extends AndroidInjector<AssetsManagementFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AssetsManagementFragment> {

        }
    }

}
