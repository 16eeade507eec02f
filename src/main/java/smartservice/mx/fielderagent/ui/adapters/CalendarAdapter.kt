/*
 * Renders paged tasks as cards in a RecyclerView. PagedListAdapter supplies items, and COMPARATOR
 * diffs them by idTask and by equality. Each CalendarViewHolder fills the card's texts from the
 * task and colours the severity label. It picks a status line drawable and wires two things: a
 * click callback to the listener, and a context menu whose group id says whether the task is
 * already downloaded.
 */
package smartservice.mx.fielderagent.ui.adapters

import android.annotation.SuppressLint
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
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.model.task.Task
import timber.log.Timber

/**
 * context is handed to every holder for resolving colours and drawables; listener receives the
 * task of a tapped card.
 */
class CalendarAdapter(private val context: Context, private val listener:(Task) -> Unit) :
    PagedListAdapter<Task, RecyclerView.ViewHolder>(
        COMPARATOR) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        CalendarViewHolder.create(
            parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem returns null for placeholders of pages not yet loaded; such rows are left
        // unbound.
        val item = getItem(position)
        if (item != null) {
            (holder as CalendarViewHolder).bind(item, listener,context,position)
        }
    }
    /**
     * Keeps the last bound task in the task field; all views are looked up again on each bind.
     */
    class CalendarViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {

        var task: Task? = null

        @SuppressLint("SetTextI18n")
        fun bind(
            task: Task?,
            listener: (Task) -> Unit,
            context: Context,
            position: Int
        ) {
            if (task == null) {
                Timber.d("Null task ")
            } else {
                this.task = task
                // tv_id shows the task's idCustom, while tv_id_fielder below shows idTask through
                // the id_holder format.
                view.findViewById<TextView>(R.id.tv_id).text = task.idCustom.toString()
                // A null folio counts as empty, so both cases show the no_folio_holder text.
                if ((task.folio ?: "").isNotEmpty()) {
                    view.findViewById<TextView>(R.id.tv_folio).text = view.context.getString(
                        R.string.folio_holder, task.folio

                    )
                } else {
                    view.findViewById<TextView>(R.id.tv_folio)
                        .setText(view.context.getString(R.string.no_folio_holder))
                }
                /**Change my status*/
                view.findViewById<TextView>(R.id.tv_status).text =
                    view.context.resources.getStringArray(R.array.status)[task.status]
                view.findViewById<TextView>(R.id.tv_id_fielder).text =
                    view.context.getString(R.string.id_holder, task.idTask.toString())

                // severity: 1 high, 2 medium, 3 low
                when (task.severity) {

                    1 -> {
                        view.findViewById<TextView>(R.id.tv_severity)
                            .setTextColor(ContextCompat.getColor(context, R.color.high))
                        view.findViewById<TextView>(R.id.tv_severity).setText(view.context.getString(R.string.high))
                    }
                    2 -> {
                        view.findViewById<TextView>(R.id.tv_severity)
                            .setTextColor(ContextCompat.getColor(context, R.color.medium))
                        view.findViewById<TextView>(R.id.tv_severity).setText(view.context.getString(R.string.medium))
                    }
                    3 -> {
                        view.findViewById<TextView>(R.id.tv_severity)
                            .setTextColor(ContextCompat.getColor(context, R.color.low))
                        view.findViewById<TextView>(R.id.tv_severity).setText(view.context.getString(R.string.low))
                    }
                }
                view.findViewById<TextView>(R.id.tv_status).text =
                    view.context.resources.getStringArray(R.array.status)[task.status]
                /** according to the status is painted the line*/
                when (task.status) {

                    1 -> {
                        view.findViewById<ImageView>(R.id.imLine).setImageDrawable(
                            ContextCompat.getDrawable(context, R.drawable.round_card_line_cancel)
                        )
                    }
                    2 -> {
                        view.findViewById<ImageView>(R.id.imLine).setImageDrawable(
                            ContextCompat.getDrawable(context, R.drawable.round_card_line_finish)
                        )
                    }
                    3 -> {
                        view.findViewById<ImageView>(R.id.imLine).setImageDrawable(
                            ContextCompat.getDrawable(context, R.drawable.round_card_line_waiting)
                        )
                    }
                    4 -> {
                        view.findViewById<ImageView>(R.id.imLine).setImageDrawable(
                            ContextCompat.getDrawable(context, R.drawable.round_card_line_progress)
                        )
                    }
                    5 -> {
                        view.findViewById<ImageView>(R.id.imLine).setImageDrawable(
                            ContextCompat.getDrawable(context, R.drawable.round_card_line_executing)
                        )
                    }
                    6 -> {
                        view.findViewById<ImageView>(R.id.imLine).setImageDrawable(
                            ContextCompat.getDrawable(context, R.drawable.round_card_line_on_way)
                        )
                    }
                    8 -> {
                        view.findViewById<ImageView>(R.id.imLine).setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.round_card_line_assign_partner
                            )
                        )
                    }
                    9 -> {
                        view.findViewById<ImageView>(R.id.imLine).setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.round_card_line_assigned_team
                            )
                        )
                    }
                    10 -> {
                        view.findViewById<ImageView>(R.id.imLine).setImageDrawable(
                            ContextCompat.getDrawable(context, R.drawable.round_card_line_arrive)
                        )
                    }

                }

                // A null formatted start time is shown as an empty text.
                view.findViewById<TextView>(R.id.tv_schedule).setText(task.startTimeFormatted?:"")
                view.findViewById<TextView>(R.id.tv_address).setText(task.startLocation.address)
                view.setOnClickListener {
                    listener.invoke(task)
                }
                // The menu item id is the adapter position captured at bind time, and the group id
                // tells the handler which action was chosen. Group 0 means remove the saved copy,
                // offered when task.download is true. Group 1 means save.
                view.setOnCreateContextMenuListener { menu, v, menuInfo ->
                    if(task.download){
                        menu.add(0, position, 0, view.context.getString(R.string.text_delete_save))
                    }else{
                        menu.add(1, position, 0, view.context.getString(R.string.text_save))
                    }

                }

            }


        }

        companion object {
            /**
             * Inflates with attachToRoot false because the RecyclerView attaches the view itself.
             */
            fun create(parent: ViewGroup): CalendarViewHolder {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.task_card, parent, false)
                return CalendarViewHolder(
                    view
                )

            }
        }


    }

    companion object {
        private val COMPARATOR = object : DiffUtil.ItemCallback<Task>() {
            // Identity is idTask alone, so a task whose other fields change is treated as the same
            // row and updated in place.
            override fun areItemsTheSame(
                oldItem: Task,
                newItem: Task
            ): Boolean =
                oldItem.idTask== newItem.idTask

            // Relies on Task's equals; any difference found by it makes the row rebind.
            override fun areContentsTheSame(
                oldItem: Task,
                newItem: Task
            ): Boolean =
                oldItem == newItem
        }
    }
}
