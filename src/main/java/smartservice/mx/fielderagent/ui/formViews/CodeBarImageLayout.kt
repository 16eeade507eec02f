/*
 * Builds a form card for a question answered by an image. It shows a preview loaded with Glide
 * from the question's file or picture, plus the same collapsible status-icon header as the other
 * form cards. The caller attaches a tap handler through addListener and can draw into
 * getImageView. It reports an uploaded name through setValue, which stores a URL built on
 * contentLink in question.file and marks the card answered. isAnswer and isApproved then validate
 * the card and redraw its icons.
 */
package smartservice.mx.fielderagent.ui.formViews

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import com.bumptech.glide.Glide

import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.model.form.Question

class CodeBarImageLayout(context: Context) : LinearLayout(context) {

    /**
     * Null until the two-argument constructor sets it; setValue and isApproved use safe calls, so
     * with null they write nothing and report approved.
     */
    var question: Question? = null
    private var required = false
    private var isAnswer = false
    /**
     * Cleared by notEditable; the handler from addListener checks it on each tap.
     */
    private var editable = true

    private val bucketName = "storage-bucket"
    private val contentLink = "https://content.forms.example"

    constructor(context: Context, question: Question, position: Int, listener: (Int)-> Unit): this(context){

        question.title?.let { setQuestion(it) }
        this.question = question
        required = question.required

        // The init block has already inflated the views. A rejected answer shows only the red
        // warning.
        if (question.approved == false) {
            findViewById<ImageView>(R.id.iv_expand).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_collapse).visibility = View.GONE
            findViewById<ImageView>(R.id.checked).visibility = View.GONE
            findViewById<ImageView>(R.id.warning).visibility = View.GONE
            findViewById<ImageView>(R.id.warning_red).visibility = View.VISIBLE
        }


        // A non-empty file loads into the preview and counts as an answer. An empty file leaves
        // the card unanswered but still hides expand/collapse.
        question.file?.let {
            if (it.isNotEmpty()) {
                Glide.with(this)
                    .load(it)
                    .into(findViewById<ImageView>(R.id.iv_preview))
                isAnswer = true

                if(question.approved != false) {
                    findViewById<ImageView>(R.id.checked).visibility = View.VISIBLE
                }
            }
            findViewById<ImageView>(R.id.iv_expand).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_collapse).visibility = View.GONE
        }

        // Any non-null picture counts as an answer. Its Glide request runs after the file's
        // request into the same preview, so the picture replaces the file image when both are set.
        question.picture?.let {
            isAnswer = true

            if(question.approved != false) {
                findViewById<ImageView>(R.id.checked).visibility = View.VISIBLE
            }
            Glide.with(this)
                .load(it)
                .into(findViewById<ImageView>(R.id.iv_preview))

            findViewById<ImageView>(R.id.iv_expand).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_collapse).visibility = View.GONE
        }
    }



    /**
     * Same header wiring as the other cards: expand/collapse swap with each other, and each status
     * icon flips the collapsible group.
     */
    init {
        LayoutInflater.from(getContext()).inflate(R.layout.code_bar_image, this)
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        findViewById<ImageView>(R.id.iv_collapse).setOnClickListener {
            findViewById<Group>(R.id.collapsable_group).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_expand).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_collapse).visibility = View.GONE
        }
        findViewById<ImageView>(R.id.iv_expand).setOnClickListener {
            findViewById<Group>(R.id.collapsable_group).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_expand).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_collapse).visibility = View.VISIBLE
        }
        findViewById<ImageView>(R.id.checked).setOnClickListener {
            if(findViewById<Group>(R.id.collapsable_group).visibility == View.VISIBLE){
                findViewById<Group>(R.id.collapsable_group).visibility = View.GONE
            }else{
                findViewById<Group>(R.id.collapsable_group).visibility = View.VISIBLE
            }
        }
        findViewById<ImageView>(R.id.warning).setOnClickListener {
            if(findViewById<Group>(R.id.collapsable_group).visibility == View.VISIBLE){
                findViewById<Group>(R.id.collapsable_group).visibility = View.GONE
            }else{
                findViewById<Group>(R.id.collapsable_group).visibility = View.VISIBLE
            }
        }
        findViewById<ImageView>(R.id.warning_red).setOnClickListener {
            if(findViewById<Group>(R.id.collapsable_group).visibility == View.VISIBLE){
                findViewById<Group>(R.id.collapsable_group).visibility = View.GONE
            }else{
                findViewById<Group>(R.id.collapsable_group).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Editability is checked at tap time, so calling notEditable after this still blocks the
     * handler.
     */
    fun addListener(listener: (View)-> Unit){
        findViewById<View>(R.id.click_view).setOnClickListener {
            if(editable) {
                listener(it)
            }
        }
    }

    private fun setQuestion(question: String) {
        findViewById<TextView>(R.id.tv_name).text = question
    }

    fun getImageView(): ImageView {
        return findViewById<ImageView>(R.id.iv_preview)
    }

    /**
     * Example: the text "a.jpg" stores "<contentLink>/a.jpg" in question.file. Clearing approved
     * drops any rejection, so isApproved() then passes. The preview itself is not loaded here.
     */
    fun setValue(text: String) {
        question?.file = "$contentLink/$text"
        isAnswer = true
        question?.approved = null
        findViewById<ImageView>(R.id.iv_expand).visibility = View.GONE
        findViewById<ImageView>(R.id.iv_collapse).visibility = View.GONE
        findViewById<ImageView>(R.id.warning).visibility = View.GONE
        findViewById<ImageView>(R.id.warning_red).visibility = View.GONE
        findViewById<ImageView>(R.id.checked).visibility = View.VISIBLE
    }

    fun notEditable() {
        editable = false
    }

    /**
     * Fails only when required and no file, picture or setValue has answered it, and then shows
     * the yellow warning alone.
     */
    fun isAnswer(): Boolean {
        return if(required && !isAnswer){
            findViewById<ImageView>(R.id.iv_expand).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_collapse).visibility = View.GONE
            findViewById<ImageView>(R.id.checked).visibility = View.GONE
            findViewById<ImageView>(R.id.warning_red).visibility = View.GONE
            findViewById<ImageView>(R.id.warning).visibility = View.VISIBLE
            false
        }else{
            true
        }
    }

    /**
     * Only an explicit false fails; a null question or approved value passes.
     */
    fun isApproved(): Boolean {
        return if(question?.approved == false){
            findViewById<ImageView>(R.id.iv_expand).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_collapse).visibility = View.GONE
            findViewById<ImageView>(R.id.checked).visibility = View.GONE
            findViewById<ImageView>(R.id.warning).visibility = View.GONE
            findViewById<ImageView>(R.id.warning_red).visibility = View.VISIBLE
            false
        }else{
            true
        }
    }
}
