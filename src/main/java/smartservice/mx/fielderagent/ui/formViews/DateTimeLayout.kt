/*
 * Shows and edits the date-time answer of a form Question. A single Calendar holds the picked
 * moment. Each picker, and the current-time button, changes part of it and passes its millis to
 * setDate, which writes question.date, clears approved and shows the checked icon. The Question
 * constructor must run before any pick, since setDate reads the lateinit currentQuestion and would
 * otherwise throw UninitializedPropertyAccessException. isAnswer and isApproved are validation
 * calls that also switch the row's status icon to match what they report.
 */
package smartservice.mx.fielderagent.ui.formViews

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.model.form.Question

/**
 * Form row for a date and time answer: the date and time boxes open the platform pickers and the
 * current-time button takes the present moment. The answer is kept in question.date as epoch
 * milliseconds.
 */
@SuppressLint("ViewConstructor")
class DateTimeLayout : LinearLayout {
    private lateinit var currentQuestion: Question
    /**
     * Copied from the question once, so later changes to question.required are not seen.
     */
    private var required = false
    /**
     * Becomes true on a saved date or on any pick, and nothing here resets it.
     */
    private var isAnswer = false
    private var editable = true
    /**
     * Starts at the current moment or at the saved date. The pickers open on its current fields
     * and change only their own, so picking a date keeps the chosen time and the reverse.
     */
    private val calendar: Calendar = Calendar.getInstance()

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.date_time_layout, this)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        // Collapse and expand swap their arrows and hide or show the group; they leave the answer
        // untouched.
        findViewById<ImageView>(R.id.ivCollapse).setOnClickListener {
            findViewById<Group>(R.id.collapsableGroup).visibility = GONE
            findViewById<ImageView>(R.id.ivExpand).visibility = VISIBLE
            findViewById<ImageView>(R.id.ivCollapse).visibility = GONE
        }
        findViewById<ImageView>(R.id.ivExpand).setOnClickListener {
            findViewById<Group>(R.id.collapsableGroup).visibility = VISIBLE
            findViewById<ImageView>(R.id.ivExpand).visibility = GONE
            findViewById<ImageView>(R.id.ivCollapse).visibility = VISIBLE
        }
        // The status icons toggle the collapsible group
        findViewById<ImageView>(R.id.checked).setOnClickListener { toggleGroup() }
        findViewById<ImageView>(R.id.warning).setOnClickListener { toggleGroup() }
        findViewById<ImageView>(R.id.warningRed).setOnClickListener { toggleGroup() }

        findViewById<View>(R.id.dateTarget).setOnClickListener {
            if (editable) {
                // Opens on the calendar's date. month is zero-based on both sides (March is 2), so
                // it passes through unchanged.
                DatePickerDialog(
                    context,
                    { _, year, month, day ->
                        calendar.set(year, month, day)
                        setDate(calendar.timeInMillis)
                    },
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                ).show()
            }
        }
        findViewById<View>(R.id.timeTarget).setOnClickListener {
            if (editable) {
                // Uses a 24-hour picker; the calendar's seconds and milliseconds are kept, for
                // example those of the moment the view was built.
                TimePickerDialog(
                    context,
                    { _, hour, minute ->
                        calendar.set(Calendar.HOUR_OF_DAY, hour)
                        calendar.set(Calendar.MINUTE, minute)
                        setDate(calendar.timeInMillis)
                    },
                    calendar.get(Calendar.HOUR_OF_DAY),
                    calendar.get(Calendar.MINUTE),
                    true
                ).show()
            }
        }
        findViewById<Button>(R.id.bCurrent).setOnClickListener {
            if (editable) {
                // Sets every field, so the date and the time are replaced together.
                calendar.timeInMillis = System.currentTimeMillis()
                setDate(calendar.timeInMillis)
            }
        }
    }

    /**
     * A saved date is shown and counts as the answer; a rejected question (approved == false)
     * shows only the red warning.
     */
    constructor(context: Context, question: Question) : this(context) {
        currentQuestion = question
        required = question.required
        question.title?.let { findViewById<TextView>(R.id.tvName).text = it }
        // A saved date also hides the expand and collapse arrows, as setDate does.
        question.date?.let {
            calendar.timeInMillis = it
            showDate(it)
            isAnswer = true
            // A null approval counts as not rejected here; only false keeps the checked icon
            // hidden.
            if (question.approved != false) {
                findViewById<ImageView>(R.id.checked).visibility = VISIBLE
            }
            findViewById<ImageView>(R.id.ivExpand).visibility = GONE
            findViewById<ImageView>(R.id.ivCollapse).visibility = GONE
        }
        // Runs after the date check, so a rejected answer ends with only the red warning even when
        // a date exists, while isAnswer stays true.
        if (question.approved == false) {
            findViewById<ImageView>(R.id.ivExpand).visibility = GONE
            findViewById<ImageView>(R.id.ivCollapse).visibility = GONE
            findViewById<ImageView>(R.id.checked).visibility = GONE
            findViewById<ImageView>(R.id.warning).visibility = GONE
            findViewById<ImageView>(R.id.warningRed).visibility = VISIBLE
        }
    }

    /**
     * Flips the group between visible and gone and leaves the arrow icons as they are.
     */
    private fun toggleGroup() {
        if (findViewById<Group>(R.id.collapsableGroup).visibility == VISIBLE) {
            findViewById<Group>(R.id.collapsableGroup).visibility = GONE
        } else {
            findViewById<Group>(R.id.collapsableGroup).visibility = VISIBLE
        }
    }

    private fun showDate(millis: Long) {
        // Uses the device's default time zone and locale: the date as day/month/year and the time
        // in 24-hour HH:mm.
        val date = Date(millis)
        findViewById<TextView>(R.id.tvDate).text =
            SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(date)
        findViewById<TextView>(R.id.tvTime).text =
            SimpleDateFormat("HH:mm", Locale.getDefault()).format(date)
    }

    /**
     * Stores the answer and clears an earlier rejection, so the checked icon replaces any warning.
     */
    private fun setDate(millis: Long) {
        currentQuestion.date = millis
        currentQuestion.approved = null
        showDate(millis)
        isAnswer = true
        findViewById<ImageView>(R.id.ivExpand).visibility = GONE
        findViewById<ImageView>(R.id.ivCollapse).visibility = GONE
        findViewById<ImageView>(R.id.warning).visibility = GONE
        findViewById<ImageView>(R.id.warningRed).visibility = GONE
        findViewById<ImageView>(R.id.checked).visibility = VISIBLE
    }

    fun notEditable() {
        // The pickers and the current-time button check this flag, so taps on the date and time
        // boxes then do nothing, and the button is also disabled.
        editable = false
        findViewById<Button>(R.id.bCurrent).isEnabled = false
    }

    /**
     * A required question without a date shows the yellow warning and returns false.
     */
    fun isAnswer(): Boolean {
        // An optional question always passes; a required one passes once a date has been loaded or
        // picked.
        if (required && !isAnswer) {
            findViewById<ImageView>(R.id.ivExpand).visibility = GONE
            findViewById<ImageView>(R.id.ivCollapse).visibility = GONE
            findViewById<ImageView>(R.id.checked).visibility = GONE
            findViewById<ImageView>(R.id.warningRed).visibility = GONE
            findViewById<ImageView>(R.id.warning).visibility = VISIBLE
            return false
        }
        return true
    }

    /**
     * Returns false only when approved is exactly false, showing the red warning.
     */
    fun isApproved(): Boolean {
        // A null approval, as left by setDate, passes.
        if (currentQuestion.approved == false) {
            findViewById<ImageView>(R.id.ivExpand).visibility = GONE
            findViewById<ImageView>(R.id.ivCollapse).visibility = GONE
            findViewById<ImageView>(R.id.checked).visibility = GONE
            findViewById<ImageView>(R.id.warning).visibility = GONE
            findViewById<ImageView>(R.id.warningRed).visibility = VISIBLE
            return false
        }
        return true
    }
}
