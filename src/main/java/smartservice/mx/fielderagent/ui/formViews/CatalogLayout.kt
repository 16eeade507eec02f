/*
 * Shows one catalog question of a form. It has a spinner of the question's options, an add button
 * that appends the chosen option as a CatalogOptionLayout row, status icons (checked, warning, red
 * warning), and expand/collapse icons over a collapsible group. The add and cancel handlers read
 * currentQuestion, which only the two-argument constructor assigns; that constructor also rebuilds
 * rows for options already marked checked. Selected options live in three parallel sequences:
 * selectedOptions, viewsList and the catalog_container children. Their positions match each row's
 * index, and optionIndex counts them. isAnswer() and isApproved() are validation checks that also
 * switch the status icons.
 */
package smartservice.mx.fielderagent.ui.formViews

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import com.google.android.material.chip.Chip
import com.google.android.material.snackbar.Snackbar

import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.model.form.Option
import smartservice.mx.fielderagent.model.form.Question

class CatalogLayout : LinearLayout {
    /**
     * Row views in the order they were added; a row's position here equals its getIndex() value,
     * which the cancel handlers use to remove it.
     */
    private val viewsList: ArrayList<CatalogOptionLayout> = arrayListOf()
    /**
     * Options backing the spinner, taken from question.options; spinner position n maps to element
     * n because the adapter labels are built from the same list in the same order.
     */
    private var catalogList: List<Option>? = listOf()
    /**
     * Index handed to the next new row; it equals the number of rows, e.g. two adds make it 2 and
     * one cancel brings it back to 1.
     */
    private var optionIndex: Int = 0
    /**
     * Options currently shown as rows, kept in the same order as viewsList and the container's
     * children.
     */
    private var selectedOptions: MutableList<Option> = mutableListOf()
    /**
     * Assigned only by the spinner's selection listener and read by the add handler.
     */
    private lateinit var selectedItem: Option
    private lateinit var currentQuestion: Question
    /**
     * True while at least one row is selected; isAnswer() reads it.
     */
    private var isAnswer: Boolean = false
    /**
     * Copied from the question; only when it is true does isAnswer() fail on an empty selection.
     */
    private var required = false

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.catalog_layout, this)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // Collapsing hides the group and swaps to the expand icon; the iv_expand listener below
        // does the reverse.
        findViewById<ImageView>(R.id.iv_collapse).setOnClickListener {
            findViewById<Group>(R.id.collapsable_group).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_expand).visibility =
                View.VISIBLE
            findViewById<ImageView>(R.id.iv_collapse).visibility =
                View.GONE
        }
        findViewById<ImageView>(R.id.iv_expand).setOnClickListener {
            findViewById<Group>(R.id.collapsable_group).visibility =
                View.VISIBLE
            findViewById<ImageView>(R.id.iv_expand).visibility =
                View.GONE
            findViewById<ImageView>(R.id.iv_collapse).visibility =
                View.VISIBLE
        }
        // The status icons toggle the collapsible group
        findViewById<ImageView>(R.id.checked).setOnClickListener {
            if (findViewById<Group>(R.id.collapsable_group).visibility == View.VISIBLE) {
                findViewById<Group>(R.id.collapsable_group).visibility = View.GONE
            } else {
                findViewById<Group>(R.id.collapsable_group).visibility = View.VISIBLE
            }
        }
        findViewById<ImageView>(R.id.warning).setOnClickListener {
            if (findViewById<Group>(R.id.collapsable_group).visibility == View.VISIBLE) {
                findViewById<Group>(R.id.collapsable_group).visibility = View.GONE
            } else {
                findViewById<Group>(R.id.collapsable_group).visibility = View.VISIBLE
            }
        }
        findViewById<ImageView>(R.id.warning_red).setOnClickListener {
            if (findViewById<Group>(R.id.collapsable_group).visibility == View.VISIBLE) {
                findViewById<Group>(R.id.collapsable_group).visibility = View.GONE
            } else {
                findViewById<Group>(R.id.collapsable_group).visibility = View.VISIBLE
            }
        }
        // Appends the spinner's current option as a new row, unless selectedOptions already
        // contains it, in which case only a snackbar is shown.
        findViewById<ImageView>(R.id.iv_add_catalog).setOnClickListener {
            val exists = selectedOptions.contains(selectedItem)
            if (exists) {
                Snackbar.make(
                    this,
                    context.getString(R.string.item_already_selected),
                    Snackbar.LENGTH_LONG
                ).show()
            } else {
                // A new selection clears any earlier approval verdict, so both warnings are hidden
                // and the checked icon is shown.
                currentQuestion.approved = null
                findViewById<android.widget.ImageView>(R.id.warning).visibility = GONE
                findViewById<android.widget.ImageView>(R.id.warning_red).visibility =
                    GONE
                findViewById<android.widget.ImageView>(R.id.checked).visibility = VISIBLE
                isAnswer = true
                findViewById<ImageView>(R.id.iv_expand).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_collapse).visibility = View.GONE
                // The shared Option object is flagged checked, which is the flag fillOptions uses
                // to rebuild rows.
                selectedItem.checked = true
                selectedOptions.add(selectedItem)
                // The row gets optionIndex, which equals the position it is about to take in all
                // three sequences.
                val catalogItemView = CatalogOptionLayout(
                    it.context,
                    selectedItem,
                    optionIndex,
                    currentQuestion.includeValue,
                    currentQuestion.includeComment
                )
                findViewById<LinearLayout>(R.id.catalog_container).addView(catalogItemView)
                catalogItemView.setChecked(true)
                // Cancelling removes the row by its current index from all three sequences, so
                // they must still line up when this runs.
                catalogItemView.findViewById<Chip>(R.id.chip_cancel)
                    .setOnCloseIconClickListener { view ->
                        findViewById<android.widget.ImageView>(R.id.warning_red).visibility =
                            GONE
                        currentQuestion.approved = null
                        catalogItemView.getOption().checked = false
                        catalogItemView.getOption().value = null
                        catalogItemView.getOption().comment = null
                        val index = catalogItemView.getIndex()
                        selectedOptions.removeAt(index)
                        viewsList.removeAt(index)
                        findViewById<LinearLayout>(R.id.catalog_container).removeViewAt(
                            index
                        )
                        // Worked case: with rows 0, 1 and 2, cancelling row 1 removes position 1
                        // everywhere, optionIndex drops from 3 to 2, and reorderAllIndex(1)
                        // renumbers the old row 2 to 1, so positions and indices match again.
                        optionIndex--
                        reorderAllIndex(index)
                        // With no rows left, the checked icon is hidden, the layout reports no
                        // answer, and the collapse icon comes back.
                        if (selectedOptions.isEmpty()) {
                            findViewById<android.widget.ImageView>(R.id.checked).visibility =
                                GONE
                            isAnswer = false
                            findViewById<ImageView>(R.id.iv_expand).visibility = View.GONE
                            findViewById<ImageView>(R.id.iv_collapse).visibility =
                                View.VISIBLE
                        }
                    }
                // The row joins viewsList after its cancel listener is wired; that listener only
                // runs on a later tap, by which point the row is present.
                viewsList.add(catalogItemView)
                optionIndex++
            }
        }
        findViewById<Spinner>(R.id.spinner_catalog).onItemSelectedListener =
            object : android.widget.AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // If catalogList is null, the selection falls back to a new Option.
                    // get(position) relies on the adapter holding exactly one label per option.
                    selectedItem = catalogList?.get(position) ?: Option()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
    }

    constructor(context: Context, question: Question) : this(context) {
        // currentQuestion has to be set before fillOptions runs, since fillOptions and the row
        // handlers read it.
        currentQuestion = question
        setName(question.title ?: "")
        required = question.required
        catalogList = question.options
        // Labels are collected in option order so that spinner positions line up with catalogList;
        // a null name still takes a slot.
        val elements = mutableListOf<String?>()
        question.options?.forEach {
            elements.add(it.name)
        }
        question.options?.let { fillOptions(it) }
        val adapter = ArrayAdapter(
            context,
            android.R.layout.simple_spinner_dropdown_item,
            elements
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        findViewById<Spinner>(R.id.spinner_catalog).adapter = adapter
        // An explicitly rejected question (approved == false) starts with only the red warning
        // showing; null or true leaves the icons as fillOptions set them.
        if (question.approved == false) {
            findViewById<android.widget.ImageView>(R.id.iv_expand).visibility = GONE
            findViewById<android.widget.ImageView>(R.id.iv_collapse).visibility = GONE
            findViewById<android.widget.ImageView>(R.id.checked).visibility = GONE
            findViewById<android.widget.ImageView>(R.id.warning).visibility = GONE
            findViewById<android.widget.ImageView>(R.id.warning_red).visibility =
                VISIBLE
        }
    }

    /**
     * Builds a row for each option whose checked flag is set, like the add handler but without the
     * duplicate check.
     */
    private fun fillOptions(options: List<Option>) {
        options.forEach { option ->
            if (option.checked) {
                // For a rejected question the checked icon stays hidden; the constructor then
                // shows the red warning.
                if (currentQuestion.approved != false) {
                    findViewById<android.widget.ImageView>(R.id.checked).visibility = VISIBLE
                }
                isAnswer = true
                findViewById<ImageView>(R.id.iv_expand).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_collapse).visibility = View.GONE
                selectedOptions.add(option)
                val catalogItemView = CatalogOptionLayout(
                    context,
                    option,
                    optionIndex,
                    currentQuestion.includeValue,
                    currentQuestion.includeComment
                )
                catalogItemView.findViewById<Chip>(R.id.chip_cancel)
                    .setOnCloseIconClickListener { view ->
                        findViewById<android.widget.ImageView>(R.id.warning_red).visibility =
                            GONE
                        currentQuestion.approved = null
                        option.checked = false
                        option.value = null
                        option.comment = null
                        val index = catalogItemView.getIndex()
                        // Unlike the add handler, this removes the option from selectedOptions by
                        // object rather than by index; viewsList and the container are still cut
                        // by the row's index.
                        selectedOptions.remove(option)
                        viewsList.removeAt(index)
                        findViewById<LinearLayout>(R.id.catalog_container).removeViewAt(
                            index
                        )
                        optionIndex--
                        reorderAllIndex(index)
                        if (selectedOptions.isEmpty()) {
                            findViewById<android.widget.ImageView>(R.id.checked).visibility =
                                GONE
                            isAnswer = false
                            findViewById<ImageView>(R.id.iv_expand).visibility = View.GONE
                            findViewById<ImageView>(R.id.iv_collapse).visibility =
                                View.VISIBLE
                        }
                    }
                viewsList.add(catalogItemView)
                optionIndex++
                findViewById<LinearLayout>(R.id.catalog_container).addView(catalogItemView)
            }
        }
    }

    /**
     * Lowers by one every row index above the removed one; it runs after the removed row has left
     * viewsList, so only later rows change.
     */
    private fun reorderAllIndex(index: Int) {
        viewsList.forEach {
            if (it.getIndex() > index) {
                it.setIndex(it.getIndex() - 1)
            }
        }
    }

    private fun setName(name: String) {
        findViewById<android.widget.TextView>(R.id.tv_name).text = name
    }


    /**
     * Locks every row and disables the spinner; the add button is made INVISIBLE, which keeps its
     * space in the layout.
     */
    fun notEditable() {
        viewsList.forEach {
            it.notEditable()
        }
        findViewById<android.widget.ImageView>(R.id.iv_add_catalog).isEnabled = false
        findViewById<android.widget.ImageView>(R.id.iv_add_catalog).visibility = INVISIBLE
        findViewById<Spinner>(R.id.spinner_catalog).isEnabled = false
    }

    /**
     * Fails only when the question is required and no row is selected; in that case it also
     * switches the icons so that only the warning icon shows.
     */
    fun isAnswer(): Boolean {
        if (required && !isAnswer) {
            findViewById<ImageView>(R.id.iv_expand).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_collapse).visibility = View.GONE
            findViewById<android.widget.ImageView>(R.id.checked).visibility = GONE
            findViewById<android.widget.ImageView>(R.id.warning_red).visibility = GONE
            findViewById<android.widget.ImageView>(R.id.warning).visibility = VISIBLE
            return false
        }
        return true
    }
    fun isApproved(): Boolean {
        // Only an explicit false counts as rejected; null, which adding or cancelling a row sets,
        // passes.
        if (currentQuestion.approved == false) {

            findViewById<android.widget.ImageView>(R.id.iv_expand).visibility = GONE
            findViewById<android.widget.ImageView>(R.id.iv_collapse).visibility = GONE
            findViewById<android.widget.ImageView>(R.id.checked).visibility = GONE
            findViewById<android.widget.ImageView>(R.id.warning).visibility = GONE
            findViewById<android.widget.ImageView>(R.id.warning_red).visibility =
                VISIBLE
            return false

        }
        return true
    }
}
