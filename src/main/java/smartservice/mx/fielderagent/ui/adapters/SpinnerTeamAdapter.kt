/*
 * Lists paged Team items as simple cards labelled with the team id and name. onBindViewHolder
 * hands each loaded item to TeamViewHolder.bind, which makes the whole card clickable and passes
 * the team to the listener given to the constructor. COMPARATOR matches rows by id for the paging
 * diff.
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
import smartservice.mx.fielderagent.model.Team

class SpinnerTeamAdapter (
    private val listener: (Team) -> Unit)
    : PagedListAdapter<Team,
        RecyclerView.ViewHolder>(COMPARATOR) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        return TeamViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // A null item is a placeholder not loaded yet, so binding is skipped for it.
        if (item != null) {
            (holder as TeamViewHolder).bind(item, listener)

        }
    }

    class TeamViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        private var item: Team? = null

        fun bind(item: Team, listener: (Team) -> Unit) {
            this.item = item
            // The handler is set again on each bind so a recycled holder reports the team it shows
            // now.
            view.setOnClickListener{
                listener.invoke(item)
            }
           // Example: id 4 and name North give the label "4 North".
           val name =item.id.toString()+" "+item.name
            view.tv_name.text =name

        }
        companion object {
            fun create(parent: ViewGroup): TeamViewHolder {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.simple_card, parent, false)
                return TeamViewHolder(view)
            }

        }
    }

    companion object {
        private val COMPARATOR = object : DiffUtil.ItemCallback<Team>() {


            // Rows with the same id are treated as one team; their contents are then compared with
            // equals.
            override fun areItemsTheSame(oldItem: Team, newItem: Team): Boolean =
                oldItem.id == newItem.id ;

            override fun areContentsTheSame(oldItem: Team, newItem: Team): Boolean =
                oldItem == newItem
        }
    }
}
