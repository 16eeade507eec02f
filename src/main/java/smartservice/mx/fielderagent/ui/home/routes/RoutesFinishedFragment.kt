/*
 * Shows the finished routes as a paged list in a RecyclerView, with pull-to-refresh and a loading
 * animation driven by RoutesFinishedViewModel. onViewCreated builds the view model, wires the
 * refresh gesture and the tap handler, posts the load trigger and then starts observing the list
 * and the network state. The init flag is set once the first list arrives, and only after that
 * does onResume ask the repository to refresh. A tapped route opens the detail screen or the
 * active-route screen, but only when the route is downloaded or the device is online.
 */
package smartservice.mx.fielderagent.ui.home.routes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.airbnb.lottie.LottieAnimationView
import javax.inject.Inject
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.di.Injectable
import smartservice.mx.fielderagent.model.Route
import smartservice.mx.fielderagent.model.generics.Status
import smartservice.mx.fielderagent.ui.adapters.RouteAdapter
import smartservice.mx.fielderagent.util.FielderAlertDialog
import smartservice.mx.fielderagent.util.NetworkHelper
import smartservice.mx.fielderagent.viewModel.ViewModelFactory

class RoutesFinishedFragment : Fragment(), Injectable {


    /**
     * Must be populated before onViewCreated runs, because the view model is built from this
     * factory there.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var viewModel: RoutesFinishedViewModel
    /**
     * Stays null until onViewCreated builds it, so initAdapter must run after that assignment.
     */
    private var adapter: RouteAdapter? = null
    /**
     * Stays false until the first paged list is delivered, so the first onResume does not refresh
     * on top of the load started by getFinishedTasks.
     */
    private var init:Boolean=false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.tasks_today_fragment, container, false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProvider(this, viewModelFactory).get(RoutesFinishedViewModel::class.java)

        // Invalidating the current data source makes the paged list reload, and refresh also asks
        // the repository to reload; the spinner is stopped in the tasks observer when the new list
        // arrives.
        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh).setOnRefreshListener {
            viewModel.tasks.value?.dataSource?.invalidate()
            viewModel.refresh()
        }
        adapter =
            RouteAdapter(view.context){   routeSelected : Route ->
                if(routeSelected.download || NetworkHelper.isConnected(requireContext())) {
                    // Status 3 opens the active-route screen, and any other status opens the
                    // detail screen; for example, status 1 goes to detail.
                    if (routeSelected.status != 3) {
                        val direction: NavDirections =
                            RoutesFragmentDirections.actionRoutesFragmentToRouteDetailFragment(routeSelected)
                        findNavController().navigate(direction)
                    } else {
                        val direction: NavDirections =
                            RoutesFragmentDirections.actionRoutesFragmentToActiveRouteFragment(
                                routeSelected)
                        findNavController().navigate(direction)
                    }
                }else{
                    alertDialog(view,getString(R.string.item_incomplete))
                }

            }

        // postValue delivers the trigger later on the main thread, so the tasks observer
        // registered next in initAdapter still receives the first list.
        viewModel.getFinishedTasks()
        initAdapter()

        // SUCCESS and ERROR both hide the animation, and only LOADING shows it.
        viewModel.network.observe(viewLifecycleOwner) { networkState ->
            when (networkState.status) {
                Status.SUCCESS -> {
                    requireView().findViewById<LottieAnimationView>(R.id.animation_view2).visibility =
                        View.GONE
                }
                Status.ERROR -> {
                    requireView().findViewById<LottieAnimationView>(R.id.animation_view2).visibility =
                        View.GONE
                }
                Status.LOADING -> {
                    requireView().findViewById<LottieAnimationView>(R.id.animation_view2).visibility =
                        View.VISIBLE
                }
            }
        }

    }
    private fun initAdapter() {
        requireView().findViewById<RecyclerView>(R.id.rv_task_today).adapter = adapter
        viewModel.tasks.observe(viewLifecycleOwner) {
            // Clears the pull-to-refresh spinner on every delivered list, whether it came from a
            // swipe or from the first load.
            requireView().findViewById<SwipeRefreshLayout>(R.id.refresh).isRefreshing = false
            adapter?.submitList(it)
            init=true
        }
    }

    private fun alertDialog(v: View, text: String):Unit{
        val dialog: FielderAlertDialog =  FielderAlertDialog.Builder().type(R.drawable.ic_alert_error)
            .text(text)
            .positiveButton(true).build(v.context)
        dialog.show()
        // The listener is attached after show, and a positive tap only dismisses the dialog.
        dialog.positiveClickListener { dialog.dismiss() }
    }

    override fun onResume() {
        super.onResume()
                // Before the first list arrives, a resume does nothing here.
                if(init) {
                    viewModel.refresh()
                }
    }
}
