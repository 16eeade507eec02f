// Stand-in for the kotlinx.android.synthetic accessors that the Kotlin Android Extensions plugin
// generates for R.layout.new_task_assign_fragment on a View (the plugin cannot run under kotlin-maven-plugin).
// Each property finds the view by the id of the same name under this view.
// Only the ids the app reaches through this import are here.
package kotlinx.android.synthetic.main.new_task_assign_fragment.view

import android.view.View
import android.widget.TextView

import smartservice.mx.fielderagent.R

/**
 * Throws on a missing id; the plugin gives null.
 */
val View.tv_welcome: TextView get() = findViewById(R.id.tv_welcome)!!
