/*
 * Builds and wraps a rejection dialog whose content view is inflated from a layout instead of
 * using AlertDialog's own title and buttons. Builder collects settings through chained setters,
 * and build runs createSingle to inflate the view, set texts and visibility, and link two spinners
 * so that picking a parent reason reloads its child reasons. The builder's parentIndex and
 * selectedReason are shared by the two spinner listeners, and each child pick is posted to the
 * repository if one was given. RejectTaskDialog then holds the AlertDialog and the inflated view,
 * so callers attach click listeners, show it and read the typed reason through it.
 */
package smartservice.mx.fielderagent.util

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.model.taskReasons.rejectTaskReasons.RejectTaskList
import smartservice.mx.fielderagent.model.taskReasons.rejectTaskReasons.RejectTaskReason
import smartservice.mx.fielderagent.repository.TaskDetailRepository

class RejectTaskDialog(private val alertDialog: AlertDialog, val view: View) {

    /**
     * The listener goes on the b_cancel_task button, which stays GONE unless the Builder was given
     * positiveButton(true).
     */
    fun positiveClickListener(listener: View.OnClickListener) {
        view.findViewById<Button>(R.id.b_cancel_task).setOnClickListener(listener)
    }

    fun negativeClickListener(listener: View.OnClickListener) {
        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener(listener)
    }

    fun show() {
        // Clearing the window background leaves only the inflated view's round_background visible
        // around the content.
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        alertDialog.show()
    }

    fun dismiss() = alertDialog.dismiss()

    fun getReason():String = view.findViewById<EditText>(R.id.et_reason).text.toString()

    fun notCancelable() {
        alertDialog.setCancelable(false)
    }

    /**
     * Drawable ids meant to be passed to Builder.type to choose the icon shown in iv_warning.
     */
    companion object {
        @JvmField
        val ERROR = R.drawable.ic_alert_error
        @JvmField
        val WARNING = R.drawable.ic_alert_warning
        @JvmField
        val SUCCESS = R.drawable.ic_alert_positive
        @JvmField
        val SAD = R.drawable.sad
    }

    val isShowing get() = alertDialog.isShowing

