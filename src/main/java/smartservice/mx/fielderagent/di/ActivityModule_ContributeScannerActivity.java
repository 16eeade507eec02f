/*
 * Lets Dagger inject a ScannerActivity: the nested subcomponent does the injection, and its
 * builder is bound into the map of activity injector factories.
 */
package smartservice.mx.fielderagent.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import smartservice.mx.fielderagent.ui.camera.ScannerActivity;

@dagger.Module(subcomponents = ActivityModule_ContributeScannerActivity.ScannerActivitySubcomponent.class)
public abstract class ActivityModule_ContributeScannerActivity {

    private ActivityModule_ContributeScannerActivity() {
    }

    /**
     * The abstract method is never called; Dagger reads its signature to map the builder as a
     * factory.
     */
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            ScannerActivitySubcomponent.Builder builder);

    @Subcomponent(modules = {FragmentModule.class})
    public interface ScannerActivitySubcomponent extends AndroidInjector<ScannerActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ScannerActivity> { }
    }
}
