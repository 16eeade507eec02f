/*
 * Shows a paged list of notifications, reloads it on swipe, and opens the task, route or group
 * linked to a tapped notification. A tap marks the item as seen and asks the view model for the
 * linked object. Observers on the task, route and group results then navigate to a detail or
 * active screen, show a progress dialog while loading, or show an alert or offline dialog on
 * error. The fields currentTask, currentRouteId and currentNotification keep the last requested
 * ids, so the offline dialog's accept button can send the same request again. The status flag
 * records whether a load was started while connected, and it decides how a swipe reloads the list.
 */
package smartservice.mx.fielderagent.ui.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.di.Injectable
import smartservice.mx.fielderagent.model.Group
import smartservice.mx.fielderagent.model.Route
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Status
import smartservice.mx.fielderagent.model.notification.Notification
import smartservice.mx.fielderagent.model.task.Task
import smartservice.mx.fielderagent.ui.adapters.NotificationAdapter
import smartservice.mx.fielderagent.ui.home.dialogs.OfflineDialog
import smartservice.mx.fielderagent.util.AppSharedPreferences
import smartservice.mx.fielderagent.util.ErrorUtils
import smartservice.mx.fielderagent.util.FielderAlertDialog
import smartservice.mx.fielderagent.util.NetworkHelper
import smartservice.mx.fielderagent.util.ProgressDialogFielder
import smartservice.mx.fielderagent.viewModel.ViewModelFactory
import timber.log.Timber

/**
 * Dependencies are injected in onAttach, which runs before onViewCreated reads viewModelFactory
 * and appSharedPreferences.
 */
class NotificationFragment : Fragment(),Injectable {

    private lateinit var viewModel: NotificationViewModel
    private var adapter : NotificationAdapter? = null
    private var progressDialog: ProgressDialogFielder? = null
    /**
     * Highest idNotification seen at position 0. Starting at 0, a first item with id 57 scrolls
     * the list to the top and stores 57. Another list headed by 57 does not scroll. One headed by
     * 60 scrolls again.
     */
    private var topNotificationId = 0L
    /**
     * True once notifications were requested with a connection. While it is false, a swipe starts
     * a fresh getNotifications instead of invalidating and refreshing.
     */
    private var status = false
    /**
     * Last task requested from a notification without a route. The offline dialog's "task" retry
     * uses its idTask.
     */
    private var currentTask = Task()
    /**
     * Kept so the offline dialog's retry for a group reuses this notification's
     * objectId.
     */
    private var currentNotification = Notification()
    /**
     * Kept so the offline dialog's retry for a route requests the same route again.
     */
    private var currentRouteId = 0L

    /**
     * Set in onAttach, so it must not be read before that point.
     */
    @Inject
    lateinit var appSharedPreferences: AppSharedPreferences
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must come before onViewCreated, where both injected fields are used.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.notification_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to this fragment through the injected factory.
        viewModel = ViewModelProvider(this, viewModelFactory)[NotificationViewModel::class.java]

