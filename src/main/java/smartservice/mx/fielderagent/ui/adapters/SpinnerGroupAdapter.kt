/*
 * Shows paged Group records as one-line cards in a RecyclerView and hands a tapped Group to the
 * callback supplied by the caller. onBindViewHolder fetches each item from the PagedList and
 * passes it with the listener to GroupViewHolder.bind. bind sets the label and click handler on a
 * simple_card view. COMPARATOR keys rows on idGroup and redraws a row only when its Group is no
 * longer equal.
 */
package smartservice.mx.fielderagent.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.model.Group

/**
 * A simple adapter implementation that shows Groups in a [RecyclerView].
 */
class SpinnerGroupAdapter(private val listener: (Group) -> Unit) :
    PagedListAdapter<Group, RecyclerView.ViewHolder>(COMPARATOR) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = GroupViewHolder.create(parent)
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // null marks a placeholder position whose page is not loaded yet. That row stays unbound
        // and keeps any recycled content.
        item?.let { (holder as GroupViewHolder).bind(it, listener) }
    }

    companion object {
        /**
         * Rows are matched on idGroup, which is a different field from the idCustomGroup shown in
         * the label.
         */
        private val COMPARATOR = object : DiffUtil.ItemCallback<Group>() {
            override fun areItemsTheSame(
                oldItem: Group,
                newItem: Group
            ): Boolean =
                oldItem.idGroup == newItem.idGroup

            override fun areContentsTheSame(
                oldItem: Group,
                newItem: Group
            ): Boolean =
                oldItem == newItem
        }
    }

    class GroupViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        private var item: Group? = null

        fun bind(item: Group, listener: (Group) -> Unit) {
            this.item = item
            // The handler is reset on every bind so a recycled card reports the group it now
            // displays.
            view.setOnClickListener { listener.invoke(item) }

            // The label starts with idCustomGroup, not idGroup: 5, "G" gives "5 G".
            val text =  "${item.idCustomGroup} ${item.name}"
            view.findViewById<TextView>(R.id.tv_name).text = text

        }

        companion object {
            fun create(parent: ViewGroup): GroupViewHolder {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.simple_card, parent, false)
                return GroupViewHolder(view)
            }
        }
    }
}
