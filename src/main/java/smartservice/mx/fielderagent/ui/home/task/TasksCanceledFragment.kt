/*
 * Shows the paged list of canceled tasks with pull-to-refresh and a loading animation, reusing the
 * today-list layout. onViewCreated obtains the view model, wires the swipe listener, builds the
 * adapter whose click opens task detail, triggers the first load and then observes the list and
 * network state. The init flag is set on the first list delivery, so onResume refreshes only after
 * data has arrived.
 */
package smartservice.mx.fielderagent.ui.home.task

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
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

class TasksCanceledFragment:Fragment(),Injectable {
    @Inject
    lateinit var vieModelFactory:ViewModelFactory
    /**
     * Assigned in onViewCreated; touching it earlier throws.
     */
    private lateinit var viewModel:TasksCanceledViewModel
    private var adapter:TaskAdapter?=null
    /**
     * Stays false until the first list emission and guards the refresh in onResume.
     */
    private var init:Boolean = false
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout must contain the refresh, rv_task_today and animation_view2 ids used below.
        return inflater.inflate(R.layout.tasks_today_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the same instance survives configuration changes.
        viewModel=ViewModelProvider(this, vieModelFactory).get(TasksCanceledViewModel::class.java)

        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh).setOnRefreshListener {
            // Invalidates the current data source (skipped while no list exists) before asking the
            // repository to refresh.
            viewModel.tasks.value?.dataSource?.invalidate()
            viewModel.refresh()
        }
        // Downloaded tasks open directly; others open only with a network connection, otherwise an
        // incomplete-item dialog is shown.
        adapter = TaskAdapter(view.context) { selectTask ->
            if (selectTask.download){
                val action = TasksFragmentDirections.actionTasksFragmentToTaskDetailFragment(selectTask)
                findNavController().navigate(action)
            }else{
                if (selectTask.download || NetworkHelper.isConnected(requireContext())){
                    val action = TasksFragmentDirections.actionTasksFragmentToTaskDetailFragment(selectTask)
                    findNavController().navigate(action)
                }else{
                    alertDialog(view,getString(R.string.item_incomplete))
                }
            }
        }
        // Only posts the trigger; the repository is queried once tasks or network gets an active
        // observer below.
        viewModel.getTasksCanceled()
        initAdapter()
        viewModel.network.observe(viewLifecycleOwner,  {
            Timber.d("Listener loading ${it?.status}")
            // The non-null assertion throws if the network state emits null.
            when(it!!.status){
                Status.SUCCESS ->{
                    requireView().findViewById<LottieAnimationView>(R.id.animation_view2).visibility = View.GONE
                }
                // Errors hide the animation just as success does; only loading shows it.
                Status.ERROR -> {
                    requireView().findViewById<LottieAnimationView>(R.id.animation_view2).visibility = View.GONE
                }
                Status.LOADING ->{
                    requireView().findViewById<LottieAnimationView>(R.id.animation_view2).visibility = View.VISIBLE
                }
            }
        })
    }
    private fun initAdapter(){

        requireView().findViewById<RecyclerView>(R.id.rv_task_today).adapter =
            adapter
        // Each emission stops the swipe spinner, diffs the new page list into the adapter and
        // marks the first load done.
        viewModel.tasks.observe(viewLifecycleOwner, { list ->
            requireView().findViewById<SwipeRefreshLayout>(R.id.refresh).isRefreshing = false
            adapter?.submitList(list)
            init = true
            Timber.d("list: ${list?.size}")
        })

    }
    /**
     * Builds a single-button error dialog whose positive button only dismisses it.
     */
    private fun alertDialog(view: View, text:String){
        val alertDialog = FielderAlertDialog.Builder()
            .type(R.drawable.ic_alert_error)
            .text(text)
            .positiveButton(true)
            .build(view.context)
        alertDialog.show()
        alertDialog.positiveClickListener {
            alertDialog.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        // Skips the first resume, since onViewCreated has just started the load.
        if (init)
            viewModel.refresh()
    }
}
