/*
 * Renders paged Branch records as one-line cards in a RecyclerView and sends a tapped Branch to
 * the callback supplied by the caller. Each bound position takes its item from the PagedList and
 * passes it, with the listener, to BranchViewHolder.bind. bind sets the card's click handler and
 * label text. COMPARATOR keys rows on id so the paging diff can move, keep or redraw them when a
 * new list is submitted.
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
import smartservice.mx.fielderagent.model.task.Branch

/**
 * A simple adapter implementation that shows Branch in a [RecyclerView].
 */
class SpinnerBranchAdapter(private val listener: (Branch) -> Unit) :
    PagedListAdapter<Branch, RecyclerView.ViewHolder>(COMPARATOR) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = BranchViewHolder.create(parent)
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // A null item means the position is a placeholder whose page has not loaded yet. Binding
        // is skipped, and any recycled content stays visible until then.
        item?.let { (holder as BranchViewHolder).bind(it, listener) }
    }

    companion object {
        /**
         * Rows are the same when their ids match and unchanged when the Branch objects are equal.
         */
        private val COMPARATOR = object : DiffUtil.ItemCallback<Branch>() {
            override fun areItemsTheSame(
                oldItem: Branch,
                newItem: Branch
            ): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: Branch,
                newItem: Branch
            ): Boolean =
                oldItem == newItem
        }
    }

    class BranchViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        private var item: Branch? = null

        fun bind(item: Branch, listener: (Branch) -> Unit) {
            this.item = item
            // The click handler is set again on each bind so a reused card reports its current
            // branch.
            view.setOnClickListener { listener.invoke(item) }

            // Gives id, a space, then the name and a trailing space: 3, "N" gives "3 N ".
            val text =  "${item.id} ${item.name} "
            view.findViewById<TextView>(R.id.tv_name).text = text

        }

        companion object {
            fun create(parent: ViewGroup): BranchViewHolder {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.simple_card, parent, false)
                return BranchViewHolder(view)
            }
        }
    }
}
