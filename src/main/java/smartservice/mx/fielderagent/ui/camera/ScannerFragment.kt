/*
 * Decodes barcodes from the live camera preview. startCamera opens the back lens and sends every
 * preview frame to onFrame, which lets at most one frame at a time onto a single background
 * thread. The first text decoded there goes back to the UI thread, which sets the activity result
 * and finishes. The decoding and found flags are shared between the camera callback and that
 * thread. The preview size is read once, when the camera opens.
 */
package smartservice.mx.fielderagent.ui.camera

import android.content.Intent
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import java.io.IOException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import timber.log.Timber

/**
 * Reads a barcode or QR code from the back camera's preview and returns its text to the caller
 * of ScannerActivity: result code 1 with the text under the "result" extra. Callers ask for the
 * camera permission before opening it.
 */
@Suppress("DEPRECATION")
class ScannerFragment : Fragment() {
    private var camera: Camera? = null
    private var previewWidth = 0
    private var previewHeight = 0
    /**
     * Shared by every decode, and every decode runs on the single executor thread; decodeLuminance
     * resets the reader after each attempt.
     */
    private val reader = MultiFormatReader().apply {
        setHints(mapOf(DecodeHintType.TRY_HARDER to true))
    }
    /**
     * Created in onViewCreated and shut down in onDestroyView, so each view gets its own thread.
     */
    private lateinit var executor: ExecutorService
    /**
     * Set while a frame is being decoded, so frames that arrive meanwhile are skipped.
     */
    private val decoding = AtomicBoolean(false)
    /**
     * Turns true once, on the first decoded text, and from then on every later frame is dropped.
     */
    private val found = AtomicBoolean(false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = TextureView(requireContext())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        executor = Executors.newSingleThreadExecutor()
        (view as TextureView).surfaceTextureListener = object : TextureView.SurfaceTextureListener {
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
    }

    override fun onResume() {
        super.onResume()
        (view as TextureView?)?.let {
            if (it.isAvailable) it.surfaceTexture?.let { surface -> startCamera(surface) }
        }
    }

    override fun onPause() {
        stopCamera()
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        executor.shutdown()
    }

    private fun startCamera(surface: SurfaceTexture) {
        if (camera != null) return
        val info = Camera.CameraInfo()
        // Takes the first back-facing id, or 0 when there is none. info is read again below
        // because, with no match, the loop leaves it holding the last camera inspected rather than
        // camera 0.
        val id = (0 until Camera.getNumberOfCameras()).firstOrNull {
            Camera.getCameraInfo(it, info)
            info.facing == Camera.CameraInfo.CAMERA_FACING_BACK
        } ?: 0
        Camera.getCameraInfo(id, info)
        val cam = try {
            Camera.open(id)
        } catch (e: RuntimeException) {
            Timber.e(e, "Camera $id could not be opened")
            return
        }
        val degrees = when (requireActivity().windowManager.defaultDisplay.rotation) {
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> 0
        }
        // Example: sensor orientation 90 with the display at ROTATION_0 gives (90 - 0 + 360) % 360
        // = 90.
        cam.setDisplayOrientation((info.orientation - degrees + 360) % 360)
        val params = cam.parameters
        if (params.supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            params.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
            cam.parameters = params
        }
        // Read after the focus change; onFrame copies these values, so the worker decodes with the
        // size in force when the frame arrived.
        previewWidth = cam.parameters.previewSize.width
        previewHeight = cam.parameters.previewSize.height
        camera = cam
        try {
            cam.setPreviewTexture(surface)
            cam.setPreviewCallback { data, _ -> onFrame(data) }
            cam.startPreview()
        } catch (e: IOException) {
            Timber.e(e)
            stopCamera()
        }
    }

    private fun stopCamera() {
        camera?.let {
            it.setPreviewCallback(null)
            it.stopPreview()
            it.release()
        }
        camera = null
    }

    private fun onFrame(data: ByteArray) {
        // compareAndSet admits one frame at a time: while a decode runs the flag stays true, so
        // frames arriving meanwhile return at once and are not queued.
        if (found.get() || !decoding.compareAndSet(false, true)) return
        val width = previewWidth
        val height = previewHeight
        executor.execute {
            val text = decode(data, width, height)
            // Cleared before the result check, so a frame without a code lets the next one
            // through.
            decoding.set(false)
            // Only the first successful decode passes, even if another frame also yields text.
            if (text != null && found.compareAndSet(false, true)) {
                activity?.runOnUiThread { returnResult(text) }
            }
        }
    }

    /**
     * Preview frames come in the sensor's landscape orientation: a barcode held level in portrait
     * lies across them, so a frame that gives nothing is tried again turned a quarter.
     */
    private fun decode(data: ByteArray, width: Int, height: Int): String? {
        decodeLuminance(data, width, height)?.let { return it }
        // Turns the image a quarter clockwise: the byte at (x, y) moves to row x, column height -
        // 1 - y of an image height bytes wide. With width 4 and height 2, the byte at x 1, y 0
        // lands at 1 * 2 + 2 - 1 - 0 = 3.
        val rotated = ByteArray(width * height)
        for (y in 0 until height) {
            for (x in 0 until width) {
                rotated[x * height + height - 1 - y] = data[y * width + x]
            }
        }
        return decodeLuminance(rotated, height, width)
    }

    private fun decodeLuminance(luminance: ByteArray, width: Int, height: Int): String? {
        return try {
            // Only the first width * height bytes are read as luminance; any bytes after them are
            // ignored.
            val source = PlanarYUVLuminanceSource(luminance, width, height, 0, 0, width, height, false)
            reader.decodeWithState(BinaryBitmap(HybridBinarizer(source))).text
        } catch (e: ReaderException) {
            null
        } finally {
            // Runs on success and failure alike, so no reader state from one frame carries into
            // the next.
            reader.reset()
        }
    }

    private fun returnResult(text: String) {
        val activity = activity ?: return
        // RESULT_OK is -1, so callers must check for 1 itself.
        activity.setResult(1, Intent().putExtra("result", text))
        activity.finish()
    }
}
