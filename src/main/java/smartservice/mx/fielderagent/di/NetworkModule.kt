/*
 * Builds the three Retrofit APIs, each on its own OkHttp client with 60-second connect, write and
 * read timeouts and automatic retry on connection failure turned off. The login and maps clients
 * pass requests through NetworkInterceptor. The agent client uses the same SupportInterceptors
 * singleton as both interceptor and authenticator, so a 401 response is handed to it to build a
 * retried request or give up. As singletons, each API is built once per AppComponent.
 */
package smartservice.mx.fielderagent.di

import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import smartservice.mx.fielderagent.api.AgentApi
import smartservice.mx.fielderagent.api.LoginApi
import smartservice.mx.fielderagent.api.MapsApi
import smartservice.mx.fielderagent.api.NetworkInterceptor
import smartservice.mx.fielderagent.api.SupportInterceptors

@Module
class NetworkModule {
    @Provides
    @Singleton
    fun provideLoginApi(interceptors: NetworkInterceptor): LoginApi {
        val interceptor = HttpLoggingInterceptor()
        interceptor.level = HttpLoggingInterceptor.Level.BODY

        // With retry turned off, a dropped connection reaches the caller as an IOException rather
        // than being retried silently.
        val client = OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .retryOnConnectionFailure(false)
            .addInterceptor(interceptors)
            .build()

        // LOGIN_URL's getter runs once here, so changing the system property after this singleton
        // is built has no effect.
        val retrofit = Retrofit.Builder()
            .baseUrl(LOGIN_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
        return retrofit.create(LoginApi::class.java)
    }

    @Provides
    @Singleton
    fun providesMapsApi(interceptors: NetworkInterceptor): MapsApi {
        // This client has the same settings as the login client but is a separate instance, so it
        // keeps its own connection pool.
        val client = OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .retryOnConnectionFailure(false)
            .addInterceptor(interceptors)
            .build()

        // The path ends with "/" as Retrofit requires; MapsApi endpoints resolve relative to it.
        // The system property fielder.maps.url points it elsewhere (a local backend).
        val retrofit = Retrofit.Builder()
            .baseUrl(System.getProperty("fielder.maps.url", "https://maps.googleapis.com/maps/api/directions/"))
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
        return retrofit.create(MapsApi::class.java)
    }

    @Provides
    @Singleton
    fun provideAgentApi(interceptors: SupportInterceptors): AgentApi {
        // OkHttp calls the authenticator only after a 401 response, while the interceptor sees
        // every request.
        val client = OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(interceptors)
            .authenticator(interceptors)
            .retryOnConnectionFailure(false)
            .build()

        val retrofit = Retrofit.Builder()
            .baseUrl(URL)
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
        return retrofit.create(AgentApi::class.java)
    }

}
