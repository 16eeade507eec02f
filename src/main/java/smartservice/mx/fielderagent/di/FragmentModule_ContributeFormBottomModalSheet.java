/*
 * Enables dagger-android injection for FormBottomModalSheet. A subcomponent for the sheet is
 * declared, and its builder is added to the multibound map of fragment injector factories.
 */
package smartservice.mx.fielderagent.di;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import smartservice.mx.fielderagent.ui.home.FormBottomModalSheet;

@dagger.Module(subcomponents = FragmentModule_ContributeFormBottomModalSheet.FormBottomModalSheetSubcomponent.class)
public abstract class FragmentModule_ContributeFormBottomModalSheet {

    private FragmentModule_ContributeFormBottomModalSheet() {
    }

    /**
     * AndroidSupportInjection looks up this factory to build the subcomponent that injects each
     * FormBottomModalSheet.
     */
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            FormBottomModalSheetSubcomponent.Builder builder);

    @Subcomponent
    public interface FormBottomModalSheetSubcomponent extends AndroidInjector<FormBottomModalSheet> {

        /**
         * The inherited seedInstance and build are enough, so no members are added.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FormBottomModalSheet> {

        }
    }
}
