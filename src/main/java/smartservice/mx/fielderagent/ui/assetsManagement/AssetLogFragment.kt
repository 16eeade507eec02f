/*
 * Shows one asset, passed in through navigation arguments, as a read-only sheet. onViewCreated
 * gets the view model and then calls setAsset. setAsset clears the label containers and fills them
 * with fixed rows (name, last-modified date, optional status, type, model, serial number, brand)
 * plus rows for custom fields, then passes the asset's questions to setQuestions. setQuestions
 * builds one form widget per question type and records each in viewsList under a string tag. Last,
 * notEditable walks that list and locks each widget by casting it according to its tag, so the tag
 * strings tie the two methods together.
 */
package smartservice.mx.fielderagent.ui.assetsManagement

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
import smartservice.mx.fielderagent.model.form.Question
import smartservice.mx.fielderagent.model.generics.FormView
import smartservice.mx.fielderagent.model.task.Asset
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

/**
 * Dependencies are injected in onAttach. viewsList is the state shared between setQuestions and
 * notEditable.
 */
class AssetLogFragment : Fragment(), Injectable {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * This one Calendar instance is reused to split the asset's millisecond timestamp into fields,
     * and every setAsset call overwrites its time.
     */
    private val calendarSelect = Calendar.getInstance()
    private lateinit var viewModel: AssetLogViewModel

    /**
     * Supplies the Asset that setAsset renders. It is read lazily from the fragment arguments the
     * first time it is accessed.
     */
    private val args: AssetLogFragmentArgs by navArgs()
    /**
     * Each entry pairs a tag string with the widget it describes, and entries are appended in
     * question order. notEditable picks the cast for each entry from its tag, so a tag and its
     * widget class must always agree.
     */
    private val viewsList = arrayListOf<FormView>()

    @Inject
    lateinit var appSharedPreferences: AppSharedPreferences


    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModelFactory and appSharedPreferences are
        // set before any later callback, such as onViewCreated, reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.asset_log_fragment, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to this fragment and built with the injected factory, so this
        // line depends on injection having run in onAttach.
        viewModel = ViewModelProvider(this, viewModelFactory).get(AssetLogViewModel::class.java)
        // This runs here rather than in onCreateView because setAsset calls requireView(), which
        // throws until onCreateView has returned a view.
        setAsset(args.asset, view)

