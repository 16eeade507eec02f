/*
 * Shows one signature question of a form and tracks whether it is answered and approved. The
 * three-argument constructor reads the question's saved state and sets the icons. The screen then
 * registers taps with addListener, stores a new signature with setValue followed by answer, and
 * calls isAnswer and isApproved while validating. answer, a failing isAnswer and a failing
 * isApproved each leave exactly one of signature_complete, warning and warning_red visible.
 */
package smartservice.mx.fielderagent.ui.formViews

import android.annotation.SuppressLint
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

/**
 * Form row for an electronic signature: a preview of the signature once there is one, and tap
 * areas that hand the signing back to the screen through addListener. The new signature's file
 * path is kept in question.picture; a signature already sent comes back in question.file.
 */
@SuppressLint("ViewConstructor")
class SignatureLayout : LinearLayout {
    /**
     * Set only by the three-argument constructor. Since it is lateinit, calling setValue, answer,
     * isEditable or isApproved on a view built with the one-argument constructor throws.
     */
    lateinit var question: Question
    private var position = 0
    private var required = false
    /**
     * True once a signature exists, either saved on the question or given through answer;
     * setAnswer can also override it. It is the Boolean passed to the tap listener and decides the
     * result of isAnswer.
     */
    private var isAnswer = false
    /**
     * notEditable clears it, and nothing in this class sets it back to true.
     */
    private var editable = true
    private var notEditableListener: (() -> Unit)? = null

