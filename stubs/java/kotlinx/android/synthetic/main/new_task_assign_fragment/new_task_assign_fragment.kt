// Stand-in for the kotlinx.android.synthetic accessors that the Kotlin Android Extensions plugin
// generates for R.layout.new_task_assign_fragment in a Fragment (the plugin cannot run under kotlin-maven-plugin).
// Each property finds the view by the id of the same name in the fragment's view.
// Only the ids the app reaches through this import are here.
package kotlinx.android.synthetic.main.new_task_assign_fragment

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment

import smartservice.mx.fielderagent.R

/**
 * Throws when the fragment has no view or lacks the id; the plugin's accessor gives null and keeps
 * found views in a cache.
 */
val Fragment.b_skip: TextView get() = requireView().findViewById(R.id.b_skip)!!
val Fragment.button_assign: Button get() = requireView().findViewById(R.id.button_assign)!!
val Fragment.cb_agent: CheckBox get() = requireView().findViewById(R.id.cb_agent)!!
val Fragment.cb_group: CheckBox get() = requireView().findViewById(R.id.cb_group)!!
val Fragment.cb_partner: CheckBox get() = requireView().findViewById(R.id.cb_partner)!!
val Fragment.cb_team: CheckBox get() = requireView().findViewById(R.id.cb_team)!!
val Fragment.loading_layout: View get() = requireView().findViewById(R.id.loading_layout)!!
val Fragment.spinner: TextView get() = requireView().findViewById(R.id.spinner)!!
