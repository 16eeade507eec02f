/*
 * Reads and writes EXIF tags of image files through AndroidX ExifInterface. setMetadataInfo stamps
 * a latitude and longitude on one file. copyMetadataInfo reads a fixed list of tags from one file
 * and writes the ones it finds onto another, so it must run after the target file exists. Both
 * methods only log a failure and then return normally.
 */
package smartservice.mx.fielderagent.util

import androidx.exifinterface.media.ExifInterface
import com.google.android.gms.maps.model.LatLng
import timber.log.Timber

/**
 * EXIF metadata of picture files: the capture location is written onto the original, and the
 * tags are carried over to its compressed copy (compression drops them).
 */
object MetadataUtils {

    /**
     * These are the only tags carried over. Orientation is among them, so the copy is displayed
     * the same way up as the original.
     */
    private val copiedTags = arrayOf(
        ExifInterface.TAG_DATETIME,
        ExifInterface.TAG_DATETIME_ORIGINAL,
        ExifInterface.TAG_MAKE,
        ExifInterface.TAG_MODEL,
        ExifInterface.TAG_ORIENTATION,
        ExifInterface.TAG_GPS_LATITUDE,
        ExifInterface.TAG_GPS_LATITUDE_REF,
        ExifInterface.TAG_GPS_LONGITUDE,
        ExifInterface.TAG_GPS_LONGITUDE_REF,
        ExifInterface.TAG_GPS_ALTITUDE,
        ExifInterface.TAG_GPS_ALTITUDE_REF,
        ExifInterface.TAG_GPS_TIMESTAMP,
        ExifInterface.TAG_GPS_DATESTAMP
    )

    /**
     * Writes the location into the file's GPS tags; a null location leaves the file unchanged.
     */
    fun setMetadataInfo(path: String, location: LatLng?) {
        if (location == null) return
        try {
            val exif = ExifInterface(path)
            exif.setLatLong(location.latitude, location.longitude)
            // Nothing reaches the file until saveAttributes rewrites it. A path that can't be read
            // or written ends in the catch below.
            exif.saveAttributes()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Copies the tags present in the file at [path] onto the file at [pathNew].
     */
    fun copyMetadataInfo(path: String, pathNew: String) {
        try {
            val source = ExifInterface(path)
            val target = ExifInterface(pathNew)
            // A tag the source lacks is skipped rather than cleared, so any value the target
            // already holds for it stays.
            copiedTags.forEach { tag ->
                source.getAttribute(tag)?.let { target.setAttribute(tag, it) }
            }
            target.saveAttributes()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
