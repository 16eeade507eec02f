/*
 * Application entry point that plants a debug logging tree, builds the Dagger component and
 * injects itself, then serves the two dispatching injectors so the framework can inject activities
 * and services.
 */
package smartservice.mx.fielderagent

import android.app.Activity
import android.app.Application
import android.app.Service
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasActivityInjector
import dagger.android.HasServiceInjector
import javax.inject.Inject
import smartservice.mx.fielderagent.di.AppInjector
import smartservice.mx.fielderagent.di.DaggerAppComponent
import timber.log.Timber

/**
 * Builds the Dagger graph on start and hands out the injectors for activities and services;
 * fragments marked Injectable are injected by AppInjector.
 */
class FielderAgentApp : Application(), HasActivityInjector, HasServiceInjector {
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Activity>

    @Inject
    lateinit var dispatchingServiceInjector: DispatchingAndroidInjector<Service>

    override fun onCreate() {
        super.onCreate()
        // Planted before the graph is built so that any logging done while dependencies are
        // constructed already goes through this tree.
        Timber.plant(Timber.DebugTree())
        // Fills both lateinit injectors; until this line runs, activityInjector or serviceInjector
        // would throw UninitializedPropertyAccessException.
        DaggerAppComponent.builder().application(this).build().inject(this)
        AppInjector.init(this)
    }

    override fun activityInjector() = dispatchingAndroidInjector

    override fun serviceInjector() = dispatchingServiceInjector
}
