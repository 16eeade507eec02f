/*
 * Lets a LiveData<Int> drive the drawer badge by rewriting the TextView each time the value
 * changes.
 */
package smartservice.mx.fielderagent.ui.home

import android.widget.TextView
import androidx.lifecycle.Observer

/**
 * Writes the unseen notification count into the drawer item's action view; no count, or zero,
 * leaves it empty.
 */
class NotificationCountHandler(private val actionView: TextView) : Observer<Int> {

    override fun onChanged(count: Int?) {
        // Negative values also show nothing: 3 shows "3", while -1 shows "".
        actionView.text = if (count != null && count > 0) count.toString() else ""
    }
}
