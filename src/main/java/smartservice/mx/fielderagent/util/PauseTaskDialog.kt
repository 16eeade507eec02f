/*
 * Builds and wraps an alert dialog that asks why a task is being paused, with two optional linked
 * spinners of reasons. Builder collects settings through chained setters. build then inflates the
 * layout, applies the text, icon and button visibility, and returns a PauseTaskDialog holding both
 * the AlertDialog and its inflated view. Picking a parent reason fills the second spinner with
 * that parent's reasons, and picking one of those posts it to the repository if one was given.
 * Callers attach click listeners, then call show, and can read the free-text reason with
 * getReason.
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
import smartservice.mx.fielderagent.model.taskReasons.pauseTaskReasons.PauseTaskList
import smartservice.mx.fielderagent.model.taskReasons.pauseTaskReasons.PauseTaskReason
import smartservice.mx.fielderagent.repository.TaskPauseRepository

/**
 * Pairs a built AlertDialog with its inflated content view, so listeners and reads act on the same
 * view the dialog displays.
 */
class PauseTaskDialog(private val alertDialog: AlertDialog, val view: View) {

    /**
     * Drawable resource ids meant for Builder.type, which sets one of them as the dialog's icon.
     */
    companion object{
        const val SUCCESS = R.drawable.ic_alert_positive
        const val ERROR = R.drawable.ic_alert_error
        const val SAD = R.drawable.sad
        const val WARNING = R.drawable.ic_alert_warning
    }

    /**
     * Binds to the b_cancel_task button, which Builder shows only when positiveButton is true; a
     * button inside a custom view does not close the dialog, so the listener must call dismiss
     * itself.
     */
    fun positiveClickListener(listener: View.OnClickListener){
        with(view){
            findViewById<Button>(R.id.b_cancel_task).setOnClickListener(listener)
        }
    }

    /**
     * Binds to the tv_cancel text, which is visible only when negativeButton was set to true.
     */
    fun negativeClickListener(listener: View.OnClickListener){
        with(view){
            findViewById<TextView>(R.id.tv_cancel).setOnClickListener(listener)
        }
    }

    /**
     * Clearing the window background leaves only the rounded background of the inflated view
     * visible; the safe call skips this if there is no window.
     */
    fun show(){
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.show()
    }

    fun dismiss(){
        alertDialog.dismiss()
    }

    fun getReason() = view.findViewById<EditText>(R.id.et_reason).text.toString()

    /**
     * Prevents the back key and outside touches from cancelling the dialog, so it closes only
     * through dismiss.
     */
    fun notCancelable() {
        alertDialog.setCancelable(false)
    }

    fun isShowing() = alertDialog.isShowing