        // A swipe reloads only when the device is connected and the saved offline flag is off.
        // Every other case stops the spinner and shows the offline message.
        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh).setOnRefreshListener {
            if (NetworkHelper.isConnected(requireContext())) {
             // Even with a live connection, the offline flag stored in preferences blocks the
             // reload.
             if (!appSharedPreferences.isOffline()){
                if (status){
                    // The current paged data source is dropped before refresh, so the list reloads
                    // from a new source.
                    viewModel.notifications.value?.dataSource?.invalidate()
                    viewModel.refresh()
                }else{
                    // The first load happened without a connection, so this starts one and marks
                    // later swipes to take the invalidate path.
                    viewModel.getNotifications()
                    status = true
                }
            }else{
                 // No load starts here, so the spinner must be stopped by hand. Otherwise only the
                 // notifications observer would clear it.
                 requireView().findViewById<SwipeRefreshLayout>(R.id.refresh).isRefreshing = false
                    Snackbar.make(requireActivity().findViewById(android.R.id.content),getString(R.string.offline_message),2000).show()
                }
            }else{
                requireView().findViewById<SwipeRefreshLayout>(R.id.refresh).isRefreshing = false
                Snackbar.make(requireActivity().findViewById(android.R.id.content),R.string.offline_message,2000).show()
            }
        }
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            findNavController().navigateUp()
        }
        // The task branch and the type branch below are independent. A notification that has both
        // a task and a listed type sends both requests.
        adapter  = NotificationAdapter {
            Timber.d("click "+it.idNotification.toString())
            viewModel.updateSeenNotification(it)

            it.shown = 2
            it.task?.let {task->
                if (viewModel.isOffline.value == false && !NetworkHelper.isConnected(requireContext())) {
                    viewModel.offlineStatus(true)
                }
                // An idRoute of 0 means the task is fetched on its own and kept for retry.
                // Otherwise its route is fetched and its id kept.
                if (task.idRoute == 0L){
                    currentTask = task
                    viewModel.getTask(task.idTask)
                }else{
                    currentRouteId = task.idRoute
                    viewModel.getRoute(task.idRoute)
                }
            }
            // The two route groups behave the same way: they keep the notification and request the
            // route given by objectId. Type 27 requests a group instead. Any other type adds
            // nothing beyond the task branch.
            when(it.type){
                22,18,19,17,15,21,16,23 ->{
                    currentNotification = it
                    currentRouteId = it.objectId
                    viewModel.getRoute(it.objectId)
                }
                9,25,37->{
                    currentNotification = it
                    currentRouteId = it.objectId
                    viewModel.getRoute(it.objectId)
                }
                27->{
                    currentNotification = it
                    viewModel.getGroup(it.objectId)
                }
            }
        }
        // A null resource throws here. Navigation and dialogs act only on non-null content
        // returned by getContentIfNotHandled.
        viewModel.taskRes.observe(viewLifecycleOwner, Observer { resource->
            when(resource!!.status) {
                Status.SUCCESS -> {
                    progressDialog?.dismiss()
                    val eventTask = resource.data as Event<Task?>

                    eventTask.getContentIfNotHandled()?.let { taskWrapper ->
                        when (taskWrapper.status) {
                            // Task status 0 to 4 opens the task detail. Any other value, for
                            // example 5, opens the active-task screen.
                            0,1,4,3,2 -> {
                                findNavController().navigate(
                                    NotificationFragmentDirections.actionNotificationFragmentToTaskDetailFragment(
                                        taskWrapper
                                    )
                                )
                            }
                            else -> findNavController().navigate(NotificationFragmentDirections.actionNotificationFragmentToActiveTaskFragment(
                                    taskWrapper))
                        }
                    }
                }
                Status.ERROR -> {
                    progressDialog?.dismiss()
                    // On error the data holds an Int code, which is turned into a message and
                    // compared against string resources. The offline message sets offline mode and
                    // offers a retry. Not-found shows a warning dialog. Anything else shows the
                    // plain alert.
                    val event = resource.data as Event<Int?>
                    event.getContentIfNotHandled()?.let { status->
                        val statusMessage = ErrorUtils.getMessageFromErrorCode(status, view.context)
                        if (statusMessage==getString(R.string.offline_error)){
                            viewModel.offlineStatus(true)
                            alertDialogOffline("task")
                        }else if (statusMessage==getString(R.string.not_found_error)){
                            alertDialogWarning(requireActivity().findViewById(android.R.id.content), statusMessage as String)
                        }else{
                            alertDialog(requireActivity().findViewById(android.R.id.content), statusMessage as String)
                        }
                        Timber.d("El error es $statusMessage")
                    }
                }
                Status.LOADING -> {
                    // Loading content dismisses any open progress dialog before showing a new one,
                    // so the field holds only the dialog on screen.
                    val eventLoading = resource.data as Event<Int?>
                    if (eventLoading.getContentIfNotHandled()!=null) {
                        progressDialog?.dismiss()
                        progressDialog = ProgressDialogFielder.show(requireContext(),false,null)
                    }

                }
            }
        })

        viewModel.routeRes.observe(viewLifecycleOwner, Observer { resource->
            when(resource!!.status) {
                Status.SUCCESS -> {
                    progressDialog?.dismiss()
                    val eventRoute = resource.data as Event<Route?>
                    Timber.tag("offline").e("1 time ${eventRoute.hasBeenHandled}")
                    eventRoute.getContentIfNotHandled()?.let { routeWrapper ->
                        when (routeWrapper.status) {
                            // Route status 0, 1, 3 or 4 opens the route detail. Unlike tasks,
                            // status 2 goes to the active-route screen.
                            0, 1, 4,3-> findNavController().navigate(
                                NotificationFragmentDirections.actionNotificationFragmentToRouteDetailFragment(
                                    routeWrapper
                                )
                            )
                            else -> findNavController().navigate(
                                NotificationFragmentDirections.actionNotificationFragmentToActiveRouteFragment(
                                    routeWrapper
                                )
                            )
                        }

                    }
                }
                Status.ERROR -> {
                    progressDialog?.dismiss()
                    // Same error handling as for tasks, except the offline retry repeats getRoute
                    // with currentRouteId.
                    val event = resource.data as Event<Int?>
                    event.getContentIfNotHandled()?.let { status->
                        val statusMessage = ErrorUtils.getMessageFromErrorCode(status, view.context)
                        if (statusMessage==getString(R.string.offline_error)){
                            viewModel.offlineStatus(true)
                            alertDialogOffline("route")
                        }else if (statusMessage==getString(R.string.not_found_error)){
                            alertDialogWarning(requireActivity().findViewById(android.R.id.content), statusMessage as String)
                        }else{
                            alertDialog(requireActivity().findViewById(android.R.id.content), statusMessage as String)
                        }
                    }
                }
                Status.LOADING -> {
                    val eventLoading = resource.data as Event<Int?>
                    if (eventLoading.getContentIfNotHandled()!=null) {
                        progressDialog?.dismiss()
                        progressDialog = ProgressDialogFielder.show(requireContext(),false,null)
                    }

                }
            }
        })

        viewModel.groupRes.observe(viewLifecycleOwner, Observer { resource->
            when(resource!!.status) {
                Status.SUCCESS -> {
                    progressDialog?.dismiss()
                    val eventGroup = resource.data as Event<Group?>
                    eventGroup.getContentIfNotHandled()?.let { groupWrapper ->
                        findNavController().navigate(NotificationFragmentDirections.actionNotificationFragmentToGroupDetailFragment(groupWrapper.idGroup))
                    }
                }
                Status.ERROR -> {
                    progressDialog?.dismiss()
                    val event = resource.data as Event<Int?>
                    event.getContentIfNotHandled()?.let { status->
                        val statusMessage = ErrorUtils.getMessageFromErrorCode(status, view.context)
                        if (statusMessage==getString(R.string.offline_error)){
                            // The offline retry for a group reuses currentNotification.objectId.
                            viewModel.offlineStatus(true)
                            alertDialogOffline("group")
                        }else if (statusMessage==getString(R.string.not_found_error)){
                            alertDialogWarning(requireActivity().findViewById(android.R.id.content), statusMessage as String)
                        }else{
                            alertDialog(requireActivity().findViewById(android.R.id.content), statusMessage as String)
                        }
                    }
                }
                Status.LOADING -> {
                    val eventLoading = resource.data as Event<Int?>
                    if (eventLoading.getContentIfNotHandled()!=null)
                        // Unlike the task and route observers, no open progress dialog is
                        // dismissed before this one replaces the reference.
                        progressDialog = ProgressDialogFielder.show(requireContext(),false,null)

                }
            }
        }

        )

        // The notification animation is visible only while the network resource is LOADING and
        // hidden on success or error.
        viewModel.network.observe(viewLifecycleOwner, Observer { resource->
            when(resource!!.status){
                Status.SUCCESS->{
                    requireView().findViewById<LottieAnimationView>(R.id.animation_view_notification).visibility = View.GONE
                }
                Status.ERROR->{
                    requireView().findViewById<LottieAnimationView>(R.id.animation_view_notification).visibility = View.GONE
                }
                Status.LOADING->{
                    requireView().findViewById<LottieAnimationView>(R.id.animation_view_notification).visibility = View.VISIBLE
                }
            }
        })
        // Must run after the adapter is created above, because initAdapter attaches it to the
        // RecyclerView.
        initAdapter()
        // The first load is always requested, but status becomes true only with a connection.
        // After an offline start, the next swipe calls getNotifications again.
        viewModel.getNotifications()
        if (!NetworkHelper.isConnected(requireContext())) {

            Snackbar.make(requireActivity().findViewById(android.R.id.content), R.string.offline_message, 2000).show()
        }else{
            status = true
        }
    }



    private fun initAdapter() {
        requireView().findViewById<RecyclerView>(R.id.rv_notification).adapter = adapter
        // Each new PagedList stops the swipe spinner, goes to the adapter, and may scroll the list
        // to the top.
        viewModel.notifications.observe(viewLifecycleOwner, Observer<PagedList<Notification>> {
            requireView().findViewById<SwipeRefreshLayout>(R.id.refresh).isRefreshing = false
            adapter?.submitList(it)
            // Scroll to the top only when a newer notification arrives
            if (it.isNotEmpty() && it[0] != null){
                // PagedList positions can be null placeholders, so the first item is checked
                // before its id is read.
                val id = it[0]!!.idNotification
                if (id > topNotificationId){
                    topNotificationId = id
                    requireView().findViewById<RecyclerView>(R.id.rv_notification).scrollToPosition(0)
                }
            }
            Timber.d("list: ${it.size}")
        })
    }

    private fun alertDialog(view: View, text: String) {
        // Non-cancelable alert with the positive icon. Its single button only dismisses it.
        val builder = FielderAlertDialog.Builder()
            .type(R.drawable.ic_alert_positive)
            .text(text)
            .positiveButton(true)

        val dialog = builder.build(view.context)
        dialog.notCancelable()
        dialog.show()
        dialog.positiveClickListener {
            dialog.dismiss()
        }

    }
    private fun alertDialogWarning(view: View, text: String) {
        // Same as alertDialog, but with the warning icon. It is used for not-found errors.
        val builder = FielderAlertDialog.Builder()
            .type(R.drawable.ic_alert_warning)
            .text(text)
            .positiveButton(true)

        val dialog = builder.build(view.context)
        dialog.notCancelable()
        dialog.show()
        dialog.positiveClickListener {
            dialog.dismiss()
        }

    }
    /**
     * The actionType value ("task", "group" or "route") picks which request the accept button
     * repeats, using the ids stored at click time. Any other value only dismisses the dialog.
     */
    private fun alertDialogOffline(actionType: String) {

        val builder = OfflineDialog.Builder()
            .positiveButton(true)
            .positiveButtonText(getString(R.string.text_accept))


        val dialog = builder.build(requireContext())
        dialog.positiveClickListener {
            when(actionType){
                "task"->{
                    viewModel.getTask(currentTask.idTask)
                }
                "group"->{
                    viewModel.getGroup(currentNotification.objectId)
                }
                "route"->{
                    viewModel.getRoute(currentRouteId)
                }
            }

            // The dialog is dismissed after the retry is sent. A retry that fails offline again
            // opens a new dialog from the observer.
            dialog.dismiss()
        }
        dialog.notCancelable()
        dialog.show()

    }

}
