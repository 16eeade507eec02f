/*
 * Stores the form chosen in the spinner in the fragment's selectedForm; an empty selection leaves
 * it unchanged.
 */
package smartservice.mx.fielderagent.ui.home

import android.view.View
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener
import smartservice.mx.fielderagent.model.form.Form

internal class OnFormSelectedListener(private val fragment: NewTaskFragment) :
  OnItemSelectedListener {

  override fun onNothingSelected(parent: AdapterView<*>?) { /* Not used*/
  }

  override fun onItemSelected(
    parent: AdapterView<*>?,
    view: View?,
    position: Int,
    id: Long
  ) {
    // The position indexes formList directly, so the list order must match the adapter's order.
    fragment.selectedForm = (fragment.formList[position] as Form)
  }
}
