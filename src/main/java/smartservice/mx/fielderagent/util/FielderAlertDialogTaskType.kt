/*
 * Builds a task type picker from task_type_alert_dialog. The Builder sets the header, icon and
 * buttons and binds the type list to the spinner through bindTaskTypes. build gives the created
 * AlertDialog and its view to the wrapper, which only attaches the button listeners and shows or
 * dismisses the dialog. bindTaskTypes is internal so that CreateSubtaskDialog can bind its own
 * spinner the same way.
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
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.core.content.ContextCompat
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.model.TaskType
import smartservice.mx.fielderagent.repository.NewTaskRepository

/**
 * Asks for a task type. The type picked in the spinner is posted to the NewTaskRepository, whose
 * taskTypeSelected the calling screen observes; the layout's own buttons take the listeners.
 */
class FielderAlertDialogTaskType(
    private val alertDialog: AlertDialog,
    val view: View
) {
    /**
     * The accept control is a plain Button in the layout, so clicking it does not close the
     * dialog; the listener decides that.
     */
    fun positiveClickListener(listener: View.OnClickListener) {
        view.findViewById<Button>(R.id.b_accept).setOnClickListener(listener)
    }

    fun negativeClickListener(listener: View.OnClickListener) {
        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener(listener)
    }

    /**
     * Clears the window background so that only the view's round_background is drawn.
     */
    fun show() {
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.show()
    }

    fun dismiss() {
        alertDialog.dismiss()
    }

    /**
     * type goes to setImageResource, so it must be a drawable resource id.
     */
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
        /**
         * Assigned only by createSingle; reading it earlier throws
         * UninitializedPropertyAccessException.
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
        fun taskTypeList(taskTypeList: List<TaskType>) = apply { this.taskTypeList = taskTypeList }
        fun newTaskRepository(newTaskRepository: NewTaskRepository) =
            apply { this.newTaskRepository = newTaskRepository }

        /**
         * createSingle is evaluated before dialog is read, so the wrapper gets the view inflated
         * by this call.
         */
        fun build(context: Context) = FielderAlertDialogTaskType(createSingle(context), dialog)

        private fun createSingle(context: Context): AlertDialog {
            dialog = View.inflate(context, R.layout.task_type_alert_dialog, null)
            dialog.background = ContextCompat.getDrawable(context, R.drawable.round_background)
            dialog.findViewById<TextView>(R.id.tv_content).text = text
            dialog.findViewById<ImageView>(R.id.iv_icon).setImageResource(type)
            dialog.findViewById<Button>(R.id.b_accept).visibility =
                if (positiveButton) View.VISIBLE else View.GONE
            dialog.findViewById<Button>(R.id.b_accept).text = positiveButtonText
            dialog.findViewById<TextView>(R.id.tv_cancel).visibility =
                if (negativeButton) View.VISIBLE else View.GONE
            dialog.findViewById<TextView>(R.id.tv_cancel).text = negativeButtonText
            // An empty taskTypeList leaves the spinner empty, so no type is ever posted.
            bindTaskTypes(context, dialog.findViewById(R.id.spinner_type), taskTypeList, newTaskRepository)
            return AlertDialog.Builder(ContextThemeWrapper(context, R.style.DialogTheme))
                .setView(dialog).create()
        }
    }

    companion object {
        /**
         * Lists the types by name; each selection (the first one included, reported when the
         * adapter is attached) is posted to the repository.
         */
        internal fun bindTaskTypes(
            context: Context,
            spinner: Spinner,
            taskTypeList: List<TaskType>,
            newTaskRepository: NewTaskRepository?
        ) {
            // Names are mapped in list order, so adapter positions match taskTypeList indices.
            val adapter = ArrayAdapter(
                context, android.R.layout.simple_spinner_item, taskTypeList.map { it.name }
            )
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            spinner.adapter = adapter
            // Each call replaces any earlier listener on this spinner.
            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // With types X, Y and Z, choosing the third entry posts Z. A null repository
                    // makes the selection display-only.
                    newTaskRepository?.postTaskTypeSelected(taskTypeList[position])
                }

                // Nothing is posted when the selection clears, so the repository keeps its last
                // type.
                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
        }
    }
}
