/*
 * Builds and drives a custom dialog from the prominent_disclosure_dialog layout. The Builder
 * collects the header, the body, an icon resource and the button settings. build then inflates the
 * layout, fills it and wraps it in an AlertDialog themed with DialogTheme. The wrapper keeps both
 * the AlertDialog and the inflated view, so listeners can be attached to the layout's buttons
 * after building. Callers set their listeners, optionally call notCancelable, then call show, and
 * they dismiss from their own listener, because these layout buttons don't close the dialog by
 * themselves.
 */
package smartservice.mx.fielderagent.util

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import smartservice.mx.fielderagent.R

/**
 * Tells the user why a permission is asked for before the system prompt: a header, an
 * explanation and an icon, with the layout's own accept and cancel buttons.
 */
class ProminentDisclosureDialog(
    private val alertDialog: AlertDialog,
    val view: View
) {
    /**
     * Replaces any earlier listener on the accept button. A button hidden by the Builder keeps its
     * listener but can't be tapped.
     */
    fun positiveClickListener(listener: View.OnClickListener) {
        view.findViewById<Button>(R.id.b_accept).setOnClickListener(listener)
    }

    fun negativeClickListener(listener: View.OnClickListener) {
        view.findViewById<Button>(R.id.b_cancel).setOnClickListener(listener)
    }

    fun show() {
        // Clearing the window background lets the rounded drawable set on the view be the visible
        // edge of the dialog.
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.show()
    }

    fun dismiss() {
        alertDialog.dismiss()
    }

    /**
     * Stops the back key and outside touches from cancelling the dialog, so it closes only through
     * dismiss.
     */
    fun notCancelable() {
        alertDialog.setCancelable(false)
    }

    /**
     * Each setter returns this same Builder for chaining. The defaults give empty texts and hide
     * both buttons, so a dialog built without enabling a button can only be closed from code or by
     * cancelling.
     */
    data class Builder(
        private var type: Int = FielderAlertDialog.WARNING,
        private var headerText: String = "",
        private var text: String = "",
        private var positiveButton: Boolean = false,
        private var positiveButtonText: String = "Aceptar",
        private var negativeButton: Boolean = false,
        private var negativeButtonText: String = "Cancelar",
    ) {
        /**
         * Holds the layout inflated by createSingle until it is handed to the wrapper, and is
         * replaced on every build.
         */
        private lateinit var dialog: View

        fun type(type: Int) = apply { this.type = type }
        fun headerText(headerText: String) = apply { this.headerText = headerText }
        fun text(text: String) = apply { this.text = text }
        fun positiveButton(positiveButton: Boolean) = apply { this.positiveButton = positiveButton }
        fun positiveButtonText(positiveButtonText: String) =
            apply { this.positiveButtonText = positiveButtonText }
        fun negativeButton(negativeButton: Boolean) = apply { this.negativeButton = negativeButton }
        fun negativeButtonText(negativeButtonText: String) =
            apply { this.negativeButtonText = negativeButtonText }

        /**
         * Arguments are evaluated left to right, so createSingle initializes the lateinit dialog
         * before it is read. Reading it without a build would throw.
         */
        fun build(context: Context) = ProminentDisclosureDialog(createSingle(context), dialog)

        private fun createSingle(context: Context): AlertDialog {
            dialog = View.inflate(context, R.layout.prominent_disclosure_dialog, null)
            dialog.background = ContextCompat.getDrawable(context, R.drawable.round_background)
            dialog.findViewById<TextView>(R.id.tv_content).text = headerText
            dialog.findViewById<TextView>(R.id.tv_text_prominent_disclosure).text = text
            // type goes to setImageResource, so it must be a drawable resource id.
            dialog.findViewById<ImageView>(R.id.iv_icon).setImageResource(type)
            dialog.findViewById<Button>(R.id.b_accept).visibility =
                if (positiveButton) View.VISIBLE else View.GONE
            dialog.findViewById<Button>(R.id.b_accept).text = positiveButtonText
            dialog.findViewById<Button>(R.id.b_cancel).visibility =
                if (negativeButton) View.VISIBLE else View.GONE
            dialog.findViewById<Button>(R.id.b_cancel).text = negativeButtonText
            // The theme wrapper applies DialogTheme to this dialog only and leaves the caller's
            // context unchanged.
            return AlertDialog.Builder(ContextThemeWrapper(context, R.style.DialogTheme))
                .setView(dialog).create()
        }
    }
}
