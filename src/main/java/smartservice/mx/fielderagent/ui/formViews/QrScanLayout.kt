/*
 * Shows one QR-scan form question: a title, the scanned text, a scan button, and header icons that
 * report whether the answer is accepted, missing or rejected. The question constructor copies the
 * title and any stored text value, then marks a rejected question with the red warning. A scan
 * result enters through setValue, which writes it back into the question and chooses the status
 * icon. addListener wires the scan button and notEditable blocks it. isAnswer and isApproved are
 * validation checks that return a result and also switch the header to the matching warning.
 */
package smartservice.mx.fielderagent.ui.formViews

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import kotlinx.android.synthetic.main.qr_scan_layout.view.*

import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.model.form.Question

class QrScanLayout : LinearLayout {

    /**
     * Becomes true only through setValue and is never reset; isAnswer() reads it.
     */
    private var isAnswer: Boolean = false
    private var editable: Boolean = true
    var question: Question? = null
    /**
     * Set when the question starts with no text value, or by the first setValue on a rejected
     * question; once set, a new value clears a rejection instead of keeping it.
     */
    private var init: Boolean = false
    /**
     * Stays false for views built from a context alone, so isAnswer() then always passes.
     */
    private var required = false

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.qr_scan_layout, this)
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        iv_collapse.setOnClickListener {
            collapsable_group.visibility = View.GONE
            iv_expand.visibility = View.VISIBLE
            iv_collapse.visibility = View.GONE
        }

        iv_expand.setOnClickListener {
            collapsable_group.visibility = View.VISIBLE
            iv_expand.visibility = View.GONE
            iv_collapse.visibility = View.VISIBLE
        }

        // All three status icons toggle the detail group, so the answer stays reachable whichever
        // state the header shows.
        checked.setOnClickListener {
            if (collapsable_group.visibility == View.VISIBLE) {
                collapsable_group.visibility = View.GONE
            } else {
                collapsable_group.visibility = View.VISIBLE
            }
        }

        warning.setOnClickListener {
            if (collapsable_group.visibility == View.VISIBLE) {
                collapsable_group.visibility = View.GONE
            } else {
                collapsable_group.visibility = View.VISIBLE
            }
        }

        warning_red.setOnClickListener {
            if (collapsable_group.visibility == View.VISIBLE) {
                collapsable_group.visibility = View.GONE
            } else {
                collapsable_group.visibility = View.VISIBLE
            }
        }
    }

    constructor(context: Context, question: Question) : this(context) {
        question.title?.let { setQuestion(it) }
        this.question = question
        // A null value here, or an empty string below, leaves init set, so the first scan on a
        // rejected question clears its rejection.
        if (question.value == null) init = true
        question.value?.let {
            try {
                if ((it as String).isNotEmpty()) {
                    setValue(it)
                } else {
                    init = true
                }
            } catch (e: Exception) {
                // values that are not text are left unset
            }
        }
        // Reapplied after setValue, which may have shown the check icon, so a rejected question
        // always opens with the red warning.
        if ((question.approved == false)) {
            iv_expand.visibility = View.GONE
            iv_collapse.visibility = View.GONE
            checked.visibility = View.GONE
            warning.visibility = View.GONE
            warning_red.visibility = View.VISIBLE
        }
        required = question.required
    }

    fun notEditable() {
        checked.isEnabled = false
        warning_red.isEnabled = false
        b_scan.visibility = View.INVISIBLE
        b_scan.setOnClickListener {
            notEditable()
        }
        // The listener installed through addListener reads this and then ignores taps.
        editable = false
    }

    fun isAnswer(): Boolean {
        var isAnswered = true
        if (required && !isAnswer) {
            iv_expand.visibility = View.GONE
            iv_collapse.visibility = View.GONE
            checked.visibility = View.GONE
            warning_red.visibility = View.GONE
            warning.visibility = View.VISIBLE
            isAnswered = false
        }
        return isAnswered
    }

    /**
     * Replaces any earlier click listener on the scan button; the callback runs only while the
     * view is editable.
     */
    fun addListener(listener: (android.view.View) -> Unit) {
        b_scan.setOnClickListener {
            if (editable) {
                listener.invoke(it)
            }
        }
    }

    private fun setQuestion(question: String) {
        tv_name.text = question
    }

    fun setValue(text: String) {
        tv_qr_value.text = text
        question?.value = text
        // Example: a question loaded with approved false and text "A" reaches the last branch with
        // init false, so it keeps the rejection and sets init. A later scan of "B" then takes the
        // init branch, sets approved to null and shows the check.
        if (question == null || question?.approved != false) {
            checked.visibility = View.VISIBLE
            warning_red.visibility = View.GONE
        } else if (init) {
            question?.approved = null
            warning_red.visibility = View.GONE
            checked.visibility = View.VISIBLE
        } else {
            init = true
            warning_red.visibility = View.VISIBLE
        }
        isAnswer = true
        iv_expand.visibility = View.GONE
        iv_collapse.visibility = View.GONE
        warning.visibility = View.GONE
    }

    fun isApproved(): Boolean {
        var isAnswered = true
        // Also shows the red warning, so calling it changes the header even when it is used only
        // as a check.
        if (question != null && question?.approved == false) {
            isAnswered = false
            iv_expand.visibility = View.GONE
            iv_collapse.visibility = View.GONE
            checked.visibility = View.GONE
            warning.visibility = View.GONE
            warning_red.visibility = View.VISIBLE
        }
        return isAnswered
    }
}
