/*
 * Lets Dagger inject an AssetsBottomModalSheet: the nested subcomponent does the injection, and
 * its builder is bound into the map of androidx fragment injector factories.
 */
package smartservice.mx.fielderagent.di;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import smartservice.mx.fielderagent.ui.home.AssetsBottomModalSheet;

/**
 * Naming the subcomponent here makes it a child of whichever component installs this module.
 */
@dagger.Module(subcomponents = FragmentModule_ContributeAssetsBottomModalSheet.AssetsBottomModalSheetSubcomponent.class)
public abstract class FragmentModule_ContributeAssetsBottomModalSheet {

    private FragmentModule_ContributeAssetsBottomModalSheet() {
    }

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            AssetsBottomModalSheetSubcomponent.Builder builder);

    @Subcomponent
    public interface AssetsBottomModalSheetSubcomponent extends AndroidInjector<AssetsBottomModalSheet> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AssetsBottomModalSheet> {

        }
    }

}
