/*
 * Wraps an AlertDialog whose layout asks for the current password and a new password entered
 * twice. build(context) inflates the layout, sets the accept label and wires the eye icons that
 * toggle visibility of the two new-password fields. Callers then attach listeners, show the dialog
 * and read the three fields through the getters. The accept button and the cancel text belong to
 * the custom view, so their listeners must call dismiss() themselves.
 */
package smartservice.mx.fielderagent.util

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import smartservice.mx.fielderagent.R

class FielderAlertDialogChange(
    private val alertDialog: AlertDialog,
    val view: View
) {

    fun positiveClickListener(listener: View.OnClickListener) {
        view.findViewById<Button>(R.id.bAccept).setOnClickListener(listener)
    }

    fun negativeClickListener(listener: View.OnClickListener) {
        // Cancel is a TextView in this layout, not a Button.
        view.findViewById<TextView>(R.id.tv_cancel_reschedule).setOnClickListener(listener)
    }

    /**
     * Each getter reads its field at call time and returns an empty string if nothing was typed;
     * nothing here compares the new and confirmed values.
     */
    fun getPassword() = view.findViewById<EditText>(R.id.et_password).text.toString()
    fun getPasswordNew() = view.findViewById<EditText>(R.id.et_new_password).text.toString()
    fun getPasswordNewConfirm() = view.findViewById<EditText>(R.id.et_new_password_confirmed).text.toString()


    fun show() {
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.show()
    }

    fun dismiss() {
        alertDialog.dismiss()
    }

    fun isShowing(): Boolean = alertDialog.isShowing

    data class Builder(
        private var text: String = "",
        private var positiveButton: Boolean = false,
        private var positiveButtonText: String = "Aceptar"
    ) {
        lateinit var dialog: View

        /**
         * createEdit runs first and sets dialog, which the second argument then reads.
         */
        fun build(context: Context) = FielderAlertDialogChange(createEdit(context), dialog)

        private fun createEdit(context: Context): AlertDialog {
            dialog =
                LayoutInflater.from(context).inflate(R.layout.change_password_alert_dialog, null)
            dialog.background = ContextCompat.getDrawable(dialog.context, R.drawable.round_background)
            dialog.findViewById<Button>(R.id.bAccept).text = positiveButtonText
                // Toggle between hidden (129) and visible (144) password input
                dialog.findViewById<ImageView>(R.id.iv_password_mode).setOnClickListener {
                    // Any value other than 129 becomes 129 on the first tap; after that, taps
                    // alternate 129 to 144 and back.
                    if (dialog.findViewById<EditText>(R.id.et_new_password).inputType == 129) {
                       dialog.findViewById<EditText>(R.id.et_new_password).inputType = 144
                    } else {
                        dialog.findViewById<EditText>(R.id.et_new_password).inputType = 129
                    }
                }
                // Same toggle for the confirmation field; each icon changes only its own field,
                // and the current-password field has no toggle.
                dialog.findViewById<ImageView>(R.id.iv_password_mode_confirmed).setOnClickListener {
                    if (dialog.findViewById<EditText>(R.id.et_new_password_confirmed).inputType == 129) {
                        dialog.findViewById<EditText>(R.id.et_new_password_confirmed).inputType = 144
                    } else {
                        dialog.findViewById<EditText>(R.id.et_new_password_confirmed).inputType = 129
                    }
                }
            val alertDialog =
                AlertDialog.Builder(ContextThemeWrapper(context, R.style.DialogTheme))
                    .setView(dialog)
                    .create()
            return alertDialog
        }
    }
}
