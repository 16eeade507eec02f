/*
 * Shows a centered progress dialog whose cancelability and cancel callback are chosen by the
 * caller, then returns it for later dismissal.
 */
package smartservice.mx.fielderagent.util

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.Gravity

import smartservice.mx.fielderagent.R

class ProgressDialogFielder(context: Context, theme: Int) : Dialog(context, theme) {

    companion object {
        /**
         * cancelListener may be null, in which case nothing runs on cancel; when cancelable is
         * false, the back key does not close the dialog.
         */
        fun show(
            context: Context, cancelable:
            Boolean, cancelListener: DialogInterface.OnCancelListener?
        ): ProgressDialogFielder {
            val dialog = ProgressDialogFielder(context, R.style.dialog_progress)
            dialog.setTitle("")
            dialog.setContentView(R.layout.dialog_progress)
            dialog.setCancelable(cancelable)
            dialog.setOnCancelListener(cancelListener)
            // The !! calls throw if the dialog has no window. The attributes are read, changed,
            // and then assigned back through the setter so the window applies the new gravity and
            // 0.2 dim.
            dialog.window!!.attributes.gravity = Gravity.CENTER
            val lp = dialog.window!!.attributes
            lp.dimAmount = 0.2f
            dialog.window!!.attributes = lp
            dialog.show()
            return dialog
        }
    }

}
