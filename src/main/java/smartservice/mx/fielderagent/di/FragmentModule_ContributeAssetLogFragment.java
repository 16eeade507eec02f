/*
 * Lets Dagger inject an AssetLogFragment: the nested subcomponent does the injection, and its
 * builder is bound into the map of androidx fragment injector factories.
 */
package smartservice.mx.fielderagent.di;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import smartservice.mx.fielderagent.ui.assetsManagement.AssetLogFragment;

@dagger.Module(subcomponents = FragmentModule_ContributeAssetLogFragment.AssetLogFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeAssetLogFragment {

    private FragmentModule_ContributeAssetLogFragment() {}

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            AssetLogFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface AssetLogFragmentSubcomponent extends AndroidInjector<AssetLogFragment> {

        /**
         * AndroidInjector.Builder takes the fragment instance as its seed, then builds the
         * subcomponent that injects it.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AssetLogFragment> {

        }
    }

}
