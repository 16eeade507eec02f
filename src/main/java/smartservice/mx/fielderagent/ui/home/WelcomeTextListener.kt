/*
 * Each call fills the welcome TextView with the create_task_name string, formatted with the given
 * name.
 */
package smartservice.mx.fielderagent.ui.home

import android.view.View
import android.widget.TextView
import smartservice.mx.fielderagent.R

internal class WelcomeTextListener(
  private val view: View,
  private val fragment: NewTaskFragment
) : Function1<String, Unit> {
  override fun invoke(name: String) =
    view.findViewById<TextView>(R.id.tv_welcome).run {
      text =
          fragment.resources.getString(R.string.create_task_name, name)
    }
}
