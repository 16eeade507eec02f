/*
 * Shows a calendar screen that lists tasks, routes or groups for a chosen day, with status filter
 * chips, coloured day markers and a counts panel, all fed by CalendarViewModel LiveData.
 * onViewCreated restores the day and category from the view model, builds the adapters and
 * registers every click, long-click, date and refresh listener. Each listener edits the shared
 * statusList or selectedDay and then asks the view model to search again through a CalendarFilter.
 * currentSelect (0 tasks, 1 routes, 2 groups) picks which search, adapter and status codes apply,
 * and four boolean flags mirror which chips are highlighted. Results return through paged-list and
 * network-status observers that fill the RecyclerView, toggle a loading animation and route errors
 * to a snackbar or a re-login dialog.
 */
package smartservice.mx.fielderagent.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.snackbar.Snackbar
import com.prolificinteractive.materialcalendarview.CalendarMode
import com.prolificinteractive.materialcalendarview.MaterialCalendarView

import java.util.Calendar

import javax.inject.Inject

import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.di.Injectable
import smartservice.mx.fielderagent.model.CalendarFilter
import smartservice.mx.fielderagent.model.Group
import smartservice.mx.fielderagent.model.Route
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Status
import smartservice.mx.fielderagent.model.task.Task
import smartservice.mx.fielderagent.ui.adapters.GroupAdapter
import smartservice.mx.fielderagent.ui.adapters.RouteAdapter
import smartservice.mx.fielderagent.ui.adapters.TaskAdapter
import smartservice.mx.fielderagent.ui.login.LoginActivity
import smartservice.mx.fielderagent.util.AppSharedPreferences
import smartservice.mx.fielderagent.util.EventDecorator
import smartservice.mx.fielderagent.util.FielderAlertDialog
import smartservice.mx.fielderagent.util.NetworkHelper
import smartservice.mx.fielderagent.util.rolemanagement.RoleValidation
import smartservice.mx.fielderagent.util.toCalendar
import smartservice.mx.fielderagent.util.toCalendarDay
import smartservice.mx.fielderagent.viewModel.ViewModelFactory

import timber.log.Timber