        // The menu icon acts as a back button and pops this destination off the navigation stack.
        requireView().findViewById<ImageView>(R.id.iv_menu2).setOnClickListener {
            findNavController().navigateUp()
        }

    }

    private fun setAsset(asset: Asset, view: View) {
        // Both label containers are emptied first so that rendering again does not stack duplicate
        // rows. The question container is cleared separately, inside setQuestions.
        requireView().findViewById<LinearLayout>(R.id.label_linear_layout_field).removeAllViews()
        requireView().findViewById<LinearLayout>(R.id.label_linear_layout_field_questions)
            .removeAllViews()
        val fields = asset.fields
        // This expects label_linear_layout to have at least one child holding tv_schedule and
        // tv_type. The get operator throws IndexOutOfBoundsException if the layout is empty.
        requireView().findViewById<LinearLayout>(R.id.label_linear_layout).let {

            it[0].findViewById<TextView>(R.id.tv_schedule).setText(getString(R.string.name))
        }
        requireView().findViewById<LinearLayout>(R.id.label_linear_layout).let {

            it[0].findViewById<TextView>(R.id.tv_type).setText(asset.name)
        }

        // lastModified is read as epoch milliseconds and split in the default time zone of
        // Calendar.getInstance(), so the hour shown follows the device's zone setting.
        this.calendarSelect.timeInMillis = asset.lastModified
        val year = this.calendarSelect.get(Calendar.YEAR)
        val month = this.calendarSelect.get(Calendar.MONTH)
        val day = this.calendarSelect.get(Calendar.DAY_OF_MONTH)
        val hour = this.calendarSelect.get(Calendar.HOUR_OF_DAY)
        val minute = this.calendarSelect.get(Calendar.MINUTE)

        // Calendar months are zero-based, LocalDateTime months start at 1
        val formattedDate = (LocalDateTime.of(
            year, month + 1, day, hour, minute
        )).toString()
        // LocalDateTime.toString gives ISO-8601 text with a T between date and time, and it drops
        // seconds because none are passed. The date row is built from the shared label_layout row
        // layout.
        val dateView = LayoutInflater.from(requireContext())
            .inflate(R.layout.label_layout, view.findViewById<ConstraintLayout>(R.id.container))
        dateView.findViewById<TextView>(R.id.tv_label)
            .setText(getString(R.string.text_execution_date))
        dateView.findViewById<TextView>(R.id.tv_value).setText(formattedDate)
        requireView().findViewById<LinearLayout>(R.id.label_linear_layout_field)
            .addView(dateView)

        // The status row appears only when customStatus is non-null, and it always sits between
        // the date row and the type row.
        asset.customStatus?.let { status ->
            val itemView = LayoutInflater.from(requireContext())
                .inflate(R.layout.label_layout, view.findViewById<ConstraintLayout>(R.id.container))
            itemView.findViewById<TextView>(R.id.tv_label)
                .setText(getString(R.string.module_status))
            itemView.findViewById<TextView>(R.id.tv_value).setText(status.status)
            requireView().findViewById<LinearLayout>(R.id.label_linear_layout_field)
                .addView(itemView)
        }

        // These four rows always appear, in the order type, model, serial number, brand, even when
        // a value is empty.
        val itemView = LayoutInflater.from(requireContext())
            .inflate(R.layout.label_layout, view.findViewById<ConstraintLayout>(R.id.container))
        itemView.findViewById<TextView>(R.id.tv_label).setText(getString(R.string.type))
        itemView.findViewById<TextView>(R.id.tv_value).setText(asset.type)
        requireView().findViewById<LinearLayout>(R.id.label_linear_layout_field).addView(itemView)
        val itemView2 = LayoutInflater.from(requireContext())
            .inflate(R.layout.label_layout, view.findViewById<ConstraintLayout>(R.id.container))
        itemView2.findViewById<TextView>(R.id.tv_label).setText(getString(R.string.model))
        itemView2.findViewById<TextView>(R.id.tv_value).setText(asset.model)
        requireView().findViewById<LinearLayout>(R.id.label_linear_layout_field).addView(itemView2)
        val itemView3 = LayoutInflater.from(requireContext())
            .inflate(R.layout.label_layout, view.findViewById<ConstraintLayout>(R.id.container))
        itemView3.findViewById<TextView>(R.id.tv_label).setText(getString(R.string.serial_number))
        itemView3.findViewById<TextView>(R.id.tv_value).setText(asset.serialNumber)
        requireView().findViewById<LinearLayout>(R.id.label_linear_layout_field).addView(itemView3)
        val itemView4 = LayoutInflater.from(requireContext())
            .inflate(R.layout.label_layout, view.findViewById<ConstraintLayout>(R.id.container))
        itemView4.findViewById<TextView>(R.id.tv_label).setText(getString(R.string.brand))
        itemView4.findViewById<TextView>(R.id.tv_value).setText(asset.brand)
        requireView().findViewById<LinearLayout>(R.id.label_linear_layout_field).addView(itemView4)
        // Custom fields are added after the fixed rows. field.type is parsed with toInt, so a
        // non-numeric type throws NumberFormatException, and numeric types other than 1, 2 and 9
        // are skipped.
        for (field in fields) {
            when (field.type.toInt()) {
                // Type 1 adds one row per checked option, each under the field title. With three
                // checked options you get three rows with the same title, and with none checked
                // the field shows nothing.
                1 -> {
                    val options = field.options
                    for (option in options) {
                        if (option.checked) {
                            addLabelLayout(view, field.title, option.name)
                        }
                    }
                }
                // Types 2 and 9 show the field's free text, and a null text becomes an empty value
                // instead of a missing row.
                2, 9 -> {
                    addLabelLayout(view, field.title, field.text ?: "")

                }
            }
        }
        // Questions are rendered into their own container only after all label rows exist.
        setQuestions(asset.questions, view)


    }

    /**
     * Builds one widget per supported question type, in list order, then locks every recorded
     * widget by calling notEditable.
     */
    private fun setQuestions(questions: List<Question>, view: View) {
        // Only the clearing uses this reference. Later adds look up the same id again through
        // requireView().
        val linearLayout = requireView().findViewById<LinearLayout>(R.id.options_linear_layout)
        linearLayout.removeAllViews()
        for (question in questions) {

            // An empty title is treated as no title
            if (question.title.isNullOrEmpty()) {
                // This changes the Question object itself, so whoever else holds this asset's
                // questions also sees the null title.
                question.title = null
            }

            // Types are matched as strings. A type with no branch adds no widget and no viewsList
            // entry.
            when (question.type) {
                "1" -> {
                    // When singleAnswer is null, a type-1 question shows no widget at all. true
                    // gives radio buttons and false gives check boxes.
                    question.singleAnswer?.let {
                        if (it) {
                            val view8 = RadioButtonLayout(view.context, question)
                            requireView().findViewById<LinearLayout>(R.id.options_linear_layout)
                                .addView(view8)
                            viewsList.add(FormView("Radio button", view8))
                        } else {
                            val view1 = CheckBoxLayout(view.context, question)
                            requireView().findViewById<LinearLayout>(R.id.options_linear_layout)
                                .addView(view1)
                            viewsList.add(FormView("Check box", view1))

                        }
                    }

                }
                "2" -> {
                    val view2 = TextFieldLayout(view.context, question)
                    requireView().findViewById<LinearLayout>(R.id.options_linear_layout)
                        .addView(view2)
                    viewsList.add(FormView("Text Field", view2))
                }
                "3" -> {
                    val view3 = NumericGradeLayout(view.context, question)
                    requireView().findViewById<LinearLayout>(R.id.options_linear_layout)
                        .addView(view3)
                    viewsList.add(FormView("Numeric", view3))
                }
                "4" -> {
                    val view4 = BinaryRatingLayout(view.context, question)
                    requireView().findViewById<LinearLayout>(R.id.options_linear_layout)
                        .addView(view4)
                    viewsList.add(FormView("Binary rate", view4))
                }
                "5" -> {
                    val view5 = StarRatingLayout(view.context, question)
                    requireView().findViewById<LinearLayout>(R.id.options_linear_layout)
                        .addView(view5)
                    viewsList.add(FormView("Stars Rate", view5))
                }
                "6" -> {
                    // indexOf returns the first position whose element equals this question, so
                    // the index passed depends on how Question defines equality.
                    val view6 =
                        SignatureLayout(view.context, question, questions.indexOf(question))
                    requireView().findViewById<LinearLayout>(R.id.options_linear_layout)
                        .addView(view6)
                    viewsList.add(FormView("Electronic Signature", view6))
                }
                "7" -> {

                    // An empty callback is passed, so picture events from this widget trigger
                    // nothing in this fragment.
                    val view7 =
                        PictureLayout(view.context, question, questions.indexOf(question)) {

                        }
                    // Here the entry is recorded before the view is attached. The order has no
                    // effect because notEditable runs only after the loop ends.
                    viewsList.add(FormView("File", view7))
                    requireView().findViewById<LinearLayout>(R.id.options_linear_layout)
                        .addView(view7)

                }
                "8" -> {
                    val view8 = CodeBarImageLayout(
                        view.context,
                        question,
                        questions.indexOf(question)
                    ) {

                    }
                    viewsList.add(FormView("Image code Bar", view8))
                    requireView().findViewById<LinearLayout>(R.id.options_linear_layout)
                        .addView(view8)
                }
                "9" -> {
                    val view9 = QrScanLayout(view.context, question)
                    viewsList.add(FormView("Codebar Text", view9))
                    requireView().findViewById<LinearLayout>(R.id.options_linear_layout)
                        .addView(view9)
                }
                "12" -> {
                    val view1 = CatalogLayout(view.context, question)
                    requireView().findViewById<LinearLayout>(R.id.options_linear_layout)
                        .addView(view1)
                    viewsList.add(FormView("Catalogue", view1))
                }
                "10" -> {
                    val view1 = DateTimeLayout(view.context, question)
                    requireView().findViewById<LinearLayout>(R.id.options_linear_layout)
                        .addView(view1)
                    viewsList.add(FormView("Date Time", view1))

                }
            }
        }
        // Runs once every question widget has been created and recorded, so each one is locked.
        notEditable()
    }

    /**
     * Appends a label/value row to the same field container that setAsset fills, so these rows
     * come after the fixed rows. Null label or value texts are passed straight to setText.
     */
    private fun addLabelLayout(view: View, label: String?, value: String?) {
        val itemView = LayoutInflater.from(requireContext())
            .inflate(R.layout.label_layout, view.findViewById<ConstraintLayout>(R.id.container))
        itemView.findViewById<TextView>(R.id.tv_label).setText(label)
        itemView.findViewById<TextView>(R.id.tv_value).setText(value)
        requireView().findViewById<LinearLayout>(R.id.label_linear_layout_field)
            .addView(itemView)
    }

    // Makes every added form view read-only
    private fun notEditable() {
        // Each tag must match a string used in setQuestions exactly, because the tag alone picks
        // the cast. A widget of another class under a tag throws ClassCastException, and a tag
        // with no branch leaves its widget editable.
        viewsList.forEach { formView ->
            when (formView.type) {
                "Text Field" -> (formView.view as TextFieldLayout).notEditable()
                "Check box" -> (formView.view as CheckBoxLayout).notEditable()
                "Electronic Signature" -> (formView.view as SignatureLayout).notEditable {
                    // Signature widgets get a callback instead of a plain lock. It shows a long
                    // Snackbar on the activity's content root saying the inventory cannot be
                    // edited.
                    Snackbar.make(
                        requireActivity().findViewById(android.R.id.content),
                        "Este inventario no es editable",
                        Snackbar.LENGTH_LONG
                    ).show()
                }
                "Catalogue" -> (formView.view as CatalogLayout).notEditable()
                "Numeric" -> (formView.view as NumericGradeLayout).notEditable()
                "File" -> (formView.view as PictureLayout).notEditable()
                "Binary rate" -> (formView.view as BinaryRatingLayout).notEditable()
                "Codebar Text" -> (formView.view as QrScanLayout).notEditable()
                "Stars Rate" -> (formView.view as StarRatingLayout).notEditable()
                "Date Time" -> (formView.view as DateTimeLayout).notEditable()
                "Radio button" -> (formView.view as RadioButtonLayout).notEditable()
                "Image code Bar" -> (formView.view as CodeBarImageLayout).notEditable()
            }
        }
    }

    fun getValue(): String {
        return ""
    }
}
