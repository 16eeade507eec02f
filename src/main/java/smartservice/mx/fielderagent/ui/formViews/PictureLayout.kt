/*
 * Shows one photo question of a form: a header with collapse toggles and status icons, plus a
 * preview image the user taps to supply a picture. The two-argument constructor chains to the
 * one-argument one, which inflates the layout and wires the header toggles, then binds the
 * Question and previews an existing picture or file. A caller registers the tap handler with
 * addListener, places a new image through getImageView and records it with setValue, which stores
 * the file path on the question. isAnswer() and isApproved() read that state when the form is
 * checked and switch the status icons to show any failure.
 */
package smartservice.mx.fielderagent.ui.formViews

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group

import com.bumptech.glide.Glide

import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.model.form.Question

import timber.log.Timber

@SuppressLint("ViewConstructor")
class PictureLayout : LinearLayout {
    /**
     * Copied from the question; while false, isAnswer() passes without an answer.
     */
    private var required: Boolean = false
    /**
     * Stays null on a view built with only a context; setValue and isApproved then skip it through
     * safe calls.
     */
    var question: Question? = null
    private var isAnswer: Boolean = false
    /**
     * Read at each click, so notEditable() also silences a listener that was registered before it.
     */
    private var editable = true
    private val bucketName = "app-produccion"
    private val contentLink = "https://content.example"

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.picture_layout, this)
        val params = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        layoutParams = params

        findViewById<ImageView>(R.id.iv_collapse).setOnClickListener {
            findViewById<Group>(R.id.collapsable_group).visibility = GONE
            findViewById<ImageView>(R.id.iv_expand).visibility = VISIBLE
            findViewById<ImageView>(R.id.iv_collapse).visibility = GONE
        }

        findViewById<ImageView>(R.id.iv_expand).setOnClickListener {
            findViewById<Group>(R.id.collapsable_group).visibility = VISIBLE
            findViewById<ImageView>(R.id.iv_expand).visibility = GONE
            findViewById<ImageView>(R.id.iv_collapse).visibility = VISIBLE
        }

        findViewById<ImageView>(R.id.checked).setOnClickListener {
            if (findViewById<Group>(R.id.collapsable_group).visibility == VISIBLE) {
                findViewById<Group>(R.id.collapsable_group).visibility = GONE
            } else {
                findViewById<Group>(R.id.collapsable_group).visibility = VISIBLE
            }
        }

        findViewById<ImageView>(R.id.warning).setOnClickListener {
            if (findViewById<Group>(R.id.collapsable_group).visibility == VISIBLE) {
                findViewById<Group>(R.id.collapsable_group).visibility = GONE
            } else {
                findViewById<Group>(R.id.collapsable_group).visibility = VISIBLE
            }
        }

        findViewById<ImageView>(R.id.warning_red).setOnClickListener {
            if (findViewById<Group>(R.id.collapsable_group).visibility == VISIBLE) {
                findViewById<Group>(R.id.collapsable_group).visibility = GONE
            } else {
                findViewById<Group>(R.id.collapsable_group).visibility = VISIBLE
            }
        }

    }

    constructor(context: Context, question: Question, position: Int, callback: (Int) -> Unit) : this(context) {
        val title = question.title
        if (title != null) {
            setQuestion(title)
        }
        this.question = question
        this.required = question.required
        // Only an explicit false marks a rejection, leaving the red warning as the only status
        // icon and hiding the toggles.
        if(this.question!!.approved == false){
            findViewById<ImageView>(R.id.iv_expand).visibility = GONE
            findViewById<ImageView>(R.id.iv_collapse).visibility = GONE
            findViewById<ImageView>(R.id.checked).visibility = GONE
            findViewById<ImageView>(R.id.warning).visibility = GONE
            findViewById<ImageView>(R.id.warning_red).visibility = VISIBLE
        }
        // A stored picture counts as an answer and is loaded into the preview with Glide; a
        // rejected one keeps its red warning instead of the checked icon.
        if (question.picture != null) {
            this.isAnswer = true
            findViewById<ImageView>(R.id.iv_expand).visibility = GONE
            findViewById<ImageView>(R.id.iv_collapse).visibility = GONE
            if(question.approved != false){
                findViewById<ImageView>(R.id.checked).visibility = VISIBLE
            }
            Glide.with(this).load(question.picture).into(findViewById<ImageView>(R.id.iv_preview))
        }
        // The file is checked after the picture, so when both are set the file's load is issued
        // last for the same preview. Only a non-empty file loads a preview and marks the question
        // answered, while the toggles are hidden in either case.
        if (question.file != null) {
            Timber.tag("s3test").d("Question: ${question.file}")
            if(question.file!!.isNotEmpty()){

                Glide.with(this).load(question.file).into(findViewById<ImageView>(R.id.iv_preview))
                this.isAnswer = true
                if(question.approved != false){
                    findViewById<ImageView>(R.id.checked).visibility = VISIBLE
                }
            }
            findViewById<ImageView>(R.id.iv_expand).visibility = GONE
            findViewById<ImageView>(R.id.iv_collapse).visibility = GONE
        }
    }

    /**
     * The callback receives the tapped view; taps are ignored once notEditable() has run.
     */
    fun addListener(callback: (view: View) -> Unit) {
        findViewById<View>(R.id.click_view).setOnClickListener {
            if (editable)
                callback(it)
        }
    }

    private fun setQuestion(name: String) {
        findViewById<TextView>(R.id.tv_name).text = name
    }

    /**
     * setValue does not change the preview, so this gives a caller the ImageView on which to show
     * the new image.
     */
    fun getImageView(): ImageView {
        return findViewById(R.id.iv_preview)
    }

    /**
     * Marks the question answered, clears any rejection by setting approved to null and leaves
     * only the checked icon visible. It stores the file as contentLink followed by "/" and the
     * value, e.g. "a.jpg" gives contentLink + "/a.jpg".
     */
    fun setValue(value: String) {
        this.isAnswer = true
        question?.approved = null
        this.findViewById<ImageView>(R.id.iv_expand).visibility = GONE
        this.findViewById<ImageView>(R.id.iv_collapse).visibility = GONE
        this.findViewById<ImageView>(R.id.warning).visibility = GONE
        this.findViewById<ImageView>(R.id.warning_red).visibility = GONE
        this.findViewById<ImageView>(R.id.checked).visibility = VISIBLE

        question?.file = "$contentLink/$value"
    }

    /**
     * invalidate only asks for a redraw; taps stop working because editable is now false.
     */
    fun notEditable() {
        this.editable = false
        findViewById<ConstraintLayout>(R.id.picture_layout).invalidate()
    }

    /**
     * A required question without an answer returns false and switches the status area to the
     * warning icon alone; optional questions always pass.
     */
    fun isAnswer(): Boolean {
        return if (required) {
            if (isAnswer) {
                true
            } else {
                this.findViewById<ImageView>(R.id.iv_expand).visibility = GONE
                this.findViewById<ImageView>(R.id.iv_collapse).visibility = GONE
                this.findViewById<ImageView>(R.id.checked).visibility = GONE
                this.findViewById<ImageView>(R.id.warning_red).visibility = GONE
                this.findViewById<ImageView>(R.id.warning).visibility = VISIBLE
                false
            }
        } else {
            true
        }
    }

    fun isApproved(): Boolean {
        // With no bound question, or with approved null or true, this passes; only an explicit
        // false fails and shows the red warning alone.
        return if (question?.approved == false){
            this.findViewById<ImageView>(R.id.iv_expand).visibility = GONE
            this.findViewById<ImageView>(R.id.iv_collapse).visibility = GONE
            this.findViewById<ImageView>(R.id.checked).visibility = GONE
            this.findViewById<ImageView>(R.id.warning).visibility = GONE
            this.findViewById<ImageView>(R.id.warning_red).visibility = VISIBLE
            false
        } else
            true
    }
}
