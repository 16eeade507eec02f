/*
 * Reads and writes one boolean in the private location_service shared preferences.
 */
package smartservice.mx.fielderagent.util

import android.content.Context

/**
 * Remembers, across restarts of the location service, whether location updates were requested.
 */
object LocationServiceUtils {

    private const val PREFERENCES = "location_service"
    private const val KEY_REQUESTING_LOCATION_UPDATES = "requestingLocationUpdates"

    /**
     * Returns false when the flag was never written.
     */
    fun requestingLocationUpdates(context: Context): Boolean =
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
            .getBoolean(KEY_REQUESTING_LOCATION_UPDATES, false)

    /**
     * apply writes to disk in the background, while later calls read the new value from memory at
     * once.
     */
    fun setRequestingLocationUpdates(context: Context, requestingLocationUpdates: Boolean) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
            .putBoolean(KEY_REQUESTING_LOCATION_UPDATES, requestingLocationUpdates).apply()
    }
}
