/*
 * Builds the subtask dialog from subtask_alert_dialog: header, icon, buttons, a task type spinner
 * shared with FielderAlertDialogTaskType, two checkboxes, and date and time labels that open
 * pickers. The chosen date and time live in local variables of createSingle that the picker
 * callbacks capture, and each callback rewrites its label. The wrapper reads the current answers
 * straight from the view when asked, so callers query them from the accept listener.
 */
package smartservice.mx.fielderagent.util

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import java.util.Calendar
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.model.TaskType
import smartservice.mx.fielderagent.repository.NewTaskRepository

/**
 * Asks for the task type, start date and time of a subtask and whether it takes the parent's
 * changes and forms. The picked type goes to the NewTaskRepository like in
 * FielderAlertDialogTaskType; date and time are read back as the labels show them.
 */
class CreateSubtaskDialog(
    private val alertDialog: AlertDialog,
    val view: View
) {
    /**
     * The start date as day/month/year, month one-based, e.g. "07/03/2024".
     */
    val date: String
        get() = view.findViewById<TextView>(R.id.tvDateSubTask).text.toString()

    /**
     * The start time on a 12-hour clock with "a.m"/"p.m", e.g. "3:05 p.m".
     */
    val time: String
        get() = view.findViewById<TextView>(R.id.tvTimeSubTask).text.toString()

    /**
     * Reads the checkbox at call time, so the result reflects the last state the agent set.
     */
    fun includeChanges(): Boolean = view.findViewById<CheckBox>(R.id.includeChanges).isChecked

    fun includeForms(): Boolean = view.findViewById<CheckBox>(R.id.includeForms).isChecked

    /**
     * The listener receives no values; it reads date, time, includeChanges and includeForms from
     * this wrapper.
     */
    fun positiveClickListener(listener: View.OnClickListener) {
        view.findViewById<Button>(R.id.bAccept).setOnClickListener(listener)
    }

    fun negativeClickListener(listener: View.OnClickListener) {
        view.findViewById<TextView>(R.id.tvCancel).setOnClickListener(listener)
    }

    /**
     * The transparent window background lets only the view's rounded background show.
     */
    fun show() {
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.show()
    }

    fun dismiss() {
        alertDialog.dismiss()
    }

    data class Builder(
        private var type: Int = FielderAlertDialog.WARNING,
        private var text: String = "",
        private var positiveButton: Boolean = false,
        private var positiveButtonText: String = "Aceptar",
        private var negativeButton: Boolean = false,
        private var negativeButtonText: String = "Cancelar",
        private var taskTypeList: List<TaskType> = emptyList(),
        private var newTaskRepository: NewTaskRepository? = null
    ) {
        private lateinit var dialog: View

        fun type(type: Int) = apply { this.type = type }
        fun text(text: String) = apply { this.text = text }
        fun positiveButton(positiveButton: Boolean) = apply { this.positiveButton = positiveButton }
        fun positiveButtonText(positiveButtonText: String) =
            apply { this.positiveButtonText = positiveButtonText }
        fun negativeButton(negativeButton: Boolean) = apply { this.negativeButton = negativeButton }
        fun negativeButtonText(negativeButtonText: String) =
            apply { this.negativeButtonText = negativeButtonText }
        fun taskTypeList(taskTypeList: List<TaskType>) = apply { this.taskTypeList = taskTypeList }
        fun newTaskRepository(newTaskRepository: NewTaskRepository) =
            apply { this.newTaskRepository = newTaskRepository }

        /**
         * createSingle runs first and assigns dialog, so the view handed to the wrapper is the one
         * just filled.
         */
        fun build(context: Context) = CreateSubtaskDialog(createSingle(context), dialog)

        private fun createSingle(context: Context): AlertDialog {
            dialog = View.inflate(context, R.layout.subtask_alert_dialog, null)
            dialog.background = ContextCompat.getDrawable(context, R.drawable.round_background)
            dialog.findViewById<TextView>(R.id.tvContent).text = text
            dialog.findViewById<ImageView>(R.id.ivIcon).setImageResource(type)
            dialog.findViewById<Button>(R.id.bAccept).visibility =
                if (positiveButton) View.VISIBLE else View.GONE
            dialog.findViewById<Button>(R.id.bAccept).text = positiveButtonText
            dialog.findViewById<TextView>(R.id.tvCancel).visibility =
                if (negativeButton) View.VISIBLE else View.GONE
            dialog.findViewById<TextView>(R.id.tvCancel).text = negativeButtonText
            // Uses the same binding as the task type dialog, so the first type is posted to the
            // repository once the spinner reports its selection.
            FielderAlertDialogTaskType.bindTaskTypes(
                context, dialog.findViewById(R.id.spinnerType), taskTypeList, newTaskRepository
            )

            // Start from now; each picker opens at the last value chosen.
            val c: Calendar = Calendar.getInstance()
            // These are plain local vars captured by both pickers' lambdas. They outlive
            // createSingle for as long as the dialog's views hold those listeners.
            var year = c.get(Calendar.YEAR)
            var month = c.get(Calendar.MONTH)
            var day = c.get(Calendar.DAY_OF_MONTH)
            var hour = c.get(Calendar.HOUR_OF_DAY)
            var minute = c.get(Calendar.MINUTE)
            val dateText = dialog.findViewById<TextView>(R.id.tvDateSubTask)
            val timeText = dialog.findViewById<TextView>(R.id.tvTimeSubTask)
            // The labels are filled before any picker opens, so date and time return the current
            // moment if the agent changes nothing.
            dateText.text = formatDate(year, month, day)
            timeText.text = formatTime(context, hour, minute)

            dialog.findViewById<View>(R.id.dateTargetSubTask).setOnClickListener {
                // The callback gets a zero-based month, which is stored as is and shifted only by
                // formatDate. Picking 7 March gives month 2 and the label 07/03/ followed by the
                // year.
                val datePickerDialog = DatePickerDialog(context, { _, myYear, monthOfYear, dayOfMonth ->
                    year = myYear
                    month = monthOfYear
                    day = dayOfMonth
                    dateText.text = formatDate(year, month, day)
                }, year, month, day)
                // minDate is the current instant, so days before today cannot be picked, while
                // today stays selectable.
                datePickerDialog.datePicker.minDate = System.currentTimeMillis()
                datePickerDialog.show()
            }
            dialog.findViewById<View>(R.id.timeTargetSubTask).setOnClickListener {
                // The false argument asks for a 12-hour picker, which matches the a.m/p.m label.
                TimePickerDialog(context, { _, hourOfDay, minutes ->
                    hour = hourOfDay
                    minute = minutes
                    // Only the label is rewritten here; the time is read back from it later
                    // through time.
                    timeText.text = formatTime(context, hour, minute)
                }, hour, minute, false).show()
            }
            return AlertDialog.Builder(ContextThemeWrapper(context, R.style.DialogTheme))
                .setView(dialog).create()
        }

        /**
         * Calendar months are zero-based; the label shows them one-based, as day/month/year, the
         * order the screens read it back in.
         */
        private fun formatDate(year: Int, month: Int, day: Int) =
            String.format("%02d/%02d/%d", day, month + 1, year)

        /**
         * 13..23 show as 1..11 p.m, 12 as 12 p.m and 0..11 as a.m, as in RescheduleTaskDialog.
         */
        private fun formatTime(context: Context, hour: Int, minute: Int): String {
            // Pads the minute to two digits, so 5 becomes 05.
            val formatMinute = String.format("%02d", minute)
            return when {
                // For 15:05 this passes 3, 05 and p.m to the hour_new string resource.
                hour > 12 -> context.getString(R.string.hour_new, hour - 12, formatMinute, "p.m")
                // Noon is kept as 12 instead of being reduced by 12.
                hour == 12 -> context.getString(R.string.hour_new, hour, formatMinute, "p.m")
                else -> context.getString(R.string.hour_new, hour, formatMinute, "a.m")
            }
        }
    }
}
