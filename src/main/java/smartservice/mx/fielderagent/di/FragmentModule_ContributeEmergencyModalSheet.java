/*
 * Enables dagger-android injection for EmergencyModalSheet. A subcomponent for the sheet is
 * declared, and its builder is added to the multibound map of fragment injector factories.
 */
package smartservice.mx.fielderagent.di;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import smartservice.mx.fielderagent.ui.home.dialogs.EmergencyModalSheet;

@dagger.Module(subcomponents = FragmentModule_ContributeEmergencyModalSheet.EmergencyModalSheetSubcomponent.class)
public abstract class FragmentModule_ContributeEmergencyModalSheet {

    private FragmentModule_ContributeEmergencyModalSheet() {
    }

    /**
     * AndroidSupportInjection looks up this factory to build the subcomponent that injects each
     * EmergencyModalSheet.
     */
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            EmergencyModalSheetSubcomponent.Builder builder);

    @Subcomponent
    public interface EmergencyModalSheetSubcomponent extends AndroidInjector<EmergencyModalSheet> {

        /**
         * The inherited seedInstance and build are enough, so no members are added.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EmergencyModalSheet> {

        }
    }
}
