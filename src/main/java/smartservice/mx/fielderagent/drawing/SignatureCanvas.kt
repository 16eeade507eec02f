/*
 * Keeps every stroke in one Path that both the on-screen drawing and the PNG export paint, plus an
 * isEmpty flag, set by any move or lift and cleared by clear, that lets save refuse an untouched
 * pad.
 */
package smartservice.mx.fielderagent.drawing

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.view.MotionEvent
import android.view.View
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Drawing surface for a signature: each touch stroke is drawn with the given paint, clear() wipes
 * it and save() writes it as a PNG on a white background.
 */
@SuppressLint("ViewConstructor")
class SignatureCanvas(context: Context, private val paint: Paint) : View(context) {
    private val path = Path()
    private var isEmpty = true

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(path, paint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Only down, move and up are handled; other actions such as cancel are declined with
        // false, while returning true after ACTION_DOWN keeps the following moves and lift coming.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> path.moveTo(event.x, event.y)
            MotionEvent.ACTION_MOVE -> {
                path.lineTo(event.x, event.y)
                isEmpty = false
            }
            MotionEvent.ACTION_UP -> {
                // A tap without movement still leaves a dot.
                path.lineTo(event.x + 1, event.y + 1)
                isEmpty = false
            }
            else -> return false
        }
        invalidate()
        return true
    }

    fun clear() {
        path.reset()
        isEmpty = true
        invalidate()
    }

    /**
     * Returns the path of the saved file in the app's files folder, or null when nothing was drawn
     * or the file could not be written.
     */
    fun save(): String? {
        // Zero width or height would make createBitmap throw, so a view not yet laid out also
        // returns null.
        if (isEmpty || width == 0 || height == 0) return null
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // The bitmap starts transparent, so without this fill the PNG would have no background
        // behind the strokes.
        canvas.drawColor(Color.WHITE)
        canvas.drawPath(path, paint)
        val file = File(context.filesDir, "signature_${System.currentTimeMillis()}.png")
        return try {
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            file.absolutePath
        } catch (e: IOException) {
            null
        } finally {
            // Recycled in finally so the bitmap's memory is freed whether the write succeeded or
            // failed.
            bitmap.recycle()
        }
    }
}
