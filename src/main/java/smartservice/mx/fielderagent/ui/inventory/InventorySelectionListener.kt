/*
 * Reacts to spinner selection by showing the chosen inventory item in the fragment and storing its
 * position as fragment.inventoryIndex, which the log button later reads.
 */
package smartservice.mx.fielderagent.ui.inventory

import android.view.View
import android.widget.AdapterView

import smartservice.mx.fielderagent.model.task.Inventory

class InventorySelectionListener(
    private val inventoryList: List<Inventory>?,
    private val fragment: InventoryFragment,
    private val rootView: View
) : AdapterView.OnItemSelectedListener
{

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // A null list means the spinner shows only its placeholder entry, so a selection is
        // ignored.
        if (inventoryList != null) {
            fragment.setInventoryData(inventoryList[position], rootView)
            fragment.inventoryIndex = position
        }
    }

    // Leaves inventoryIndex at the last selected position.
    override fun onNothingSelected(parent: AdapterView<*>?) {}

}
