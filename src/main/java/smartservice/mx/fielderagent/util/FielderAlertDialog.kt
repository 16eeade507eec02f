/*
 * Wraps an AlertDialog built on a custom layout that shows an icon, a message and up to two
 * buttons. Callers chain Builder setters, call build(context), attach listeners and then call
 * show(). The buttons belong to the custom view, not to the AlertDialog, so clicking them does not
 * close it; a listener must call dismiss().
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

class FielderAlertDialog(
    private val alertDialog: AlertDialog,
    val view: View
) {
    /**
     * Replaces any earlier listener; if the builder hid the button, the listener never fires.
     */
    fun positiveClickListener(listener: View.OnClickListener) {
        view.findViewById<Button>(R.id.bAccept).setOnClickListener(listener)
    }

    fun negativeClickListener(listener: View.OnClickListener) {
        view.findViewById<Button>(R.id.bCancel).setOnClickListener(listener)
    }

    fun show() {
        // Clearing the window background leaves the view's own round_background as the visible
        // frame, instead of the window's default rectangle behind it.
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.show()
    }

    fun dismiss() {
        alertDialog.dismiss()
    }
    /**
     * Turns off back-key and outside-touch cancelling, so only dismiss() closes the dialog.
     */
    fun notCancelable(){alertDialog.setCancelable(false)}
    fun isShowing(): Boolean = alertDialog.isShowing

    /**
     * Every setter returns the same builder for chaining; defaults give the WARNING icon and hide
     * both buttons.
     */
    data class Builder(
        private var type: Int = WARNING,
        private var text: String = "",
        private var positiveButton: Boolean = false,
        private var positiveButtonText: String = "Aceptar",
        private var positiveButtonClickListener: Unit? = null,
        private var negativeButton: Boolean = false,
        private var negativeButtonText: String = "Cancelar",
    ) {
        /**
         * Assigned by createSingle on each build, so it refers to the most recently inflated
         * layout.
         */
        private lateinit var dialog: View

        fun type(type: Int) = apply { this.type = type }
        fun text(text: String) = apply { this.text = text }
        fun positiveButton(positiveButton: Boolean) =
            apply { this.positiveButton = positiveButton }
        fun positiveButtonText(positiveButtonText: String) =
            apply { this.positiveButtonText = positiveButtonText }
        fun negativeButton(negativeButton: Boolean) =
            apply { this.negativeButton = negativeButton }
        fun negativeButtonText(negativeButtonText: String) =
            apply { this.negativeButtonText = negativeButtonText }

        /**
         * Arguments are evaluated left to right, so createSingle sets dialog before it is read;
         * swapping them would throw UninitializedPropertyAccessException.
         */
        fun build(context: Context) = FielderAlertDialog(createSingle(context), dialog)

        private fun createSingle(context: Context): AlertDialog {
            dialog = View.inflate(context, R.layout.alert_dialog, null)
            dialog.background = ContextCompat.getDrawable(context, R.drawable.round_background)
            dialog.findViewById<TextView>(R.id.tvContent).text = text
            // type is a drawable resource id, normally one of the companion constants.
            dialog.findViewById<ImageView>(R.id.iv_icon).setImageResource(type)
            // GONE rather than INVISIBLE, so a hidden button takes no space; its label is still
            // set below.
            if (positiveButton) {
                dialog.findViewById<Button>(R.id.bAccept).visibility = View.VISIBLE
            } else {
                dialog.findViewById<Button>(R.id.bAccept).visibility = View.GONE
            }
            dialog.findViewById<Button>(R.id.bAccept).text = positiveButtonText
            if(negativeButton){
                dialog.findViewById<Button>(R.id.bCancel).visibility = View.VISIBLE
            } else {
                dialog.findViewById<Button>(R.id.bCancel).visibility = View.GONE
            }
            dialog.findViewById<Button>(R.id.bCancel).text = negativeButtonText
            // The theme wrapper styles the dialog window, while the view above was inflated with
            // the plain context.
            val builder = AlertDialog.Builder(ContextThemeWrapper(context, R.style.DialogTheme))
            return builder.setView(dialog).create()
        }


    }
    /**
     * Drawable ids that Builder.type takes to choose the icon.
     */
    companion object {
        const val ERROR = R.drawable.ic_alert_error
        const val LOCATION_OFF = R.drawable.location_off
        const val SAD = R.drawable.sad
        const val SUCCESS = R.drawable.ic_alert_positive
        const val WARNING = R.drawable.ic_alert_warning
    }
}
