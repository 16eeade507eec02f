/*
 * Binds pages of Route items into route cards. The paging base class supplies getItem and diffs
 * incoming lists with COMPARATOR. Each bind fills the id, name, formatted schedule, status text, a
 * status-coloured line and a download icon. It also installs the tap listener and the context menu
 * for that row. The adapter position travels into the menu as the item id, and the menu group
 * tells the caller which action was picked.
 */
package smartservice.mx.fielderagent.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.model.Route

/**
 * Paged list of route cards; a tap calls the listener with the bound route, a long press opens
 * the save / remove-saved context menu.
 */
class RouteAdapter(private val context: Context, private val listener: (Route) -> Unit) :
    PagedListAdapter<Route, RecyclerView.ViewHolder>(COMPARATOR) {

    /**
     * viewType is ignored, so every row uses the same route card holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        RouteViewHolder.create(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem can return null for a slot that paging has not loaded yet. Binding is then
        // skipped, and the recycled holder keeps showing its previous route until the item
        // arrives.
        val item = getItem(position)
        if (item != null) {
            (holder as RouteViewHolder).bind(item, listener, context, position)
        }
    }

    class RouteViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        private var route: Route? = null

        /**
         * Called again on every rebind, so every view and listener is set here, not once at
         * creation. The position passed in is the one later used as the context menu item id.
         */
        fun bind(route: Route, listener: (Route) -> Unit, context: Context, position: Int) {
            this.route = route
            view.findViewById<TextView>(R.id.tv_id).text = route.id.toString()
            view.findViewById<TextView>(R.id.tv_route_name).text = route.name
            // executionDate is epoch milliseconds, shown in the device's zone.
            val sdf = SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.getDefault())
            // Example: an executionDate of 0 on a device at UTC−6 with an English locale shows
            // "31/12/1969 06:00 PM". The pattern uses hh, a 12-hour clock, together with the AM/PM
            // marker.
            sdf.timeZone = TimeZone.getDefault()
            view.findViewById<TextView>(R.id.tv_schedule).text = sdf.format(Date(route.executionDate))
            // status indexes the route status array directly; a value outside it throws.
            view.findViewById<TextView>(R.id.tv_status).text =
                view.context.resources.getStringArray(R.array.status_routes)[route.status]
            // the card line follows the route status; rejected (6) keeps the previous line
            when (route.status) {
                0 -> view.findViewById<ImageView>(R.id.im_line).setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.round_card_line_created))
                1 -> view.findViewById<ImageView>(R.id.im_line).setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.round_card_line_waiting))
                2 -> view.findViewById<ImageView>(R.id.im_line).setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.round_card_line_progress))
                3 -> view.findViewById<ImageView>(R.id.im_line).setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.round_card_line_executing))
                4 -> view.findViewById<ImageView>(R.id.im_line).setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.round_card_line_cancel))
                5 -> view.findViewById<ImageView>(R.id.im_line).setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.round_card_line_finish))
            }
            // Both branches set visibility, because a recycled card would otherwise keep the icon
            // state of the route it showed before.
            if (route.download) {
                view.findViewById<ImageView>(R.id.iv_download).visibility = View.VISIBLE
            } else {
                view.findViewById<ImageView>(R.id.iv_download).visibility = View.GONE
            }
            // Replaced on every bind, so a tap always reports the route bound to this card most
            // recently.
            view.setOnClickListener {
                listener.invoke(route)
            }
            // The adapter position is the menu item id so the fragment can find the route; group 0
            // means remove a saved download, group 1 means save it.
            view.setOnCreateContextMenuListener { menu, _, _ ->
                if (route.download) {
                    // Arguments are group, item id, order and title. Only one entry is ever added,
                    // chosen by the route's current download flag.
                    menu.add(0, position, 0, view.context.getString(R.string.text_delete_save))
                } else {
                    menu.add(1, position, 0, view.context.getString(R.string.text_save))
                }
            }
        }

        companion object {
            /**
             * The parent is passed so the card's layout params resolve. attachToRoot is false
             * because the RecyclerView attaches the view itself.
             */
            fun create(parent: ViewGroup): RouteViewHolder {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.route_card, parent, false)
                return RouteViewHolder(view)
            }
        }
    }

    companion object {
        /**
         * Items match by id; contents compare with equals.
         */
        private val COMPARATOR = object : DiffUtil.ItemCallback<Route>() {
            // Matching ids mark the same route. An edited route with an unchanged id is therefore
            // updated in place, not removed and re-inserted.
            override fun areItemsTheSame(oldItem: Route, newItem: Route): Boolean =
                oldItem.id == newItem.id

            // Relies on Route's own equals. Any difference it reports triggers a rebind of that
            // row.
            override fun areContentsTheSame(oldItem: Route, newItem: Route): Boolean =
                oldItem == newItem
        }
    }
}
