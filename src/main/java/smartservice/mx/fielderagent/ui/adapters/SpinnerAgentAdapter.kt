/*
 * Shows paged Agent records as one-line cards in a RecyclerView and passes a tapped Agent to the
 * callback supplied by the caller. onBindViewHolder takes each item from the PagedList and hands
 * it, with the listener, to SpinnerAgentViewHolder.bind. bind writes the label and the click
 * handler onto an inflated simple_card view. COMPARATOR lets the paging diff keep rows keyed by
 * idAgent and redraw a row only when its Agent is no longer equal.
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
import smartservice.mx.fielderagent.model.Agent

/**
 * A simple adapter implementation that shows Agents in a [RecyclerView].
 */
class SpinnerAgentAdapter(private val listener: (Agent) -> Unit) :
    PagedListAdapter<Agent, RecyclerView.ViewHolder>(COMPARATOR) {
    /**
     * There is only one holder type, so viewType is ignored, and the cast in onBindViewHolder
     * depends on that.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = SpinnerAgentViewHolder.create(parent)
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // getItem gives null for a placeholder position whose page has not loaded. That row is
        // skipped, so a recycled holder keeps its old text and click handler until the real item
        // binds.
        item?.let { (holder as SpinnerAgentViewHolder).bind(it, listener) }
    }

    companion object {
        /**
         * Identity is idAgent alone, so a changed name rebinds the same row instead of removing
         * and reinserting it. Content is compared with Agent's equals.
         */
        private val COMPARATOR = object : DiffUtil.ItemCallback<Agent>() {
            override fun areItemsTheSame(
                oldItem: Agent,
                newItem: Agent
            ): Boolean =
                oldItem.idAgent == newItem.idAgent

            override fun areContentsTheSame(
                oldItem: Agent,
                newItem: Agent
            ): Boolean =
                oldItem == newItem
        }
    }

    class SpinnerAgentViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        private var item: Agent? = null

        fun bind(item: Agent, listener: (Agent) -> Unit) {
            this.item = item
            // The handler is replaced on every bind, so a recycled card reports the agent it shows
            // now.
            view.setOnClickListener { listener.invoke(item) }

            // Joins id, name and last name with spaces: 7, "N", "L" gives "7 N L". A null field
            // would be printed as the text null.
            val text =  "${item.idAgent} ${item.name} ${item.lastName}"
            view.findViewById<TextView>(R.id.tv_name).text = text

        }

        companion object {
            fun create(parent: ViewGroup): SpinnerAgentViewHolder {
                // attachToRoot is false because RecyclerView adds the view to the parent itself.
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.simple_card, parent, false)
                return SpinnerAgentViewHolder(view)
            }
        }
    }
}
