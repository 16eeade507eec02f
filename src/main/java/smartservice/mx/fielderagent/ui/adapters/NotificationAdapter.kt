/*
 * Shows a paged list of notifications as cards and reports a tapped card's notification to a
 * callback. The adapter diffs incoming pages with NOTIFICATION_COMPARATOR, creates each holder
 * through NotificationViewHolder.create and, in onBindViewHolder, passes each loaded item to bind.
 * bind sets the card colour from the shown field, the id and date fields from the task or
 * objectId, and then picks a circle drawable, an icon and a formatted message from the numeric
 * type. A type not listed in bind's switch leaves the message empty and is only logged.
 */
package smartservice.mx.fielderagent.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.model.notification.Notification
import smartservice.mx.fielderagent.model.notification.dateString
import timber.log.Timber

/**
 * The listener is handed to every holder on bind and is invoked with the bound notification when
 * its card is tapped.
 */
class NotificationAdapter(private val listener: (Notification) -> Unit) :
    PagedListAdapter<Notification, RecyclerView.ViewHolder>(NOTIFICATION_COMPARATOR) {



    /**
     * The id is the adapter position, so it follows the slot in the list rather than the
     * notification's idNotification.
     */
    override fun getItemId(position: Int) = position.toLong();

    /**
     * Each position gets its own view type, so the recycled-view pool never hands a holder made
     * for one position to another; a holder is rebound only for the position it was created for.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }



    /**
     * viewType is ignored because there is one layout; every holder created here is a
     * NotificationViewHolder, which is what makes the cast in onBindViewHolder hold.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return NotificationViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem can return null for a position whose page has not loaded yet when the paged list
        // uses placeholders.
        val notification: Notification? = getItem(position)
        // A null item is skipped, so the holder keeps whatever it showed before until the item
        // arrives and the row is bound again.
        if (notification != null)
            (holder as NotificationViewHolder).bind(notification,listener);
        }



    /**
     * View Holder for an [Notification] RecyclerView list item.
     */
    class NotificationViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Holds the notification from the latest non-null bind; a null bind returns before this is
         * set, so it keeps the earlier value.
         */
        var item : Notification? = null

        /**
         * Binds one notification to the card. Views are reused, so each branch below has to set
         * every field it shows. tv_address is cleared before the type switch, so types 11 and 12
         * and an unlisted type show no message rather than the previous item's text.
         */
        fun bind(item: Notification?, listener: (Notification) -> Unit) {
            // A null item hides the whole card and returns before any field is touched.
            if (item == null) {
                Timber.d("Null notification ")
                view.visibility = View.GONE
                return
            }

            // The holder also keeps this item in its item field.
            this.item = item;


            // The click listener is replaced on each bind and captures this call's item, so a tap
            // always reports the notification currently shown, not one from an earlier binding.
            view.setOnClickListener {

                listener.invoke(item)


            }
            // Despite the name, res is the view's Context; it supplies the colours, drawables and
            // formatted strings for the rest of bind.
            val res = view.context




            // The card is cast to CardView here and below, so the root of
            // R.layout.notification_card must be a CardView or bind throws ClassCastException. A
            // shown value of 2 gets helRectBackground; every other value, including 0 and
            // negatives, gets not_seen_notification.
            if (item.shown == 2)
                (view as CardView).setCardBackgroundColor(ContextCompat.getColor(res, R.color.helRectBackground))
            else


                (view as CardView).setCardBackgroundColor(
                    ContextCompat.getColor(
                        res,
                        R.color.not_seen_notification
                    )
                )


        // A new Gson instance serializes the whole notification on every bind, only for this debug
        // log line; the string is built even when no Timber tree is planted.
        Timber.d("Json:  ${Gson().toJson(item)}")
            view.findViewById<TextView>(R.id.tv_schedule).text = item.dateString();
        // Both branches set tv_id_fielder's visibility, so a rebound card never keeps the other
        // state. With a task, tv_id shows the task's idCustom and tv_id_fielder shows idTask
        // through the id_fielder format string.
        if (item.task != null) {
            view.findViewById<TextView>(R.id.tv_id).text = item.task!!.idCustom.toString();
            view.findViewById<TextView>(R.id.tv_id_fielder).text = (view as CardView).context.getString(R.string.id_fielder,item.task!!.idTask.toString())
            view.findViewById<TextView>(R.id.tv_id_fielder).visibility = View.VISIBLE


        }
        else {
            // Without a task, tv_id falls back to the notification's objectId and the fielder id
            // line is hidden.
            view.findViewById<TextView>(R.id.tv_id).text = item.objectId.toString()
            view.findViewById<TextView>(R.id.tv_id_fielder).visibility = View.GONE
        }

        // folio is the task's folio, or "" when either the task or its folio is null.
        var folio = if (item.task != null) (item.task?.folio?:"") else ""
        // A non-empty folio becomes a leading space plus the folio format string, so it can be
        // appended straight after an id; an empty folio appends nothing. With idCustom 345 and an
        // empty folio, the branches below pass "345".
        if (folio.length > 0) folio = " " + res.getString(R.string.folio,folio)
        view.findViewById<TextView>(R.id.tv_address).text = ""
        // The branch is chosen by value, so the unordered case list is fine as long as no label
        // repeats. The task branches pass item.task?.idCustom.toString(); when task is null that
        // expression yields the string "null", and that is what the format string receives.
        when (item.type) {
            // Types 0, 1, 2, 4, 7 and 10 share one pattern: a task icon plus a one-argument
            // message built from idCustom followed by the folio suffix.
            0 -> {
                view.findViewById<ImageView>(R.id.notificationCircle).setImageDrawable(ContextCompat.getDrawable(res, R.drawable.circle_create));
                view.findViewById<ImageView>(R.id.notificationIcon).setImageDrawable(ContextCompat.getDrawable(res, R.drawable.notification_task));
                view.findViewById<TextView>(R.id.tv_address).text = res.getString(R.string.notification_create_task, (item.task?.idCustom.toString())+folio)
            }
            1 -> {
                view.findViewById<ImageView>(R.id.notificationCircle).setImageDrawable(ContextCompat.getDrawable(res, R.drawable.circle_assign));
                view.findViewById<ImageView>(R.id.notificationIcon).setImageDrawable(ContextCompat.getDrawable(res, R.drawable.notification_task));
                view.findViewById<TextView>(R.id.tv_address).text = res.getString(R.string.notification_assig_task, (item.task?.idCustom.toString())+folio)
            }
            2 -> {
                view.findViewById<ImageView>(R.id.notificationCircle).setImageDrawable(ContextCompat.getDrawable(res, R.drawable.circle_accept));
                view.findViewById<ImageView>(R.id.notificationIcon).setImageDrawable(ContextCompat.getDrawable(res, R.drawable.notification_task));
                view.findViewById<TextView>(R.id.tv_address).text = res.getString(R.string.notification_accept_task, (item.task?.idCustom.toString())+folio)

            }
            // Type 3 fills its single argument with technicianId plus the folio suffix; the task's
            // idCustom is not part of this message.
            3 -> {
                view.findViewById<ImageView>(R.id.notificationCircle).setImageDrawable(ContextCompat.getDrawable(res, R.drawable.circle_start));
                view.findViewById<ImageView>(R.id.notificationIcon).setImageDrawable(ContextCompat.getDrawable(res, R.drawable.notification_task));
                view.findViewById<TextView>(R.id.tv_address).text = res.getString(R.string.notification_execute_task,item.technicianId.toString()+folio)
            }
            4 -> {
                view.findViewById<ImageView>(R.id.notificationCircle).setImageDrawable(ContextCompat.getDrawable(res, R.drawable.circle_finished));
                view.findViewById<ImageView>(R.id.notificationIcon).setImageDrawable(ContextCompat.getDrawable(res, R.drawable.notification_task));
                view.findViewById<TextView>(R.id.tv_address).text = res.getString(R.string.notification_finised_task, (item.task?.idCustom.toString())+folio)

            }
            // Type 5 takes two arguments, technicianId first, then idCustom with the folio suffix.
            // Types 9 and 24 below use the same argument order.
            5 -> {
                view.findViewById<ImageView>(R.id.notificationCircle).setImageDrawable(ContextCompat.getDrawable(res, R.drawable.circle_reject));
                view.findViewById<ImageView>(R.id.notificationIcon).setImageDrawable(ContextCompat.getDrawable(res, R.drawable.notification_task));
                view.findViewById<TextView>(R.id.tv_address).text = res.getString(R.string.notification_reject_task, item.technicianId.toString(), (item.task?.idCustom.toString())+folio)

            }
            // circle_canceled is shared with type 80, so the two differ only in their message.
            7 -> {
                view.findViewById<ImageView>(R.id.notificationCircle).setImageDrawable(ContextCompat.getDrawable(res, R.drawable.circle_canceled));
                view.findViewById<ImageView>(R.id.notificationIcon).setImageDrawable(ContextCompat.getDrawable(res, R.drawable.notification_task));
                view.findViewById<TextView>(R.id.tv_address).text = res.getString(R.string.notification_cancel_task,(item.task?.idCustom.toString())+folio)

            }
            // Route notifications such as 37, 23, 15, 16, 17, 18, 19 and 21 format their message
            // from objectId rather than from the task, and show the notification_route icon.
            37 -> {
                view.findViewById<ImageView>(R.id.notificationCircle).setImageDrawable(ContextCompat.getDrawable(res, R.drawable.circle_reschedule));
                view.findViewById<ImageView>(R.id.notificationIcon).setImageDrawable(ContextCompat.getDrawable(res, R.drawable.notification_route));
                view.findViewById<TextView>(R.id.tv_address).text = res.getString(R.string.notification_reschedule_route, item.objectId.toString())
            }
            // Types 80 and 81 reuse the circles of types 7 and 2 and pass idCustom without the
            // folio suffix.
            80 -> {
                view.findViewById<ImageView>(R.id.notificationCircle).setImageDrawable(ContextCompat.getDrawable(res, R.drawable.circle_canceled));
                view.findViewById<ImageView>(R.id.notificationIcon).setImageDrawable(ContextCompat.getDrawable(res, R.drawable.notification_task));
                view.findViewById<TextView>(R.id.tv_address).text = res.getString(R.string.notification_not_approved_task, item.task?.idCustom.toString())
            }
            81 -> {
                view.findViewById<ImageView>(R.id.notificationCircle).setImageDrawable(ContextCompat.getDrawable(res, R.drawable.circle_accept));
                view.findViewById<ImageView>(R.id.notificationIcon).setImageDrawable(ContextCompat.getDrawable(res, R.drawable.notification_task));
                view.findViewById<TextView>(R.id.tv_address).text = res.getString(R.string.notification_approved_task, item.task?.idCustom.toString())
            }
            // The format string resource is named notifacation_on_way; it takes technicianId, then
            // idCustom with the folio suffix.
            9 -> {
                view.findViewById<ImageView>(R.id.notificationCircle).setImageDrawable(ContextCompat.getDrawable(res, R.drawable.circle_start_route));
                view.findViewById<ImageView>(R.id.notificationIcon).setImageDrawable(ContextCompat.getDrawable(res, R.drawable.notification_route));
                view.findViewById<TextView>(R.id.tv_address).text = res.getString(R.string.notifacation_on_way, item.technicianId.toString(), (item.task?.idCustom.toString())+folio)
            }
            10 -> {
                view.findViewById<ImageView>(R.id.notificationCircle).setImageDrawable(ContextCompat.getDrawable(res, R.drawable.circle_reschedule));
                view.findViewById<ImageView>(R.id.notificationIcon).setImageDrawable(ContextCompat.getDrawable(res, R.drawable.notification_task));
                view.findViewById<TextView>(R.id.tv_address).text = res.getString(R.string.notification_reschedule_task, (item.task?.idCustom.toString())+folio)
            }
            // Type 20 is the only branch that uses the location2 icon; its message gets idCustom
            // with no folio.
            20 -> {
                view.findViewById<ImageView>(R.id.notificationCircle).setImageDrawable(ContextCompat.getDrawable(res, R.drawable.circle_location_modified));
                view.findViewById<ImageView>(R.id.notificationIcon).setImageDrawable(ContextCompat.getDrawable(res, R.drawable.location2));
                view.findViewById<TextView>(R.id.tv_address).text = res.getString(R.string.notification_direction_task, item.task?.idCustom.toString())
            }
            // Type 24 uses the two-argument order of type 5.
            24 -> {
                view.findViewById<ImageView>(R.id.notificationCircle).setImageDrawable(ContextCompat.getDrawable(res, R.drawable.circle_arrive));
                view.findViewById<ImageView>(R.id.notificationIcon).setImageDrawable(ContextCompat.getDrawable(res, R.drawable.notification_task));
                view.findViewById<TextView>(R.id.tv_address).text = res.getString(R.string.notification_arrive_task,item.technicianId.toString(), (item.task?.idCustom.toString())+folio)
            }
            // Type 23 shares circle_route_assigned with type 27 but uses the route icon instead of
            // group_task.
            23 -> {
                view.findViewById<ImageView>(R.id.notificationCircle).setImageDrawable(ContextCompat.getDrawable(res, R.drawable.circle_route_assigned));
                view.findViewById<ImageView>(R.id.notificationIcon).setImageDrawable(ContextCompat.getDrawable(res, R.drawable.notification_route));
                view.findViewById<TextView>(R.id.tv_address).text = res.getString(R.string.notification_create_route, item.objectId.toString())
            }
            15 -> {
                view.findViewById<ImageView>(R.id.notificationCircle).setImageDrawable(ContextCompat.getDrawable(res, R.drawable.circle_accept_route));
                view.findViewById<ImageView>(R.id.notificationIcon).setImageDrawable(ContextCompat.getDrawable(res, R.drawable.notification_route));
                view.findViewById<TextView>(R.id.tv_address).text = res.getString(R.string.notification_accept_route, item.objectId.toString())
            }
            16 -> {
                view.findViewById<ImageView>(R.id.notificationCircle).setImageDrawable(ContextCompat.getDrawable(res, R.drawable.circle_reject_route));
                view.findViewById<ImageView>(R.id.notificationIcon).setImageDrawable(ContextCompat.getDrawable(res, R.drawable.notification_route));
                view.findViewById<TextView>(R.id.tv_address).text = res.getString(R.string.notification_reject_route, item.objectId.toString())
            }
            17 -> {
                view.findViewById<ImageView>(R.id.notificationCircle).setImageDrawable(ContextCompat.getDrawable(res, R.drawable.circle_finish_route));
                view.findViewById<ImageView>(R.id.notificationIcon).setImageDrawable(ContextCompat.getDrawable(res, R.drawable.notification_route));
                view.findViewById<TextView>(R.id.tv_address).text = res.getString(R.string.notification_finished_route, item.objectId.toString())
            }
            // Only objectId goes into this message.
            19 -> {
                view.findViewById<ImageView>(R.id.notificationCircle).setImageDrawable(ContextCompat.getDrawable(res, R.drawable.circle_start_route_r));
                view.findViewById<ImageView>(R.id.notificationIcon).setImageDrawable(ContextCompat.getDrawable(res, R.drawable.notification_route));
                val executingRoute = res.getString(
                    R.string.notification_executing_route,
                    item.objectId.toString()
                )
                item.technicianId
                view.findViewById<TextView>(R.id.tv_address).text = executingRoute
            }
            18 -> {
                view.findViewById<ImageView>(R.id.notificationCircle).setImageDrawable(ContextCompat.getDrawable(res, R.drawable.circle_cancel_route));
                view.findViewById<ImageView>(R.id.notificationIcon).setImageDrawable(ContextCompat.getDrawable(res, R.drawable.notification_route));
                view.findViewById<TextView>(R.id.tv_address).text = res.getString(R.string.notification_cancel_route, item.objectId.toString())
            }
            21 -> {
                view.findViewById<ImageView>(R.id.notificationCircle).setImageDrawable(ContextCompat.getDrawable(res, R.drawable.circle_delete_route));
                view.findViewById<ImageView>(R.id.notificationIcon).setImageDrawable(ContextCompat.getDrawable(res, R.drawable.notification_route));
                view.findViewById<TextView>(R.id.tv_address).text = res.getString(R.string.notification_eliminate_route, item.objectId.toString())
            }
            // Types 25 and 22 show the route icon but build their message from the task's
            // idCustom, with no folio.
            25 -> {
                view.findViewById<ImageView>(R.id.notificationCircle).setImageDrawable(ContextCompat.getDrawable(res, R.drawable.circle_add_service_to_route));
                view.findViewById<ImageView>(R.id.notificationIcon).setImageDrawable(ContextCompat.getDrawable(res, R.drawable.notification_route));
                view.findViewById<TextView>(R.id.tv_address).text = res.getString(R.string.notification_add_task_route, item.task?.idCustom.toString())
            }
            22 -> {
                view.findViewById<ImageView>(R.id.notificationCircle).setImageDrawable(ContextCompat.getDrawable(res, R.drawable.circle_delete_service_on_route));
                view.findViewById<ImageView>(R.id.notificationIcon).setImageDrawable(ContextCompat.getDrawable(res, R.drawable.notification_route));
                view.findViewById<TextView>(R.id.tv_address).text = res.getString(R.string.notification_task_route_delete, item.task?.idCustom.toString())
            }
            // Types 13 and 14 use the partner icon and pass idCustom without the folio suffix.
            13 -> {
                view.findViewById<ImageView>(R.id.notificationCircle).setImageDrawable(ContextCompat.getDrawable(res, R.drawable.circle_cancel_service_by_partner));
                view.findViewById<ImageView>(R.id.notificationIcon).setImageDrawable(ContextCompat.getDrawable(res, R.drawable.partner));
                view.findViewById<TextView>(R.id.tv_address).text = res.getString(R.string.notification_task_partner_cancel, item.task?.idCustom.toString())
            }
            14 -> {
                view.findViewById<ImageView>(R.id.notificationCircle).setImageDrawable(ContextCompat.getDrawable(res, R.drawable.circle_assign_service_to_partner));
                view.findViewById<ImageView>(R.id.notificationIcon).setImageDrawable(ContextCompat.getDrawable(res, R.drawable.partner));
                view.findViewById<TextView>(R.id.tv_address).text = res.getString(R.string.notification_assign_task, item.task?.idCustom.toString())
            }
            // Types 11 and 12 set only the two images, so their message keeps the empty text set
            // before the switch.
            11 -> {
                view.findViewById<ImageView>(R.id.notificationCircle).setImageDrawable(ContextCompat.getDrawable(res, R.drawable.circle_partner_invitation));
                view.findViewById<ImageView>(R.id.notificationIcon).setImageDrawable(ContextCompat.getDrawable(res, R.drawable.partner));
            }
            // Type 26 shows a fixed "--" message instead of a formatted string.
            26 -> {
                view.findViewById<ImageView>(R.id.notificationCircle).setImageDrawable(ContextCompat.getDrawable(res, R.drawable.circle_parent_partner_invitation));
                view.findViewById<ImageView>(R.id.notificationIcon).setImageDrawable(ContextCompat.getDrawable(res, R.drawable.partner));
                view.findViewById<TextView>(R.id.tv_address).text = "--"
            }
            12 -> {
                view.findViewById<ImageView>(R.id.notificationCircle).setImageDrawable(ContextCompat.getDrawable(res, R.drawable.circle_partner_delete_partnership));
                view.findViewById<ImageView>(R.id.notificationIcon).setImageDrawable(ContextCompat.getDrawable(res, R.drawable.partner));
            }
            // Types 33, 34 and 35 all reuse circle_assign and the task icon; only their message
            // resource differs, each taking idCustom plus the folio suffix.
            33 -> {
                view.findViewById<ImageView>(R.id.notificationCircle).setImageDrawable(ContextCompat.getDrawable(res, R.drawable.circle_assign));
                view.findViewById<ImageView>(R.id.notificationIcon).setImageDrawable(ContextCompat.getDrawable(res, R.drawable.notification_task));
                view.findViewById<TextView>(R.id.tv_address).text = res.getString(R.string.notification_form_assigned, (item.task?.idCustom.toString())+folio)
            }
            34 -> {
                view.findViewById<ImageView>(R.id.notificationCircle).setImageDrawable(ContextCompat.getDrawable(res, R.drawable.circle_assign));
                view.findViewById<ImageView>(R.id.notificationIcon).setImageDrawable(ContextCompat.getDrawable(res, R.drawable.notification_task));
                view.findViewById<TextView>(R.id.tv_address).text = res.getString(R.string.notification_asset_assigned, (item.task?.idCustom.toString())+folio)
            }
            35 -> {
                view.findViewById<ImageView>(R.id.notificationCircle).setImageDrawable(ContextCompat.getDrawable(res, R.drawable.circle_assign));
                view.findViewById<ImageView>(R.id.notificationIcon).setImageDrawable(ContextCompat.getDrawable(res, R.drawable.notification_task));
                view.findViewById<TextView>(R.id.tv_address).text = res.getString(R.string.notification_inventory_assigned, (item.task?.idCustom.toString())+folio)
            }
            // Type 27 is the only branch that uses the group_task icon; its message is formatted
            // from objectId.
            27 -> {
                view.findViewById<ImageView>(R.id.notificationCircle).setImageDrawable(ContextCompat.getDrawable(res, R.drawable.circle_route_assigned));
                view.findViewById<ImageView>(R.id.notificationIcon).setImageDrawable(ContextCompat.getDrawable(res, R.drawable.group_task));
                view.findViewById<TextView>(R.id.tv_address).text = res.getString(R.string.notification_create_group, item.objectId.toString())
            }
            else -> {
                // An unlisted type only logs. The row keeps the drawables from the view's
                // earlier binding.
                Timber.e("Type ${item.type} not handled")
            }
        }

            }

        companion object {
            /**
             * The card is inflated against the parent so the parent's layout params apply, with
             * attachToRoot false because the RecyclerView attaches holder views itself.
             */
            fun create(parent: ViewGroup): NotificationViewHolder {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.notification_card, parent, false)
                return NotificationViewHolder(view)
            }
        }
    }

    companion object {
        /**
         * Drives the paged list's diffing. Rows are matched by idNotification, and a matched row
         * is rebound only when the two notifications are not equal.
         */
        private val NOTIFICATION_COMPARATOR = object : DiffUtil.ItemCallback<Notification>() {
            // Two notifications with the same idNotification are treated as the same row even if
            // every other field differs.
            override fun areItemsTheSame(oldItem: Notification, newItem: Notification): Boolean =
                oldItem.idNotification == newItem.idNotification

            // This relies on Notification's equals; any field that equals compares, when changed,
            // makes the row rebind.
            override fun areContentsTheSame(oldItem: Notification, newItem: Notification): Boolean =
                oldItem == newItem
        }
    }
}
