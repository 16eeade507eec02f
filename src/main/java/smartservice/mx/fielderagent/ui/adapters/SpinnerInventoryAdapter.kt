/*
 * Shows paged Inventory items as cards in a RecyclerView, each labelled with its id, name and,
 * when present, its model. The paged list feeds onBindViewHolder, which passes each loaded item to
 * InventoryViewHolder.bind. Tapping the name text hands the item to the listener given to the
 * constructor, while the info icon opens an InventoryInfoDialog for that item. COMPARATOR lets the
 * paging diff tell rows apart by id and decide when one must be redrawn.
 */
package smartservice.mx.fielderagent.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.synthetic.main.inventory_simple_card.view.*

import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.model.task.Inventory
import smartservice.mx.fielderagent.util.InventoryInfoDialog

class SpinnerInventoryAdapter (
    private val listener: (Inventory) -> Unit)
    : PagedListAdapter<Inventory,
        RecyclerView.ViewHolder>(COMPARATOR) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return InventoryViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem returns null for a position whose item has not been loaded yet, such as a paging
        // placeholder, so that row is skipped here.
        val item = getItem(position)
        if (item != null) {
            (holder as InventoryViewHolder).bind(item, listener)

        }
    }

    class InventoryViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        private var item: Inventory? = null

        /**
         * Both click handlers are set again on every bind, so a recycled holder reports the item
         * it shows now and not an earlier one.
         */
        fun bind(item: Inventory, listener: (Inventory) -> Unit) {
            this.item = item
            view.tv_name.setOnClickListener{
                listener.invoke(item)
            }
            view.iv_more_info.setOnClickListener {
                alertDialog(view, item)
            }
            // Example: id 12, name Drill and model X2 give "12 / Drill / X2"; with a null or empty
            // model the label stays "12 / Drill".
            var name = item.id.toString() +" / "+ item.name
            if(!item.model.isNullOrEmpty()){
              name =  name+" / "+ item.model
            }
            view.tv_name.text =name

        }
        /**
         * The dialog is built from the view's context, and its positive-button handler is attached
         * after show() and only dismisses it.
         */
        private fun alertDialog(view: View, inventory: Inventory) {
            val dialog = InventoryInfoDialog.Builder()
                .type(R.drawable.inventory_fielder)
                .positiveButton(true)
                .setInventory(inventory)
                .build(view.context)
            dialog.show()
            dialog.positiveClickListener {
                dialog.dismiss()
            }
        }
        companion object {
            fun create(parent: ViewGroup): InventoryViewHolder {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.inventory_simple_card, parent, false)
                return InventoryViewHolder(view)
            }

        }
    }

    companion object {
        private val COMPARATOR = object : DiffUtil.ItemCallback<Inventory>() {


            // The same id means the same row; areContentsTheSame then compares with equals to
            // decide whether that row needs rebinding.
            override fun areItemsTheSame(oldItem: Inventory, newItem: Inventory): Boolean =
                oldItem.id == newItem.id;

            override fun areContentsTheSame(oldItem: Inventory, newItem: Inventory): Boolean =
                oldItem == newItem
        }
    }
}
