/*
 * Shows a paged list of Task items as cards in a RecyclerView. Each card is inflated from
 * simple_task_card by the holder's create and filled in bind with the id, folio, status text and
 * line drawable, tag chips, schedule and download icon. A click on a card hands its task to the
 * listener. The adapter passes AppSharedPreferences to every holder so bind can compare a task's
 * taker with the stored "idAgent". COMPARATOR lets the paging base class tell moved rows from
 * changed ones.
 */
package smartservice.mx.fielderagent.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.model.task.Task
import smartservice.mx.fielderagent.util.AppSharedPreferences

/**
 * Keeps the preferences and click callback once and gives them to every holder it creates or
 * binds; items and diffing come from the paging base class through COMPARATOR.
 */
class TaskGroupAdapter constructor(
    private val appSharedPreferences: AppSharedPreferences,
    private val listener: (Task) -> Unit
) :
    PagedListAdapter<Task, RecyclerView.ViewHolder>(COMPARATOR) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is ignored, so every row uses the same card layout and holder.
        return TaskGroupViewHolder.create(parent, appSharedPreferences)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A paged list can return null for placeholder positions that are not loaded yet; those
        // rows are skipped and get no new content.
        val groupItem = getItem(position)
        if (groupItem != null) {
            (holder as TaskGroupAdapter.TaskGroupViewHolder).bind(groupItem, listener)
        }
    }

    /**
     * The holder keeps the card view and looks up every child with findViewById on each bind.
     */
    class TaskGroupViewHolder(private val view: View, private val appSharedPreferences: AppSharedPreferences) :
        RecyclerView.ViewHolder(view) {

        private var item: Task? = null

        fun bind(item: Task, listener: (Task) -> Unit) {
            this.item = item
            // The listener is set again on every bind so that a recycled view reports the task
            // bound now, not an earlier one.
            view.setOnClickListener { listener(item) }

            view.findViewById<TextView>(R.id.tv_id).text = item.idCustom.toString()

            // A null folio is treated like an empty one, so both show the no_folio_holder text.
            if ((item.folio ?: "").isNotEmpty())
                view.findViewById<TextView>(R.id.tv_folio).text =
                    view.context.getString(R.string.folio_holder, item.folio)
            else
                view.findViewById<TextView>(R.id.tv_folio).text =
                    view.context.getString(R.string.no_folio_holder)

            view.findViewById<TextView>(R.id.tv_id_fielder).text =
                view.context.getString(R.string.id_holder, item.idTask.toString())

            // The occupied label can show only for status 5 or 15, and only when the taker id is
            // nonzero and differs from the stored "idAgent". For example, taken by 42 with stored
            // id 7 shows it, while taken by 0 or by 7 hides it. Every branch sets visibility
            // because recycled views keep their old state.
            if (item.status == 5 || item.status == 15){
                if(item.taskOnGroupTakenByAgent != 0L && item.taskOnGroupTakenByAgent != appSharedPreferences.getSharedPreference("idAgent").toLong())
                    view.findViewById<TextView>(R.id.tv_occupied).visibility = View.VISIBLE
                else
                    view.findViewById<TextView>(R.id.tv_occupied).visibility = View.GONE
            } else
            view.findViewById<TextView>(R.id.tv_occupied).visibility = View.GONE

            // Chips are cleared first because a recycled card may still hold chips from the
            // previous task; without this, tags would pile up.
            view.findViewById<ChipGroup>(R.id.chip_group).removeAllViews()

            // Null or empty tags leave the chip group empty.
            item.tags?.run {
                if (this.isNotEmpty())
                    this.forEach {
                        addTag(it, view.findViewById(R.id.chip_group))
                    }
            }
            // status is used directly as an index into the status string array, so status 4 shows
            // the fifth entry.
            view.findViewById<TextView>(R.id.tv_status).text =
                view.context.resources.getStringArray(R.array.status)[item.status]

            val context = view.context

            // A status with no branch here, such as 7, leaves imLine with whatever drawable it
            // already had.
            when (item.status) {
                0 -> view.findViewById<ImageView>(R.id.imLine).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.round_card_line_created));
                1 -> view.findViewById<ImageView>(R.id.imLine).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.round_card_line_cancel));
                2 -> view.findViewById<ImageView>(R.id.imLine).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.round_card_line_finish));
                3 -> view.findViewById<ImageView>(R.id.imLine).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.round_card_line_waiting));
                4 -> view.findViewById<ImageView>(R.id.imLine).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.round_card_line_progress));
                5 -> view.findViewById<ImageView>(R.id.imLine).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.round_card_line_executing));
                6 -> view.findViewById<ImageView>(R.id.imLine).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.round_card_line_on_way));
                8 -> view.findViewById<ImageView>(R.id.imLine).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.round_card_line_assign_partner));
                9 -> view.findViewById<ImageView>(R.id.imLine).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.round_card_line_assigned_team));
                10 -> view.findViewById<ImageView>(R.id.imLine).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.round_card_line_arrive));
                15 -> view.findViewById<ImageView>(R.id.imLine).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.round_card_line_paused));
            }


            // A missing start time sets empty text, so an older schedule does not stay on a
            // recycled card.
            view.findViewById<TextView>(R.id.tv_schedule).text = item.startTimeFormatted?:""

            if (item.download) {
                view.findViewById<ImageView>(R.id.iv_download).visibility = View.VISIBLE
            } else {
                view.findViewById<ImageView>(R.id.iv_download).visibility = View.GONE
            }


        }

        /**
         * Builds one chip per tag with a "#" prefix. The chip is clickable but not checkable, and
         * no click listener is attached here.
         */
        private fun addTag(text: String, chipGroup: ChipGroup) {
            val chip = Chip(chipGroup.context)
            chip.text = "#$text"
            chip.isClickable = true   // <-- set chip as clickable
            chip.isCheckable = false


            chipGroup.addView(chip)
            (chipGroup as ViewGroup).childCount
            chipGroup.childCount
            chipGroup.isActivated
        }

        companion object {
            fun create(
                parent: ViewGroup,
                appSharedPreferences: AppSharedPreferences
            ): TaskGroupViewHolder {
                // attachToRoot is false so the RecyclerView attaches the view itself, while parent
                // still supplies the layout params.
                val view: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.simple_task_card, parent, false)
                return TaskGroupViewHolder(view, appSharedPreferences)
            }
        }
    }


    companion object {
        /**
         * Rows count as the same item when idTask matches. Contents are compared with Task's
         * equals, so a row is rebound only when that reports a difference.
         */
        private val COMPARATOR = object : DiffUtil.ItemCallback<Task>() {
            override fun areItemsTheSame(oldItem: Task, newItem: Task): Boolean =
                oldItem.idTask == newItem.idTask

            override fun areContentsTheSame(oldItem: Task, newItem: Task): Boolean =
                oldItem == newItem
        }
    }
}
