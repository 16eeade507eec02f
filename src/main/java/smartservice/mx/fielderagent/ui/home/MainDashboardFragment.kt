/*
 * Drives the agent's home dashboard: it turns view clicks into MainDashboardViewModel calls and
 * observes the view model's LiveData to update switches, badges, tab titles, dialogs and
 * navigation. onViewCreated gets the view model, registers every observer through initListeners
 * and builds the tab pager with initPager and setTabs. It also acts once on an alert id and type
 * passed in the navigation arguments. onResume reattaches the pager adapter that onPause clears,
 * asks the view model to reload counts, congratulations, reasons and home data, and then sends
 * device information. Pending counts are kept in fields, so tab titles and the day summary can be
 * rebuilt whenever either count stream changes or a tab is selected.
 */
package smartservice.mx.fielderagent.ui.home

import android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.android.synthetic.main.main_dashboard_fragment.*
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.di.Injectable
import smartservice.mx.fielderagent.model.AgentCounts
import smartservice.mx.fielderagent.model.Congratulation
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Status.ERROR
import smartservice.mx.fielderagent.model.generics.Status.LOADING
import smartservice.mx.fielderagent.model.generics.Status.SUCCESS
import smartservice.mx.fielderagent.ui.home.dashboardPager.DashboardGroupsFragment
import smartservice.mx.fielderagent.ui.home.dashboardPager.DashboardPagerAdapter
import smartservice.mx.fielderagent.ui.home.dashboardPager.DashboardRoutesFragment
import smartservice.mx.fielderagent.ui.home.dashboardPager.DashboardTasksFragment
import smartservice.mx.fielderagent.ui.login.LoginActivity
import smartservice.mx.fielderagent.util.AppSharedPreferences
import smartservice.mx.fielderagent.util.FielderAlertDialog
import smartservice.mx.fielderagent.util.NetworkHelper
import smartservice.mx.fielderagent.util.OfflineProgressDialog
import smartservice.mx.fielderagent.util.ProgressDialog
import smartservice.mx.fielderagent.util.rolemanagement.RoleValidation
import smartservice.mx.fielderagent.viewModel.ViewModelFactory
import timber.log.Timber
import javax.inject.Inject

/** The preference that holds the URL the dashboard's data was loaded for. */
private const val CURRENT_URL = "url"

/**
 * The injected properties are lateinit and read during onViewCreated, so injection through
 * Injectable must finish before the view is created.
 */
