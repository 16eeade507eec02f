/*
 * Shows a yes/no form question as two radio buttons and tracks whether it is answered and whether
 * a reviewer approved it. The question constructor restores the radios and status icons from a
 * Question, then wires the radios to write the chosen Boolean back into that same Question object.
 * The checked, warning and warning_red icons and the expand/collapse arrows share one spot, so
 * each state change hides the others. A caller runs isAnswer() and isApproved() before submitting;
 * each returns false and shows its warning icon on failure.
 */
package smartservice.mx.fielderagent.ui.formViews

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.model.form.Question

class BinaryRatingLayout : LinearLayout {

    /**
     * Set only by the question constructor; with the one-argument constructor, isApproved() throws
     * UninitializedPropertyAccessException because this was never assigned.
     */
    private lateinit var currentQuestion: Question
    private var required = false
    /**
     * Becomes true when a stored value exists or on any radio change, and nothing resets it to
     * false.
     */
    private var isAnswer = false

    /**
     * Inflates the layout and wires only the collapse toggles; answers, icons and validation need
     * the question constructor.
     */
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.binary_rating_layout, this)
        this.layoutParams = LayoutParams(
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

        // These three status icons flip the collapsable group between VISIBLE and GONE without
        // changing the arrows, so the group can be reopened even after the arrows are hidden.
        findViewById<ImageView>(R.id.checked).setOnClickListener {
            if (findViewById<Group>(R.id.collapsable_group).visibility == View.VISIBLE)
                findViewById<Group>(R.id.collapsable_group).visibility = View.GONE
            else
                findViewById<Group>(R.id.collapsable_group).visibility = View.VISIBLE
        }

        findViewById<ImageView>(R.id.warning).setOnClickListener {
            if (findViewById<Group>(R.id.collapsable_group).visibility == View.VISIBLE)
                findViewById<Group>(R.id.collapsable_group).visibility = View.GONE
            else
                findViewById<Group>(R.id.collapsable_group).visibility = View.VISIBLE
        }

        findViewById<ImageView>(R.id.warning_red).setOnClickListener {
            if (findViewById<Group>(R.id.collapsable_group).visibility == View.VISIBLE)
                findViewById<Group>(R.id.collapsable_group).visibility = View.GONE
            else
                findViewById<Group>(R.id.collapsable_group).visibility = View.VISIBLE
        }
    }

    constructor(context: Context, question: Question) : this(context) {
        currentQuestion = question
        required = question.required

        // Only an explicit false counts as rejected; null and true both skip this and leave the
        // default icons.
        if (question.approved == false) {
            findViewById<ImageView>(R.id.iv_expand).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_collapse).visibility = View.GONE
            findViewById<ImageView>(R.id.checked).visibility = View.GONE
            findViewById<ImageView>(R.id.warning).visibility = View.GONE
            findViewById<ImageView>(R.id.warning_red).visibility = View.VISIBLE
        }

        if (question.value != null) {
            // value is non-null here, and the cast throws ClassCastException if it holds anything
            // other than a Boolean.
            if (question.value as Boolean)
                findViewById<RadioButton>(R.id.cb_positive).isChecked = true
            else
                findViewById<RadioButton>(R.id.cb_negative).isChecked = true

            // A rejected stored answer keeps the red warning set above instead of the check mark.
            if (question.approved != false) {
                findViewById<ImageView>(R.id.checked).visibility = View.VISIBLE
            }

            findViewById<ImageView>(R.id.iv_expand).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_collapse).visibility = View.GONE
            isAnswer = true
        }

        question.title?.run {
            setQuestion(this)
        }

        // With FINGERS, both radios get hand icons above their text plus matching colors and
        // good/bad labels; any other iconType, or null, keeps the layout defaults.
        if (question.iconType != null && question.iconType == "FINGERS") {
            findViewById<RadioButton>(R.id.cb_negative)
                .setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.hand_negative, 0, 0)
            findViewById<RadioButton>(R.id.cb_positive)
                .setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.hand_positive, 0, 0)

            findViewById<RadioButton>(R.id.cb_negative).setTextColor(ContextCompat.getColor(context, R.color.hand_negative))
            findViewById<RadioButton>(R.id.cb_positive).setTextColor(ContextCompat.getColor(context, R.color.hand_positive))

            findViewById<RadioButton>(R.id.cb_positive).text = context.getString(R.string.form_good)
            findViewById<RadioButton>(R.id.cb_negative).text = context.getString(R.string.form_bad)
        }

        // These listeners are attached after the stored value is restored, so restoring does not
        // fire them or clear approved. A listener runs on both checking and unchecking, so only
        // the isChecked branch writes value. Any change sets approved to null, so isApproved()
        // then passes again.
        findViewById<RadioButton>(R.id.cb_negative).setOnCheckedChangeListener { _, isChecked ->
            currentQuestion.approved = null
            findViewById<ImageView>(R.id.checked).visibility = View.VISIBLE

            findViewById<ImageView>(R.id.iv_expand).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_collapse).visibility = View.GONE
            findViewById<ImageView>(R.id.warning).visibility = View.GONE
            findViewById<ImageView>(R.id.warning_red).visibility = View.GONE

            isAnswer = true

            if (isChecked)
                question.value = false
        }

        // Mirrors the negative listener, writing true instead of false.
        findViewById<RadioButton>(R.id.cb_positive).setOnCheckedChangeListener { _, isChecked ->
            currentQuestion.approved = null
            findViewById<ImageView>(R.id.checked).visibility = View.VISIBLE

            findViewById<ImageView>(R.id.iv_expand).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_collapse).visibility = View.GONE
            findViewById<ImageView>(R.id.warning).visibility = View.GONE
            findViewById<ImageView>(R.id.warning_red).visibility = View.GONE
            isAnswer = true

            if (isChecked)
                question.value = true
        }
    }

    private fun setQuestion(question: String) {
        findViewById<TextView>(R.id.tv_name).text = question
    }

    /**
     * Only blocks taps on the radios; calling isChecked from code still fires the listeners above.
     */
    fun notEditable() {
        findViewById<RadioButton>(R.id.cb_positive).isClickable = false
        findViewById<RadioButton>(R.id.cb_negative).isClickable = false
    }

    // Validate that the question is answered
    fun isAnswer(): Boolean {
        // A question that is not required always passes, even if unanswered. A failing check shows
        // the yellow warning, replacing any check mark or red warning.
        if (required && !isAnswer) {

            findViewById<ImageView>(R.id.iv_expand).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_collapse).visibility = View.GONE
            findViewById<ImageView>(R.id.checked).visibility = View.GONE
            findViewById<ImageView>(R.id.warning_red).visibility = View.GONE
            findViewById<ImageView>(R.id.warning).visibility = View.VISIBLE

            return false
        }
        return true
    }

    fun isApproved() : Boolean {
        // null counts as approved, so only a question explicitly marked false fails here and shows
        // the red warning.
        if (currentQuestion.approved != false)
        {
            return true
        }else
        {
            findViewById<ImageView>(R.id.iv_expand).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_collapse).visibility = View.GONE
            findViewById<ImageView>(R.id.checked).visibility = View.GONE
            findViewById<ImageView>(R.id.warning).visibility = View.GONE
            findViewById<ImageView>(R.id.warning_red).visibility = View.VISIBLE

            return false
        }
    }
}
