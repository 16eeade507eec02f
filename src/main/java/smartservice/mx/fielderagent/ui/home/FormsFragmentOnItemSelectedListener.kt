/*
 * Reacts to a spinner selection by handing the Form at the selected position, together with the
 * stored view, to FormsFragment.setForm, then recording that position as formIndex. When formList
 * is null, a selection does nothing.
 */
package smartservice.mx.fielderagent.ui.home

import android.view.View
import android.widget.AdapterView
import smartservice.mx.fielderagent.model.form.Form

class FormsFragmentOnItemSelectedListener(
    private val formList: List<Form>?,
    private val fragment: FormsFragment,
    private val view: View
) :
    AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, selectedView: View?, position: Int, id: Long) {
        formList?.let {
            fragment.setForm(it[position], view)
            fragment.formIndex = position
        }
    }

    /**
     * Clearing the selection leaves the last form and formIndex unchanged.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }


}
