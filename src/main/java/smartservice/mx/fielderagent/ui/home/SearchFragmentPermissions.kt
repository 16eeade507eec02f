/*
 * Holds the camera permission name as a file-private constant.
 */
package smartservice.mx.fielderagent.ui.home

import android.Manifest

private const val CAMERA_PERMISSION = Manifest.permission.CAMERA
