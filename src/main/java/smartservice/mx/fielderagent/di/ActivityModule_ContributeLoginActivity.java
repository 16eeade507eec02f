/*
 * Lets Dagger inject a LoginActivity: the nested subcomponent does the injection, and its builder
 * is bound into the map of activity injector factories.
 */
package smartservice.mx.fielderagent.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import smartservice.mx.fielderagent.ui.login.LoginActivity;

@dagger.Module(subcomponents = ActivityModule_ContributeLoginActivity.LoginActivitySubcomponent.class)
public abstract class ActivityModule_ContributeLoginActivity {

    private ActivityModule_ContributeLoginActivity() {
    }

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            LoginActivitySubcomponent.Builder builder);

    /**
     * Fragments hosted by a LoginActivity draw their injectors from FragmentModule.
     */
    @Subcomponent(modules = {FragmentModule.class})
    public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
        // The builder is seeded with the LoginActivity instance, then builds the subcomponent that
        // injects it.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LoginActivity> { }
    }
}
