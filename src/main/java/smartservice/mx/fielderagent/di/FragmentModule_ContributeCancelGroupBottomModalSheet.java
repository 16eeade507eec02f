/*
 * Makes CancelGroupBottomModalSheet injectable through dagger-android. It declares a subcomponent
 * for the sheet and puts that subcomponent's builder into the multibound map of fragment injector
 * factories.
 */
package smartservice.mx.fielderagent.di;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import smartservice.mx.fielderagent.ui.home.CancelGroupBottomModalSheet;

@dagger.Module(subcomponents = FragmentModule_ContributeCancelGroupBottomModalSheet.CancelGroupBottomModalSheetSubcomponent.class)
public abstract class FragmentModule_ContributeCancelGroupBottomModalSheet {

    private FragmentModule_ContributeCancelGroupBottomModalSheet() {
    }

    /**
     * Binding the builder as an AndroidInjector.Factory lets AndroidSupportInjection create a
     * fresh subcomponent for each sheet it injects.
     */
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            CancelGroupBottomModalSheetSubcomponent.Builder builder);

    @Subcomponent
    public interface CancelGroupBottomModalSheetSubcomponent extends AndroidInjector<CancelGroupBottomModalSheet> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CancelGroupBottomModalSheet> {

        }
    }
}
