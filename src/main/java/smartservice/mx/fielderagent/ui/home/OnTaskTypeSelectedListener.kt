/*
 * Reacts to a task type picked in a spinner. It stores the type's id on the fragment and, when
 * forms are enabled and the role check allows them, asks the view model for that type's default
 * forms.
 */
package smartservice.mx.fielderagent.ui.home

import android.view.View
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener
import smartservice.mx.fielderagent.model.TaskType

internal class OnTaskTypeSelectedListener(private val fragment: NewTaskFragment) :
  OnItemSelectedListener {

  override fun onNothingSelected(parent: AdapterView<*>?) { /* Not used*/
  }

  override fun onItemSelected(
    parent: AdapterView<*>?,
    view: View?,
    position: Int,
    id: Long
  ) {
    // This is set first because the request below reads selectedId.
    fragment.selectedId = (fragment.taskTypeList[position] as TaskType).id
    if (fragment.sharedPreferences.getFunctionality("FORMS") &&
        fragment.roleValidation.validateRoles(
            fragment.sharedPreferences,
            "forms",
            0
        )
    ) {
      fragment.viewModel.getDefaultSelectedForms(fragment.selectedId)
    }

  }
}
