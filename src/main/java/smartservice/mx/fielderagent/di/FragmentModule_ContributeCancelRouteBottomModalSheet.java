/*
 * Makes CancelRouteBottomModalSheet injectable through dagger-android. It declares a subcomponent
 * for the sheet and puts that subcomponent's builder into the multibound map of fragment injector
 * factories.
 */
package smartservice.mx.fielderagent.di;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import smartservice.mx.fielderagent.ui.home.CancelRouteBottomModalSheet;

@dagger.Module(subcomponents = FragmentModule_ContributeCancelRouteBottomModalSheet.CancelRouteBottomModalSheetSubcomponent.class)
public abstract class FragmentModule_ContributeCancelRouteBottomModalSheet {

    private FragmentModule_ContributeCancelRouteBottomModalSheet() {
    }

    /**
     * Binding the builder as an AndroidInjector.Factory lets AndroidSupportInjection create a
     * fresh subcomponent for each sheet it injects.
     */
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            CancelRouteBottomModalSheetSubcomponent.Builder builder);

    @Subcomponent
    public interface CancelRouteBottomModalSheetSubcomponent extends AndroidInjector<CancelRouteBottomModalSheet> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CancelRouteBottomModalSheet> {

        }
    }
}
