/*
 * Wraps an AlertDialog built from an inflated cancellation layout, so callers can attach button
 * clicks, read the typed reason, and show or dismiss it. The nested Builder collects the icon,
 * message and button settings. Its build method then inflates the layout, applies those settings
 * and wraps the dialog together with its view. The listener methods and getReason look up child
 * views by id on that same view, so they act on the instance that build returned.
 */
package smartservice.mx.fielderagent.util

import android.app.AlertDialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import smartservice.mx.fielderagent.R

class CancelTaskGroupDialog(private val alertDialog: AlertDialog, val view: View) {

    fun positiveClickListener(listener: View.OnClickListener) {
        view.findViewById<Button>(R.id.b_cancel_task).setOnClickListener(listener)
    }

    fun negativeClickListener(listener: View.OnClickListener) {
        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener(listener)
    }

    fun show() {
        // A transparent window background lets the round_background drawable on the inflated view
        // show as the dialog's shape instead of the default frame.
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        alertDialog.show()
    }

    fun dismiss(){
        alertDialog.dismiss()
    }

    /**
     * Returns the reason field's current text, which is an empty string when nothing was typed.
     */
    fun getReason(): String {
        return view.findViewById<EditText>(R.id.et_reason).text.toString()
    }

    fun notCancelable(){
        alertDialog.setCancelable(false)
    }

    fun isShowing() : Boolean{
        return alertDialog.isShowing
    }

    /**
     * type holds a drawable resource id, normally one of the companion constants, and is passed
     * unchanged to setImageResource.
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
         * Holds the inflated view and is assigned only in createSingle, so reading it before build
         * would throw UninitializedPropertyAccessException.
         */
        private lateinit var dialog: View

        fun type(type: Int) = apply { this.type = type }

        fun text(text: String) = apply { this.text = text }

        fun positiveButton(positiveButton: Boolean) = apply { this.positiveButton = positiveButton }

        fun positiveButtonText(positiveButtonText: String) = apply { this.positiveButtonText = positiveButtonText }

        fun negativeButton(negativeButton: Boolean) = apply { this.negativeButton = negativeButton }

        fun negativeButtonText(negativeButtonText: String) = apply { this.negativeButtonText = negativeButtonText }

        fun build(context: Context): CancelTaskGroupDialog {
            val dialog = createSingle(context)
            // The local dialog shadows the field, and this.dialog is the view that createSingle
            // has just assigned, so createSingle must run first.
            return CancelTaskGroupDialog(dialog, this.dialog)
        }

        private fun createSingle(context: Context): AlertDialog {
            dialog = View.inflate(context, R.layout.cancel_task_group_dialog, null);
            dialog.background = ContextCompat.getDrawable(context, R.drawable.round_background)

            dialog.findViewById<TextView>(R.id.tv_text_reason).text = text
            dialog.findViewById<ImageView>(R.id.iv_warning).setImageResource(type)

            // A GONE button takes no layout space, and its label is still set afterwards
            // regardless of visibility.
            if (positiveButton) {
                dialog.findViewById<Button>(R.id.b_cancel_task).visibility = View.VISIBLE
            } else dialog.findViewById<Button>(R.id.b_cancel_task).visibility = View.GONE
            dialog.findViewById<Button>(R.id.b_cancel_task).text = positiveButtonText

            if (negativeButton) dialog.findViewById<TextView>(R.id.tv_cancel).visibility = View.VISIBLE
            else dialog.findViewById<TextView>(R.id.tv_cancel).visibility = View.GONE
            dialog.findViewById<TextView>(R.id.tv_cancel).text = negativeButtonText

            // ContextThemeWrapper applies DialogTheme to this dialog only, leaving the caller's
            // context theme unchanged.
            val builder = AlertDialog.Builder(ContextThemeWrapper(context, R.style.DialogTheme)).setView(dialog)

            return builder.create()
        }
    }

    companion object {
        const val WARNING = R.drawable.ic_alert_warning
        const val ERROR = R.drawable.ic_alert_error
        const val SUCCESS = R.drawable.ic_alert_positive
        const val SAD = R.drawable.sad
    }
}
