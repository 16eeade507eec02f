package smartservice.mx.fielderagent.model.generics

import android.view.View

/**
 * A form view on screen together with a label of its kind ("Text Field", "Check box", ...), which
 * tells callers what layout class to cast view to.
 */
data class FormView(
    val type: String,
    val view: View
)
