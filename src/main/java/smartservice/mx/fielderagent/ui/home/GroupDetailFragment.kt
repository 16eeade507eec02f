/*
 * Shows one task group, chosen by the idGroup navigation argument, with its header details, a
 * searchable paged list of its tasks and the buttons that step the group through its mobile status
 * codes. onViewCreated wires every click handler and the search box, asks for the task list and
 * then attaches the observers; onResume asks for the group itself on every resume. The
 * groupCurrent observer fills the header through setGroup only when the stored agent id is among
 * the group's agents. The status buttons call updateGroup, and the groupRes observer then re-runs
 * setButtons. While a request is loading, disableButtons blocks taps and enableButtons restores
 * them.
 */
package smartservice.mx.fielderagent.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.SearchView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.snackbar.Snackbar
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.di.Injectable
import smartservice.mx.fielderagent.model.Group
import smartservice.mx.fielderagent.model.toLatLong
import smartservice.mx.fielderagent.model.generics.Status
import smartservice.mx.fielderagent.ui.adapters.TaskGroupAdapter
import smartservice.mx.fielderagent.ui.camera.ScannerActivity
import smartservice.mx.fielderagent.util.AppSharedPreferences
import smartservice.mx.fielderagent.util.ErrorUtils
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.util.FielderAlertDialog
import smartservice.mx.fielderagent.util.NetworkHelper
import smartservice.mx.fielderagent.util.rolemanagement.RoleValidation
import smartservice.mx.fielderagent.viewModel.ViewModelFactory
import timber.log.Timber

/**
 * Uses field injection: onViewCreated reads all three injected fields, so injection has to be
 * finished before the view is created.
 */
