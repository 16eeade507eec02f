// Stand-in for the kotlinx.android.synthetic accessors that the Kotlin Android Extensions plugin
// generates for R.layout.simple_card on a View (the plugin cannot run under kotlin-maven-plugin).
// Each property finds the view by the id of the same name under this view.
// Only the ids the app reaches through this import are here.
package kotlinx.android.synthetic.main.simple_card.view

import android.view.View
import android.widget.TextView

import smartservice.mx.fielderagent.R

/**
 * Throws if the id is missing; the plugin gives null.
 */
val View.tv_name: TextView get() = findViewById(R.id.tv_name)!!
