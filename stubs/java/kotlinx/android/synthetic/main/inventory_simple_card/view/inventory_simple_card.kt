// Stand-in for the kotlinx.android.synthetic accessors that the Kotlin Android Extensions plugin
// generates for R.layout.inventory_simple_card on a View (the plugin cannot run under kotlin-maven-plugin).
// Each property finds the view by the id of the same name under this view.
// Only the ids the app reaches through this import are here.
package kotlinx.android.synthetic.main.inventory_simple_card.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import smartservice.mx.fielderagent.R

/**
 * Throws when the id is absent; the plugin's accessor gives null.
 */
val View.iv_more_info: ImageView get() = findViewById(R.id.iv_more_info)!!
val View.tv_name: TextView get() = findViewById(R.id.tv_name)!!