class GroupDetailFragment : Fragment(), Injectable {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.group_detail_fragment, container, false)
    }

    /**
     * Used once, in onViewCreated, to build the fragment-scoped GroupDetailViewModel.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Read on every tap for the on-duty and offline flags, and once per group load for the stored
     * "idAgent" value.
     */
    @Inject
    lateinit var appSharedPreferences: AppSharedPreferences

    /**
     * Checked against the "grouptasks" key at two levels: level 1 decides whether the cancel link
     * starts visible, and level 3 gates the start-way, arrive and start buttons in setButtons.
     */
    @Inject
    lateinit var roleValidation: RoleValidation

    /**
     * idGroup from these arguments is the key for every view model call on this screen.
     */
    private val args: GroupDetailFragmentArgs by navArgs()
    /**
     * Set only from view model results (setGroup, groupRes success). The start-way, directions,
     * finish and task-row handlers read it, so they assume a group has already arrived; reading a
     * lateinit before assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var currentGroup: Group
    private lateinit var viewModel: GroupDetailViewModel
    /**
     * Created in onViewCreated; the pagedList and tasksLoading observers reach it through safe
     * calls.
     */
    private var adapter: TaskGroupAdapter? = null

    companion object {
        /**
         * Request code passed to startActivityForResult for the scanner and matched again in
         * onActivityResult.
         */
        const val SCANNER_CODE = 1002
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoping the provider to this fragment keeps the same view model across configuration
        // changes for as long as the fragment lives.
        viewModel = ViewModelProvider(this, viewModelFactory)[GroupDetailViewModel::class.java]

        // The off-duty banner is decided once, when the view is created; each handler below checks
        // isOnDuty again at tap time, so going on duty later still enables the actions.
        if (!appSharedPreferences.isOnDuty()) {
            requireView().findViewById<TextView>(R.id.tv_offduty_reminder2).visibility =
                View.VISIBLE
        }

        // When offline, besides the banner, a dialog that cannot be cancelled is raised at once
        // and must be acknowledged with its button.
        if (appSharedPreferences.isOffline()) {
            requireView().findViewById<TextView>(R.id.tv_offline_reminder_main2).visibility =
                View.VISIBLE
            alertOfflineGroup(view)
        }

        // Only the starting visibility of the cancel link; setButtons hides it again for status 4
        // and for unknown codes.
        if (!roleValidation.validateRoles(appSharedPreferences, "grouptasks", 1))
            requireView().findViewById<TextView>(R.id.tv_cancel2).visibility = View.GONE
        else
            requireView().findViewById<TextView>(R.id.tv_cancel2).visibility = View.VISIBLE

        // Moving to "ON_WAY" needs the agent on duty and a group with at least one task; an empty
        // group gets a snackbar instead of a request.
        requireView().findViewById<Button>(R.id.b_start_way2).setOnClickListener {
            if (appSharedPreferences.isOnDuty()) {
                if (currentGroup.tasks.isNotEmpty()) {
                    // Location is read at tap time so the status change carries where the agent
                    // was when the button was pressed.
                    val location = NetworkHelper.getLocation(view.context)
                    viewModel.updateGroup(
                        "ON_WAY",
                        args.idGroup,
                        location,
                        null
                    )
                } else {
                    Snackbar.make(
                        requireActivity().findViewById(android.R.id.content),
                        getString(R.string.empty_group),
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            } else {
                Snackbar.make(
                    requireActivity().findViewById(android.R.id.content),
                    getString(R.string.off_duty_group_error),
                    Snackbar.LENGTH_LONG
                )
                    .show()
            }
        }

        // Unlike start-way, arriving does not check the task list; only the duty state gates it.
        requireView().findViewById<Button>(R.id.b_arrive2).setOnClickListener {
            if (appSharedPreferences.isOnDuty()) {
                val location = NetworkHelper.getLocation(view.context)
                viewModel.updateGroup(
                    "ARRIVE",
                    args.idGroup,
                    location,
                    null
                )
            } else {
                Snackbar.make(
                    requireActivity().findViewById(android.R.id.content),
                    getString(R.string.off_duty_group_error),
                    Snackbar.LENGTH_LONG
                )
                    .show()
            }
        }

        // Sends "EXECUTE" with a location; the play icon below sends the same status without one.
        requireView().findViewById<Button>(R.id.b_start_group).setOnClickListener {
            if (appSharedPreferences.isOnDuty()) {
                val location = NetworkHelper.getLocation(view.context)
                viewModel.updateGroup(
                    "EXECUTE",
                    args.idGroup,
                    location,
                    null
                )
            } else {
                Snackbar.make(
                    requireActivity().findViewById(android.R.id.content),
                    getString(R.string.off_duty_group_error),
                    Snackbar.LENGTH_LONG
                )
                    .show()
            }
        }

        // Finishing needs both the on-duty state and tasksCanBeFinish; otherwise a warning dialog
        // explains that some task status blocks it.
        requireView().findViewById<Button>(R.id.b_finish_group).setOnClickListener {
            if (appSharedPreferences.isOnDuty()) {
                if (tasksCanBeFinish()) {
                    val location = NetworkHelper.getLocation(view.context)
                    viewModel.updateGroup(
                        "FINISH",
                        args.idGroup,
                        location,
                        null
                    )
                } else {
                    alertDialog(
                        requireActivity().findViewById(android.R.id.content),
                        getString(R.string.group_task_status_invalid),
                        R.drawable.ic_alert_warning
                    )
                }
            } else {
                Snackbar.make(
                    requireActivity().findViewById(android.R.id.content),
                    getString(R.string.off_duty_group_error),
                    Snackbar.LENGTH_LONG
                )
                    .show()
            }
        }

        // Cancel does not call updateGroup here: it hands the group id and the tap-time location
        // to CancelGroupBottomModalSheet, shown in the child fragment manager.
        requireView().findViewById<TextView>(R.id.tv_cancel2).setOnClickListener {
            if (appSharedPreferences.isOnDuty()) {
                val location = NetworkHelper.getLocation(view.context)
                val modal = CancelGroupBottomModalSheet(args.idGroup, location)
                modal.show(childFragmentManager, "CancelGroupBottomModalSheet")
            } else {
                Snackbar.make(
                    requireActivity().findViewById(android.R.id.content),
                    getString(R.string.off_duty_group_error),
                    Snackbar.LENGTH_LONG
                )
                    .show()
            }
        }

        // Play and pause send a null location, unlike the four buttons above.
        requireView().findViewById<ImageView>(R.id.iv_play).setOnClickListener {
            if (appSharedPreferences.isOnDuty()){
                viewModel.updateGroup("EXECUTE", args.idGroup, null, null)
            } else {
                Snackbar.make(
                    requireActivity().findViewById(android.R.id.content),
                    getString(R.string.off_duty_group_error),
                    Snackbar.LENGTH_LONG
                )
                    .show()
            }
        }

        requireView().findViewById<ImageView>(R.id.iv_pause).setOnClickListener {
            if (appSharedPreferences.isOnDuty()){
                viewModel.updateGroup("PAUSE", args.idGroup, null, null)
            } else {
                Snackbar.make(
                    requireActivity().findViewById(android.R.id.content),
                    getString(R.string.off_duty_group_error),
                    Snackbar.LENGTH_LONG
                )
                    .show()
            }
        }

        // The scanner's answer comes back through onActivityResult under SCANNER_CODE.
        requireView().findViewById<ImageView>(R.id.iv_barcode).setOnClickListener {
            val intent = Intent(view.context, ScannerActivity::class.java)
            startActivityForResult(intent, SCANNER_CODE)
        }

        // Both the branch and its location must be non-null; otherwise the tap does nothing.
        // setGroup already hides this icon when the group has no branch.
        requireView().findViewById<ImageView>(R.id.iv_group_directions).setOnClickListener {
            val branch = currentGroup.branch
            if (branch != null) {
                if (branch.location != null) {
                    val bottom = MapsBottomSheet.newInstance(branch.location.toLatLong())
                    bottom.show(childFragmentManager, "MapsBottomSheet")
                }
            }
        }

        // The lambda receives the tapped task as it.
        adapter =
            TaskGroupAdapter(appSharedPreferences) {

                if (appSharedPreferences.isOnDuty()) {
                    // The list's enabled flag doubles as a "not loading" flag: disableButtons
                    // clears it during LOADING and in onResume, so a tap then only shows the
                    // loading snackbar.
                    if (requireView().findViewById<RecyclerView>(R.id.rv_tasks_group).isEnabled) {
                        // Tasks not yet downloaded can only be opened while online
                        if (it.download || (
                                    NetworkHelper.isConnected(
                                        requireContext()
                                    ) && !appSharedPreferences.isOffline()
                                    )
                        ) {

                            // The task screen gets the group's custom id, the tapped task, the
                            // group name and its mobile status.
                            val action =
                                GroupDetailFragmentDirections.actionGroupDetailFragmentToSimpleTaskFragment(
                                    currentGroup.idCustomGroup, it, currentGroup.name,
                                    currentGroup.mobileStatus
                                )
                            findNavController().navigate(action)

                        } else {
                            // Reached when the task is not downloaded and the device is either
                            // disconnected or in offline mode.
                            alertDialog(
                                view,
                                getString(R.string.item_incomplete),
                                R.drawable.ic_alert_warning
                            )
                        }
                    } else {
                        Snackbar.make(
                            requireActivity().findViewById(android.R.id.content),
                            getString(R.string.loading_group),
                            Snackbar.LENGTH_LONG
                        )
                            .show()
                    }
                } else {
                    Snackbar.make(
                        requireActivity().findViewById(android.R.id.content),
                        getString(R.string.off_duty_group_error),
                        Snackbar.LENGTH_LONG
                    )
                        .show()
                }
            }

        // The menu icon acts as back, popping this screen off the navigation stack.
        requireView().findViewById<ImageView>(R.id.iv_menu3).setOnClickListener {
            findNavController().navigateUp()
        }

        requireView().findViewById<RecyclerView>(R.id.rv_tasks_group).adapter = adapter
        // Keeps the search field expanded instead of collapsing it to an icon.
        requireView().findViewById<SearchView>(R.id.et_search).setIconifiedByDefault(false)
        requireView().findViewById<SearchView>(R.id.et_search)
            .setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Both submit and each text change re-query with the full current text; returning
                // false leaves SearchView's default handling in place.
                override fun onQueryTextSubmit(query: String?): Boolean {
                    query?.let {
                        viewModel.getGroupTask(args.idGroup, query)
                    }
                    return false
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    newText?.let {
                        viewModel.getGroupTask(args.idGroup, it)
                    }
                    return false
                }
            })

        // The empty query asks for the whole task list. The observers attached right after still
        // get the latest value, because LiveData hands the current value to a newly active
        // observer.
        viewModel.getGroupTask(args.idGroup, "")
        initListener(view)
    }

    /**
     * Fills the header from a loaded group and ends by choosing the action buttons for its status.
     */
    private fun setGroup(group: Group, view: View) {

        currentGroup = group
        requireView().findViewById<TextView>(R.id.tv_inprogress2).text =
            currentGroup.idCustomGroup
        requireView().findViewById<TextView>(R.id.tv_group_name).text = group.name
        requireView().findViewById<TextView>(R.id.tv_id).text = group.idGroup.toString()
        // task_count and tasks_total_count both show the full number of tasks; the finished number
        // is set separately.
        requireView().findViewById<TextView>(R.id.task_count).text = group.tasks.size.toString()
        requireView().findViewById<TextView>(R.id.tasks_total_count).text =
            group.tasks.size.toString()
        setFinishedTasksCount(group)
        // executionDateTime is taken as epoch milliseconds; with "hh:mm a" a time of 14:05 shows
        // as "02:05" plus the locale's PM marker.
        val date = Date(group.executionDateTime)
        val simpleDateTimeFormat = SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.getDefault())
        simpleDateTimeFormat.timeZone = TimeZone.getDefault()
        requireView().findViewById<TextView>(R.id.tv_schedule).text =
            simpleDateTimeFormat.format(date)

        // The address comes from the first task only; with no tasks, tv_address keeps whatever
        // text it already had.
        if (group.tasks.isNotEmpty())
            requireView().findViewById<TextView>(R.id.tv_address).text =
                group.tasks[0].startLocation.address


        // Hidden first so that a group without a branch never leaves the icon visible from an
        // earlier load.
        requireView().findViewById<ImageView>(R.id.iv_group_directions).visibility = View.GONE

        val branch = group.branch

        if (branch != null) {

            requireView().findViewById<ImageView>(R.id.iv_group_directions).visibility =
                View.VISIBLE

            // A null or empty custom id picks the format with just id and name; otherwise the
            // custom id sits between them.
            if (branch.idCustom == null || branch.idCustom.isEmpty()) {
                requireView().findViewById<TextView>(R.id.tv_branch6).text =
                    view.context.getString(
                        R.string.branch_name_without_id_custom,
                        branch.id,
                        branch.name
                    )
            } else {
                requireView().findViewById<TextView>(R.id.tv_branch6).text =
                    view.context.getString(R.string.branch_name, branch.id, branch.idCustom, branch.name)
            }
        }
        setButtons(group.mobileStatus)
    }

    // Shows the action buttons that fit the group's mobile status code
    private fun setButtons(status : Int){

        // Only pause and start-way are reset on each call; the other views keep their earlier
        // visibility unless the matching case below changes it, so the result depends on what was
        // shown before.
        requireView().findViewById<ImageView>(R.id.iv_pause).visibility = View.GONE
        requireView().findViewById<Button>(R.id.b_start_way2).visibility = View.GONE

        // For example, status 2 with the level-3 role hides arrive and shows start; pause and
        // start-way stay hidden from the reset above. Without the role, start stays as it was.
        when (status) {
            0 -> {
                if (roleValidation.validateRoles(
                        appSharedPreferences,
                        "grouptasks",
                        3
                    )
                ) {
                    requireView().findViewById<Button>(R.id.b_start_way2).visibility =
                        View.VISIBLE
                }
            }
            // Hiding start-way here repeats the reset above; only arrive depends on the role.
            1 -> {
                requireView().findViewById<Button>(R.id.b_start_way2).visibility =
                    View.GONE

                if (roleValidation.validateRoles(
                        appSharedPreferences,
                        "grouptasks",
                        3
                    )
                ) {
                    requireView().findViewById<Button>(R.id.b_arrive2).visibility =
                        View.VISIBLE
                }
            }
            2 -> {
                requireView().findViewById<Button>(R.id.b_arrive2).visibility =
                    View.GONE

                if (roleValidation.validateRoles(
                        appSharedPreferences,
                        "grouptasks",
                        3
                    )
                ) {
                    requireView().findViewById<Button>(R.id.b_start_group).visibility =
                        View.VISIBLE
                }
            }
            // Status 3 shows pause and finish without any role check.
            3 -> {
                requireView().findViewById<Button>(R.id.b_start_group).visibility =
                    View.GONE
                requireView().findViewById<ImageView>(R.id.iv_play).visibility =
                    View.GONE
                requireView().findViewById<ImageView>(R.id.iv_pause).visibility =
                    View.VISIBLE
                requireView().findViewById<Button>(R.id.b_finish_group).visibility =
                    View.VISIBLE
            }
            // Status 4 leaves play as the only visible action and also hides the cancel link.
            4 -> {
                requireView().findViewById<ImageView>(R.id.iv_play).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.iv_pause).visibility =
                    View.GONE
                requireView().findViewById<Button>(R.id.b_start_group).visibility =
                    View.GONE
                requireView().findViewById<Button>(R.id.b_arrive2).visibility =
                    View.GONE
                requireView().findViewById<Button>(R.id.b_start_way2).visibility =
                    View.GONE
                requireView().findViewById<Button>(R.id.b_finish_group).visibility =
                    View.GONE
                requireView().findViewById<TextView>(R.id.tv_cancel2).visibility = View.GONE
            }
            else -> {
                // Any code outside 0 to 4 hides every action, play and the cancel link included.
                requireView().findViewById<ImageView>(R.id.iv_play).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.iv_pause).visibility =
                    View.GONE
                requireView().findViewById<Button>(R.id.b_start_group).visibility =
                    View.GONE
                requireView().findViewById<Button>(R.id.b_arrive2).visibility =
                    View.GONE
                requireView().findViewById<Button>(R.id.b_start_way2).visibility =
                    View.GONE
                requireView().findViewById<Button>(R.id.b_finish_group).visibility =
                    View.GONE
                requireView().findViewById<TextView>(R.id.tv_cancel2).visibility = View.GONE
            }
        }
    }

    /**
     * Counts tasks whose status is 2; statuses [2, 1, 2] give "2".
     */
    private fun setFinishedTasksCount(group: Group) {
        var count = 0
        for (task in group.tasks) {
            if (task.status == 2)
                ++count
        }
        requireView().findViewById<TextView>(R.id.finished_tasks_count).text = count.toString()
    }

    /**
     * All four observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
     * and are attached again on the next onViewCreated.
     */
    private fun initListener(view: View) {

        // Each new page hides the loading animation and hands the list to the adapter.
        viewModel.pagedList.observe(viewLifecycleOwner) {
            Timber.tag("GroupDebug").d("Updated paging")
            requireView().findViewById<LottieAnimationView>(R.id.animation_view2).visibility =
                View.GONE
            requireView().findViewById<TextView>(R.id.tv_loading_tasks).visibility = View.GONE

            adapter?.submitList(it)
        }

        viewModel.groupRes.observe(viewLifecycleOwner) {
            when(it.status) {
                Status.SUCCESS -> {

                    requireView().findViewById<View>(R.id.progress_dialog).visibility =
                        View.GONE
                    // Re-enabling does not change visibility; setButtons below decides which
                    // actions are shown.
                    enableButtons()

                    (it.data as Event<*>).getContentIfNotHandled()?.let { result ->
                        currentGroup = result as Group

                        // A successful update replaces currentGroup and redraws only the buttons;
                        // the header views and counts keep their values until setGroup runs again.
                        // The casts assume data holds an Event wrapping a Group, and any other
                        // type throws ClassCastException.
                        setButtons(currentGroup.mobileStatus)
                    }
                }
                // On failure the event carries an Int error code, which ErrorUtils turns into a
                // message.
                Status.ERROR -> {

                    requireView().findViewById<View>(R.id.progress_dialog).visibility =
                        View.GONE
                    enableButtons()

                    (it.data as Event<*>).getContentIfNotHandled()?.let { result ->
                        val msg =
                            ErrorUtils.getMessageFromErrorCode(result as Int, view.context)

                        // The message text itself picks the case: the invalid-status message gets
                        // a warning icon and a reload, any other message an error icon.
                        if (msg == getString(R.string.group_status_invalid)) {
                            alertDialog(
                                requireActivity().findViewById(android.R.id.content),
                                msg, R.drawable.ic_alert_warning
                            )

                            // Calling onResume directly repeats its reload steps: progress shown,
                            // buttons disabled and the group requested again.
                            onResume()
                        } else {
                            alertDialog(
                                requireActivity().findViewById(android.R.id.content),
                                msg, R.drawable.ic_alert_error
                            )
                        }
                    }
                }
                // While loading, every control is disabled so no second status change can be sent.
                Status.LOADING -> {

                    requireView().findViewById<View>(R.id.progress_dialog).visibility =
                        View.VISIBLE
                    disableButtons()
                }
                else -> {}
            }
        }

        // Fetching the group also decides access: a group is shown only when the stored "idAgent"
        // value matches one of its agents.
        viewModel.groupCurrent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {

                requireView().findViewById<View>(R.id.progress_dialog).visibility =
                    View.GONE

                enableButtons()
                currentGroup = it

                var taken = false

                for (ag in it.agents) {
                    // Ids are compared as text, so agent 42 matches only a stored value of exactly
                    // "42".
                    if (ag.idAgent.toString() == appSharedPreferences.getSharedPreference("idAgent"))
                        taken = true
                }

                if (taken) {
                    setGroup(it, view)
                } else {
                    // Without a match, the non-cancellable dialog leaves the screen when its
                    // button is pressed.
                    alertDialogNotAvailable(view)
                }

            }
        }

        // Drives only the loading animation; the list content itself arrives through pagedList.
        viewModel.tasksLoading.observe(viewLifecycleOwner) {

            when (it.status) {
                Status.SUCCESS -> {
                    requireView().findViewById<LottieAnimationView>(R.id.animation_view2).visibility =
                        View.GONE
                    requireView().findViewById<TextView>(R.id.tv_loading_tasks).visibility =
                        View.GONE
                }
                Status.ERROR -> {
                    requireView().findViewById<LottieAnimationView>(R.id.animation_view2).visibility =
                        View.GONE
                    requireView().findViewById<TextView>(R.id.tv_loading_tasks).visibility =
                        View.GONE
                }
                Status.LOADING -> {
                    // The animation is shown only while the adapter has no rows, so a reload does
                    // not cover tasks that are already listed.
                    if (adapter?.currentList == null || adapter?.currentList!!.isEmpty()) {
                        requireView().findViewById<LottieAnimationView>(R.id.animation_view2).visibility =
                            View.VISIBLE
                        requireView().findViewById<TextView>(R.id.tv_loading_tasks).visibility =
                            View.VISIBLE
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Disables every interactive view, the task list included, which the row click handler reads
     * as its loading flag.
     */
    private fun disableButtons() {
        requireView().findViewById<Button>(R.id.b_start_way2).isEnabled = false
        requireView().findViewById<Button>(R.id.b_arrive2).isEnabled = false
        requireView().findViewById<Button>(R.id.b_start_group).isEnabled = false
        requireView().findViewById<Button>(R.id.b_finish_group).isEnabled = false
        requireView().findViewById<TextView>(R.id.tv_cancel2).isEnabled = false
        requireView().findViewById<ImageView>(R.id.iv_pause).isEnabled = false
        requireView().findViewById<ImageView>(R.id.iv_play).isEnabled = false
        requireView().findViewById<ImageView>(R.id.iv_menu3).isEnabled = false
        requireView().findViewById<ImageView>(R.id.iv_group_directions).isEnabled = false
        requireView().findViewById<ImageView>(R.id.iv_barcode).isEnabled = false
        requireView().findViewById<RecyclerView>(R.id.rv_tasks_group).isEnabled = false
    }

    /**
     * Mirrors disableButtons view for view.
     */
    private fun enableButtons() {
        requireView().findViewById<Button>(R.id.b_start_way2).isEnabled = true
        requireView().findViewById<Button>(R.id.b_arrive2).isEnabled = true
        requireView().findViewById<Button>(R.id.b_start_group).isEnabled = true
        requireView().findViewById<Button>(R.id.b_finish_group).isEnabled = true
        requireView().findViewById<TextView>(R.id.tv_cancel2).isEnabled = true
        requireView().findViewById<ImageView>(R.id.iv_pause).isEnabled = true
        requireView().findViewById<ImageView>(R.id.iv_play).isEnabled = true
        requireView().findViewById<ImageView>(R.id.iv_menu3).isEnabled = true
        requireView().findViewById<ImageView>(R.id.iv_group_directions).isEnabled = true
        requireView().findViewById<ImageView>(R.id.iv_barcode).isEnabled = true
        requireView().findViewById<RecyclerView>(R.id.rv_tasks_group).isEnabled = true
    }

    /**
     * The dialog is shown before its listener is set; its positive button only dismisses it.
     */
    private fun alertDialog(view: View, text: String, type: Int) {

        val alert = FielderAlertDialog.Builder()
            .type(type)
            .text(text)
            .positiveButton(true)
            .build(view.context)

        alert.show()

        alert.positiveClickListener {
            alert.dismiss()
        }
    }

    /**
     * Not cancellable, so the positive button, which also navigates up, is the only way out. The
     * isShowing check runs on a dialog that was just built.
     */
    private fun alertDialogNotAvailable(view: View) {

        val alert = FielderAlertDialog.Builder()
            .type(R.drawable.ic_alert_warning)
            .text(getString(R.string.unavailable_task))
            .positiveButton(true)
            .build(view.context)

        alert.positiveClickListener {
            alert.dismiss()
            findNavController().navigateUp()
        }

        alert.notCancelable()

        if (!alert.isShowing())
            alert.show()
    }

    /**
     * The agent must press the button to close it; this screen then stays open.
     */
    private fun alertOfflineGroup(view: View) {

        val alert = FielderAlertDialog.Builder()
            .type(R.drawable.ic_alert_warning)
            .text(getString(R.string.task_group_offline_description))
            .positiveButton(true)
            .build(view.context)

        alert.notCancelable()

        alert.show()

        alert.positiveClickListener {
            alert.dismiss()
        }

    }

    // The group can only be finished when every task has one of the allowed status codes
    private fun tasksCanBeFinish(): Boolean {
        // Statuses [1, 2, 15, 7] pass, while [2, 3] fail because 3 is not in the allowed set. A
        // group with no tasks passes.
        var tasksCanBeFinish = true
        for (t in currentGroup.tasks) {
            if ((t.status != 15) && (t.status != 1) && (t.status != 7) && (t.status != 2))
                tasksCanBeFinish = false
        }

        return tasksCanBeFinish
    }

    /**
     * Runs after onViewCreated, so viewModel is set; the group is fetched on every resume, such as
     * returning from a task, and the controls stay blocked until a result arrives.
     */
    override fun onResume() {
        super.onResume()
        requireView().findViewById<View>(R.id.progress_dialog).visibility =
            View.VISIBLE
        disableButtons()
        viewModel.getGroupById(args.idGroup)
    }

    /**
     * Only the request code is checked; any result code, a cancel included, takes this path, and a
     * missing "result" extra leaves code null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Timber.d("Result request code: $requestCode Result cod: $resultCode")
        if (requestCode == SCANNER_CODE) {
            val code = data?.getStringExtra("result")
            // Passing true submits the query, so onQueryTextSubmit filters the list by the scanned
            // code.
            requireView().findViewById<SearchView>(R.id.et_search).setQuery(code, true)
            // Scrolls back to the top so the filtered results start in view.
            requireView().findViewById<RecyclerView>(R.id.rv_tasks_group).smoothScrollToPosition(0)
        }
    }
}