class MainDashboardFragment : Fragment(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var roleValidation: RoleValidation

    @Inject
    lateinit var appSharedPreferences: AppSharedPreferences

    /**
     * Assigned in onViewCreated from viewModelFactory; every observer and click handler reaches
     * it, so it must be set before initListeners runs.
     */
    private lateinit var viewModel: MainDashboardViewModel

    /**
     * Carries the optional alert id and type, read only on the first onViewCreated of this
     * fragment instance.
     */
    private val args: MainDashboardFragmentArgs by navArgs()
    /**
     * Set when onDutyRes reports LOADING and dismissed on its SUCCESS or ERROR; null until the
     * first LOADING arrives.
     */
    private var progressDialog: ProgressDialog? = null
    /**
     * Shared by the offline upload flow: offlineProgressDialog creates it locked, and the success
     * and failure helpers either update it in place or build a new one when it is null.
     */
    private var offlineAlertDialog: OfflineProgressDialog? = null
    /**
     * Belongs to the fragment instance, not its view, so when the view is recreated (for example
     * on return from the back stack) the navigation arguments are not acted on a second time.
     */
    private var first: Boolean = true
    /**
     * Latest result of the count stream; read by the day summary, by the count observer's tab
     * titles and by the tab selection listener.
     */
    private var currentCount = AgentCounts()
    /**
     * Latest calendar count; only countPendingTasksToAccept is read, to choose the calendar hint
     * when nothing else is pending.
     */
    private var currentCalendarCount = AgentCounts()
    /**
     * Kept so onResume can reattach the same adapter after onPause detaches it; replaced each time
     * initPager runs.
     */
    private var adapterViewPager: DashboardPagerAdapter? = null
    /**
     * tabFragments, tabTitles and auxNames are parallel lists: index i of each describes the same
     * tab, and that index is also the tab's position in tl_dashboard, which every title loop
     * depends on.
     */
    private val tabFragments = mutableListOf<Fragment>()
    private val tabTitles = mutableListOf<String>()
    /**
     * Holds the fixed keys Task, Route and Group that the title loops match on, so matching does
     * not depend on the translated titles.
     */
    private val auxNames = mutableListOf<String>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.main_dashboard_fragment, container, false)
    }

    /**
     * Order matters here: the view model is fetched before initListeners, which observes its
     * LiveData, and the pager exists before any count arrives to retitle its tabs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A TextView marquee scrolls only on a single line while the view is selected; the name
        // observer repeats both calls after it changes the text.
        tv_welcome.setSingleLine()
        tv_welcome.isSelected = true

        // idAlert is only dereferenced when typeAlert matches one of the three cases below.
        val idAlert = args.id
        val typeAlert = args.type

        viewModel =
            ViewModelProvider(this, viewModelFactory).get(MainDashboardViewModel::class.java)
        initListeners(view)
        initPager(view)
        viewModel.deleteWeekly()

        // The type is matched by substring and checked in this order: SERVICE loads a task, ROUTE
        // a route, GROUP a group. A type containing both SERVICE and ROUTE therefore loads the
        // task. The loaded item reaches the task, route or group observer, which navigates.
        if (first) {
            first = false
            when {
                typeAlert?.contains("SERVICE") == true -> viewModel.getTask(idAlert!!)
                typeAlert?.contains("ROUTE") == true -> viewModel.getRoute(idAlert!!)
                typeAlert?.contains("GROUP") == true -> viewModel.getGroup(idAlert!!)
            }
        }

        // Initial visibility comes from the stored level, and the geolocationLevel observer
        // updates it later; a level of 0 hides the refresh button.
        val geolocationLevel = getGeolocationLevel()
        if (geolocationLevel != 0)
            im_refresh_location.visibility = View.VISIBLE
        else
            im_refresh_location.visibility = View.GONE

        // The cast requires the host activity to be a HomeActivity; any other host throws here.
        iv_menu.setOnClickListener {
            (activity as HomeActivity).openDrawer()
        }

        fab_create_task.setOnClickListener {
            val navAction =
                MainDashboardFragmentDirections.actionMainDashboardFragmentToNewTaskFragment()
            findNavController().navigate(navAction)
        }

        // getLocationValidate may throw. On failure the user sees a snackbar, and Crashlytics
        // receives the raw fine-location permission check result as a custom key along with the
        // wrapped exception, so reports show whether the permission was granted.
        im_refresh_location.setOnClickListener {
            try {
                viewModel.updateLocation(NetworkHelper.getLocationValidate(view.context))
            } catch (e: Exception) {
                Timber.e(e)
                Snackbar.make(
                    requireActivity().findViewById(android.R.id.content),
                    getString(R.string.null_location),
                    Snackbar.LENGTH_LONG
                ).show()
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "Location Permission",
                    ContextCompat.checkSelfPermission(
                        view.context,
                        ACCESS_FINE_LOCATION
                    )
                )
                FirebaseCrashlytics.getInstance().recordException(
                    java.lang.Exception(
                        "Location error",
                        e
                    )
                )
            }
        }

        iv_search.setOnClickListener {
            val navAction =
                MainDashboardFragmentDirections.actionMainDashboardFragmentToSearchFragment()
            findNavController().navigate(navAction)
        }
        // The badge is hidden at once; notificationsCount shows it again if the view model later
        // emits a non-zero count.
        iv_notifications.setOnClickListener {
            notificationCircle.isVisible = false
            val navAction =
                MainDashboardFragmentDirections.actionMainDashboardFragmentToNotificationFragment()
            findNavController().navigate(navAction)
        }
        // Resets the switch to the stored state so a tap never flips it by itself; the visible
        // state changes only when the onDuty LiveData emits. Online and off duty calls
        // updateOnDuty, online and on duty opens the off-duty dialog, and offline only shows a
        // snackbar.
        switch_on_duty.setOnClickListener {
            switch_on_duty.isChecked = appSharedPreferences.isOnDuty()
            val isOnline = NetworkHelper.isConnected(requireContext())
            if (isOnline) {
                if (!appSharedPreferences.isOnDuty())
                    viewModel.updateOnDuty()
                else
                    findNavController().navigate(R.id.action_mainDashboardFragment_to_offDutyDialog)
            } else
                Snackbar.make(
                    requireActivity().findViewById(android.R.id.content),
                    getString(
                        R.string.error_sync_onDuty,
                        getString(R.string.text_on_duty),
                        getString(R.string.text_off_duty)
                    ),
                    Snackbar.LENGTH_LONG
                ).show()
        }
        // Does nothing while isOffline has no value. When offline mode is on and the network is
        // back, it starts uploading the stored work behind a locked dialog, and offlineCallRes
        // finishes the flow. When offline mode is off, a tap switches it on.
        iv_offline.setOnClickListener {
            viewModel.isOffline.value?.let { offline ->
                if (offline) {
                    val isOnline = NetworkHelper.isConnected(requireContext())
                    if (isOnline) {
                        animation_view.isVisible = true
                        offlineProgressDialog(view, getString(R.string.uploading_data))
                        viewModel.offlineCalls()
                    } else
                        Snackbar.make(
                            requireActivity().findViewById(android.R.id.content),
                            getString(R.string.error_sync_offline),
                            Snackbar.LENGTH_LONG
                        ).show()
                } else {
                    // Only the flag changes here; the isOffline observer swaps the icon and the
                    // reminder.
                    viewModel.offlineStatus(true)
                    animation_view.isVisible = false
                }
            }
        }
        iv_profile_picture_main.setOnClickListener {
            val navAction =
                MainDashboardFragmentDirections.actionMainDashboardFragmentToProfileFragment2()
            findNavController().navigate(navAction)
        }
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they are removed when the view is destroyed
     * and registered fresh on the next onViewCreated instead of stacking up on the same fragment.
     */
    private fun initListeners(view: View) {
        viewModel.onDuty.observe(viewLifecycleOwner, { onDuty ->
            switch_on_duty.isChecked = onDuty
            if (onDuty)
                tv_offduty_reminder.visibility = View.GONE
            else
                tv_offduty_reminder.visibility = View.VISIBLE
        })
        // Only a non-empty list navigates. Messages and ids are mapped from the same list in the
        // same order, so position i of both arrays belongs to one congratulation.
        viewModel.congratulationList.observe(viewLifecycleOwner, { resource ->
            when (resource.status) {
                SUCCESS -> {
                    (resource.data as Event<*>).contentIfNotHandled?.let { content ->
                        val congratulationList = content as List<Congratulation>
                        if (congratulationList.isNotEmpty()) {
                            val messages = congratulationList.map { it.message }
                            val ids = congratulationList.map { it.id }
                            val navAction =
                                MainDashboardFragmentDirections.actionMainDashboardFragmentToCongratulationFragment(
                                    messages.toTypedArray(),
                                    ids.toIntArray()
                                )
                            findNavController().navigate(navAction)
                        }
                    }
                }
                // An error event carries a message string, shown in a one-button alert.
                ERROR -> {
                    (resource.data as Event<*>).contentIfNotHandled?.let {
                        alertDialog(requireActivity().findViewById(android.R.id.content), it as String)
                    }
                }
                else -> {
                }
            }
        })

        // Each LOADING creates and stores a new progress dialog. SUCCESS and ERROR dismiss the
        // stored one even when the event content was already handled, and only unhandled content
        // shows a snackbar or an alert.
        viewModel.onDutyRes.observe(viewLifecycleOwner, { meta ->
            when (meta.status) {
                SUCCESS -> {
                    progressDialog?.dismiss()
                    (meta.data as Event<*>).contentIfNotHandled?.let {
                        Snackbar.make(
                            requireActivity().findViewById(android.R.id.content),
                            getString(R.string.text_on_service),
                            Snackbar.LENGTH_LONG
                        ).show()
                    }
                }
                ERROR -> {
                    progressDialog?.dismiss()
                    (meta.data as Event<*>).contentIfNotHandled?.let {
                        alertDialog(requireActivity().findViewById(android.R.id.content), it as String)
                    }
                }
                LOADING -> {
                    progressDialog = ProgressDialog.show(view.context)
                }
                else -> {
                }
            }
        })

        // Each name emission rebuilds the welcome text and restores the marquee state.
        viewModel.name.observe(viewLifecycleOwner, {
            tv_welcome.text = getString(R.string.welcome_text, it)
            tv_welcome.setSingleLine()
            tv_welcome.isSelected = true
        })

        viewModel.updateLocation.observe(viewLifecycleOwner, { meta ->
            when (meta.status) {
                SUCCESS -> {
                    (meta.data as Event<*>).contentIfNotHandled?.let {
                        it as Boolean
                        Snackbar.make(
                            requireActivity().findViewById(android.R.id.content),
                            getString(R.string.location_update),
                            Snackbar.LENGTH_LONG
                        ).show()
                    }
                }
                // A TOKEN error opens the revoke dialog that sends the user to login, COROUTINE is
                // ignored without a message, and any other error shows the generic location error
                // snackbar.
                ERROR -> {
                    (meta.data as Event<*>).contentIfNotHandled?.let {
                        if (it == "TOKEN")
                            alertDialogRevoke(view)
                        else if (it != "COROUTINE")
                            Snackbar.make(
                                requireActivity().findViewById(android.R.id.content),
                                getString(R.string.location_update_err),
                                Snackbar.LENGTH_LONG
                            ).show()
                    }
                }
                else -> {
                }
            }
        })

        // The empty observer only keeps this LiveData active while the view exists; its values are
        // not used here.
        viewModel.homeViewNetwork.observe(viewLifecycleOwner, { })

        // Stores the new counts, recomputes the day summary and retitles every tab except the
        // selected one, which keeps the plain title set by the tab listener.
        viewModel.count.observe(viewLifecycleOwner, { meta ->
            when (meta.status) {
                SUCCESS -> {
                    (meta.data as AgentCounts).let { agentCounts ->
                        Timber.tag("agent counts").d("Success agent counts: $agentCounts ")
                        currentCount = agentCounts
                        // Summary priority: any pending group, task or route shows pending_tasks;
                        // otherwise a calendar task waiting for acceptance shows check_calendar;
                        // otherwise no_pending. Example: zero tasks, routes and groups with 2
                        // tasks to accept gives check_calendar.
                        if (currentCount.countPendingGroups > 0 ||
                            currentCount.countPendingTasks > 0 ||
                            currentCount.countPendingRoutes > 0
                        ) {
                            tv_day_resume.text = getString(R.string.pending_tasks)
                        } else {
                            if (currentCalendarCount.countPendingTasksToAccept > 0) {
                                tv_day_resume.text = getString(R.string.check_calendar)
                            } else {
                                tv_day_resume.text = getString(R.string.no_pending)
                            }
                        }
                        // tabTitles and auxNames share indices, so x is both the list index and
                        // the tab position passed to getTabAt.
                        for (x in tabTitles.indices) {
                            if (auxNames[x] == "Task") {
                                if (x != tl_dashboard.selectedTabPosition) {
                                    // The count is formatted into the title, and when it is above
                                    // zero only the text between the first '(' and the last ')' is
                                    // coloured. If the formatted text were "Tasks (12)", '(' at 6
                                    // gives start 7 and ')' at 9 gives an exclusive end of 9, so
                                    // the span covers "12".
                                    var taskTitle = SpannableString(
                                        getString(
                                            R.string.task_dashboard,
                                            currentCount.countPendingTasks.toString()
                                        )
                                    )
                                    if (currentCount.countPendingTasks > 0) {
                                        val circleColor =
                                            ForegroundColorSpan(
                                                ResourcesCompat.getColor(
                                                    resources,
                                                    R.color.colorPrimary,
                                                    view.context.theme
                                                )
                                            )
                                        taskTitle.setSpan(
                                            circleColor,
                                            taskTitle.indexOfFirst { it == '(' }.plus(1),
                                            taskTitle.indexOfLast { it == ')' },
                                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                                        )
                                    }
                                    tl_dashboard.getTabAt(x)?.text = taskTitle
                                }
                            } else if (auxNames[x] == "Route") {
                                // Same steps as the task tab, using the pending route count and
                                // the routes title.
                                if (x != tl_dashboard.selectedTabPosition) {
                                    var taskTitle = SpannableString(
                                        getString(
                                            R.string.routes_dashboard,
                                            currentCount.countPendingRoutes.toString()
                                        )
                                    )
                                    if (currentCount.countPendingRoutes > 0) {
                                        val circleColor =
                                            ForegroundColorSpan(
                                                ResourcesCompat.getColor(
                                                    resources,
                                                    R.color.colorPrimary,
                                                    view.context.theme
                                                )
                                            )
                                        taskTitle.setSpan(
                                            circleColor,
                                            taskTitle.indexOfFirst { it == '(' }.plus(1),
                                            taskTitle.indexOfLast { it == ')' },
                                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                                        )
                                    }
                                    tl_dashboard.getTabAt(x)?.text = taskTitle
                                }
                            } else if (auxNames[x] == "Group") {
                                // Same steps as the task tab, using the pending group count and
                                // the groups title.
                                if (x != tl_dashboard.selectedTabPosition) {
                                    var taskTitle = SpannableString(
                                        getString(
                                            R.string.groups_dashboard,
                                            currentCount.countPendingGroups.toString()
                                        )
                                    )
                                    if (currentCount.countPendingGroups > 0) {
                                        val circleColor =
                                            ForegroundColorSpan(
                                                ResourcesCompat.getColor(
                                                    resources,
                                                    R.color.colorPrimary,
                                                    view.context.theme
                                                )
                                            )
                                        taskTitle.setSpan(
                                            circleColor,
                                            taskTitle.indexOfFirst { it == '(' }.plus(1),
                                            taskTitle.indexOfLast { it == ')' },
                                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                                        )
                                    }
                                    tl_dashboard.getTabAt(x)?.text = taskTitle
                                }
                            }
                        }
                    }
                }
                // Errors are only logged; the stored counts, the summary and the tab titles keep
                // their previous values.
                ERROR -> {
                    (meta.data as Event<*>).contentIfNotHandled?.let {
                        Timber.d("Set Token invalid ${it as String}")
                    }
                }
                else -> {
                }
            }
        })

        // Applies the same summary rule as the count observer, so whichever stream emits last
        // decides the text using the latest value of both.
        viewModel.calendarCount.observe(viewLifecycleOwner, { meta ->
            when (meta.status) {
                SUCCESS -> {
                    (meta.data as AgentCounts).let { agentCounts ->
                        Timber.tag("agent counts").d("calendar agent counts: $agentCounts ")
                        currentCalendarCount = agentCounts
                        if (currentCount.countPendingGroups > 0 ||
                            currentCount.countPendingTasks > 0 ||
                            currentCount.countPendingRoutes > 0
                        ) {
                            tv_day_resume.text = getString(R.string.pending_tasks)
                        } else {
                            if (currentCalendarCount.countPendingTasksToAccept > 0) {
                                tv_day_resume.text = getString(R.string.check_calendar)
                            } else {
                                tv_day_resume.text = getString(R.string.no_pending)
                            }
                        }
                    }
                }
                ERROR -> {
                    (meta.data as Event<*>).contentIfNotHandled?.let {
                        Timber.d("Set Token invalid ${it as String}")
                    }
                }
                else -> {
                }
            }
        })

        // Any count other than 0 shows the badge; 0 hides it.
        viewModel.notificationsCount.observe(viewLifecycleOwner, { meta ->
            if (meta != 0) {
                notificationCircle.isVisible = true
            } else {
                notificationCircle.isVisible = false
            }
        })

        // Sets the offline icon and reminder; the iv_offline click handler reads the same value to
        // decide what a tap does.
        viewModel.isOffline.observe(viewLifecycleOwner, {
            if (it) {
                iv_offline.setImageResource(R.drawable.offline_selected)
                tv_offline_reminder_main.isVisible = true
            } else {
                iv_offline.setImageResource(R.drawable.offline)
                tv_offline_reminder_main.isVisible = false
            }
        })

        // Ends the upload started from iv_offline. Success turns the open dialog into a success
        // message and switches offline mode off. A TOKEN error opens the revoke dialog. Any other
        // error puts its message into the dialog and leaves offline mode on.
        viewModel.offlineCallRes.observe(viewLifecycleOwner, { meta ->
            when (meta.status) {
                SUCCESS -> {
                    (meta.data as Event<*>).contentIfNotHandled?.let {
                        animation_view.isVisible = false
                        setSuccessOfflineProgressDialog(view)
                        viewModel.offlineStatus(false)
                    }
                }
                ERROR -> {
                    (meta.data as Event<*>).contentIfNotHandled?.let {
                        animation_view.isVisible = false
                        if (it == "TOKEN") {
                            Timber.d("Set Token invalid in")
                            alertDialogRevoke(view)
                        } else
                            setFailOfflineProgressDialog(view, errorString = it as String)
                    }
                }
                else -> {
                }
            }
        })

        // Compares the emitted URL with the value stored under CURRENT_URL and clears unsynced
        // records whenever they differ.
        viewModel.url.observe(viewLifecycleOwner, { url ->
            if (appSharedPreferences.getSharedPreference(CURRENT_URL) != url) {
                viewModel.deleteUnsyncedRecords()
            }
        })

        // A non-empty id loads that task, and the result arrives through the task observer below.
        viewModel.taskId.observe(viewLifecycleOwner, { taskId ->
            if (taskId.isNotEmpty()) viewModel.getTask(taskId)
        })
        // Navigates only when routeId is null or empty and the event still has unhandled content.
        viewModel.task.observe(viewLifecycleOwner, { response ->
            if (viewModel.routeId.value.orEmpty().isEmpty() && response != null) {
                response.contentIfNotHandled?.let { task ->
                    try {
                        // Statuses 0 to 4 open the task detail screen and any other status opens
                        // the active task screen; status 5, for example, goes to the active
                        // screen. Navigation errors are caught and logged, leaving the user on the
                        // dashboard.
                        when (task.status) {
                            0, 1, 4, 3, 2 -> {
                                val navAction =
                                    MainDashboardFragmentDirections.actionMainDashboardFragmentToTaskDetailFragment2(
                                        task
                                    )
                                findNavController().navigate(navAction)
                            }
                            else -> {
                                val navAction =
                                    MainDashboardFragmentDirections.actionMainDashboardFragmentToActiveTaskFragment(
                                        task
                                    )
                                findNavController().navigate(navAction)
                            }
                        }
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }
            }
        })

        // A non-empty id loads that route, which the route observer then opens.
        viewModel.routeId.observe(viewLifecycleOwner, { routeId ->
            if (routeId.isNotEmpty()) viewModel.getRoute(routeId)
        })
        viewModel.route.observe(viewLifecycleOwner, { response ->
            response?.let {
                it.contentIfNotHandled?.let { route ->
                    try {
                        // Status 3 opens the active route screen and every other status opens the
                        // route detail screen; status 2, for example, goes to detail. Errors are
                        // logged and the dashboard stays.
                        if (route.status == 3) {
                            val navAction =
                                MainDashboardFragmentDirections.actionMainDashboardFragmentToActiveRouteFragment(
                                    route
                                )
                            findNavController().navigate(navAction)
                        } else {
                            val navAction =
                                MainDashboardFragmentDirections.actionMainDashboardFragmentToRouteDetailFragment(
                                    route
                                )
                            findNavController().navigate(navAction)
                        }
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }
            }
        })

        // Only the group id is passed to the detail screen, not the whole group object.
        viewModel.group.observe(viewLifecycleOwner, {
            it.contentIfNotHandled?.let { group ->
                val navAction =
                    MainDashboardFragmentDirections.actionMainDashboardFragmentToGroupDetailFragment(
                        group.idGroup
                    )
                findNavController().navigate(navAction)
            }
        })

        // Roles can change after the view is built, so the tabs are rebuilt to match them before
        // the create button's visibility is decided again.
        viewModel.roles.observe(viewLifecycleOwner, {
            initPager(view)
            // The create button needs task creation rights, the company setting and access to clients or branches
            if (roleValidation.validateRoles(appSharedPreferences, "tasks", 5) &&
                appSharedPreferences.getSharedPreferenceBool("allowAgentToCreateTasks") &&
                (roleValidation.validateRoles(appSharedPreferences, "clients", 0) ||
                        roleValidation.validateRoles(appSharedPreferences, "branches", 0))
            )
                fab_create_task.visibility = View.VISIBLE
            else
                fab_create_task.visibility = View.GONE
        })

        // Keeps the refresh button in step with later level changes after the initial preference
        // read in onViewCreated.
        viewModel.geolocationLevel.observe(viewLifecycleOwner, { level ->
            if (level != 0)
                im_refresh_location.visibility = View.VISIBLE
            else
                im_refresh_location.visibility = View.GONE
        })
    }

    /**
     * Rebuilds the tab lists and wraps them in a new adapter for the pager.
     */
    private fun initPager(view: View) {
        setTabs(view.context)
        adapterViewPager =
            DashboardPagerAdapter(childFragmentManager, view.context, tabFragments, tabTitles)
        vp_dashboard.adapter = adapterViewPager
        vp_dashboard.isSaveEnabled = true
        // setupWithViewPager creates one tab per adapter page, in page order, so tab positions
        // match the indices of the parallel lists.
        tl_dashboard.setupWithViewPager(vp_dashboard)
        // The tab strip shows only when the agent has route or group-task rights and either the
        // route optimisation or the groups feature is on; otherwise it is hidden.
        tl_dashboard.visibility =
            if ((roleValidation.validateRoles(appSharedPreferences, "routes", 0) ||
                        roleValidation.validateRoles(appSharedPreferences, "grouptasks", 0)) &&
                (appSharedPreferences.getFunctionality("ROUTE_OPTIMIZATION") ||
                        appSharedPreferences.getFunctionality("GROUPS"))
            ) View.VISIBLE else View.GONE
        tl_dashboard.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            // The selected tab shows its plain title without a count, and every other tab is
            // rebuilt with its pending count, coloured as in the count observer. selected is null
            // only when tab is null, and then every tab gets its count title.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val selected = tab?.position
                for (x in tabTitles.indices) {
                    when {
                        auxNames[x] == "Task" -> {
                            if (selected != null && x == selected) {
                                tab?.text = getString(R.string.tasks_pager)
                            } else {
                                var taskTitle = SpannableString(
                                    getString(
                                        R.string.task_dashboard,
                                        currentCount.countPendingTasks.toString()
                                    )
                                )
                                if (currentCount.countPendingTasks > 0) {
                                    val circleColor =
                                        ForegroundColorSpan(
                                            ResourcesCompat.getColor(
                                                resources,
                                                R.color.colorPrimary,
                                                view.context.theme
                                            )
                                        )
                                    taskTitle.setSpan(
                                        circleColor,
                                        taskTitle.indexOfFirst { it == '(' }.plus(1),
                                        taskTitle.indexOfLast { it == ')' },
                                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                                    )
                                }
                                tl_dashboard.getTabAt(x)?.text = taskTitle
                            }
                        }
                        auxNames[x] == "Route" -> {
                            if (selected != null && x == selected) {
                                tab?.text = getString(R.string.routes_pager)
                            } else {
                                var taskTitle = SpannableString(
                                    getString(
                                        R.string.routes_dashboard,
                                        currentCount.countPendingRoutes.toString()
                                    )
                                )
                                if (currentCount.countPendingRoutes > 0) {
                                    val circleColor =
                                        ForegroundColorSpan(
                                            ResourcesCompat.getColor(
                                                resources,
                                                R.color.colorPrimary,
                                                view.context.theme
                                            )
                                        )
                                    taskTitle.setSpan(
                                        circleColor,
                                        taskTitle.indexOfFirst { it == '(' }.plus(1),
                                        taskTitle.indexOfLast { it == ')' },
                                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                                    )
                                }
                                tl_dashboard.getTabAt(x)?.text = taskTitle
                            }
                        }
                        auxNames[x] == "Group" -> {
                            if (selected != null && x == selected) {
                                tab?.text = getString(R.string.groups)
                            } else {
                                var taskTitle = SpannableString(
                                    getString(
                                        R.string.groups_dashboard,
                                        currentCount.countPendingGroups.toString()
                                    )
                                )
                                if (currentCount.countPendingGroups > 0) {
                                    val circleColor =
                                        ForegroundColorSpan(
                                            ResourcesCompat.getColor(
                                                resources,
                                                R.color.colorPrimary,
                                                view.context.theme
                                            )
                                        )
                                    taskTitle.setSpan(
                                        circleColor,
                                        taskTitle.indexOfFirst { it == '(' }.plus(1),
                                        taskTitle.indexOfLast { it == ')' },
                                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                                    )
                                }
                                tl_dashboard.getTabAt(x)?.text = taskTitle
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Called by initPager on every rebuild; reads feature flags and roles from preferences each
     * time, so the tabs follow the current permissions.
     */
    private fun setTabs(myContext: Context) {
        // The task tab is always first; the other tabs are rebuilt on each call
        if (tabFragments.isEmpty()) {
            tabFragments.add(DashboardTasksFragment())
            tabTitles.add(getString(R.string.tasks_pager))
            auxNames.add("Task")
        }
        // Removes from the end back to index 1, so no index shifts while deleting. Example: with
        // Task, Route and Group it removes index 2 and then index 1, leaving only Task.
        if (tabFragments.size > 1) {
            for (i in tabFragments.size - 1 downTo 1) {
                tabFragments.removeAt(i)
                tabTitles.removeAt(i)
                auxNames.removeAt(i)
            }
        }
        // A tab needs both the feature flag and the matching role. Routes are added before groups,
        // so with both the order is Task, Route, Group.
        if (appSharedPreferences.getFunctionality("ROUTE_OPTIMIZATION") &&
            roleValidation.validateRoles(appSharedPreferences, "routes", 0)
        ) {
            tabFragments.add(DashboardRoutesFragment())
            tabTitles.add(myContext.getString(R.string.routes_pager))
            auxNames.add("Route")
        }
        if (appSharedPreferences.getFunctionality("GROUPS") &&
            roleValidation.validateRoles(appSharedPreferences, "grouptasks", 0)
        ) {
            tabFragments.add(DashboardGroupsFragment())
            tabTitles.add(myContext.getString(R.string.groups))
            auxNames.add("Group")
        }
    }

    /**
     * One-button error alert whose button only closes it.
     */
    private fun alertDialog(view: View, text: String) {
        val dialog = FielderAlertDialog
            .Builder()
            .type(R.drawable.ic_alert_error)
            .text(text)
            .positiveButton(true)
            .build(view.context)
        dialog.show()
        dialog.positiveClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Opens the upload dialog with the accept button disabled and cancelling turned off, so the
     * user cannot close it until the success or failure helper enables the button.
     */
    private fun offlineProgressDialog(view: View, text: String) {
        offlineAlertDialog = OfflineProgressDialog
            .Builder()
            .type(R.drawable.ic_alert_warning)
            .text(text)
            .positiveButton(true)
            .build(view.context)

        offlineAlertDialog!!.disableAcceptButton()
        offlineAlertDialog!!.notCancelable()
        offlineAlertDialog!!.show()

        offlineAlertDialog!!.positiveClickListener {
            offlineAlertDialog!!.dismiss()
        }
    }

    /**
     * Accepting closes the dialog, starts LoginActivity and finishes the host activity, so the
     * dashboard does not stay on the back stack.
     */
    private fun alertDialogRevoke(view: View) {
        val dialog = FielderAlertDialog
            .Builder()
            .type(R.drawable.ic_alert_warning)
            .text(getString(R.string.text_revoke))
            .positiveButton(true)
            .build(view.context)
        dialog.show()
        dialog.positiveClickListener {
            dialog.dismiss()
            startActivity(Intent(view.context, LoginActivity::class.java))
            requireActivity().finish()
        }
    }

    /**
     * Reuses the open upload dialog if there is one, swapping its icon and text, stopping the
     * loading animation and enabling accept; if none exists, builds and shows a new dialog already
     * in the success state.
     */
    private fun setSuccessOfflineProgressDialog(view: View) {
        if (offlineAlertDialog != null) {
            offlineAlertDialog!!.setIconType(R.drawable.ic_alert_positive)
            offlineAlertDialog!!.setText(getString(R.string.text_succes_offline))
            offlineAlertDialog!!.disableLoadingAnimation()
            offlineAlertDialog!!.enableAcceptButton()
        } else {
            offlineAlertDialog = OfflineProgressDialog
                .Builder()
                .type(R.drawable.ic_alert_positive)
                .text(getString(R.string.text_succes_offline))
                .positiveButton(true)
                .build(view.context)

            offlineAlertDialog!!.disableLoadingAnimation()
            offlineAlertDialog!!.show()

            offlineAlertDialog!!.positiveClickListener {
                offlineAlertDialog!!.dismiss()
            }
        }
    }

    /**
     * Same two paths as the success helper, with the error icon and the given message as text.
     */
    private fun setFailOfflineProgressDialog(view: View, errorString: String) {
        if (offlineAlertDialog != null) {
            offlineAlertDialog!!.setIconType(R.drawable.ic_alert_error)
            offlineAlertDialog!!.setText(errorString)
            offlineAlertDialog!!.disableLoadingAnimation()
            offlineAlertDialog!!.enableAcceptButton()
        } else {
            offlineAlertDialog = OfflineProgressDialog
                .Builder()
                .type(R.drawable.ic_alert_error)
                .text(errorString)
                .positiveButton(true)
                .build(view.context)

            offlineAlertDialog!!.disableLoadingAnimation()
            offlineAlertDialog!!.show()

            offlineAlertDialog!!.positiveClickListener {
                offlineAlertDialog!!.dismiss()
            }
        }
    }

    /**
     * Passing a null receiver returns the last sticky battery broadcast without registering
     * anything. The percentage is level divided by scale, times 100, truncated: level 45 of scale
     * 100 gives 45, and level 87 of scale 200 gives 43.
     */
    private fun getBatteryPercentage(context: Context): Int {
        val iFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        val batteryStatus: Intent? = context.registerReceiver(null, iFilter)

        val level = batteryStatus?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
        val scale = batteryStatus?.getIntExtra(BatteryManager.EXTRA_SCALE, -1) ?: -1

        return (level / scale.toFloat() * 100).toInt()
    }

    /**
     * If the model already starts with the manufacturer string, only the capitalised model is
     * returned; otherwise the capitalised manufacturer is put in front. Example: manufacturer
     * "maker" with model "Z1" gives "Maker Z1", and model "maker Z1" also gives "Maker Z1". The
     * prefix check is case-sensitive.
     */
    private fun getDeviceName(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        return if (model.startsWith(manufacturer)) {
            firstCapitalLetter(model)
        } else {
            firstCapitalLetter(manufacturer) + " " + model
        }
    }

    /**
     * Only the first character can change: "z1" becomes "Z1", a string that already starts upper
     * case comes back unchanged, and an empty string returns empty.
     */
    private fun firstCapitalLetter(s: String): String {
        if (s.isEmpty()) {
            return ""
        }
        val first = s[0]
        return if (Character.isUpperCase(first)) {
            s
        } else {
            Character.toUpperCase(first).toString() + s.substring(1)
        }
    }

    /**
     * Collects device name, OS release, app version, battery level and location-permission states,
     * and hands them to the view model in one call on every onResume.
     */
    private fun sendAgentMobileInformation() {
        val deviceInfo = getDeviceName()
        val version = Build.VERSION.RELEASE
        val appVersion = "6.14.1"
        val batteryLevel = getBatteryPercentage(requireContext())
        val gpsPermission = (ActivityCompat.checkSelfPermission(
            requireContext(),
            ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED)
        val coarsePermission = (ActivityCompat.checkSelfPermission(
            requireContext(),
            ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED)
        // Android 10 (Q) added a separate background location permission. On older versions
        // background access is reported as granted when either foreground location permission is
        // granted.
        val backgroundPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            (ActivityCompat.checkSelfPermission(
                requireContext(),
                ACCESS_BACKGROUND_LOCATION
            ) == PackageManager.PERMISSION_GRANTED)
        else
            coarsePermission || gpsPermission

        viewModel.sendAgentMobileInformation(
            deviceInfo,
            version,
            appVersion,
            batteryLevel,
            gpsPermission,
            coarsePermission,
            backgroundPermission
        )
    }

    /**
     * Reads the stored level directly; used once in onViewCreated before the geolocationLevel
     * observer takes over.
     */
    private fun getGeolocationLevel(): Int = appSharedPreferences.getSharedPreferenceInt(
        "geolocationLevel"
    )

    override fun onPause() {
        super.onPause()
        // The adapter stays in adapterViewPager while detached, and onResume puts the same
        // instance back.
        vp_dashboard.adapter = null
    }

    /**
     * Each resume reattaches the pager and refreshes all dashboard data, calling
     * resetNewTaskObservers before the loads; the results arrive through the observers registered
     * in initListeners.
     */
    override fun onResume() {
        super.onResume()

        vp_dashboard.adapter = adapterViewPager
        viewModel.resetNewTaskObservers()
        viewModel.getHomeView()
        viewModel.getTodayCount()
        viewModel.getAllCounts()
        viewModel.getCongratulation()
        viewModel.getTaskRejectReasons()
        viewModel.getTaskPauseReasons()
        sendAgentMobileInformation()

    }
}
