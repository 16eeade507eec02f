// Stand-in for the kotlinx.android.synthetic accessors that the Kotlin Android Extensions plugin
// generates for R.layout.radio_button_layout on a View (the plugin cannot run under kotlin-maven-plugin).
// Each property finds the view by the id of the same name under this view.
// Only the ids the app reaches through this import are here.
package kotlinx.android.synthetic.main.radio_button_layout.view

import android.view.View
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.Group

import smartservice.mx.fielderagent.R

/**
 * A missing id throws here, whereas the plugin's accessor returns null for the caller to check.
 */
val View.checked: ImageView get() = findViewById(R.id.checked)!!
val View.collapsable_group: Group get() = findViewById(R.id.collapsable_group)!!
val View.iv_collapse: ImageView get() = findViewById(R.id.iv_collapse)!!
val View.iv_expand: ImageView get() = findViewById(R.id.iv_expand)!!
val View.rg_radio: RadioGroup get() = findViewById(R.id.rg_radio)!!
val View.tv_name: TextView get() = findViewById(R.id.tv_name)!!
val View.warning: ImageView get() = findViewById(R.id.warning)!!
val View.warning_red: ImageView get() = findViewById(R.id.warning_red)!!
