/*
 * Lets Dagger inject a HomeActivity: the nested subcomponent does the injection, and its builder
 * is bound into the map of activity injector factories.
 */
package smartservice.mx.fielderagent.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import smartservice.mx.fielderagent.ui.home.HomeActivity;

@dagger.Module(subcomponents = ActivityModule_ContributeHomeActivity.HomeActivitySubcomponent.class)
public abstract class ActivityModule_ContributeHomeActivity {

    private ActivityModule_ContributeHomeActivity() {
    }

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            HomeActivitySubcomponent.Builder builder);

    /**
     * FragmentModule gives fragments inside a HomeActivity their injectors.
     */
    @Subcomponent(modules = {FragmentModule.class})
    public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HomeActivity> { }
    }
}
