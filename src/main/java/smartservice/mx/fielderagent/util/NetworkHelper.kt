/*
 * Answers two questions for the rest of the app: whether the device is online, which is delegated
 * to NetworkConnectionInterceptor, and where the device is. The location comes from
 * LocationManager's cached last fixes, not from a fresh request. getLocation picks among the
 * enabled providers, and getLocationValidate turns its null into a NoLocationException for callers
 * that must have a position.
 */
package smartservice.mx.fielderagent.util

import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.google.android.gms.maps.model.LatLng
import smartservice.mx.fielderagent.api.NetworkConnectionInterceptor
import smartservice.mx.fielderagent.api.NoLocationException
import timber.log.Timber

/**
 * Connectivity and device location checks shared by screens, services and repositories.
 */
object NetworkHelper {

    fun isConnected(context: Context): Boolean = NetworkConnectionInterceptor.isOnline(context)

    /**
     * Gives the same answer as isConnected; both names end in the interceptor's check.
     */
    fun isNetworkAvailable(context: Context): Boolean = isConnected(context)

    /**
     * True when the GPS or the network location provider is switched on.
     */
    fun isLocationActive(context: Context): Boolean {
        // A missing location service counts as location switched off.
        val locationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager? ?: return false
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /**
     * The most accurate last known fix among the enabled providers, or null when there is none or
     * the location permission is missing.
     */
    fun getLocation(context: Context): LatLng? {
        val locationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager? ?: return null
        var bestLocation: Location? = null
        try {
            // getProviders(true) lists only enabled providers, and a provider with no cached fix
            // is skipped. Accuracy is a radius in meters, so the smaller value wins: a 12 m fix
            // replaces a 40 m one.
            for (provider in locationManager.getProviders(true)) {
                val location = locationManager.getLastKnownLocation(provider) ?: continue
                if (bestLocation == null || location.accuracy < bestLocation.accuracy) {
                    bestLocation = location
                }
            }
        } catch (e: SecurityException) {
            // The catch surrounds the whole loop, so a permission failure on one provider keeps
            // whatever fix was already picked from the providers before it.
            Timber.e(e)
        }
        return bestLocation?.let { LatLng(it.latitude, it.longitude) }
    }

    /**
     * As [getLocation], but throws [NoLocationException] when no fix is available.
     */
    fun getLocationValidate(context: Context): LatLng =
        getLocation(context) ?: throw NoLocationException()
}