    /**
     * Each setter returns the builder through apply, so calls chain and the last value set wins;
     * if repository is left null, reason selections are not posted anywhere.
     */
    data class Builder(
        private var type: Int = WARNING,
        private var text: String = "",
        private var positiveButton: Boolean = false,
        private var positiveButtonText: String = "Aceptar",
        private var positiveButtonClickListener: Unit? = null,
        private var negativeButton: Boolean = false,
        private var negativeButtonText: String = "Cancelar",
        private var reasonsList: List<PauseTaskList> = emptyList(),
        private var repository: TaskPauseRepository? = null
    ){
        fun type(type: Int) = apply { this.type = type }
        fun text(text: String) = apply { this.text = text }
        fun positiveButton(positiveButton: Boolean) = apply { this.positiveButton = positiveButton }
        fun positiveButtonText(positiveButtonText: String) = apply { this.positiveButtonText = positiveButtonText }
        fun negativeButton(negativeButton: Boolean) = apply { this.negativeButton = negativeButton }
        fun negativeButtonText(negativeButtonText: String) = apply { this.negativeButtonText = negativeButtonText }
        fun reasonsList(reasonsList: List<PauseTaskList>) = apply { this.reasonsList = reasonsList }
        fun taskPauseRepository(repository: TaskPauseRepository) = apply { this.repository = repository }

        /**
         * Each call inflates a fresh view into dialog before wrapping it, so the returned wrapper
         * always holds the view of the dialog just created.
         */
        fun build(context: Context): PauseTaskDialog {
            val alertDialog = createSingle(context)
            return PauseTaskDialog(alertDialog, dialog)
        }

        /**
         * Assigned only in createSingle; reading it before build throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var dialog: View
        /**
         * Position last picked in the parent spinner; the child spinner's listener uses it to find
         * which parent's reasons it is showing.
         */
        private var parentIndex = 0
        /**
         * Starts as a default PauseTaskReason and is replaced on every selection in the child
         * spinner.
         */
        private var selectedReason = PauseTaskReason()

        private fun createSingle(context: Context): AlertDialog {
            dialog = View.inflate(context, R.layout.pause_task_dialog, null)
            dialog.background = ContextCompat.getDrawable(context, R.drawable.round_background)
            dialog.findViewById<TextView>(R.id.tv_text_reason).text = text
            dialog.findViewById<ImageView>(R.id.iv_warning).setImageResource(type)

            if (positiveButton) {
                dialog.findViewById<Button>(R.id.b_cancel_task).visibility = View.VISIBLE
            } else {
                dialog.findViewById<Button>(R.id.b_cancel_task).visibility = View.GONE
            }
            // The label is set even when the button is hidden, so it is already correct if the
            // visibility changes later.
            dialog.findViewById<Button>(R.id.b_cancel_task).text = positiveButtonText

            if (negativeButton) {
                dialog.findViewById<TextView>(R.id.tv_cancel).visibility = View.VISIBLE
            } else {
                dialog.findViewById<TextView>(R.id.tv_cancel).visibility = View.GONE
            }
            dialog.findViewById<TextView>(R.id.tv_cancel).text = negativeButtonText

            // Applies DialogTheme to the dialog without changing the caller's context.
            val wrapper = ContextThemeWrapper(context, R.style.DialogTheme)

            val builder = AlertDialog.Builder(wrapper)
                .setView(dialog)

            // With no reasons, both spinner sections and the free-text field are hidden, leaving
            // only the text, the icon and the buttons.
            if(reasonsList.isEmpty()){
                dialog.findViewById<ConstraintLayout>(R.id.layout_spinner_parent).visibility = View.GONE
                dialog.findViewById<ConstraintLayout>(R.id.layout_spinner_reject_reasons).visibility = View.GONE
                dialog.findViewById<EditText>(R.id.et_reason).visibility = View.GONE
            } else {
                val parentReasons = mutableListOf<String>()
                val pauseReasonsList = mutableListOf<String>()

                // Each parentReason is used as an index into the parent_pause_reasons array and
                // must be in range or this throws; for example, parentReason 2 shows the third
                // string. Spinner positions follow reasonsList order.
                reasonsList.forEach {
                    parentReasons.add(dialog.context.resources.getStringArray(R.array.parent_pause_reasons)[it.parentReason])
                }

                val dataAdapter = ArrayAdapter(
                    dialog.context,
                    android.R.layout.simple_spinner_dropdown_item,
                    parentReasons
                )
                dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                dialog.findViewById<Spinner>(R.id.spinner_parent).adapter = dataAdapter

                dialog.findViewById<Spinner>(R.id.spinner_parent).onItemSelectedListener = object :
                    AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        // Position maps directly into reasonsList because parentReasons was built
                        // in the same order.
                        parentIndex = position
                        pauseReasonsList.clear()
                        reasonsList[parentIndex].pauseTaskReason.forEach {
                            pauseReasonsList.add(it.reasonName)
                        }

                        // A new adapter replaces the child spinner's choices so they always belong
                        // to the parent just picked.
                        val secondaryDataAdapter = ArrayAdapter(
                            dialog.context,
                            android.R.layout.simple_spinner_dropdown_item,
                            pauseReasonsList
                        )
                        secondaryDataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                        dialog.findViewById<Spinner>(R.id.spinner_reasons).adapter = secondaryDataAdapter
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {

                    }
                }

                dialog.findViewById<Spinner>(R.id.spinner_reasons).onItemSelectedListener = object :
                    AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        // Position indexes the current parent's pauseTaskReason list, the same
                        // list the child adapter was built from; for example, parent 1 with
                        // position 0 yields reasonsList[1].pauseTaskReason[0].
                        selectedReason = reasonsList[parentIndex].pauseTaskReason[position]
                        repository?.postPauseReasonSelected(selectedReason)
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {

                    }
                }

                // Only the spinner sections are made visible here; et_reason keeps whatever
                // visibility the layout gives it.
                dialog.findViewById<ConstraintLayout>(R.id.layout_spinner_parent).visibility = View.VISIBLE
                dialog.findViewById<ConstraintLayout>(R.id.layout_spinner_reject_reasons).visibility = View.VISIBLE
            }

            // Creates the dialog without showing it; the show method in PauseTaskDialog does that.
            return builder.create()
        }
    }
}
