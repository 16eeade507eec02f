/*
 * Renders paged groups as cards in a RecyclerView. PagedListAdapter supplies items, and COMPARATOR
 * diffs them by idGroup and by equality. Each GroupViewHolder shows the group's ids, name,
 * execution time, branch, status text, status line, download icon and task count. A card tap calls
 * the listener with the group.
 */
package smartservice.mx.fielderagent.ui.adapters

import android.annotation.SuppressLint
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
import smartservice.mx.fielderagent.model.Group

class GroupAdapter(private val listener: (Group) -> Unit) :
    PagedListAdapter<Group, RecyclerView.ViewHolder>(
        COMPARATOR
    ) {
    /**
     * Returning the position makes every row its own view type. A holder from the pool is then
     * only reused for the same position, while onCreateViewHolder ignores the type.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * The item id is simply the position, so it follows the row's place rather than the group.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return GroupViewHolder.create(parent)
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Placeholders from the paged list arrive as null and are skipped.
        if (item != null) {
            (holder as GroupViewHolder).bind(item, listener)
        }
    }

    class GroupViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        private var item: Group? = null

        @SuppressLint("SetTextI18n", "SimpleDateFormat")
        fun bind(item: Group, listener: (Group) -> Unit) {
            this.item = item
            view.setOnClickListener { listener.invoke(item) }
            with(view) {
                findViewById<TextView>(R.id.tv_id).text = item.idGroup.toString()
                findViewById<TextView>(R.id.tv_group_name).text = item.name
                findViewById<TextView>(R.id.id_group).text = item.idCustomGroup
                // executionDateTime is read as milliseconds since the epoch. The pattern uses a
                // 12-hour clock with an AM/PM marker, so 14:05 on 3 March 2024 shows as 03/03/2024
                // 02:05 followed by the locale's PM marker. It is rendered in the device's default
                // time zone.
                val date = Date(item.executionDateTime)
                val sdf = SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.getDefault())
                sdf.timeZone = TimeZone.getDefault()
                findViewById<TextView>(R.id.tv_schedule).text = sdf.format(date)
                // Inside with(view), context is the view's context; it is copied to a local for
                // the lookups below.
                val context = context
                // Without a branch the branch text is cleared, so a reused card shows no previous
                // value.
                findViewById<TextView>(R.id.tv_branch5).text = ""
                item.branch?.let{
                    // A null or empty idCustom selects the format without it, which takes only id
                    // and name; otherwise id, idCustom and name are all filled in.
                    if(it.idCustom.isNullOrEmpty()){
                        findViewById<TextView>(R.id.tv_branch5).text = context.getString(R.string.branch_name_without_id_custom, it.id,it.name)
                    }else {
                        findViewById<TextView>(R.id.tv_branch5).text = context.getString(R.string.branch_name, it.id,it.idCustom,it.name)
                    }
                }

                // mobileStatus indexes R.array.status_group directly, so it must be a valid index
                // there or the lookup throws.
                findViewById<TextView>(R.id.tv_status).text =
                    context.resources.getStringArray(R.array.status_group)[item.mobileStatus]

                // the card line follows the group's mobile status
                when (item.mobileStatus) {

                    0 -> {
                        findViewById<ImageView>(R.id.imLine)
                            .setImageDrawable(
                                ContextCompat.getDrawable(
                                    context, R.drawable.round_card_line_created
                                )
                            )
                    }
                    1 -> {
                        findViewById<ImageView>(R.id.imLine)
                            .setImageDrawable(
                                ContextCompat.getDrawable(
                                    context, R.drawable.round_card_line_on_way
                                )
                            )
                    }
                    2 -> {
                        findViewById<ImageView>(R.id.imLine).setImageDrawable(
                            ContextCompat.getDrawable(context, R.drawable.round_card_line_arrive)
                        )
                    }
                    3 -> {
                        findViewById<ImageView>(R.id.imLine).setImageDrawable(
                            ContextCompat.getDrawable(context, R.drawable.round_card_line_executing)
                        )
                    }
                    4 -> {
                        findViewById<ImageView>(R.id.imLine).setImageDrawable(
                            ContextCompat.getDrawable(context, R.drawable.round_card_line_paused)
                        )
                    }
                    5 -> {
                        findViewById<ImageView>(R.id.imLine).setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.round_card_line_finish
                            )
                        )
                    }

                    6 -> {
                        findViewById<ImageView>(R.id.imLine)
                            .setImageDrawable(
                                ContextCompat.getDrawable(
                                    context, R.drawable.round_card_line_cancel
                                )
                            )
                    }
                }

                // Downloaded groups show the download icon; GONE also removes its space from the
                // layout.
                if(item.download){
                    findViewById<ImageView>(R.id.iv_download).visibility = View.VISIBLE
                }else{
                    findViewById<ImageView>(R.id.iv_download).visibility = View.GONE
                }
                // totalTasks is shown as a plain number.
                findViewById<TextView>(R.id.task_count).text=item.totalTasks.toString()
            }
        }

        companion object {
            /**
             * attachToRoot is false because RecyclerView adds the card to the parent itself.
             */
            fun create(parent: ViewGroup): GroupViewHolder {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.group_card, parent, false)
                return GroupViewHolder(view)
            }
        }

    }

    companion object {
        private val COMPARATOR = object : DiffUtil.ItemCallback<Group>() {
            // Groups are the same row when idGroup matches, and their contents only count as
            // unchanged when equals holds.
            override fun areItemsTheSame(oldItem: Group, newItem: Group): Boolean =
                oldItem.idGroup == newItem.idGroup

            override fun areContentsTheSame(oldItem: Group, newItem: Group): Boolean =
                oldItem == newItem
        }
    }
}
