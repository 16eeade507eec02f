/*
 * Gives NotificationFragment a dagger-android injector. The module declares a subcomponent for it
 * and adds that subcomponent's builder to the fragment injector-factory map.
 */
package smartservice.mx.fielderagent.di;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import smartservice.mx.fielderagent.ui.home.NotificationFragment;

@dagger.Module(subcomponents = FragmentModule_ContributeNotificationFragment.NotificationFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeNotificationFragment {

    private FragmentModule_ContributeNotificationFragment() {
    }

    /**
     * With this binding in place, AndroidSupportInjection can find the builder and create one
     * subcomponent for every NotificationFragment it injects.
     */
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            NotificationFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface NotificationFragmentSubcomponent extends AndroidInjector<NotificationFragment> {

        /**
         * Needs no members beyond the inherited seedInstance and build.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NotificationFragment> {

        }
    }
}
