/*
 * Picks the storage permission by platform level: READ_MEDIA_IMAGES from API 33 on,
 * READ_EXTERNAL_STORAGE below it.
 */
package smartservice.mx.fielderagent.ui.home

import android.Manifest
import android.os.Build

private const val CAMERA_PERMISSION = Manifest.permission.CAMERA
internal val STORAGE_PERMISSION =
  if (Build.VERSION.SDK_INT >= 33) {
    Manifest.permission.READ_MEDIA_IMAGES
  } else {
    Manifest.permission.READ_EXTERNAL_STORAGE
  }
