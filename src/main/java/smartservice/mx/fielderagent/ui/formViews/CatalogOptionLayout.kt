/*
 * Binds one Option to a row view. The second constructor fills in the name, the chip and the saved
 * texts, and hides the amount and comment fields the question does not use. It then attaches
 * watchers that write each edit straight into the shared Option object. The caller reads that same
 * object through getOption. setIndex, setChecked and notEditable let the owning layout renumber,
 * mark and lock the row afterwards.
 */
package smartservice.mx.fielderagent.ui.formViews

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText

import com.google.android.material.chip.Chip

import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.model.form.Option

/**
 * One selected option of a catalog question: its name, an amount and a comment when the question
 * asks for them, and a chip whose close icon lets CatalogLayout remove the row. What is typed is
 * written into the option itself.
 */
@SuppressLint("ViewConstructor")
class CatalogOptionLayout : LinearLayout {
    /**
     * Replaced by the option passed to the second constructor, so edits change the caller's own
     * object, not a copy.
     */
    private var option = Option()
    private var index = 0

    /**
     * Inflates into this layout at the parent's full width; used alone, it leaves a blank Option
     * and index 0.
     */
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.catalog_question, this)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    constructor(
        context: Context,
        option: Option,
        index: Int,
        includeValue: Boolean,
        includeComment: Boolean
    ) : this(context) {
        this.option = option
        this.index = index
        findViewById<TextView>(R.id.tvCatalogQuestion).text = option.name
        findViewById<Chip>(R.id.chip_cancel).text = option.name
        // Amount and comment are shown only when the question includes them.
        val valueVisibility = if (includeValue) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.tvQuantity).visibility = valueVisibility
        findViewById<AppCompatEditText>(R.id.etCatalogAmount).visibility = valueVisibility
        findViewById<AppCompatEditText>(R.id.etCatalogComment).visibility =
            if (includeComment) View.VISIBLE else View.GONE
        // The saved texts are set before the watchers, so restoring them writes nothing back.
        findViewById<AppCompatEditText>(R.id.etCatalogAmount).setText(option.value)
        findViewById<AppCompatEditText>(R.id.etCatalogComment).setText(option.comment)
        findViewById<AppCompatEditText>(R.id.etCatalogAmount).addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {
                    // An emptied field stores null, not an empty string; for example, deleting the
                    // last digit of 5 sets value to null.
                    this@CatalogOptionLayout.option.value = if (p0.isNullOrEmpty()) null else p0.toString()
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }
            }
        )
        findViewById<AppCompatEditText>(R.id.etCatalogComment).addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {
                    // The same rule applies to the comment: cleared text becomes null.
                    this@CatalogOptionLayout.option.comment = if (p0.isNullOrEmpty()) null else p0.toString()
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }
            }
        )
    }

    fun setChecked(checked: Boolean) {
        // Updates the model and the chip together.
        option.checked = checked
        findViewById<Chip>(R.id.chip_cancel).isChecked = checked
    }

    /**
     * Returns the same object the watchers write into, so reading it after editing gives the typed
     * values.
     */
    fun getOption(): Option {
        return option
    }

    /**
     * The row's current position among the selected options; CatalogLayout moves it down when an
     * earlier row is removed.
     */
    fun getIndex(): Int {
        return index
    }

    fun setIndex(index: Int) {
        this.index = index
    }

    /**
     * Locks both fields and hides the close icon, so the row can be neither edited nor removed.
     */
    fun notEditable() {
        findViewById<AppCompatEditText>(R.id.etCatalogAmount).apply {
            isEnabled = false
            // Removing the key listener stops key input at the field itself, on top of disabling
            // it.
            keyListener = null
        }
        findViewById<AppCompatEditText>(R.id.etCatalogComment).apply {
            isEnabled = false
            keyListener = null
        }
        // Only the close icon is hidden; the chip and its checked state stay visible.
        findViewById<Chip>(R.id.chip_cancel).isCloseIconVisible = false
    }
}
