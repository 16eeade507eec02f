/*
 * Builds and wraps a modal dialog for rescheduling a task. The Builder inflates a layout and fills
 * in the message, icon and button captions and visibility. It pre-fills today's date and the
 * current time in 12-hour form, and wires the date and time rows to pickers that rewrite those
 * labels. build returns a RescheduleTaskDialog holding both the AlertDialog and the inflated view.
 * Callers attach listeners, show it, then read date, time and reason back as the displayed strings
 * rather than as Calendar values.
 */
package smartservice.mx.fielderagent.util

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import smartservice.mx.fielderagent.R
import java.util.Calendar

/**
 * Keeps the created dialog and its content view; listeners and getters look up child views by id
 * each time they run.
 */
class RescheduleTaskDialog(
        private val alertDialog: android.app.AlertDialog,
        val view: View

        )
{
    fun positiveClickListener(listener: View.OnClickListener){
        view.findViewById<Button>(R.id.bAccept).setOnClickListener(listener)
    }

    fun negativeClickListener(listener: View.OnClickListener) {
        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener(listener)
    }
    fun show() {
        // A transparent window background lets the round background set on the inflated view
        // define the visible shape.
        alertDialog.window
                ?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.show()
    }

    fun dismiss() {
        alertDialog.dismiss()
    }

    /**
     * With cancelable off, the back key and outside touches no longer dismiss the dialog, so only
     * the wired buttons or dismiss() close it.
     */
    fun notCancelable(){
       alertDialog.setCancelable(false)
    }
    /**
     * Поулчить из диалога дату
     */

    fun getDate():String{
       // The text has already been formatted by the date string resource, with the month shifted
       // to 1-based.
       return alertDialog.findViewById<TextView>(R.id.tv_date_rescheduleTask).text.toString()
    }

    /**
     * Поулчить из диалога время
     */
    fun getTime():String{
        return  alertDialog.findViewById<TextView>(R.id.tv_time_rescheduleTask).text.toString()
    }

    /**
     * Поулчить из диалога причину переноса
     */
    fun getReason():String{
       return view.findViewById<EditText>(R.id.et_reschedule_reason).text.toString()
    }

    val isShowing: Boolean
        get() = alertDialog.isShowing

    /**
     * Drawable ids meant for Builder.type, which sets the header icon; WARNING is the Builder
     * default.
     */
    companion object {
        @JvmField
        val ERROR = R.drawable.ic_alert_error
        @JvmField
        val SUCCESS = R.drawable.ic_alert_positive
        @JvmField
        val WARNING = R.drawable.ic_alert_warning
    }

    /**
     * Defaults give a warning icon, empty text, both buttons hidden and Spanish captions.
     */
    data class Builder(
            private var type: Int = WARNING,
            private var text: String = "",
            private var positiveButton: Boolean = false,
            private var positiveButtonText: String = "Aceptar",
            private var positiveButtonClickListener: Unit? = null,
            private var negativeButton: Boolean = false,
            private var negativeButtonText: String = "Cancelar"

    ) {


        /**
         * Assigned in createSingle and handed to the wrapper by build, so the wrapper gets the
         * same view that was configured.
         */
        private lateinit var dialog: View

        fun type(type: Int) = apply { this.type = type }

        fun text(text: String) = apply { this.text = text }

        fun positiveButton(positiveButton: Boolean) = apply { this.positiveButton = positiveButton }

        fun positiveButtonText(positiveButtonText: String) =
                apply { this.positiveButtonText = positiveButtonText }

        fun negativeButton(negativeButton: Boolean) = apply { this.negativeButton = negativeButton }

        fun negativeButtonText(negativeButtonText: String) =
                apply { this.negativeButtonText = negativeButtonText }


        /**
         * Each call inflates a fresh layout and replaces the stored view, so one Builder can
         * produce several independent dialogs.
         */
        fun build(context: Context): RescheduleTaskDialog {
            val alertDialog = createSingle(context)
            return RescheduleTaskDialog(alertDialog,dialog)

        }



        private fun createSingle(context: Context): android.app.AlertDialog {

            dialog = View.inflate(context, R.layout.reschedule_task_dialog, null)
            dialog.background = ContextCompat.getDrawable(context, R.drawable.round_background)
            dialog.findViewById<TextView>(R.id.tvContent).text = text
            dialog.findViewById<ImageView>(R.id.iv_icon).setImageResource(type)


            // Captions are set whether or not a button is shown, so a hidden button still carries
            // its text.
            if (positiveButton) {
                dialog.findViewById<Button>(R.id.bAccept).visibility = View.VISIBLE
            } else {
                dialog.findViewById<Button>(R.id.bAccept).visibility = View.GONE

            }

            dialog.findViewById<Button>(R.id.bAccept).text = positiveButtonText

            if (negativeButton) {
                dialog.findViewById<TextView>(R.id.tv_cancel).visibility = View.VISIBLE
            } else {
                dialog.findViewById<TextView>(R.id.tv_cancel).visibility = View.GONE

            }
            dialog.findViewById<TextView>(R.id.tv_cancel).text = negativeButtonText

            // Wrapping the context applies DialogTheme to the created dialog.
            val builder = android.app.AlertDialog.Builder(ContextThemeWrapper(context, R.style.DialogTheme))
                    .setView(dialog)

            // These locals are captured by the picker listeners below; each selection writes back
            // so the next picker opens at the last chosen value.
            var hour: Int
            var minute: Int
            var year: Int
            var month: Int
            var day: Int
            var formatMinute: String?

            val c: Calendar = Calendar.getInstance()
            hour = c.get(Calendar.HOUR_OF_DAY)
            minute = c.get(Calendar.MINUTE)
            year = c.get(Calendar.YEAR)
            month = c.get(Calendar.MONTH)
            day = c.get(Calendar.DAY_OF_MONTH)
            // Zero-pads minutes, e.g. 5 becomes "05".
            formatMinute = String.format("%02d", minute)

            // Converts 24-hour to 12-hour: 15:07 gives 3, "07", "p.m"; 12:30 gives 12, "p.m"; 9:45
            // gives 9, "a.m".
            if(hour>12){
                dialog.findViewById<TextView>(R.id.tv_time_rescheduleTask)?.text = context.getString(R.string.hour_new, hour - 12 , formatMinute , "p.m")
            }else if(hour == 12){
                dialog.findViewById<TextView>(R.id.tv_time_rescheduleTask)?.text = context.getString(R.string.hour_new, hour , formatMinute , "p.m")
            }else{
                dialog.findViewById<TextView>(R.id.tv_time_rescheduleTask)?.text = context.getString(R.string.hour_new, hour , formatMinute , "a.m")

            }
            // Calendar months are 0-based, so March (2) is shown as 3.
            dialog.findViewById<TextView>(R.id.tv_date_rescheduleTask)?.text = context.getString(R.string.date, year, month+1, day)


            // The false argument opens the time picker in 12-hour mode.
            dialog.findViewById<View>(R.id.time_target_subTask).setOnClickListener { view ->
                val timePickerDialog = TimePickerDialog(context, TimePickerDialog.OnTimeSetListener { view, hourOfDay, minutes ->
                    formatMinute = String.format("%02d", minutes)
                    // Same 12-hour conversion as the initial label, applied to the picked hour.
                    if (hourOfDay > 12) {
                        dialog.findViewById<TextView>(R.id.tv_time_rescheduleTask).text = context.getString(R.string.hour_new, hourOfDay - 12, formatMinute, "p.m")
                    } else if (hourOfDay == 12) {
                        dialog.findViewById<TextView>(R.id.tv_time_rescheduleTask).text = context.getString(R.string.hour_new, hourOfDay, formatMinute, "p.m")
                    } else {
                        dialog.findViewById<TextView>(R.id.tv_time_rescheduleTask).text = context.getString(R.string.hour_new, hourOfDay, formatMinute, "a.m")
                    }
                    hour = hourOfDay
                    minute = minutes
                }, hour, minute, false)
                timePickerDialog.show()
            }

            dialog.findViewById<View>(R.id.date_target_subTask).setOnClickListener { view ->
                val datePickerDialog = DatePickerDialog(context, DatePickerDialog.OnDateSetListener { view, myYear, monthOfYear, dayOfMonth ->
                    dialog.findViewById<TextView>(R.id.tv_date_rescheduleTask).text = context.getString(R.string.date, myYear, monthOfYear+1, dayOfMonth)
                    year = myYear
                    month = monthOfYear
                    day = dayOfMonth
                }, year, month, day)
                // Using the current time as the minimum blocks past days while today stays
                // selectable.
                datePickerDialog.datePicker.minDate = System.currentTimeMillis()
                datePickerDialog.show()
            }

            // The dialog is created but not shown; callers show it through the wrapper.
            return builder.create()
        }
    }
}
