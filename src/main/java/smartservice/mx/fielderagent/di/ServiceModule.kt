/*
 * Lets the listed services and FirebaseHelper be injected as direct children of AppComponent, so
 * they see only app-level bindings and none from activities or fragments.
 */
package smartservice.mx.fielderagent.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import smartservice.mx.fielderagent.service.FileUploadService
import smartservice.mx.fielderagent.service.FirebaseHelper
import smartservice.mx.fielderagent.service.ImageUploadService
import smartservice.mx.fielderagent.service.LocationUpdateService

@Module
abstract class ServiceModule {
    /**
     * No FragmentModule or other module is installed for these entries.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeMyFirebaseHelper(): FirebaseHelper

    @ContributesAndroidInjector
    internal abstract fun contributeFileUploadService(): FileUploadService

    @ContributesAndroidInjector
    internal abstract fun contributeImageUploadService(): ImageUploadService

    @ContributesAndroidInjector
    internal abstract fun contributeLocationUpdateService(): LocationUpdateService
}
