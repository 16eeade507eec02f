/*
 * Wires member injection for ProfileBottomModalSheet, which is treated as a Fragment here: the
 * parent component builds the nested subcomponent through its builder, and that subcomponent
 * injects the sheet's fields.
 */
package smartservice.mx.fielderagent.di;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import smartservice.mx.fielderagent.ui.home.ProfileBottomModalSheet;

@dagger.Module(subcomponents = FragmentModule_ContributeProfileBottomModalSheet.ProfileBottomModalSheetSubcomponent.class)
public abstract class FragmentModule_ContributeProfileBottomModalSheet {

    private FragmentModule_ContributeProfileBottomModalSheet() {
    }

    /**
     * Binds as a supertype, so the builder fills the Fragment-typed factory map without any
     * hand-written provider.
     */
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            ProfileBottomModalSheetSubcomponent.Builder builder);

    @Subcomponent
    public interface ProfileBottomModalSheetSubcomponent extends AndroidInjector<ProfileBottomModalSheet> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ProfileBottomModalSheet> {

        }
    }
}
