/*
 * Lets dagger-android inject CancelTaskRouteDialog. The module installs a dedicated subcomponent
 * and contributes its builder to the map of fragment injector factories.
 */
package smartservice.mx.fielderagent.di;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import smartservice.mx.fielderagent.ui.home.dialogs.CancelTaskRouteDialog;

@dagger.Module(subcomponents = FragmentModule_ContributeCancelTaskRouteDialog.CancelTaskRouteDialogSubcomponent.class)
public abstract class FragmentModule_ContributeCancelTaskRouteDialog {

    private FragmentModule_ContributeCancelTaskRouteDialog() {
    }

    /**
     * The builder is the factory that AndroidSupportInjection calls to create this subcomponent
     * whenever a CancelTaskRouteDialog is injected.
     */
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            CancelTaskRouteDialogSubcomponent.Builder builder);

    @Subcomponent
    public interface CancelTaskRouteDialogSubcomponent extends AndroidInjector<CancelTaskRouteDialog> {

        /**
         * Left empty because the inherited seedInstance and build are all this subcomponent needs.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CancelTaskRouteDialog> {

        }
    }
}
