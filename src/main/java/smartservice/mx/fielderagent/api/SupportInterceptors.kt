/*
 * Adds the stored idToken as the Authorization header to each request sent while the device is
 * online, and refreshes tokens when the server answers 401. One instance serves as both OkHttp
 * interceptor and authenticator, and AppSharedPreferences is the token store they share:
 * authenticate writes new tokens there and later intercept calls read them. Offline state and four
 * connection failures are reported to Crashlytics and rethrown as NoNetworkException. A failed
 * refresh surfaces as TokenRevokeException.
 */
package smartservice.mx.fielderagent.api

import android.content.Context

import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import javax.net.ssl.SSLHandshakeException

import kotlinx.coroutines.runBlocking

import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

import smartservice.mx.fielderagent.model.login.RefreshTokenReq
import smartservice.mx.fielderagent.util.AppSharedPreferences

import timber.log.Timber

/**
 * OkHttp runs authenticate only if this instance is also set as the client's authenticator.
 */
class SupportInterceptors(
    val appSharedPreferences: AppSharedPreferences,
    val loginApi: LoginApi,
    private val mContext: Context
) :
    Interceptor, Authenticator {


    @Throws(NoNetworkException::class, IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        Timber.d("Intercept")
        // When offline, no request is attempted and NoNetworkException is thrown with a null
        // cause.
        if (NetworkConnectionInterceptor.isOnline(mContext)) {
            val original = chain.request()

            try {
                // The header is read from preferences on every call, so a token saved by
                // authenticate is used by the next request.
                val request: Request.Builder = original.newBuilder()
                    .addHeader(
                        "Authorization",
                        appSharedPreferences.getSharedPreference("idToken")
                    )

                return chain.proceed(request.build())
            } catch (e: SocketTimeoutException) {
                Timber.e(e)
                FirebaseCrashlytics.getInstance()
                    .recordException(Exception("Request Not validate ${chain.request().body}", e))
                throw NoNetworkException(e)
            } catch (e: ConnectException) {
                Timber.e(e)
                FirebaseCrashlytics.getInstance()
                    .recordException(Exception("Request Not validate ${chain.request().body}", e))
                throw NoNetworkException(e)
            } catch (e: SSLHandshakeException) {
                Timber.e(e)
                FirebaseCrashlytics.getInstance()
                    .recordException(Exception("Request Not validate ${chain.request().body}", e))
                throw NoNetworkException(e)
            } catch (e: UnknownHostException) {
                Timber.e(e)
                FirebaseCrashlytics.getInstance()
                    .recordException(Exception("Request Not validate ${chain.request().body}", e))
                throw NoNetworkException(e)
            }
        } else {
            FirebaseCrashlytics.getInstance()
                .recordException(Exception("Request Not validate ${chain.request()}"))
            throw NoNetworkException(null)
        }
    }

    @Throws(TokenRevokeException::class, InterruptedException::class)
    override fun authenticate(route: Route?, response: Response): Request? {
        // Only a 401 triggers a refresh, and any other code falls through to return null.
        if (response.code == 401) {

            // runBlocking holds the OkHttp thread until the refresh call completes. A null body,
            // which Retrofit returns for a non-2xx response, throws TokenRevokeException.
            val loginRes = runBlocking {
                loginApi.refreshToken(
                    RefreshTokenReq(
                        refreshToken = appSharedPreferences.getSharedPreference("refreshToken"),
                        username = appSharedPreferences.getSharedPreference("username")
                    )
                ).body()
            } ?: throw TokenRevokeException()

            if (!loginRes.success)
                throw TokenRevokeException()

            // The tokens are saved before the retry is built, so the idToken read below is the
            // refreshed one.
            appSharedPreferences.putSharedPreference(
                "idToken",
                loginRes.idToken
            )

            appSharedPreferences.putSharedPreference(
                "accessToken",
                loginRes.accessToken
            )

            try {
              return  response.request.newBuilder()
                    .header(
                        "Authorization",
                        appSharedPreferences.getSharedPreference("idToken")
                    )
                    .build()
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
        // Returning null tells OkHttp not to retry, so the caller receives the original response.
        return null

    }
}
