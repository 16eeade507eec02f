/*
 * Shows a fixed list of tasks as route task cards. The list is held by reference, so getItemCount
 * and bind always read the same list. Any change to it needs a notify call from the owner before
 * the rows refresh. Each bind fills the id, folio, status text, severity label and colour, status
 * line drawable, schedule, branch, address and description. Several fields fall back to a blank or
 * a placeholder when a value is missing.
 */
package smartservice.mx.fielderagent.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.model.task.Task

/**
 * The tasks of one route, shown as cards in the route detail.
 */
class RouteTasksAdapter(private val tasks: List<Task>) :
    RecyclerView.Adapter<RouteTasksAdapter.RouteTaskViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RouteTaskViewHolder =
        RouteTaskViewHolder.create(parent)

    override fun onBindViewHolder(holder: RouteTaskViewHolder, position: Int) {
        // position is always below getItemCount, because both read the same tasks list.
        holder.bind(tasks[position])
    }

    override fun getItemCount(): Int = tasks.size

    class RouteTaskViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {

        fun bind(task: Task) {
            val context = view.context
            view.findViewById<TextView>(R.id.tv_id).text = task.idCustom.toString()
            // A null folio is treated like an empty one and shows the no-folio text.
            if ((task.folio ?: "").isNotEmpty()) {
                // The folio is inserted into the folio_holder format string as its single
                // argument.
                view.findViewById<TextView>(R.id.tv_folio).text = context.getString(R.string.folio_holder, task.folio)
            } else {
                view.findViewById<TextView>(R.id.tv_folio).text = context.getString(R.string.no_folio_holder)
            }
            // status indexes the status string array directly; a value outside the array throws.
            view.findViewById<TextView>(R.id.tv_status).text = context.resources.getStringArray(R.array.status)[task.status]
            // severity: 1 high, 2 medium, 3 low
            when (task.severity) {
                // There is no else branch. A severity other than 1, 2 or 3 leaves the label text
                // and colour as the recycled card last showed them.
                1 -> {
                    view.findViewById<TextView>(R.id.tv_severity2).setTextColor(ContextCompat.getColor(context, R.color.high))
                    view.findViewById<TextView>(R.id.tv_severity2).text = context.getString(R.string.high)
                }
                2 -> {
                    view.findViewById<TextView>(R.id.tv_severity2).setTextColor(ContextCompat.getColor(context, R.color.medium))
                    view.findViewById<TextView>(R.id.tv_severity2).text = context.getString(R.string.medium)
                }
                3 -> {
                    view.findViewById<TextView>(R.id.tv_severity2).setTextColor(ContextCompat.getColor(context, R.color.low))
                    view.findViewById<TextView>(R.id.tv_severity2).text = context.getString(R.string.low)
                }
            }
            // the card line follows the task status, as on the task cards
            when (task.status) {
                // Only statuses 1–6, 8, 9, 10 and 15 change the line. Any other status keeps the
                // drawable from the card's previous task. For example, status 7 bound after status
                // 2 still shows the finish line.
                1 -> view.findViewById<ImageView>(R.id.im_line).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.round_card_line_cancel))
                2 -> view.findViewById<ImageView>(R.id.im_line).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.round_card_line_finish))
                3 -> view.findViewById<ImageView>(R.id.im_line).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.round_card_line_waiting))
                4 -> view.findViewById<ImageView>(R.id.im_line).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.round_card_line_progress))
                5 -> view.findViewById<ImageView>(R.id.im_line).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.round_card_line_executing))
                6 -> view.findViewById<ImageView>(R.id.im_line).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.round_card_line_on_way))
                8 -> view.findViewById<ImageView>(R.id.im_line).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.round_card_line_assign_partner))
                9 -> view.findViewById<ImageView>(R.id.im_line).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.round_card_line_assigned_team))
                10 -> view.findViewById<ImageView>(R.id.im_line).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.round_card_line_arrive))
                15 -> view.findViewById<ImageView>(R.id.im_line).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.round_card_line_paused))
            }
            // A null start time shows as an empty string, not "null".
            view.findViewById<TextView>(R.id.tv_schedule).text = task.startTimeFormatted.orEmpty()
            // Cleared first so that a task with no branch does not show the branch of the task
            // this card held before.
            view.findViewById<TextView>(R.id.tv_branch).text = ""
            // The id-less format is used when the branch has no custom id.
            task.branch?.let {
                // isNullOrEmpty treats null and "" alike. A branch with id 4, idCustom "" and name
                // "Centro" uses the two-argument format with 4 and "Centro".
                if (it.idCustom.isNullOrEmpty()) {
                    view.findViewById<TextView>(R.id.tv_branch).text = context.getString(R.string.branch_name_without_id_custom, it.id, it.name)
                } else {
                    // With a custom id, the three-argument format receives the id, the custom id
                    // and the name, in that order.
                    view.findViewById<TextView>(R.id.tv_branch).text = context.getString(R.string.branch_name, it.id, it.idCustom, it.name)
                }
            }
            // startLocation is read without a null check, so the task must carry a start location.
            view.findViewById<TextView>(R.id.tv_address).text = task.startLocation.address
            view.findViewById<TextView>(R.id.tv_description).text = task.description
        }

        companion object {
            /**
             * Inflates route_task_card against the parent, without attaching it, so RecyclerView
             * can add it itself.
             */
            fun create(parent: ViewGroup): RouteTaskViewHolder {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.route_task_card, parent, false)
                return RouteTaskViewHolder(view)
            }
        }
    }
}
