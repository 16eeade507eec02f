/*
 * Shows one single-choice form question as one radio button per option, with header icons for
 * accepted, missing and rejected states. The question constructor fills the title and buttons from
 * the question's options, then marks a rejected question with the red warning. Each button writes
 * its checked state back into its Option, so the question model holds the selection, and any
 * change replaces the header with the check icon. notEditable freezes the buttons. isAnswer and
 * isApproved validate the answer and switch the header to the matching warning.
 */
package smartservice.mx.fielderagent.ui.formViews

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioButton

import androidx.core.content.ContextCompat

import kotlinx.android.synthetic.main.radio_button_layout.view.*

import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.model.form.Option
import smartservice.mx.fielderagent.model.form.Question

class RadioButtonLayout : LinearLayout {
    /**
     * Set when any option starts checked or any button changes state; never reset to false.
     */
    private var isAnswer: Boolean = false
    /**
     * Assigned only by the question constructor; isApproved throws
     * UninitializedPropertyAccessException on a view built from a context alone.
     */
    private lateinit var currentQuestion: Question
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.radio_button_layout, this)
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

    private var init: Boolean = false
    private var required = false

    constructor(context: Context, question: Question) : this(context) {
        currentQuestion = question
        question.title?.let { setQuestion(it) }
        question.options?.let { fillOptions(it) }
        // This runs after fillOptions. When a preselected button fires its listener during
        // loading, it shows the check icon, but that icon is replaced by the red warning here.
        // Because init is still false during that call, the rejection survives loading.
        if ((question.approved == false)) {
            iv_expand.visibility = View.GONE
            iv_collapse.visibility = View.GONE
            checked.visibility = View.GONE
            warning.visibility = View.GONE
            warning_red.visibility = View.VISIBLE
            // From now on any selection change sets approved to null, clearing the rejection.
            init = true
        }
        required = question.required
    }

    /**
     * Property initializers run before either constructor body, so this list exists when
     * fillOptions fills it even though it is declared later.
     */
    private val list = ArrayList<RadioButton>()

    private fun fillOptions(options: List<Option>) {
        for (option: Option in options) {
            val button = RadioButton(context)
            if (option.checked) {
                isAnswer = true
                iv_expand.visibility = View.GONE
                iv_collapse.visibility = View.GONE
            }
            button.text = option.name
            button.buttonTintList =
                ContextCompat.getColorStateList(button.context, R.color.colorPrimary)
            // Registered before isChecked is set below, so a preselected option runs this listener
            // once during loading.
            button.setOnCheckedChangeListener { _: CompoundButton, checked: Boolean ->
                if (init) {
                    currentQuestion.approved = null
                }
                this.checked.visibility = View.VISIBLE
                iv_expand.visibility = View.GONE
                iv_collapse.visibility = View.GONE
                warning.visibility = View.GONE
                warning_red.visibility = View.GONE

                // Keeps the model in step for both checking and unchecking; isAnswer becomes true
                // either way.
                option.checked = checked
                isAnswer = true
                if (checked) {
                    button.setTextColor(ContextCompat.getColorStateList(context, R.color.colorPrimary))
                } else {
                    button.setTextColor(ContextCompat.getColorStateList(context, android.R.color.black))
                }
            }
            list.add(button)
            rg_radio.addView(button)
            // Checking the button here invokes the listener above, which also colours its text.
            if (option.checked) {
                isAnswer = true
                button.isChecked = true
            }
        }
    }

    private fun setQuestion(question: String) {
        tv_name.text = question
    }

    fun notEditable() {
        for (button in list) {
            // Only clickability is removed; the buttons stay enabled, and the header icons still
            // toggle the group.
            button.isClickable = false
        }
    }

    fun isAnswer(): Boolean {
        var isAnswered = true
        // required stays false for views built without a question, so this check then always
        // passes.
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

    fun isApproved(): Boolean {
        var isAnswered = true
        if (currentQuestion.approved == false) {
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
