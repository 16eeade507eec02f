/*
 * Wraps an AlertDialog built from the offline_dialog layout, together with that layout's inflated
 * view, so callers can attach an accept-button listener, block cancellation, show and dismiss it.
 * The nested Builder collects the button's visibility and label through chained setters. build
 * inflates the layout, configures the button and creates the AlertDialog under DialogTheme. It
 * keeps the inflated view in a field so it can hand both the dialog and the view to the wrapper.
 */
package smartservice.mx.fielderagent.ui.home.dialogs

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.Button
import androidx.core.content.ContextCompat
import smartservice.mx.fielderagent.R

class OfflineDialog(private val alertDialog: AlertDialog, val view: View) {
    /**
     * Drawable resource ids for the alert icon kinds, usable as arguments to Builder.type.
     */
    companion object {
        const val WARNING = R.drawable.ic_alert_warning
        const val ERROR = R.drawable.ic_alert_error
        const val SUCCESS = R.drawable.ic_alert_positive
    }

    fun positiveClickListener(listener: View.OnClickListener) {
        view.findViewById<Button>(R.id.b_accept_offline).setOnClickListener(listener)
    }

    fun notCancelable() {
        alertDialog.setCancelable(false)
    }

    fun show() {
        // A transparent window lets only the rounded background set on the inflated view show,
        // instead of the default dialog frame.
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.show()
    }
    fun dismiss() {
        alertDialog.dismiss()
    }

    data class Builder(
        private var type: Int = R.drawable.ic_alert_warning,
        private var positiveButton: Boolean = false,
        private var positiveButtonText: String = "Aceptar",
        private var positiveButtonClickListener: Unit? = null
    ) {
        /**
         * Assigned only inside createSingle, so reading it before build has run throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var dialog: View

        fun type(type: Int) = apply {this.type = type}
         fun positiveButton(positiveButton: Boolean) = apply {this.positiveButton = positiveButton}
        fun positiveButtonText(positiveButtonText: String) = apply {this.positiveButtonText=positiveButtonText}

         fun build(context: Context): OfflineDialog {
            // createSingle must run first because it assigns the dialog field read on the next
            // line.
            val alertDialog = createSingle(context)
            return OfflineDialog(alertDialog, dialog)
        }

        private fun createSingle(context: Context): AlertDialog {
            dialog = View.inflate(context, R.layout.offline_dialog, null)
            dialog.setBackground(ContextCompat.getDrawable(context, R.drawable.round_background))
            // GONE, unlike INVISIBLE, also removes the button's space from the layout.
            if (positiveButton) {
                dialog.findViewById<Button>(R.id.b_accept_offline).visibility = View.VISIBLE
            } else {
                dialog.findViewById<Button>(R.id.b_accept_offline).visibility = View.GONE
            }
            // The label is set even when the button is hidden, and defaults to "Aceptar".
            dialog.findViewById<Button>(R.id.b_accept_offline).text = positiveButtonText

            val builder = AlertDialog.Builder(ContextThemeWrapper(context, R.style.DialogTheme))
            return builder.setView(dialog).create()
        }
    }
}
