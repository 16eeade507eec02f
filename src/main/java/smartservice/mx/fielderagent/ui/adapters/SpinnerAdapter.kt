/*
 * Pages User items into simple cards for a searchable list. Paging diffs new pages with COMPARATOR
 * by idUser and equals. Each bound card shows the user's id and names in one line. Its click
 * listener reports the user bound to it at that moment.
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
import smartservice.mx.fielderagent.model.login.User

/**
 * Shows Users (the clients of the search dialog) in a [RecyclerView]; a tap calls the listener
 * with the bound user.
 */
class SpinnerAdapter(private val listener: (User) -> Unit) :
    PagedListAdapter<User, RecyclerView.ViewHolder>(COMPARATOR) {
    /**
     * Every row uses the same holder, whatever the view type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = SpinnerViewHolder.create(parent)
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // A placeholder slot not yet loaded is left as it was.
        item?.let { (holder as SpinnerViewHolder).bind(it, listener) }
    }

    companion object {
        private val COMPARATOR = object : DiffUtil.ItemCallback<User>() {
            // Users with the same idUser are treated as one row, so a change to their names
            // rebinds that row instead of moving it.
            override fun areItemsTheSame(
                oldItem: User,
                newItem: User
            ): Boolean =
                oldItem.idUser == newItem.idUser

            // Contents are compared with User's equals, and any difference rebinds the row.
            override fun areContentsTheSame(
                oldItem: User,
                newItem: User
            ): Boolean =
                oldItem == newItem
        }
    }

    class SpinnerViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        private var item: User? = null

        fun bind(item: User, listener: (User) -> Unit) {
            this.item = item
            // Set again on every bind, so after recycling a tap reports the new user, not the one
            // first shown.
            view.setOnClickListener { listener.invoke(item) }

            // Reads as id, name, last name separated by spaces, e.g. "7 Ana Ruiz".
            val text =  "${item.idUser} ${item.name} ${item.lastName}"
            view.findViewById<TextView>(R.id.tv_name).text = text

        }

        companion object {
            fun create(parent: ViewGroup): SpinnerViewHolder {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.simple_card, parent, false)
                // Inflates simple_card with the parent for layout params, leaving attachment to
                // the RecyclerView.
                return SpinnerViewHolder(view)
            }
        }
    }
}
