/*
 * Lets Dagger inject a CalendarFragment: the nested subcomponent does the injection, and its
 * builder is bound into the map of androidx fragment injector factories.
 */
package smartservice.mx.fielderagent.di;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import smartservice.mx.fielderagent.ui.home.CalendarFragment;

@dagger.Module(subcomponents = FragmentModule_ContributeCalendarFragment.CalendarFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeCalendarFragment {

    private FragmentModule_ContributeCalendarFragment() {
    }

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            CalendarFragmentSubcomponent.Builder builder);

    /**
     * Without modules, this subcomponent injects CalendarFragment only with bindings already
     * available from its parent.
     */
    @Subcomponent
    public interface CalendarFragmentSubcomponent extends AndroidInjector<CalendarFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CalendarFragment> { }
    }
}
