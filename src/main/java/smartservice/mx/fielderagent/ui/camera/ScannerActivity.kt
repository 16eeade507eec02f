package smartservice.mx.fielderagent.ui.camera

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject
import smartservice.mx.fielderagent.R

/**
 * Provides the Dagger injector to child fragments, which request it through
 * HasSupportFragmentInjector.
 */
class ScannerActivity : AppCompatActivity(), HasSupportFragmentInjector {
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_camera)
        // Runs after setContentView, so injected fields are not yet available while the layout
        // inflates.
        AndroidInjection.inject(this)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.container, ScannerFragment()).commit()
        }
    }

    override fun onResume() {
        super.onResume()
        // Before setting full screen flags, we must wait a bit to let UI settle; otherwise, we may
        // be trying to set app to immersive mode before it's ready and the flags do not stick
        findViewById<ConstraintLayout>(R.id.container).postDelayed({
            // Immersive sticky full-screen flags
            findViewById<ConstraintLayout>(R.id.container).systemUiVisibility = 4871
        }, 500L)
    }

    /**
     * The fragment injector is only ready after onCreate has called inject.
     */
    override fun supportFragmentInjector() = dispatchingAndroidInjector
}
