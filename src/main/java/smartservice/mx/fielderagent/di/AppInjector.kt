/*
 * Connects dependency injection to fragments. init hooks every activity as it is created, and each
 * FragmentActivity's fragment manager gets a callback that passes Injectable fragments to
 * AndroidSupportInjection. Call init early from the Application, because activities created before
 * it are never hooked. Every further call registers another callback, so each fragment would be
 * injected again.
 */
package smartservice.mx.fielderagent.di

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import dagger.android.support.AndroidSupportInjection

/**
 * Injects every fragment or dialog that implements [Injectable] just before it attaches, in any
 * activity of the app; those fragments don't inject themselves.
 */
object AppInjector {
    fun init(application: Application) {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            // The safe cast skips activities that are not FragmentActivity, since only the support
            // fragment manager is observed.
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                (activity as? FragmentActivity)?.supportFragmentManager?.registerFragmentLifecycleCallbacks(
                    object : FragmentManager.FragmentLifecycleCallbacks() {
                        // Pre-attach runs before the fragment's own onAttach, so its injected
                        // fields are ready in every later lifecycle step. The true flag also
                        // covers child fragments nested at any depth.
                        override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, context: Context) {
                            if (f is Injectable) AndroidSupportInjection.inject(f)
                        }
                    }, true
                )
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }
}
