/*
 * Shows the finished tasks as a paged list, with pull-to-refresh and a loading animation, fed by
 * TasksFinishedViewModel. onViewCreated wires the view model, adapter and listeners. It triggers
 * the first load before initAdapter subscribes to tasks. Network status then decides whether the
 * animation shows. Once a list has arrived, init lets onResume ask for a repository refresh.
 * Tapping a task opens its detail screen only when the task is downloaded or the device is online.
 */
package smartservice.mx.fielderagent.ui.home.task

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import smartservice.mx.fielderagent.model.generics.Status
import smartservice.mx.fielderagent.ui.adapters.TaskAdapter
import smartservice.mx.fielderagent.util.FielderAlertDialog
import smartservice.mx.fielderagent.util.NetworkHelper
import smartservice.mx.fielderagent.viewModel.ViewModelFactory
import timber.log.Timber

class TasksFinishedFragment : Fragment(),Injectable {
    @Inject
    lateinit var vieModelFactory: ViewModelFactory
    private lateinit var viewModel: TasksFinishedViewModel
    private var adapter : TaskAdapter? = null
    /**
     * Stays false until the first list is delivered, so onResume does not refresh before the
     * initial load.
     */
    private var init = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The ids looked up below (refresh, rv_task_today, animation_view2) must exist in this
        // layout.
        return inflater.inflate(R.layout.tasks_today_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this,vieModelFactory).get(TasksFinishedViewModel::class.java)
        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh).setOnRefreshListener {
            // Invalidating the current data source makes the paged list reload. If no list has
            // arrived yet, the value is null and only refresh runs.
            viewModel.tasks.value?.dataSource?.invalidate()
            viewModel.refresh()
        }
        adapter = TaskAdapter(view.context) {
            task -> val action = TasksFragmentDirections.actionTasksFragmentToTaskDetailFragment(task)
            // Offline, only tasks with download true can be opened. For example, download false
            // with no connection shows the item_incomplete alert instead.
            if(task.download || NetworkHelper.isConnected(requireContext()))
                findNavController().navigate(action)
            else alertDialog(view,getString(R.string.item_incomplete))

        }
        // The trigger is posted, not set, so it is delivered later on the main thread and the
        // observers registered just below still receive the result.
        viewModel.getTasksFinished()
        initAdapter()
        viewModel.network.observe(viewLifecycleOwner, Observer {
            Timber.d("Listener loading ${it.status}")
            // SUCCESS and ERROR both hide the animation; only LOADING shows it.
            when(it.status){
                Status.SUCCESS ->{
                    requireView().findViewById<LottieAnimationView>(R.id.animation_view2).visibility = View.GONE
                }
                Status.ERROR -> {
                    requireView().findViewById<LottieAnimationView>(R.id.animation_view2).visibility = View.GONE
                }
                Status.LOADING ->{
                    requireView().findViewById<LottieAnimationView>(R.id.animation_view2).visibility = View.VISIBLE
                }
            }
        })
    }
    /**
     * Must run after adapter is created and viewModel is assigned, because it reads both.
     */
    private fun initAdapter() {
        requireView().findViewById<RecyclerView>(R.id.rv_task_today).adapter = adapter
        viewModel.tasks.observe(viewLifecycleOwner) { list ->
            requireView().findViewById<SwipeRefreshLayout>(R.id.refresh).isRefreshing = false
            adapter?.submitList(list)
            init=true
            Timber.d("list: ${list?.size}")
        }
    }

    override fun onResume() {
        super.onResume()
        // Skipped on the first resume, which comes before any list has loaded.
        if(init) {
            viewModel.refresh()
        }
    }
    /**
     * Shows an error-icon dialog with one positive button that dismisses it.
     */
    private fun alertDialog(view: View, text: String) {
        val builder = FielderAlertDialog.Builder().type(R.drawable.ic_alert_error).text(text).positiveButton(true)
        builder.build(view.context).apply {
            this.show()
            this.positiveClickListener{
                this.dismiss()
            }
        }
    }
}
