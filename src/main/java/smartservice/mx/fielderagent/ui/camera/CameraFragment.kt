/*
 * Opens a device camera with the deprecated android.hardware.Camera API once the TextureView's
 * surface exists. It sets the display and picture rotation, the largest picture size and
 * continuous focus, then streams the preview into that texture. The open handle lives only in the
 * `camera` field: startCamera returns early while it is set, and stopCamera releases and clears
 * it, so resume, pause, texture destruction and the lens switch all go through stop and then
 * start. A capture disables its button and writes the JPEG bytes on the IO dispatcher into a
 * timestamped file. It then navigates to the confirm screen, or restarts the preview if the write
 * failed.
 */
package smartservice.mx.fielderagent.ui.camera

import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.ui.home.HomeActivity
import timber.log.Timber

/**
 * Camera screen: shows the preview, takes a JPEG into HomeActivity.getOutputDirectory and goes on
 * to the confirm screen with its path. The flash and switch buttons toggle the flash and the lens.
 * Callers ask for the camera permission before opening it.
 */
@Suppress("DEPRECATION")
class CameraFragment : Fragment() {
    /**
     * Navigation arguments; origin and idTask are only passed on, unchanged, to the confirm
     * screen.
     */
    private val args: CameraFragmentArgs by navArgs()
    /**
     * Null whenever no camera is held. startCamera and stopCamera are the only places that set it.
     */
    private var camera: Camera? = null
    /**
     * The wanted lens; cameraId turns it into a camera id on every start, so a switch takes effect
     * at the next startCamera.
     */
    private var facing = Camera.CameraInfo.CAMERA_FACING_BACK
    /**
     * Survives camera restarts: startCamera re-applies it through applyFlash, so a lens switch
     * keeps the chosen flash where the new lens supports it.
     */
    private var flashOn = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.camera_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returning true from onSurfaceTextureDestroyed lets the TextureView release the
        // SurfaceTexture itself once the camera has been stopped.
        view.findViewById<TextureView>(R.id.view_finder).surfaceTextureListener =
            object : TextureView.SurfaceTextureListener {
                override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                    startCamera(surface)
                }

