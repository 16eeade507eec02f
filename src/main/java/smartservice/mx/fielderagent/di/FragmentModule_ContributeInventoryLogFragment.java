/*
 * Gives InventoryLogFragment a dagger-android injector. The module declares a subcomponent for it
 * and adds that subcomponent's builder to the fragment injector-factory map.
 */
package smartservice.mx.fielderagent.di;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import smartservice.mx.fielderagent.ui.inventory.InventoryLogFragment;

@dagger.Module(subcomponents = FragmentModule_ContributeInventoryLogFragment.InventoryLogFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeInventoryLogFragment {

    private FragmentModule_ContributeInventoryLogFragment() {
    }

    /**
     * With this binding in place, AndroidSupportInjection can find the builder and create one
     * subcomponent for every InventoryLogFragment it injects.
     */
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            InventoryLogFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface InventoryLogFragmentSubcomponent extends AndroidInjector<InventoryLogFragment> {

        /**
         * Needs no members beyond the inherited seedInstance and build.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<InventoryLogFragment> {

        }
    }
}
