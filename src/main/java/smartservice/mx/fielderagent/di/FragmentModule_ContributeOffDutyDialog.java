/*
 * Lets OffDutyDialog be member-injected: the nested subcomponent injects one dialog, and its
 * builder is bound as the dialog's injector factory, so the parent component can create that
 * subcomponent on request.
 */
package smartservice.mx.fielderagent.di;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import smartservice.mx.fielderagent.ui.home.dialogs.OffDutyDialog;

@dagger.Module(subcomponents = FragmentModule_ContributeOffDutyDialog.OffDutyDialogSubcomponent.class)
public abstract class FragmentModule_ContributeOffDutyDialog {

    private FragmentModule_ContributeOffDutyDialog() {
    }

    /**
     * Contributes the builder into a map of fragment injector factories; a fragment type absent
     * from that map cannot be injected.
     */
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            OffDutyDialogSubcomponent.Builder builder);

    @Subcomponent
    public interface OffDutyDialogSubcomponent extends AndroidInjector<OffDutyDialog> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<OffDutyDialog> {

        }
    }
}
