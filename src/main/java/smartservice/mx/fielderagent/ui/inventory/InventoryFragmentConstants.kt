/*
 * Holds the storage permission name used in this package. Its value is fixed once, when the file
 * loads, from the device's SDK level.
 */
package smartservice.mx.fielderagent.ui.inventory

import android.Manifest
import android.os.Build

/**
 * Android 13 (Tiramisu) replaced the broad storage read permission with READ_MEDIA_IMAGES for
 * images.
 */
internal val STORAGE_PERMISSION = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
    Manifest.permission.READ_MEDIA_IMAGES
else
    Manifest.permission.READ_EXTERNAL_STORAGE