                override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
                }

                override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                    stopCamera()
                    return true
                }

                override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
                }
            }

        view.findViewById<ImageButton>(R.id.camera_capture_button).setOnClickListener {
            takePicture(it)
        }
        view.findViewById<ImageButton>(R.id.camera_flash_button).setOnClickListener {
            // The selected state mirrors flashOn; the mode is applied at once if a camera is open,
            // otherwise at the next start.
            flashOn = !flashOn
            it.isSelected = flashOn
            camera?.let { cam -> applyFlash(cam) }
        }
        val switchButton = view.findViewById<ImageButton>(R.id.switch_camera)
        // The lens can only be switched when there is a second camera.
        switchButton.visibility = if (Camera.getNumberOfCameras() > 1) View.VISIBLE else View.GONE
        switchButton.setOnClickListener {
            facing = if (facing == Camera.CameraInfo.CAMERA_FACING_BACK)
                Camera.CameraInfo.CAMERA_FACING_FRONT else Camera.CameraInfo.CAMERA_FACING_BACK
            // The camera is stopped first because startCamera does nothing while one is held; if
            // the texture is not ready yet, the listener opens the new lens when it appears.
            stopCamera()
            view.findViewById<TextureView>(R.id.view_finder).surfaceTexture?.let { startCamera(it) }
        }
    }

    override fun onResume() {
        super.onResume()
        // After a pause the texture is still there, so its listener does not fire again.
        view?.findViewById<TextureView>(R.id.view_finder)?.let {
            // startCamera's own null check keeps this from opening a second camera when the
            // listener has already started one.
            if (it.isAvailable) it.surfaceTexture?.let { surface -> startCamera(surface) }
        }
    }

    override fun onPause() {
        // The camera is released before the fragment pauses, so it is never held while the screen
        // is not in the foreground.
        stopCamera()
        super.onPause()
    }

    /**
     * Scans ids in order and returns the first whose facing matches; with id 0 back and id 1 front
     * and facing front, it returns 1. With no match, or no cameras, it falls back to id 0.
     */
    private fun cameraId(): Int {
        val info = Camera.CameraInfo()
        for (id in 0 until Camera.getNumberOfCameras()) {
            Camera.getCameraInfo(id, info)
            if (info.facing == facing) return id
        }
        return 0
    }

    private fun startCamera(surface: SurfaceTexture) {
        // An open camera is kept as is; callers stop it first when they need a fresh one.
        if (camera != null) return
        val id = cameraId()
        val cam = try {
            // Camera.open throws a RuntimeException when the camera is busy or missing; the error
            // is logged and the screen stays without a preview.
            Camera.open(id)
        } catch (e: RuntimeException) {
            Timber.e(e, "Camera $id could not be opened")
            return
        }
        val info = Camera.CameraInfo()
        Camera.getCameraInfo(id, info)
        val degrees = when (requireActivity().windowManager.defaultDisplay.rotation) {
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> 0
        }
        // The front camera's preview is mirrored, so its display rotation is counted the other way.
        val displayOrientation = if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT)
            (360 - (info.orientation + degrees) % 360) % 360
        else
            (info.orientation - degrees + 360) % 360
        // Worked numbers: a back sensor at 90 with the display at 90 gives (90 - 90 + 360) % 360 =
        // 0. A front sensor at 270 with the display at 0 gives (360 - 270 % 360) % 360 = 90.
        cam.setDisplayOrientation(displayOrientation)
        // The settings are read once, changed, and written back in one assignment. For the picture
        // rotation, a back sensor at 0 with the display at 90 gives (0 - 90 + 360) % 360 = 270,
        // and a front sensor at 270 with the display at 90 gives (270 + 90) % 360 = 0.
        val params = cam.parameters
        // The picture's rotation: a display turned by degrees means the device is turned the
        // opposite way, so these are the device-orientation formulas with that sign flipped.
        params.setRotation(
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT)
                (info.orientation + degrees) % 360
            else
                (info.orientation - degrees + 360) % 360
        )
        // Picks the size with the most pixels, for example 4000x3000 (12,000,000) over 1920x1080.
        // The default size stays when the list is empty.
        params.supportedPictureSizes.maxByOrNull { it.width * it.height }?.let {
            params.setPictureSize(it.width, it.height)
        }
        // Only set when the device lists the mode; otherwise the device's default focus mode
        // stays.
        if (params.supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            params.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
        }
        cam.parameters = params
        // The field is set before the preview starts, so stopCamera in the catch below can release
        // the camera when the preview fails.
        camera = cam
        applyFlash(cam)
        try {
            cam.setPreviewTexture(surface)
            cam.startPreview()
        } catch (e: IOException) {
            Timber.e(e)
            stopCamera()
        }
    }

    /**
     * Reads the current settings and writes them back only when the device lists the wanted mode.
     * A null list of flash modes leaves the settings untouched.
     */
    private fun applyFlash(cam: Camera) {
        val params = cam.parameters
        val mode = if (flashOn) Camera.Parameters.FLASH_MODE_ON else Camera.Parameters.FLASH_MODE_OFF
        // The front camera usually has no flash.
        if (params.supportedFlashModes?.contains(mode) == true) {
            params.flashMode = mode
            cam.parameters = params
        }
    }

    /**
     * Stops the preview, then releases the camera; the field is cleared even when nothing was
     * held, so the next startCamera always opens anew.
     */
    private fun stopCamera() {
        camera?.let {
            it.stopPreview()
            it.release()
        }
        camera = null
    }

    /**
     * Does nothing without an open camera. The button stays disabled until the save finishes, so a
     * second press cannot start another capture meanwhile.
     */
    private fun takePicture(button: View) {
        val cam = camera ?: return
        button.isEnabled = false
        // Only the JPEG callback is given; the shutter and raw callbacks are null.
        cam.takePicture(null, null) { data, _ ->
            // The screen may have been left while the picture was being taken.
            if (view == null) return@takePicture
            // Milliseconds in the name keep captures in the same second apart; Locale.US keeps the
            // digits ASCII whatever the device's language.
            val file = File(
                HomeActivity.getOutputDirectory(requireContext()),
                SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US).format(System.currentTimeMillis()) + ".jpg"
            )
            // Launched in the view's lifecycle scope, so the work is cancelled with the view. The
            // write runs on IO and the result is handled back on the main thread, where the button
            // and navigation are touched.
            viewLifecycleOwner.lifecycleScope.launch {
                val saved = withContext(Dispatchers.IO) {
                    try {
                        file.writeBytes(data)
                        true
                    } catch (e: IOException) {
                        Timber.e(e, "Picture could not be saved")
                        false
                    }
                }
                button.isEnabled = true
                if (saved) {
                    findNavController().navigate(
                        CameraFragmentDirections.actionCameraFragmentToConfirmFragment(
                            file.absolutePath, args.origin, args.idTask
                        )
                    )
                } else {
                    // The camera stops its preview when it takes a picture, so the preview is
                    // restarted here to let the agent try again.
                    camera?.startPreview()
                }
            }
        }
    }
}
