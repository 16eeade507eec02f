/*
 * Opens the camera flow. Dagger injects the activity before the superclass restores its state.
 * Then a navigation host built from the camera graph goes into the container, taking the intent
 * extras as the start screen's arguments. supportFragmentInjector hands the injected fragment
 * injector back, so fragments of this activity can be injected as well.
 */
package smartservice.mx.fielderagent.ui.camera

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject
import smartservice.mx.fielderagent.R

/**
 * Hosts the camera graph (take a picture, then confirm it). The "origin" and "idTask" extras the
 * caller puts in the intent become the camera screen's arguments.
 */
class CameraActivity : AppCompatActivity(), HasSupportFragmentInjector {
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate because fragments restored by the superclass may
        // already ask for the fragment injector.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_camera)
        // On recreation the fragment manager restores the host together with its graph and
        // arguments.
        if (savedInstanceState == null) {
            val navHost = NavHostFragment.create(R.navigation.camera_navigation, intent.extras)
            // As the primary navigation fragment, the host handles the back button inside the
            // graph.
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, navHost)
                .setPrimaryNavigationFragment(navHost)
                .commit()
        }
    }

    override fun supportFragmentInjector() = dispatchingAndroidInjector
}