    /**
     * Inflates the layout and wires the expand, collapse and status icon taps. It sets no
     * question, so only the other constructor yields a usable row.
     */
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.signature_layout, this)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        findViewById<ImageView>(R.id.iv_collapse).setOnClickListener {
            findViewById<Group>(R.id.collapsableGroup).visibility = GONE
            findViewById<ImageView>(R.id.iv_expand).visibility = VISIBLE
            findViewById<ImageView>(R.id.iv_collapse).visibility = GONE
        }
        findViewById<ImageView>(R.id.iv_expand).setOnClickListener {
            findViewById<Group>(R.id.collapsableGroup).visibility = VISIBLE
            findViewById<ImageView>(R.id.iv_expand).visibility = GONE
            findViewById<ImageView>(R.id.iv_collapse).visibility = VISIBLE
        }
        // The status icons toggle the collapsible group
        findViewById<ImageView>(R.id.signature_complete).setOnClickListener { toggleGroup() }
        findViewById<ImageView>(R.id.warning).setOnClickListener { toggleGroup() }
        findViewById<ImageView>(R.id.warning_red).setOnClickListener { toggleGroup() }
    }

    /**
     * position is the question's index in its list; it is handed back with every tap.
     */
    constructor(context: Context, question: Question, position: Int) : this(context) {
        this.question = question
        this.position = position
        required = question.required
        question.title?.let { findViewById<TextView>(R.id.tv_name).text = it }
        // A sent signature in file wins over a local path in picture. For example, with file empty
        // and picture holding a path, the local picture is previewed.
        val saved = if (!question.file.isNullOrEmpty()) question.file else question.picture
        if (!saved.isNullOrEmpty()) {
            isAnswer = true
            showSignature(saved)
            // Both null and true count as not rejected, so the complete icon shows. A rejected
            // signature still gets its preview, but the block below gives it the red warning
            // instead.
            if (question.approved != false) {
                findViewById<ImageView>(R.id.signature_complete).visibility = VISIBLE
            }
            // With a signature present the arrows are hidden, so only the status icons can toggle
            // the group.
            findViewById<ImageView>(R.id.iv_expand).visibility = GONE
            findViewById<ImageView>(R.id.iv_collapse).visibility = GONE
        }
        // Runs whether or not a signature was found, so a rejection with nothing saved still shows
        // the red warning.
        if (question.approved == false) {
            findViewById<ImageView>(R.id.iv_expand).visibility = GONE
            findViewById<ImageView>(R.id.iv_collapse).visibility = GONE
            findViewById<ImageView>(R.id.signature_complete).visibility = GONE
            findViewById<ImageView>(R.id.warning).visibility = GONE
            findViewById<ImageView>(R.id.warning_red).visibility = VISIBLE
        }
    }

    /**
     * Flips the group between VISIBLE and GONE. Any state other than VISIBLE is treated as hidden
     * and becomes VISIBLE.
     */
    private fun toggleGroup() {
        if (findViewById<Group>(R.id.collapsableGroup).visibility == VISIBLE) {
            findViewById<Group>(R.id.collapsableGroup).visibility = GONE
        } else {
            findViewById<Group>(R.id.collapsableGroup).visibility = VISIBLE
        }
    }

    private fun showSignature(path: String?) {
        // Glide loads the image asynchronously, so the preview can appear after this method
        // returns.
        Glide.with(this).load(path).into(findViewById<ImageView>(R.id.iv_preview2))
    }

    /**
     * The listener gets true when the question is already signed (signing again) and false for a
     * first signature, together with the position given to the constructor. Once notEditable has
     * been called, taps go to its callback instead.
     */
    fun addListener(listener: (Boolean, Int) -> Unit) {
        // One listener is shared by the three tap targets. editable and isAnswer are read at tap
        // time, so a later answer or notEditable call changes what the next tap does.
        val onTap = View.OnClickListener {
            if (editable) {
                listener(isAnswer, position)
            } else {
                // Reached only after notEditable, since editable starts true.
                notEditableListener?.invoke()
            }
        }
        findViewById<View>(R.id.clickView3).setOnClickListener(onTap)
        findViewById<ImageView>(R.id.iv_plus).setOnClickListener(onTap)
        findViewById<ImageView>(R.id.iv_reset).setOnClickListener(onTap)
    }

    fun setValue(value: String) {
        // Only stores the path; nothing is shown until answer is called.
        question.picture = value
    }

    /**
     * Marks the signature given after setValue: clears an earlier rejection and shows the new
     * signature with the complete icon.
     */
    fun answer() {
        isAnswer = true
        // With approved reset to null, isApproved returns true from here on.
        question.approved = null
        showSignature(question.picture)
        findViewById<ImageView>(R.id.iv_expand).visibility = GONE
        findViewById<ImageView>(R.id.iv_collapse).visibility = GONE
        findViewById<ImageView>(R.id.warning).visibility = GONE
        findViewById<ImageView>(R.id.warning_red).visibility = GONE
        findViewById<ImageView>(R.id.signature_complete).visibility = VISIBLE
    }

    /**
     * Lets the screen count this signature as answered (or not) while it checks the other
     * questions, without changing what is shown.
     */
    fun setAnswer(answer: Boolean) {
        isAnswer = answer
    }

    /**
     * Whether the form may still be edited once signed.
     */
    fun isEditable(): Boolean {
        // Null counts as editable; only an explicit false makes this return false.
        return question.editableAfterSigning != false
    }

    fun notEditable(listener: () -> Unit) {
        // From now on, taps never reach the callback given to addListener.
        editable = false
        notEditableListener = listener
    }

    /**
     * A required question without a signature shows the yellow warning and returns false.
     */
    fun isAnswer(): Boolean {
        if (required && !isAnswer) {
            findViewById<ImageView>(R.id.iv_expand).visibility = GONE
            findViewById<ImageView>(R.id.iv_collapse).visibility = GONE
            findViewById<ImageView>(R.id.signature_complete).visibility = GONE
            findViewById<ImageView>(R.id.warning_red).visibility = GONE
            findViewById<ImageView>(R.id.warning).visibility = VISIBLE
            return false
        }
        return true
    }

    /**
     * Returns false only when approved is exactly false, showing the red warning.
     */
    fun isApproved(): Boolean {
        if (question.approved == false) {
            findViewById<ImageView>(R.id.iv_expand).visibility = GONE
            findViewById<ImageView>(R.id.iv_collapse).visibility = GONE
            findViewById<ImageView>(R.id.signature_complete).visibility = GONE
            findViewById<ImageView>(R.id.warning).visibility = GONE
            findViewById<ImageView>(R.id.warning_red).visibility = VISIBLE
            return false
        }
        return true
    }
}
