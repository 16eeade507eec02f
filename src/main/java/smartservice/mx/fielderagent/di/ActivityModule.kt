/*
 * Registers one Dagger injector per listed activity so each can be injected through the app's
 * injector. LoginActivity, HomeActivity, CameraActivity and ScannerActivity also install
 * FragmentModule, so the fragment bindings exist only beneath those four.
 */
package smartservice.mx.fielderagent.di

import dagger.android.ContributesAndroidInjector
import dagger.Module
import smartservice.mx.fielderagent.ui.MainActivity
import smartservice.mx.fielderagent.ui.camera.CameraActivity
import smartservice.mx.fielderagent.ui.camera.ScannerActivity
import smartservice.mx.fielderagent.ui.home.HomeActivity
import smartservice.mx.fielderagent.ui.login.LoginActivity

@Module
abstract class ActivityModule {
    /**
     * MainActivity's injector has no FragmentModule, so fragments hosted here cannot be resolved
     * through it.
     */
    @ContributesAndroidInjector
    abstract fun contributeMainActivity(): MainActivity

    @ContributesAndroidInjector(modules = [(FragmentModule::class)])
    abstract fun contributeLoginActivity(): LoginActivity

    @ContributesAndroidInjector(modules = [(FragmentModule::class)])
    abstract fun contributeHomeActivity(): HomeActivity

    @ContributesAndroidInjector(modules = [(FragmentModule::class)])
    abstract fun contributeCameraActivity(): CameraActivity

    @ContributesAndroidInjector(modules = [(FragmentModule::class)])
    abstract fun contributeScannerActivity(): ScannerActivity

}
