/*
 * Gives InventoryFragment a dagger-android injector. The module declares a subcomponent for it and
 * adds that subcomponent's builder to the fragment injector-factory map.
 */
package smartservice.mx.fielderagent.di;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import smartservice.mx.fielderagent.ui.inventory.InventoryFragment;

@dagger.Module(subcomponents = FragmentModule_ContributeInventoryFragment.InventoryFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeInventoryFragment {

    private FragmentModule_ContributeInventoryFragment() {
    }

    /**
     * With this binding in place, AndroidSupportInjection can find the builder and create one
     * subcomponent for every InventoryFragment it injects.
     */
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            InventoryFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface InventoryFragmentSubcomponent extends AndroidInjector<InventoryFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<InventoryFragment> {

        }
    }
}
