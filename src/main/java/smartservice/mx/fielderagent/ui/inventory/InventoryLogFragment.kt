/*
 * Shows one inventory record, taken from the navigation arguments, as a read-only screen.
 * onViewCreated passes the inventory to setInventoryData, which clears both containers and writes
 * the name into the header. It then builds label/value blocks for execution date, optional custom
 * status, type, model, serial number and brand, followed by label rows for the inventory's fields
 * through addLabelLayout. Next it builds one form layout per question in form_container and
 * records each one in viewsList under a tag string. notEditable runs last and walks that list to
 * lock each layout whose tag it recognizes. The count field links these steps, because
 * addLabelLayout writes into the child at index count.
 */
package smartservice.mx.fielderagent.ui.inventory

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.get
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.material.snackbar.Snackbar

import dagger.android.support.AndroidSupportInjection

import java.util.Calendar

import javax.inject.Inject

import org.threeten.bp.LocalDateTime

import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.di.Injectable
import smartservice.mx.fielderagent.model.generics.FormView
import smartservice.mx.fielderagent.model.task.Inventory
import smartservice.mx.fielderagent.ui.formViews.BinaryRatingLayout
import smartservice.mx.fielderagent.ui.formViews.CatalogLayout
import smartservice.mx.fielderagent.ui.formViews.CheckBoxLayout
import smartservice.mx.fielderagent.ui.formViews.CodeBarImageLayout
import smartservice.mx.fielderagent.ui.formViews.DateTimeLayout
import smartservice.mx.fielderagent.ui.formViews.NumericGradeLayout
import smartservice.mx.fielderagent.ui.formViews.PictureLayout
import smartservice.mx.fielderagent.ui.formViews.QrScanLayout
import smartservice.mx.fielderagent.ui.formViews.RadioButtonLayout
import smartservice.mx.fielderagent.ui.formViews.SignatureLayout
import smartservice.mx.fielderagent.ui.formViews.StarRatingLayout
import smartservice.mx.fielderagent.ui.formViews.TextFieldLayout
import smartservice.mx.fielderagent.util.AppSharedPreferences
import smartservice.mx.fielderagent.viewModel.ViewModelFactory

import timber.log.Timber

class InventoryLogFragment : Fragment(), Injectable {

    @Inject
    lateinit var appSharedPreferences: AppSharedPreferences

    /**
     * Supplies InventoryLogViewModel in onViewCreated, so it must already be injected by then,
     * which onAttach ensures.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Carries the Inventory to display; it is read once, in onViewCreated.
     */
    private val args: InventoryLogFragmentArgs by navArgs()

    private lateinit var viewModel: InventoryLogViewModel
    /**
     * Pairs each question layout with a tag string; notEditable casts by these tags, so the
     * strings here and in setInventoryData must match exactly.
     */
    private val viewsList: ArrayList<FormView> = ArrayList()
    /**
     * Reused to split inventory.lastModified into calendar fields in the device's default time
     * zone.
     */
    private val calendarSelect: Calendar = Calendar.getInstance()

    // Index in label_linear_layout_field of the next label row filled by addLabelLayout
    private var count = 4


    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.inventory_log_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ViewModel is scoped to this fragment and built by the injected factory.
        viewModel = ViewModelProvider(this, viewModelFactory).get(
            InventoryLogViewModel::class.java
        )

        // The screen is filled only after the view exists, because setInventoryData looks up every
        // container through requireView().
        setInventoryData(args.inventory,view)

