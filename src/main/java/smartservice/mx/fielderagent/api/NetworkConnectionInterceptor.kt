/*
 * Holds a single static check that reports whether the device has a network that offers internet
 * access.
 */
package smartservice.mx.fielderagent.api

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Connectivity check shared by the interceptors, which throw NoNetworkException when it fails.
 */
class NetworkConnectionInterceptor {

    companion object {
        /**
         * True when the active network has internet capability; false when there is no active
         * network or the connectivity service is unavailable.
         */
        fun isOnline(context: Context): Boolean {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                    ?: return false
            // No active network, as in airplane mode, counts as offline.
            val network = connectivityManager.activeNetwork ?: return false
            val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
            // The INTERNET capability means the network is meant to reach the internet, not that a
            // server answered, so a captive portal still passes.
            return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }
    }
}
