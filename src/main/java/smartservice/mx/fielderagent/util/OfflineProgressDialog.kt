/*
 * Builds and controls a custom alert dialog from the offline_progress_dialog layout. Builder
 * collects the icon, text and accept-button settings, inflates the layout in build, and passes
 * both the AlertDialog and the inflated view to OfflineProgressDialog. That instance then changes
 * the icon, text, button visibility and listeners by looking up views inside that same view, so
 * changes show on a dialog that is already open.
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

import com.airbnb.lottie.LottieAnimationView

import smartservice.mx.fielderagent.R

class OfflineProgressDialog(private val alertDialog: AlertDialog, val view: View) {

    companion object {
        /**
         * These constants are drawable resource ids, passed straight to setImageResource by
         * createSingle and setIconType.
         */
        const val SAD = R.drawable.sad

        const val ERROR = R.drawable.ic_alert_error

        const val WARNING = R.drawable.ic_alert_warning

        const val SUCCESS = R.drawable.ic_alert_positive
    }

    data class Builder(
        private var type: Int = WARNING,
        private var text: String = "",
        private var positiveButton: Boolean = false,
        private var positiveButtonText: String = "Aceptar",
        private var positiveButtonClickListener: (Unit)? = null,
        private var negativeButton: Boolean = false,
        private var negativeButtonText: String = "Cancelar"
    ) {

        /**
         * Assigned only inside createSingle. build reads it after createSingle returns, so the
         * view handed to OfflineProgressDialog is the one the AlertDialog displays.
         */
        private lateinit var dialog: View

        /**
         * Set the dialog icon, usually one of the constants [SUCCESS],[ERROR],[WARNING] or [SAD]
         */
        fun type(type: Int) = apply { this.type = type }

        /**Set the text for the dialom content */
        fun text(text: String) = apply { this.text = text }

        /**Set whether the accept button is visible */
        fun positiveButton(positiveButton: Boolean) =
            apply { this.positiveButton = positiveButton }

        /**Set text (preferrably "Aceptar", default) */
        fun positiveButtonText(positiveButtonText: String) =
            apply { this.positiveButtonText = positiveButtonText; }


        /**
         * Create the [OfflineProgressDialog] instance
         */
        fun build(context: Context) = createSingle(context).let { OfflineProgressDialog(it, dialog) }

        /**
         * Each call inflates a fresh view, so every build yields an independent dialog.
         */
        private fun createSingle(context: Context): AlertDialog {

            dialog = View.inflate(
                context,
                R.layout.offline_progress_dialog,
                null
            )
            // Background dialog
            dialog.background = context.getDrawable(R.drawable.round_background)

            dialog.findViewById<TextView>(R.id.tvContent).text = text

            dialog.findViewById<ImageView>(R.id.iv_icon).setImageResource(type)

            if (positiveButton) {
                dialog.findViewById<Button>(R.id.bAccept).visibility = View.VISIBLE
            } else {
                dialog.findViewById<Button>(R.id.bAccept).visibility = View.GONE
            }

            // The label is set even when the button is hidden, so a later enableAcceptButton shows
            // it with the configured text.
            dialog.findViewById<Button>(R.id.bAccept).text = positiveButtonText

            // Wrapping the context applies DialogTheme to the created dialog without changing the
            // caller's theme.
            return AlertDialog.Builder(ContextThemeWrapper(context, R.style.DialogTheme))
                .setView(dialog)
                .create()
        }
    }

    /**
     * Set a dialog button click listener
     */
    fun positiveClickListener(listener: View.OnClickListener) {
        // The listener replaces any earlier one and does not dismiss the dialog by itself. The
        // caller must call dismiss if needed.
        view.findViewById<Button>(R.id.bAccept).setOnClickListener(listener)
    }

    fun negativeClickListener(listener: View.OnClickListener) {
        view.findViewById<Button>(R.id.bCancel).setOnClickListener(listener)
    }

    /**
     * Display the [OfflineProgressDialog] instance
     */
    fun show() {
        // A transparent window lets only the layout's round_background be seen, instead of the
        // default rectangular dialog frame.
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.show()
    }

    /**
     * Dismiss the [OfflineProgressDialog] instance
     */
    fun dismiss() {
        alertDialog.dismiss()
    }

    /**
     * After this, the back key and touches outside no longer close the dialog. Only dismiss does.
     */
    fun notCancelable() {
        alertDialog.setCancelable(false)
    }

    fun setIconType(type: Int) {
        view.findViewById<ImageView>(R.id.iv_icon).setImageResource(type)
    }

    fun setText(text: String) {
        view.findViewById<TextView>(R.id.tvContent).text = text
    }

    fun enableAcceptButton() {
        view.findViewById<Button>(R.id.bAccept).visibility = View.VISIBLE
    }

    fun disableAcceptButton() {
        view.findViewById<Button>(R.id.bAccept).visibility = View.GONE
    }

    fun disableLoadingAnimation() {
        // Nothing in this class makes the animation visible again once it is hidden.
        view.findViewById<LottieAnimationView>(R.id.offline_animation_view).visibility = View.GONE
    }

    /**
     * Get the current state
     */
    fun isShowing() = alertDialog.isShowing
}
