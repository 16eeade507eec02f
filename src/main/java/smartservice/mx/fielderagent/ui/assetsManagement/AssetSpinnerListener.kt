/*
 * Spinner listener that looks up the Asset at the selected position and passes it to the
 * fragment's setAsset, then records that position in assetIndex. With a null list, selections are
 * ignored. The list must follow the spinner's order so that positions line up.
 */
package smartservice.mx.fielderagent.ui.assetsManagement

import android.view.View
import android.widget.AdapterView
import smartservice.mx.fielderagent.model.task.Asset

class AssetSpinnerListener(private val assetList: List<Asset>?,
                           private val fragment: AssetsManagementFragment,
                            private val view: View) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (assetList != null) {
            // this.view is the view given at construction, not the selected row's view; setAsset
            // runs before assetIndex is updated.
            fragment.setAsset(assetList[position], this.view)
            fragment.assetIndex = position
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
