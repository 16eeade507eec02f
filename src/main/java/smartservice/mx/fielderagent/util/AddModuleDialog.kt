/*
 * Builds a rounded dialog with an icon, a message, optional accept and cancel buttons and a module
 * field, then wraps it so callers can wire clicks and read or set that field. The Builder collects
 * settings through chained setters. build inflates add_asset_dialog, fills it in, and hands both
 * the AlertDialog and the inflated layout to AddModuleDialog. Click listeners attach through that
 * inflated layout, while the module text is read and written through the dialog itself.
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
import smartservice.mx.fielderagent.repository.NewTaskRepository

/**
 * Class to display dialogs
 */

class AddModuleDialog(private val alertDialog: AlertDialog, val view: View) {

    /**
     * Drawable resource ids passed to Builder.type and shown in iv_icon, so any drawable id works,
     * not only these three.
     */
    companion object {
        const val ERROR = R.drawable.ic_alert_error
        const val SUCCESS = R.drawable.ic_alert_positive
        const val WARNING = R.drawable.ic_alert_warning
    }


    /**
     * The listener is set on the inflated layout kept from build, so it can be attached before
     * show.
     */
    fun positiveClickListener(listener: View.OnClickListener) {
        view.findViewById<Button>(R.id.bAccept).setOnClickListener(listener)
    }

    fun negativeClickListener(listener: View.OnClickListener) {
        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener(listener)
    }

    fun spinnerClickListener(listener: View.OnClickListener) {
        view.findViewById<TextView>(R.id.spinner_module).setOnClickListener(listener)

    }

    fun setSelectedModule(moduleText: String) {
        alertDialog.findViewById<TextView>(R.id.spinner_module).text = moduleText

    }

    /**
     * Only the real text counts, not the hint set in createSingle, so a field showing just that
     * hint reports empty until setSelectedModule writes something.
     */
    fun moduleIsEmpty(): Boolean {
        val str = alertDialog.findViewById<TextView>(R.id.spinner_module).text
        return str.isEmpty()

    }

    fun show() {
        // A transparent window background lets the round_background drawn on the inflated layout
        // give the visible shape.
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        alertDialog.show()
    }

    fun dismiss() {
        alertDialog.dismiss()
    }

    fun notCancelable() {
        alertDialog.setCancelable(false)

    }


    fun isShowing(): Boolean {
        return alertDialog.isShowing
    }

    /**
     * By default the dialog has the warning icon, empty text, both buttons hidden, and the labels
     * "Aceptar" and "Cancelar"; each setter returns the builder through apply, so calls chain.
     */
    data class Builder(
        private var type: Int = WARNING,
        private var text: String = "",
        private var positiveButton: Boolean = false,
        private var positiveButtonText: String = "Aceptar",
        private var positiveButtonClickListener: Unit? = null,
        private var negativeButton: Boolean = false,
        private var negativeButtonText: String = "Cancelar",
        private var newTaskRepository: NewTaskRepository? = null
    ) {

        /**
         * Assigned only inside createSingle, so reading it before createSingle runs throws.
         */
        private lateinit var dialog: View


        fun type(type: Int) = apply { this.type = type }
        fun text(text: String) = apply { this.text = text }

        fun positiveButton(positiveButton: Boolean) = apply { this.positiveButton = positiveButton }
        fun positiveButtonText(positiveButtonText: String) = apply { this.positiveButtonText = positiveButtonText }

        fun negativeButton(negativeButton: Boolean) = apply { this.negativeButton = negativeButton }
        fun negativeButtonText(negativeButtonText: String) = apply { this.negativeButtonText = negativeButtonText }

        fun newTaskRepository(newTaskRepository: NewTaskRepository) =
            apply { this.newTaskRepository = newTaskRepository }


        /**
         * Kotlin evaluates arguments left to right, so createSingle assigns dialog before dialog
         * is read; swapping the two arguments would throw UninitializedPropertyAccessException.
         * Each build inflates a fresh layout.
         */
        fun build(context: Context) = AddModuleDialog(createSingle(context), dialog)


        private fun createSingle(context: Context): AlertDialog {
            //Create the AlertDialog
            dialog = View.inflate(context, R.layout.add_asset_dialog, null)

            dialog.background = ContextCompat.getDrawable(context, R.drawable.round_background)
            dialog.findViewById<TextView>(R.id.tvContent).text = text
            dialog.findViewById<ImageView>(R.id.iv_icon).setImageResource(type)

            // The label is set even when the button is GONE, so making it visible later shows the
            // configured text.
            if (positiveButton)
                dialog.findViewById<Button>(R.id.bAccept).visibility = View.VISIBLE
            else
                dialog.findViewById<Button>(R.id.bAccept).visibility = View.GONE
            dialog.findViewById<Button>(R.id.bAccept).text = positiveButtonText

            if (negativeButton)
                dialog.findViewById<TextView>(R.id.tv_cancel).visibility = View.VISIBLE
            else
                dialog.findViewById<TextView>(R.id.tv_cancel).visibility = View.GONE
            dialog.findViewById<TextView>(R.id.tv_cancel).text = negativeButtonText


            // ContextThemeWrapper applies DialogTheme to this dialog only, leaving the caller's
            // context theme unchanged.
            val dialogBuilder = AlertDialog.Builder(
                ContextThemeWrapper(
                    context,
                    R.style.DialogTheme
                )
            )
                .setView(dialog)


            // The hint shows only while the field has no text.
            val spinnerModuleTV = dialog.findViewById<TextView>(R.id.spinner_module)
            spinnerModuleTV.hint = dialog.context.getString(R.string.write_search)


            return dialogBuilder.create()

        }

    }

}
