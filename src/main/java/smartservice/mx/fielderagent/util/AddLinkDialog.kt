/*
 * Shows a link-entry dialog built from the add_link_dialog layout, with an icon, a message,
 * optional accept and cancel controls and a text field for the link. Builder collects the
 * settings, and build inflates the layout, applies them and pairs the resulting AlertDialog with
 * the inflated view. Callers then attach click listeners, call show and read link or linkIsEmpty.
 * The controls are plain views inside the layout rather than AlertDialog buttons, so a click
 * closes nothing unless the listener calls dismiss.
 */
package smartservice.mx.fielderagent.util

import android.annotation.SuppressLint
import android.app.AlertDialog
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

class AddLinkDialog(private val alertDialog: AlertDialog, val view: View) {
    companion object {
        /**
         * These drawable ids are values for Builder.type, which sets the icon shown in iv_icon.
         */
        @JvmField
        val ERROR: Int = R.drawable.ic_alert_error
        @JvmField
        val SUCCESS: Int = R.drawable.ic_alert_positive
        @JvmField
        val WARNING: Int = R.drawable.ic_alert_warning
    }

    fun positiveClickListener(listener: View.OnClickListener) {
        view.findViewById<Button>(R.id.bAccept).setOnClickListener(listener)
    }

    fun negativeClickListener(listener: View.OnClickListener) {
        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener(listener)
    }

    /**
     * The field is looked up through the dialog's window, so call this and link only after show
     * has installed the content.
     */
    fun linkIsEmpty(): Boolean {
        return alertDialog.findViewById<EditText>(R.id.et_link).text.isEmpty()
    }

    val link: String
        get() = alertDialog.findViewById<EditText>(R.id.et_link).text.toString()
    /**
     * A transparent window background lets the rounded background set on the view show its corners
     * instead of the default dialog frame.
     */
    fun show() {
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.show()
    }

    fun dismiss() {
        alertDialog.dismiss()
    }

    fun notCancelable() {
        alertDialog.setCancelable(false)
    }

    val isShowing: Boolean
        get() = alertDialog.isShowing

    /**
     * By default the builder gives a warning icon, an empty message and both controls hidden.
     */
    data class Builder(
        private var type: Int = R.drawable.ic_alert_warning,
        private var text: String = "",
        private var positiveButton: Boolean = false,
        private var positiveButtonText: String = "Aceptar",
        private var positiveButtonClickListener: Unit? = null,
        private var negativeButton: Boolean = false,
        private var negativeButtonText: String = "Cancelar",
    ) {
        /**
         * createSingle assigns this and build reads it afterwards, so each build gets the view
         * that was inflated for that build.
         */
        private lateinit var dialog: View
        fun type(type: Int) = apply {
            this.type = type
        }

        fun text(text: String) = apply {
            this.text = text
        }

        fun positiveButton(positiveButton: Boolean) = apply {
            this.positiveButton = positiveButton
        }

        fun positiveButtonText(positiveButtonText: String) = apply {
            this.positiveButtonText = positiveButtonText
        }

        fun negativeButton(negativeButton: Boolean) = apply {
            this.negativeButton = negativeButton
        }

        fun negativeButtonText(negativeButtonText: String) = apply {
            this.negativeButtonText = negativeButtonText
        }

        fun build(context: Context): AddLinkDialog {
            return createSingle(context).let {
                AddLinkDialog(alertDialog = it, view = dialog)
            }
        }

        @SuppressLint("InflateParams")
        private fun createSingle(context: Context): AlertDialog {
            // No parent is passed, so the layout root's own layout params are dropped and the
            // dialog window sizes the view.
            dialog = View.inflate(context, R.layout.add_link_dialog, null)
            (dialog).background = ContextCompat.getDrawable(context, R.drawable.round_background)
            dialog.findViewById<TextView>(R.id.tvContent).text = text
            dialog.findViewById<ImageView>(R.id.iv_icon).setImageResource(type)
            // GONE removes the control from the layout entirely, so the remaining control takes up
            // the freed space.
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

            // ContextThemeWrapper applies DialogTheme to the dialog without changing the caller's
            // context.
            val alertDialogBuilder = AlertDialog.Builder(ContextThemeWrapper(context, R.style.DialogTheme)).setView(dialog)
            dialog.findViewById<EditText>(R.id.et_link).hint = dialog.context.getString(R.string.add_document_link_hint)
            return alertDialogBuilder.create()
        }
    }
}
