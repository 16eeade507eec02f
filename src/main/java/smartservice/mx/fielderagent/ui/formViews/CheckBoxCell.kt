/*
 * Wraps one inflated CheckBox that shows an Option's name and checked state, and forwards each
 * later toggle to a callback supplied by the caller.
 */
package smartservice.mx.fielderagent.ui.formViews

import android.content.Context
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout

import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.model.form.Option

class CheckBoxCell : LinearLayout {
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.check_box, this)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    constructor(
        context: Context,
        option: Option,
        onCheckBoxListener: (CompoundButton, Boolean) -> Unit
    ) : this(context) {
        findViewById<CheckBox>(R.id.checkBox).text = option.name
        // The initial state is set before the listener is attached, so setting it does not fire
        // the callback.
        findViewById<CheckBox>(R.id.checkBox).isChecked = option.checked
        // Only forwards the change; the Option's checked flag is not updated here.
        findViewById<CheckBox>(R.id.checkBox).setOnCheckedChangeListener { buttonView, isChecked ->
            onCheckBoxListener(
                buttonView,
                isChecked
            )
        }
    }

    /**
     * Stops toggling by touch; code can still change the checked state.
     */
    fun notEditable() {
        findViewById<CheckBox>(R.id.checkBox).isClickable = false
    }
}
