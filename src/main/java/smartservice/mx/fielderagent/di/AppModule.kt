package smartservice.mx.fielderagent.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import smartservice.mx.fielderagent.api.LoginApi
import smartservice.mx.fielderagent.api.NetworkConnectionInterceptor
import smartservice.mx.fielderagent.api.NetworkInterceptor
import smartservice.mx.fielderagent.api.SupportInterceptors
import smartservice.mx.fielderagent.util.AppSharedPreferences
import smartservice.mx.fielderagent.util.Errors
import smartservice.mx.fielderagent.util.ResourceProvider
import smartservice.mx.fielderagent.util.rolemanagement.RoleValidation

/**
 * Retrofit requires a base URL that ends with "/", so the trailing slash must stay. The system
 * property fielder.login.url, read when the app builds its network clients, points it elsewhere (a local backend).
 */
val LOGIN_URL: String get() = System.getProperty("fielder.login.url", "https://login-gateway.example/v6/")

/**
 * Also used as a Retrofit base URL, so it must keep its trailing slash. The system property
 * fielder.url, read when the app builds its network clients, points it elsewhere.
 */
val URL: String get() = System.getProperty("fielder.url", "https://agent-gateway.example/v6/")

@Module(includes = [NetworkModule::class, RoomModule::class, ViewModelModule::class])
class AppModule {
    @Provides
    @Singleton
    fun providesNetworkInterceptor(application: Application) = NetworkInterceptor(application)

    @Provides
    @Singleton
    fun providesSharedPreferences(application: Application): SharedPreferences =
        application.getSharedPreferences("fielder_agent", Context.MODE_PRIVATE)

    @Provides
    @Singleton
    fun providesAppSharedPreferences(sharedPreferences: SharedPreferences) =
        AppSharedPreferences(sharedPreferences)

    @Provides
    @Singleton
    fun providesInterceptor(
        appSharedPreferences: AppSharedPreferences,
        loginApi: LoginApi,
        application: Application
    ) = SupportInterceptors(appSharedPreferences, loginApi, application)

    @Provides
    @Singleton
    fun providesResourceProvider(application: Application) = ResourceProvider(application)

    @Provides
    @Singleton
    fun providesErrors(resourceProvider: ResourceProvider) = Errors(resourceProvider)

    @Provides
    @Singleton
    fun provideContext(application: Application): Context = application

    @Provides
    @Singleton
    fun providesRoleValidation() = RoleValidation()

    @Provides
    fun providesNetworkConnectionInterceptor() = NetworkConnectionInterceptor()
}
