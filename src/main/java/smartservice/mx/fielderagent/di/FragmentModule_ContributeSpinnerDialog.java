/*
 * Registers SpinnerDialog with dagger.android. The module declares a subcomponent for the dialog,
 * and the binding below puts that subcomponent's builder into the map of fragment injector
 * factories that is consulted when the dialog is injected.
 */
package smartservice.mx.fielderagent.di;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import smartservice.mx.fielderagent.ui.home.dialogs.SpinnerDialog;

/**
 *
 * Contributes the {@link androidx.fragment.app.Fragment} injection within this module class to satisfy injection requirements.
 */
@dagger.Module(subcomponents = FragmentModule_ContributeSpinnerDialog.SpinnerDialogSubcomponent.class)
public abstract class FragmentModule_ContributeSpinnerDialog {

    /**
     * The module is never instantiated because this abstract class only carries declarations.
     */
    private FragmentModule_ContributeSpinnerDialog() {}

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SpinnerDialogSubcomponent.Builder builder);

    @Subcomponent
    public interface SpinnerDialogSubcomponent extends AndroidInjector<SpinnerDialog> {

        /**
         * Dagger implements this builder, which receives the SpinnerDialog instance that is to be
         * injected.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SpinnerDialog> {}
    }
}
