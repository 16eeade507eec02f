/*
 * Shows a centered, non-cancelable progress dialog in a single call and returns it, so the caller
 * can dismiss it once the work ends.
 */
package smartservice.mx.fielderagent.util

import android.app.Dialog
import android.content.Context
import android.view.Gravity

import smartservice.mx.fielderagent.R

class ProgressDialog(context: Context, theme: Int) : Dialog(context, theme) {

    companion object {
        /**
         * The back key cannot close this dialog, so the caller must dismiss the returned instance;
         * the background behind it is dimmed to 0.2.
         */
        fun show(context: Context): ProgressDialog {
            val dialog = ProgressDialog(context, R.style.dialog_progress)
            dialog.setTitle("")
            dialog.setContentView(R.layout.dialog_progress)
            dialog.setCancelable(false)
            dialog.setOnCancelListener(null)
            dialog.window?.apply {
                attributes?.apply {
                    gravity = Gravity.CENTER
                    dimAmount = 0.2f
                }
            }
            dialog.show()
            return dialog
        }
    }
}
