/*
 * onCreate fills dispatchingAndroidInjector before anything else. supportFragmentInjector then
 * hands that same instance to every fragment that asks the activity for injection.
 */
package smartservice.mx.fielderagent.ui.login

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject
import smartservice.mx.fielderagent.R

/**
 * Hosts the login graph (login, password recovery, tutorial and privacy terms) and provides the
 * Dagger injector to its fragments.
 */
class LoginActivity : AppCompatActivity(), HasSupportFragmentInjector {
    /**
     * AndroidInjection.inject sets this field. Because it is lateinit, reading it before that has
     * happened throws.
     */
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before super.onCreate, which restores and attaches the fragments that ask for
        // the injector.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // The layout is inflated after injection, so any fragment declared in it can already reach
        // the injector.
        setContentView(R.layout.activity_login)
    }

    override fun supportFragmentInjector() = dispatchingAndroidInjector
}