        // The menu icon pops the navigation back stack to the previous destination.
        requireView().findViewById<ImageView>(R.id.iv_menu2).setOnClickListener {
            findNavController().navigateUp()
        }

    }


    /**
     * Fills both containers from a single inventory, reading views through requireView(), so it
     * must only run while the fragment's view exists.
     */
    private fun setInventoryData(inventory: Inventory, view: View) {
        // Five fixed blocks (date, type, model, serial number, brand) precede the field rows, and
        // the status block adds one more, so with a custom status the first field row goes to
        // index 6.
        count=5
        // Both containers are emptied first, so each call rebuilds the rows and question views
        // from scratch.
        requireView().findViewById<LinearLayout>(R.id.label_linear_layout_field).removeAllViews()
        requireView().findViewById<LinearLayout>(R.id.form_container).removeAllViews()

        val fields = inventory.fields
        // The header is the first child of label_linear_layout; androidx get throws
        // IndexOutOfBoundsException if that layout has no children.
        requireView().findViewById<LinearLayout>(R.id.label_linear_layout)[0].findViewById<TextView>(R.id.tv_schedule).text =
            getString(R.string.text_name_inventory)
        requireView().findViewById<LinearLayout>(R.id.label_linear_layout)[0].findViewById<TextView>(R.id.tv_type).text =
            inventory.name
        // lastModified is read as epoch milliseconds.
        calendarSelect.timeInMillis = inventory.lastModified
        val year = calendarSelect.get(Calendar.YEAR)
        val month = calendarSelect.get(Calendar.MONTH)
        val day = calendarSelect.get(Calendar.DAY_OF_MONTH)
        val hour = calendarSelect.get(Calendar.HOUR_OF_DAY)
        val minutes = calendarSelect.get(Calendar.MINUTE)
        LayoutInflater.from(context)
            .inflate(R.layout.label_layout, view.findViewById<ConstraintLayout>(R.id.container)).apply {
                findViewById<TextView>(R.id.tv_label).text = getString(R.string.text_execution_date)
                // Calendar.MONTH is zero-based while LocalDateTime.of expects 1 to 12, so a March
                // timestamp gives MONTH 2 and is passed as 3. Seconds are zero, so toString prints
                // year-month-day, a T, then hour and minute with no seconds.
                findViewById<TextView>(R.id.tv_value).text =
                    LocalDateTime.of(year, month + 1, day, hour, minutes)
                        .toString()
                requireView().findViewById<LinearLayout>(R.id.label_linear_layout_field).addView(this)
            }

        // The status block exists only when customStatus is non-null, and count++ shifts the first
        // field row by one to match.
        inventory.customStatus?.run {
            LayoutInflater.from(context)
                .inflate(R.layout.label_layout, view.findViewById<ConstraintLayout>(R.id.container)).apply {
                    findViewById<TextView>(R.id.tv_label).text = getString(R.string.module_status)
                    findViewById<TextView>(R.id.tv_value).text = status
                    requireView().findViewById<LinearLayout>(R.id.label_linear_layout_field).addView(this)
                }
            count++
        }
        LayoutInflater.from(context)
            .inflate(R.layout.label_layout, view.findViewById<ConstraintLayout>(R.id.container)).apply {
                findViewById<TextView>(R.id.tv_label).text = getString(R.string.type)
                findViewById<TextView>(R.id.tv_value).text = inventory.type
                requireView().findViewById<LinearLayout>(R.id.label_linear_layout_field).addView(this)
            }
        LayoutInflater.from(context)
            .inflate(R.layout.label_layout, view.findViewById<ConstraintLayout>(R.id.container)).apply {
                findViewById<TextView>(R.id.tv_label).text = getString(R.string.model)
                findViewById<TextView>(R.id.tv_value).text = inventory.model
                requireView().findViewById<LinearLayout>(R.id.label_linear_layout_field).addView(this)
            }
        LayoutInflater.from(context)
            .inflate(R.layout.label_layout, view.findViewById<ConstraintLayout>(R.id.container)).apply {
                findViewById<TextView>(R.id.tv_label).text = getString(R.string.serial_number)
                findViewById<TextView>(R.id.tv_value).text = inventory.serialNumber
                requireView().findViewById<LinearLayout>(R.id.label_linear_layout_field).addView(this)
            }
        LayoutInflater.from(context)
            .inflate(R.layout.label_layout, view.findViewById<ConstraintLayout>(R.id.container)).apply {
                findViewById<TextView>(R.id.tv_label).text = getString(R.string.brand)
                findViewById<TextView>(R.id.tv_value).text = inventory.brand
                requireView().findViewById<LinearLayout>(R.id.label_linear_layout_field).addView(this)
            }

        // Fields are keyed by a numeric type string; toInt throws NumberFormatException on a
        // non-numeric type, and types other than 1, 2 and 9 produce no row.
        for (field in fields) {
            when (field.type.toInt()) {
                1 -> {
                    // Type 1 gets one row per checked option, all with the field title; if no
                    // option is checked, the field shows nothing.
                    for (option in field.options) {
                        if (option.checked) {
                            addLabelLayout(view.context, field.title, option.name)
                        }
                    }
                }
                2, 9 -> {
                    // Types 2 and 9 show the field's text, with an empty value when text is null.
                    addLabelLayout(view.context, field.title, field.text ?: "")
                }


            }
        }
        // Each question type string picks a layout, and unlisted types are skipped. Every layout
        // goes into form_container and into viewsList so notEditable can lock it later.
        for (question in inventory.questions) {
            Timber.d("Set ${question.text}")
            when (question.type) {
                "2" -> {
                    TextFieldLayout(view.context, question).also {
                        requireView().findViewById<LinearLayout>(R.id.form_container)
                            .addView(it)
                        viewsList.add(FormView("Text Field", it))
                    }
                }
                "1" -> {
                    // A type "1" question renders as radio buttons when singleAnswer is true and
                    // as checkboxes when it is false. When singleAnswer is null, nothing is
                    // rendered.
                    question.singleAnswer?.let {
                        if (it) {
                            RadioButtonLayout(view.context, question).also {
                                requireView().findViewById<LinearLayout>(R.id.form_container)
                                    .addView(it)
                                viewsList.add(FormView("Radio button", it))
                            }
                        } else {
                            Timber.d("Set checkbox")
                            CheckBoxLayout(view.context, question).also {
                                requireView().findViewById<LinearLayout>(R.id.form_container)
                                    .addView(it)
                                viewsList.add(FormView("Check box", it))
                            }
                        }
                    }

                }

                "12" -> {
                    CatalogLayout(view.context, question).also {
                        requireView().findViewById<LinearLayout>(R.id.form_container)
                            .addView(it)
                        viewsList.add(FormView("Catalogue", it))
                    }
                }
                "3" -> {
                    NumericGradeLayout(view.context, question).also {
                        requireView().findViewById<LinearLayout>(R.id.form_container)
                            .addView(it)
                        viewsList.add(FormView("Numeric", it))
                    }
                }
                "6" -> {
                    // indexOf returns the position of the first question equal to this one, or -1
                    // if none matches.
                    SignatureLayout(
                        view.context,
                        question,
                        inventory.questions.indexOf(question)
                    ).also {
                        requireView().findViewById<LinearLayout>(R.id.form_container)
                            .addView(it)
                        viewsList.add(FormView("Electronic Signature", it))
                    }

                }
                "4" -> {
                    BinaryRatingLayout(view.context, question).also {
                        requireView().findViewById<LinearLayout>(R.id.form_container)
                            .addView(it)
                        viewsList.add(FormView("Binary rate", it))
                    }
                }
                "5" -> {
                    StarRatingLayout(
                        view.context,
                        question
                    ).also {
                        requireView().findViewById<LinearLayout>(R.id.form_container)
                            .addView(it)
                        viewsList.add(FormView("Stars Rate", it))
                    }
                }
                "7" -> {
                    // Picture and barcode image layouts receive an empty callback, so any event
                    // they report through it has no effect here.
                    PictureLayout(view.context, question, inventory.questions.indexOf(question),{}).also {
                        viewsList.add(FormView("File", it))
                        requireView().findViewById<LinearLayout>(R.id.form_container)
                            .addView(it)
                    }
                }
                "10" -> {
                    DateTimeLayout(view.context, question).also {
                        requireView().findViewById<LinearLayout>(R.id.form_container)
                            .addView(it)
                        viewsList.add(FormView("Date Time", it))
                    }
                }

                "9" -> {
                    QrScanLayout(view.context, question).also {
                        viewsList.add(FormView("Codebar Text", it))
                        requireView().findViewById<LinearLayout>(R.id.form_container)
                            .addView(it)
                    }
                }
                "8" -> {
                    CodeBarImageLayout(view.context, question, inventory.questions.indexOf(question),{}).also {
                        viewsList.add(FormView("Image code Bar", it))
                        requireView().findViewById<LinearLayout>(R.id.form_container)
                            .addView(it)
                    }
                }
            }
        }

        // Locking must come after the loop so that every question view is already in viewsList.
        notEditable()

    }

    /**
     * Dispatches on each tag to the matching layout's notEditable. A tag with no branch leaves its
     * view editable, and a tag paired with the wrong layout class throws ClassCastException.
     */
    private fun notEditable() {
        viewsList.forEach {
            when (it.type) {
                "Text Field" -> {
                    (it.view as TextFieldLayout).notEditable()
                }
                "Check box" -> {
                    (it.view as CheckBoxLayout).notEditable()
                }
                "Electronic Signature" -> {
                    (it.view as SignatureLayout).notEditable{
                        // This callback is handed to SignatureLayout.notEditable; whenever that
                        // layout invokes it, a short Snackbar appears on the activity's content
                        // view.
                        Snackbar.make(
                            requireActivity().findViewById(android.R.id.content),
                            "Este inventario no es editable",
                            Snackbar.LENGTH_SHORT
                        ).show()
                    }
                }
                "Catalogue" -> {
                    (it.view as CatalogLayout).notEditable()
                }
                "Numeric" -> {
                    (it.view as NumericGradeLayout).notEditable()
                }
                "File" -> {
                    (it.view as PictureLayout).notEditable()
                }
                "Binary rate" -> {
                    (it.view as BinaryRatingLayout).notEditable()
                }
                "Codebar Text" -> {
                    (it.view as QrScanLayout).notEditable()
                }
                "Stars Rate" -> {
                    (it.view as StarRatingLayout).notEditable()
                }
                "Date Time" -> {
                    (it.view as DateTimeLayout).notEditable()
                }
                "Radio button" -> {
                    (it.view as RadioButtonLayout).notEditable()
                }
                "Image code Bar" -> {
                    (it.view as CodeBarImageLayout).notEditable()
                }
            }
        }

    }

    /**
     * Appends a detached label row to the end of label_linear_layout_field, then fills the child
     * at index count. This works only while count equals that child's index. If count runs ahead
     * of the child count, get throws IndexOutOfBoundsException; if it lags, an earlier row is
     * overwritten.
     */
    private fun addLabelLayout(context: Context, label: String?, value: String?) {
        View.inflate(context, R.layout.label_layout, null).also {
            requireView().findViewById<LinearLayout>(R.id.label_linear_layout_field)
                .addView(it)
        }
        requireView().findViewById<LinearLayout>(R.id.label_linear_layout_field)[count]
            .findViewById<TextView>(R.id.tv_label).text = label
        requireView().findViewById<LinearLayout>(R.id.label_linear_layout_field)[count]
            .findViewById<TextView>(R.id.tv_value).text = value
        // Advancing count after each appended row keeps it equal to the index of the next row
        // appended.
        count++


    }



}