    /**
     * By default the icon is the warning drawable, both buttons are hidden and the reasons list is
     * empty, which hides the spinners.
     */
    data class Builder(
        private var type: Int = R.drawable.ic_alert_warning,
        private var text: String = "",
        private var positiveButton: Boolean = false,
        private var positiveButtonText: String = "Aceptar",
        private var positiveButtonClickListener: Unit? = null,
        private var negativeButton: Boolean = false,
        private var negativeButtonText: String = "Cancelar",
        private var reasonsList: List<RejectTaskList> = emptyList(),
        private var taskDetailRepository:TaskDetailRepository? = null,
    ) {

        /**
         * Written by the spinner listeners: parentIndex keeps the last parent position so the
         * child listener indexes into the right parent's reasons.
         */
        private var selectedReason = RejectTaskReason()
        private var parentIndex = 0
        /**
         * Set only inside createSingle, and build reads it right after, so the wrapper always gets
         * the inflated view.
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

        fun reasonsList(reasonsList: List<RejectTaskList>) =
            apply { this.reasonsList = reasonsList }

        fun taskDetailRepository(taskDetailRepository: TaskDetailRepository) = apply { this.taskDetailRepository = taskDetailRepository }

        fun build(context: Context): RejectTaskDialog {
            // This local holds the AlertDialog and shadows the field, which is why the view is
            // passed as this.dialog.
            val dialog = createSingle(context)
            return RejectTaskDialog(dialog, this.dialog)
        }

        private fun createSingle(context: Context): AlertDialog {
            dialog = View.inflate(context, R.layout.reject_task_dialog, null)
            dialog.background = ContextCompat.getDrawable(context, R.drawable.round_background)

            dialog.findViewById<TextView>(R.id.tv_text_reason).text = this.text
            dialog.findViewById<ImageView>(R.id.iv_warning).setImageResource(this.type)

            // Visibility follows the flag, but the label is set either way, so a hidden button
            // still carries positiveButtonText.
            if (this.positiveButton) dialog.findViewById<Button>(R.id.b_cancel_task).visibility = View.VISIBLE
            else dialog.findViewById<Button>(R.id.b_cancel_task).visibility = View.GONE

            dialog.findViewById<Button>(R.id.b_cancel_task).text = this.positiveButtonText

            if (this.negativeButton) dialog.findViewById<TextView>(R.id.tv_cancel).visibility = View.VISIBLE
            else dialog.findViewById<TextView>(R.id.tv_cancel).visibility = View.GONE

            dialog.findViewById<TextView>(R.id.tv_cancel).text = this.negativeButtonText

            val builder = AlertDialog.Builder(ContextThemeWrapper(context, R.style.DialogTheme))
                .setView(dialog)

            // With no reasons, both spinner containers and the reason field are hidden and no
            // listeners are attached.
            if (reasonsList.isEmpty()) {
                dialog.findViewById<ConstraintLayout>(R.id.layout_spinner_parent).visibility =
                    View.GONE
                dialog.findViewById<ConstraintLayout>(R.id.layout_spinner_reject_reasons).visibility =
                    View.GONE
                dialog.findViewById<EditText>(R.id.et_reason).visibility = View.GONE
            } else {
                val parentReasonList = mutableListOf<String>()
                val rejectReasonsList = mutableListOf<String>()
                // Each parentReason is used as an index into the parent_reject_reasons string
                // array, so a value of 2 shows the third entry, and an index outside the array
                // throws. Spinner positions match the order of reasonsList.
                reasonsList.forEach { parent ->
                    val parentText =
                        dialog.context.resources.getStringArray(R.array.parent_reject_reasons)[parent.parentReason]
                    parentReasonList.add(parentText)
                }
                ArrayAdapter(
                    dialog.context, android.R.layout.simple_spinner_dropdown_item, parentReasonList
                ).also { adapter ->
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    dialog.findViewById<Spinner>(R.id.spinner_parent).adapter = adapter
                }

                // Choosing a parent reason refills the reasons spinner with its child reasons
                dialog.findViewById<Spinner>(R.id.spinner_parent).onItemSelectedListener = object :
                        android.widget.AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?, view: View?, position: Int, id: Long
                    ) {
                        // A Spinner reports its first selection once it is laid out, so the child
                        // spinner gets filled for position 0 without any tap.
                        parentIndex = position
                        // The list is refilled in place and a new adapter is set each time, so the
                        // child spinner always shows the current parent's reasons.
                        rejectReasonsList.clear()
                        for (reason in reasonsList[parentIndex].rejectTaskReason)
                            rejectReasonsList.add(reason.reasonName)

                        ArrayAdapter(
                            dialog.context,
                            android.R.layout.simple_spinner_dropdown_item,
                            rejectReasonsList
                        ).also { adapter ->
                            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                            dialog.findViewById<Spinner>(R.id.spinner_reasons).adapter = adapter
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }
                dialog.findViewById<Spinner>(R.id.spinner_reasons).onItemSelectedListener = object :
                        android.widget.AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?, view: View?, position: Int, id: Long
                    ) {
                        // The lookup uses both indices; for example, parent position 1 and child
                        // position 2 select reasonsList[1].rejectTaskReason[2].
                        selectedReason = reasonsList[parentIndex].rejectTaskReason[position]
                        // Each child selection, including the automatic first one, is posted to
                        // the repository; with no repository nothing is posted.
                        taskDetailRepository?.postRejectReasonSelected(selectedReason)
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }
                // Only the spinner containers are shown here; et_reason keeps the visibility set
                // in its layout.
                dialog.findViewById<ConstraintLayout>(R.id.layout_spinner_parent).visibility = View.VISIBLE
                dialog.findViewById<ConstraintLayout>(R.id.layout_spinner_reject_reasons).visibility = View.VISIBLE
            }
            // The dialog is only created here; it is displayed through RejectTaskDialog.show.
            return builder.create()
        }
    }
}
