/*
 * Turns a tap on a span of text into an ACTION_VIEW intent for its url, and falls back to an error
 * dialog.
 */
package smartservice.mx.fielderagent.ui.home

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.style.ClickableSpan
import android.view.View
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.util.FielderAlertDialog

/**
 * A link in a text that opens its url in the browser; with no app to open it, an alert says so.
 */
class UrlClickSpan(private val url: String, private val context: Context) : ClickableSpan() {

    override fun onClick(widget: View) {
        try {
            // Uri.parse does not check the string, so a malformed url still builds an intent. Only
            // ActivityNotFoundException, raised when nothing can handle the intent, is caught
            // here.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (exception: ActivityNotFoundException) {
            val errorDialog = FielderAlertDialog.Builder()
                .type(R.drawable.ic_alert_error)
                .text(context.getString(R.string.navigator_not_found))
                .positiveButton(true)
                .build(context)
            errorDialog.show()
            // The positive button only closes the dialog; the link is not retried.
            errorDialog.positiveClickListener {
                errorDialog.dismiss()
            }
        }
    }
}
