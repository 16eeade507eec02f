/*
 * Shows the dashboard's paged task list, with pull-to-refresh, a loading animation, an empty-state
 * text, a task count and an off-duty banner. onViewCreated gets the view model from the injected
 * factory, wires the refresh gesture and the task click handler, then calls initAdapter.
 * initAdapter attaches the adapter, subscribes to the view model's LiveData streams and starts the
 * first load. The count field links the count observer to the onDuty observer, so the banner
 * depends on the last count received.
 */
package smartservice.mx.fielderagent.ui.home.dashboardPager

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.airbnb.lottie.LottieAnimationView
import javax.inject.Inject
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.di.Injectable
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Status
import smartservice.mx.fielderagent.ui.adapters.TaskAdapter
import smartservice.mx.fielderagent.ui.home.MainDashboardFragmentDirections
import smartservice.mx.fielderagent.ui.login.LoginActivity
import smartservice.mx.fielderagent.util.FielderAlertDialog
import smartservice.mx.fielderagent.util.NetworkHelper
import smartservice.mx.fielderagent.viewModel.ViewModelFactory
import timber.log.Timber

class DashboardTasksFragment : Fragment(), Injectable {
    /**
     * Created in onViewCreated; its click lambda chooses which screen opens for the tapped task.
     */
    private var taskAdapter: TaskAdapter? = null
    private lateinit var viewModel: DashboardTasksViewModel
    /**
     * Set only in initAdapter; onResume checks it so refresh runs only after the view model and
     * its observers are in place.
     */
    private var init = false
    /**
     * Holds the last value from viewModel.count; the onDuty observer reads it to decide whether
     * the off-duty banner appears.
     */
    private var count = 0

    /**
     * Must be injected before onViewCreated, because reading an unset lateinit property throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dashboard_tasks_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(DashboardTasksViewModel::class.java)
        // Asks the view model to reload and invalidates the current paged list's data source so
        // paging builds a new one; the pagedList observer stops the spinner.
        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh).setOnRefreshListener {
            viewModel.refresh()
            viewModel.pagedList.value?.dataSource?.invalidate()
        }
        taskAdapter = TaskAdapter(view.context) {
            // A task that is not downloaded can only be opened with a connection; offline, the
            // item_incomplete message is shown instead of navigating.
            if (!it.download && !NetworkHelper.isConnected(requireContext())) {
                val teks = getString(R.string.item_incomplete)
                alertDialog(view, teks)
            } else {
                // statuses 0..4 open the task detail, any other status opens the active task
                if (it.status != 0 && it.status != 1 && it.status != 4 && it.status != 3 && it.status != 2) {
                    // For example, status 5 reaches this branch and opens the active task screen,
                    // while status 2 falls to the else branch.
                    val directions =
                        MainDashboardFragmentDirections.actionMainDashboardFragmentToActiveTaskFragment(
                            it
                        )
                    findNavController().navigate(directions)

                } else {

                    val directions =
                        MainDashboardFragmentDirections.actionMainDashboardFragmentToTaskDetailFragment2(
                            it
                        )
                    findNavController().navigate(directions)
                }
            }
        }

        // Hiding the banner lasts only until the onDuty observer next sets its visibility.
        requireView().findViewById<Button>(R.id.b_dismiss_alert).setOnClickListener {
            requireView().findViewById<ConstraintLayout>(R.id.off_duty_alert).visibility = View.GONE
        }
        initAdapter(view)
    }

    private fun initAdapter(view: View) {
        requireView().findViewById<RecyclerView>(R.id.rv_tasks).adapter = taskAdapter
        init = true
        // Every new list stops the refresh spinner, whether or not a swipe started the reload.
        viewModel.pagedList.observe(viewLifecycleOwner, Observer {
            requireView().findViewById<SwipeRefreshLayout>(R.id.refresh).isRefreshing = false
            taskAdapter?.submitList(it)
        })

        // Every isOffline emission reloads the tasks, whatever its value.
        viewModel.isOffline.observe(viewLifecycleOwner, Observer {
            viewModel.getTasks()
        })

        viewModel.networkState.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    requireView().findViewById<LottieAnimationView>(R.id.animation_view2).visibility =
                        View.GONE
                    it.data as Event<*>
                    Timber.d("Success")
                }
                Status.ERROR -> {
                    requireView().findViewById<LottieAnimationView>(R.id.animation_view2).visibility =
                        View.GONE
                    // "TOKEN" opens the revoke dialog that leads back to login; "COROUTINE" and
                    // any other value, including null, only hide the animation.
                    when ((it.data as Event<*>).getContentIfNotHandled() as String?) {
                        "TOKEN" -> {
                            alertDialogRevoke(view)
                        }
                        "COROUTINE" -> {

                        }
                    }
                }
                Status.LOADING -> {
                    requireView().findViewById<LottieAnimationView>(R.id.animation_view2).visibility =
                        View.VISIBLE
                }
            }

        })
        // Shows the count and calls taskCount on each emission; a positive count also hides the
        // empty text and calls getCount. With 3 the label reads "3" and the empty text hides; with
        // 0 the empty text shows.
        viewModel.count.observe(viewLifecycleOwner, Observer {
            count = it
            requireView().findViewById<TextView>(R.id.tv_task_count).text = it.toString()
            viewModel.taskCount()
            if (it > 0) {
                requireView().findViewById<TextView>(R.id.tv_empty).visibility = View.GONE
                viewModel.getCount()
            } else {
                requireView().findViewById<TextView>(R.id.tv_empty).visibility = View.VISIBLE

            }

        })

        viewModel.taskCount.observe(viewLifecycleOwner, Observer {
        })

        // Runs after the observers above are registered, so the results of this first load reach
        // them.
        viewModel.getTasks()

        // On duty hides the banner; off duty shows it only when count is above zero, so off duty
        // with count 2 shows it and off duty with count 0 hides it. A later count change does not
        // re-check this.
        viewModel.onDuty.observe(viewLifecycleOwner, Observer {
            if (it) {
                requireView().findViewById<ConstraintLayout>(R.id.off_duty_alert).visibility =
                    View.GONE
            } else {
                if (count > 0) {
                    requireView().findViewById<ConstraintLayout>(R.id.off_duty_alert).visibility =
                        View.VISIBLE
                } else {
                    requireView().findViewById<ConstraintLayout>(R.id.off_duty_alert).visibility =
                        View.GONE
                }
            }
        })


    }

    override fun onResume() {
        super.onResume()
        if (init) {
            viewModel.refresh()
        }
    }

    /**
     * The positive button opens LoginActivity and finishes the host activity.
     */
    private fun alertDialogRevoke(view: View) {
        val alertHandler =
            FielderAlertDialog.Builder().type(R.drawable.ic_alert_warning)
                .text(getString(R.string.text_revoke))
                .positiveButton(true).build(view.context)
        alertHandler.show()
        alertHandler.positiveClickListener {
            alertHandler.dismiss()
            startActivity(Intent(requireContext(), LoginActivity::class.java))
            requireActivity().finish()
        }
    }

    /**
     * Shows text with an error icon and one positive button that only dismisses the dialog.
     */
    private fun alertDialog(view: View, text: String) {
        val alertHandler =
            FielderAlertDialog.Builder().type(R.drawable.ic_alert_error).text(text)
                .positiveButton(true).build(view.context)
        alertHandler.show()
        alertHandler.positiveClickListener {
            alertHandler.dismiss()
        }
    }

}
