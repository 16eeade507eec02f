/*
 * Lets dagger-android inject CancelDialog. The module installs a subcomponent for the dialog and
 * contributes that subcomponent's builder to the map of fragment injector factories.
 */
package smartservice.mx.fielderagent.di;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import smartservice.mx.fielderagent.ui.home.dialogs.CancelDialog;

@dagger.Module(subcomponents = FragmentModule_ContributeCancelDialog.CancelDialogSubcomponent.class)
public abstract class FragmentModule_ContributeCancelDialog {

    private FragmentModule_ContributeCancelDialog() {
    }

    /**
     * The builder acts as the AndroidInjector.Factory that AndroidSupportInjection uses to build
     * the subcomponent for each CancelDialog instance.
     */
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            CancelDialogSubcomponent.Builder builder);

    @Subcomponent
    public interface CancelDialogSubcomponent extends AndroidInjector<CancelDialog> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CancelDialog> {

        }
    }
}
