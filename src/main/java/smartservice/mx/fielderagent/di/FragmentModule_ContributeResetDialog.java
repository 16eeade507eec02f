/*
 * Wires member injection for ResetDialog: the parent component creates the nested subcomponent
 * through its builder, and that subcomponent injects the dialog's members.
 */
package smartservice.mx.fielderagent.di;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import smartservice.mx.fielderagent.ui.home.dialogs.ResetDialog;

@dagger.Module(subcomponents = FragmentModule_ContributeResetDialog.ResetDialogSubcomponent.class)
public abstract class FragmentModule_ContributeResetDialog {

    private FragmentModule_ContributeResetDialog() {
    }

    /**
     * Adds the builder to the map of fragment injector factories that the parent component
     * collects from its modules.
     */
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            ResetDialogSubcomponent.Builder builder);

    @Subcomponent
    public interface ResetDialogSubcomponent extends AndroidInjector<ResetDialog> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ResetDialog> {

        }
    }
}
