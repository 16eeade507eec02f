/*
 * Shows today's tasks in a paged list with pull-to-refresh and a loading animation, and opens a
 * tapped task on a detail or active-task screen. onViewCreated gets the view model, builds the
 * adapter with its click handler, starts the first load with getTasksToday, and then attaches the
 * list, network-state and count observers. The network observer shows or hides the animation. On
 * an error it opens a re-login dialog for the "TOKEN" message and shows a Snackbar for any other
 * message. The init flag is set when a list arrives, and onResume uses it to refresh only after a
 * list has been delivered.
 */
package smartservice.mx.fielderagent.ui.home.task

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import smartservice.mx.fielderagent.di.Injectable
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Status
import smartservice.mx.fielderagent.ui.adapters.TaskAdapter
import smartservice.mx.fielderagent.ui.login.LoginActivity
import smartservice.mx.fielderagent.util.FielderAlertDialog
import smartservice.mx.fielderagent.util.NetworkHelper
import smartservice.mx.fielderagent.viewModel.ViewModelFactory
import timber.log.Timber

class TasksTodayFragment : Fragment(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var viewModel: TasksTodayViewModel
    private var adapter: TaskAdapter?=null
    /**
     * Set to true on every list delivery in initAdapter and read by onResume, so no refresh is
     * requested before the first list has arrived.
     */
    private var init: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(smartservice.mx.fielderagent.R.layout.tasks_today_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(TasksTodayViewModel::class.java)

        requireView().findViewById<SwipeRefreshLayout>(smartservice.mx.fielderagent.R.id.refresh).setOnRefreshListener {
            // Invalidating the current data source makes the paging library build a new one, so
            // the list reloads instead of keeping the pages it already loaded.
            viewModel.tasks.value?.dataSource?.invalidate()
            viewModel.refresh()
        }
        // A task that is not marked as downloaded needs a connection to open. When offline, an
        // error dialog is shown and no navigation happens. Downloaded tasks skip the network
        // check.
        adapter = TaskAdapter(view.context) { task->
            if(!task.download) {
            if(!NetworkHelper.isConnected(requireContext())) {
                val msg = getString(smartservice.mx.fielderagent.R.string.item_incomplete)
                alertDialog(view, msg)
            }else{
                // Status values 0 through 4 open the detail screen. Any other value, such as 5 or
                // -1, opens the active-task screen.
                if(task.status==0 || task.status==1 || task.status==4 ||task.status==3||task.status==2 ){
                    val direction = TasksFragmentDirections.actionTasksFragmentToTaskDetailFragment(task)
                    findNavController().navigate(direction)
                }else{
                    val direction = TasksFragmentDirections.actionTasksFragmentToActiveTaskFragment(task)
                    findNavController().navigate(direction)
                }
            }
            }else{
                // This is the same status split as the online branch, applied to downloaded tasks.
                if(task.status==0 || task.status==1 || task.status==4 ||task.status==3||task.status==2 ){
                    val direction = TasksFragmentDirections.actionTasksFragmentToTaskDetailFragment(task)
                    findNavController().navigate(direction)
                }else{
                    val direction = TasksFragmentDirections.actionTasksFragmentToActiveTaskFragment(task)
                    findNavController().navigate(direction)
                }
            }

        }
        // Posting the trigger makes the view model create the repository listing. The tasks,
        // network and count observers below only receive values through that listing.
        viewModel.getTasksToday()

        initAdapter()

        viewModel.network.observe(viewLifecycleOwner, Observer { listing ->
            when(listing.status){
                Status.SUCCESS->{
                        requireView().findViewById<LottieAnimationView>(smartservice.mx.fielderagent.R.id.animation_view2).visibility=View.GONE
                    if( (listing.data as Event<*>).contentIfNotHandled!=null){
                        Timber.d("GET tasks today")
                    }
                }
                Status.ERROR->{
                        requireView().findViewById<LottieAnimationView>(smartservice.mx.fielderagent.R.id.animation_view2).visibility=View.GONE
                    val content = (listing.data as Event<*>).contentIfNotHandled
                    // The error payload is cast to String. The exact text "TOKEN" selects the
                    // revoke dialog, and any other text appears as a long Snackbar on the
                    // activity's content view.
                    content?.let{message-> val text = message as String
                        if(text=="TOKEN")alertDialogRevoke(view)
                        else{
                            val parentLayout: View = requireActivity().findViewById(android.R.id.content)
                            Snackbar.make(parentLayout, text, Snackbar.LENGTH_LONG).show()
                        }}
                }
                Status.LOADING->{
                        requireView().findViewById<LottieAnimationView>(smartservice.mx.fielderagent.R.id.animation_view2).visibility=View.VISIBLE
                }
            }
        })

        // A count above zero hides the empty-state text. Zero or a negative count shows it.
        viewModel.count.observe(viewLifecycleOwner, Observer { status->

            if(status>0)requireView().findViewById<TextView>(smartservice.mx.fielderagent.R.id.tv_empty).visibility=View.GONE else requireView().findViewById<TextView>(smartservice.mx.fielderagent.R.id.tv_empty).visibility=View.VISIBLE

        })


    }

    /**
     * Attaches the adapter to the RecyclerView and observes the paged list. Each delivery stops
     * the swipe spinner, submits the list to the adapter and sets init.
     */
    private fun initAdapter() {
        requireView().findViewById<RecyclerView>(smartservice.mx.fielderagent.R.id.rv_task_today).adapter=adapter
        viewModel.tasks.observe(viewLifecycleOwner, Observer { list-> run{
            requireView().findViewById<SwipeRefreshLayout>(smartservice.mx.fielderagent.R.id.refresh).isRefreshing = false
            adapter?.submitList(list)
            init=true
        }
        })
    }

    override fun onResume() {
        super.onResume()
        // Only asks the repository to refresh. The existing listing and observers stay in place,
        // and new data reaches the screen through them.
        if(init){viewModel.refresh()}

    }

    /**
     * Warning dialog whose positive button dismisses it, starts LoginActivity and finishes the
     * hosting activity.
     */
    private fun alertDialogRevoke(view: View){
        val alertDialog = FielderAlertDialog.Builder().type(smartservice.mx.fielderagent.R.drawable.ic_alert_warning).text(
            getString(smartservice.mx.fielderagent.R.string.text_revoke)).positiveButton(true ).build(view.context)
        alertDialog.show()
        alertDialog.positiveClickListener(View.OnClickListener{
            alertDialog.dismiss()
            startActivity(Intent(requireContext(), LoginActivity::class.java))
            requireActivity().finish()
        })
    }

    /**
     * Error dialog showing msg. Its positive button only dismisses it.
     */
    private fun alertDialog(view: View, msg:String){
        val alertDialog = FielderAlertDialog.Builder().type(smartservice.mx.fielderagent.R.drawable.ic_alert_error).text(msg ).positiveButton(true ).build(view.context)
        alertDialog.show()
        alertDialog.positiveClickListener(View.OnClickListener{alertDialog.dismiss()})
    }


}
