/*
 * Lists paged Asset records in a RecyclerView. Tapping an asset's label passes it to the callback
 * supplied by the caller, and tapping its info icon opens a dialog describing that asset.
 * onBindViewHolder pulls each item from the PagedList and gives it to AssetViewHolder.bind. bind
 * sets both click handlers and the label on an inventory_simple_card view. COMPARATOR matches rows
 * by id and redraws them only when the Asset objects differ by equals.
 */
package smartservice.mx.fielderagent.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.model.task.Asset
import smartservice.mx.fielderagent.util.AssetInfoDialog

/**
 * A simple adapter implementation that shows Asset in a [RecyclerView].
 */
class SpinnerAssetAdapter(private val listener: (Asset) -> Unit) :
    PagedListAdapter<Asset, RecyclerView.ViewHolder>(COMPARATOR) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = AssetViewHolder.create(parent)
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Unloaded placeholder positions return null and are left unbound, so a reused holder
        // shows its previous asset until the real one arrives.
        item?.let { (holder as AssetViewHolder).bind(it, listener) }
    }

    companion object {
        /**
         * Rows are matched by id alone, so an edited asset with the same id updates in place.
         */
        private val COMPARATOR = object : DiffUtil.ItemCallback<Asset>() {
            override fun areItemsTheSame(
                oldItem: Asset,
                newItem: Asset
            ): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: Asset,
                newItem: Asset
            ): Boolean =
                oldItem == newItem
        }
    }

    class AssetViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        private var item: Asset? = null

        fun bind(item: Asset, listener: (Asset) -> Unit) {
            this.item = item
            // Selection is wired to the label TextView rather than the whole card, so a tap on the
            // info icon opens the dialog without also selecting the asset.
            view.findViewById<TextView>(R.id.tv_name).setOnClickListener { listener.invoke(item) }
            view.findViewById<ImageView>(R.id.iv_more_info).setOnClickListener { alertDialog(view, item) }

            // Separates id and name with " / " and appends the model only when it is non-null. For
            // example, 12, "P", "X2" gives "12 / P / X2", and with no model it gives "12 / P".
            var text =  "${item.id} / ${item.name}"
            item.model?.let { text += " / $it"}
            view.findViewById<TextView>(R.id.tv_name).text = text

        }

        /**
         * Builds the dialog in the card's context for the tapped asset. The positive-button
         * handler is attached after show(), and all it does is dismiss the dialog.
         */
        private fun alertDialog(view: View, item: Asset) {
            val alertDialog = AssetInfoDialog
                .Builder()
                .type(R.drawable.asset_fielder)
                .positiveButton(true)
                .setAsset(item)
                .build(view.context)
            alertDialog.show()

            alertDialog.positiveClickListener{
                alertDialog.dismiss()
            }
        }

        companion object {
            fun create(parent: ViewGroup): AssetViewHolder {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.inventory_simple_card, parent, false)
                return AssetViewHolder(view)
            }
        }
    }
}
