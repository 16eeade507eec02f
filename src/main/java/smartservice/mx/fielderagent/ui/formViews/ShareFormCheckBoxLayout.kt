/*
 * Builds a collapsible list of check boxes, one per given form, and tracks which forms are
 * checked. Each check or uncheck updates selectedIds and the status icons at once. Before sharing,
 * the screen calls isAnswer to validate the choice, then getSelectedIds to get the ids to share.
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

import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.model.form.Form
import smartservice.mx.fielderagent.model.form.Option

/**
 * One check box per finished form, for choosing the forms to share; at least one has to be
 * checked.
 */
@SuppressLint("ViewConstructor")
class ShareFormCheckBoxLayout(context: Context, forms: List<Form>) : LinearLayout(context) {
    /**
     * Ids of the checked forms, in the order they were checked. This is the only state: the check
     * box callbacks write it, and isAnswer and getSelectedIds read it.
     */
    private val selectedIds = mutableListOf<String>()

    init {
        // Inflating into this layout has to come first, because every findViewById below looks up
        // views from check_box_layout.
        LayoutInflater.from(context).inflate(R.layout.check_box_layout, this)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        findViewById<TextView>(R.id.tv_name).text = context.getString(R.string.choose_form)
        // Collapsing hides the option group and swaps the arrows so only the expand icon shows.
        // The expand listener below undoes exactly these three changes.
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
        forms.forEach { form ->
            // Each form is offered under its name; the id sent is the form's idTaskForm.
            val cell = CheckBoxCell(context, Option(name = form.name, id = form.idTaskForm)) { _, checked ->
                if (checked) selectedIds.add(form.idTaskForm) else selectedIds.remove(form.idTaskForm)
                findViewById<ImageView>(R.id.warning).visibility = View.GONE
                findViewById<ImageView>(R.id.checked).visibility =
                    if (selectedIds.isEmpty()) View.GONE else View.VISIBLE
            }
            // Cells are appended in the order of forms, so the list shows them in the order they
            // were given.
            findViewById<LinearLayout>(R.id.ll_checkbox_options).addView(cell)
        }
    }

    /**
     * With no form checked this shows the yellow warning and returns false.
     */
    fun isAnswer(): Boolean {
        if (selectedIds.isEmpty()) {
            findViewById<ImageView>(R.id.checked).visibility = View.GONE
            findViewById<ImageView>(R.id.warning).visibility = View.VISIBLE
            return false
        }
        return true
    }

    /**
     * The idTaskForm of every checked form, in the order they were checked.
     */
    fun getSelectedIds(): List<String> {
        // toList returns a copy, so later checks do not change a list already handed out.
        return selectedIds.toList()
    }
}
