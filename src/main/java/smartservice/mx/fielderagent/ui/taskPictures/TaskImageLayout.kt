/*
 * A row view that inflates a photo preview layout, loads the photo's image path into it with Glide
 * and keeps a check mark for selection. A long press always checks the row. When setEditMode(true)
 * has been called, a click flips between checked and unchecked. Both listeners keep the isChecked
 * flag and the check icon's visibility in step. Callers read the result through isChecked and
 * getImage.
 */
package smartservice.mx.fielderagent.ui.taskPictures

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide

import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.model.taskPhoto.Photo

class TaskImageLayout : LinearLayout {

    private var myImage = Photo()
    private  var editable = true

    private var editModeOn = false

    private var isChecked = false

    constructor(context: Context) : super(context) {
        // Passing this as the root attaches the inflated views as children, which the later
        // findViewById lookups rely on.
        LayoutInflater.from(context).inflate(R.layout.task_image_layout, this)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

    }

    constructor(
        context: Context, image: Photo, position: Int, listener: (position: Int) -> Unit
    ) : this(context) {

        myImage = image

        val imgSrc = image.imagePath
        // With an empty path nothing is loaded, so the preview keeps what the layout defines.
        if (imgSrc.isNotEmpty()) {
            Glide
                .with(this)
                .load(imgSrc)
                .into(findViewById<ImageView>(R.id.iv_preview))
        }
    }


    fun addLongPressListener(listener: (view: View) -> Unit){
        this.findViewById<View>(R.id.click_view).setOnLongClickListener {
            // This marks the row checked even when edit mode is off, and never unchecks it.
            isChecked = true
            findViewById<ImageView>(R.id.checked).visibility = View.VISIBLE
            listener(it)
            // Returning true consumes the long press, so the click listener does not also fire.
            true
        }
    }

    fun addClickListener(listener: (view: View) -> Unit){
        findViewById<View>(R.id.click_view).setOnClickListener {
            if (editModeOn){
                // The toggle reads the icon's visibility rather than isChecked, so the two must
                // always change together.
                if (findViewById<ImageView>(R.id.checked).visibility == View.VISIBLE){
                    isChecked = false
                    findViewById<ImageView>(R.id.checked).visibility = View.GONE
                }else {
                    isChecked = true
                    findViewById<ImageView>(R.id.checked).visibility = View.VISIBLE
                }
            }

            // This runs on every click, in or out of edit mode, after any toggle, so the listener
            // sees the new state.
            listener(it)

        }
    }

    fun notEditable() {
        editable = false
        findViewById<ConstraintLayout>(R.id.image_layout).invalidate()
    }

    fun setEditMode(status: Boolean){
        editModeOn = status
    }

    fun isChecked() = isChecked

    fun getImage() = myImage
}
