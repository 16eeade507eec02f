/*
 * Shows paged Task items as cards giving the custom id, folio, status, internal id, severity,
 * schedule, address and a download icon. The paged list feeds onBindViewHolder, which passes each
 * loaded task, the listener and the adapter's Context to TaskViewHolder.bind. bind fills every
 * field, colors the severity, chooses a status line drawable and makes the whole card a click
 * target that hands the task to the listener. TASK_COMPARATOR matches tasks by idTask for the
 * paging diff.
 */
package smartservice.mx.fielderagent.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.synthetic.main.task_card.view.*

import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.model.task.Task

import timber.log.Timber

class TaskAdapter(
    private val context: Context,
    private val listener: (Task) -> Unit
) : PagedListAdapter<Task, RecyclerView.ViewHolder>(TASK_COMPARATOR) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TaskViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem returns null for placeholders that are not loaded yet, so those rows are not
        // bound.
        val item = getItem(position)
        if (item != null) {
            (holder as TaskViewHolder).bind(item, listener, context, position)

        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }


    class TaskViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        var task: Task? = null

        fun bind(
            task: Task?,
            listener: (Task) -> Unit,
            context: Context,
            position: Int
        ) {
            // bind also accepts a null task and then only writes a debug log, leaving the views as
            // they are.
            if (task == null) {
                Timber.d("Null task ")
            } else {
                this.task = task
                view.tv_id.text = task.idCustom.toString()
                // A null folio is treated as empty, so both null and "" show the no_folio_holder
                // text; otherwise the folio is formatted into folio_holder.
                if ((task.folio ?: "").isNotEmpty()) {
                    view.tv_folio.text = view.context.getString(R.string.folio_holder, task.folio)
                } else {
                    view.tv_folio.text = view.context.getString(R.string.no_folio_holder)
                }
                // status is used directly as an index into the status string array, so it must be
                // between 0 and the array size minus one, or this throws
                // ArrayIndexOutOfBoundsException.
                view.tv_status.text = view.context.resources.getStringArray(R.array.status)[task.status]
                view.tv_id_fielder.text = view.context.getString(R.string.id_holder, task.idTask.toString())
                // Severity 1, 2 and 3 map to high, medium and low, each with a matching text
                // color; other values change neither the text nor the color.
                when (task.severity) {
                    1 -> {
                        view.tv_severity.setTextColor(ContextCompat.getColor(context, R.color.high))
                        view.tv_severity.text = view.context.getString(R.string.high)

                    }
                    2 -> {
                        view.tv_severity.setTextColor(ContextCompat.getColor(context,R.color.medium))
                        view.tv_severity.text = view.context.getString(R.string.medium)

                    }
                    3 -> {
                        view.tv_severity.setTextColor(ContextCompat.getColor(context,R.color.low))
                        view.tv_severity.text = view.context.getString(R.string.low)

                    }
                }
                // The status code chooses the drawable for the card's status line; for example,
                // status 2 shows round_card_line_finish.
                when (task.status) {
                    1 -> {
                        view.imLine.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.round_card_line_cancel))

                    }
                    2 -> {
                        view.imLine.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.round_card_line_finish))
                    }
                    3 -> {
                        view.imLine.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.round_card_line_waiting))
                    }
                    4 -> {
                        view.imLine.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.round_card_line_progress))
                    }
                    5 -> {
                        view.imLine.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.round_card_line_executing))
                    }
                    6 -> {
                        view.imLine.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.round_card_line_on_way))
                    }
                    8 -> {
                        view.imLine.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.round_card_line_assign_partner))
                    }
                    9 -> {
                        view.imLine.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.round_card_line_assigned_team))
                    }
                    10 -> {
                        view.imLine.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.round_card_line_arrive))
                    }
                    15 -> {
                        view.imLine.background = ContextCompat.getDrawable(context,R.drawable.round_card_line_paused)
                    }
                }
                // A null startTimeFormatted is shown as empty text.
                view.tv_schedule.text = task.startTimeFormatted.orEmpty()
                view.tv_address.text = task.startLocation.address
                // The click handler is set again on each bind so a recycled card passes the task
                // it now shows.
                view.setOnClickListener {
                    listener.invoke(task)
                }
                // GONE hides the download icon and also frees its space in the layout.
                if (task.download) {
                    view.iv_download.visibility = View.VISIBLE
                } else {
                    view.iv_download.visibility = View.GONE
                }
            }
        }

        companion object {
            fun create(parent: ViewGroup): TaskViewHolder {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.task_card, parent, false)
                return TaskViewHolder(view)
            }

        }
    }

    companion object {
        private val TASK_COMPARATOR = object : DiffUtil.ItemCallback<Task>() {


            // Tasks with the same idTask are the same row; areContentsTheSame then uses equals to
            // decide whether the card must be rebound.
            override fun areItemsTheSame(oldItem: Task, newItem: Task): Boolean =
                oldItem.idTask == newItem.idTask;

            override fun areContentsTheSame(oldItem: Task, newItem: Task): Boolean =
                oldItem == newItem
        }
    }

}
