/*
 * An OkHttp interceptor that checks connectivity with NetworkConnectionInterceptor.isOnline for
 * each request passing through it. When that check fails, it throws NoNetworkException instead of
 * proceeding, so the request is never sent.
 */
package smartservice.mx.fielderagent.api

import android.content.Context

import java.io.IOException

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Response

import timber.log.Timber

class NetworkInterceptor @Inject constructor(
    private val mContext: Context
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        Timber.d("Intercept")
        if(!NetworkConnectionInterceptor.isOnline(mContext)) {
            throw NoNetworkException(null)
        }
        return chain.proceed(chain.request())
    }

}