class CalendarFragment : Fragment(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Scoped to this fragment through ViewModelProvider(this, ...), so it outlives view recreation
     * and keeps the chosen date and category that onViewCreated reads back.
     */
    private lateinit var viewModel: CalendarViewModel

    @Inject
    lateinit var roleValidation: RoleValidation

    @Inject
    lateinit var appSharedPreferences: AppSharedPreferences

    /**
     * Null until initAdapters runs; setAdapterTask installs it on the shared RecyclerView and
     * hands it each paged task list.
     */
    var adapter: TaskAdapter? = null
    private var routeAdapter: RouteAdapter? = null
    private var groupAdapter: GroupAdapter? = null
    /**
     * Assigned in onViewCreated before any search runs and replaced by the date listener; every
     * search, count and refresh call reads it.
     */
    private lateinit var selectedDay: Calendar

    /**
     * 0 means tasks, 1 routes and 2 groups; it selects the branch in updateSearch, the date
     * listener and every chip handler, and the count-card clicks keep viewModel.currentSelected
     * equal to it.
     */
    private var currentSelect: Int = 0

    /**
     * Each flag is true while its chip shows the bordered drawable and its status codes are in
     * statusList; resetButtons sets all four to true and emptyButtons sets all four to false.
     */
    private var finishSelected = true
    private var acceptedSelect = true
    private var pendingAcceptSelect = true
    private var cancelSelect = true

    /**
     * statusList is sent in every CalendarFilter; a category switch or a long press replaces it,
     * and a single chip tap edits it in place. avoidList is never changed in this class, so it
     * always goes out empty.
     */
    private var statusList: ArrayList<Int> = arrayListOf()
    private var avoidList: ArrayList<Int> = arrayListOf()

    /**
     * Lets onResume skip its reload on the first resume, because onViewCreated has already issued
     * the searches.
     */
    private var init: Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.calendar_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(CalendarViewModel::class.java)

        // After the view is recreated, this keeps the last day tapped; on first creation the view
        // model has no date yet and today is used.
        selectedDay = viewModel.date.value ?: Calendar.getInstance()

        // calendarInit must register the pendingByMonth observer before getPendingMonth is called
        // further down, and initAdapters must build the adapters before any setAdapter* call
        // installs them.
        calendarInit(view)
        initAdapters(view)
        setInitialView(view)

        // Null on first creation and 3 after the back arrow, and neither value matches a branch,
        // so the counts panel stays as laid out. Otherwise the branch repeats what the matching
        // count card's click does, reopening the same list.
        val selected = viewModel.currentSelected.value
        when (selected) {
            0 -> {
                viewModel.getCounts(selectedDay, 0)
                requireView().findViewById<TextView>(R.id.tv_type).text = getString(R.string.tasks)
                requireView().findViewById<View>(R.id.list).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.counts).visibility = View.GONE
                setAdapterTask(view)
                // The full task set is exactly the union of the chip codes: finished 2, cancelled
                // 1, pending accept 3 and accepted 4, 10, 6, 5, 15, which matches all chips
                // starting highlighted.
                statusList = arrayListOf(2, 1, 3, 4, 10, 6, 5, 15)
                viewModel.searchTasks(CalendarFilter(selectedDay, statusList, avoidList))
            }
            1 -> {
                viewModel.getCounts(selectedDay, 1)
                requireView().findViewById<TextView>(R.id.tv_type).text = getString(R.string.routes)
                requireView().findViewById<View>(R.id.list).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.counts).visibility = View.GONE
                setAdapterRoute(view)
                currentSelect = 1
                // The union of the route chip codes: accepted 3 and 2, cancel 4, finished 5 and
                // pending accept 1.
                statusList = arrayListOf(3, 2, 4, 5, 1)
                viewModel.searchRoutes(CalendarFilter(selectedDay, statusList, avoidList))
            }
            2 -> {
                viewModel.getCounts(selectedDay, 2)
                requireView().findViewById<TextView>(R.id.tv_type).text = getString(R.string.groups)
                requireView().findViewById<View>(R.id.list).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.counts).visibility = View.GONE
                setAdapterGroup(view)
                currentSelect = 2
                // The group branches of the pending-accept handlers hold no codes, so the chip is
                // hidden in this mode.
                requireView().findViewById<View>(R.id.filter_pending_accept).visibility = View.GONE
                // The union of the group chip codes: accepted 3, 2, 1, 4, 0, cancel 6 and finished
                // 5.
                statusList = arrayListOf(3, 2, 1, 4, 6, 5, 0)
                viewModel.searchGroups(CalendarFilter(selectedDay, statusList, avoidList))
            }
        }
        // With a restored category, every chip is marked highlighted to match the full statusList
        // just set; on first creation the field initializers already set the flags to true.
        if (selected != null)
            resetButtons(view)
        setButtons(view)
        // The result reaches the pendingByMonth observer registered in calendarInit, which draws
        // the day markers.
        viewModel.getPendingMonth()

        // The route card stays visible only when both the ROUTE_OPTIMIZATION functionality and the
        // "routes" role check pass; the group card below follows the same rule with GROUPS and
        // "grouptasks".
        if (!appSharedPreferences.getFunctionality("ROUTE_OPTIMIZATION") ||
            !roleValidation.validateRoles(appSharedPreferences, "routes", 0)
        )
            requireView().findViewById<View>(R.id.route_count).visibility = View.GONE
        if (!appSharedPreferences.getFunctionality("GROUPS") ||
            !roleValidation.validateRoles(appSharedPreferences, "grouptasks", 0)
        )
            requireView().findViewById<View>(R.id.group_count).visibility = View.GONE

        // Leaves the list for the counts panel and resets the chips. Storing 3 means a recreated
        // view matches no branch in the restore switch and opens on the counts panel.
        requireView().findViewById<ImageView>(R.id.iv_back_counts).setOnClickListener {
            requireView().findViewById<View>(R.id.list).visibility = View.GONE
            requireView().findViewById<View>(R.id.counts).visibility = View.VISIBLE
            resetButtons(view)
            viewModel.currentSelected.value = 3

        }

        // Does the same as the restore branch for 0 and also shows the pending chip again, since
        // group mode hides it. Resetting statusList to the full set matches the all-highlighted
        // chips that the back arrow leaves.
        requireView().findViewById<View>(R.id.task_count).setOnClickListener {
            viewModel.getCounts(selectedDay, 0)
            requireView().findViewById<TextView>(R.id.tv_type).text = getString(R.string.tasks)
            requireView().findViewById<View>(R.id.list).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.counts).visibility = View.GONE
            setAdapterTask(view)
            requireView().findViewById<View>(R.id.filter_pending_accept).visibility = View.VISIBLE
            viewModel.currentSelected.value = 0
            currentSelect = 0
            statusList = arrayListOf(2, 1, 3, 4, 10, 6, 5, 15)
            viewModel.searchTasks(CalendarFilter(selectedDay, statusList, avoidList))
        }

        // Route counterpart of the task card; only the status codes, adapter, search call and
        // title differ.
        requireView().findViewById<View>(R.id.route_count).setOnClickListener {
            viewModel.getCounts(selectedDay, 1)
            requireView().findViewById<TextView>(R.id.tv_type).text = getString(R.string.routes)
            requireView().findViewById<View>(R.id.list).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.counts).visibility = View.GONE
            setAdapterRoute(view)
            requireView().findViewById<View>(R.id.filter_pending_accept).visibility = View.VISIBLE
            statusList = arrayListOf(3, 2, 4, 5, 1)
            viewModel.currentSelected.value = 1
            currentSelect = 1
            viewModel.searchRoutes(CalendarFilter(selectedDay, statusList, avoidList))
        }

        // Group counterpart; the pending chip is hidden because the group filters have no pending
        // codes.
        requireView().findViewById<View>(R.id.group_count).setOnClickListener {
            viewModel.getCounts(selectedDay, 2)
            requireView().findViewById<TextView>(R.id.tv_type).text = getString(R.string.groups)
            requireView().findViewById<View>(R.id.list).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.counts).visibility = View.GONE
            setAdapterGroup(view)
            currentSelect = 2
            viewModel.currentSelected.value = 2
            requireView().findViewById<View>(R.id.filter_pending_accept).visibility = View.GONE
            statusList = arrayListOf(3, 2, 1, 4, 6, 5, 0)
            viewModel.searchGroups(CalendarFilter(selectedDay, statusList, avoidList))
        }

        // Fills the counts panel for the restored category, or for tasks when none was stored.
        viewModel.getCountsSimple(selectedDay, currentSelect)


        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            findNavController().navigateUp()
        }

        // Local to this view and captured by the toggle lambda, so a recreated view always starts
        // in week mode, which the next statement sets.
        var monthMode = false

        requireView().findViewById<MaterialCalendarView>(R.id.calendar_view).state().edit()
            .setCalendarDisplayMode(CalendarMode.WEEKS).commit()

        // Switches the calendar between week and month display on each tap.
        requireView().findViewById<ImageView>(R.id.iv_map_mode).setOnClickListener {
            if (monthMode) {
                requireView().findViewById<MaterialCalendarView>(R.id.calendar_view).state().edit()
                    .setCalendarDisplayMode(CalendarMode.WEEKS).commit()
                monthMode = false
            } else {
                requireView().findViewById<MaterialCalendarView>(R.id.calendar_view).state().edit()
                    .setCalendarDisplayMode(CalendarMode.MONTHS).commit()
                monthMode = true
            }
        }

        // Reruns the current category's search and counts for the tapped day and keeps the current
        // statusList, so chip filters carry over to the new day. setDate stores the day so it can
        // be restored, and selectedDay feeds later refreshes and chip taps.
        requireView().findViewById<MaterialCalendarView>(R.id.calendar_view)
            .setOnDateChangedListener { _, date, _ ->
                val calDate = date.toCalendar()
                when (currentSelect) {
                    0 -> {
                        viewModel.searchTasks(CalendarFilter(calDate, statusList, avoidList))
                        viewModel.getCounts(calDate, 0)
                    }
                    1 -> {
                        viewModel.searchRoutes(CalendarFilter(calDate, statusList, avoidList))
                        viewModel.getCounts(calDate, 1)
                    }
                    2 -> {
                        viewModel.searchGroups(CalendarFilter(calDate, statusList, avoidList))
                        viewModel.getCounts(calDate, 2)
                    }
                }
                viewModel.setDate(calDate)
                selectedDay = calDate
            }

        // Writes the four chip counts and stops the counters' pull-to-refresh spinner that was
        // started by a swipe.
        viewModel.counter.observe(viewLifecycleOwner) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_counters).isRefreshing = false
            requireView().findViewById<View>(R.id.filter_accepted).findViewById<TextView>(R.id.tv_filter_count).text = it?.accepted.toString()
            requireView().findViewById<View>(R.id.filter_pending_accept).findViewById<TextView>(R.id.tv_filter_count).text = it?.pending.toString()
            requireView().findViewById<View>(R.id.filter_finished).findViewById<TextView>(R.id.tv_filter_count).text = it?.finished.toString()
            requireView().findViewById<View>(R.id.filter_canceled).findViewById<TextView>(R.id.tv_filter_count).text = it?.canceled.toString()
        }

        // The card shows accepted in count_accepted and pending in count_assigned; the route card
        // uses the same two fields.
        viewModel.taskCounter.observe(viewLifecycleOwner) {
            requireView().findViewById<View>(R.id.task_count).findViewById<TextView>(R.id.count_accepted).text = it.accepted.toString()
            requireView().findViewById<View>(R.id.task_count).findViewById<TextView>(R.id.count_assigned).text = it.pending.toString()
        }

        viewModel.routeCounter.observe(viewLifecycleOwner) {
            requireView().findViewById<View>(R.id.route_count).findViewById<TextView>(R.id.count_accepted).text = it.accepted.toString()
            requireView().findViewById<View>(R.id.route_count).findViewById<TextView>(R.id.count_assigned).text = it.pending.toString()
        }

        // The group card shows one number, and a null value is shown as 0.
        viewModel.groupCounter.observe(viewLifecycleOwner) {
            requireView().findViewById<View>(R.id.group_count).findViewById<TextView>(R.id.count_accepted).text = (it ?: 0).toString()
        }


        // A long press makes the chip exclusive: emptyButtons clears all four, this chip is
        // re-highlighted and statusList is replaced by only its codes. In tasks mode, for example,
        // the list becomes [2]. Returning true consumes the press, so the chip's tap listener does
        // not also toggle it.
        requireView().findViewById<View>(R.id.filter_finished).setOnLongClickListener {
            //Updates UI
            emptyButtons(view)
            requireView().findViewById<View>(R.id.filter_finished).background =
                ContextCompat.getDrawable(
                    view.context,
                    R.drawable.round_button_border_short
                )
            finishSelected = true
            //Updates List
            when (currentSelect) {
                0 -> {
                    statusList = arrayListOf(2) //Finish
                }
                1 -> {
                    statusList = arrayListOf(5) //Finish
                }
                2 -> {
                    statusList = arrayListOf(5) //Finish
                }
            }
            updateSearch()

            true
        }

        // Exclusive accepted filter: in routes mode, for example, statusList becomes [3, 2] and
        // only this chip is bordered.
        requireView().findViewById<View>(R.id.filter_accepted).setOnLongClickListener {
            //Updates UI
            emptyButtons(view)
            requireView().findViewById<View>(R.id.filter_accepted).background =
                ContextCompat.getDrawable(
                    view.context,
                    R.drawable.round_button_border_short
                )
            acceptedSelect = true
            //Updates List
            when (currentSelect) {
                0 -> {
                    statusList = arrayListOf(4, 10, 6, 5, 15) //Accepted
                }
                1 -> {
                    statusList = arrayListOf(3, 2) //Accepted
                }
                2 -> {
                    statusList = arrayListOf(3, 2, 1, 4, 0) //Accepted
                }
            }
            updateSearch()

            true
        }

        // The chip is hidden in group mode, so only the task and route branches exist; a press
        // there would leave statusList as it was.
        requireView().findViewById<View>(R.id.filter_pending_accept).setOnLongClickListener {
            //Updates UI
            emptyButtons(view)
            requireView().findViewById<View>(R.id.filter_pending_accept).background =
                ContextCompat.getDrawable(
                    view.context,
                    R.drawable.round_button_border_short
                )
            pendingAcceptSelect = true
            //Updates List
            when (currentSelect) {
                0 -> {
                    statusList = arrayListOf(3) //Pending Accept
                }
                1 -> {
                    statusList = arrayListOf(1) //Pending Accept
                }
            }
            updateSearch()

            true
        }

        // Exclusive cancel filter; each category has a single cancel code.
        requireView().findViewById<View>(R.id.filter_canceled).setOnLongClickListener {
            //Updates UI
            emptyButtons(view)
            requireView().findViewById<View>(R.id.filter_canceled).background =
                ContextCompat.getDrawable(
                    view.context,
                    R.drawable.round_button_border_short
                )
            cancelSelect = true
            //Updates List
            when (currentSelect) {
                0 -> {
                    statusList = arrayListOf(1) //Cancelled
                }
                1 -> {
                    statusList = arrayListOf(4) //Cancel
                }
                2 -> {
                    statusList = arrayListOf(6) //Cancel
                }
            }
            updateSearch()

            true
        }

        // A tap toggles one chip. If it is highlighted, it is cleared and its code removed;
        // otherwise it is highlighted and its code added. remove drops only the first matching
        // element. In tasks mode, for example, [2, 1, 3, 4, 10, 6, 5, 15] becomes [1, 3, 4, 10, 6,
        // 5, 15], and a second tap appends 2 again, giving the same set in a new order.
        requireView().findViewById<View>(R.id.filter_finished).setOnClickListener {
            if (finishSelected) {
                //Updates UI
                finishSelected = false
                requireView().findViewById<View>(R.id.filter_finished).background =
                    ContextCompat.getDrawable(
                        view.context,
                        R.drawable.round_button_short
                    )
                //Remove from List
                when (currentSelect) {
                    0 -> {
                        statusList.remove(2) //Finish
                    }
                    1 -> {
                        statusList.remove(5) //Finish
                    }
                    2 -> {
                        statusList.remove(5) //Finish
                    }
                }
            } else {
                //Updates UI
                requireView().findViewById<View>(R.id.filter_finished).background =
                    ContextCompat.getDrawable(
                        view.context,
                        R.drawable.round_button_border_short
                    )
                finishSelected = true
                //Add to List
                when (currentSelect) {
                    0 -> {
                        statusList.add(2) //Finish
                    }
                    1 -> {
                        statusList.add(5) //Finish
                    }
                    2 -> {
                        statusList.add(5) //Finish
                    }
                }
            }
            updateSearch()

        }

        // Accepted covers several codes, so removeAll and addAll are used; removeAll drops every
        // occurrence. In routes mode, for example, [3, 2, 4, 5, 1] becomes [4, 5, 1].
        requireView().findViewById<View>(R.id.filter_accepted).setOnClickListener {
            if (acceptedSelect) {
                //Updates UI
                acceptedSelect = false
                requireView().findViewById<View>(R.id.filter_accepted).background =
                    ContextCompat.getDrawable(
                        view.context,
                        R.drawable.round_button_short
                    )
                //Remove from List
                when (currentSelect) {
                    0 -> {
                        statusList.removeAll(listOf(4, 10, 6, 5, 15)) //Accepted
                    }
                    1 -> {
                        statusList.removeAll(listOf(3, 2)) //Accepted
                    }
                    2 -> {
                        statusList.removeAll(listOf(3, 2, 1, 4, 0)) //Accepted
                    }
                }
            } else {
                //Updates UI
                requireView().findViewById<View>(R.id.filter_accepted).background =
                    ContextCompat.getDrawable(
                        view.context,
                        R.drawable.round_button_border_short
                    )
                acceptedSelect = true
                //Add to List
                when (currentSelect) {
                    0 -> {
                        statusList.addAll(listOf(4, 10, 6, 5, 15)) //Accepted
                    }
                    1 -> {
                        statusList.addAll(listOf(3, 2)) //Accepted
                    }
                    2 -> {
                        statusList.addAll(listOf(3, 2, 1, 4, 0)) //Accepted
                    }
                }
            }
            updateSearch()
        }

        // In group mode neither branch matches, so only the flag and drawable change.
        requireView().findViewById<View>(R.id.filter_pending_accept).setOnClickListener {
            if (pendingAcceptSelect) {
                //Updates UI
                pendingAcceptSelect = false
                requireView().findViewById<View>(R.id.filter_pending_accept).background =
                    ContextCompat.getDrawable(
                        view.context,
                        R.drawable.round_button_short
                    )
                //Remove from List
                when (currentSelect) {
                    0 -> {
                        statusList.remove(3) //Pending Accepted
                    }
                    1 -> {
                        statusList.remove(1) //Pending Accepted
                    }
                }
            } else {
                //Updates UI
                requireView().findViewById<View>(R.id.filter_pending_accept).background =
                    ContextCompat.getDrawable(
                        view.context,
                        R.drawable.round_button_border_short
                    )
                pendingAcceptSelect = true
                //Add to List
                when (currentSelect) {
                    0 -> {
                        statusList.add(3) //Pending Accepted
                    }
                    1 -> {
                        statusList.add(1) //Pending Accepted
                    }
                }
            }
            updateSearch()
        }

        // Same toggle for the cancel chip, which has one code per category.
        requireView().findViewById<View>(R.id.filter_canceled).setOnClickListener {
            if (cancelSelect) {
                //Updates UI
                cancelSelect = false
                requireView().findViewById<View>(R.id.filter_canceled).background =
                    ContextCompat.getDrawable(
                        view.context,
                        R.drawable.round_button_short
                    )
                //Remove from List
                when (currentSelect) {
                    0 -> {
                        statusList.remove(1) //Cancel
                    }
                    1 -> {
                        statusList.remove(4) //Cancel
                    }
                    2 -> {
                        statusList.remove(6) //Cancel
                    }
                }
            } else {
                //Updates UI
                requireView().findViewById<View>(R.id.filter_canceled).background =
                    ContextCompat.getDrawable(
                        view.context,
                        R.drawable.round_button_border_short
                    )
                cancelSelect = true
                //Add to List
                when (currentSelect) {
                    0 -> {
                        statusList.add(1) //Cancel
                    }
                    1 -> {
                        statusList.add(4) //Cancel
                    }
                    2 -> {
                        statusList.add(6) //Cancel
                    }
                }
            }
            updateSearch()
        }

        // A list swipe reruns the current search; the paged-list observers stop the spinner when
        // new data arrives.
        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh)
            .setOnRefreshListener {
                updateSearch()
            }

        // A counters swipe reloads the counts panel; the counter observer clears this spinner.
        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_counters)
            .setOnRefreshListener {
                viewModel.getCountsSimple(selectedDay, currentSelect)
            }

    }

    /**
     * The three count cards share one inner layout, so each card's iv_icon and iv_text are found
     * under that card before its icon and label are set.
     */
    private fun setInitialView(view: View) {
        requireView().findViewById<View>(R.id.task_count).findViewById<ImageView>(R.id.iv_icon)
            .setImageDrawable(
                ContextCompat.getDrawable(
                    view.context,
                    R.drawable.ic_task_count
                )
            )

        requireView().findViewById<View>(R.id.route_count).findViewById<ImageView>(R.id.iv_icon)
            .setImageDrawable(
                ContextCompat.getDrawable(
                    view.context,
                    R.drawable.ic_route_count
                )
            )

        requireView().findViewById<View>(R.id.group_count).findViewById<ImageView>(R.id.iv_icon)
            .setImageDrawable(
                ContextCompat.getDrawable(
                    view.context,
                    R.drawable.ic_group_count
                )
            )

        requireView().findViewById<View>(R.id.task_count).findViewById<TextView>(R.id.iv_text)
            .text = getString(R.string.tasks)

        requireView().findViewById<View>(R.id.route_count).findViewById<TextView>(R.id.iv_text)
            .text = getString(R.string.routes)

        requireView().findViewById<View>(R.id.group_count).findViewById<TextView>(R.id.iv_text)
            .text = getString(R.string.groups)

    }

    /**
     * Builds one adapter per category for this view. Each click lambda opens an item only if it is
     * downloaded or the device is online; otherwise it shows the item_incomplete error dialog.
     */
    private fun initAdapters(view: View) {
        adapter = TaskAdapter(view.context) {
            if (it.download || NetworkHelper.isConnected(requireContext())) {
                // Tasks with status 0 to 4 open the detail screen and any other status opens the
                // active-task screen; for example, an online task with status 10 goes to the
                // active-task screen.
                if (it.status == 0 || it.status == 1 || it.status == 4 || it.status == 3 || it.status == 2) {
                    findNavController().navigate(
                        CalendarFragmentDirections.actionCalendarFragmentToTaskDetailFragment(
                            it
                        )
                    )
                } else {
                    findNavController().navigate(
                        CalendarFragmentDirections.actionCalendarFragmentToActiveTaskFragment(
                            it
                        )
                    )
                }
            } else {
                alertDialog(view, getString(R.string.item_incomplete))
            }

        }
        routeAdapter = RouteAdapter(view.context) {
            if (it.download || NetworkHelper.isConnected(requireContext())) {
                // Routes with status 3 open the active-route screen and all others open route
                // detail.
                if (it.status != 3) {
                    findNavController().navigate(
                        CalendarFragmentDirections.actionCalendarFragmentToRouteDetailFragment(
                            it
                        )
                    )
                } else
                    findNavController().navigate(
                        CalendarFragmentDirections.actionCalendarFragmentToActiveRouteFragment(
                            it
                        )
                    )
            } else {
                alertDialog(view, getString(R.string.item_incomplete))
            }
        }
        // Only idGroup is passed to the group detail destination, not the whole Group.
        groupAdapter = GroupAdapter {
            if (it.download || NetworkHelper.isConnected(requireContext()))
                findNavController().navigate(
                    CalendarFragmentDirections.actionCalendarFragmentToGroupDetailFragment(it.idGroup)
                )
            else
                alertDialog(view, getString(R.string.item_incomplete))
        }

    }

    /**
     * Re-issues the search for the current category with selectedDay and the current statusList;
     * the chip handlers, the list swipe and onResume all use it.
     */
    private fun updateSearch() {
        when (currentSelect) {
            0 -> {
                viewModel.searchTasks(CalendarFilter(selectedDay, statusList, avoidList))
            }
            1 -> {
                viewModel.searchRoutes(CalendarFilter(selectedDay, statusList, avoidList))
            }
            2 -> {
                viewModel.searchGroups(CalendarFilter(selectedDay, statusList, avoidList))
            }
        }
    }

    /**
     * Highlights all four chips and sets their flags to true but leaves statusList as it is, so
     * callers must restore the full list themselves, as the count-card clicks do.
     */
    private fun resetButtons(view: View) {
        requireView().findViewById<View>(R.id.filter_canceled).background =
            ContextCompat.getDrawable(
                view.context,
                R.drawable.round_button_border_short
            )
        cancelSelect = true
        requireView().findViewById<View>(R.id.filter_pending_accept).background =
            ContextCompat.getDrawable(
                view.context,
                R.drawable.round_button_border_short
            )
        pendingAcceptSelect = true
        requireView().findViewById<View>(R.id.filter_accepted).background =
            ContextCompat.getDrawable(
                view.context,
                R.drawable.round_button_border_short
            )
        acceptedSelect = true
        requireView().findViewById<View>(R.id.filter_finished).background =
            ContextCompat.getDrawable(
                view.context,
                R.drawable.round_button_border_short
            )
        finishSelected = true
    }

    /**
     * Clears all four chips and their flags; only the long-press handlers call it, and they then
     * re-highlight one chip and replace statusList.
     */
    private fun emptyButtons(view: View) {
        finishSelected = false
        requireView().findViewById<View>(R.id.filter_finished).background =
            ContextCompat.getDrawable(
                view.context,
                R.drawable.round_button_short
            )
        acceptedSelect = false
        requireView().findViewById<View>(R.id.filter_accepted).background =
            ContextCompat.getDrawable(
                view.context,
                R.drawable.round_button_short
            )
        pendingAcceptSelect = false
        requireView().findViewById<View>(R.id.filter_pending_accept).background =
            ContextCompat.getDrawable(
                view.context,
                R.drawable.round_button_short
            )
        cancelSelect = false
        requireView().findViewById<View>(R.id.filter_canceled).background =
            ContextCompat.getDrawable(
                view.context,
                R.drawable.round_button_short
            )
    }

    /**
     * Each chip reuses a layout with tv_filter_count and tv_filter_text, so only the label and
     * count colour tell them apart.
     */
    private fun setButtons(v: View) {
        requireView().findViewById<View>(R.id.filter_finished).findViewById<TextView>(
            R.id.tv_filter_count
        ).setTextColor(ContextCompat.getColor(v.context, R.color.finished))
        requireView().findViewById<View>(R.id.filter_finished).findViewById<TextView>(
            R.id.tv_filter_text
        ).text = getString(R.string.title_finished)
        requireView().findViewById<View>(R.id.filter_accepted).findViewById<TextView>(
            R.id.tv_filter_count
        ).setTextColor(ContextCompat.getColor(v.context, R.color.progress))
        requireView().findViewById<View>(R.id.filter_accepted).findViewById<TextView>(
            R.id.tv_filter_text
        ).text = getString(R.string.accept_text)
        requireView().findViewById<View>(R.id.filter_pending_accept).findViewById<TextView>(
            R.id.tv_filter_count
        ).setTextColor(ContextCompat.getColor(v.context, R.color.pending))
        requireView().findViewById<View>(R.id.filter_pending_accept).findViewById<TextView>(
            R.id.tv_filter_text
        ).text = getString(R.string.accept_pending)
        requireView().findViewById<View>(R.id.filter_canceled).findViewById<TextView>(
            R.id.tv_filter_count
        ).setTextColor(ContextCompat.getColor(v.context, R.color.cancel))
        requireView().findViewById<View>(R.id.filter_canceled).findViewById<TextView>(
            R.id.tv_filter_text
        ).text = getString(R.string.title_canceled)
    }

    /**
     * Puts the task adapter on the shared RecyclerView and observes the task LiveData with
     * viewLifecycleOwner, so the callbacks stop when this view is destroyed.
     */
    private fun setAdapterTask(view: View) {
        requireView().findViewById<RecyclerView>(R.id.rv_tasks).adapter = adapter
        viewModel.pagedListTask.observe(
            viewLifecycleOwner,
            Observer<PagedList<Task>> { pagedList ->
                requireView().findViewById<SwipeRefreshLayout>(R.id.refresh).isRefreshing =
                    false
                // Each emission also stops the list's pull-to-refresh spinner.
                adapter?.submitList(pagedList)
                Timber.d("Calendar submit ")
            })
        viewModel.networkMonitorTask.observe(viewLifecycleOwner, Observer { networkMonitor ->
            when (networkMonitor.status) {
                Status.LOADING -> {
                    requireView().findViewById<LottieAnimationView>(R.id.animation_view2)
                        .visibility =
                        View.VISIBLE
                }
                Status.SUCCESS -> {
                    requireView().findViewById<LottieAnimationView>(R.id.animation_view2)
                        .visibility =
                        View.GONE
                    networkMonitor.data as Boolean

                }
                Status.ERROR -> {
                    requireView().findViewById<LottieAnimationView>(R.id.animation_view2)
                        .visibility =
                        View.GONE
                    Timber.d("Set Token invalid error")
                    (networkMonitor.data as Event<*>).getContentIfNotHandled()?.let { res ->
                        if (res as String == "TOKEN") {
                            Timber.d("Set Token invalid in")
                            alertDialogRevoke(view)
                        } else {
                            Snackbar.make(
                                requireActivity().findViewById(android.R.id.content),
                                res,
                                Snackbar.LENGTH_LONG
                            ).show()
                        }
                    }
                }
            }
        })
    }

    /**
     * Route version of setAdapterTask, with the same loading, success and error handling.
     */
    private fun setAdapterRoute(view: View) {
        requireView().findViewById<RecyclerView>(R.id.rv_tasks).adapter = routeAdapter
        viewModel.pagedListRoutes.observe(
            viewLifecycleOwner,
            Observer<PagedList<Route>> { pagedList ->
                requireView().findViewById<SwipeRefreshLayout>(R.id.refresh).isRefreshing =
                    false
                routeAdapter?.submitList(pagedList)
            })
        viewModel.networkMonitorRoutes.observe(viewLifecycleOwner, Observer { networkMonitor ->
            when (networkMonitor.status) {
                Status.LOADING -> {
                    requireView().findViewById<LottieAnimationView>(R.id.animation_view2)
                        .visibility =
                        View.VISIBLE
                }
                Status.SUCCESS -> {
                    requireView().findViewById<LottieAnimationView>(R.id.animation_view2)
                        .visibility =
                        View.GONE

                }
                Status.ERROR -> {
                    requireView().findViewById<LottieAnimationView>(R.id.animation_view2)
                        .visibility =
                        View.GONE
                    Timber.d("Set Token invalid error")
                    (networkMonitor.data as Event<*>).getContentIfNotHandled()?.let { res ->
                        if (res as String == "TOKEN") {
                            Timber.d("Set Token invalid in")
                            alertDialogRevoke(view)
                        } else {
                            Snackbar.make(
                                requireActivity().findViewById(android.R.id.content),
                                res,
                                Snackbar.LENGTH_LONG
                            ).show()
                        }
                    }
                }
            }
        })
    }

    /**
     * Turns each pendingByMonth emission into calendar markers. Each of the first three lists
     * holds one flag per day, with position 0 as the 1st. The Calendar arithmetic uses the current
     * month for index 0, the previous month for index 1 and the next month for index 2. The value
     * 1 marks a waiting day and 2 an executing day; any other value adds no marker. The data must
     * contain at least three lists, or the indexing throws.
     */
    private fun calendarInit(view: View) {

        viewModel.pendingByMonth.observe(viewLifecycleOwner) { calendarPending ->

            val nextMonthWaiting = calendarPending[0].mapIndexedNotNull { position, s ->
                if (s == 1) {
                    Calendar.getInstance().apply {
                        set(Calendar.DAY_OF_MONTH, 1)
                        // Adding position days to the 1st rolls past the month end; for example,
                        // position 30 in a 30-day month lands on the 1st of the next month.
                        add(Calendar.DAY_OF_MONTH, position)
                    }.toCalendarDay()
                } else
                    null
            }
            val previousMonthWaiting = calendarPending[1].mapIndexedNotNull { position, s ->
                if (s == 1) {
                    Calendar.getInstance().apply {
                        // Calendar.add clamps the day to the shorter month, so on 31 March this
                        // gives the end of February, and the following set moves it to 1 February.
                        add(Calendar.MONTH, -1)
                        set(Calendar.DAY_OF_MONTH, 1)
                        add(Calendar.DAY_OF_MONTH, position)
                    }.toCalendarDay()
                } else
                    null
            }

            val currentMonthWaiting = calendarPending[2].mapIndexedNotNull { position, s ->
                if (s == 1) {
                    Calendar.getInstance().apply {
                        add(Calendar.MONTH, 1)
                        set(Calendar.DAY_OF_MONTH, 1)
                        add(Calendar.DAY_OF_MONTH, position)
                    }.toCalendarDay()
                } else
                    null
            }
            // Reads the same three lists again, this time collecting the days flagged 2.
            val nextMonthExecuting = calendarPending[0].mapIndexedNotNull { position, s ->
                if (s == 2) {
                    Calendar.getInstance().apply {
                        set(Calendar.DAY_OF_MONTH, 1)
                        add(Calendar.DAY_OF_MONTH, position)
                    }.toCalendarDay()
                } else
                    null
            }
            // For example, a list [0, 2, 1] read during March puts 2 February in the executing set
            // and 3 February in the waiting set.
            val previousMonthExecuting = calendarPending[1].mapIndexedNotNull { position, s ->
                if (s == 2) {
                    Calendar.getInstance().apply {
                        add(Calendar.MONTH, -1)
                        set(Calendar.DAY_OF_MONTH, 1)
                        add(Calendar.DAY_OF_MONTH, position)
                    }.toCalendarDay()
                } else
                    null
            }
            val currentMonthExecuting = calendarPending[2].mapIndexedNotNull { position, s ->
                if (s == 2) {
                    Calendar.getInstance().apply {
                        add(Calendar.MONTH, 1)
                        set(Calendar.DAY_OF_MONTH, 1)
                        add(Calendar.DAY_OF_MONTH, position)
                    }.toCalendarDay()
                } else
                    null
            }

            // Each day holds a single value, so no date ends up in both the waiting and the
            // executing list.
            val waiting = nextMonthWaiting + currentMonthWaiting + previousMonthWaiting

            val executing = nextMonthExecuting + currentMonthExecuting + previousMonthExecuting


            // Old markers are cleared first, so repeated emissions, for example after onResume
            // calls getPendingMonth, replace the dots instead of stacking them.
            requireView().findViewById<MaterialCalendarView>(R.id.calendar_view).removeDecorators()

            requireView().findViewById<MaterialCalendarView>(R.id.calendar_view).addDecorator(
                EventDecorator(
                    ContextCompat.getColor(
                        view.context,
                        R.color.waiting
                    ), waiting
                )
            )
            requireView().findViewById<MaterialCalendarView>(R.id.calendar_view).addDecorator(
                EventDecorator(
                    ContextCompat.getColor(
                        view.context,
                        R.color.executing
                    ), executing
                )
            )
        }
    }

    /**
     * Group version of setAdapterTask; the group adapter gets no context.
     */
    private fun setAdapterGroup(view: View) {
        requireView().findViewById<RecyclerView>(R.id.rv_tasks).adapter = groupAdapter
        viewModel.pagedListGroups.observe(
            viewLifecycleOwner,
            Observer<PagedList<Group>> { pagedList ->
                requireView().findViewById<SwipeRefreshLayout>(R.id.refresh).isRefreshing =
                    false
                groupAdapter?.submitList(pagedList)
            })
        viewModel.networkMonitorGroups.observe(viewLifecycleOwner, Observer { networkMonitor ->
            when (networkMonitor.status) {
                Status.LOADING -> {
                    requireView().findViewById<LottieAnimationView>(R.id.animation_view2)
                        .visibility =
                        View.VISIBLE
                }
                Status.SUCCESS -> {
                    requireView().findViewById<LottieAnimationView>(R.id.animation_view2)
                        .visibility =
                        View.GONE
                    networkMonitor.data as Boolean

                }
                Status.ERROR -> {
                    requireView().findViewById<LottieAnimationView>(R.id.animation_view2)
                        .visibility =
                        View.GONE
                    Timber.d("Set Token invalid error")
                    (networkMonitor.data as Event<*>).getContentIfNotHandled()?.let { res ->
                        if (res as String == "TOKEN") {
                            Timber.d("Set Token invalid in")
                            alertDialogRevoke(view)
                        } else {
                            Snackbar.make(
                                requireActivity().findViewById(android.R.id.content),
                                res,
                                Snackbar.LENGTH_LONG
                            ).show()
                        }
                    }
                }
            }
        })

    }

    /**
     * The positive button closes the dialog, starts LoginActivity and finishes the host activity,
     * which removes it from the back stack.
     */
    private fun alertDialogRevoke(view: View) {
        val alert = FielderAlertDialog.Builder().type(R.drawable.ic_alert_warning)
            .text(getString(R.string.text_revoke))
            .positiveButton(true)
            .build(view.context)
        alert.show()
        alert.positiveClickListener {
            alert.dismiss()
            startActivity(Intent(requireContext(), LoginActivity::class.java))
            requireActivity().finish()
        }
    }

    /**
     * A plain error dialog whose positive button only closes it.
     */
    private fun alertDialog(view: View, string: String) {
        val alert = FielderAlertDialog.Builder().type(R.drawable.ic_alert_error)
            .text(string)
            .positiveButton(true)
            .build(view.context)
        alert.show()
        alert.positiveClickListener {
            alert.dismiss()
        }
    }

    /**
     * init is stored on the fragment instance, so the first resume is skipped and every later one,
     * such as returning from a detail screen, reloads the list, the counts with mode 3 and the
     * month markers.
     */
    override fun onResume() {
        super.onResume()
        if (init) {
            init = false
        } else {
            updateSearch()
            viewModel.getCounts(selectedDay, 3)
            viewModel.getPendingMonth()
        }
    }

}
