/*
 * Lists paged Partner items as simple cards, each labelled with the parent account id and the
 * parent account user's name and last name. onBindViewHolder passes each loaded item to
 * PartnerViewHolder.bind, which makes the whole card clickable and hands the item to the listener
 * given to the constructor. COMPARATOR tells the paging diff which rows are the same partner and
 * whether their contents changed.
 */
package smartservice.mx.fielderagent.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.synthetic.main.simple_card.view.*

import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.model.partner.Partner

class SpinnerPartnerAdapter (
    private val listener: (Partner) -> Unit)
    : PagedListAdapter<Partner,
        RecyclerView.ViewHolder>(COMPARATOR) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PartnerViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null item is a placeholder that is not loaded yet, so binding is skipped for it.
        val item = getItem(position)
        if (item != null) {
            (holder as PartnerViewHolder).bind(item, listener)

        }
    }

    class PartnerViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        private var item: Partner? = null

        fun bind(item: Partner, listener: (Partner) -> Unit) {
            this.item = item
            // The whole card is the click target, and it is set again on each bind so a recycled
            // holder passes its current partner.
            view.setOnClickListener{
                listener.invoke(item)
            }
           // Example: parent id 7 with user name N and last name L shows "7 N L"; accountParent
           // and its user are read with no null checks.
           val name =item.idAccountParent.toString()+
               " "+ item.accountParent.user.name+" "+ item.accountParent.user.lastName
            view.tv_name.text =name

        }
        companion object {
            fun create(parent: ViewGroup): PartnerViewHolder {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.simple_card, parent, false)
                return PartnerViewHolder(view)
            }

        }
    }

    companion object {
        private val COMPARATOR = object : DiffUtil.ItemCallback<Partner>() {


            // A row is keyed by the pair of idAccount and idAccountParent, so the same idAccount
            // under two different parents counts as two rows.
            override fun areItemsTheSame(oldItem: Partner, newItem: Partner): Boolean =
                oldItem.idAccount == newItem.idAccount &&oldItem.idAccountParent == newItem.idAccountParent ;

            override fun areContentsTheSame(oldItem: Partner, newItem: Partner): Boolean =
                oldItem == newItem
        }
    }
}
