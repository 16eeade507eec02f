/*
 * Lets Dagger inject a CameraActivity: the nested subcomponent does the injection, and its builder
 * is bound into the map of activity injector factories.
 */
package smartservice.mx.fielderagent.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import smartservice.mx.fielderagent.ui.camera.CameraActivity;

@dagger.Module(subcomponents = ActivityModule_ContributeCameraActivity.CameraActivitySubcomponent.class)
public abstract class ActivityModule_ContributeCameraActivity {

    /**
     * Never instantiated; only its abstract declarations matter to Dagger.
     */
    private ActivityModule_ContributeCameraActivity() {
    }

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            CameraActivitySubcomponent.Builder builder);

    /**
     * Installing FragmentModule gives fragments hosted by a CameraActivity their injectors as
     * children of this subcomponent.
     */
    @Subcomponent(modules = {FragmentModule.class})
    public interface CameraActivitySubcomponent extends AndroidInjector<CameraActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CameraActivity> { }
    }
}
